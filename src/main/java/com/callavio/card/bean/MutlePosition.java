/*
 * Public-field holder for a tag id, title and position, all Strings.
 */
package com.callavio.card.bean;

public class MutlePosition {
    public String tagId;
    public String title;
    public String position;
}
