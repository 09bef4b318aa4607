package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.LogMessage;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.jdbc.TransactionHelper;

/**
 * Transaction is a helper class to manage the bulk loader's transactions.
 * When no server is running, auto-commit is turned off on the session and
 * the session is committed or rolled back directly.
 *
 * The transaction functions, beginSingle, commitSingle, and rollbackSingle
 * relate to processing an entire document as a single transaction.
 * The transaction functions, beginDefault, commitDefault, and rollbackDefault
 * relate to the processing of each loadable table as a single transaction.
 * If singleTransaction is set, then the Single transactions are in effect.
 * Otherwise, the Default transactions are in effect.
 *
 */

public class Transaction {

   /**
    * Chooses which family acts. When true, only the Single functions do work; otherwise only the
    * Default ones do. The other family is a no-op, so set this before the first begin.
    */
   public static boolean singleTransaction = false;
   public static void beginSingle(RepositorySession session)
       throws BulkLoaderException {
   if (singleTransaction) begin(session);
   }

   public static void beginDefault(RepositorySession session)
       throws BulkLoaderException {
   if (!singleTransaction) begin(session);
   }

    /**
     * Holds the helper from the latest begin, which commit and rollback use. Each commit or
     * rollback must therefore follow a begin, and transactions cannot nest.
     */
    static TransactionHelper trans = null;
    private static void begin(RepositorySession session)
        throws BulkLoaderException {

    try {
            trans = new TransactionHelper(session);
        // With a server running, the helper owns the transaction. Without one, the session itself
        // is switched to manual commit.
        if (!trans.isServerRunning())
                session.setAutoCommit(false);
    } catch (Exception e) {
       BulkLoaderException ble = new BulkLoaderException(e);
       throw ble;
    }
    }

   public static void commitSingle(RepositorySession session)
   throws BulkLoaderException {
       if (singleTransaction) commit(session);
   }

   public static void commitDefault(RepositorySession session)
   throws BulkLoaderException {
       if (!singleTransaction) commit(session);
   }

   private static void commit(RepositorySession session)
   throws BulkLoaderException {

       try {
          trans.commit();
          if (!trans.isServerRunning()) session.commit();
       } catch (RepositoryException re) {
            BulkLoaderException ble = new BulkLoaderException(re);
            throw ble;
       }
   }

   public static void rollbackSingle(RepositorySession session)
   throws BulkLoaderException {
       if (singleTransaction) rollback(session);
   }

   public static void rollbackDefault(RepositorySession session)
   throws BulkLoaderException {
       if (!singleTransaction) rollback(session);
   }

   /**
    * Never throws: a failed rollback is only logged, so the caller still sees the error that
    * caused it.
    */
   private static void rollback(RepositorySession session) {
     try {
        trans.rollback();
        if (!trans.isServerRunning()) session.rollback();
     } catch (RepositoryException re) {
        logRollbackFailure((Exception)re.getCause());
     }
   }

    static void logRollbackFailure(Exception sqle) {
        BulkLoader.blog.log(TPMBulkLoaderLogger.failedToRollbackLoggable());
        BulkLoader.blog.log(new LogMessage(2,
                                               sqle.getMessage(), "", 0));
    }
}
