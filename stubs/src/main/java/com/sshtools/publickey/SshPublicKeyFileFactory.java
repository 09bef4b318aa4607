// Stand-in for the commercial SSH library's SshPublicKeyFileFactory: decodes an SSH-2 public key
// blob, handing on to Apache MINA SSHD's buffer decoding.
package com.sshtools.publickey;

import org.apache.sshd.common.util.buffer.ByteArrayBuffer;

import com.maverick.ssh.SshException;
import com.maverick.ssh.SshPublicKey;

public final class SshPublicKeyFileFactory {

    private SshPublicKeyFileFactory() {
    }

    public static SshPublicKey decodeSSH2PublicKey(byte[] blob) throws SshException {
        try {
            return new SshPublicKey(new ByteArrayBuffer(blob).getRawPublicKey());
        } catch (java.io.IOException | RuntimeException e) {
            throw new SshException("Invalid SSH-2 public key: " + e.getMessage(), 9, e);
        }
    }
}
