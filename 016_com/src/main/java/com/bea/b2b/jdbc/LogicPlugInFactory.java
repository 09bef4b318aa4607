/*
 * Creates logic plug-in rows through a versioned-object factory, inserting each one under the
 * given parent and returning it.
 */
package com.bea.b2b.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.jdbc.RepositoryObjectImpl;
import com.bea.wli.tpm.jdbc.RepositoryVersionedObjectFactory;

class LogicPlugInFactory extends RepositoryVersionedObjectFactory
{
    public LogicPlugInFactory(RepositorySession session)
    {
        super(session);
    }

    /**
     * Builds the plug-in from name, description, notes and type; no version is passed here.
     */
    LogicPlugInImpl create(RepositoryObjectImpl parent, String name, String description,
                    String notes, int type) throws RepositoryException
    {
        LogicPlugInImpl plugIn = new LogicPlugInImpl(session, name, description, notes, type);
        plugIn.insert(parent);
        return plugIn;
    }

    /**
     * Rebinds a caller-built plug-in to this factory's session before inserting it, and returns
     * that same instance.
     */
    LogicPlugInImpl create(RepositoryObjectImpl parent, LogicPlugInImpl plugIn) throws RepositoryException
    {
        plugIn.setSession(session);
        plugIn.insert(parent);
        return plugIn;
    }
}
