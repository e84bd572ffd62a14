/*
 * Defines the Application subclass with one static String-to-Long map, which is not initialized
 * here and stays null until code assigns it.
 */
package com.callavio.card.util;

import android.app.Application;

import java.util.Map;

public class App extends Application {
    public static Map<String, Long> map;

}
