package com.lanritra.basicprj.bean;

/** Stand-in for the aggregation framework's role report. */
public class RoleInfoBean {
    private String server_id, server_name;

    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public String getServer_name() { return server_name; }
    public void setServer_name(String server_name) { this.server_name = server_name; }
}
