package com.dallelio.nexgetalkclass5.app;

import android.app.Activity;

/**
 * The dial pad, opened once the account is registered. The dial pad itself is not part of this
 * code.
 */
public class RootFunction extends Activity {
}
