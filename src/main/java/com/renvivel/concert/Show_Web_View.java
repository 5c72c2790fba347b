/*
 * Displays, in a WebView, the page whose address Main passes under the "URL" extra, with the
 * window's progress bar following the load. Both menu items close the screen and return to the
 * list.
 */
package com.renvivel.concert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.renvivel.chicagonews.R;

public class Show_Web_View extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
        // Window features must be requested before setContentView, or Android throws at runtime.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        requestWindowFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.web_view);
        setProgressBarIndeterminateVisibility(true);
        
        Intent intent = getIntent();
        // getExtras returns null when the intent carries none, so this screen needs the "URL"
        // extra that Main puts in.
        String url = (String)intent.getExtras().get("URL");
        
        WebView webview = findViewById(R.id.webView);
        final Activity activity = this;
        webview.setWebChromeClient(new WebChromeClient() {
        	@Override
        	public void onProgressChanged(WebView view, int progress) {
        		// Progress runs 0 to 100, the window's bar 0 to 10000; at the end both bars hide.
        		activity.setProgress(progress * 100);
        	}
        });
 
        webview.loadUrl(url);
    }
    
    @Override
	  public boolean onCreateOptionsMenu(Menu menu)
	  {
	    MenuInflater inflater=getMenuInflater();
	    inflater.inflate(R.menu.web_menu, menu);
	    
	    return true;
	  }
    
    @Override
	  public boolean onOptionsItemSelected(MenuItem item)
	  {
	    switch (item.getItemId())
	    {
	      case R.id.quit:
	        finish();
	        return(true);
	      // Closing this activity returns to Main, which stays underneath on the back stack.
	      case R.id.back:
	        finish(); //Go back by closing this screen
	        return(true);
	    }
	    
	    return(super.onOptionsItemSelected(item));
	  }
}
