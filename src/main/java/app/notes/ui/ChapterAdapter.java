/*
 * Lists chapters from a list of ChaptersModel, showing each one's unit and name, and hands clicks
 * to SelectionClickListener kind 0. That listener records the row in selectedPosition and either
 * shows the stored interstitial or calls goToNextPdf at once. When a shown ad closes or fails,
 * FullScreenAdCallback clears it, calls loadAd and then goToNextPdf. chapters and activity must be
 * set before the list is shown.
 */
package app.notes.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mileria.a10thsolutionsnotes.R;
import com.mileria.a10thsolutionsnotes.models.ChaptersModel;
import com.mileria.a10thsolutionsnotes.screens.ChaptersActivity;
import com.mileria.a10thsolutionsnotes.screens.PdfActivity;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/** Chapter list; shows an interstitial ad, if one is loaded, before opening a chapter's PDF. */
public final class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

	public List chapters;
	public InterstitialAd interstitialAd;
	public ChaptersActivity activity;
	/**
	 * Index of the last clicked row; goToNextPdf reads it later, possibly after an ad has been
	 * shown.
	 */
	public int selectedPosition;

	@Override
	public int getItemCount() {
		return this.chapters.size();
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(this.activity).inflate(R.layout.item_chapter, parent, false);
		ChapterViewHolder vh = new ChapterViewHolder(itemView);
		vh.chapter = itemView.findViewById(R.id.notesChap);
		vh.unit = itemView.findViewById(R.id.notesUnit);
		return vh;
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ChapterViewHolder h = (ChapterViewHolder) holder;
		h.unit.setText(((ChaptersModel) this.chapters.get(position)).getUnit());
		h.chapter.setText(((ChaptersModel) this.chapters.get(position)).getChap());
		h.itemView.setOnClickListener(
				new SelectionClickListener(position, 0, this));
	}


	/**
	 * Loading is asynchronous: the result arrives in AdLoadCallback kind 0, which sets
	 * interstitialAd or clears it to null.
	 */
	public void loadAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(this.activity, activity.getString(R.string.admob_int), adRequest, new AdLoadCallback(0, this));
	}


	/**
	 * Opens PdfActivity with the link and chapter name of the row at selectedPosition; after a
	 * click on row 3, both extras come from chapters.get(3).
	 */
	public void goToNextPdf() {
		Intent i = new Intent(this.activity, PdfActivity.class);
		i.putExtra("pdfUrl", ((ChaptersModel) this.chapters.get(selectedPosition)).getPdf());
		i.putExtra("pdfName", ((ChaptersModel) this.chapters.get(selectedPosition)).getChap());
		this.activity.startActivity(i);
	}

}
