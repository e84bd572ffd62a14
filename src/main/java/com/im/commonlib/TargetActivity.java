/*
 * Runtime-retained class annotation whose value is the tag ActivityNavigator matches by
 * reflection.
 */
package com.im.commonlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TargetActivity {
    String value() default ""; // 用于标记的字符串
}
