/*
 * Declares the reporter's static native entry points. init and unInit bracket the reporter's life.
 * The setters tune the token, URL, batch size, item count, intervals, NTP wait and NTP offset, and
 * startReport names the user and process. report adds one grouped key-value item, and
 * instantReport sends what has been added.
 */
package im.zego.connection.internal;

import im.zego.connection.entity.ZegoReporterOptions;

/**
 * Bindings into the ZegoConnection library for ZegoReporter, loaded by ZegoConnectionImpl's static
 * block; calls fail if that load failed.
 */
public final class ZegoReporterJniApi
{
    public static native void init(String appName, ZegoReporterOptions options);

    public static native void unInit();

    public static native void setToken(String token);

    public static native void setUrl(String url);

    public static native void setPackageSizeByte(int bytes);

    public static native void setPackageItemCount(int count);

    public static native void setReportInterval(int interval);

    public static native void setRetryInterval(int interval);

    public static native void setWaitNtpTimeout(int timeout);

    public static native void setNtpOffset(int offsetMs);

    public static native void startReport(String userId, String process);

    /**
     * nativeReport is a boxed Boolean, so a caller may pass null as well as true or false.
     */
    public static native void report(String group, String key, int value, Boolean nativeReport);

    public static native void instantReport();
}
