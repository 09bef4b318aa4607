// Stand-in for the commercial SSH library's Ssh2HostbasedAuthentication: SSH host-based
// authentication with the client host's key pair, through Apache MINA SSHD's UserAuthHostBasedFactory.
package com.maverick.ssh2;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.util.AbstractMap;
import java.util.Collections;

import org.apache.sshd.client.auth.hostbased.UserAuthHostBasedFactory;
import org.apache.sshd.client.session.ClientSession;

import com.maverick.ssh.SshAuthentication;
import com.maverick.ssh.SshPublicKey;

public class Ssh2HostbasedAuthentication implements SshAuthentication {

    private PrivateKey privateKey;
    private SshPublicKey publicKey;
    private String clientHostname;
    private String clientUsername;
    private String username;

    public void setPrivateKey(PrivateKey privateKey) { this.privateKey = privateKey; }
    public void setPublicKey(SshPublicKey publicKey) { this.publicKey = publicKey; }
    public void setClientHostname(String clientHostname) { this.clientHostname = clientHostname; }
    public void setClientUsername(String clientUsername) { this.clientUsername = clientUsername; }
    public void setUsername(String username) { this.username = username; }

    /**
     * The value from setUsername is never read, and setUserAuthFactories replaces the session's
     * whole list, so after this call only host-based authentication is offered on that session.
     */
    public void applyTo(ClientSession session) {
        final KeyPair pair = new KeyPair(publicKey.getPublicKey(), privateKey);
        UserAuthHostBasedFactory factory = new UserAuthHostBasedFactory();
        factory.setClientHostKeys(ctx -> Collections.singletonList(
                new AbstractMap.SimpleImmutableEntry<KeyPair, java.util.List<java.security.cert.X509Certificate>>(pair, Collections.emptyList())));
        factory.setClientHostname(clientHostname);
        factory.setClientUsername(clientUsername);
        session.setUserAuthFactories(Collections.singletonList(factory));
    }
}
