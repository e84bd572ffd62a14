// Stand-in for vivo push's exception.
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) { super(message); }
}
