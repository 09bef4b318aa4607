// Stand-in for the commercial SSH library's SftpStatusException: an SFTP request answered with an
// error status by the server (the status code of Apache MINA SSHD's SftpException).
package com.maverick.sftp;

public class SftpStatusException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int status;

    public SftpStatusException(int status, String msg) {
        super(msg);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
