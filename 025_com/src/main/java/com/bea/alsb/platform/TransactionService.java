/*
 * Gives platform code one entry point to the server's JTA transaction manager. A single shared
 * service holds one forwarding manager, and suspend, resume and the id lookups all go through it.
 * Every one of them therefore performs a fresh JNDI lookup and raises SystemException when no
 * manager is bound. status2String is a standalone helper that gives a readable name for a JTA
 * status code.
 */
package com.bea.alsb.platform;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.transaction.xa.Xid;

/**
 * Access to the JTA transaction manager of the server, which the server binds in JNDI under
 * {@link #TRANSACTION_MANAGER_JNDI_NAME}. The manager handed out looks the server's manager up
 * on every use, so it may be taken before the server has bound it.
 */
public class TransactionService {

    /**
     * The name server() looks up, and the one quoted in its failure message.
     */
    public static final String TRANSACTION_MANAGER_JNDI_NAME = "javax.transaction.TransactionManager";

    /**
     * Built eagerly at class load; this does no JNDI work, because the inner manager looks up the
     * server's manager only when one of its methods is called.
     */
    private static final TransactionService INSTANCE = new TransactionService();

    /**
     * Always the same forwarding object, and it keeps no reference to the server's manager between
     * calls.
     */
    private final TransactionManager _txManager = new ServerTransactionManager();

    protected TransactionService() {
    }

    public static TransactionService get() {
        return INSTANCE;
    }

    public TransactionManager getTransactionManager() {
        return _txManager;
    }

    /**
     * Suspends the transaction of the current thread, returning it (null if there is none).
     */
    public Transaction suspend() throws SystemException {
        // Like every call through _txManager, this throws SystemException when nothing is bound in
        // JNDI.
        return _txManager.suspend();
    }

    /**
     * Associates the transaction with the current thread.
     */
    public void resume(Transaction tx) throws InvalidTransactionException, SystemException {
        _txManager.resume(tx);
    }

    /**
     * Returns the global id of a server transaction (the server shows the JTA manager's as its own).
     */
    public Xid getXid(Transaction tx) {
        // Unwraps tx through the server's transaction helper and asks the result for its Xid.
        return weblogic.transaction.TxHelper.getTransaction(tx).getXID();
    }

    /**
     * Returns the id of the transaction of the current thread, or null if there is none.
     */
    public String getTransactionId() throws SystemException {
        Transaction tx = _txManager.getTransaction();
        // String.valueOf renders the Xid through its toString; a thread with no transaction gets
        // null, not the text null.
        return tx == null ? null : String.valueOf(getXid(tx));
    }

    /**
     * Returns the name of a {@link Status} value.
     */
    public static String status2String(int status) {
        // Example: Status.STATUS_ACTIVE, which is 0, gives STATUS_ACTIVE; a value outside the ten
        // JTA constants, such as 42, gives UNKNOWN(42).
        switch (status) {
            case Status.STATUS_ACTIVE: return "STATUS_ACTIVE";
            case Status.STATUS_MARKED_ROLLBACK: return "STATUS_MARKED_ROLLBACK";
            case Status.STATUS_PREPARED: return "STATUS_PREPARED";
            case Status.STATUS_COMMITTED: return "STATUS_COMMITTED";
            case Status.STATUS_ROLLEDBACK: return "STATUS_ROLLEDBACK";
            case Status.STATUS_UNKNOWN: return "STATUS_UNKNOWN";
            case Status.STATUS_NO_TRANSACTION: return "STATUS_NO_TRANSACTION";
            case Status.STATUS_PREPARING: return "STATUS_PREPARING";
            case Status.STATUS_COMMITTING: return "STATUS_COMMITTING";
            case Status.STATUS_ROLLING_BACK: return "STATUS_ROLLING_BACK";
            default: return "UNKNOWN(" + status + ")";
        }
    }

    /**
     * Hands every call on to the manager the server has bound in JNDI.
     */
    private static final class ServerTransactionManager implements TransactionManager {

        private static TransactionManager server() throws SystemException {
            try {
                // A new InitialContext on every call, so the manager is found as soon as the
                // server binds it, and a later rebinding is picked up.
                return (TransactionManager) new InitialContext().lookup(TRANSACTION_MANAGER_JNDI_NAME);
            } catch (NamingException e) {
                // The naming failure is wrapped because TransactionManager methods may only throw
                // their declared exceptions; initCause keeps the original, since SystemException
                // has no constructor that takes a cause.
                SystemException se = new SystemException("No transaction manager bound at " + TRANSACTION_MANAGER_JNDI_NAME);
                se.initCause(e);
                throw se;
            }
        }

        public void begin() throws NotSupportedException, SystemException {
            server().begin();
        }

        public void commit() throws RollbackException, HeuristicMixedException, HeuristicRollbackException,
                SecurityException, IllegalStateException, SystemException {
            server().commit();
        }

        public int getStatus() throws SystemException {
            return server().getStatus();
        }

        public Transaction getTransaction() throws SystemException {
            return server().getTransaction();
        }

        public void resume(Transaction tx) throws InvalidTransactionException, IllegalStateException, SystemException {
            server().resume(tx);
        }

        public void rollback() throws IllegalStateException, SecurityException, SystemException {
            server().rollback();
        }

        public void setRollbackOnly() throws IllegalStateException, SystemException {
            server().setRollbackOnly();
        }

        public void setTransactionTimeout(int seconds) throws SystemException {
            server().setTransactionTimeout(seconds);
        }

        public Transaction suspend() throws SystemException {
            return server().suspend();
        }
    }
}
