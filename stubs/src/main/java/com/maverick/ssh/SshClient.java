// Stand-in for the commercial SSH library's SshClient: one connected SSH session, an Apache MINA
// SSHD ClientSession (and the MINA client that owns it).
package com.maverick.ssh;

import java.io.IOException;

import org.apache.sshd.client.session.ClientSession;

public class SshClient {

    public static final int COMPLETE = 1;
    public static final int FAILED = 2;

    private final org.apache.sshd.client.SshClient client;
    private final ClientSession session;
    private final long timeout;

    public SshClient(org.apache.sshd.client.SshClient client, ClientSession session, long timeout) {
        this.client = client;
        this.session = session;
        this.timeout = timeout;
    }

    public ClientSession getSession() {
        return session;
    }

    /** Returns COMPLETE when the server accepts the user, FAILED when it refuses. */
    public int authenticate(SshAuthentication auth) throws SshException {
        try {
            auth.applyTo(session);
            // MINA's verify raises its own SshException both when the server refuses and when the
            // timeout runs out, so both end as FAILED here, while other I/O failures become reason
            // 1.
            return session.auth().verify(timeout).isSuccess() ? COMPLETE : FAILED;
        } catch (org.apache.sshd.common.SshException e) {
            return FAILED;
        } catch (IOException e) {
            throw new SshException(e.getMessage(), 1, e);
        }
    }

    public boolean isConnected() {
        return session.isOpen();
    }

    public void disconnect() {
        try {
            session.close();
        } catch (IOException e) {
            // the session is gone either way
        }
        client.stop();
    }
}
