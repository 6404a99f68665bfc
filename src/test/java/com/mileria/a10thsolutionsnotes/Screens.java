/*
 * Keeps at most one content server per JVM in a static field, so startServer does nothing while
 * one runs and stopServer must come first for a fresh start; await and row poll for results that
 * arrive through the main looper.
 */
package com.mileria.a10thsolutionsnotes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/** What the screen tests share: the stand-in API server at ApiClient's address, and waiting. */
public final class Screens {
    private static HttpServer server;

    public static void startServer() throws IOException {
        if (server == null)
            server = ContentServer.start(8480, Paths.get("stubs/server"));
    }

    public static void stopServer() {
        if (server != null)
            server.stop(0);
        // Cleared even when nothing ran, so the next startServer always creates a server.
        server = null;
    }

    /** Runs the main looper until the condition holds: requests answer from other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds, each advancing the looper 20 ms and sleeping 10 ms of real time, so
        // at least five seconds of wall time pass before the assert below fails; the sleep lets
        // server threads answer.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The row that a list shows at that position, once it has laid out. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
