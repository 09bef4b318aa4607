// Stand-in for the Eclipse Web Tools server API's ServerPort (org.eclipse.wst.server.core), which
// Maven Central does not serve: a port that a server listens on.
package org.eclipse.wst.server.core;

public class ServerPort {

    private final String id;
    private final String name;
    private final int port;
    private final String protocol;

    public ServerPort(String id, String name, int port, String protocol) {
        this.id = id;
        this.name = name;
        this.port = port;
        this.protocol = protocol;
    }

    public int getPort() {
        return port;
    }
}
