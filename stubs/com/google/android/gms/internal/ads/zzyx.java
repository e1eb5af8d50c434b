// Stand-in for an ads SDK internal type, with the members the pieces in unnamed/ use.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

public class zzyx {
    public static Parcelable.Creator<zzyx> CREATOR;
}
