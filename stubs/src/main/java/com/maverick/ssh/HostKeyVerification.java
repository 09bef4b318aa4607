// Stand-in for the commercial SSH library's HostKeyVerification: decides whether a server's host key is trusted.
package com.maverick.ssh;

public interface HostKeyVerification {

    boolean verifyHost(String host, SshPublicKey key) throws SshException;
}
