/*
 * Opens HTTPS connections through the JDK SSL adapter. When no transport info is given, it falls
 * back to one wrapping the default transport info. The client certificate and keystore setters are
 * unsupported and throw.
 */
package com.bea.wli.sb.transports.ws;

import java.io.IOException;
import java.io.Serializable;
import java.net.Proxy;
import java.net.URL;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

import javax.net.ssl.HttpsURLConnection;

import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.connection.transport.https.HttpsTransportInfo;
import weblogic.wsee.connection.transport.https.JdkSSLAdapter;
import weblogic.wsee.connection.transport.https.SSLAdapter;

final class WsTransportSSLAdapter implements SSLAdapter, Serializable {
    static final long serialVersionUID = 1L;

    public HttpsURLConnection openConnection(URL url, Proxy proxy, TransportInfo transportInfo) throws IOException {
        // A new JDK adapter is created on each call, so this class holds no state of its own.
        SSLAdapter delegate = new JdkSSLAdapter();
        if (transportInfo == null) {
            // With no service key provider or proxy server, this fallback's key managers come only
            // from the default info, and its proxy is null.
            transportInfo = new WsTransportHttpsTransportInfo(HttpsTransportInfo.DEFAULT_TRANSPORTINFO, null, null, null, null);
        }
        return (HttpsURLConnection)delegate.openConnection(url, proxy, transportInfo);
    }

    public void setClientCert(String alias, char[] password) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
        throw new UnsupportedOperationException();
    }

    public void setKeystore(String location, char[] password, String type) {
        throw new UnsupportedOperationException();
    }
}
