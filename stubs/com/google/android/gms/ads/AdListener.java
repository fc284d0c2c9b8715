// Stand-in for Google Mobile Ads (not served by any registry here): no ad ever loads, so no
// listener is ever called.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
