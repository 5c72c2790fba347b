/*
 * Turns each Article into a list row, inflating a new row on every call rather than reusing
 * convertView. The title view carries the article link as its tag, which Main's click handler
 * reads to open the page. Each row gets the new icon and the read background from the flags that
 * Main set through util.markReadArticles.
 */
package com.renvivel.concert;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvivel.chicagonews.R;

import java.util.List;

public class RssListAdapter extends ArrayAdapter<Article> {
	public String[] arrLinks;
	public Long lastDate;
	
	public RssListAdapter(Activity activity, List<Article> articles, String[] arrMainLinks, Long _lastDate) {
	    super(activity, 0, articles);
	    arrLinks = arrMainLinks;
	    lastDate = _lastDate;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
	    Activity activity = (Activity) getContext();
	    View rowView = activity.getLayoutInflater().inflate(R.layout.list_view_layout, null);
		Article article = getItem(position);
		
        TextView textView = rowView.findViewById(R.id.txtTitle);     
        ImageView img = rowView.findViewById(R.id.imgIcon);
        
        // If filling the row throws, the error is logged and the partly filled row is still
        // returned.
        try {
        	String text = article.getTitle();
    	    textView.setText(text);
    	    textView.setTag(article.getLink());
    	    
    	    Boolean isRead = article.getIsRead();
    	    Boolean isNew = article.getIsNew();
    	    
    	    //mark new and read rows
    	    if (isNew){
    	    	img.setImageResource(R.drawable.icon_page_new);
    	    }
    	    if (isRead){
    	    	rowView.setBackgroundResource(R.color.readBG);
    	    }
        } catch (Exception e){
        	Log.e("DateError",e.getMessage().toString());
        }
	   
	    return rowView;
	}
}
