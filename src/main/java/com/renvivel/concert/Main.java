/*
 * Shows a list of news articles gathered from the feeds named in the sites array and opens a
 * tapped article in Show_Web_View. onCreate loads the site list, the stored read links and the
 * time of the last refresh, then starts AddTask. AddTask fetches on a background thread. Back on
 * the UI thread it marks articles read or new, binds the list and stores the current time as the
 * new last refresh. The refresh menu item reruns the same task, and tapping a row records its link
 * as read before opening the page.
 */
package com.renvivel.concert;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renvivel.chicagonews.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Main extends Activity {
	public List<Article> articles = new ArrayList<Article>();
	public String[] sites;
	public String[] bgColors;
	public SharedPreferences read;
	public ProgressDialog dialog;
	public String strLinks;
	public String[] prevLinks;
	public String[] arrLinks;
	public Resources res;
	/**
	 * Time in milliseconds of the previous refresh; articles published after it are marked new.
	 */
	public Long lastDate;
	
	private RssListAdapter adapter;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // res must be set before getReadLinkArray, which reads the preferences file name from it,
        // and getReadLinkArray must run before getLastDate because it assigns read.
        res = getResources();
        sites = res.getStringArray(R.array.sites);
        getReadLinkArray();
        lastDate = util.getLastDate(read);
    	
        new AddTask().execute();
    }
    
    private void loadArticles() {
    	// The adapter gets arrLinks and lastDate as they stand at this call; AddTask replaces
    	// lastDate only afterwards.
    	adapter = new RssListAdapter(this, articles, arrLinks, lastDate);
    	ListView list1 = findViewById(R.id.list1);
    	list1.setAdapter(adapter);
    	
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener(){
        	@Override
        	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        		TextView txt = view.findViewById(R.id.txtTitle);
        		// The tag holds the article link, set by RssListAdapter.getView.
        		String url = (String) txt.getTag();
        		ImageView img = view.findViewById(R.id.imgIcon);
        		
        		//Now everything you would need to update
        		Article a = articles.get(position);
        		a.setIsNew(false);
        		
        		//Determine if we should mark it as read
        		//and add to list, only factor out repeated
        		//links.
        		if (arrLinks.length > 0 && !Arrays.asList(arrLinks).contains(url)){
        			// saveReadLink prepends the url and commits it, so after a tap on u3 the
        			// string becomes "u3;u2;u1;".
        			strLinks = util.saveReadLink(strLinks, url, read);
        			getReadLinkArray(); //our prev array is now out of date
        			
        			//Mark the article as read in memory
        			a.setIsRead(true);
        			//Mark the article as read in display
        			view.setBackgroundResource(R.color.readBG);
        			
        			//Change the icon to reflect opened state
        			img.setImageResource(R.drawable.icon_page);
        		}
        		
        		//Finally, create and load the new screen
        		Intent intent = new Intent(Main.this, Show_Web_View.class);
        		// Show_Web_View reads this extra under the same "URL" key.
        		intent.putExtra("URL", url);
        		Main.this.startActivity(intent);
        	}
        });
    }
    
    public void getNews(String[] sites) {
		try { 
			// On any failure articles keeps its previous value, which is empty before the first
			// successful fetch.
			articles = RssReader.getLatestRssFeed(sites);
		} catch (Exception e) {}
	}
    public void getReadLinkArray(){
        read = this.getSharedPreferences(res.getString(R.string.saved_prefs), MODE_PRIVATE);
        strLinks = read.getString("links" , "");
        arrLinks = strLinks.split(";");
    }
    
    @Override
	  public boolean onCreateOptionsMenu(Menu menu)
	  {
	    MenuInflater inflater=getMenuInflater();
	    inflater.inflate(R.menu.options_menu, menu);
	    
	    return true;
	  }
	  private void openActionView(String url)
	  {
		  Intent updateIntent=new Intent(Intent.ACTION_VIEW,
		      Uri.parse(url));
		  
		  startActivity(updateIntent);
	  }
	  @Override
	  public boolean onOptionsItemSelected(MenuItem item)
	  {
	    switch (item.getItemId())
	    {
	      case R.id.refresh:
		    new AddTask().execute();
	        return(true);
	      case R.id.addCity:
	        // Opens a market search through whatever app handles ACTION_VIEW for this URI.
	        openActionView("market://search?q=pub:%22Sample%20Publisher%22");
	        return(true);
	      case R.id.quit:
	        finish();
	        return(true);
	    }
	    
	    return(super.onOptionsItemSelected(item));
	  }
	
	class AddTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			// Shown on the UI thread before the fetch and dismissed in onPostExecute.
			dialog = ProgressDialog.show(Main.this, "", "Retrieving news ...", true);
		}
        @Override
        protected Void doInBackground(Void... args) {
            // Any exception from the fetch is swallowed in getNews, so onPostExecute still runs
            // and dismisses the dialog.
            getNews(sites);
            
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
        	articles = util.markReadArticles(articles, arrLinks, lastDate);
        	loadArticles();
            // Saved only after marking, so this pass compared publish dates against the previous
            // refresh time, and the next refresh treats anything published after now as new.
            lastDate = util.saveLastDate(read);
            dialog.dismiss();
         }
     }
}
