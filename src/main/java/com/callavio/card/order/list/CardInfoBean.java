/*
 * Holds one card item from a merge-order preview: its order ID, title, image URL and price, all as
 * strings, plus a selection flag, with plain getters and setters that do no checks.
 */
package com.callavio.card.order.list;

public class CardInfoBean {

    private String OrderID; //RD卡id
    private String Title; //RD卡标题
    private String TitImg; //RD卡图片
    /**
     * Price is kept as a string; ConfirmMergeOrderActivity sums it with AmountCalculation and
     * formats it with decimal() for display.
     */
    private String Price; //RD卡价格
    private boolean isCheck = false; //是否选中

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTitImg() {
        return TitImg;
    }

    public void setTitImg(String titImg) {
        TitImg = titImg;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }
}
