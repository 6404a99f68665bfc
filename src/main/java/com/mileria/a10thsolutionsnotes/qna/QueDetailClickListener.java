/*
 * Click handler for the chapter question screen, with its action fixed by the mode given at
 * construction. Mode 0 shares the question shown on the current page. Any other value closes the
 * screen, showing the interstitial first when one is loaded.
 */
package com.mileria.a10thsolutionsnotes.qna;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class QueDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final QueDetailActivity activity;

    public QueDetailClickListener(QueDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                // Reads from the activity's full question list, not from bookmarks, at the pager's
                // current index, and joins the question, the detailed answer and a download line
                // with a store address built from the package name. Html.fromHtml turns that into
                // plain text, even though the type set below is text/html.
                String share = Html.fromHtml(activity.questions.get(activity.pager.getCurrentItem()).getQuestion() + "\n " +
                        activity.questions.get(activity.pager.getCurrentItem()).getDetailAns() +
                        "\n Download App:- \n https://play.google.com/store/apps/details?id=" + activity.getPackageName()).toString();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, share);
                sendIntent.setType("text/html");
                activity.startActivity(Intent.createChooser(sendIntent, "Share Via"));
            }
            default -> {
                InterstitialAd ad = activity.mInterstitialAd;
                // A loaded ad is only shown here and the activity stays open; finish is called
                // directly only when no ad is loaded.
                if (ad != null) ad.show(activity);
                else activity.finish();
            }
        }
    }
}
