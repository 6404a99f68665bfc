/*
 * Supplies the pages of a ViewPager that shows one question per page, with its answer below it.
 * The question is rendered from HTML into a TextView. The answer is wrapped in an HTML page with a
 * bundled font and loaded into a WebView whose long clicks are consumed. The list is not passed
 * in: getCount fetches it from a static field, SubBookActivity.bookmarks for kind 0 and
 * SubQueActivity.questions otherwise. instantiateItem and getPageTitle then read the list that
 * getCount stored.
 */
package app.notes.ui;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import android.view.ViewGroup;

import com.mileria.a10thsolutionsnotes.R;
import com.mileria.a10thsolutionsnotes.models.SubQueModel;
import com.mileria.a10thsolutionsnotes.qna.SubBookActivity;
import com.mileria.a10thsolutionsnotes.qna.SubQueActivity;

import java.util.List;

/** Pager of question and answer pages for the book and question detail screens. */
public final class DetailPagerAdapter extends androidx.viewpager.widget.PagerAdapter
{

	/**
	 * Kind 0 pairs with a BookDetailActivity host and other kinds with QueDetailActivity.
	 */
	public final int kind;
	/**
	 * Must be set before the first page is built; every page layout is inflated through it.
	 */
	public LayoutInflater inflater;
	public androidx.appcompat.app.AppCompatActivity host;

	/** Kind 0 reads SubBookActivity's list, other kinds SubQueActivity's. */
	public List questions;

	public DetailPagerAdapter(int kind) {
		this.kind = kind;
	}


	/**
	 * Reassigns questions on each call, so the count and later page lookups follow whatever the
	 * static list holds now.
	 */
	@Override
	public int getCount() {
		switch (kind) {
		case 0:  this.questions = SubBookActivity.bookmarks; return this.questions.size();
		default: this.questions = SubQueActivity.questions; return this.questions.size();
		}
	}


	@Override
	public boolean isViewFromObject(View view, Object object) {
		switch (kind) {
		case 0:
		default: return view.equals(object);
		}
	}


	@Override
	public View instantiateItem(ViewGroup container, int position) {
		switch (kind) {
		case 0: {
			// Both kinds use the same page layout. They differ only in the source list and the HTML
			// wrapper.
			View itemview = this.inflater.inflate(R.layout.item_detail, container, false);

			TextView textView = itemview.findViewById(R.id.textQueAns);
			WebView webView = itemview.findViewById(R.id.textQue);

			// Kind 0 sets the body font size to 18px; the other kind keeps the WebView's default
			// size and wraps the answer in a paragraph.
			String html = "<html><head>" +
					"<style>" +
					"@font-face {" +
					"font-family: 'Baloo2';" +
					"src: url('file:///android_asset/fonts/Baloo2-Medium.ttf');" +
					"}" +
					"body {" +
					"font-family: 'Baloo2'; " +
					"font-size: 18px;" +
					"}" +
					"</style></head><body>"
					+ ((SubQueModel) this.questions.get(position)).getDetailAns() + "</body></html>";
			textView.setText(Html.fromHtml(((SubQueModel) this.questions.get(position)).getQuestion(), Html.FROM_HTML_MODE_COMPACT));

			webView.setWebViewClient(new WebViewClient());
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
			webView.setWebChromeClient(new WebChromeClient());
			// The answer HTML is inserted into the page as it is and loaded from the string, with
			// no base URL.
			webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
			// The color is resolved through host, so host must be set before pages are built.
			webView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.host, R.color.answerBackground));
			// A long press on the answer is consumed here, so the WebView's own long-press
			// handling does not run.
			webView.setOnLongClickListener(new ConsumeLongClickListener(0));
			webView.setLongClickable(false);

			// The page is added to the container here, and the same view is returned as the key
			// that isViewFromObject compares and destroyItem removes.
			container.addView(itemview);

			return itemview;
		}

		default: {
			View itemview = this.inflater.inflate(R.layout.item_detail, container, false);

			TextView textView = itemview.findViewById(R.id.textQueAns);
			WebView webView = itemview.findViewById(R.id.textQue);

			String html = "<html><head><style type='text/css'>" +
					"@font-face { font-family: 'Baloo2'; src: url('file:///android_asset/fonts/Baloo2-Medium.ttf'); } " +
					"body { font-family: 'Baloo2'; }" +
					"</style></head><body><p>"
					+ ((SubQueModel) this.questions.get(position)).getDetailAns() + "</p></body></html>";
			textView.setText(Html.fromHtml(((SubQueModel) this.questions.get(position)).getQuestion(), Html.FROM_HTML_MODE_COMPACT));

			webView.setWebViewClient(new WebViewClient());
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
			webView.setWebChromeClient(new WebChromeClient());
			webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
			webView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.host, R.color.answerBackground));
			webView.setOnLongClickListener(new ConsumeLongClickListener(1));
			webView.setLongClickable(false);

			container.addView(itemview);

			return itemview;
		}
		}
	}


	@Override
	public String getPageTitle(int position) {
		switch (kind) {
		// Pages are labelled from 1: position 2 in a list of 10 gives "3 OF 10". This relies on
		// getCount having already set questions.
		case 0: return (position + 1) + " OF " + this.questions.size();
		default: return (position + 1) + " OF " + this.questions.size();
		}
	}


	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		switch (kind) {
		// Removes the view that instantiateItem added, which is the object passed back here.
		case 0: container.removeView((View) object); break;
		default: container.removeView((View) object);
		}
	}

}
