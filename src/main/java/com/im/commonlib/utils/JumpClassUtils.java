/*
 * Holds a lazily created singleton that turns a fully qualified class name, such as those in
 * CustomKey, into a Class for building intents.
 */
package com.im.commonlib.utils;

import android.content.Context;
import android.util.Log;

public class JumpClassUtils {

    private JumpClassUtils() {

    }
    public static JumpClassUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final JumpClassUtils INSTANCE = new JumpClassUtils();
    }

    /**
     * Returns null when loading fails, so callers must check the result before using it.
     */
    public Class<?> toJumpClass(Context mContext, String className) {
        try{
            Class<?> mClass = Class.forName(className);
            return mClass;
        }catch (Exception e){
            e.printStackTrace();
            Log.i("toJumpClass", "跳转失败==" + e.getMessage());
            return null;
        }
    }
}
