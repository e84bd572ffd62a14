/*
 * Public-field message record with sender, receiver, content and read-state fields, read and
 * written directly without accessors.
 */
package com.callavio.card.bean;

public class News {
    public int id;
    public String Message;

    public int messageType;   //10-私信(系统) 9-私信(普通)
    public String realName;
    public String relationID;   //Type=10(系统消息)ID表示某个消息

    public int sendType;      //发送消息场景(1-系统发送,2-推荐明星,3-好友/普通私信,4-竞标竟得,5-竟标成功,6-成功购买,7-卖家发货提醒,8-支付提醒,9-实名认证,10-KS充值,11-抽奖消息,12-售出提醒,13-头像/昵称发生改变,14-验证发生改变）
    public String address;
    public String headPortrait;
    /**
     * Starts true on every new instance and stays so unless code or a deserializer assigns it.
     */
    public boolean isComMeg = true;

    public String createDate;
    public int receiveUserID;
    public String receiveRealName;
    public String receiveAddress;
    public String receiveHeadPortrait;
    public String body;
    public String title;
    public boolean isRead;

    public int createUser;

}
