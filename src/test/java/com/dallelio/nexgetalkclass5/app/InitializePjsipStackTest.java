/*
 * Drives InitializePjsipStack with stored credentials and checks both outputs of a registration
 * result. One is the text kept in SIPRegistrationModel; the other is the status shown on an open
 * HandlingWithoutInternetState, which receives the code through its static handler.
 */
package com.dallelio.nexgetalkclass5.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.dallelio.kcclvoip.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InitializePjsipStackTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.resetAppState();
    }

    @Test
    public void registrationResultSetsStatusAndTellsScreen() {
        // The screen is opened first so that handler_ is set. Without it, results would only
        // update the model, as onRegistrationResult skips a null handler.
        TextView status = Robolectric.buildActivity(HandlingWithoutInternetState.class).setup().get()
                .findViewById(R.id.please_turn_on);

        // An empty password is expected to come back with reason Forbidden, which maps to 4004 and
        // the credentials text.
        TestSupport.storeCredentials(app, "1001", "");
        new InitializePjsipStack(app, "localhost", 5060);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(InitializePjsipStack.initializedpjsipstack);
        assertEquals("Registration failed-Forbidden", SIPRegistrationModel.lastRegStatus);
        assertEquals("Check credentials..", status.getText().toString());

        // Called directly to reach the fallback: 500 is neither 200, 401 nor 403, so it posts
        // 4003.
        InitializePjsipStack.onRegistrationResult(500, "Server Internal Error");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Registration failed-Server Internal Error", SIPRegistrationModel.lastRegStatus);
        assertEquals("Unable to reach home server..", status.getText().toString());

        TestSupport.storeCredentials(app, "1001", "secret");
        // A second construction replaces the static account and registers with the new password.
        new InitializePjsipStack(app, "localhost", 5060);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Registration successful-OK", SIPRegistrationModel.lastRegStatus);
        assertEquals("Connected back to server...", status.getText().toString());
    }
}
