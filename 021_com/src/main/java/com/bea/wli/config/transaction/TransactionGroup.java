/*
 * Group contract in which three predicates and a priority lookup classify a transaction from a raw
 * properties Map, while getVictim decides between two conflicting transactions or defers with
 * null.
 */
package com.bea.wli.config.transaction;

import java.util.Map;

/**
 * A group of transactions registered with a {@link TransactionManager} under an id.
 * It decides the kind and priority of the transactions begun in the group from their
 * properties, and may choose the victim when two of them conflict.
 */
public interface TransactionGroup {

    String getId();

    boolean isSystemTransaction(Map properties);

    boolean isReadOnlyTransaction(Map properties);

    TransactionPriority getTransactionPriority(Map properties);

    /**
     * Chooses which of two conflicting transactions of this group is rolled back.
     *
     * @return the victim, or null to leave the choice to the default rules
     */
    Transaction getVictim(Transaction tx1, Transaction tx2) throws Exception;
}
