/*
 * Holds a single mutable text string behind a plain setter and getter.
 */
package com.callavio.card.ni.im.test;

public class TestItem {

    String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
