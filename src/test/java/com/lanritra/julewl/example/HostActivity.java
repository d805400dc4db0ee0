/*
 * Activity that hosts JuLeSDK for the tests and the example: it initialises the SDK in onCreate
 * with itself as the callback, forwards activity results and destroy to the SDK, and turns each
 * callback into one text line that is kept in received and printed.
 */
package com.lanritra.julewl.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanritra.basicprj.bean.CsdkLoginBean;
import com.lanritra.basicprj.callback.CallBackAll;
import com.lanritra.julewl.JuLeSDK;

import java.util.ArrayList;
import java.util.List;

/** The aggregation framework's part: the game's Activity hosting the channel, printing each callback. */
public class HostActivity extends Activity implements CallBackAll {
    /**
     * One SDK per activity instance, public so tests call its methods directly.
     */
    public final JuLeSDK sdk = new JuLeSDK();
    public final List<String> received = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this activity as the callback makes channel results come back to the callback
        // methods below.
        sdk.csdkInit(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, goes to the SDK.
        sdk.csdkOnActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The SDK is released before the activity finishes its own teardown.
        sdk.csdkOnDestroy(this);
        super.onDestroy();
    }

    @Override
    public void loginSuccess(CsdkLoginBean bean) {
        // Produces "loginSuccess <userId> <token> <openId>", e.g. "loginSuccess u1 s1 u1" as the
        // tests expect.
        report("loginSuccess " + bean.getUserId() + " " + bean.getToken() + " " + bean.getOpenId());
    }

    @Override
    public void logoutSuccess() { report("logoutSuccess"); }

    @Override
    public void paySuccess(String msg) { report("paySuccess " + msg); }

    @Override
    public void authSuccess() { report("authSuccess"); }

    private void report(String callback) {
        received.add(callback);
        System.out.println("callback: " + callback);
    }
}
