/*
 * Checked exception for password store failures; both constructors carry an underlying cause, one
 * with a message.
 */
package com.bea.wli.security.pwstore;

/**
 * General PasswordStoreException
 *
 */
public class PasswordStoreException extends Exception {
	public PasswordStoreException(Exception e) {
    	super(e);
    }
	
	public PasswordStoreException(String message, Throwable e) {
		super(message, e);
	}
}
