// Stand-in for the ad SDK (not served by any registry here): only the members the app calls.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's shown, impression and click callbacks.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
