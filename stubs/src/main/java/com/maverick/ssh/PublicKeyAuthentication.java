// Stand-in for the commercial SSH library's PublicKeyAuthentication: SSH public key authentication
// with the user's key pair.
package com.maverick.ssh;

import java.security.KeyPair;
import java.security.PrivateKey;

import org.apache.sshd.client.session.ClientSession;

public class PublicKeyAuthentication implements SshAuthentication {

    private PrivateKey privateKey;
    private SshPublicKey publicKey;

    public void setPrivateKey(PrivateKey privateKey) {
        this.privateKey = privateKey;
    }

    public void setPublicKey(SshPublicKey publicKey) {
        this.publicKey = publicKey;
    }

    public void applyTo(ClientSession session) {
        session.addPublicKeyIdentity(new KeyPair(publicKey.getPublicKey(), privateKey));
    }
}
