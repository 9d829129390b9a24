/*
 * Checks both ways through sign-in. The form rejects a missing subscriber id, then a missing
 * password, storing nothing. A complete form stores the subscriber id, the password and the hard
 * coded opcode, then starts HandlingWithoutInternetState and finishes. With credentials already
 * stored, the form is never inflated.
 */
package com.dallelio.nexgetalkclass5.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.dallelio.kcclvoip.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read through the same helper MainActivity uses, so the test sees exactly the preferences the
     * activity writes.
     */
    private final SharedPreferences preferences =
            EncryptedSharedPref.getEncryptedSharedPref(app, app.getString(R.string.app_preferences));

    @Before
    public void setUp() {
        TestSupport.resetAppState();
    }

    @Test
    public void formRefusesEmptyFieldsAndLoginStoresAndGoesOn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText subscriberId = main.findViewById(R.id.subscriber_id);
        EditText password = main.findViewById(R.id.password);

        // Both fields are empty on the first click. Only the subscriber id error is checked here,
        // since login returns at the first empty field.
        TestSupport.clickButton(main, "Login");
        assertNotNull(subscriberId.getError());
        subscriberId.setText("1001");
        TestSupport.clickButton(main, "Login");
        assertNotNull(password.getError());
        // Nothing may be written before both fields pass, and the activity must stay open.
        assertTrue(preferences.getAll().isEmpty());
        assertFalse(main.isFinishing());

        password.setText("secret");
        TestSupport.clickButton(main, "Login");
        assertEquals("1001", preferences.getString(app.getString(R.string.subscriber_id), null));
        assertEquals("secret", preferences.getString(app.getString(R.string.password), null));
        // login stores DialerProperties.HARD_CODED_OPCODE_NUMBER, whose value this assertion
        // expects to be 5335.
        assertEquals("5335", preferences.getString(app.getString(R.string.opcode), null));
        assertEquals(HandlingWithoutInternetState.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void storedCredentialsGoOnWithoutForm() {
        TestSupport.storeCredentials(app, "1001", "secret");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // A null lookup proves setContentView never ran, because onCreate returns before it when
        // credentials exist.
        assertNull(main.findViewById(R.id.subscriber_id));
        assertEquals(HandlingWithoutInternetState.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
