/*
 * A single test method serves as an entry point: it brings up the server and the launcher screen.
 * print then walks the content view depth-first and writes each TextView's text on its own line.
 */
package com.mileria.a10thsolutionsnotes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mileria.a10thsolutionsnotes.screens.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command, not part of the test run: Robolectric hosts the app here. It starts
 * the stand-in API server, launches the launcher screen and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Screens.startServer();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        System.out.println(main.getTitle());
        print(main.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        if (view instanceof TextView)
            System.out.println("[ " + ((TextView) view).getText() + " ]");
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
