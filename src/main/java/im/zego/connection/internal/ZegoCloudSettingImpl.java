/*
 * Keeps one process-wide cloud-setting object. createCloudSetting builds it and initializes the
 * native side once, the instance methods forward directly to ZegoCloudSettingJniApi, and
 * destroyCloudSetting uninitializes native code and clears the instance and handler.
 * mCloudEventHandler is shared with ZegoConnectionJniCallback, which reads it on the main thread
 * when results arrive.
 */
package im.zego.connection.internal;

import im.zego.connection.ZegoCloudSetting;
import im.zego.connection.callback.IZegoCloudSettingEventHandler;
import im.zego.connection.entity.ZegoCloudSettingOptions;

import java.util.HashMap;

public class ZegoCloudSettingImpl extends ZegoCloudSetting{

    /**
     * Volatile and written only under the class lock, so a reader on another thread sees either
     * null or a fully built instance.
     */
    private static volatile ZegoCloudSettingImpl cloudSetting;
    /**
     * Public static so ZegoConnectionJniCallback.onCloudSettingResult can read it at delivery
     * time. A null value makes results drop silently.
     */
    public static IZegoCloudSettingEventHandler mCloudEventHandler;

    public static ZegoCloudSetting createCloudSetting(ZegoCloudSettingOptions options, IZegoCloudSettingEventHandler handler) {
        synchronized(ZegoCloudSettingImpl.class) {
            if(cloudSetting == null) {
                cloudSetting = new ZegoCloudSettingImpl();
                // Native init runs only on first creation. Options passed to later calls, before a
                // destroy, are ignored.
                ZegoCloudSettingJniApi.init(options);
            }
            // The first non-null handler stays until destroyCloudSetting clears it, so a handler
            // given after re-creation takes effect.
            if (mCloudEventHandler == null) {
                mCloudEventHandler = handler;
            }
            return cloudSetting;
        }
    }

    public static void destroyCloudSetting() {
        synchronized(ZegoCloudSettingImpl.class) {
            // Calling destroy with no instance does nothing, so repeated calls are harmless. After
            // a destroy, the next create runs init again.
            if (cloudSetting != null) {
                ZegoCloudSettingJniApi.unInit();
                cloudSetting = null;
                mCloudEventHandler = null;
            }
        }
    }


    @Override
    public void setUserID(String userId) {
        ZegoCloudSettingJniApi.setUserID(userId);
    }

    @Override
    public void setToken(String token) {
        ZegoCloudSettingJniApi.setToken(token);
    }

    @Override
    public void setCustomParam(String key, String value) {
        ZegoCloudSettingJniApi.setCustomParam( key,  value);
    }

    @Override
    public void fetchCloudSettingConfig() {
        ZegoCloudSettingJniApi.fetchCloudSettingConfig();
    }

    @Override
    public HashMap<String, String> getCloudSettingCacheConfig() {
        return ZegoCloudSettingJniApi.getCloudSettingCacheConfig();
    }


    /**
     * Private so instances come only from createCloudSetting.
     */
    private ZegoCloudSettingImpl() {
        
    }

}
