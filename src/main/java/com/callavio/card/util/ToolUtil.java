/*
 * Holds input validators built on regular expressions, plus helpers that turn RateOrderImgListBean
 * and AcceptAddress objects into JSON objects or comma-joined strings.
 */
package com.callavio.card.util;

import com.alibaba.fastjson.JSONObject;
import com.callavio.card.RateOrderImgListBean;
import com.callavio.card.bean.AcceptAddress;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ToolUtil{
    //校验数字/字母
    public static boolean verifyNumberLetter(String msg) {
        // matches() must cover the whole string, and + requires at least one character, so empty
        // input fails.
        String regex = "[\\da-zA-Z]+";//定义 正则表达式 用于匹配
        Pattern p = Pattern.compile(regex);//通过正则表达式 创建 Pattern对象
        Matcher matcher = p.matcher(msg);//通过创建的 Pattern对象 和 正则表达式 创建 Matcher 对象
        boolean b = matcher.matches();//进行字符串匹配 b匹配成功  反之匹配失败
        return b;
    }
    //数字验证
    public static boolean verNumber(String msg) {
        // Accepts 1 to 3 digits with no leading zero, i.e. 1 to 999; "0" and "1000" both fail.
        String regex = "[1-9]{1}\\d{0,2}";//定义 正则表达式 用于匹配
        Pattern p = Pattern.compile(regex);//通过正则表达式 创建 Pattern对象
        Matcher matcher = p.matcher(msg);//通过创建的 Pattern对象 和 正则表达式 创建 Matcher 对象
        boolean b = matcher.matches();//进行字符串匹配 b匹配成功  反之匹配失败
        return b;
    }

    //正整数判断正则表达式
    public static boolean verNumberPositiveInteger(String num){
        // Accepts any number of digits with no leading zero; there is no upper bound, so the value
        // may not fit an int.
        String regex="^[1-9]{1}[0-9]*$";
        Pattern p = Pattern.compile(regex); //首位为数字1-9，其后为任意位数字
        Matcher m = p.matcher(num);
        return m.matches();
    }

    //校验是否包含特殊字符
    public static boolean verifyPassWord(String password) {
        // Returns true when the password contains anything other than ASCII letters and digits,
        // and also for empty input.
        String expression = "^[a-zA-Z0-9]+$";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(password); // 屏蔽非法输入的特殊符合
        return !matcher.matches();
    }

    //去除转义字符
    public static String removeEscapes(String str) {
        // Removes every backslash character, not just those forming escape pairs.
        return str.replace("\\", "");
    }

    //转为json的对象依据评论生成的图片式数组
    public static JSONObject setJsonObject(RateOrderImgListBean bean){
        // Builds a fastjson object. Any exception, such as a null bean, is swallowed and the
        // method returns null.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("Id",bean.getId());
            jsonObject.put("Url",bean.getUrl());
            return jsonObject;
        }catch (Exception ex){

        }
        return null;

    }
    //转为json的对象依据评论生成的图片式数组
    //对照org.json
    public static org.json.JSONObject setJsonObject2(RateOrderImgListBean bean){
        // Same keys as setJsonObject, but built with org.json, whose put can throw JSONException;
        // that case also returns null.
        org.json.JSONObject jsonObject=new org.json.JSONObject();
        try {
            jsonObject.put("Id",bean.getId());
            jsonObject.put("Url",bean.getUrl());
            return jsonObject;
        }catch (Exception ex){

        }
        return null;

    }

    public static JSONObject setJsonObjectAddress(AcceptAddress bean){
        JSONObject jsonObject=new JSONObject();

        // Keys are renamed for the request: consignee becomes RealName, and Area is read from the
        // public District field. There is no try here, so a null bean throws.
        jsonObject.put("RealName",bean.getConsignee());
        jsonObject.put("Mobile",bean.getMobile());
        jsonObject.put("Nation",bean.getNation());
        jsonObject.put("Province",bean.getProvice());
        jsonObject.put("City",bean.getCity());
        jsonObject.put("Area",bean.District);
        jsonObject.put("Address",bean.getAddress());

        return jsonObject;
    }

    public static String listToStringId(List<RateOrderImgListBean> mList){
        // Joins ids with commas and no trailing comma; an empty list gives "". The "" + step turns
        // a null id into the text "null".
        StringBuffer stringBuilder=new StringBuffer();
        for (int x = 0; x < mList.size(); x++) {
            if(x==mList.size()-1){
                stringBuilder.append(""+mList.get(x).getId());
            }else {
                stringBuilder.append(""+mList.get(x).getId()+",");
            }

        }
        return stringBuilder.toString();
    }

    /**
     * Follows the same joining rules as listToStringId, applied to the URLs.
     */
    public static String listToStringUrl(List<RateOrderImgListBean> mList){
        StringBuffer stringBuilder=new StringBuffer();
        for (int x = 0; x < mList.size(); x++) {
            if(x==mList.size()-1){
                stringBuilder.append(""+mList.get(x).getUrl());
            }else {
                stringBuilder.append(""+mList.get(x).getUrl()+",");
            }

        }
        return stringBuilder.toString();
    }


}
