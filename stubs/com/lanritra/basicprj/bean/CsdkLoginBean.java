package com.lanritra.basicprj.bean;

/** Stand-in for the aggregation framework's login result. */
public class CsdkLoginBean {
    private String userId, token, openId;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }
}
