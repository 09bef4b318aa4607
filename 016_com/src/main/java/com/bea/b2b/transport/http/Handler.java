/*
 * Sends http and https URLs to this package's connection classes and installs that routing for the
 * whole JVM. init first loads a fixed list of classes, ignoring any that fail to load. It then
 * adds this package's parent to java.protocol.handler.pkgs and registers a
 * URLStreamHandlerFactory. A SecurityException while changing system properties ends init before
 * the factory is set.
 */
package com.bea.b2b.transport.http;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.Properties;

public class Handler extends URLStreamHandler {

    protected URLConnection openConnection(java.net.URL u)
        throws IOException
    {
        // The protocol is lowercased, so "HTTP" matches too; any other protocol yields null.
        String proto = u.getProtocol().toLowerCase();

        if (proto.equals("http"))
            return new HttpURLConnection(u);
        else if (proto.equals("https"))
            return new HttpsURLConnection(u);
        else
            return null;
    }

    // classes preloaded by init()
    private static final String[] NEEDED_CLASSES = {
        "com.bea.b2b.transport.http.Handler",
        "com.bea.b2b.transport.http.Handler$1",
        "com.bea.b2b.transport.http.ClientVector",
        "com.bea.b2b.transport.http.HttpClient",
        "com.bea.b2b.transport.http.HttpOutputStream",
        "com.bea.b2b.transport.http.HttpURLConnection",
        "com.bea.b2b.transport.http.HttpUnauthorizedException",
        "com.bea.b2b.transport.http.KeepAliveCache",
        "com.bea.b2b.transport.http.KeepAliveStream",
        "com.bea.b2b.transport.http.MessageHeader",
        "com.bea.b2b.transport.http.KeepAliveKey",
        "com.bea.b2b.transport.http.HttpsURLConnection",
        "com.bea.b2b.transport.http.HttpsClient"
    };

    public static void init() {

        try {
            for (int i = 0; i < NEEDED_CLASSES.length; i++) {
                try {
                    Class.forName(NEEDED_CLASSES[i]);
                }
                catch (ThreadDeath td) {
                    // ThreadDeath is rethrown so a stopping thread is not swallowed along with
                    // ordinary load failures.
                    throw td;
                }
                catch (Throwable ignore) {
                }
            }

            Properties p = System.getProperties();
            String s = p.getProperty("java.protocol.handler.pkgs");
            // The JVM looks up <package>.<protocol>.Handler, so this entry finds this class for
            // http; any packages already listed are kept, joined with '|'.
            if (s == null)
                s = "com.bea.b2b.transport";
            else
                s += "|com.bea.b2b.transport";

            p.put("java.protocol.handler.pkgs", s);
            System.setProperties(p);
        }
        catch (java.lang.SecurityException e) {
            HttpTransport.log.log(HttpLogger.securityExceptionLoggable());
            return;
        }

        URLStreamHandlerFactory fac = new URLStreamHandlerFactory() {
            public URLStreamHandler
            createURLStreamHandler(String proto) {
                // Unlike openConnection, this match is case-sensitive; other protocols get null,
                // which leaves them to the JVM's normal handler lookup.
                if ("http".equals(proto))
                    return new Handler();
                else if ("https".equals(proto))
                    return new Handler();
                else
                    return null;
            }
        };

        // The factory can be set only once per JVM, so on a second call to init the Error branch
        // is taken and ignored.
        try {
           URL.setURLStreamHandlerFactory(fac);
        }
        catch (java.lang.SecurityException e) {
            HttpTransport.log.log(HttpLogger.securityExceptionLoggable());
        }

        catch (java.lang.Error e) {
            // a factory has already been set
        }

    }

}
