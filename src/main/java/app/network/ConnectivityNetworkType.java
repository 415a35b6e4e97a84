/*
 * Maps integer network-type codes to enum constants through a static SparseArray filled once when
 * the class initializes. Codes 0 through 17 follow declaration order, so each of those constants'
 * code equals its ordinal. NONE is registered under -1 rather than its ordinal 18.
 */
package app.network;

import android.util.SparseArray;

public enum ConnectivityNetworkType {

    MOBILE,
    WIFI,
    MOBILE_MMS,
    MOBILE_SUPL,
    MOBILE_DUN,
    MOBILE_HIPRI,
    WIMAX,
    BLUETOOTH,
    DUMMY,
    ETHERNET,
    MOBILE_FOTA,
    MOBILE_IMS,
    MOBILE_CBS,
    WIFI_P2P,
    MOBILE_IA,
    MOBILE_EMERGENCY,
    PROXY,
    VPN,
    NONE;

    public static final SparseArray byCode = new SparseArray();

    static {
        byCode.put(0, MOBILE);
        byCode.put(1, WIFI);
        byCode.put(2, MOBILE_MMS);
        byCode.put(3, MOBILE_SUPL);
        byCode.put(4, MOBILE_DUN);
        byCode.put(5, MOBILE_HIPRI);
        byCode.put(6, WIMAX);
        byCode.put(7, BLUETOOTH);
        byCode.put(8, DUMMY);
        byCode.put(9, ETHERNET);
        byCode.put(10, MOBILE_FOTA);
        byCode.put(11, MOBILE_IMS);
        byCode.put(12, MOBILE_CBS);
        byCode.put(13, WIFI_P2P);
        byCode.put(14, MOBILE_IA);
        byCode.put(15, MOBILE_EMERGENCY);
        byCode.put(16, PROXY);
        byCode.put(17, VPN);
        // SparseArray.get returns null for any code not put here, and the raw SparseArray type
        // means callers must cast the result.
        byCode.put(-1, NONE);
    }

}
