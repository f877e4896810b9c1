/*
 * Stands in for the native ZegoConnection library (not to be had here): a Robolectric shadow of
 * ZegoReporterJniApi. Reported items wait in a queue; an instant report delivers them, with the url
 * and token they went to, to reportServer, the list that stands for the report server here.
 * The interval, size and NTP settings are accepted as they are.
 */
package im.zego.connection.internal;

import im.zego.connection.entity.ZegoReporterOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(ZegoReporterJniApi.class)
public class ShadowZegoReporterJniApi {

    /** One item as the report server received it. */
    public static final class Report {
        public String url;
        public String token;
        public String appName;
        public String userId;
        public String process;
        public String group;
        public String key;
        public int value;
    }

    public static final List<Report> reportServer = new ArrayList<>();

    private static final List<Report> queue = new ArrayList<>();
    private static String appName;
    private static String url;
    private static String token;
    private static String userId;
    private static String process;

    @Implementation
    protected static void init(String name, ZegoReporterOptions options) {
        appName = name;
        url = options.url;
    }

    @Implementation
    protected static void unInit() {
        appName = null;
        url = null;
        token = null;
        userId = null;
        process = null;
        queue.clear();
    }

    @Implementation
    protected static void setUrl(String reportUrl) {
        url = reportUrl;
    }

    @Implementation
    protected static void setToken(String reportToken) {
        token = reportToken;
    }

    @Implementation
    protected static void startReport(String user, String processName) {
        userId = user;
        process = processName;
    }

    @Implementation
    protected static void report(String group, String key, int value, Boolean nativeReport) {
        Report item = new Report();
        item.group = group;
        item.key = key;
        item.value = value;
        queue.add(item);
    }

    @Implementation
    protected static void instantReport() {
        for (Report item : queue) {
            item.url = url;
            item.token = token;
            item.appName = appName;
            item.userId = userId;
            item.process = process;
            reportServer.add(item);
        }
        queue.clear();
    }
}
