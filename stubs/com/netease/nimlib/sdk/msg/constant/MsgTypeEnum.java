// Stand-in for the NetEase IM SDK (nimlib): kind of message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    invalid, text, image, audio, video, location, file, notification, tip, robot, nrtc_netcall, custom
}
