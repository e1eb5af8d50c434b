/*
 * Initialises the Mobile Ads SDK once per process start, before any activity asks for an ad.
 */
package fr.dravidex.mutephone;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;

public class MutePhoneApp extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialisation du SDK Mobile Ads
        MobileAds.initialize(getApplicationContext());
    }
}
