package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

/**
 * Factory for failure report admins. Each create call stores the object under the given parent
 * before returning it.
 */
class FailureReportAdminFactory extends RepositoryObjectFactory {

    /**
     * Constructor associated with a given session
     * 
 * @param session The session associated with this factory
     */
    public FailureReportAdminFactory(RepositorySession session) {
        super(session);
    }

    /**
     * Create a repository object within a given parent
     * 
 * @parent The parent of the newly created object
     */
    FailureReportAdminImpl create(RepositoryObjectImpl parent) throws RepositoryException {
        FailureReportAdminImpl frAdmin = new FailureReportAdminImpl(session);
        frAdmin.insert(parent);
        return frAdmin;
    }

    /**
     * Create a repository object within a given parent. This version allows the
     * user to have constructed the object outside of the repository.
     * 
 * @parent parent The parent of the newly created object
 * @frAdmin frAdmin The failure report admin to be inserted
     */
    FailureReportAdminImpl create(RepositoryObjectImpl parent, FailureReportAdminImpl frAdmin)
            throws RepositoryException {
        // A caller-built object may carry a different session or none. It is rebound here so the
        // insert uses this factory's session.
        frAdmin.setSession(this.session);
        frAdmin.insert(parent);
        return frAdmin;
    }
}
