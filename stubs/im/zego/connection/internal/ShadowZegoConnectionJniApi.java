/*
 * Stands in for the native ZegoConnection library (not to be had here): a Robolectric shadow of
 * ZegoConnectionJniApi. It watches the network through NetworkStateChangeReceiver43148, writes the
 * custom log, runs the net agent on this machine (connections, HTTP requests echoed with status 200,
 * saved addresses) and answers through ZegoConnectionJniCallback where the library calls back.
 * Calls it has no shadow for (events, domain, backup IPs, netHttp, the library's log file) are
 * accepted as they are.
 */
package im.zego.connection.internal;

import android.content.Context;

import im.zego.connection.NetworkStateChangeReceiver43148;
import im.zego.connection.constants.ZegoDnsStrategy;
import im.zego.connection.entity.ZegoAppInfo;
import im.zego.connection.entity.ZegoCustomLogUploadReq;
import im.zego.connection.entity.ZegoCustomLogUploadRsp;
import im.zego.connection.entity.ZegoNSAddressConfig;
import im.zego.connection.entity.ZegoNetAgentAddressConfig;
import im.zego.connection.entity.ZegoNetAgentHttpContext;
import im.zego.connection.entity.ZegoNetAgentHttpRequest;
import im.zego.connection.entity.ZegoNetAgentOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

@Implements(ZegoConnectionJniApi.class)
public class ShadowZegoConnectionJniApi {
    private static NetworkStateChangeReceiver43148 receiver;
    private static File customLogFile;
    private static ZegoNetAgentOptions netAgentOptions;
    private static String netAgentUserID;
    private static int lastConnectionId;
    private static int lastRequestSeq;

    @Implementation
    protected static void initPlatform(Context context) {
        receiver = new NetworkStateChangeReceiver43148();
        receiver.setThis(1);
        receiver.init(context);
    }

    @Implementation
    protected static void uninitEvent() {
        if (receiver != null) {
            receiver.uninit();
            receiver = null;
        }
    }

    @Implementation
    protected static boolean setCustomLogFile(String logFilePath, String logFileName, String headInfo) {
        File dir = new File(logFilePath);
        dir.mkdirs();
        File file = new File(dir, logFileName);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(headInfo + "\n");
        } catch (IOException e) {
            return false;
        }
        customLogFile = file;
        return true;
    }

    @Implementation
    protected static void writeCustomLog(String logInfo, int level) {
        if (customLogFile == null) return;
        try (FileWriter writer = new FileWriter(customLogFile, true)) {
            writer.write("[" + level + "] " + logInfo + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Implementation
    protected static void uploadCustomLog(ZegoCustomLogUploadReq customLogUploadReq) {
        ZegoCustomLogUploadRsp rsp = new ZegoCustomLogUploadRsp();
        String path = customLogUploadReq.fileFullPath;
        if (path != null && new File(path).isFile() && new File(path).canRead()) {
            rsp.errorCode = 0;
            rsp.message = "";
        } else {
            rsp.errorCode = 1;
            rsp.message = "not a readable file: " + path;
        }
        ZegoConnectionJniCallback.onCustomLogUploadResult(rsp);
    }

    @Implementation
    protected static void netAgentInit(ZegoNetAgentOptions options) {
        netAgentOptions = options;
        netAgentUserID = options.userID;
        ZegoConnectionJniCallback.onNetAgentInited(0);
    }

    @Implementation
    protected static void netAgentUninit() {
        netAgentOptions = null;
        netAgentUserID = null;
    }

    @Implementation
    protected static void setNetAgentUserID(String userID) {
        netAgentUserID = userID;
    }

    @Implementation
    protected static int netAgentConnect(String service, int timeOutMs) {
        int connectionId = ++lastConnectionId;
        ZegoConnectionJniCallback.onNetAgentConnected(connectionId, 0);
        return connectionId;
    }

    @Implementation
    protected static int netAgentStartHttpRequest(ZegoNetAgentHttpRequest httpRequest) {
        ZegoNetAgentHttpContext context = new ZegoNetAgentHttpContext();
        context.seq = ++lastRequestSeq;
        context.statusCode = 200;
        context.body = httpRequest.body;
        ZegoConnectionJniCallback.onHttpResponse(context);
        return context.seq;
    }

    @Implementation
    protected static void netAgentClose(long connectID) {
        ZegoConnectionJniCallback.onNetAgentClosed(connectID, 0);
    }

    @Implementation
    protected static void setNetAgentAddressInfo(ZegoNetAgentAddressConfig addressConfig) {
        ZegoConnectionJniCallback.onSaveNetAgentAddressInfo(appInfo(), addressConfig);
    }

    @Implementation
    protected static void setZegoNsAddressInfo(ArrayList<ZegoNSAddressConfig> httpAddressConfigList, int sourceType) {
        ZegoDnsStrategy strategy = httpAddressConfigList.isEmpty() ? ZegoDnsStrategy.LOCALDNS_FIRST : ZegoDnsStrategy.ZEGONS_FIRST;
        ZegoConnectionJniCallback.onSaveNsAddressInfo(appInfo(), strategy,
                httpAddressConfigList.toArray(new ZegoNSAddressConfig[0]));
    }

    private static ZegoAppInfo appInfo() {
        ZegoAppInfo appInfo = new ZegoAppInfo();
        appInfo.appID = netAgentOptions != null ? netAgentOptions.appID : 0;
        appInfo.userID = netAgentUserID;
        return appInfo;
    }
}
