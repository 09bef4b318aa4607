/*
 * Collects derived values evicted during a configuration transaction and, after that transaction
 * ends, passes each one to the eviction handler registered for its derived type id.
 * addToEvictedValues appends to a list stored in the current transaction's context. The first
 * eviction in a transaction also creates that list and registers a listener on the transaction.
 * The listener's afterEnd walks the list in eviction order, and entries whose type has no handler
 * are skipped.
 */
package com.bea.wli.config.derivedcache;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionListener;
import com.bea.wli.config.transaction.TransactionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class EvictionNotifier {
  /**
   * Key shared by addToEvictedValues and afterEnd, so the list written during the transaction is
   * found again when it ends.
   */
  private static final String TRANSACTION_CONTEXT_KEY_EVICTED_VALUES = "tx_ctx_evicted_values";

  private static class EvictionEntry {
    private final DerivedRef derivedRef;
    private final Object derivedValue;

    private EvictionEntry(final DerivedRef derivedRef, final Object derivedValue) {
      this.derivedRef = derivedRef;
      this.derivedValue = derivedValue;
    }

    public DerivedRef getDerivedRef() {
      return derivedRef;
    }

    public Object getDerivedValue() {
      return derivedValue;
    }
  }

  private class TransactionListenerForEviction implements TransactionListener {
    public String getId() {
      return "TransactionListenerForEviction";
    }

    public boolean rollbackOnFailure() {
      return false;
    }

    public void afterBegin(final Transaction tx) {
    }

    public void beforePrepare(final Transaction tx) throws Exception {
    }

    public void beforeEnd(final Transaction tx) {
    }

    public void afterEnd(final Transaction tx) {
      final List<EvictionEntry> evictedValues = (List<EvictionEntry>) tx.getContext(TRANSACTION_CONTEXT_KEY_EVICTED_VALUES);

      if (evictedValues == null) {
        return;
      }

      for (EvictionEntry ev : evictedValues) {
        final Ref ref = ev.getDerivedRef().getRef();
        try {
          final EvictionHandler evictionHandler = getEvictionHandler(ref.getTypeId());
          if (evictionHandler != null) {
            evictionHandler.afterEviction(ref, ev.getDerivedValue());
          }
        } catch (Exception e) {
          // The first failing handler is rethrown out of afterEnd, so entries after it in the list
          // get no callback.
          throw new RuntimeException(e);
        }
      }
    }
  }

  /**
   * Keyed by derived type id, with one handler per type; registering again for the same id
   * replaces the earlier handler.
   */
  private final Map<String, EvictionHandler> evictionHandlers;
  private final TransactionManager tm;

  EvictionNotifier(final ConfigService configService) {
    this.evictionHandlers = new HashMap<String, EvictionHandler>();
    this.tm = configService.getTransactionManager();
  }

  void registerEvictionHandler(final String typeId, final EvictionHandler evictionHandler) {
    if (evictionHandler == null) {
      throw new IllegalArgumentException("null handler");
    }

    evictionHandlers.put(typeId, evictionHandler);
  }

  void addToEvictedValues(final DerivedRef evictedDerivedRef, final Object evictedValue) {
    // Needs a current transaction; outside one getTransaction returns null and the getContext call
    // below fails.
    final Transaction tx = TransactionManager.getTransaction();

    List<EvictionEntry> evictedValues = (List<EvictionEntry>) tx.getContext(TRANSACTION_CONTEXT_KEY_EVICTED_VALUES);

    if (evictedValues == null) {
      evictedValues = new ArrayList<EvictionEntry>();
      tx.addToContext(TRANSACTION_CONTEXT_KEY_EVICTED_VALUES, evictedValues);

      // The listener is registered only when the list is created, so a transaction gets one
      // listener however many values it evicts.
      final TransactionListenerForEviction l = new TransactionListenerForEviction();
      tm.registerListener(l, tx);
    }

    evictedValues.add(new EvictionEntry(evictedDerivedRef, evictedValue));
  }

  /**
   * Get the eviction handler registered for the given typeId.
   * @return the handler, or null if none is registered
   */
  private EvictionHandler getEvictionHandler(final String typeId) {
    return evictionHandlers.get(typeId);
  }
}
