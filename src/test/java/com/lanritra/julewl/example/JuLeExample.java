/*
 * Runs the channel flow once, as the framework would call it: set up the host activity, report a
 * role, log in, pay and exit, printing after each step the screen the SDK opened with its request
 * code, action and extras. Nothing answers any screen, so the login stays pending and no payment
 * or exit result ever arrives.
 */
package com.lanritra.julewl.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.lanritra.basicprj.bean.PayOrderInfoBean;
import com.lanritra.basicprj.bean.RoleInfoBean;
import com.lanritra.basicprj.bean.response.DeepCreateResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The start: drives JuLeSDK as the aggregation framework does, under Robolectric, and prints each
 * channel screen opened. The channel stand-in never answers, so no login or payment completes.
 * Run: mvn -q test -Dtest=JuLeExample
 */
@RunWith(RobolectricTestRunner.class)
public class JuLeExample {

    @Test
    public void run() {
        HostActivity game = Robolectric.buildActivity(HostActivity.class).setup().get();

        RoleInfoBean role = new RoleInfoBean();
        role.setServer_id("1");
        role.setServer_name("S1");
        // The role is reported before paying, because without it csdkPay opens no screen.
        game.sdk.csdkUpRoleMsg(game, role, null);

        game.sdk.csdkLogin(game, null);
        // The login screen is only printed, never answered.
        printScreen(game);

        PayOrderInfoBean pay = new PayOrderInfoBean();
        pay.setAmount(6.0);
        pay.setProductId("gem60");
        pay.setProductName("60 gems");
        pay.setPlayerName("hero");
        DeepCreateResponse order = new DeepCreateResponse();
        order.setOrderid("game-order-1");
        // 6.0 yuan is converted by the SDK into the order it sends; its fields appear among the
        // printed extras.
        game.sdk.csdkPay(game, pay, order, null);
        printScreen(game);

        game.sdk.csdkExit(game, null);
        printScreen(game);
    }

    private static void printScreen(HostActivity game) {
        // Assumes each step opened a screen; with none, screen is null and the next line throws
        // NullPointerException.
        IntentForResult screen = shadowOf(game).getNextStartedActivityForResult();
        StringBuilder line = new StringBuilder("channel screen " + screen.requestCode + " " + screen.intent.getAction());
        Bundle extras = screen.intent.getExtras();
        for (String key : extras.keySet()) {
            // Each extra is printed as key = value, one per indented line.
            line.append("\n  ").append(key).append(" = ").append(extras.get(key));
        }
        System.out.println(line);
    }
}
