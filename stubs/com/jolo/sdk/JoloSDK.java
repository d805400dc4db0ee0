package com.jolo.sdk;

import android.app.Activity;
import android.content.Intent;

/**
 * Plain stand-in for the JuLe channel SDK (a sign-in and billing service): it opens the channel's
 * screens for result and never answers by itself, so no login and no payment happens here.
 */
public class JoloSDK {
    private static String appId;

    public static void initJoloSDK(Activity activity, String gameCode) {
        appId = gameCode;
    }

    public static void loginAuto(Activity activity) {
        open(activity, new Intent("com.jolo.sdk.LOGIN"), 102);
    }

    public static void startPay(Activity activity, String order, String sign) {
        open(activity, new Intent("com.jolo.sdk.PAY").putExtra("order", order).putExtra("sign", sign), 103);
    }

    public static void logout(Activity activity) {
        open(activity, new Intent("com.jolo.sdk.EXIT"), 109);
    }

    public static void releaseJoloSDK() {
        appId = null;
    }

    private static void open(Activity activity, Intent screen, int requestCode) {
        activity.startActivityForResult(screen.putExtra("app_id", appId), requestCode);
    }
}
