/*
 * Activity shown when the dialer has lost its connection: it displays a status message, listens
 * for connectivity broadcasts while resumed, and tries to reconnect. Status codes posted through
 * the static handler_ change the message, and code 4005 also runs the same reconnect path as the
 * reconnect button. That path, moveToDialPad, reads saved credentials from encrypted preferences
 * and then opens RootFunction, refreshes the existing SIP account, or falls back to MainActivity.
 * Other methods switch Wi-Fi on through WifiManager and switch mobile data through reflection on
 * hidden platform methods.
 */
package com.dallelio.nexgetalkclass5.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallelio.kcclvoip.R;
import com.dallelio.nexgetalkclass5.app.network.NetworkChangeReceiver;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import utility.AndroidLogger;

/**
 * Implementing Handler.Callback lets the handler field, built with this as its callback, deliver
 * every posted message to handleMessage on the thread that created the activity. That is the main
 * thread, where changing the TextView is allowed.
 */
public class HandlingWithoutInternetState extends Activity implements Handler.Callback {
    private static final String TAG = HandlingWithoutInternetState.class.getSimpleName();
    private TextView notConnectedTextView;
    /**
     * True only between onResume and onPause; it starts false. Being static, it can be read
     * without a reference to this activity.
     */
    public static boolean checkInternetToEnableButton = false;
    private NetworkChangeReceiver receiver;
    /**
     * Static entry point for posting status codes to this screen. onCreate sets it to the instance
     * handler and onDestroy sets it back to null, so senders must check it for null.
     */
    public static Handler handler_ = null;
    private Handler handler = new Handler(this);
    /**
     * The SDK level is read once per instance; turnOnDataConnection compares it with FROYO to
     * choose its reflection path.
     */
    int bv = Build.VERSION.SDK_INT;

    /**
     * Picks one of three outcomes. If both credential keys are stored and the last registration
     * status is the success text, it shows a dialog, may fetch opcode details, and opens
     * RootFunction. If both keys are stored with any other status, it only refreshes the SIP
     * account and the user stays on this screen. If either key is missing, it goes to
     * MainActivity.
     */
    private void moveToDialPad() {

        AndroidLogger.log(5, TAG, "Time to move to dialPad!!");
        SharedPreferences sharedPreferences = EncryptedSharedPref.getEncryptedSharedPref(this, getResources().getString(R.string.app_preferences));

        // The status is compared by exact string. Any other text, including a failure status,
        // sends the flow to the refresh branch when credentials are present.
        if (sharedPreferences.contains(getResources().getString(R.string.subscriber_id)) && sharedPreferences.contains(getResources().getString(R.string.password)) && (SIPRegistrationModel.lastRegStatus.equals("Registration successful-OK"))) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Reconnecting");
            progressDialog.show();


            AndroidLogger.log(5, TAG, "Reconnnect Start");
            if (sharedPreferences.contains(getResources().getString(R.string.subscriber_id)) && sharedPreferences.contains(getResources().getString(R.string.password))) {
                AndroidLogger.log(5, TAG, "Contains username and password!!");
                // Opcode details are requested only when neither flag is set, so a reconnect after
                // the SIP stack is already initialised skips the lookup.
                if (!OpcodePresenter.recievedOpcodeDetails && !InitializePjsipStack.initializedpjsipstack) {
                    AndroidLogger.log(3, TAG, "recievedOpcodeDetails not received!");
                    String opcode = sharedPreferences.getString(getResources().getString(R.string.opcode), "");
                    //Method to get host and port number with opcode via presenter

                    new OpcodePresenter(this, opcode).getOpcodeInfoMethod();
                }
                if (InitializePjsipStack.initializedpjsipstack) {
                    AndroidLogger.log(3, TAG, "InitializePjsipStack is initialized");
                }
                // Calling finish right after startActivity removes this screen from the back
                // stack, so pressing back in RootFunction does not return here.
                startActivity(new Intent(HandlingWithoutInternetState.this, RootFunction.class));
                AndroidLogger.log(5, TAG, "Reconnnect end");
                finish();
            } else {
                moveToMainActivity();
            }
            // The dialog is dismissed in the same call that showed it, after finish has been
            // requested, so it does not outlive this method.
            progressDialog.dismiss();
        } else if (sharedPreferences.contains(getResources().getString(R.string.subscriber_id))  && sharedPreferences.contains(getResources().getString(R.string.password))) {
            // Credentials exist but the last registration did not succeed. The account is
            // refreshed in place, and the screen waits for a later status message such as 4005.
            InitializePjsipStack.refreshExistingAccount();
        } else {
            AndroidLogger.log(3, TAG, "No account details!! so move to main activity!!");
            moveToMainActivity();
        }


    }

    /**
     * Used when no credentials are stored; finishing here keeps this screen off the back stack
     * behind MainActivity.
     */
    private void moveToMainActivity() {
        AndroidLogger.log(5, TAG, " does not phone number contains block start");
        startActivity(new Intent(HandlingWithoutInternetState.this, MainActivity.class));
        AndroidLogger.log(5, TAG, "Reconnnect does not phone number contains end");
        finish();
    }

    /**
     * Click handler for the reconnect control; the View argument is not used.
     */
    public void reconnectMethod(View view) {
        moveToDialPad();
    }


    /**
     * Always returns false, which lets Handler go on to call its own handleMessage. For the plain
     * Handler built here that method does nothing, so the return value has no further effect.
     */
    @Override
    public boolean handleMessage(Message msg) {
        try {
            switch (msg.what) {
                // Only 4005 starts a reconnect after updating the text. The codes 4006, 4002, 4004
                // and 4003 change only the text, and any other code is ignored.
                case 4005:
                    notConnectedTextView.setText("Connected back to server...");
                    moveToDialPad();
                    AndroidLogger.log(3, TAG, "handleMessage(): HandlerCode.SERVER_REACHABLE");
                    return false;
                case 4006:
                    notConnectedTextView.setText("Please connect to your home network..");
                    AndroidLogger.log(3, TAG, "handleMessage(): HandlerCode.SERVER_BAD_LOCATION");
                    return false;
                case 4002:
                    notConnectedTextView.setText("Unable to reach home server");
                    AndroidLogger.log(3, TAG, "handleMessage(): HandlerCode.SERVER_UNREACHABLE");
                    return false;
                case 4004:
                    notConnectedTextView.setText("Check credentials..");
                    AndroidLogger.log(3, TAG, "handleMessage(): HandlerCode.SERVER_FORBIDDEN");
                    return false;
                case 4003:
                    notConnectedTextView.setText("Unable to reach home server..");
                    AndroidLogger.log(3, TAG, "handleMessage(): HandlerCode.SERVER_ERROR");
                    return false;
                default:
                    return false;
            }
        } catch (Exception e) {
            AndroidLogger.error(1, TAG, "Exception while handling handle message");
            return false;
        }
    }

    /**
     * Passing 1 switches Wi-Fi on when it is off; any other value leaves Wi-Fi unchanged. For
     * example, enableWIFI passes 1 and enableMobileData passes 0.
     */
    public void checkInternetToEnableVisibilty(int toTurnOnWifi) {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            if (toTurnOnWifi == 1)
                wifiManager.setWifiEnabled(true);
        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        try {
            // The mobile-data setting is looked up by reflection on ConnectivityManager's class;
            // any exception from the lookup is caught, so the method returns normally either way.
            Class cmClass = Class.forName(cm.getClass().getName());
            Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true); // Make the method callable
            // get the setting for "mobile data"
            ((Boolean) method.invoke(cm)).booleanValue();
        } catch (Exception e) {
        }
    }

    /**
     * Only a true timeout starts a reconnect attempt; false does nothing.
     */
    public void visibleReconnectButton(boolean timeout) {
        if (timeout) {
            moveToDialPad();
        }
    }

    /**
     * super.onBackPressed is not called, so back does not finish the activity directly; the
     * outcome is left to the confirmation that AlertClass shows.
     */
    @Override
    public void onBackPressed() {
        AlertClass.alertMethod(this, "Do you want to Exit?", "", 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Assigned before the layout is inflated. This is harmless because queued messages run
            // on the main thread only after onCreate returns and notConnectedTextView has been
            // set.
            handler_ = handler;

            setContentView(R.layout.activity_not_connected_to_internet);
            AndroidLogger.log(5, TAG, "AVLoadingIndicatorView is shown ");

            notConnectedTextView = findViewById(R.id.please_turn_on);
            TextView textView1 = findViewById(R.id.please_turn_on1);
            FrameLayout firstLayout = findViewById(R.id.not_connected_screen_frame_layout);


            // An error message passed in by the launching component replaces the layout's default
            // text.
            if (getIntent().hasExtra("NETWORK_ERROR_MSG")) {
                notConnectedTextView.setText(getIntent().getStringExtra("NETWORK_ERROR_MSG"));
            }

            ImageView imageView = findViewById(R.id.login_dallelio_logo);

            // The "About Logo" key falls through in ImageDrawable to the same drawable as "Logo".
            imageView.setImageResource(ImageDrawable.getDrawable("About Logo"));
            imageView.setVisibility(View.VISIBLE);
            notConnectedTextView.setTextColor(getResources().getColor(R.color.white));
            textView1.setTextColor(getResources().getColor(R.color.white));
            firstLayout.setBackgroundColor(getResources().getColor(R.color.blue_color_kerala_vision));
            imageView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            AndroidLogger.error(1, TAG, "HandlingWithoutInternetState Activity onCreate Block", e);
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference stops senders posting to this destroyed instance. It also
        // stops the handler, which holds this activity as its callback, from keeping the activity
        // reachable.
        handler_ = null;
    }

    @Override
    protected void onPause() {
        AndroidLogger.log(5, TAG, "onPause():- Checking Wifi or Mobile data start");
        try {

            // The flag is cleared before unregistering, so it is false even if unregisterReceiver
            // throws, for example for a receiver that was never registered.
            checkInternetToEnableButton = false;
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        AndroidLogger.log(5, TAG, "onResume():- Checking Wifi or Mobile data start");
        // A fresh receiver is registered on each resume and unregistered on each pause, so only
        // one is registered while the screen is in the foreground.
        receiver = new NetworkChangeReceiver(HandlingWithoutInternetState.this);
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        checkInternetToEnableButton = true;
        super.onResume();
    }


    /**
     * Toggles mobile data by reading ConnectivityManager's private mService field and invoking
     * setMobileDataEnabled on it by reflection. Any exception, such as the field or method being
     * absent on the running platform, is only logged.
     */
    public void setMobileDataState(boolean mobileDataEnabled) {

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            Class cmClass = Class.forName(cm.getClass().getName());
            Field field = cmClass.getDeclaredField("mService");
            field.setAccessible(true);
            Object IConnectivityManager = field.get(cm);
            // get the setting for "mobile data"
            cmClass = Class.forName(IConnectivityManager.getClass().getName());
            Method method = cmClass.getDeclaredMethod("setMobileDataEnabled", boolean.class);
            method.setAccessible(true); // Make the method callable
            method.invoke(IConnectivityManager, mobileDataEnabled);
        } catch (Exception e) {
            AndroidLogger.log(1, TAG, "Error setting mobile data state");
        }
    }

     boolean turnOnDataConnection(boolean ON, Context ctx) {

        // Chooses between two reflective routes. On exactly FROYO it calls enableDataConnectivity
        // or disableDataConnectivity on the ITelephony object obtained from TelephonyManager. On
        // every other level it calls setMobileDataEnabled on ConnectivityManager's mService, the
        // same route setMobileDataState takes.
        try {

            //depending on Build Version, Call Method to Turn On / Off Mobile Data Connection via Reflection API
            if (bv == Build.VERSION_CODES.FROYO) {
                final TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                Class<?> telephonyManagerClass = Class.forName(telephonyManager.getClass().getName());
                Method getITelephonyMethod = telephonyManagerClass.getDeclaredMethod("getITelephony");
                getITelephonyMethod.setAccessible(true);
                Object iTelephony = getITelephonyMethod.invoke(telephonyManager);
                Class<?> iTelephonyClass = Class.forName(iTelephony.getClass().getName());
                Method dataConnSwitchMethod;
                if (ON) {
                    dataConnSwitchMethod = iTelephonyClass.getDeclaredMethod("enableDataConnectivity");
                } else {
                    dataConnSwitchMethod = iTelephonyClass.getDeclaredMethod("disableDataConnectivity");
                }
                dataConnSwitchMethod.setAccessible(true);
                dataConnSwitchMethod.invoke(iTelephony);

            } else {

                final ConnectivityManager conman = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                Class<?> conmanClass = Class.forName(conman.getClass().getName());
                Field iConnectivityManagerField = conmanClass.getDeclaredField("mService");
                iConnectivityManagerField.setAccessible(true);

                Object iConnectivityManager = iConnectivityManagerField.get(conman);
                Class<?> iConnectivityManagerClass =  Class.forName(iConnectivityManager.getClass().getName());
                Method setMobileDataEnabledMethod = iConnectivityManagerClass.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
                setMobileDataEnabledMethod.setAccessible(true);

                setMobileDataEnabledMethod.invoke(iConnectivityManager, ON);

            }


            // True means the reflective call completed; an exception on either path is logged and
            // returns false.
            return true;

        } catch (Exception e) {
            AndroidLogger.log(1, TAG, "error turning on/off data");
            return false;
        }

    }


    public void enableWIFI(View view) {
        checkInternetToEnableVisibilty(1);
    }

    /**
     * Tries to switch mobile data on, then passes 0 so the Wi-Fi step runs without changing Wi-Fi.
     */
    public void enableMobileData(View view) {
        turnOnDataConnection(true,this);
        checkInternetToEnableVisibilty(0);
    }
}
