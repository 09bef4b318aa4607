package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

/**
 * Factory for failure notifiers. Both create methods insert the object under the given parent
 * before returning it, so the caller gets back an object that already has a stored row.
 */
class FailureNotifierFactory extends RepositoryObjectFactory {

    /**
     * Constructor associated with a given session
     * 
     * @param session The session associated with this factory
     */
    public FailureNotifierFactory(RepositorySession session) {
        super(session);
    }

    /**
     * Create a repository object within a given parent
     * 
     * @parent The parent of the newly created object
     */
    FailureNotifierImpl create(RepositoryObjectImpl parent) throws RepositoryException {
        FailureNotifierImpl failureNotifier = new FailureNotifierImpl(session);
        failureNotifier.insert(parent);
        return failureNotifier;
    }

    /**
     * Create a repository object within a given parent. This version allows the
     * user to have constructed the object outside of the repository.
     * 
     * @parent parent The parent of the newly created object
     * @failureNotifier failureNotifier The failure notifier to be inserted
     */
    FailureNotifierImpl create(RepositoryObjectImpl parent, FailureNotifierImpl failureNotifier)
            throws RepositoryException {
        // The object may have been built with another session or with none. It is rebound to this
        // factory's session before insert, so the write goes through that session.
        failureNotifier.setSession(this.session);
        failureNotifier.insert(parent);
        return failureNotifier;
    }
}
