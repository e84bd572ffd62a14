package com.callavio.card.util;

/**
 * Web addresses of pages the app opens in its web view.
 */
public class Constant {
    /** Host of the app's web pages; a page's path is added to it. */
    public static final String REVERSE = "https://api.tradeshop.example";
}
