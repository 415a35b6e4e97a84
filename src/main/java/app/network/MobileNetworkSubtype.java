/*
 * Maps integer mobile-subtype codes to enum constants through a static SparseArray filled once
 * when the class initializes, with each registered code equal to the constant's ordinal.
 */
package app.network;

import android.util.SparseArray;

public enum MobileNetworkSubtype {

    UNKNOWN_MOBILE_SUBTYPE,
    GPRS,
    EDGE,
    UMTS,
    CDMA,
    EVDO_0,
    EVDO_A,
    RTT,
    HSDPA,
    HSUPA,
    HSPA,
    IDEN,
    EVDO_B,
    LTE,
    EHRPD,
    HSPAP,
    GSM,
    TD_SCDMA,
    IWLAN,
    LTE_CA,
    COMBINED;

    public static final SparseArray byCode = new SparseArray();

    static {
        byCode.put(0, UNKNOWN_MOBILE_SUBTYPE);
        byCode.put(1, GPRS);
        byCode.put(2, EDGE);
        byCode.put(3, UMTS);
        byCode.put(4, CDMA);
        byCode.put(5, EVDO_0);
        byCode.put(6, EVDO_A);
        byCode.put(7, RTT);
        byCode.put(8, HSDPA);
        byCode.put(9, HSUPA);
        byCode.put(10, HSPA);
        byCode.put(11, IDEN);
        byCode.put(12, EVDO_B);
        byCode.put(13, LTE);
        byCode.put(14, EHRPD);
        byCode.put(15, HSPAP);
        byCode.put(16, GSM);
        byCode.put(17, TD_SCDMA);
        byCode.put(18, IWLAN);
        // Only codes 0 to 19 are registered and COMBINED has no entry, so looking up 20 or any
        // other unregistered code yields null.
        byCode.put(19, LTE_CA);
    }

}
