/*
 * Starts the app from the launcher intent and, in steps of 100 ms of simulated time, records each
 * new unfinished activity, builds any activity the app asked to start, or runs the main looper,
 * tapping matching buttons every two simulated seconds. print logs a screen's visible texts and
 * renders its window to a PNG. tap and collectTexts walk the view tree depth first and skip hidden
 * subtrees. The shown list is the state kept between steps, so each activity is printed only once.
 */
package com.evvinia.music.equalizer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvinia.music.equalizer.ui.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Starts the app from its launcher activity as the system would, lets its own code move from
 * screen to screen for -Dlauncher.seconds (default 20), and prints each screen it reaches with its
 * visible texts; a picture of each goes to target/screens/. -Dlauncher.clicks="Start,..." names
 * buttons a user taps, by their text, once each screen has settled. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class Launcher {

    @Test
    public void run() throws Exception {
        // A missing or non-numeric property falls back to 20, which gives 200 steps.
        long seconds = Long.getLong("launcher.seconds", 20L);
        // Names are matched whole and are not trimmed, so "Start, Next" looks for " Next" with its
        // leading space.
        List<String> clicks = Arrays.asList(System.getProperty("launcher.clicks", "").split(","));
        // A device has been up for a while when the app starts (the ads' 20 s cooldown counts from 0).
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.evvinia.music.equalizer", SplashActivity.class.getName());
        // setup() runs the activity through create, start, resume and visible, so its window is
        // laid out before it is first printed.
        Activity current = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        File dir = new File("target/screens");
        dir.mkdirs();
        // Activities do not override equals, so contains compares by identity.
        List<Activity> shown = new ArrayList<>();
        for (long step = 0; step < seconds * 10; step++) {
            // A screen that finishes before it is checked is not captured. Files are numbered by
            // first appearance, for example 1-SplashActivity.png.
            if (!current.isFinishing() && !shown.contains(current)) {
                shown.add(current);
                print(current, new File(dir, shown.size() + "-" + current.getClass().getSimpleName() + ".png"));
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent with no explicit component is dropped here and is not built.
            if (next != null && next.getComponent() != null) {
                // The run fails if the named class is missing or is not an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The previous activity is replaced but not paused or destroyed. continue skips
                // the clock advance, so the new screen is printed before any time passes.
                current = Robolectric.buildActivity(type, next).setup().get();
                continue;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The check passes on steps 19, 39 and so on, and steps spent on launches count toward
            // it too.
            if (step % 20 == 19) tap(current.getWindow().getDecorView(), clicks);
        }
    }

    private static void print(Activity activity, File picture) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts);
        // createBitmap rejects zero sizes, so a window that has not been laid out gets its texts
        // printed but no picture.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(picture)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void tap(View view, List<String> clicks) {
        if (!view.isShown()) return;
        // Buttons extend TextView, so they match by their label, case-sensitively.
        if (view instanceof TextView && view.isClickable() && clicks.contains(((TextView) view).getText().toString())) {
            System.out.println("-- tap " + ((TextView) view).getText());
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tap(((ViewGroup) view).getChildAt(i), clicks);
            }
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        // A TextView with empty text, such as an EditText showing only a hint, is skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
