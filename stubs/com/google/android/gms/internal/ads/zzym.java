// Stand-in for an ads SDK internal type, with the members the pieces in unnamed/ use.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

import com.google.android.gms.ads.LoadAdError;

public class zzym {
    public static Parcelable.Creator<zzym> CREATOR;

    public zzym(int code, String message, String domain, Object cause, Object info) {
    }

    public LoadAdError j() {
        return null;
    }
}
