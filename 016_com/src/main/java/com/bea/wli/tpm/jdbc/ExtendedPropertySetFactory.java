package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

/**
 * A factory class which creates extended property sets within a repository.
 */
class ExtendedPropertySetFactory extends RepositoryVersionedObjectFactory
{
    /**
     * Creates a factory for the given repository session.
     * 
     * @param session The repository session associated with the 
     * extended property set.
     */
    public ExtendedPropertySetFactory( RepositorySession session )
    {
        super(session);
    }

    /**
     * Creates a new extended property set within the repository.
     * 
     * @param parent The object which contains this extended property set.
     * @param name The name of this extended property set.
     * @param description The description of this extended property set.
     * @param notes The notes of this extended property set.
     * 
     * @throws com.bea.wli.tpm.datastore.RepositoryException if the repository has errors.
     * 
     * @see com.bea.wli.tpm.datastore.ExtendedPropertySet
     */
    ExtendedPropertySetImpl create(
        RepositoryObjectImpl parent,
        String name,
        String description,
        String notes )
        throws RepositoryException
    {
        // The set is built in memory and inserted under parent, and the inserted object is
        // returned.
        ExtendedPropertySetImpl extPropSet =
            new ExtendedPropertySetImpl(session, name, description, notes );
        extPropSet.insert( parent );
        return extPropSet;
    }

    /**
     * Creates a new extended property set from an existing one.
     * 
     * @param parent The object which contains this extended property set.
     * @param extPropSet The existing extended property set.
     * 
     * @throws com.bea.wli.tpm.datastore.RepositoryException if the repository has errors.
     * 
     * @see com.bea.wli.tpm.datastore.ExtendedPropertySet
     */
    ExtendedPropertySetImpl create(
        RepositoryObjectImpl parent,
        ExtendedPropertySetImpl extPropSet )
        throws RepositoryException
    {
        // The caller's instance is rebound to this factory's session, then inserted and returned
        // as is.
        extPropSet.setSession( session );
        extPropSet.insert( parent );
        return extPropSet;
    }
}
