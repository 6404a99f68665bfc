/*
 * Shows the more-apps list. onCreate sets up the views, then loadApps shows the loader and queues
 * a GET to the apps address. A ListResponseListener of kind 7 parses the reply into apps and
 * attaches a ContentAdapter; on failure it shows actionButton, whose ActionClickListener of kind 7
 * hides the button and calls loadApps again.
 */
package com.mileria.a10thsolutionsnotes.screens;

import api.ApiClient;

import listeners.ActionClickListener;
import listeners.ListResponseListener;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.mileria.a10thsolutionsnotes.R;
import com.mileria.a10thsolutionsnotes.models.AppsModel;

import java.util.ArrayList;

import loading.LoaderHelper;

/**
 * Lists more apps; a tap opens the app's link.
 */
public class AppsActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public Button actionButton;
    public ArrayList<AppsModel> apps;
    public LoaderHelper loader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_chap);
        ((Toolbar) findViewById(R.id.chapToolbar)).setTitle("More apps");
        recyclerView = findViewById(R.id.revSubChap);
        actionButton = findViewById(R.id.chapAction);
        apps = new ArrayList<>();
        loader = new LoaderHelper(this);
        // apps and loader must exist before this call, because the listener it creates uses both.
        loadApps();
        actionButton.setOnClickListener(new ActionClickListener(7, this));
    }

    public final void loadApps() {
        loader.show();
        // One object serves as both the success and the error listener, so the loader is hidden
        // whichever way the request ends.
        ListResponseListener listener = new ListResponseListener(7, this, loader, actionButton);
        ApiClient.getInstance(this).addToRequestQueue(
                new StringRequest(Request.Method.GET, ApiClient.appsUrl, listener, listener));
    }
}
