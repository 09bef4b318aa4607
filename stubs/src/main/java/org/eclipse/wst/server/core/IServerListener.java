// Stand-in for the Eclipse Web Tools server API's IServerListener (org.eclipse.wst.server.core),
// which Maven Central does not serve: told of a server's changes.
package org.eclipse.wst.server.core;

public interface IServerListener {

    void serverChanged(ServerEvent event);
}
