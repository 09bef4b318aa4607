// Stand-in for the commercial SSH library's SshKeyPair: a private key with its SSH public key.
package com.sshtools.publickey;

import java.security.KeyPair;
import java.security.PrivateKey;

import com.maverick.ssh.SshPublicKey;

public class SshKeyPair {

    private final KeyPair pair;

    public SshKeyPair(KeyPair pair) {
        this.pair = pair;
    }

    public PrivateKey getPrivateKey() {
        return pair.getPrivate();
    }

    public SshPublicKey getPublicKey() {
        return new SshPublicKey(pair.getPublic());
    }
}
