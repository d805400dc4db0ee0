/*
 * Parses a payment-result JSON string once and reads four fields with opt getters, so a missing
 * key gives an empty string or 0. Text that fails to parse leaves an empty object, so every getter
 * then returns those defaults, e.g. "not json" gives result code 0.
 */
package com.lanritra.julewl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聚乐支付结果，读取支付返回的订单 JSON
 */
public class ResultOrder {

    private JSONObject json;

    public ResultOrder(String json) {
        try {
            this.json = new JSONObject(json);
        } catch (JSONException e) {
            this.json = new JSONObject();
        }
    }

    public String getJoloOrderID() { return json.optString("joloOrderID"); }
    public String getRealAmount() { return json.optString("realAmount"); }
    public int getResultCode() { return json.optInt("resultCode"); }
    public String getResultMsg() { return json.optString("resultMsg"); }
}
