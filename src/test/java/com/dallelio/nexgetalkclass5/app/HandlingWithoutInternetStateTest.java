/*
 * Checks the no-internet screen through Robolectric. It covers the opening message and colours,
 * the text shown for each status code posted to the static handler, where Reconnect leads for each
 * state of stored credentials and registration, the exit confirmation on back, the reaction to
 * connectivity broadcasts and the Wi-Fi button. Every test starts by clearing the app's static
 * flags, status and handler, because they outlive a test.
 */
package com.dallelio.nexgetalkclass5.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallelio.kcclvoip.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import opcodeserver.OpcodeServer;

@RunWith(RobolectricTestRunner.class)
public class HandlingWithoutInternetStateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.resetAppState();
    }

    /**
     * setup() brings the activity to resumed, so its handler_ is set and its network receiver is
     * registered before a test posts messages or sends broadcasts.
     */
    private HandlingWithoutInternetState open(Intent intent) {
        return Robolectric.buildActivity(HandlingWithoutInternetState.class, intent).setup().get();
    }

    private HandlingWithoutInternetState open() {
        return open(new Intent(app, HandlingWithoutInternetState.class));
    }

    /**
     * Every status assertion reads the please_turn_on view.
     */
    private static String status(HandlingWithoutInternetState screen) {
        return ((TextView) screen.findViewById(R.id.please_turn_on)).getText().toString();
    }

    /**
     * Returns null when nothing has been started since the last clear. Reading consumes the
     * intent, so a second call sees the next one.
     */
    private Class<?> nextStartedActivity() throws ClassNotFoundException {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void opensWithLogoColoursAndGivenMessage() {
        HandlingWithoutInternetState screen = open(new Intent(app, HandlingWithoutInternetState.class)
                .putExtra("NETWORK_ERROR_MSG", "No network"));

        assertEquals("No network", status(screen));
        // getCreatedFromResId tells which resource the logo drawable was loaded from.
        assertEquals(R.drawable.kccl_logo_333_77,
                shadowOf(((ImageView) screen.findViewById(R.id.login_dallelio_logo)).getDrawable()).getCreatedFromResId());
        // 0xFFFFFFFF is opaque white as an ARGB int.
        assertEquals(0xFFFFFFFF, ((TextView) screen.findViewById(R.id.please_turn_on1)).getCurrentTextColor());
        assertEquals(app.getColor(R.color.blue_color_kerala_vision),
                ((ColorDrawable) screen.findViewById(R.id.not_connected_screen_frame_layout).getBackground()).getColor());
    }

    @Test
    public void serverStatusCodesShowTheirText() {
        HandlingWithoutInternetState screen = open();
        // Pairs of handler code and expected text. 4002 and 4003 differ only in the trailing dots,
        // so the exact string matters.
        String[][] codes = {{"4006", "Please connect to your home network.."}, {"4002", "Unable to reach home server"},
                {"4004", "Check credentials.."}, {"4003", "Unable to reach home server.."},
                {"4005", "Connected back to server..."}};
        for (String[] code : codes) {
            HandlingWithoutInternetState.handler_.sendEmptyMessage(Integer.parseInt(code[0]));
            // The message is queued on the main looper, and idling runs it before the text is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(code[1], status(screen));
        }
    }

    @Test
    public void movingOnOpensDialPadReRegistersOrSignsIn() throws Exception {
        // Stored credentials and a registration that succeeded: the dial pad, after fetching the
        // opcode details, as neither they nor the stack are ready.
        TestSupport.storeCredentials(app, "1001", "secret");
        SIPRegistrationModel.lastRegStatus = "Registration successful-OK";
        // The server must be running because Reconnect fetches the opcode details in this branch.
        HttpServer server = OpcodeServer.start(app.getString(R.string.opcode_server_url));
        try {
            HandlingWithoutInternetState screen = open();
            TestSupport.clickButton(screen, "Reconnect");
            assertEquals(RootFunction.class, nextStartedActivity());
            assertTrue(screen.isFinishing());
            // The fetch runs on a background thread and posts the stack start to the main looper.
            // Waiting for the flag also lets that thread finish before the server stops.
            TestSupport.idleUntil(() -> InitializePjsipStack.initializedpjsipstack);
        } finally {
            server.stop(0);
        }
        // Drops the recorded RootFunction start, so the next branch's nextStartedActivity sees
        // only what that branch starts.
        shadowOf(app).clearNextStartedActivities();

        // Stored credentials and a failed registration: the account registers again, the screen stays.
        SIPRegistrationModel.lastRegStatus = "Registration failed-Request Timeout";
        HandlingWithoutInternetState screen = open();
        TestSupport.clickButton(screen, "Reconnect");
        // The account kept from the first branch registers again. The new status is read right
        // after the click, with no idling of the looper.
        assertEquals("Registration successful-OK", SIPRegistrationModel.lastRegStatus);
        assertNull(nextStartedActivity());
        assertFalse(screen.isFinishing());

        // No credentials: sign in.
        app.getSharedPreferences(app.getString(R.string.app_preferences), Context.MODE_PRIVATE).edit().clear().commit();
        // With the preferences cleared, Reconnect must lead to sign-in even though the stack from
        // the earlier branches is still kept.
        screen = open();
        TestSupport.clickButton(screen, "Reconnect");
        assertEquals(MainActivity.class, nextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backAsksBeforeExiting() {
        HandlingWithoutInternetState screen = open();

        screen.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Do you want to Exit?", shadowOf(dialog).getTitle().toString());
        // The negative button must only dismiss the dialog and leave the screen running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button must finish the screen, which isFinishing shows once the click has
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void connectivityChangeTakesReconnectPathOnlyWhenConnected() throws Exception {
        open();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's default active network is connected. It is saved here so it can be
        // restored below.
        NetworkInfo connected = cm.getActiveNetworkInfo();

        // A null active network is the not-connected case the receiver checks for, so no activity
        // may start.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStartedActivity());

        shadowOf(cm).setActiveNetworkInfo(connected);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // With the network back, the reconnect path runs. Since no credentials are stored, it
        // starts MainActivity, as in the last branch of the Reconnect test.
        assertEquals(MainActivity.class, nextStartedActivity());
    }

    @Test
    public void wifiButtonTurnsWifiOn() {
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is switched off first, so the assertion can only pass through the button's click.
        wifiManager.setWifiEnabled(false);
        HandlingWithoutInternetState screen = open();

        TestSupport.clickButton(screen, "Wi-Fi");

        assertTrue(wifiManager.isWifiEnabled());
    }
}
