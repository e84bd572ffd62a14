// Stand-in for the NetEase IM SDK (nimlib): how notifications are folded.
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    ALL, EXPAND, CONTACT
}
