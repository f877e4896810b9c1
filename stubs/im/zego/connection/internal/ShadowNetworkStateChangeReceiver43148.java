/*
 * Stands in for the native ZegoConnection library (not to be had here) where
 * NetworkStateChangeReceiver43148 reports to it: a Robolectric shadow of the native
 * onNetTypeChanged. It keeps the last report and passes the type on to the app, as the library does.
 */
package im.zego.connection.internal;

import im.zego.connection.NetworkStateChangeReceiver43148;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBroadcastReceiver;

@Implements(NetworkStateChangeReceiver43148.class)
public class ShadowNetworkStateChangeReceiver43148 extends ShadowBroadcastReceiver {
    public static int lastNetType;
    public static int lastVpnFlag;
    public static String lastNetInfo;

    @Implementation
    protected static void onNetTypeChanged(long pThis, int nNetType, int nVpnFlag, String szNetInfo) {
        lastNetType = nNetType;
        lastVpnFlag = nVpnFlag;
        lastNetInfo = szNetInfo;
        ZegoConnectionJniCallback.onNetTypeChanged(nNetType);
    }
}
