package com.lanritra.basicprj.callback;

import com.lanritra.basicprj.bean.CsdkLoginBean;

/** Stand-in for the aggregation framework's callback to the game. */
public interface CallBackAll {
    void loginSuccess(CsdkLoginBean loginBean);

    void logoutSuccess();

    void paySuccess(String msg);

    void authSuccess();
}
