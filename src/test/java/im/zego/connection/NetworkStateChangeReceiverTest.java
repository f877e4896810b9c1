/*
 * Tests NetworkStateChangeReceiver43148 with Robolectric's connectivity, Wi-Fi and telephony
 * shadows. Results are read from the static lastNetType, lastVpnFlag and lastNetInfo fields of
 * ShadowNetworkStateChangeReceiver43148, which hold the latest values the receiver reported. The
 * first test walks network types to their codes and checks the VPN flag, the no-network case and
 * the init and uninit return codes. The second test reads Wi-Fi RSSI and level and LTE signal, and
 * shows that cell readings stop updating after uninit.
 */
package im.zego.connection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellSignalStrengthLte;
import android.telephony.TelephonyManager;

import im.zego.connection.internal.ShadowNetworkStateChangeReceiver43148;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkStateChangeReceiverTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = application.getSystemService(ConnectivityManager.class);
    /**
     * JUnit makes a new test instance per method, so each test gets a fresh receiver.
     */
    private final NetworkStateChangeReceiver43148 receiver = new NetworkStateChangeReceiver43148();

    /**
     * Sets a connected active network of the given type and subtype, makes the receiver check it,
     * and returns the type code it reported.
     */
    private int reportedType(int type, int subtype) {
        shadowOf(connectivity).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED));
        receiver.checkCurrentNetType();
        return ShadowNetworkStateChangeReceiver43148.lastNetType;
    }

    @Test
    public void networkTypesAndVpnFlagAreReported() {
        // init rejects a null context with -1 and returns 0 for the application.
        assertEquals(-1, receiver.init(null));
        assertEquals(0, receiver.init(application));

        // Wi-Fi reports 2 and Ethernet 1; mobile subtypes give EDGE 3, HSPA+ 4, LTE 5 and NR 6,
        // and an unknown subtype gives 32.
        assertEquals(2, reportedType(ConnectivityManager.TYPE_WIFI, 0));
        assertEquals(1, reportedType(ConnectivityManager.TYPE_ETHERNET, 0));
        assertEquals(3, reportedType(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE));
        assertEquals(4, reportedType(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_HSPAP));
        assertEquals(5, reportedType(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE));
        assertEquals(6, reportedType(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR));
        assertEquals(32, reportedType(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UNKNOWN));
        // None of the plain networks above has a VPN transport, so the flag stays 0.
        assertEquals(0, ShadowNetworkStateChangeReceiver43148.lastVpnFlag);

        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        ShadowConnectivityManager shadowConnectivity = shadowOf(connectivity);
        // Attaching capabilities with TRANSPORT_VPN to the active network makes the next check
        // report flag 1.
        shadowConnectivity.setNetworkCapabilities(connectivity.getActiveNetwork(), vpn);
        receiver.checkCurrentNetType();
        assertEquals(1, ShadowNetworkStateChangeReceiver43148.lastVpnFlag);

        // With no active network the receiver reports type 0 and an empty info string.
        shadowConnectivity.setActiveNetworkInfo(null);
        receiver.checkCurrentNetType();
        assertEquals(0, ShadowNetworkStateChangeReceiver43148.lastNetType);
        assertEquals("", ShadowNetworkStateChangeReceiver43148.lastNetInfo);

        // A second uninit returns -1, so uninit succeeds once per init.
        assertEquals(0, receiver.uninit());
        assertEquals(-1, receiver.uninit());
    }

    @Test
    public void wifiAndCellSignalReadings() {
        WifiManager wifi = application.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setRssi(-50);
        shadowOf(wifi).setConnectionInfo(wifiInfo);
        ShadowTelephonyManager telephony = shadowOf(application.getSystemService(TelephonyManager.class));
        receiver.init(application);

        assertEquals(-50, receiver.getWifiSignalDbm());
        // An RSSI of -50 maps to level 4.
        assertEquals(4, receiver.getWifiSignalLevel());

        // The second constructor argument is the RSRP, -90, and getCellSignalDbm returns that
        // value.
        CellSignalStrengthLte lte = new CellSignalStrengthLte(-70, -90, -10, 100, 15, 1);
        telephony.setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(List.of(lte)).build());
        assertEquals(-90, receiver.getCellSignalDbm());
        // Compared with the platform's own level for the same strength rather than a fixed number.
        assertEquals(lte.getLevel(), receiver.getCellSignalLevel());

        // After uninit a new strength with RSRP -110 is set, but the receiver still gives -90, so
        // it keeps the last reading it received.
        receiver.uninit();
        telephony.setSignalStrength(SignalStrengthBuilder.newBuilder()
                .setCellSignalStrengths(List.of(new CellSignalStrengthLte(-70, -110, -10, 100, 15, 1))).build());
        assertEquals(-90, receiver.getCellSignalDbm());
    }
}
