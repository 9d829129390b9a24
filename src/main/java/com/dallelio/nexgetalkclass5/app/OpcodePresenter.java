package com.dallelio.nexgetalkclass5.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dallelio.kcclvoip.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import utility.AndroidLogger;

/**
 * Asks the opcode server for the SIP host and port of an opcode and starts the SIP stack with
 * them. Failures are reported to HandlingWithoutInternetState: 4002 when the server cannot be
 * reached, 4003 when it answers with an error.
 */
public class OpcodePresenter {
    private static final String TAG = OpcodePresenter.class.getSimpleName();
    public static boolean recievedOpcodeDetails = false;
    private final Context context;
    private final String opcode;

    public OpcodePresenter(Context context, String opcode) {
        this.context = context;
        this.opcode = opcode;
    }

    /**
     * The request runs on a background thread. The SIP stack is then started on the main thread,
     * where the screens read its state.
     */
    public void getOpcodeInfoMethod() {
        final String url = context.getString(R.string.opcode_server_url) + opcode;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    AndroidLogger.log(1, TAG, "Opcode server answered " + connection.getResponseCode());
                    sendToScreen(4003);
                    return;
                }
                JSONObject details;
                try (InputStream in = connection.getInputStream()) {
                    details = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                }
                final String host = details.getString("host");
                final int port = details.getInt("port");
                recievedOpcodeDetails = true;
                new Handler(Looper.getMainLooper()).post(() -> new InitializePjsipStack(context, host, port));
            } catch (IOException e) {
                AndroidLogger.error(1, TAG, "Opcode server unreachable", e);
                sendToScreen(4002);
            } catch (JSONException e) {
                AndroidLogger.error(1, TAG, "Opcode details unreadable", e);
                sendToScreen(4003);
            }
        }).start();
    }

    private static void sendToScreen(int code) {
        Handler handler = HandlingWithoutInternetState.handler_;
        if (handler != null) {
            handler.sendEmptyMessage(code);
        }
    }
}
