package com.dallelio.nexgetalkclass5.app;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.dallelio.kcclvoip.R;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** What the tests share: the app's static state, stored sign-in, buttons and the main looper. */
final class TestSupport {

    /** The app keeps its state in static fields, which outlive a test under Robolectric. */
    static void resetAppState() {
        OpcodePresenter.recievedOpcodeDetails = false;
        InitializePjsipStack.initializedpjsipstack = false;
        SIPRegistrationModel.lastRegStatus = "";
        HandlingWithoutInternetState.handler_ = null;
    }

    static void storeCredentials(Context context, String subscriberId, String password) {
        EncryptedSharedPref.getEncryptedSharedPref(context, context.getString(R.string.app_preferences)).edit()
                .putString(context.getString(R.string.subscriber_id), subscriberId)
                .putString(context.getString(R.string.password), password)
                .putString(context.getString(R.string.opcode), DialerProperties.HARD_CODED_OPCODE_NUMBER)
                .commit();
    }

    static void clickButton(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (view instanceof Button) {
                view.performClick();
                return;
            }
        }
        fail("No button " + text);
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
