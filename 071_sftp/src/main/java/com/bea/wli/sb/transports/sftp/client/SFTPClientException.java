package com.bea.wli.sb.transports.sftp.client;

/**
 * Failure of an SFTP client operation (connect, authenticate, list, get, put, rename, delete),
 * thrown by SFTPClient and the classes beside it, with the message and cause of the underlying
 * SSH error where there is one.
 */
public class SFTPClientException extends Exception {

    private static final long serialVersionUID = 1L;

    public SFTPClientException(String message) {
        super(message);
    }

    public SFTPClientException(Throwable cause) {
        super(cause);
    }

    public SFTPClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
