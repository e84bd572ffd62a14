/*
 * Gson model of an update-check response: an outer envelope with data, msg, result and lag, and a
 * nested DataDTO describing the offered package. Every field is annotated, so Java names can
 * change without affecting the JSON keys, and all methods are plain accessors. data stays null
 * when its key is absent, so it must be checked before reading Version or Url.
 */
package com.callavio.card.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateApkBean {

    /**
     * data : {"_id":"6164fe38600df123a472058b","Version":5,"Url":"","Description":"升级了...","AppType":"1","CreateDate":"","CreateUser":"1","IsDelete":"0"}
     * msg :
     * result : true
     * lag : chinese
     */

    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;
    /**
     * String although the sample is the JSON boolean true; Gson's String adapter turns a boolean
     * token into "true", so compare with "true".equals(getResult()), which also tolerates null.
     */
    @SerializedName("result")
    private String result;
    @SerializedName("lag")
    private String lag;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getLag() {
        return lag;
    }

    public void setLag(String lag) {
        this.lag = lag;
    }

    /**
     * Static nested so Gson can create it without an outer UpdateApkBean instance.
     */
    public static class DataDTO {
        /**
         * _id : 6164fe38600df123a472058b
         * Version : 5
         * Url :
         * Description : 升级了...
         * AppType : 1
         * CreateDate :
         * CreateUser : 1
         * IsDelete : 0
         */

        @SerializedName("_id")
        private String id;
        /**
         * Primitive int: a missing or null Version leaves 0, so a version check sees 0 rather than
         * null.
         */
        @SerializedName("Version")
        private int Version;
        /**
         * Empty in the sample; check for null and empty text before using it.
         */
        @SerializedName("Url")
        private String Url;
        @SerializedName("Description")
        private String Description;
        /**
         * Codes such as AppType "1" and IsDelete "0" are Strings, so compare them as text with
         * equals, not with == or against ints.
         */
        @SerializedName("AppType")
        private String AppType;
        @SerializedName("CreateDate")
        private String CreateDate;
        @SerializedName("CreateUser")
        private String CreateUser;
        @SerializedName("IsDelete")
        private String IsDelete;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getVersion() {
            return Version;
        }

        public void setVersion(int Version) {
            this.Version = Version;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getAppType() {
            return AppType;
        }

        public void setAppType(String AppType) {
            this.AppType = AppType;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(String CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(String IsDelete) {
            this.IsDelete = IsDelete;
        }
    }
}
