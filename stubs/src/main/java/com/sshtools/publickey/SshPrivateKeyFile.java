// Stand-in for the commercial SSH library's SshPrivateKeyFile: a private key file (PEM / OpenSSH),
// opened with its passphrase through Apache MINA SSHD's SecurityUtils.
package com.sshtools.publickey;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.util.Iterator;

import org.apache.sshd.common.config.keys.FilePasswordProvider;
import org.apache.sshd.common.NamedResource;
import org.apache.sshd.common.util.security.SecurityUtils;

public class SshPrivateKeyFile {

    private final byte[] data;

    SshPrivateKeyFile(byte[] data) {
        this.data = data;
    }

    public SshKeyPair toKeyPair(String passphrase) throws IOException, InvalidPassphraseException {
        try {
            Iterable<KeyPair> pairs = SecurityUtils.loadKeyPairIdentities(null, NamedResource.ofName("private-key"),
                    new ByteArrayInputStream(data), FilePasswordProvider.of(passphrase));
            Iterator<KeyPair> it = pairs == null ? null : pairs.iterator();
            if (it == null || !it.hasNext()) {
                throw new IOException("No key pair in the private key data");
            }
            return new SshKeyPair(it.next());
        } catch (GeneralSecurityException e) {
            throw new InvalidPassphraseException(e.getMessage());
        }
    }
}
