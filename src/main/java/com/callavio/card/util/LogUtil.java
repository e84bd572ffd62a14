/*
 * Writes log messages under the tag NewCardProject, and only the e overloads reach the log, at
 * error level; the v, d, i and w overloads have empty bodies.
 */
package com.callavio.card.util;

import android.util.Log;

/**
 * 日志工具类
 *
 */
public class LogUtil {
    //true  開發者模式，會提示詳细错误
    //false 淺水模式，不提示
    private static final boolean IS_DEBUG_ON = false;

    private static final String DEBUG_TAG = "NewCardProject";
    public static void v(String msg){
    }

    public static void v(Class<?> clazz, String msg){
    }
    public static void v(Class<?> clazz, String msg, Exception e){
    }
    public static void d(String msg){
    }
    public static void d(Class<?> clazz, String msg){
    }

    public static void d(Class<?> clazz, String msg, Exception e){

    }
    public static void i(String msg){
    }

    public static void i(Class<?> clazz, String msg){
    }

    public static void i(Class<?> clazz, String msg, Exception e){

    }

    public static void e(String msg){

            Log.e(DEBUG_TAG,msg);

    }

    public static void e(Class<?> clazz, String msg){

            Log.e(DEBUG_TAG,clazz.getName()+"---"+msg);

    }
    /**
     * The line joins class name, "---", message, "--" and exception message: class a.b.Foo,
     * message "load" and an exception saying "timeout" give "a.b.Foo---load--timeout", and a null
     * exception message prints as "null".
     */
    public static void e(Class<?> clazz, String msg, Exception e){
            Log.e(DEBUG_TAG,clazz.getName()+"---"+msg+"--" + e.getMessage());
    }
    public static void w(String msg){
    }

    public static void w(Class<?> clazz, String msg){
    }

    public static void w(Class<?> clazz, String msg, Exception e){
    }
}
