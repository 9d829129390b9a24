package com.dallelio.nexgetalkclass5.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.dallelio.kcclvoip.R;

import sipstack.SipAccount;
import utility.AndroidLogger;

/**
 * Keeps the stored account in the SIP stack and registers it with the host and port found for the
 * opcode. Each registration result is reported to HandlingWithoutInternetState.
 */
public class InitializePjsipStack {
    private static final String TAG = InitializePjsipStack.class.getSimpleName();
    public static boolean initializedpjsipstack = false;
    private static SipAccount account = null;

    public InitializePjsipStack(Context context, String host, int port) {
        SharedPreferences sharedPreferences = EncryptedSharedPref.getEncryptedSharedPref(context, context.getString(R.string.app_preferences));
        account = new SipAccount(sharedPreferences.getString(context.getString(R.string.subscriber_id), ""),
                sharedPreferences.getString(context.getString(R.string.password), ""), host, port);
        initializedpjsipstack = true;
        refreshExistingAccount();
    }

    /**
     * Registers the kept account again. Nothing happens before the stack holds an account.
     */
    public static void refreshExistingAccount() {
        if (account != null) {
            account.register(InitializePjsipStack::onRegistrationResult);
        }
    }

    /**
     * 200 posts 4005 (reachable), 401 and 403 post 4004 (forbidden), any other code 4003 (error).
     */
    static void onRegistrationResult(int code, String reason) {
        AndroidLogger.log(3, TAG, "Registration result " + code + " " + reason);
        SIPRegistrationModel.lastRegStatus = (code == 200 ? "Registration successful-" : "Registration failed-") + reason;
        Handler handler = HandlingWithoutInternetState.handler_;
        if (handler != null) {
            handler.sendEmptyMessage(code == 200 ? 4005 : (code == 401 || code == 403) ? 4004 : 4003);
        }
    }
}
