/*
 * A run started by hand. It starts ApiServer, finds the app's launcher activity through the
 * package manager and builds it with the launch intent. It then moves the main looper on in 100 ms
 * steps while also sleeping, so replies from background threads can arrive. It prints every
 * visible text in the window and in each dialog that is showing, and writes one PNG of the window
 * with the dialogs drawn centred over it, dimmed as their window flags ask.
 */
package com.telmevan.weather;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

/**
 * The start (README): the API server stand-in on 127.0.0.1, then the app's launcher screen opened
 * as the launcher opens it. It lets the screen run, prints the texts its window and dialogs show
 * and writes a picture of them to target/screens/start.png. It taps nothing. Not one of the tests:
 * run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A null intent means the manifest declares no launcher activity.
        assertNotNull("no launcher activity in the manifest", launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup takes the activity through create, start and resume, and makes it visible.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // 30 rounds of 100 ms of looper time plus 100 ms of real sleep give about 3 s of each,
        // which leaves time for delayed posts and network replies.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }

        View window = activity.getWindow().getDecorView();
        System.out.println("== " + screen.getSimpleName());
        printTexts(window);
        // Sized from the decor view; with w360dp-h740dp at xhdpi (2x), that is 720x1480 pixels
        // when the decor fills the screen.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        window.draw(canvas);
        // ShadowDialog keeps every dialog ever shown, so closed ones are skipped below.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            View view = dialog.getWindow().getDecorView();
            System.out.println("== dialog");
            printTexts(view);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Copies the system dim: a dimAmount of 0.6, for example, draws black at alpha 153
            // over everything drawn so far.
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawARGB((int) (params.dimAmount * 255), 0, 0, 0);
            }
            // save and restore undo the translation, so the next dialog starts again from the
            // origin.
            canvas.save();
            // Centres the dialog on the window; for example, a 600 px wide dialog on a 720 px
            // picture moves 60 px right.
            canvas.translate((picture.getWidth() - view.getWidth()) / 2f, (picture.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/screens/start.png");
        // The path is relative to the working directory; mkdirs creates target/screens when it is
        // missing.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getPath());
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) return;
        // Empty texts are not printed; the walk is depth-first, parents before children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
