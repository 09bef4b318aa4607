// Stand-in for the commercial SSH library's SshAuthentication: one way a client proves its user to
// the server; SshClient.authenticate hands it to the Apache MINA SSHD session.
package com.maverick.ssh;

import java.io.IOException;

import org.apache.sshd.client.session.ClientSession;

public interface SshAuthentication {

    /** Puts this method's identity on the session, before its authentication runs. */
    void applyTo(ClientSession session) throws IOException;
}
