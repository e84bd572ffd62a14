/*
 * Shares an image to WeChat. shareViewBitmap renders a laid-out view into an ARGB bitmap and
 * passes it to shareImage. shareImage wraps the bitmap in an image message with a JPEG thumbnail
 * 150 pixels wide and sends it through the WeChat SDK to a chat or to Moments.
 */
package com.callavio.card.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares a picture to WeChat: to a chat, or to Moments when toTimeline.
 */
public class WxShareUtils {
    private static final int THUMB_SIZE = 150;

    /**
     * Shares what the view shows now, drawn into a picture.
     */
    public static void shareViewBitmap(Context context, String appId, View view, boolean toTimeline) {
        // A view that has not been laid out has zero size, and createBitmap rejects zero
        // dimensions, so nothing is shared.
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        shareImage(context, appId, bitmap, toTimeline);
    }

    public static void shareImage(Context context, String appId, Bitmap bitmap, boolean toTimeline) {
        if (context == null || bitmap == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // Keeps the aspect ratio at 150 pixels wide: a 600×900 bitmap gives 150*900/600 = 225.
        // Both Math.max calls keep the divisor and the height at least 1.
        int thumbHeight = Math.max(1, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, thumbHeight, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The thumbnail is re-encoded as JPEG at quality 80 to keep thumbData small.
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        message.thumbData = out.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time suffix gives each request its own transaction id.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = toTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
