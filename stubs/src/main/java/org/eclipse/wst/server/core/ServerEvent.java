// Stand-in for the Eclipse Web Tools server API's ServerEvent (org.eclipse.wst.server.core), which
// Maven Central does not serve: one change of a server, with its kind and the server's new state.
package org.eclipse.wst.server.core;

public class ServerEvent {

    private final int kind;
    private final IServer server;
    private final int state;

    public ServerEvent(int kind, IServer server, int state) {
        this.kind = kind;
        this.server = server;
        this.state = state;
    }

    public int getKind() {
        return kind;
    }

    public IServer getServer() {
        return server;
    }

    /** The server's state (an IServer.STATE_ constant) when the event was made. */
    public int getState() {
        return state;
    }
}
