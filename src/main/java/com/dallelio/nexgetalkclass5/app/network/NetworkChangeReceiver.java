/*
 * Turns connectivity broadcasts into the screen's reconnect path. onReceive asks
 * ConnectivityManager for the active network and calls visibleReconnectButton(true) on the held
 * screen only when the screen's static flag checkInternetToEnableButton is set and that network is
 * connected.
 */
package com.dallelio.nexgetalkclass5.app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dallelio.nexgetalkclass5.app.HandlingWithoutInternetState;

/**
 * Registered by HandlingWithoutInternetState while it is resumed. When the device is connected
 * again, it takes the screen's reconnect path.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    private final HandlingWithoutInternetState activity;

    public NetworkChangeReceiver(HandlingWithoutInternetState activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network means no connection at all, so the null check must come before
        // isConnected. While the flag is false, even a connected network is ignored.
        if (HandlingWithoutInternetState.checkInternetToEnableButton && network != null && network.isConnected()) {
            activity.visibleReconnectButton(true);
        }
    }
}
