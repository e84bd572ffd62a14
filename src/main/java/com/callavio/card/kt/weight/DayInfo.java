// Missing class of the app, written from MyDataTime: one cell of the month grid (day text, status 1 = a day of another month, chosen flag).
package com.callavio.card.kt.weight;

public class DayInfo {
    private String date = "";
    private int status;
    private boolean choose;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
