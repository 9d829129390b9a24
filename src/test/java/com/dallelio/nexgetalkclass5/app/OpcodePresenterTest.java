/*
 * Checks the three outcomes of an opcode lookup against a local server. An unknown opcode gets the
 * error text and leaves recievedOpcodeDetails false. The known opcode starts the SIP stack. Once
 * the server is stopped, the lookup reports that the server cannot be reached.
 */
package com.dallelio.nexgetalkclass5.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.dallelio.kcclvoip.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import opcodeserver.OpcodeServer;

@RunWith(RobolectricTestRunner.class)
public class OpcodePresenterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.resetAppState();
    }

    @Test
    public void fetchesDetailsAndReportsUnknownOpcodeAndUnreachableServer() throws Exception {
        // Credentials are stored because a successful lookup constructs InitializePjsipStack,
        // which reads them.
        TestSupport.storeCredentials(app, "1001", "secret");
        TextView status = Robolectric.buildActivity(HandlingWithoutInternetState.class).setup().get()
                .findViewById(R.id.please_turn_on);
        HttpServer server = OpcodeServer.start(app.getString(R.string.opcode_server_url));
        try {
            // 0000 is expected to be answered with an error status or unreadable details; both
            // post 4003.
            new OpcodePresenter(app, "0000").getOpcodeInfoMethod();
            // The request runs on its own thread, so the test keeps idling the main looper until
            // the posted message has changed the text.
            TestSupport.idleUntil(() -> status.getText().toString().equals("Unable to reach home server.."));
            assertFalse(OpcodePresenter.recievedOpcodeDetails);

            new OpcodePresenter(app, "5335").getOpcodeInfoMethod();
            TestSupport.idleUntil(() -> InitializePjsipStack.initializedpjsipstack);
            assertTrue(OpcodePresenter.recievedOpcodeDetails);
        } finally {
            server.stop(0);
        }

        // With the server stopped, the connection fails with an IOException. That posts 4002,
        // whose text has no trailing dots.
        new OpcodePresenter(app, "5335").getOpcodeInfoMethod();
        TestSupport.idleUntil(() -> status.getText().toString().equals("Unable to reach home server"));
    }
}
