package com.zenrotro.opensdk.common;

/**
 * 鉴权失败回调
 */
public interface OnConnectionFailedListener {
    /**
     * @param code 鉴权结果码
     */
    void onConnectionFailed(int code);
}
