package com.callavio.card.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The search filters chosen on one search screen, handed to the next as the "listScreen" extra.
 */
public class ListScreenBean implements Serializable {
    private List<Object> listScreen;

    public List<Object> getListScreen() {
        return listScreen;
    }

    public void setListScreen(List<Object> listScreen) {
        this.listScreen = listScreen;
    }
}
