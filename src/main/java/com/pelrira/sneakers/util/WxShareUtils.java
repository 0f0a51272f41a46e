/*
 * Builds a WeChat web-page message from a URL, a title, a description and an optional thumbnail,
 * then sends it to a chat through the WeChat open SDK. The call returns at once when the WeChat
 * app is not installed.
 */
package com.pelrira.sneakers.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Shares a web page to a WeChat chat; nothing happens where WeChat is not installed. */
public class WxShareUtils {
    public static void shareWeb(Context context, String appId, String webUrl, String title, String description, Bitmap thumb) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        if (!api.isWXAppInstalled()) {
            return;
        }
        // Registers the app id with WeChat before the request is sent.
        api.registerApp(appId);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            // Scales the caller's bitmap to 120×120 px, ignoring its aspect ratio, before it
            // becomes the thumbnail.
            message.setThumbImage(Bitmap.createScaledBitmap(thumb, 120, 120, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond clock makes the transaction string differ between calls.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
