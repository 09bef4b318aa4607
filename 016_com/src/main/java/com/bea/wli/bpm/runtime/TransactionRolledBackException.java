/*
 * Checked exception carrying only a message, with no cause.
 */
package com.bea.wli.bpm.runtime;

public class TransactionRolledBackException extends Exception
{
    public TransactionRolledBackException(String cause) {
        super(cause);
    }
}
