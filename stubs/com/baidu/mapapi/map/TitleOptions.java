// Stand-in for the Baidu Map SDK's marker title description.
package com.baidu.mapapi.map;

public class TitleOptions {
    String text;
    int bgColor, fontColor, fontSize;

    public TitleOptions text(String text) { this.text = text; return this; }

    public TitleOptions titleBgColor(int color) { bgColor = color; return this; }

    public TitleOptions titleFontColor(int color) { fontColor = color; return this; }

    public TitleOptions titleFontSize(int size) { fontSize = size; return this; }
}
