/*
 * Declares an empty class with no fields or methods.
 */
package com.im.commonlib.utils;

public class MMkvUtils {

}
