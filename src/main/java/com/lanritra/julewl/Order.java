/*
 * Collects order fields as strings under keys equal to each setter's name after "set", with case
 * and underscores kept (setRole_name stores "role_name", setProductID stores "productID"), and
 * turns them into a JSON string with org.json. Calling a setter twice replaces its value, and a
 * field whose setter is never called does not appear in the JSON.
 */
package com.lanritra.julewl;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 聚乐支付订单，toJsonOrder() 给出按 setter 命名的 JSON
 */
public class Order {

    private final Map<String, String> fields = new LinkedHashMap<>();

    public void setAmount(String amount) { fields.put("amount", amount); }
    public void setGameCode(String gameCode) { fields.put("gameCode", gameCode); }
    public void setGameName(String gameName) { fields.put("gameName", gameName); }
    public void setGameOrderid(String gameOrderid) { fields.put("gameOrderid", gameOrderid); }
    public void setNotifyUrl(String notifyUrl) { fields.put("notifyUrl", notifyUrl); }
    public void setProductDes(String productDes) { fields.put("productDes", productDes); }
    public void setProductID(String productID) { fields.put("productID", productID); }
    public void setProductName(String productName) { fields.put("productName", productName); }
    public void setSession(String session) { fields.put("session", session); }
    public void setUsercode(String usercode) { fields.put("usercode", usercode); }
    public void setRole_name(String role_name) { fields.put("role_name", role_name); }
    public void setRole_level(String role_level) { fields.put("role_level", role_level); }
    public void setArea_server(String area_server) { fields.put("area_server", area_server); }
    public void setVip_level(String vip_level) { fields.put("vip_level", vip_level); }
    public void setRole_id(String role_id) { fields.put("role_id", role_id); }
    public void setArea_server_id(String area_server_id) { fields.put("area_server_id", area_server_id); }
    public void setChannel_reserved(String channel_reserved) { fields.put("channel_reserved", channel_reserved); }

    /**
     * Builds a new JSONObject from the map on each call, so the result reflects every setter
     * called so far and the method can be called again after more setters.
     */
    public String toJsonOrder() {
        return new JSONObject(fields).toString();
    }
}
