// Stand-in for the commercial SSH library's SshPublicKey: an SSH public key with its algorithm name
// (ssh-rsa, ssh-dss, ecdsa-..., ssh-ed25519), wrapping a java.security.PublicKey through Apache MINA SSHD's KeyUtils.
package com.maverick.ssh;

import java.security.PublicKey;

import org.apache.sshd.common.config.keys.KeyUtils;

public class SshPublicKey {

    private final PublicKey key;

    public SshPublicKey(PublicKey key) {
        this.key = key;
    }

    public String getAlgorithm() {
        return KeyUtils.getKeyType(key);
    }

    public PublicKey getPublicKey() {
        return key;
    }

    public boolean equals(Object o) {
        return o instanceof SshPublicKey && KeyUtils.compareKeys(key, ((SshPublicKey) o).key);
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(key.getEncoded());
    }
}
