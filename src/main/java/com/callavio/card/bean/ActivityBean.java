/*
 * Holds one activity record as public fields filled by name from a server response. It covers the
 * title, content, images, open url, status, type, date strings and the posting member's id,
 * portrait and real name, and has no logic.
 */
package com.callavio.card.bean;

public class ActivityBean {

    /**
     * ActivityId : 6
     * ActivityReleaseData : 2018-08-16 22:40:05
     * ActivityOpenUrl : baidu.com
     * ActivityTitleImg : 0b5e18a2-d5dd-4ed9-90f3-9f7a5f6a5c7b.jpg
     * ActivityContent : 内容百度
     * ActivityStatus : 0
     * ActivityCreateDate : 2018-08-16 22:40:05
     * ActivityMemberID : 1970
     * ActivityType : 0
     * ActivityHeadPortrait : /Upload/admin/zxxload/content/image/563d6728-5779-4fda-848c-eda21dae25f4.jpg
     * ActivityRealName : null
     */

    public int ActivityId;
    public String ActivityReleaseData;
    public String ActivityOpenUrl;
    public String ActivityTitle;
    public String ActivityTitleImg;
    public String ActivityContent;
    public int ActivityStatus;
    public String ActivityCreateDate;
    public int ActivityMemberID;
    public int ActivityType;
    public String ActivityHeadPortrait;
    public String ActivityRealName;
}
