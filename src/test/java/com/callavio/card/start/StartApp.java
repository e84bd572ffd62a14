/*
 * Boots the app under Robolectric as a launcher would and reports where it ends up. apistub is
 * started, the package's launch intent is resolved, and each activity is set up in turn from the
 * intent the previous one started. After at most four follow-ups, or earlier when a screen starts
 * nothing, the last screen is drawn to target/start.png and its class name and visible texts are
 * printed. Runs at a fixed phone size with native graphics so that the drawing has pixels.
 */
package com.callavio.card.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README's start command): the host's part only. Starts the API stand-in, boots the app from its
 * manifest (its Application included), launches the package's launch intent, follows the screens it opens,
 * writes target/start.png and prints the visible texts of the screen then shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        apistub.ApiStub.start();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Without a launcher entry in the manifest there is nothing to start, so the run stops
        // with that reason.
        if (intent == null) {
            throw new IllegalStateException("The manifest names no launcher activity");
        }
        Activity activity = launch(intent);
        // The launch intent plus four hops builds at most five activities; idling two seconds each
        // time lets delayed starts posted to the main looper run.
        for (int hop = 0; hop < 4; hop++) {
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = launch(next);
        }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        File png = new File("target/start.png");
        // Math.max(1, …) keeps createBitmap from rejecting a zero width or height when the view
        // was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Screenshot: " + png.getAbsolutePath());
        System.out.println("Visible texts: " + texts);
    }

    private static Activity launch(Intent intent) {
        Class<? extends Activity> cls;
        try {
            // The activity class is loaded by the name in the intent's component, so a name
            // missing from the build becomes a message that names it.
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(intent.getComponent().getClassName()
                    + " is not in the build yet (build-excludes.txt), so the app can't start here");
        }
        System.out.println("Launching " + cls.getName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Walks the view tree depth first in child order; a view that is not VISIBLE cuts off its
     * whole subtree, and only non-empty texts are kept.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
