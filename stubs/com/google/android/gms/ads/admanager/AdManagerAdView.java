// Stand-in for a public ads SDK type, with the members the pieces in unnamed/ use.
package com.google.android.gms.ads.admanager;

import android.content.Context;

public class AdManagerAdView {
    public AdManagerAdView(Context context) {
    }

    public void setAdListener(Object listener) {
    }

    public void setAppEventListener(AppEventListener listener) {
    }
}
