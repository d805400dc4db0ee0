package com.lanritra.basicprj.inf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.lanritra.basicprj.bean.PayOrderInfoBean;
import com.lanritra.basicprj.bean.RoleInfoBean;
import com.lanritra.basicprj.bean.response.DeepCreateResponse;
import com.lanritra.basicprj.callback.ActionCallBack;
import com.lanritra.basicprj.callback.CallBackAll;

import org.json.JSONObject;

/** Stand-in for the aggregation framework's channel interface: the methods a channel overrides. */
public abstract class CsdkViewInf {
    public abstract void csdkInit(Activity activity, CallBackAll callBackAll);
    public abstract void csdkLogin(Activity activity, ActionCallBack action);
    public abstract void csdkSwitchAccount(Activity activity, ActionCallBack action);
    public abstract void csdkLogout(Activity activity, ActionCallBack action);
    public abstract void csdkUpRoleMsg(Activity activity, RoleInfoBean roleInfoBean, ActionCallBack action);
    public abstract void csdkPay(Activity context, PayOrderInfoBean payOrderInfoBean, DeepCreateResponse order, ActionCallBack callBack);
    public abstract void csdkExit(Activity context, ActionCallBack callBack);
    public abstract JSONObject setChannelParams(JSONObject jsonObject);
    public abstract void authWechatRestlt(String s, String s1, int i);
    public abstract String getWXAppId();
    public abstract String getWXAppKey();
    public abstract void payResultFromWechat(int i);
    public abstract void loginWechatRestlt(String s, String s1, int i);
    public abstract void wechatShareResult(int i);
    public abstract void csdkOnActivityResult(Activity mContext, int requestCode, int resultCode, Intent data);
    public abstract void csdkAppOnCreate(Application application);
    public abstract void csdkOnDestroy(Activity activity);
    public abstract void csdkExitFinish(Activity activity);
    public abstract void csdkOnAppAttachBaseContext(Application application, Context context);
    public abstract void csdkShowFloatView(Activity activity);
    public abstract void csdkCloseFloatView(Activity activity);
    public abstract void csdkOnNewIntent(Activity activity, Intent intent);
    public abstract void csdkOnConfigurationChanged(Activity activity, Configuration newConfig);
    public abstract void csdkOnAppConfigurationChanged(Application application, Configuration newConfig);
    public abstract void csdkOnRestart(Activity activity);
    public abstract void csdkOnStart(Activity activity);
    public abstract void csdkOnStop(Activity activity);
    public abstract void csdkOnPause(Activity activity);
    public abstract void csdkOnResume(Activity activity);
    public abstract void csdkOnBackPressed(Activity activity);
    public abstract void csdkOnRequestPermissionsResult(Activity activity, int i, String[] strings, int[] ints);
}
