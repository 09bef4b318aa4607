package com.bea.b2b.transport.http;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;

import org.junit.Test;

public class HttpURLConnectionTest {
    /** Answers one request with the given response and keeps the request line. */
    private static String[] serveOnce(final ServerSocket ss, final String response) {
        final String[] requestLine = new String[1];
        new Thread() {
            public void run() {
                try {
                    Socket s = ss.accept();
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
                    requestLine[0] = in.readLine();
                    for (String line = in.readLine(); line != null && line.length() > 0; line = in.readLine()) {
                    }
                    OutputStream out = s.getOutputStream();
                    out.write(response.getBytes("ISO-8859-1"));
                    out.flush();
                    s.close();
                } catch (Exception e) {
                }
            }
        }.start();
        return requestLine;
    }

    /** A 305 answer sends the same request again through the proxy its Location names. */
    @Test
    public void useProxyAnswerIsFollowedThroughTheProxy() throws Exception {
        ServerSocket server = new ServerSocket(0);
        ServerSocket proxy = new ServerSocket(0);
        try {
            serveOnce(server, "HTTP/1.0 305 Use Proxy\r\nLocation: http://127.0.0.1:"
                      + proxy.getLocalPort() + "/\r\nContent-Length: 0\r\n\r\n");
            String[] proxied = serveOnce(proxy, "HTTP/1.0 200 OK\r\nContent-Length: 2\r\n\r\nok");
            URL url = new URL("http://127.0.0.1:" + server.getLocalPort() + "/inbox");
            HttpURLConnection con = new HttpURLConnection(url);
            con.setHttpVersion("1.0");
            BufferedReader body = new BufferedReader(new InputStreamReader(con.getInputStream(), "ISO-8859-1"));
            assertEquals("ok", body.readLine());
            assertEquals(200, con.getResponseCode());
            assertEquals("GET " + url + " HTTP/1.0", proxied[0]);
        } finally {
            server.close();
            proxy.close();
        }
    }
}
