// Stand-in for the Mobile Ads SDK load error.
package com.google.android.gms.ads;

public class LoadAdError {
}
