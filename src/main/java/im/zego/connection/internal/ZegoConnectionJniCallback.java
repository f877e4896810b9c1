/*
 * Static entry points that native code calls to report events. Every method except
 * onNetAgentReceived posts a Runnable to the main thread and reads the current handler inside it,
 * so a handler cleared by a destroy in between makes the event drop silently. Handlers come from
 * ZegoConnectionImpl.mEventHandler, from ZegoCloudSettingImpl.mCloudEventHandler, and, for HTTP
 * responses, from per-request callbacks in ZegoConnectionImpl.connectionCBEventhandler.
 */
package im.zego.connection.internal;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import im.zego.connection.callback.IZegoCloudSettingEventHandler;
import im.zego.connection.callback.IZegoConnectionEventHandler;
import im.zego.connection.callback.IZegoNetAgentHttpResponseCallback;
import im.zego.connection.constants.ZegoDnsStrategy;
import im.zego.connection.entity.ZegoAppInfo;
import im.zego.connection.entity.ZegoCloudSettingInfo;
import im.zego.connection.entity.ZegoCustomLogUploadRsp;
import im.zego.connection.entity.ZegoNSAddressConfig;
import im.zego.connection.entity.ZegoNetAgentAddressConfig;
import im.zego.connection.entity.ZegoNetAgentHttpContext;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

public class ZegoConnectionJniCallback{

    public static void onNetTypeChanged(int type) {
        // When mUIHandler is null, before createConnection or after destroyConnection, a fresh
        // main-looper Handler is used. Posting therefore never throws, and the event still reaches
        // the main thread.
        Handler uiHandler = ZegoConnectionImpl.mUIHandler != null ? ZegoConnectionImpl.mUIHandler : new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // Read inside run rather than before posting, so the handler in place at delivery
                // time decides.
                IZegoConnectionEventHandler handler = ZegoConnectionImpl.mEventHandler;
                if (handler != null) {
                    handler.onNetTypeChanged(type);
                }
            }
        });
    }

    public static void onCustomLogUploadResult(ZegoCustomLogUploadRsp rsp) {
        Handler uiHandler = ZegoConnectionImpl.mUIHandler != null ? ZegoConnectionImpl.mUIHandler : new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoConnectionEventHandler handler = ZegoConnectionImpl.mEventHandler;
                if (handler != null) {
                    handler.onCustomLogUploadResult(rsp);
                }
            }
        });
    }

    static public void onHttpResponse(ZegoNetAgentHttpContext httpContext) {
        Handler uiHandler = ZegoConnectionImpl.mUIHandler != null ? ZegoConnectionImpl.mUIHandler : new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if(httpContext != null) {
                    // The sequence ties this response to the callback stored by
                    // netAgentStartHttpRequest.
                    int requestSeq = httpContext.seq;
                    //这里可以保存一个connectionId.这样回调时可以直接取对应id的的value，不需要再去遍历
                    for (Map.Entry<ZegoConnectionImpl, ZegoConnectionImpl.CBHandler> connectionEntry : ZegoConnectionImpl.connectionCBEventhandler.entrySet()) {
                        ZegoConnectionImpl.CBHandler handler = connectionEntry.getValue();
                        if (handler.kConnectionIdx == 1) {
                            IZegoNetAgentHttpResponseCallback httpResponseCallback = null;
                            for (Map.Entry<Integer, IZegoNetAgentHttpResponseCallback> callbackEntry : handler.netAgentHttpResponseHashMap.entrySet()) {
                                // The Integer key is unboxed before comparing, so the match is by
                                // value. For example, a stored key of 1000 matches a seq of 1000.
                                if (callbackEntry.getKey() == requestSeq) {
                                    //根据requestSeq，拿出对应的回调
                                    httpResponseCallback = callbackEntry.getValue();
                                    if (httpResponseCallback != null) {
                                        httpResponseCallback.onHttpResponse(httpContext);

                                    }
                                }

                            }
                        }
                    }
                }
            }
        });
    }

    public static void onSaveNsAddressInfo(ZegoAppInfo appInfo, ZegoDnsStrategy dnsStrategy, ZegoNSAddressConfig[] configArray) {
        Handler uiHandler = ZegoConnectionImpl.mUIHandler != null ? ZegoConnectionImpl.mUIHandler : new Handler(Looper.getMainLooper());
        // The array is copied into a list on the calling thread before posting. A null configArray
        // would throw NullPointerException here, on the native caller's thread.
        ArrayList<ZegoNSAddressConfig> config = new ArrayList<ZegoNSAddressConfig>();
        for (int i = 0; i < configArray.length; i++) {
            config.add(configArray[i]);
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoConnectionEventHandler handler = ZegoConnectionImpl.mEventHandler;
                if (handler != null) {
                    handler.onSaveNsAddressInfo(appInfo, dnsStrategy, config);
                }
            }
        });
    }

    public static void onSaveNetAgentAddressInfo(ZegoAppInfo appInfo, ZegoNetAgentAddressConfig config) {
        Handler uiHandler = ZegoConnectionImpl.mUIHandler != null ? ZegoConnectionImpl.mUIHandler : new Handler(Looper.getMainLooper());

        // If no handler is set when the Runnable runs, this is the one callback that logs the miss
        // instead of dropping it silently.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoConnectionEventHandler handler = ZegoConnectionImpl.mEventHandler;
                if (handler != null) {
                    handler.onSaveNetAgentAddressInfo(appInfo, config);
                } else {
                    Log.d("onSaveNetAgentAddressInfo", "failed!");
                }
            }
        });
    }

    public static void onNetAgentInited(long state) {
        Handler uiHandler = ZegoConnectionImpl.mUIHandler != null ? ZegoConnectionImpl.mUIHandler : new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoConnectionEventHandler handler = ZegoConnectionImpl.mEventHandler;
                if (handler != null) {
                    handler.onNetAgentInited(state);
                }
            }
        });
    }

    public static void onNetAgentConnected(long connectionId, long state) {
        Handler uiHandler = ZegoConnectionImpl.mUIHandler != null ? ZegoConnectionImpl.mUIHandler : new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoConnectionEventHandler handler = ZegoConnectionImpl.mEventHandler;
                if (handler != null) {
                    handler.onNetAgentConnected(connectionId, state);
                }
            }
        });
    }

    public static void onNetAgentReceived(long connectionId, ByteBuffer data, long buffLength) {
        // Called synchronously on the native caller's thread with no post, so the handler runs
        // before this method returns. buffLength is passed alongside the ByteBuffer unchanged.
        IZegoConnectionEventHandler handler = ZegoConnectionImpl.mEventHandler;
        if (handler != null) {
            handler.onNetAgentReceived(connectionId, data,buffLength);
        }
    }

    public static void onNetAgentClosed(long connectionId, long state) {
        Handler uiHandler = ZegoConnectionImpl.mUIHandler != null ? ZegoConnectionImpl.mUIHandler : new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoConnectionEventHandler handler = ZegoConnectionImpl.mEventHandler;
                if (handler != null) {
                    handler.onNetAgentClosed(connectionId, state);
                }
            }
        });
    }

    public static void onCloudSettingResult(ZegoCloudSettingInfo changedInfo, ZegoCloudSettingInfo allInfo){
        // Uses the same main-thread fallback, so cloud-setting results are delivered even when no
        // connection instance exists.
        Handler uiHandler = ZegoConnectionImpl.mUIHandler != null ? ZegoConnectionImpl.mUIHandler : new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // Set by createCloudSetting and cleared by destroyCloudSetting. If it is null when
                // the Runnable runs, the result is dropped.
                IZegoCloudSettingEventHandler cloudSettingHandler = ZegoCloudSettingImpl.mCloudEventHandler;

                if (cloudSettingHandler != null) {
                    cloudSettingHandler.onCloudSettingResult(changedInfo, allInfo);
                }
            }
        });
    }
}
