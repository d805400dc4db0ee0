package com.lanritra.basicprj.callback;

/** Stand-in for the aggregation framework's per-call callback; the channel calls none of it. */
public interface ActionCallBack {
}
