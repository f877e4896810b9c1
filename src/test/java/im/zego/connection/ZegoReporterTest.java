/*
 * Tests ZegoReporter with ShadowZegoReporterJniApi, whose static reportServer list collects the
 * items that are sent. The reporter is a single instance. Reported items wait until instantReport,
 * and then carry the current URL, token, app name, user, process, group, key and value. A second
 * instantReport adds nothing new.
 */
package im.zego.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import im.zego.connection.entity.ZegoReporterOptions;
import im.zego.connection.internal.ShadowZegoReporterJniApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZegoReporterTest {

    private static ZegoReporterOptions options(String url) {
        ZegoReporterOptions options = new ZegoReporterOptions();
        options.url = url;
        return options;
    }

    @Test
    public void reportedItemsReachTheServerOnInstantReport() {
        List<ShadowZegoReporterJniApi.Report> server = ShadowZegoReporterJniApi.reportServer;
        // Cleared before and after the test, because the list is static and shared.
        server.clear();
        ZegoReporter reporter = ZegoReporter.createReporter("app", options("https://report.test/v1"));
        try {
            // A second create returns the first reporter, so the app name stays "app".
            assertSame(reporter, ZegoReporter.createReporter("other", options("https://other.test")));
            reporter.setToken("token");
            reporter.setPackageSizeByte(4096);
            reporter.setPackageItemCount(10);
            reporter.setReportInterval(5000);
            reporter.setRetryInterval(1000);
            reporter.setWaitNtpTimeout(3000);
            reporter.setNtpOffset(12);
            reporter.startReport("user", "main");
            reporter.report("net", "rtt", 40, false);
            assertEquals(List.of(), server);

            // Changed after report but before sending, and the item carries the new URL, so the
            // URL is taken when items are sent.
            reporter.setUrl("https://report.test/v2");
            reporter.instantReport();
            assertEquals(1, server.size());
            ShadowZegoReporterJniApi.Report item = server.get(0);
            assertEquals(List.of("https://report.test/v2", "token", "app", "user", "main", "net", "rtt"),
                    List.of(item.url, item.token, item.appName, item.userId, item.process, item.group, item.key));
            assertEquals(40, item.value);

            // The first send emptied the pending items, so the count stays 1.
            reporter.instantReport();
            assertEquals(1, server.size());
        } finally {
            ZegoReporter.destroyReporter();
            server.clear();
        }
    }
}
