/*
 * Gates a capability behind an authorization step and reports the outcome to success and failure
 * listeners. auth() either returns at once (capability unsupported), marks success without asking
 * (no auth needed), or calls a content provider's "auth" method and hands it a Messenger binder
 * for the reply. The reply arrives on the main-thread handler, which stores the result code and
 * fires whichever listener is registered at that moment. A listener added after the result is
 * known is called once straight away, so listeners may be registered before or after the reply.
 */
package com.zenrotro.opensdk.common;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

/**
 * 开放能力各个子能力的抽象类，每个子能力需要继承
 * @param <R> 子能力的类型
 */
public abstract class OpenAPI<R extends OpenAPI> {
    private static final String TAG = OpenAPI.class.getSimpleName();

    /**
     * Subclasses clear this before calling auth(); when it is false, auth() returns early and
     * mAuthResult stays false.
     */
    protected boolean mIsSupport = true;

    protected boolean mAuthResult = false; //鉴权结果

    /**
     * -2 means no reply has arrived yet; addOnConnectionFailedListener relies on it to tell "still
     * waiting" apart from "failed".
     */
    private int mAuthResultCode = -2; //默认-2

    private static final Uri authUri = Uri.parse("content://com.oplus.ocs.out.OpenCapabilityThirdProvider/oplus");

    public OnConnectionSucceedListener mSucceedListener = null;
    public OnConnectionFailedListener mFailedListener = null;

    // 接收鉴权结果的回调
    private Messenger mAuthMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            if(bundle == null) {
                Log.e(TAG, "handleMessage get bundle is null");
                return;
            }

            // A missing key reads as 0 through Bundle.getInt, so it goes down the failure path
            // like any other code except 1001, the only value treated as success.
            mAuthResultCode = bundle.getInt("result_code");
            if(mAuthResultCode != 1001) {
                if ( mFailedListener != null) {
                    mFailedListener.onConnectionFailed(mAuthResultCode);
                }
            } else {
                mAuthResult = true;
                if ( mSucceedListener != null) {
                    mSucceedListener.onConnectionSucceed();
                }
            }

        }
    });

    /**
     * The result comes back asynchronously through mAuthMessenger, so mAuthResult is usually still
     * false when this method returns.
     */
    protected void auth(Context context, String authName, boolean isNeed) {
        Log.i(TAG, "auth");
        if(!mIsSupport) { //不支持该能力
            Log.i(TAG, "not support this capacity");
            return ;
        }

        if(!isNeed) { //不需要鉴权，默认成功
            Log.i(TAG, "do not need auth");
            mAuthResult = true;
            return ;
        }

        Bundle extras = new Bundle();
        // The provider answers by sending a Message to this binder, which lands in the main-looper
        // handler above.
        extras.putBinder("callback", mAuthMessenger.getBinder());

        try {
             context.getContentResolver().call(authUri, "auth", authName, extras);
        } catch(IllegalArgumentException e) {
            Log.i(TAG, "url is not exist, do not need auth ");
            mAuthResult = true;
        }catch(RuntimeException e) {
            Log.e(TAG, "auth error " + e.toString());
        }

    }

    /**
     * API版本号
     */
    public abstract int getVersion();

    /**
     * 添加连接成功回调, 已鉴权成功时立即回调一次OnConnectionSucceedListener
     * @param succeedListener 连接成功回调
     */
    public R addOnConnectionSucceedListener(OnConnectionSucceedListener succeedListener) {
        this.mSucceedListener = succeedListener;
        // Replays success only if authorization has already succeeded; otherwise the handler calls
        // the listener when the reply arrives.
        if(mAuthResult && mSucceedListener != null) { //鉴权成功，直接回调
            mSucceedListener.onConnectionSucceed();
        }

        return (R) this;
    }

    /**
     * 添加连接失败回调, 已鉴权失败时立即回调一次OnConnectionFailedListener
     * @param failedListener 连接失败回调
     */
    public R addOnConnectionFailedListener( OnConnectionFailedListener failedListener) {
        this.mFailedListener = failedListener;
        // Replays failure only once a reply has actually arrived with a non-success code, which is
        // what the -2 check ensures.
        if(!mAuthResult && mAuthResultCode != -2 && mFailedListener!=null) {
            mFailedListener.onConnectionFailed(mAuthResultCode);
        }

        return (R) this;
    }
}
