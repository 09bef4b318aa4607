// Stand-in for the commercial SSH library's SftpFileAttributes: size, modification time (seconds)
// and kind of a remote file, from Apache MINA SSHD's SftpClient.Attributes.
package com.maverick.sftp;

import java.math.BigInteger;

import org.apache.sshd.sftp.client.SftpClient;

public class SftpFileAttributes {

    private final SftpClient.Attributes attributes;

    public SftpFileAttributes(SftpClient.Attributes attributes) {
        this.attributes = attributes;
    }

    public BigInteger getSize() {
        return BigInteger.valueOf(attributes.getSize());
    }

    public Long getModifiedTime() {
        return attributes.getModifyTime() == null ? 0L : attributes.getModifyTime().toMillis() / 1000L;
    }

    public boolean isFile() {
        return attributes.isRegularFile();
    }

    public boolean isDirectory() {
        return attributes.isDirectory();
    }
}
