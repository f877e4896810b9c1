/*
 * Tests ZegoCloudSetting as a single instance. A second create returns the first instance and
 * keeps the first handler. Fetches report changed and cumulative params on the main looper and
 * fill the cache. After destroy, a new create reports to its own handler. Each test destroys the
 * instance in finally, so the next test starts fresh.
 */
package im.zego.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import im.zego.connection.callback.IZegoCloudSettingEventHandler;
import im.zego.connection.entity.ZegoCloudSettingInfo;
import im.zego.connection.entity.ZegoCloudSettingOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ZegoCloudSettingTest {

    /**
     * Records each callback as changed code, changed items, all code and all items, so whole
     * result sequences compare as lists.
     */
    static class Results extends IZegoCloudSettingEventHandler {
        final List<List<Object>> results = new ArrayList<>();

        @Override
        public void onCloudSettingResult(ZegoCloudSettingInfo changedInfo, ZegoCloudSettingInfo allInfo) {
            results.add(List.of(changedInfo.code, changedInfo.items, allInfo.code, allInfo.items));
        }
    }

    @Test
    public void fetchReportsChangedAndAllParamsAndCachesThem() {
        Results first = new Results();
        Results second = new Results();
        ZegoCloudSetting cloudSetting = ZegoCloudSetting.createCloudSetting(new ZegoCloudSettingOptions(), first);
        try {
            // The second create returns the same object and its handler is ignored, so second
            // receives nothing.
            assertSame(cloudSetting, ZegoCloudSetting.createCloudSetting(new ZegoCloudSettingOptions(), second));
            cloudSetting.setUserID("user");
            cloudSetting.setToken("token");
            cloudSetting.setCustomParam("codec", "h264");
            // Custom params are not in the cache until a fetch completes.
            assertEquals(Map.of(), cloudSetting.getCloudSettingCacheConfig());

            cloudSetting.fetchCloudSettingConfig();
            // Set between the two fetches, so the second result lists only bitrate as changed
            // while the full info holds both params.
            cloudSetting.setCustomParam("bitrate", "800");
            cloudSetting.fetchCloudSettingConfig();
            // Both results arrive only when the main looper runs, and they arrive in fetch order.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(List.of(
                    List.of(0L, Map.of("codec", "h264"), 0L, Map.of("codec", "h264")),
                    List.of(0L, Map.of("bitrate", "800"), 0L, Map.of("codec", "h264", "bitrate", "800"))), first.results);
            assertEquals(List.of(), second.results);
            assertEquals(Map.of("codec", "h264", "bitrate", "800"), cloudSetting.getCloudSettingCacheConfig());
        } finally {
            // Destroyed in finally, so a failed assertion does not leave the instance behind for
            // the next test.
            ZegoCloudSetting.destroyCloudSetting();
        }
    }

    @Test
    public void recreatedCloudSettingReportsToItsNewHandler() {
        Results first = new Results();
        Results second = new Results();
        ZegoCloudSetting.createCloudSetting(new ZegoCloudSettingOptions(), first);
        // Destroying first lets the next create take the second handler.
        ZegoCloudSetting.destroyCloudSetting();
        ZegoCloudSetting cloudSetting = ZegoCloudSetting.createCloudSetting(new ZegoCloudSettingOptions(), second);
        try {
            cloudSetting.setCustomParam("codec", "h264");
            cloudSetting.fetchCloudSettingConfig();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(List.of(), first.results);
            assertEquals(1, second.results.size());
        } finally {
            ZegoCloudSetting.destroyCloudSetting();
        }
    }
}
