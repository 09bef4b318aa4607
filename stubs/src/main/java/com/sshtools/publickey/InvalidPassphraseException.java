// Stand-in for the commercial SSH library's InvalidPassphraseException: a private key file could not
// be opened with the passphrase given.
package com.sshtools.publickey;

public class InvalidPassphraseException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidPassphraseException(String msg) {
        super(msg);
    }
}
