/*
 * Receives the result of an interstitial ad load and hands it to one of three owners chosen by
 * kind: 0 a ChapterAdapter, 1 a BookDetailActivity, any other value a QueDetailActivity. A loaded
 * ad is stored in the owner's field, and a failed load sets that field to null. kind must match
 * the owner's type or the casts throw ClassCastException.
 */
package app.notes.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mileria.a10thsolutionsnotes.qna.BookDetailActivity;
import com.mileria.a10thsolutionsnotes.qna.QueDetailActivity;

/** Stores a loaded interstitial in its owner, or clears it when loading fails. */
public final class AdLoadCallback extends InterstitialAdLoadCallback
{
	public final int kind;
	public final Object owner;

	public AdLoadCallback(int kind, Object owner) {
		this.kind = kind;
		this.owner = owner;
	}


	@Override
	public void onAdLoaded(final InterstitialAd interstitialAd) {
		switch (this.kind) {
		case 0: {
			((ChapterAdapter) this.owner).interstitialAd = interstitialAd;
			// The content callback keeps this load callback as its only way back to the same
			// owner.
			interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 0));
			break;
		}

		case 1: {
			((BookDetailActivity) this.owner).mInterstitialAd = interstitialAd;
			interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));
			break;
		}

		default: {
			((QueDetailActivity) this.owner).mInterstitialAd = interstitialAd;
			interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 2));
			break;
		}
		}
	}


	@Override
	public void onAdFailedToLoad(LoadAdError loadAdError) {
		switch (this.kind) {
		// With the field null, SelectionClickListener skips the ad and opens the PDF directly.
		case 0: ((ChapterAdapter) this.owner).interstitialAd = null; break;
		case 1: ((BookDetailActivity) this.owner).mInterstitialAd = null; break;
		default: ((QueDetailActivity) this.owner).mInterstitialAd = null; break;
		}
	}

}
