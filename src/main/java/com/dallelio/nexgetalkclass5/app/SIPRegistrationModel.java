package com.dallelio.nexgetalkclass5.app;

/**
 * The outcome of the last SIP registration, as "Registration successful-" or "Registration failed-"
 * followed by the registrar's reason. Empty until the first result.
 */
public class SIPRegistrationModel {
    public static String lastRegStatus = "";
}
