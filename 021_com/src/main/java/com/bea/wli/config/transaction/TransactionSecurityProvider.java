/*
 * Single-method callback that supplies the user name as a plain String.
 */
package com.bea.wli.config.transaction;

/**
 * Gives the {@link TransactionManager} the user that a new transaction runs for.
 */
public interface TransactionSecurityProvider {

    String getUserName();
}
