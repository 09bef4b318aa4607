/*
 * java.net.URL finds this class by its package and simple name; opening a connection here does no
 * I/O.
 */
package com.bea.wli.sb.resources.jca.upgrade.url.jcaupgrade;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/** The jcaupgrade: scheme; all work happens in the connection's getInputStream. */
public class Handler extends URLStreamHandler {
    @Override
    protected URLConnection openConnection(URL u) throws IOException {
        return new JcaUpgradeUrlConnection(u);
    }
}
