/*
 * Keeps one Volley request queue for the whole process, along with the addresses the screens send
 * requests to. Every address is baseUrl plus a path, so changing baseUrl moves all of them
 * together. A screen calls getInstance with any Context and then addToRequestQueue: the first call
 * creates the queue, and every later call returns that same one.
 */
package api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one request queue and the content API's addresses.
 */
public final class ApiClient {
    /** The content API; stubs/server stands in for it on this machine. */
    public static final String baseUrl = "http://127.0.0.1:8480/";
    public static final String subjectsUrl = baseUrl + "qna/subjects";
    public static final String chaptersUrl = baseUrl + "qna/chapters";
    public static final String questionsUrl = baseUrl + "qna/questions";
    public static final String notesSubjectsUrl = baseUrl + "notes/subjects";
    public static final String booksUrl = baseUrl + "notes/books";
    public static final String notesChaptersUrl = baseUrl + "notes/chapters";
    public static final String appsUrl = baseUrl + "apps";
    private static ApiClient instance;
    public final RequestQueue requestQueue;

    private ApiClient(Context context) {
        // The queue is built on the application context rather than on the calling activity, so it
        // does not hold on to whichever screen asked first.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null)
            instance = new ApiClient(context);
        return instance;
    }

    public void addToRequestQueue(Request<?> request) {
        requestQueue.add(request);
    }
}
