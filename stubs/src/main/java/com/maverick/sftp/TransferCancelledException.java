// Stand-in for the commercial SSH library's TransferCancelledException: a file transfer stopped before its end.
package com.maverick.sftp;

public class TransferCancelledException extends Exception {

    private static final long serialVersionUID = 1L;

    public TransferCancelledException(String msg) {
        super(msg);
    }
}
