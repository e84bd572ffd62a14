package com.callavio.card.bean;

/**
 * One row of the country/region code lists: a country (Chinese and English name, phone code) or,
 * with index set, the header of an initial's group (firstWord only).
 */
public class Entity {
    private String firstWord;
    private String name;
    private String english;
    private int phoneCode;
    private boolean index;

    public String getFirstWord() {
        return firstWord;
    }

    public void setFirstWord(String firstWord) {
        this.firstWord = firstWord;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public int getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(int phoneCode) {
        this.phoneCode = phoneCode;
    }

    public boolean isIndex() {
        return index;
    }

    public void setIndex(boolean index) {
        this.index = index;
    }
}
