/*
 * Handles an interstitial's end the same way whether the user dismissed it or it failed to show.
 * It reaches the owner through the AdLoadCallback it was given. kind must match that owner: 0 a
 * ChapterAdapter, 1 a BookDetailActivity, otherwise a QueDetailActivity. Clearing the stored ad
 * means a later click finds no ad until a new load succeeds.
 */
package app.notes.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mileria.a10thsolutionsnotes.qna.BookDetailActivity;
import com.mileria.a10thsolutionsnotes.qna.QueDetailActivity;

/**
 * Clears the shown ad when it closes or fails to show. Kind 0 then loads a new ad and
 * opens the selected PDF; other kinds finish their activity.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback
{
	public final InterstitialAdLoadCallback loadCallback;
	public final int kind;

	public FullScreenAdCallback(InterstitialAdLoadCallback loadCallback, int kind) {
		this.kind = kind;
		this.loadCallback = loadCallback;
	}


	@Override
	public void onAdDismissedFullScreenContent() {
		// Called when fullscreen content is dismissed.
		super.onAdDismissedFullScreenContent();

		switch (this.kind) {
		// Clears the used ad, starts loading the next one, then opens the PDF for
		// selectedPosition, the row clicked before the ad was shown.
		case 0: {
			ChapterAdapter adapter = (ChapterAdapter) ((AdLoadCallback) this.loadCallback).owner;
			adapter.interstitialAd = null;
			adapter.loadAd();
			adapter.goToNextPdf();
			break;
		}

		case 1: {
			BookDetailActivity activity = ((BookDetailActivity) ((AdLoadCallback) this.loadCallback).owner);
			activity.mInterstitialAd = null;
			activity.finish();
			break;
		}

		default: {
			QueDetailActivity activity = (QueDetailActivity) ((AdLoadCallback) this.loadCallback).owner;
			activity.mInterstitialAd = null;
			activity.finish();
			break;
		}
		}
	}


	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError) {
		// Called when fullscreen content failed to show.
		super.onAdFailedToShowFullScreenContent(adError);

		switch (this.kind) {
		case 0: {
			ChapterAdapter adapter = (ChapterAdapter) ((AdLoadCallback) this.loadCallback).owner;
			adapter.interstitialAd = null;
			adapter.loadAd();
			adapter.goToNextPdf();
			break;
		}

		// A failed show also finishes the detail screen, just as a dismissal does.
		case 1: {
			BookDetailActivity activity = ((BookDetailActivity) ((AdLoadCallback) this.loadCallback).owner);
			activity.mInterstitialAd = null;
			activity.finish();
			break;
		}

		default: {
			QueDetailActivity activity = (QueDetailActivity) ((AdLoadCallback) this.loadCallback).owner;
			activity.mInterstitialAd = null;
			activity.finish();
			break;
		}
		}
	}

}
