/*
 * Adapts the generic CsdkViewInf channel interface onto JoloSDK. csdkInit reads APPID, APPKEY and
 * payCallBack from the asset config and starts JoloSDK, and it must run before login or pay
 * because those fields and callBackAll are set there. Login is started with JoloSDK.loginAuto, and
 * its outcome arrives later through csdkOnActivityResult, which stores the user id and session and
 * checks the returned signature before reporting to callBackAll. Payment needs the role saved by
 * csdkUpRoleMsg plus that session; it builds an order, signs it with the partner private key and
 * hands it to JoloSDK, and the result comes back through csdkOnActivityResult. Most lifecycle and
 * WeChat hooks are left empty.
 */
package com.lanritra.julewl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.lanritra.basicprj.bean.CsdkLoginBean;
import com.lanritra.basicprj.bean.PayOrderInfoBean;
import com.lanritra.basicprj.bean.RoleInfoBean;
import com.lanritra.basicprj.bean.response.DeepCreateResponse;
import com.lanritra.basicprj.callback.ActionCallBack;
import com.lanritra.basicprj.callback.CallBackAll;
import com.lanritra.basicprj.inf.CsdkViewInf;
import com.lanritra.basicprj.utils.FileUtil;
import com.jolo.sdk.JoloSDK;

import org.json.JSONObject;

public class JuLeSDK extends CsdkViewInf {

    /**
     * Guards against starting a second auto login while one is pending. It is set in csdkLogin and
     * cleared on logout, on account switch, and on every login activity result, whether it
     * succeeds or not.
     */
    private boolean isLogin;
    private CallBackAll callBackAll;
    /**
     * Kept from csdkInit so that the exit result (request 109) can finish it.
     */
    private Activity activity;

    //初始化渠道参数
    private String APPID;
    /**
     * Read from the assets but used only as the Base64 X.509 RSA public key in every signature
     * check, not for signing.
     */
    String APPKEY;
    /**
     * Notify address sent inside each payment order.
     */
    String payCallBack;


    //支付及验签参数
    private RoleInfoBean roleInfoBean;
    /**
     * Filled from the login result extras before the signature is checked, so they keep the last
     * values received; they stay null until a login result arrives.
     */
    String userId, session, account, accountSign;


    @Override
    public void csdkInit(Activity activity, CallBackAll callBackAll) {
        APPID = FileUtil.getStrConfigFassets(activity, "APPID");
        APPKEY = FileUtil.getStrConfigFassets(activity, "APPKEY");
        payCallBack = FileUtil.getStrConfigFassets(activity, "payCallBack");
        this.callBackAll = callBackAll;
        this.activity = activity;
        JoloSDK.initJoloSDK(activity, APPID);
    }


    @Override
    public void csdkLogin(Activity activity, ActionCallBack action) {
        // Repeat calls are ignored while the flag is set, and the action callback is never
        // invoked.
        if (!isLogin) {
            JoloSDK.loginAuto(activity);
            isLogin = true;
        }
    }


    @Override
    public void csdkSwitchAccount(Activity activity, ActionCallBack action) {
        // Makes no JoloSDK call; it only reports logout and clears the flag so the next csdkLogin
        // starts a fresh auto login.
        callBackAll.logoutSuccess();
        isLogin = false;
    }

    @Override
    public void csdkLogout(Activity activity, ActionCallBack action) {
        callBackAll.logoutSuccess();
        isLogin = false;
    }


    //上报角色信息
    @Override
    public void csdkUpRoleMsg(final Activity activity, RoleInfoBean roleInfoBean, ActionCallBack action) {
        // Stored only for csdkPay, which reads the server name and id from it.
        this.roleInfoBean = roleInfoBean;
    }


    @Override
    public void csdkPay(final Activity context, final PayOrderInfoBean payOrderInfoBean, DeepCreateResponse order, final ActionCallBack callBack) {

        // Without a stored role, pay logs and returns without calling callBack or callBackAll, so
        // csdkUpRoleMsg must run first.
        if (roleInfoBean == null) {
            Log.e("channel_sdk", "roleInfoBean==null");
            return;
        }

        Order joloOrder = new Order();
        //金额转换为分，四舍五入避免浮点误差
        int rmb = (int) Math.round(payOrderInfoBean.getAmount() * 100);
        joloOrder.setAmount(String.valueOf(rmb));
        joloOrder.setGameCode(APPID);
        //设置发送给聚乐的游戏code。
        joloOrder.setGameName("yolong");
        //设置游戏名称。
        joloOrder.setGameOrderid(order.getOrderid());
        joloOrder.setNotifyUrl(payCallBack);
        //设置聚乐回调支付结果跳转的通知地址。
        joloOrder.setProductDes(payOrderInfoBean.getProductDesc());
        //设置商品描述
        joloOrder.setProductID(payOrderInfoBean.getProductId());
        //设置游戏中商品ID
        joloOrder.setProductName(payOrderInfoBean.getProductName());
        //设置商品名称
        joloOrder.setSession(session);
        //设置session
        joloOrder.setUsercode(userId);
        //设置聚乐生成的用户帐号




        //角色相关数据
        joloOrder.setRole_name(payOrderInfoBean.getPlayerName());
        //设置角色名称。
        joloOrder.setRole_level(payOrderInfoBean.getPlayerLevel());
        //设置角色等级。
        joloOrder.setArea_server(roleInfoBean.getServer_name());
        //设置区服名称。
        joloOrder.setVip_level("0");
        //设置VIP等级。
        joloOrder.setRole_id(payOrderInfoBean.getPlayerCode());
        //设置角色id。
        joloOrder.setArea_server_id(roleInfoBean.getServer_id());
        //设置分区ID
        joloOrder.setChannel_reserved("");
        //透传字段

        String data = joloOrder.toJsonOrder();
        // The signature is Base64 SHA1withRSA over this exact JSON string, so data must not change
        // after signing. If signing fails, the null returned by RsaSign.sign is passed on as is.
        JoloSDK.startPay(context, data, RsaSign.sign(data, PartnerConfig.CP_PRIVATE_KEY_PKCS8));
    }


    @Override
    public void csdkExit(Activity context, ActionCallBack callBack) {
        // Only asks JoloSDK to log out; the process ends later, when request 109 returns
        // RESULT_OK.
        JoloSDK.logout(context);
    }


    @Override
    public JSONObject setChannelParams(JSONObject jsonObject) {
        // Adds no channel parameters and returns the input unchanged.
        return jsonObject;
    }

    @Override
    public void authWechatRestlt(String s, String s1, int i) {

    }

    @Override
    public String getWXAppId() {
        return null;
    }

    @Override
    public String getWXAppKey() {
        return null;
    }

    @Override
    public void payResultFromWechat(int i) {

    }

    @Override
    public void loginWechatRestlt(String s, String s1, int i) {

    }

    @Override
    public void wechatShareResult(int i) {

    }

    @Override
    public void csdkOnActivityResult(Activity mContext, int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK with an Intent is dispatched by request code; any cancelled or empty
        // result goes to the else branch.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 102: {//登录
                    String userName = data.getStringExtra("user_name");
                    this.userId = data.getStringExtra("user_id");//用于支付
                    this.session = data.getStringExtra("user_session");//用于支付
                    this.accountSign = data.getStringExtra("game_signature");//用于验签
                    this.account = data.getStringExtra("signature_string");//用于验签
                    // Verifies signature_string against game_signature with APPKEY. A failed check
                    // is reported as logoutSuccess, not as a login failure.
                    if (RsaSign.doCheck(this.account, this.accountSign, APPKEY)) {
                        CsdkLoginBean loginBean = new CsdkLoginBean();
                        loginBean.setUserId(userId);
                        loginBean.setToken(session);
                        loginBean.setOpenId(userId);
                        callBackAll.loginSuccess(loginBean);
                    } else {
                        callBackAll.logoutSuccess();
                    }
                    // Cleared on both outcomes so that another csdkLogin can start.
                    isLogin = false;

                }
                break;
                case 103: {//支付
                    String result_order = data.getStringExtra("pay_resp_order");
                    String result_sign = data.getStringExtra("pay_resp_sign");
                    Log.i("test", "resultOrder = " + result_order);
                    Log.i("test", "resultSign = " + result_sign);

                    // ResultOrder parses the pay_resp_order string. Of its fields, only the result
                    // code affects the outcome.
                    ResultOrder order = new ResultOrder(result_order);
                    String oid = order.getJoloOrderID();
                    String amount = order.getRealAmount();
                    int result = order.getResultCode();
                    String resultMsg = order.getResultMsg();

                    //200代表支付成功
                    if (result == 200 && RsaSign.doCheck(result_order, result_sign, APPKEY)) {
                        callBackAll.paySuccess("支付成功");
                    }
                }
                break;
                case 109: {//退出游戏
                    if (resultCode == Activity.RESULT_OK) {
                        this.activity.finish();
                        // Finishes the stored activity first, then terminates the whole process.
                        System.exit(0);//游戏退出动作，结束游戏
                    }
                }
                break;
                case 1000: {
                    // Forwards request 1000 to authSuccess without reading the Intent.
                    callBackAll.authSuccess();
                }
            }

        } else {
            // A cancelled or empty login result clears the flag so that login can be retried.
            if (requestCode == 102) {
                isLogin = false;
            }
            if (requestCode == 103) {
                Log.i("test====", "取消支付");
            }
        }
    }


    /**
     * 验签
     */
    private void doCheckSign() {
        if (!RsaSign.doCheck(this.account, this.accountSign, APPKEY)) {
            callBackAll.logoutSuccess();
            isLogin = false;
        }

    }


    @Override
    public void csdkAppOnCreate(Application application) {

    }



    @Override
    public void csdkOnDestroy(Activity activity) {
        // Releases JoloSDK when the host activity is destroyed.
        JoloSDK.releaseJoloSDK();
    }


    @Override
    public void csdkExitFinish(Activity activity) {

    }


    @Override
    public void csdkOnAppAttachBaseContext(Application application, Context context) {

    }

    @Override
    public void csdkShowFloatView(Activity activity) {

    }

    @Override
    public void csdkCloseFloatView(Activity activity) {

    }

    @Override
    public void csdkOnNewIntent(Activity activity, Intent intent) {

    }

    @Override
    public void csdkOnConfigurationChanged(Activity activity, Configuration newConfig) {

    }

    @Override
    public void csdkOnAppConfigurationChanged(Application application, Configuration newConfig) {

    }

    @Override
    public void csdkOnRestart(Activity activity) {

    }

    @Override
    public void csdkOnStart(Activity activity) {

    }

    @Override
    public void csdkOnStop(Activity activity) {

    }

    @Override
    public void csdkOnPause(Activity activity) {

    }

    @Override
    public void csdkOnResume(Activity activity) {

    }

    @Override
    public void csdkOnBackPressed(Activity activity) {

    }

    @Override
    public void csdkOnRequestPermissionsResult(Activity activity, int i, String[] strings, int[] ints) {

    }

}
