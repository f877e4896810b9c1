/*
 * Native cloud-setting calls that ZegoCloudSettingImpl forwards to. This class loads no library
 * itself, so the native code must already be loaded, as ZegoConnectionImpl's static block does,
 * before any of these runs.
 */
package im.zego.connection.internal;

import im.zego.connection.entity.ZegoCloudSettingOptions;

import java.util.HashMap;

final class ZegoCloudSettingJniApi
{
    public static native void init(ZegoCloudSettingOptions options);

    public static native void unInit();

    public static native void setUserID(String userId);

    public static native void setToken(String token);

    public static native void setCustomParam(String key, String value);

    public static native void fetchCloudSettingConfig();

    /**
     * Returns a map built by the native side.
     */
    public static native HashMap<String, String> getCloudSettingCacheConfig();
}
