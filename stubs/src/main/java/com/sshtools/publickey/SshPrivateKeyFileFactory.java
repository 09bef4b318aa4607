// Stand-in for the commercial SSH library's SshPrivateKeyFileFactory: takes the bytes of a private key file.
package com.sshtools.publickey;

import java.io.IOException;

public final class SshPrivateKeyFileFactory {

    private SshPrivateKeyFileFactory() {
    }

    public static SshPrivateKeyFile parse(byte[] data) throws IOException {
        if (data == null || data.length == 0) {
            throw new IOException("No private key data");
        }
        return new SshPrivateKeyFile(data);
    }
}
