// Stand-in for the commercial SSH library's SshException (com.maverick.ssh): an SSH failure with a
// reason code. The stand-ins of this package hand the SSH work on to Apache MINA SSHD.
package com.maverick.ssh;

public class SshException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int reason;

    public SshException(String msg, int reason) {
        super(msg);
        this.reason = reason;
    }

    public SshException(String msg, int reason, Throwable cause) {
        super(msg, cause);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
