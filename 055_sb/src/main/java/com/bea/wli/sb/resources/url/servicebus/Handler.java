/*
 * URL stream handler that opens each URL as a ServiceBusUrlConnection, which does the resolving
 * when its stream is read.
 */
package com.bea.wli.sb.resources.url.servicebus;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler {
    @Override
    protected URLConnection openConnection(URL u) throws IOException {
        return new ServiceBusUrlConnection(u);
    }
}
