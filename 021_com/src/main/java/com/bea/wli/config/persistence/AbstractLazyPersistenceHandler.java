package com.bea.wli.config.persistence;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.Debug;
import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionListener;
import com.bea.wli.config.transaction.TransactionManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This abstract class is the base class that might buffer from 1 up to n persist and/or delete calls
 * and "execute" them all at once in one go.
 * Then it invokes the abstract methods {@code preparePersistAndDelete}, {@code commitPersistAndDelete}
 * and {@code rollbackPersistAndDelete} for actually persisting/deleting the data and correctly
 * handling the necessary transaction handling.
 * At the same time, it also implements the logic for reading and testing for existence from the
 * in memory map of persisted/deleted Metadata entities and only in case they are not found
 * in the in-memory cache, the {@code readData0} and {@code exists0} methods are invoked.
 */
public abstract class AbstractLazyPersistenceHandler implements PersistenceHandler, TransactionListener {

    private static final String TR_CONTEXT_KEY_WRITE_SET = ".write";
    private static final String TR_CONTEXT_KEY_DELETE_SET = ".delete";
    private static final String TR_CONTEXT_KEY_TRANSACTION_LISTENER_REGISTERED =
            ".listenerregistered";

    /**
     * Class that holds both a value and its metadata together.
     */
    public static class MetadataAndValue {

        private final Metadata metadata;
        private final Object value;


        public MetadataAndValue(Metadata metadata, Object value) {
            this.metadata = metadata;
            this.value = value;
        }


        public Metadata getMetadata() {
            return this.metadata;
        }


        public Object getValue() {
            return this.value;
        }
    }
    private static final AtomicInteger counter = new AtomicInteger(0);

    private final ConfigContext cc;
    private final String id;


    /**
     * @param cc
     *            the ConfigContext to use.
     */
    protected AbstractLazyPersistenceHandler(ConfigContext cc) {
        this.cc = cc;
        // The counter gives each instance a distinct id, which prefixes every transaction context
        // key so several handlers can share one transaction without mixing their buffers.
        this.id = "AbstractLazyPersistenceHandler" + counter.getAndIncrement();
    }


    /**
     *
     * @return the ConfigContext.
     */
    protected ConfigContext getConfigContext() {
        return this.cc;
    }


    @Override
    public final void persist(Metadata metadata, Object data) throws Exception {
        // Persist and delete both require a current transaction, since registration reads its
        // context with no null check. Registration comes first so the buffered change is always
        // flushed by this listener.
        registerTransactionListener();
        // A ref is kept in at most one of the two buffers, so the latest call wins: delete then
        // persist on the same ref ends as a write.
        getDeleteSet().remove(metadata.getRef());
        MetadataAndValue mnd = new MetadataAndValue(metadata, data);
        getWriteMap().put(metadata.getRef(), mnd);
    }


    @Override
    public final void delete(Ref ref) throws Exception {
        registerTransactionListener();
        // Mirror of persist: a later delete cancels any buffered write for the same ref.
        getWriteMap().remove(ref);
        getDeleteSet().add(ref);
    }


    @Override
    public Object readData(Ref ref) throws Exception {
        // The delete set is checked before the write map and the backing store, so a ref deleted
        // in this transaction reads as null without calling readData0.
        if (getDeleteSet().contains(ref)) {
            return null;
        }
        Map<Ref, MetadataAndValue> wMap = getWriteMap();
        // containsKey rather than a null check on get, because a buffered write may carry a null
        // value.
        if (wMap.containsKey(ref)) {
            return wMap.get(ref).getValue();
        }
        return readData0(ref);
    }


    @Override
    public boolean exists(Ref ref) {
        // Same order as readData: buffered delete, then buffered write, then the backing store.
        if (getDeleteSet().contains(ref)) {
            return false;
        }
        if (getWriteMap().containsKey(ref)) {
            return true;
        }
        return exists0(ref);
    }


    @Override
    public final String getId() {
        return this.id;
    }


    @Override
    public final boolean rollbackOnFailure() {
        return true;
    }


    @Override
    public final void afterBegin(Transaction transaction) {
        // empty
    }


    @Override
    public final void beforePrepare(Transaction transaction) throws Exception {
        invokePrepareOrEndTransaction(true, transaction);
    }


    /**
     * This callback declares no checked exceptions, so checked failures are logged and wrapped in
     * a RuntimeException; runtime ones are logged and rethrown unchanged.
     */
    @Override
    public final void beforeEnd(Transaction transaction) {
        try {
            invokePrepareOrEndTransaction(false, transaction);
        }
        catch (RuntimeException e) {
            Debug.log().error("Failed in the invokePrepareOrEndTransaction method.", e);
            throw e;
        }
        catch (Exception e) {
            Debug.log().error("Failed in the invokePrepareOrEndTransaction method.", e);
            throw new RuntimeException(e);
        }
    }


    @Override
    public final void afterEnd(Transaction transaction) {
        // empty
    }


    private void invokePrepareOrEndTransaction(boolean prepare, Transaction transaction)
            throws Exception {
        Set<Ref> delSet = getDeleteSet();
        Map<Ref, MetadataAndValue> writeMap = getWriteMap();
        // Nothing was buffered in this transaction, so no session or scope is entered and the
        // subclass hooks are not called.
        if (delSet.isEmpty() && writeMap.isEmpty()) {
            return;
        }
        try {
            // The session and scope are left in reverse order of entry in the finally blocks, even
            // when a hook throws.
            CallContext.enterSession(this.cc.getSession());
            try {
                ResourceAccess.getResourceAccess()
                        .enterNewScope("abstractLazyPersitenceHandler_blackHole", false);
                if (prepare) {
                    preparePersistAndDelete(delSet, writeMap);
                }
                else {
                    // Only Committing and Rollingback are expected at end of transaction; any
                    // other status is reported as an IllegalStateException.
                    if (transaction.getStatus() == Transaction.Status.Committing) {
                        commitPersistAndDelete(delSet, writeMap);
                    }
                    else if (transaction.getStatus() == Transaction.Status.Rollingback) {
                        rollbackPersistAndDelete(delSet, writeMap);
                    }
                    else {
                        throw new IllegalStateException("Unexpected transaction state: " +
                                transaction.getStatus());
                    }
                }
            }
            finally {
                ResourceAccess.getResourceAccess().leaveScope();
            }
        }
        finally {
            CallContext.leaveSession();
        }
    }


    /**
     * The persist and delete methods are called one time each for the set of updated and persisted
     * contents.
     *
     * @param delSet
     *            The set for the contents to delete.
     * @param writeMap
     *            The map of contents to be persisted.
     *
     * @throws Exception
     *             Thrown in case the handling of the persist and delete request cannot be completed
     *             normally.
     */
    protected abstract void preparePersistAndDelete(Set<Ref> delSet,
            Map<Ref, MetadataAndValue> writeMap) throws Exception;


    /**
     * Everything went fine so we can commit that transaction...
     *
     * @param delSet
     *            The set of contents to delete.
     * @param writeMap
     *            The map of the contents to be persisted.
     */
    protected abstract void commitPersistAndDelete(Set<Ref> delSet,
            Map<Ref, MetadataAndValue> writeMap);


    /**
     * In case a problem occurred with the transaction the transaction can be rolled back by
     * invoking release...
     *
     * @param delSet
     *            The set of contents to delete.
     * @param writeMap
     *            The map of the contents to be persisted.
     */
    protected abstract void rollbackPersistAndDelete(Set<Ref> delSet,
            Map<Ref, MetadataAndValue> writeMap);


    /**
     * Invoked only in case readData could not find the given content in the per transaction held
     * backing map of contents to be persisted.
     *
     * @param ref
     *            The ref for the content to be read.
     *
     * @return The content for the given ref.
     * @throws Exception
     *             Thrown in case the content could not be read.
     */
    protected abstract Object readData0(Ref ref) throws Exception;


    /**
     * Invoked only in case exists could not find the given content in the per transaction held
     * backing map of contents to be persisted.
     *
     * @param ref
     *            The ref of the content to test.
     *
     * @return <CODE>true</CODE> in case the content exists, otherwise <CODE>false</CODE>.
     */
    protected abstract boolean exists0(Ref ref);


    /**
     * Registers transaction listeners to the current transaction for delaying saves and deletes
     * until the transaction is closed.
     */
    private void registerTransactionListener() {
        String trKey = this.id + TR_CONTEXT_KEY_TRANSACTION_LISTENER_REGISTERED;
        Transaction transaction = TransactionManager.getTransaction();
        // The marker object records that this handler is already registered for the transaction,
        // so repeated persist or delete calls register it only once.
        Object trListenerRegisterd = transaction.getContext(trKey);
        if (trListenerRegisterd == null) {
            this.cc.getConfigService().getTransactionManager().registerListener(this, transaction);
            transaction.addToContext(trKey, new Object());
        }
    }


    private Map<Ref, MetadataAndValue> getWriteMap() {
        Transaction transaction = TransactionManager.getTransaction();
        // With no current transaction, the read paths see an empty immutable map and fall through
        // to readData0 and exists0.
        if (transaction == null) {
            return Collections.emptyMap();
        }
        String trKey = this.id + TR_CONTEXT_KEY_WRITE_SET;
        Map<Ref, MetadataAndValue> writes =
                (Map<Ref, MetadataAndValue>) transaction.getContext(trKey);
        if (writes == null) {
            // Created lazily and stored in the transaction context, so the buffer lives exactly as
            // long as the transaction.
            writes = new HashMap<Ref, MetadataAndValue>();
            transaction.addToContext(trKey, writes);
        }
        return writes;
    }


    private Set<Ref> getDeleteSet() {
        Transaction transaction = TransactionManager.getTransaction();
        if (transaction == null) {
            return Collections.emptySet();
        }
        String trKey = this.id + TR_CONTEXT_KEY_DELETE_SET;
        Set<Ref> deletes = (Set<Ref>) transaction.getContext(trKey);
        if (deletes == null) {
            deletes = new HashSet<Ref>();
            transaction.addToContext(trKey, deletes);
        }
        return deletes;
    }
}
