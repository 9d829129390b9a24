/*
 * Follows sign-in end to end on a fresh install. The launcher intent builds MainActivity, which
 * shows the form. After Login, the intent it started is used to build the next screen by hand,
 * since Robolectric only records started activities. The test then waits for that screen to finish
 * by itself, which happens only after the opcode lookup, the stack start and a successful
 * registration.
 */
package com.dallelio.nexgetalkclass5.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dallelio.kcclvoip.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import opcodeserver.OpcodeServer;

/** The whole path: launcher, form, Login, opcode server, registration, dial pad. */
@RunWith(RobolectricTestRunner.class)
public class SignInToDialPadTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.resetAppState();
    }

    @Test
    public void freshStartSignsInAndReachesDialPad() throws Exception {
        HttpServer server = OpcodeServer.start(app.getString(R.string.opcode_server_url));
        try {
            // Passing the launcher intent makes MainActivity start as the launcher would start it.
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            ((EditText) main.findViewById(R.id.subscriber_id)).setText("1001");
            ((EditText) main.findViewById(R.id.password)).setText("secret");
            TestSupport.clickButton(main, "Login");

            HandlingWithoutInternetState screen = Robolectric
                    .buildActivity(HandlingWithoutInternetState.class, shadowOf(app).getNextStartedActivity()).setup().get();
            TextView status = screen.findViewById(R.id.please_turn_on);
            // No button is pressed here: the screen must finish on its own once registration
            // succeeds.
            TestSupport.idleUntil(() -> screen.isFinishing());

            assertEquals("Connected back to server...", status.getText().toString());
            // The HandlingWithoutInternetState intent was consumed above, so the next recorded
            // start is the dial pad.
            assertEquals(RootFunction.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }
}
