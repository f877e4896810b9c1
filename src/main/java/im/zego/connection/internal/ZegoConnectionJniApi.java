/*
 * Native connection calls used by ZegoConnectionImpl. Enum arguments arrive here already converted
 * to their integers, and entity objects are passed as they are.
 */
package im.zego.connection.internal;

import android.content.Context;

import im.zego.connection.entity.ZegoCustomLogUploadReq;
import im.zego.connection.entity.ZegoNSAddressConfig;
import im.zego.connection.entity.ZegoNetAgentAddressConfig;
import im.zego.connection.entity.ZegoNetAgentHttpRequest;
import im.zego.connection.entity.ZegoNetAgentOptions;

import java.util.ArrayList;

final class ZegoConnectionJniApi
{
    /**
     * Paired with uninitEvent. createConnection calls it once per instance, after registering the
     * CBHandler.
     */
    public static native void initEvent();
    
    public static native void uninitEvent();

    /**
     * Receives the Application passed to createConnection.
     */
    public static native void initPlatform(Context context);

    public static native void setLogFile(String libFilePath);

    public static native boolean setCustomLogFile(String logFilePath, String logFileName, String headInfo);

    /**
     * level is a ZegoCustomLogLevel value, 0 through 3.
     */
    public static native void writeCustomLog(String logInfo, int level);

    public static native void uploadCustomLog(ZegoCustomLogUploadReq customLogUploadReq);

    public static native void netHttpInit();

    public static native void netHttpUninit();

    /**
     * sourceType is a ZegoServerSourceType value, 0 through 2.
     */
    public static native void setZegoNsAddressInfo(ArrayList<ZegoNSAddressConfig> httpAddressConfigList, int sourceType);

    public static native void setNetAgentAddressInfo(ZegoNetAgentAddressConfig addressConfig);

    public static native void setNetAgentBackupIps(String backupIps);

    public static native void setNetAgentDefaultDomain(String defaultDomain);

    public static native void setNetAgentUserID(String userID);

    public static native void netAgentInit(ZegoNetAgentOptions options);

    /**
     * The returned int is passed back to the caller of ZegoConnectionImpl.netAgentConnect
     * unchanged.
     */
    public static native int netAgentConnect(String service, int timeOutMs);

    /**
     * Returns the request sequence. ZegoConnectionImpl stores a callback only for a nonzero
     * result, and onHttpResponse later matches on it.
     */
    public static native int netAgentStartHttpRequest(ZegoNetAgentHttpRequest httpRequest);

    public static native void netAgentClose(long connectID);

    public static native void netAgentUninit();
}
