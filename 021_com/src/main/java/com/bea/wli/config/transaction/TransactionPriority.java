/*
 * Constant order matters: ordinals decide conflicts, so High must stay after Normal.
 */
package com.bea.wli.config.transaction;

/**
 * Priority of a transaction. When two transactions conflict, the one with the
 * higher ordinal wins.
 */
public enum TransactionPriority {
    Normal,
    High
}
