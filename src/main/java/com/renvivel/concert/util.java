package com.renvivel.concert;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class util {
	public static Date formatDate(String sDate){	
		// Matches RFC 822 style feed dates with a day name and a zone. Day and month names are
		// read in English, whatever the device's locale.
		SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
		Date date;
		try {
			// Parsing the date, fails safe
			date = formatter.parse(sDate);
		} catch (ParseException e) {
			// Simply setting the date to now if unable to parse
			date = new Date();
		}
		
		return date;
	}
	public static String saveReadLink(String strLinks, String newLink, SharedPreferences read){
		//Create/update the string that holds our links
		strLinks = newLink + ";" + strLinks;
		//Update our shared preferences
		SharedPreferences.Editor ed = read.edit();
		// Prepends, so saving "b" onto "a" gives "b;a". The first save leaves a trailing ';',
		// which split drops.
		ed.putString("links", strLinks);
		// commit writes synchronously before returning.
		ed.commit();
		
		return strLinks;
	}
	
	public static List<Article> markReadArticles(List<Article> articles, String[] arrLinks, Long lastDate){
		for (int x = 0; x < articles.size() ; x++) {
			Log.i("markReadArticles", "Made it pass size()");
			Article a = articles.get(x);
			Log.i("markReadArticles", "gotArticle");
			
			// With no stored links the read flag is left as it was.
			if (arrLinks.length > 0){
        		//Is this link marked as read?
				if (Arrays.asList(arrLinks).contains(a.getLink())) {
					a.setIsRead(true);
        		} else {
        			a.setIsRead(false);
        		}
        	}
			
			Long pubDate = a.getPubDate().getTime();
			Log.i("markReadArticles", "Parsed Date");
			
			// New only if published strictly after the last refresh. An equal time is not new.
			if (lastDate < pubDate){
				Log.i("markReadArticles", "setIsNew true");
				a.setIsNew(true);
			} else {
				Log.i("markReadArticles", "setIsNew false");
				a.setIsNew(false);
			}
		}
		return articles;
	}

	public static Long getLastDate(SharedPreferences read){
		//Grab the time of the last refresh
		Long lastDate = read.getLong("lastDate", 0);
		// Zero is the unset marker, so it is replaced by the default.
		if (lastDate.longValue() == 0){
			//Have not initialized this variable yet, so set to 01/01/2000
			Date newDate = new Date(100,Calendar.JANUARY,1);
			lastDate = newDate.getTime();
		}
		
		return lastDate;
	}
	public static Long saveLastDate(SharedPreferences read){
		Date newDate = new Date();
		// Milliseconds since the epoch, the same unit as getTime on publication dates.
		Long lastDate = newDate.getTime();
		
		//Save this value so that we can mark all the articles
		//published after this one "new" on the next pass.
		SharedPreferences.Editor ed = read.edit();
		ed.putLong("lastDate", lastDate);
		ed.commit();
		
		return lastDate;
	}
	public static void showToast(Context context, String msg){
	    //Helper method to create Toasts quicker
		int duration = Toast.LENGTH_SHORT;
		Toast toast = Toast.makeText(context, msg, duration);
		toast.show();
	}
}
