/*
 * Robolectric tests of JuLeSDK's channel flow, driven through HostActivity: before each test a new
 * activity is set up, and its onCreate runs csdkInit. Each channel screen the SDK opens is caught
 * as a started-for-result intent, and a reply is fed back through the activity's shadow into
 * onActivityResult and so csdkOnActivityResult. Callbacks the SDK makes are read from
 * game.received. One RSA key pair serves the whole class: useTestKey puts its public half in
 * APPKEY and sign uses the private half, so a reply verifies only when the signed text matches
 * what the reply carries.
 */
package com.lanritra.julewl;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanritra.basicprj.bean.PayOrderInfoBean;
import com.lanritra.basicprj.bean.RoleInfoBean;
import com.lanritra.basicprj.bean.response.DeepCreateResponse;
import com.lanritra.julewl.example.HostActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JuLeSDKTest {
    /**
     * Generated once for the class and shared by every test; sign uses the private key, useTestKey
     * the public one.
     */
    private static KeyPair keys;
    private ActivityController<HostActivity> controller;
    private HostActivity game;

    @BeforeClass
    public static void makeTestKeys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keys = generator.generateKeyPair();
    }

    @Before
    public void startGame() {
        // setup() runs create, start and resume, so csdkInit has already been called before each
        // test body starts.
        controller = Robolectric.buildActivity(HostActivity.class).setup();
        game = controller.get();
    }

    @Test
    public void applicationIsCsdkApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CsdkApplication);
    }

    @Test
    public void initReadsConfigAndStartsChannelWithAppId() {
        // Expects the placeholder values from the app's config after init, and the app id to
        // travel as the app_id extra of the first channel screen.
        assertEquals("YOUR_APPKEY", game.sdk.APPKEY);
        assertEquals("YOUR_PAY_CALLBACK_URL", game.sdk.payCallBack);
        game.sdk.csdkLogin(game, null);
        assertEquals("YOUR_APPID", nextScreen().intent.getStringExtra("app_id"));
    }

    @Test
    public void loginOpensOnceAndSignedReplyLogsIn() {
        useTestKey();
        game.sdk.csdkLogin(game, null);
        // The second call comes while the first login screen is still unanswered, so it must open
        // nothing; nextScreen returning null proves that.
        game.sdk.csdkLogin(game, null);
        IntentForResult screen = nextScreen();
        assertEquals(102, screen.requestCode);
        assertNull(nextScreen());
        // loginReply's signature_string is "account u1", so signing that same text makes the reply
        // verify; the callback shows user id as id, session as token and user id again as open id.
        reply(screen, RESULT_OK, loginReply(sign("account u1")));
        assertEquals(List.of("loginSuccess u1 s1 u1"), game.received);
        // After a completed login, a new login call opens the login screen again.
        game.sdk.csdkLogin(game, null);
        assertEquals(102, nextScreen().requestCode);
    }

    @Test
    public void loginReplyWithBadSignatureLogsOut() {
        useTestKey();
        game.sdk.csdkLogin(game, null);
        // The signature is over "account u2" while the reply claims "account u1", so verification
        // fails and the SDK reports logoutSuccess instead of a login.
        reply(nextScreen(), RESULT_OK, loginReply(sign("account u2")));
        assertEquals(List.of("logoutSuccess"), game.received);
    }

    @Test
    public void cancelledLoginAllowsLoginAgain() {
        game.sdk.csdkLogin(game, null);
        // A cancelled reply carries no data at all, so the SDK's result handling must cope with a
        // null Intent.
        reply(nextScreen(), RESULT_CANCELED, null);
        game.sdk.csdkLogin(game, null);
        assertEquals(102, nextScreen().requestCode);
    }

    @Test
    public void switchAccountAndLogoutLogOutAndAllowLoginAgain() {
        game.sdk.csdkLogin(game, null);
        // The login screen is taken but left unanswered, leaving a login in progress that
        // switchAccount must clear.
        nextScreen();
        game.sdk.csdkSwitchAccount(game, null);
        game.sdk.csdkLogin(game, null);
        assertEquals(102, nextScreen().requestCode);
        game.sdk.csdkLogout(game, null);
        game.sdk.csdkLogin(game, null);
        assertEquals(102, nextScreen().requestCode);
        // Switching account and logging out each report one logoutSuccess, hence two entries.
        assertEquals(List.of("logoutSuccess", "logoutSuccess"), game.received);
    }

    @Test
    public void payBeforeRoleReportHandsNothingToChannel() {
        // No role has been reported yet, so paying opens no channel screen.
        game.sdk.csdkPay(game, payment(6), order(), null);
        assertNull(nextScreen());
    }

    @Test
    public void payHandsChannelTheOrderInFenWithLoginAndRole() throws Exception {
        useTestKey();
        game.sdk.csdkLogin(game, null);
        reply(nextScreen(), RESULT_OK, loginReply(sign("account u1")));
        reportRole();
        // 0.29 yuan must become "29" fen; in double arithmetic 0.29 * 100 is 28.999999999999996,
        // so a plain cast to int would give 28.
        game.sdk.csdkPay(game, payment(0.29), order(), null);
        IntentForResult screen = nextScreen();
        assertEquals(103, screen.requestCode);
        JSONObject sent = new JSONObject(screen.intent.getStringExtra("order"));
        assertEquals("29", sent.getString("amount"));
        // gameCode carries the app id, usercode the logged-in user id and area_server the reported
        // server name "S1".
        assertEquals("YOUR_APPID", sent.getString("gameCode"));
        assertEquals("u1", sent.getString("usercode"));
        assertEquals("S1", sent.getString("area_server"));
    }

    @Test
    public void payReplyOf200WithGoodSignatureIsPaid() {
        useTestKey();
        String paid = "{\"resultCode\":200,\"joloOrderID\":\"j1\",\"realAmount\":\"600\"}";
        // The signature covers the exact order text sent back, and resultCode 200 with a good
        // signature yields paySuccess with the message "支付成功".
        payReply(RESULT_OK, paid, sign(paid));
        assertEquals(List.of("paySuccess 支付成功"), game.received);
    }

    @Test
    public void payReplyFailedBadlySignedMalformedOrCancelledIsNotPaid() {
        useTestKey();
        String failed = "{\"resultCode\":500}";
        String paid = "{\"resultCode\":200}";
        // Four replies, each after its own pay screen: result code 500, a signature over other
        // text, unparseable text, and a cancel; none may produce a callback.
        payReply(RESULT_OK, failed, sign(failed));
        payReply(RESULT_OK, paid, sign(failed));
        payReply(RESULT_OK, "not json", sign("not json"));
        payReply(RESULT_CANCELED, paid, sign(paid));
        assertEquals(List.of(), game.received);
    }

    @Test
    public void exitOpensExitScreen() {
        game.sdk.csdkExit(game, null);
        assertEquals(109, nextScreen().requestCode);
    }

    @Test
    public void authReplyIsAuthSuccess() {
        // The screen is started by the activity itself; a RESULT_OK reply with no extras to
        // request code 1000 yields authSuccess.
        game.startActivityForResult(new Intent("auth"), 1000);
        reply(nextScreen(), RESULT_OK, new Intent());
        assertEquals(List.of("authSuccess"), game.received);
    }

    @Test
    public void destroyReleasesChannel() {
        // Destroy calls csdkOnDestroy; exiting afterwards still opens a screen, but without
        // app_id, which shows the channel was released.
        controller.destroy();
        game.sdk.csdkExit(game, null);
        assertNull(nextScreen().intent.getStringExtra("app_id"));
    }

    @Test
    public void signIsSha1WithRsaOverUtf8InBase64() throws Exception {
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(keys.getPublic());
        // The text is non-ASCII, so encoding it as anything other than UTF-8 would make the
        // signature fail to verify.
        verifier.update("支付 u1".getBytes(StandardCharsets.UTF_8));
        assertTrue(verifier.verify(Base64.getDecoder().decode(sign("支付 u1"))));
    }

    private void useTestKey() {
        // Replaces the configured key with the Base64 of the public key's X.509 encoding; it must
        // be set before any signed reply arrives.
        game.sdk.APPKEY = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    private static String sign(String content) {
        // Passes the private key as Base64 of its PKCS#8 encoding, the form RsaSign.sign takes
        // here.
        return RsaSign.sign(content, Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded()));
    }

    private IntentForResult nextScreen() {
        // Takes and removes the next screen started for result; null when none was started, which
        // tests use to prove nothing opened.
        return shadowOf(game).getNextStartedActivityForResult();
    }

    private void reply(IntentForResult screen, int resultCode, Intent data) {
        // The shadow matches the intent to the request code it was started with and calls
        // onActivityResult with that code.
        shadowOf(game).receiveResult(screen.intent, resultCode, data);
    }

    private static Intent loginReply(String signature) {
        return new Intent().putExtra("user_id", "u1").putExtra("user_session", "s1")
                .putExtra("signature_string", "account u1").putExtra("game_signature", signature);
    }

    private void reportRole() {
        RoleInfoBean role = new RoleInfoBean();
        role.setServer_id("7");
        role.setServer_name("S1");
        game.sdk.csdkUpRoleMsg(game, role, null);
    }

    private static PayOrderInfoBean payment(double amount) {
        PayOrderInfoBean pay = new PayOrderInfoBean();
        pay.setAmount(amount);
        return pay;
    }

    private static DeepCreateResponse order() {
        DeepCreateResponse order = new DeepCreateResponse();
        order.setOrderid("o1");
        return order;
    }

    private void payReply(int resultCode, String resultOrder, String signature) {
        // A role is reported first because paying without one opens no screen; each call pays 6
        // yuan for order "o1".
        reportRole();
        game.sdk.csdkPay(game, payment(6), order(), null);
        reply(nextScreen(), resultCode, new Intent().putExtra("pay_resp_order", resultOrder).putExtra("pay_resp_sign", signature));
    }
}
