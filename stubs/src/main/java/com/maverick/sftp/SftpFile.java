// Stand-in for the commercial SSH library's SftpFile: a remote file's absolute path and attributes.
package com.maverick.sftp;

public class SftpFile {

    private final String absolutePath;
    private final SftpFileAttributes attributes;

    public SftpFile(String absolutePath, SftpFileAttributes attributes) {
        this.absolutePath = absolutePath;
        this.attributes = attributes;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public String getFilename() {
        return absolutePath.substring(absolutePath.lastIndexOf('/') + 1);
    }

    public SftpFileAttributes getAttributes() {
        return attributes;
    }
}
