/*
 * Wraps the InternalTransactionManager's global transaction calls. Each call does nothing unless
 * the server reports the RUNNING state. Creating a helper begins a global transaction, and callers
 * end it with commit or rollback. rollback sets the abort mark and then calls commitGlobal, while
 * abort only sets the mark.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.server.ServerRuntime;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

import weblogic.management.ManagementError;

/*
 * Begin/commit/abort/rollback of global transactions, only while the server is running.
 */
public class TransactionHelper {
	RepositorySessionImpl session = null;

	public TransactionHelper(RepositorySession passedSession, boolean register) throws RepositoryException {

		// When the server is not running, no transaction is begun. Later commit and rollback calls
		// on this helper also return early.
		if (!isServerRunning())
			return;

		try {
			InternalTransactionManager itm = InternalTransactionManager.get();
			// The register flag is passed unchanged to beginGlobal.
			itm.beginGlobal(register);
		} catch (PersistenceException pe) {
                    if (Debug.debug) {
                      pe.printStackTrace();
                    }
			// PersistenceException is wrapped so that callers deal only with RepositoryException.
			throw new RepositoryException(pe);
		}
	}

	public TransactionHelper(RepositorySession passedSession) throws RepositoryException {
		// Defaults register to true.
		this(passedSession, true);
	}

	public void commit() throws RepositoryException {
            if (!isServerRunning())
                return;

            try {
                InternalTransactionManager itm = InternalTransactionManager.get();
                // Uses the same running check as the constructor, so a helper that began nothing
                // also commits nothing.
                itm.commitGlobal();
            } catch (PersistenceException pe) {
                if (Debug.debug) {
                  pe.printStackTrace();
                }
                throw new RepositoryException(pe);
            }
	}

	public void abort() throws RepositoryException {
            if (!isServerRunning())
                return;

            InternalTransactionManager itm = InternalTransactionManager.get();
            // Only marks the transaction to abort; unlike rollback, it does not call commitGlobal.
            itm.setAbort();
            }

	public void rollback() throws RepositoryException {
            if (!isServerRunning())
                return;

            try {
                InternalTransactionManager itm = InternalTransactionManager.get();
                // The abort mark is set before commitGlobal, which is the call that ends the
                // global transaction.
                itm.setAbort();
                itm.commitGlobal();
            } catch (PersistenceException pe) {
                if (Debug.debug) {
                  pe.printStackTrace();
                }
                throw new RepositoryException(pe);
            }
	}

	/** return running state of server*/

	public static boolean isServerRunning() {
            boolean value = false;
            ServerRuntime runtime = ServerRuntime.getRuntime();
            try {
                // Returns true only for ServerRuntime.RUNNING; every other state counts as not
                // running.
                if (runtime.getServerRunningState() == ServerRuntime.RUNNING ) {
                    value = true;
                }
            } catch (ManagementError e) {
                // A ManagementError from the state query is treated as not running, so all
                // transaction calls become no-ops.
                value = false;
            }
            return value;
	}
} // end class
