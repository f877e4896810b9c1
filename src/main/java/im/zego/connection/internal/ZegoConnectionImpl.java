/*
 * Provides the single process-wide connection object over the native connection library.
 * createConnection builds it once, stores the main-thread Handler, Context and event handler in
 * public static fields, and registers a CBHandler for HTTP responses before initializing native
 * events and the platform. destroyConnection undoes this. The instance methods forward to
 * ZegoConnectionJniApi, turning enums into their integers. ZegoConnectionJniCallback reads the
 * shared static fields when native code calls back.
 */
package im.zego.connection.internal;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import im.zego.connection.ZegoConnection;
import im.zego.connection.callback.IZegoConnectionEventHandler;
import im.zego.connection.callback.IZegoNetAgentHttpResponseCallback;
import im.zego.connection.constants.ZegoCustomLogLevel;
import im.zego.connection.constants.ZegoServerSourceType;
import im.zego.connection.entity.ZegoCustomLogUploadReq;
import im.zego.connection.entity.ZegoNSAddressConfig;
import im.zego.connection.entity.ZegoNetAgentAddressConfig;
import im.zego.connection.entity.ZegoNetAgentHttpRequest;
import im.zego.connection.entity.ZegoNetAgentOptions;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class ZegoConnectionImpl extends ZegoConnection {

    /**
     * Records whether the static block's loadLibrary call succeeded. It stays false when the
     * library cannot be loaded.
     */
    public static boolean hasSoLoaded = false;

    // Context
    public static Context context;

    // 主线程, 回调需要 带入的handler
    public static Handler mUIHandler;

    // EventHandler, 是否初始化完成、网络连接过程
    public static IZegoConnectionEventHandler mEventHandler;

    // jni 接口回调
    public static ConcurrentHashMap<ZegoConnectionImpl, CBHandler> connectionCBEventhandler = new ConcurrentHashMap<ZegoConnectionImpl, CBHandler>();

    /**
     * Volatile, and written only while holding the class lock in createConnection and
     * destroyConnection.
     */
    private static volatile ZegoConnectionImpl inst;

    /**
     * eventHandler
     */
    static class CBHandler {
        // 用于标识连接类
        int kConnectionIdx;

        /**
         * createConnection always passes 1, and ZegoConnectionJniCallback.onHttpResponse looks
         * only at entries with index 1.
         */
        CBHandler(int idx) {
            kConnectionIdx = idx;
        }
        /**
         * Maps a request sequence returned by netAgentStartHttpRequest to its response callback.
         * It is null after construction until createConnection assigns it.
         */
        ConcurrentHashMap<Integer, IZegoNetAgentHttpResponseCallback> netAgentHttpResponseHashMap;

    }

    public static ZegoConnection createConnection(Application application, IZegoConnectionEventHandler handler) {
        synchronized(ZegoConnectionImpl.class) {
            // A second call returns the existing instance and ignores both arguments, including a
            // different event handler.
            if(null != inst) {
                return  inst;
            }

            // The null check runs only when no instance exists. If one already exists, a null
            // application is returned the existing instance without error.
            if (application == null) {
                throw new RuntimeException("[ZEGO] Android application context not set!");
            }

            inst = new ZegoConnectionImpl();
            // Bound to the main looper, so callbacks posted through it run on the UI thread.
            mUIHandler = new Handler(Looper.getMainLooper());
            context = application;
            if (mEventHandler == null) {
                Log.d("createInstance", "set event");
                mEventHandler = handler;
            }

            // The CBHandler and its map are in place before native events are initialized, so HTTP
            // responses can be matched from the start.
            CBHandler cbHandler =  new CBHandler(1);
            cbHandler.netAgentHttpResponseHashMap = new ConcurrentHashMap<>();
            connectionCBEventhandler.put(inst, cbHandler);
            ZegoConnectionJniApi.initEvent();
            ZegoConnectionJniApi.initPlatform(application);

            return inst;
        }
    }

    public static void destroyConnection() {
        synchronized(ZegoConnectionImpl.class) {
            // Does nothing when no instance exists.
            if(null != inst) {
                // After this, mEventHandler is null and the map is cleared. Posted events then
                // find no handler, and responses to outstanding HTTP requests find no callback and
                // are dropped.
                ZegoConnectionJniApi.uninitEvent();

                mUIHandler = null;
                mEventHandler = null;
                context = null;
                inst = null;
                connectionCBEventhandler.clear();
            }
        }
    }

    /**
     * Static and independent of any instance; it needs only the loaded library.
     */
    public static void setLogFile(String path) {
        ZegoConnectionJniApi.setLogFile(path);
    }

    public static boolean setCustomLogFile(String logFilePath, String logFileName, String headInfo) {
        return ZegoConnectionJniApi.setCustomLogFile( logFilePath,  logFileName, headInfo);
    }

    @Override
    public void writeCustomLog(String logInfo, ZegoCustomLogLevel level) {
        // Sends the level's integer, for example 2 for WARN. A null level throws
        // NullPointerException before the native call.
        ZegoConnectionJniApi.writeCustomLog(logInfo, level.value());
    }

    @Override
    public void uploadCustomLog(ZegoCustomLogUploadReq customLogUploadReq) {
        ZegoConnectionJniApi.uploadCustomLog(customLogUploadReq);
    }

    @Override
    public void netHttpInit() {
        ZegoConnectionJniApi.netHttpInit();
    }

    @Override
    public void netHttpUninit() {
        ZegoConnectionJniApi.netHttpUninit();
    }

    @Override
    public void setZegoNsAddressInfo(ArrayList<ZegoNSAddressConfig> httpAddressConfigList, ZegoServerSourceType sourceType) {
        // The enum becomes its integer, for example SERVER_RESPOND becomes 2. A null sourceType
        // throws NullPointerException here.
        ZegoConnectionJniApi.setZegoNsAddressInfo(httpAddressConfigList, sourceType.value());
    }

    @Override
    public void setNetAgentAddressInfo(ZegoNetAgentAddressConfig addressConfig) {
        ZegoConnectionJniApi.setNetAgentAddressInfo(addressConfig);
    }

    @Override
    public void setNetAgentBackupIps(String backupIps) {
        ZegoConnectionJniApi.setNetAgentBackupIps(backupIps);
    }

    @Override
    public void setNetAgentDefaultDomain(String defaultDomain) {
        ZegoConnectionJniApi.setNetAgentDefaultDomain(defaultDomain);
    }

    @Override
    public void setNetAgentUserID(String userID) {
        ZegoConnectionJniApi.setNetAgentUserID(userID);
    }

    @Override
    public void netAgentInit(ZegoNetAgentOptions options) {
        ZegoConnectionJniApi.netAgentInit(options);
    }

    @Override
    public int netAgentConnect(String service, int timeOutMs) {
        // Returns the native result unchanged.
        return ZegoConnectionJniApi.netAgentConnect(service, timeOutMs);
    }

    @Override
    public void netAgentStartHttpRequest(ZegoNetAgentHttpRequest httpRequest, IZegoNetAgentHttpResponseCallback httpResponseCallback) {
        // Looks up this instance's CBHandler. After destroyConnection there is none, so the
        // request is never sent.
        CBHandler eventHandler = connectionCBEventhandler.get(this);
        if(eventHandler != null) {
            // A sequence of 0 stores no callback, and neither does a null callback. The put holds
            // the class lock, so it cannot interleave with destroyConnection's clear.
            int requestSeq = ZegoConnectionJniApi.netAgentStartHttpRequest(httpRequest);
            synchronized (ZegoConnectionImpl.class) {
                if((requestSeq != 0) && (httpResponseCallback != null)) {
                    eventHandler.netAgentHttpResponseHashMap.put(requestSeq, httpResponseCallback);
                }
            }
        }
    }

    @Override
    public void netAgentClose(long connectId) {
        ZegoConnectionJniApi.netAgentClose(connectId);
    }

    @Override
    public void netAgentUninit() {
        ZegoConnectionJniApi.netAgentUninit();
    }

    static {
        // 加载native层动态库.
        try {
            // Runs once, the first time the class is used and before any factory call. A failure
            // is logged instead of thrown, and later native calls then fail with
            // UnsatisfiedLinkError.
            System.loadLibrary("ZegoConnection");

            hasSoLoaded = true;

            Log.d("load ZC so", "successful");
        } catch (UnsatisfiedLinkError e) {
            Log.e("ZEGO",
                    "load ZegoConnection native library failed",
                    e);
            hasSoLoaded = false;
        }
    }
}
