package com.bea.wli.security.pwstore;

/**
 * Exception thrown by the lock manager on encountering an unrecoverable situation. 
 */
public class LockManagerException extends Exception
{
    /**
     * Constructs a LockManagerException with the specified detail message.
     *
     * @param message the detail message. The detail message is saved for later retrieval by the {@link Throwable#getMessage()} method.
     */
    public LockManagerException(String message) {
        // Thrown by PasswordStoreConfigManager when a lock cannot be acquired after retries, or is
        // released without being held.
        super(message);
    }
}
