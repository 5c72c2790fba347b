/*
 * Fetches an RSS feed over a URL and turns each item element into an Article, stopping at a known
 * link. getLatestArticles resets the instance fields and then hands this object to a SAX parser.
 * The parser then drives startElement, characters and endElement in document order. Those
 * callbacks share the text buffer and the current article, and each call to getLatestArticles
 * overwrites that state.
 */
package com.renvivel.concert;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/** Reads an RSS 2.0 feed into Articles, one per item. */
public class RSSHandler extends DefaultHandler {
	private List<Article> articles;
	private Article currentArticle;
	private StringBuilder text = new StringBuilder();
	private String lastLink;
	private boolean reachedLast;
	
	/**
	 * Returns the feed's items that come before lastLink; feeds list their newest items first.
	 * "" matches no link, so every item is returned. Throws when the feed can't be read or parsed.
	 */
	public List<Article> getLatestArticles(String feedUrl, String lastLink) throws Exception {
		// Resetting every field here lets one handler be reused for several feeds in turn.
		articles = new ArrayList<Article>();
		currentArticle = null;
		this.lastLink = lastLink;
		reachedLast = false;
		
		InputStream in = new URL(feedUrl).openStream();
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(in, this);
		} finally {
			in.close();
		}
		return articles;
	}
	
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// Text is cleared at every opening tag, so a leaf such as title ends holding only its own
		// content.
		text.setLength(0);
		if (qName.equals("item")) {
			currentArticle = new Article();
		}
	}
	
	@Override
	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}
	
	@Override
	public void endElement(String uri, String localName, String qName) {
		// Channel elements share these names, so only those inside an item are kept.
		if (currentArticle == null) {
			return;
		}
		String value = text.toString().trim();
		if (qName.equals("title")) {
			currentArticle.setTitle(value);
		} else if (qName.equals("link")) {
			currentArticle.setLink(value);
		} else if (qName.equals("pubDate")) {
			currentArticle.setPubDate(value);
		} else if (qName.equals("item")) {
			// Once the item with lastLink is seen, the flag never clears, so that item and every
			// later one are dropped; for items A, B, C with B's link, only A is returned.
			reachedLast = reachedLast || lastLink.equals(currentArticle.getLink());
			if (!reachedLast) {
				articles.add(currentArticle);
			}
			currentArticle = null;
		}
	}
}
