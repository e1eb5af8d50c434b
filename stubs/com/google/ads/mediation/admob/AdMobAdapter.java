// Stand-in for the Mobile Ads SDK's AdMob adapter class, used only as the key of network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
