package com.dallelio.nexgetalkclass5.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences of the given name. No encryption library is available to this build, so
 * they are the app's private SharedPreferences.
 */
public class EncryptedSharedPref {

    public static SharedPreferences getEncryptedSharedPref(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
