/*
 * Tests the ZegoConnection lifecycle, custom logs and the net agent under Robolectric. The
 * connection posts its events to the main looper, so each test idles the looper before checking
 * the Events list. create() discards the start-up events so that later checks see only their own.
 * The @After hook destroys the single connection between tests. Net agent HTTP answers go to the
 * callback given with each request, while agent and address events go to the handler.
 */
package im.zego.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import im.zego.connection.callback.IZegoConnectionEventHandler;
import im.zego.connection.constants.ZegoCustomLogLevel;
import im.zego.connection.constants.ZegoDnsStrategy;
import im.zego.connection.constants.ZegoServerSourceType;
import im.zego.connection.entity.ZegoAppInfo;
import im.zego.connection.entity.ZegoCustomLogUploadReq;
import im.zego.connection.entity.ZegoCustomLogUploadRsp;
import im.zego.connection.entity.ZegoNSAddressConfig;
import im.zego.connection.entity.ZegoNetAgentAddressConfig;
import im.zego.connection.entity.ZegoNetAgentHttpRequest;
import im.zego.connection.entity.ZegoNetAgentOptions;
import im.zego.connection.internal.ZegoConnectionJniCallback;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZegoConnectionTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Turns each handler callback into a short string, so event sequences compare as plain lists.
     */
    static class Events extends IZegoConnectionEventHandler {
        final List<String> events = new ArrayList<>();

        @Override
        public void onNetTypeChanged(int status) {
            events.add("netType " + status);
        }

        @Override
        public void onCustomLogUploadResult(ZegoCustomLogUploadRsp rsp) {
            events.add("upload " + rsp.errorCode);
        }

        @Override
        public void onNetAgentInited(long state) {
            events.add("inited " + state);
        }

        @Override
        public void onNetAgentConnected(long connectionId, long state) {
            events.add("connected " + connectionId + " " + state);
        }

        @Override
        public void onNetAgentClosed(long connectionId, long state) {
            events.add("closed " + connectionId + " " + state);
        }

        @Override
        public void onSaveNetAgentAddressInfo(ZegoAppInfo appInfo, ZegoNetAgentAddressConfig address) {
            events.add("netAgentAddress " + appInfo.appID + " " + appInfo.userID);
        }

        @Override
        public void onSaveNsAddressInfo(ZegoAppInfo appInfo, ZegoDnsStrategy strategy, ArrayList<ZegoNSAddressConfig> address) {
            events.add("nsAddress " + appInfo.userID + " " + strategy + " " + address.size());
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets a connected active network of the given type with subtype 0, for createConnection and
     * connectivity broadcasts to read.
     */
    private void setActiveNetwork(int type) {
        shadowOf(application.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Creates the connection, runs its start-up callbacks such as the initial net type, and then
     * clears them.
     */
    private ZegoConnection create(Events events) {
        ZegoConnection connection = ZegoConnection.createConnection(application, events);
        idle();
        events.events.clear();
        return connection;
    }

    /**
     * Runs after every test, so the next test's createConnection starts with no existing
     * connection.
     */
    @After
    public void destroy() {
        ZegoConnection.destroyConnection();
    }

    @Test
    public void lifecycleDeliversEventsOnMainLooperUntilDestroyed() {
        // A null context makes creation throw, before any network is set.
        assertThrows(RuntimeException.class, () -> ZegoConnection.createConnection(null, new Events()));

        setActiveNetwork(ConnectivityManager.TYPE_WIFI);
        Events events = new Events();
        ZegoConnection.createConnection(application, events);
        // The initial Wi-Fi type is not delivered synchronously; it arrives as netType 2 once the
        // looper is idled.
        assertEquals(List.of(), events.events);
        idle();
        assertEquals(List.of("netType 2"), events.events);

        setActiveNetwork(ConnectivityManager.TYPE_ETHERNET);
        // A connectivity broadcast makes the connection read the network again, and it reports
        // Ethernet as netType 1.
        application.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(List.of("netType 2", "netType 1"), events.events);

        // After destroy, neither a broadcast nor a native callback reaches the old handler.
        ZegoConnection.destroyConnection();
        application.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ZegoConnectionJniCallback.onNetAgentInited(0);
        idle();
        assertEquals(List.of("netType 2", "netType 1"), events.events);
    }

    @Test
    public void customLogIsWrittenAndUploaded() throws Exception {
        Events events = new Events();
        ZegoConnection connection = create(events);
        ZegoConnection.setLogFile(folder.getRoot().getPath());
        File dir = new File(folder.getRoot(), "custom");
        // The custom directory does not exist beforehand; the call still returns true, and the
        // file is later written there.
        assertTrue(ZegoConnection.setCustomLogFile(dir.getPath(), "net.log", "net log v1"));

        // The file's first line is the header passed above; each entry follows as the level number
        // in brackets and then the message, with WARN written as 2.
        connection.writeCustomLog("lost 3 packets", ZegoCustomLogLevel.WARN);
        File log = new File(dir, "net.log");
        assertEquals(List.of("net log v1", "[2] lost 3 packets"), Files.readAllLines(log.toPath()));

        ZegoCustomLogUploadReq present = new ZegoCustomLogUploadReq();
        present.fileFullPath = log.getPath();
        ZegoCustomLogUploadReq missing = new ZegoCustomLogUploadReq();
        missing.fileFullPath = new File(dir, "gone.log").getPath();
        // Upload results arrive in request order: the existing file gives 0, and the missing file
        // gives anything but upload 0.
        connection.uploadCustomLog(present);
        connection.uploadCustomLog(missing);
        idle();
        assertEquals("upload 0", events.events.get(0));
        assertNotEquals("upload 0", events.events.get(1));
    }

    @Test
    public void netAgentAnswersEachRequestToItsOwnCallback() {
        Events events = new Events();
        ZegoConnection connection = create(events);
        ZegoNetAgentOptions options = new ZegoNetAgentOptions();
        options.appID = 7;
        options.userID = "first";
        // netAgentInit reports inited 0; appID 7 given here shows up later in the address event.
        connection.netAgentInit(options);
        // The returned connection ID is echoed in both the connected and the closed events.
        int connectionId = connection.netAgentConnect("live", 3000);

        List<String> answers = new ArrayList<>();
        for (String body : new String[]{"ping", "pong"}) {
            ZegoNetAgentHttpRequest request = new ZegoNetAgentHttpRequest();
            request.body = body;
            // Each request has its own callback; the answer echoes the body with status 200 and a
            // sequence number.
            connection.netAgentStartHttpRequest(request,
                    context -> answers.add(body + " <- " + context.seq + " " + context.statusCode + " " + context.body));
        }
        connection.netAgentClose(connectionId);
        // Changing the user ID after init makes the later address events carry "second", with
        // appID still 7.
        connection.setNetAgentUserID("second");
        connection.setNetAgentAddressInfo(new ZegoNetAgentAddressConfig());
        // SERVER_RESPOND is reported as ZEGONS_FIRST and LOCAL_DNS_RESOLVE as LOCALDNS_FIRST, each
        // with its list size, here 1 and then 0.
        connection.setZegoNsAddressInfo(new ArrayList<>(List.of(new ZegoNSAddressConfig())), ZegoServerSourceType.SERVER_RESPOND);
        connection.setZegoNsAddressInfo(new ArrayList<>(), ZegoServerSourceType.LOCAL_DNS_RESOLVE);
        // netHttpInit and netHttpUninit add no events to the handler list.
        connection.netHttpInit();
        connection.netHttpUninit();
        connection.netAgentUninit();
        idle();

        assertEquals(2, answers.size());
        assertTrue(answers.get(0).matches("ping <- (\\d+) 200 ping"));
        assertTrue(answers.get(1).matches("pong <- (\\d+) 200 pong"));
        // For "ping <- 12 200 ping", split gives the sequence number at index 2; the two answers
        // must carry different numbers.
        assertNotEquals(answers.get(0).split(" ")[2], answers.get(1).split(" ")[2]);
        // Events come in call order: init, connect, close, then the three address saves; HTTP
        // answers never reach the handler.
        assertEquals(List.of("inited 0", "connected " + connectionId + " 0", "closed " + connectionId + " 0",
                "netAgentAddress 7 second", "nsAddress second ZEGONS_FIRST 1", "nsAddress second LOCALDNS_FIRST 0"),
                events.events);
    }
}
