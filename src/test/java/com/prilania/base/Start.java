/*
 * Builds the activity named by the screen property, by default SlotActivity. It waits half a
 * second and runs the main thread's queued work, then prints every non-empty text on screen.
 * ScreensTest also uses texts to read dice faces and cards.
 */
package com.prilania.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Starts the screen named by -Dscreen and prints the texts it shows, in order (see README). */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "SlotActivity");
        // Names starting with Decide are looked up in the decide package, and all others in game.
        Class<?> type = Class.forName("com.prilania.base.ui.mime." + (screen.startsWith("Decide") ? "decide." : "game.") + screen);
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        texts(activity.getWindow().getDecorView()).forEach(System.out::println);
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // This is a depth-first walk: a view's own text comes before its children's, in child
        // order.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
