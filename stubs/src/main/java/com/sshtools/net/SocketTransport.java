// Stand-in for the commercial SSH library's SocketTransport: the host and port an SSH connection
// goes to. Apache MINA SSHD opens the socket itself when SshConnector connects.
package com.sshtools.net;

import java.io.IOException;
import java.net.InetAddress;

public class SocketTransport {

    private final String host;
    private final int port;
    private int soTimeout;

    /**
     * Only resolves the host; unlike the library's, no socket connects here.
     */
    public SocketTransport(String host, int port) throws IOException {
        InetAddress.getByName(host); // an unknown host fails here, as a socket would
        this.host = host;
        this.port = port;
    }

    public String getHost() { return host; }

    public int getPort() { return port; }

    public void setSoTimeout(int timeout) { this.soTimeout = timeout; }

    public int getSoTimeout() { return soTimeout; }
}
