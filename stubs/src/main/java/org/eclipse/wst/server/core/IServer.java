// Stand-in for the Eclipse Web Tools server API's IServer (org.eclipse.wst.server.core), which
// Maven Central does not serve: a server that the IDE defines, with its state, ports and listeners.
package org.eclipse.wst.server.core;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public interface IServer {

    int STATE_UNKNOWN = 0;
    int STATE_STARTING = 1;
    int STATE_STARTED = 2;
    int STATE_STOPPING = 3;
    int STATE_STOPPED = 4;

    String getName();

    String getHost();

    /** One of the STATE_ constants. */
    int getServerState();

    ServerPort[] getServerPorts(IProgressMonitor monitor);

    void addServerListener(IServerListener listener);

    void removeServerListener(IServerListener listener);

    /** OK when the server can be started in the launch mode, else the reason it cannot. */
    IStatus canStart(String launchMode);

    void start(String launchMode, IProgressMonitor monitor) throws CoreException;
}
