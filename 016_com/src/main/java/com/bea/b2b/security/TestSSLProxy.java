package com.bea.b2b.security;

import com.bea.eci.logging.Debug;

import weblogic.common.ProxyAuthenticator;

/** ProxyAuthenticator that returns the proxy authentication information
 * for SSL tunnelling.  Presently, we just return dummy information.*/
public class TestSSLProxy implements ProxyAuthenticator {

    private String authenticationType = null;
    private String prompt = null;

    public TestSSLProxy() {
    }

    /** Saves the information needed to create a connection.*/
    public void init(String proxyHost, int proxyPort, String authType, String loginPrompt) {
        // Proxy host and port are only logged; authType and loginPrompt are stored.
        if (Debug.debug) Debug.debug(99, "TestSSLProxy.init() " + proxyHost + ":" + proxyPort + ", type : " + authType  + ", prompt : " + loginPrompt);
        authenticationType = authType;
        prompt = loginPrompt;
        return;
    }

    /** Get Login and password. We presently just return fixed test
     * credentials.*/
    public String[] getLoginAndPassword() {
        // The array always has two entries: index 0 is the login and index 1 the password. The
        // prompt from init appears only in the log line.
        String[] result = new String[2];

        //FIXME: This needs to really fetch a username and password
        result[0] = "testuser";
        result[1] = "testpassword";
        if (Debug.debug) Debug.debug(99, "TestSSLProxy.getLoginAndPassword() " + prompt + ", username=" + result[0]);
        return result;
    }

}
