package com.dallelio.nexgetalkclass5.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dallelio.kcclvoip.R;

/**
 * Sign-in. With stored credentials it goes straight on; otherwise it shows the form and stores what
 * is entered. Going on fetches the opcode details and opens HandlingWithoutInternetState, which
 * moves to the dial pad once the account is registered.
 */
public class MainActivity extends Activity {
    private EditText subscriberIdField;
    private EditText passwordField;
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = EncryptedSharedPref.getEncryptedSharedPref(this, getString(R.string.app_preferences));
        if (sharedPreferences.contains(getString(R.string.subscriber_id)) && sharedPreferences.contains(getString(R.string.password))) {
            connect(sharedPreferences.getString(getString(R.string.opcode), ""));
            return;
        }
        setContentView(R.layout.activity_main);
        subscriberIdField = findViewById(R.id.subscriber_id);
        passwordField = findViewById(R.id.password);
    }

    public void login(View view) {
        String subscriberId = subscriberIdField.getText().toString().trim();
        String password = passwordField.getText().toString();
        if (subscriberId.isEmpty()) {
            subscriberIdField.setError("Enter your subscriber id");
            return;
        }
        if (password.isEmpty()) {
            passwordField.setError("Enter your password");
            return;
        }
        // The opcode server is hard coded (DialerProperties.ENABLE_HARD_CODED_OPCODE_SERVER).
        String opcode = DialerProperties.HARD_CODED_OPCODE_NUMBER;
        sharedPreferences.edit()
                .putString(getString(R.string.subscriber_id), subscriberId)
                .putString(getString(R.string.password), password)
                .putString(getString(R.string.opcode), opcode)
                .apply();
        connect(opcode);
    }

    private void connect(String opcode) {
        new OpcodePresenter(this, opcode).getOpcodeInfoMethod();
        startActivity(new Intent(this, HandlingWithoutInternetState.class));
        finish();
    }
}
