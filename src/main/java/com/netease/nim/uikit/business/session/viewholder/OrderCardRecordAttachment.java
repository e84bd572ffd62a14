/*
 * Declares a FileAttachment subtype that adds no fields or behavior.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class OrderCardRecordAttachment extends FileAttachment {
}
