package com.lanritra.basicprj.bean.response;

/** Stand-in for the aggregation framework's server order. */
public class DeepCreateResponse {
    private String orderid;

    public String getOrderid() { return orderid; }
    public void setOrderid(String orderid) { this.orderid = orderid; }
}
