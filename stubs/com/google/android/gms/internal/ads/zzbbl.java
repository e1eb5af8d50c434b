// Stand-in for an ads SDK internal type, with the members the pieces in unnamed/ use.
package com.google.android.gms.internal.ads;

public class zzbbl {
    public int d;
}
