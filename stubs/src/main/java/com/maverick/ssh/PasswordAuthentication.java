// Stand-in for the commercial SSH library's PasswordAuthentication: SSH password authentication.
package com.maverick.ssh;

import org.apache.sshd.client.session.ClientSession;

public class PasswordAuthentication implements SshAuthentication {

    private String password;

    public void setPassword(String password) {
        this.password = password;
    }

    public void applyTo(ClientSession session) {
        session.addPasswordIdentity(password);
    }
}
