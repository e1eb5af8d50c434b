// Stand-in for an ads SDK internal type, with the members the pieces in unnamed/ use.
package com.google.android.gms.ads.internal.util;

public class zzbk {
    public static String zzk(Object parameters) {
        return null;
    }
}
