/*
 * Turns a list request's outcome into screen state. A success hides the loader and parses the body
 * with Gson as a JSON array of the model the kind calls for. It then appends the items to the
 * screen's list and attaches or refreshes that screen's adapter. A failure hides the loader and
 * shows the retry button. Kind numbers match ActionClickListener, and the activity passed in must
 * be the class the kind casts to.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mileria.a10thsolutionsnotes.models.AppsModel;
import com.mileria.a10thsolutionsnotes.models.BooksModel;
import com.mileria.a10thsolutionsnotes.models.ChaptersModel;
import com.mileria.a10thsolutionsnotes.models.QueChapModel;
import com.mileria.a10thsolutionsnotes.models.SubModel;
import com.mileria.a10thsolutionsnotes.models.SubQueModel;
import com.mileria.a10thsolutionsnotes.models.SubjectiveModel;
import com.mileria.a10thsolutionsnotes.qna.SubChapActivity;
import com.mileria.a10thsolutionsnotes.qna.SubQueActivity;
import com.mileria.a10thsolutionsnotes.qna.SubjectiveActivity;
import com.mileria.a10thsolutionsnotes.screens.AppsActivity;
import com.mileria.a10thsolutionsnotes.screens.BooksActivity;
import com.mileria.a10thsolutionsnotes.screens.ChaptersActivity;
import com.mileria.a10thsolutionsnotes.screens.SubjectActivity;

import java.util.List;

import app.notes.ui.ContentAdapter;
import app.notes.ui.ItemListAdapter;
import app.notes.ui.QuestionListAdapter;
import loading.LoaderHelper;

/**
 * Answers a list request, success and error alike. Either way the loader goes; a JSON array
 * fills the screen's list by kind (the kinds of ActionClickListener), and an error shows the
 * screen's retry button.
 */
public class ListResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final int kind;
    public final Activity activity;
    public final LoaderHelper loader;
    public final View actionButton;

    public ListResponseListener(int kind, Activity activity, LoaderHelper loader, View actionButton) {
        this.kind = kind;
        this.activity = activity;
        this.loader = loader;
        this.actionButton = actionButton;
    }

    @Override
    public void onResponse(String response) {
        loader.hide();
        Gson gson = new Gson();
        switch (kind) {
            case 4 -> {
                SubjectActivity a = (SubjectActivity) activity;
                // addAll appends, so parsed items join whatever the list already held. A body of
                // JSON null makes fromJson return null, and addAll then throws
                // NullPointerException.
                a.subjects.addAll(gson.fromJson(response, new TypeToken<List<SubModel>>() {}.getType()));
                // ItemListAdapter kind 1 serves notes subjects here; books below use kind 0 and
                // Q&A subjects kind 2.
                ItemListAdapter adapter = new ItemListAdapter(1);
                adapter.context = a;
                // The adapter gets the screen's own list object, so later changes to subjects show
                // through it.
                adapter.items = a.subjects;
                a.gridView.setAdapter(adapter);
            }
            case 5 -> {
                BooksActivity a = (BooksActivity) activity;
                a.books.addAll(gson.fromJson(response, new TypeToken<List<BooksModel>>() {}.getType()));
                ItemListAdapter adapter = new ItemListAdapter(0);
                adapter.context = a;
                adapter.items = a.books;
                a.gridView.setAdapter(adapter);
            }
            case 6 -> {
                ChaptersActivity a = (ChaptersActivity) activity;
                a.chapters.addAll(gson.fromJson(response, new TypeToken<List<ChaptersModel>>() {}.getType()));
                // The chapters screen attached its adapter in onCreate over this same list, so a
                // refresh is all that is needed here.
                a.adapter.notifyDataSetChanged();
            }
            case 7 -> {
                AppsActivity a = (AppsActivity) activity;
                a.apps.addAll(gson.fromJson(response, new TypeToken<List<AppsModel>>() {}.getType()));
                // ContentAdapter takes its activity through host rather than context.
                ContentAdapter adapter = new ContentAdapter(0);
                adapter.host = a;
                adapter.items = a.apps;
                a.recyclerView.setAdapter(adapter);
            }
            case 9 -> {
                SubChapActivity a = (SubChapActivity) activity;
                a.chapters.addAll(gson.fromJson(response, new TypeToken<List<QueChapModel>>() {}.getType()));
                // Kinds 9, 10 and 11 also store the new adapter on the activity; the notes kinds
                // keep theirs local.
                a.adapter = new QuestionListAdapter(1);
                a.adapter.context = a;
                a.adapter.items = a.chapters;
                a.recyclerView.setAdapter(a.adapter);
            }
            case 10 -> {
                SubQueActivity a = (SubQueActivity) activity;
                // questions is a static field of SubQueActivity, so this is one list shared by
                // every instance of that screen.
                SubQueActivity.questions.addAll(gson.fromJson(response, new TypeToken<List<SubQueModel>>() {}.getType()));
                a.adapter = new QuestionListAdapter(2);
                a.adapter.context = a;
                a.adapter.items = SubQueActivity.questions;
                a.recyclerView.setAdapter(a.adapter);
            }
            // Reached by kind 11 and by any kind not listed above, such as 8.
            default -> {
                SubjectiveActivity a = (SubjectiveActivity) activity;
                a.subjects.addAll(gson.fromJson(response, new TypeToken<List<SubjectiveModel>>() {}.getType()));
                a.adapter = new ItemListAdapter(2);
                a.adapter.context = a;
                a.adapter.items = a.subjects;
                a.gridView.setAdapter(a.adapter);
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        loader.hide();
        // The error itself is not inspected: every failure, whatever its cause, shows the same
        // retry button.
        actionButton.setVisibility(View.VISIBLE);
    }
}
