package com.callavio.card.bean;

import android.content.Intent;

/**
 * One tab of MainActivity: its title, its icon and the activity it shows.
 */
public class TabItem {
    private final String title;
    private final int icon;
    private final Intent intent;

    public TabItem(String title, int icon, Intent intent) {
        this.title = title;
        this.icon = icon;
        this.intent = intent;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public Intent getIntent() {
        return intent;
    }
}
