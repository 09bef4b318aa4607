// Stand-in for the application server's weblogic.common.ProxyAuthenticator: the interface of the
// class (named in configuration) that supplies the login and password for an HTTP proxy that asks
// for authentication.
package weblogic.common;

public interface ProxyAuthenticator {
    void init(String proxyHost, int proxyPort, String authenticationType, String authenticationPrompt);

    /** The login and the password, in that order. */
    String[] getLoginAndPassword();
}
