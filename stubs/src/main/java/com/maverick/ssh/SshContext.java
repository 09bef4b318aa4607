// Stand-in for the commercial SSH library's SshContext: the connection settings of one SSH protocol
// version; here the host key verification the connector applies.
package com.maverick.ssh;

public class SshContext {

    private HostKeyVerification hostKeyVerification;

    public void setHostKeyVerification(HostKeyVerification verification) {
        this.hostKeyVerification = verification;
    }

    public HostKeyVerification getHostKeyVerification() {
        return hostKeyVerification;
    }
}
