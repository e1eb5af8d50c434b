// Stand-in for a public ads SDK type, with the members the pieces in unnamed/ use.
package com.google.android.gms.ads.formats;

public interface OnAdManagerAdViewLoadedListener {
}
