/*
 * Watches connectivity and cellular signal strength and pushes the current network type to native
 * code via onNetTypeChanged, tagged with the handle given to setThis. After setThis, init
 * registers this object for connectivity broadcasts and registers a signal-strength listener, then
 * sends one report at once; uninit unregisters both. CheckNotify is the single reporting path: it
 * derives a type code from the active NetworkInfo and a VPN flag from the active network's
 * capabilities. Cell dBm and level are cached by the listener for the cell getters, while the
 * Wi-Fi getters read WifiManager directly each time.
 */
package im.zego.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.List;

public class NetworkStateChangeReceiver43671 extends BroadcastReceiver{
    /**
     * Receives the type code (0 when no network is active), a 0/1 VPN flag and the NetworkInfo
     * text, which is empty when no network is active.
     */
    static native void onNetTypeChanged(long pThis, int nNetType, int nVpnFlag, String szNetInfo);
    /**
     * Native handle echoed on every report; it defaults to 0.
     */
    private long mThis;
    
    private Context           mContext;
    private Intent            mIntent = new Intent();
    private TelephonyManager  mTelephonyManager;
    private PhoneStateListener mPhoneStateListener;
    
    /**
     * Updated only from the signal listener on Android P or later; until then, and below P, the
     * cell getters return 0.
     */
    private int               mCellSignalDbm = 0;
    private int               mCellSignalLevel = 0;
    
    public NetworkStateChangeReceiver43671(){
    }
    
    /**
     * Set this before init, since init reports immediately using this value.
     */
    public void setThis(long pThis){
        mThis = pThis;
    }
    
    /**
     * Returns -1 for a null context, otherwise registers the receiver and the listener, sends a
     * first report and returns 0.
     */
    synchronized public int init(Context pContext) {
        // Assigning before the null check means a null argument leaves mContext null, so uninit
        // returns -1 and CheckNotify exits early.
        mContext = pContext;

        if (pContext == null) return -1;

        mTelephonyManager = (TelephonyManager) pContext.getSystemService(Context.TELEPHONY_SERVICE);;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Every CONNECTIVITY_CHANGE broadcast is routed to onReceive.
        mContext.registerReceiver(this, intentFilter);
        registerPhoneStateListener();
        // The first report goes out here, without waiting for a broadcast.
        CheckNotify();
        return 0;
    }

    /**
     * Returns -1 when no context is held, which stops a second unregisterReceiver call.
     */
    synchronized public int uninit() {
        if (mContext == null) return -1;
        mContext.unregisterReceiver(this);
        unregisterPhoneStateListener();
        // With mContext null, later reports are skipped; mTelephonyManager is not cleared.
        mContext = null;
        return 0;
    }
    
    /**
     * Unsynchronized entry point; CheckNotify takes the lock.
     */
    public void checkCurrentNetType() {
        CheckNotify();
    }

    /**
     * Synchronized with init, uninit and onReceive, so the native callback is made while this
     * object's lock is held.
     */
    synchronized public void CheckNotify(){
        if(mContext == null) return;
        ConnectivityManager manager = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info;
        boolean vpnFlag = false;
        if (manager != null) {
            info = manager.getActiveNetworkInfo();
            Network network = manager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
                // The VPN status is read from the active network's capabilities, separately from
                // the NetworkInfo used for the type.
                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    vpnFlag = true;
                }
            }
        } else {
            info = null;
        }
        String networkInfo = "";
        // 0 is sent when no active NetworkInfo exists, as distinct from 32 for an active network
        // of unknown kind.
        int type = 0;
        if(info != null) {
            networkInfo = info.toString();
            type = getNetTypeDetail(info);
        }
        onNetTypeChanged(mThis, type, vpnFlag ? 1 : 0, networkInfo );
    }

    @Override
    synchronized public void onReceive(Context context, Intent intent){
        CheckNotify();
    }

    /**
     * Returns ethernet 1, Wi-Fi 2, or a mobile generation code from 3 to 6, and 32 otherwise. For
     * example, TYPE_MOBILE with NETWORK_TYPE_LTE gives 5.
     */
    private int getNetTypeDetail(NetworkInfo info) {
        int nType = 32; //NETWORK_UNKNOWN
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                nType = 2; //NETWORK_WIFI
                break;
            case ConnectivityManager.TYPE_ETHERNET:
                nType = 1; //NETWORK_ETHERNET
                break;
            case ConnectivityManager.TYPE_MOBILE:
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        nType = 3;        //NETWORK_2G
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        nType = 4;        //NETWORK_3G
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    // IWLAN is grouped with LTE as 4G.
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        nType = 5;        //NETWORK_4G
                        break;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        nType = 6;        //NETWORK_5G
                        break;
                    default:
                        nType = 32;        //NETWORK_UNKNOWN
                        break;
                }
                break;
            // Any other transport type keeps the default of 32.
            default:
                break;
        }
        return nType;
    }
    
    /**
     * Returns the RSSI in dBm, or 0 when Wi-Fi is disabled or there is no connection info;
     * mContext must be set by init first.
     */
    public int getWifiSignalDbm() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo == null) return 0;
            return wifiInfo.getRssi();
        }
        return 0;
    }
    
    public int getWifiSignalLevel() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo == null) return 0;
            // Maps the RSSI onto 5 buckets, giving 0 to 4.
            return WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
        }
        return 0;
    }
    
    /**
     * Returns a cached value; no radio query happens here.
     */
    public int getCellSignalDbm() {
        return mCellSignalDbm;
    }
    
    public int getCellSignalLevel() {
        return mCellSignalLevel;
    }
    
    /**
     * Re-reads the strength from TelephonyManager rather than using the callback argument, and
     * only from Android P, where getSignalStrength exists. On an exception the stack trace is
     * printed and the cache is unchanged.
     */
    private void getCachedCellSignalInfo() {
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        
        if (mTelephonyManager != null) {
            try {
                SignalStrength signalStrength = mTelephonyManager.getSignalStrength();
                if (signalStrength != null) {
                    int[] arr_signal_info = getCellSignalDetail(signalStrength);
                    mCellSignalDbm = arr_signal_info[0];
                    mCellSignalLevel = arr_signal_info[1];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Produces {dBm, level} and uses 0 for any part it cannot read. Since its caller returns early
     * below P, the pre-Q branch is reached only on Android P.
     */
    private int[] getCellSignalDetail(SignalStrength signalStrength) {
        if (signalStrength == null) return new int[]{0, 0};
        int cell_signal_dbm = 0;
        int cell_signal_level = 0;
        try {
            // From Q onward only the first CellSignalStrength is read; an empty list keeps {0, 0}.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                List<CellSignalStrength> cellSignalStrengths = signalStrength.getCellSignalStrengths();
                if (cellSignalStrengths.size() > 0) {
                    cell_signal_dbm = cellSignalStrengths.get(0).getDbm();
                    cell_signal_level = cellSignalStrengths.get(0).getLevel();
                }
            } else {
                if (signalStrength.isGsm()) {
                    int asu = signalStrength.getGsmSignalStrength();
                    // Values outside 0..31, for example 99, keep the dBm at 0.
                    if ( asu < 0 || asu > 31) {
                        cell_signal_level = 0;
                    } else {
                        // For example, ASU 15 gives 2 * 15 - 113 = -83 dBm.
                        cell_signal_dbm = 2 * asu - 113; //由ASU计算信号强度
                        cell_signal_level = calculateGsmSignalLevel(asu);
                    }
                } else {
                    cell_signal_dbm = signalStrength.getCdmaDbm();
                    cell_signal_level = calculateCdmaSignalLevel(cell_signal_dbm);
                }
                // This path returns the platform getLevel() result, which replaces the level set
                // in the branch above.
                cell_signal_level = signalStrength.getLevel();
            }
            return new int[]{cell_signal_dbm, cell_signal_level};
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
           // whatever was read before a failure is still returned
           return new int[]{cell_signal_dbm, cell_signal_level};
        }
    }
    
    /**
     * Thresholds are checked from strongest down. For example, -90 dBm misses -89 but meets -97,
     * so it gives 3; anything below -113 gives 0.
     */
    private int calculateCdmaSignalLevel(int dbm) {
        if (dbm >= -89) return 4;
        if (dbm >= -97) return 3;
        if (dbm >= -105) return 2;
        if (dbm >= -113) return 1;
        return 0;
    }
    
    /**
     * Returns 0 for ASU 2 or below, or 99. For example, ASU 6 fails 12 and 8 but meets 5, so it
     * gives 2.
     */
    private int calculateGsmSignalLevel(int asu) {
        if (asu <= 2 || asu == 99) return 0;
        if (asu >= 12) return 4;
        if (asu >= 8) return 3;
        if (asu >= 5) return 2;
        return 1;
    }
    
    
    /**
     * Skipped when there is no TelephonyManager, which leaves the cell cache at 0.
     */
    private void registerPhoneStateListener() {
        if (mTelephonyManager == null) return;
        mPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                getCachedCellSignalInfo();
            }
        };
        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }
    
    /**
     * Safe to call repeatedly because the listener is nulled; a listener only exists when
     * mTelephonyManager was non-null.
     */
    private void unregisterPhoneStateListener() {
        if (mPhoneStateListener == null) return;
        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        mPhoneStateListener = null;
    }

    
}
