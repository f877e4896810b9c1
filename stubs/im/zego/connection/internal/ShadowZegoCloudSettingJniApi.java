/*
 * Stands in for the native ZegoConnection library (not to be had here): a Robolectric shadow of
 * ZegoCloudSettingJniApi. A fetch answers with the custom params as the config, reporting which of
 * them are new or changed since the last fetch, and caches what it fetched. The user id and token
 * are accepted as they are.
 */
package im.zego.connection.internal;

import im.zego.connection.entity.ZegoCloudSettingInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@Implements(ZegoCloudSettingJniApi.class)
public class ShadowZegoCloudSettingJniApi {
    private static final HashMap<String, String> customParams = new HashMap<>();
    private static final HashMap<String, String> cache = new HashMap<>();

    @Implementation
    protected static void unInit() {
        customParams.clear();
        cache.clear();
    }

    @Implementation
    protected static void setCustomParam(String key, String value) {
        customParams.put(key, value);
    }

    @Implementation
    protected static void fetchCloudSettingConfig() {
        ZegoCloudSettingInfo changed = info(new HashMap<>());
        for (Map.Entry<String, String> param : customParams.entrySet()) {
            if (!Objects.equals(cache.get(param.getKey()), param.getValue())) {
                changed.items.put(param.getKey(), param.getValue());
            }
        }
        cache.clear();
        cache.putAll(customParams);
        ZegoConnectionJniCallback.onCloudSettingResult(changed, info(new HashMap<>(customParams)));
    }

    @Implementation
    protected static HashMap<String, String> getCloudSettingCacheConfig() {
        return new HashMap<>(cache);
    }

    private static ZegoCloudSettingInfo info(HashMap<String, String> items) {
        ZegoCloudSettingInfo info = new ZegoCloudSettingInfo();
        info.code = 0;
        info.items = items;
        return info;
    }
}
