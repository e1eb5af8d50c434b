// Stand-in for a public ads SDK type, with the members the pieces in unnamed/ use.
package com.google.android.gms.ads.mediation.admob;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.NetworkExtras;

public class AdMobExtras implements NetworkExtras {
    public Bundle getExtras() {
        return null;
    }
}
