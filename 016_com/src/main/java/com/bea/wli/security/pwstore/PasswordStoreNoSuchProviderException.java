package com.bea.wli.security.pwstore;

/**
 * Exception when no such provider is found for the get instance methods.
 */
public class PasswordStoreNoSuchProviderException extends Exception {
	public PasswordStoreNoSuchProviderException(String provider) {
		super("Failed to get instance of Password Stored Provider.  Provider: " + provider + " does not exist");
	}
    
    /**
     * Same message as the one-argument form, but keeps the cause, for example a
     * ClassNotFoundException for the implementation class.
     */
    public PasswordStoreNoSuchProviderException(String provider, Throwable e) {
        super("Failed to get instance of Password Stored Provider.  Provider: " + provider + " does not exist", e);
    }
}
