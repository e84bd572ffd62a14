package com.callavio.card.bean;

import java.util.List;

/**
 * Reply of the chat translation API: result 1 on success, and the translated texts.
 */
public class ChatTranslateInfo {
    private int result;
    private List<Translation> data;

    public int getResult() {
        return result;
    }

    public List<Translation> getData() {
        return data;
    }

    public static class Translation {
        private String text;

        public String getText() {
            return text;
        }
    }
}
