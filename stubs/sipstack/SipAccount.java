/*
 * Stand-in for the native SIP stack and the operator's registrar, which are not rebuilt here. It
 * keeps one account and answers its registration in-process: 200 "OK" when the subscriber id and
 * the password are both non-empty, 403 "Forbidden" otherwise. Nothing is sent on the network.
 */
package sipstack;

public class SipAccount {

    /** Receives the registrar's answer to a registration. */
    public interface RegistrationListener {
        void onRegistrationResult(int code, String reason);
    }

    private final String subscriberId;
    private final String password;

    /** host and port name the registrar; this stand-in answers in-process instead. */
    public SipAccount(String subscriberId, String password, String host, int port) {
        this.subscriberId = subscriberId;
        this.password = password;
    }

    /** Registers the account and hands the registrar's answer to the listener. */
    public void register(RegistrationListener listener) {
        if (subscriberId.isEmpty() || password.isEmpty()) {
            listener.onRegistrationResult(403, "Forbidden");
        } else {
            listener.onRegistrationResult(200, "OK");
        }
    }
}
