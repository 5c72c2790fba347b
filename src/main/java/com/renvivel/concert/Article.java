/*
 * Holds one feed item as parsed, keeping the publication date as raw text and parsing it again on
 * each getPubDate call through util.formatDate; the read and new flags start false for callers to
 * set.
 */
package com.renvivel.concert;

import java.util.Date;

/** One feed item, filled by RSSHandler. */
public class Article {
	private String title;
	private String link;
	/**
	 * Starts as a string rather than null, so an item with no pubDate element still gives
	 * getPubDate text to parse.
	 */
	private String pubDate = "";
	private Boolean isRead = false;
	private Boolean isNew = false;
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public void setPubDate(String pubDate) {
		this.pubDate = pubDate;
	}
	/** The publication date; one that is missing or doesn't parse counts as now. */
	public Date getPubDate() {
		return util.formatDate(pubDate);
	}
	public Boolean getIsRead() {
		return isRead;
	}
	public void setIsRead(Boolean isRead) {
		this.isRead = isRead;
	}
	public Boolean getIsNew() {
		return isNew;
	}
	public void setIsNew(Boolean isNew) {
		this.isNew = isNew;
	}
}
