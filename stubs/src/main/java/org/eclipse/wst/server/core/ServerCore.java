// Stand-in for the Eclipse Web Tools server API's ServerCore (org.eclipse.wst.server.core), which
// Maven Central does not serve. A plain stand-in for the IDE's server registry: it holds the servers
// that the host registers (the ones its Servers view defines), in the order registered.
package org.eclipse.wst.server.core;

import java.util.ArrayList;
import java.util.List;

public final class ServerCore {

    private static final List<IServer> servers = new ArrayList<IServer>();

    private ServerCore() {
    }

    /** The servers defined in the IDE; an empty array when there are none. */
    public static synchronized IServer[] getServers() {
        return servers.toArray(new IServer[servers.size()]);
    }

    /** Registers a server that the IDE defines. */
    public static synchronized void addServer(IServer server) {
        // Eclipse's ServerCore has no such method; there, servers come from saved server working
        // copies.
        servers.add(server);
    }

    public static synchronized void removeServer(IServer server) {
        servers.remove(server);
    }
}
