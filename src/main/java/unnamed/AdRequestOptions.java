/*
 * Mutable holder of ad request settings: scalar targeting fields plus collections of keywords,
 * test devices and extras, filled through direct field writes and the two add methods.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.google.android.gms.ads.query.AdInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AdRequestOptions {
    public Date birthday;
    public AdInfo adInfo;
    public int adTypeIndex ;
    public int childDirectedTag;
    public String contentUrl;
    public String contentMapping;
    public boolean manualImpression;
    public String publisherId;
    public int requestTimeout ;
    public Location location;

    public final HashSet keywords;

    public final Bundle mediationExtras;

    @Deprecated
    public final void addNetworkExtras(NetworkExtras networkExtras) {
        if (networkExtras instanceof AdMobExtras) {
            this.mediationExtras.putBundle(AdMobAdapter.class.getName(), ((AdMobExtras) networkExtras).getExtras());
        } else {
            this.networkExtras.put(networkExtras.getClass(), networkExtras);
        }
    }

    public final HashMap networkExtras = new HashMap<Class<?>, NetworkExtras>();
    public final HashSet testDeviceIds = new HashSet<>();
    public final Bundle customEventExtras = new Bundle();
    public final HashSet blacklistedDevices = new HashSet<>();
    public final List pendingExtras = new ArrayList<>();

    public final void addCustomEventExtras(Class adapter, Bundle bundle) {
        // The nested custom-event bundle is created on first use and shared by later calls. Each
        // adapter's bundle is keyed by its class name, so a repeat call for the same adapter
        // overwrites the earlier bundle.
        if (this.mediationExtras.getBundle("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter") == null) {
            this.mediationExtras.putBundle("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter", new Bundle());
        }
        Bundle customEventBundle = this.mediationExtras.getBundle("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter");
        Checks.checkNotNull(customEventBundle);
        customEventBundle.putBundle(adapter.getName(), bundle);
    }

    public AdRequestOptions() {
        this.mediationExtras = new Bundle();
        this.keywords = new HashSet();
        this.adTypeIndex  = -1;
        this.childDirectedTag = -1;
        this.manualImpression = false;
        this.requestTimeout = 60000;
        this.location = null;
    }
}
