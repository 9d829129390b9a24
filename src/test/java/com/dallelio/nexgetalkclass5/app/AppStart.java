/*
 * Drives one launch of the app for a person to look at rather than to check. The single method
 * starts the opcode server at the configured URL and resolves the launcher activity from the
 * manifest. It builds that activity through Robolectric's lifecycle, then walks its view tree to
 * print the visible texts and renders the decor view into a PNG. The server is stopped in a
 * finally block, so a failing launch does not leave it running.
 */
package com.dallelio.nexgetalkclass5.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallelio.kcclvoip.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import opcodeserver.OpcodeServer;

/**
 * The start (README): runs the app under Robolectric as the host would. It starts the opcode
 * server stand-in, launches the manifest's launcher activity, prints the texts on the screen and
 * saves a picture of it to target/screen.png. Not one of the tests: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HttpServer server = OpcodeServer.start(app.getString(R.string.opcode_server_url));
        try {
            // Looked up through the package manager, so whichever activity the manifest marks as
            // launcher is the one shown. The class name is turned into a Class only to hand it to
            // buildActivity.
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> activityClass =
                    Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, so the screen has been
            // laid out and has a size before it is drawn.
            Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
            View screen = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activityClass.getSimpleName());
            printTexts(screen);
            // ARGB_8888 at the decor view's laid-out size. Under native graphics mode the draw
            // below fills it with real pixels.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/screen.png");
        } finally {
            server.stop(0);
        }
    }

    /**
     * Depth first. A visible TextView prints its text, or its hint in brackets when the text is
     * empty, so empty form fields still show what they ask for. Buttons and EditTexts are
     * TextViews, so they print too.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            TextView textView = (TextView) view;
            System.out.println(textView.getText().length() > 0 ? textView.getText() : "[" + textView.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
