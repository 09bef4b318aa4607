/*
 * Creates service rows under a parent repository object through the versioned object factory,
 * using the factory's session. A new ServiceImpl can be built from its name, description, notes,
 * service type and business protocol. An existing instance can also be inserted as it is.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

/*package*/ class ServiceFactory
    extends RepositoryVersionedObjectFactory
{
    public ServiceFactory( RepositorySession session )
    {
        super( session );
    }

    /*package*/ ServiceImpl create(
        RepositoryObjectImpl parent,
        String name,
        String description,
        String notes,
        int serviceType,
        int businessProtocol
       )
       throws RepositoryException
    {
        ServiceImpl service = new ServiceImpl( session, name, description, notes, serviceType, businessProtocol );
        service.insert( parent );

        return service;
    }

    /*package*/ ServiceImpl create(
        RepositoryObjectImpl parent,
        ServiceImpl service
       )
       throws RepositoryException
    {
        // Rebinding the session ensures the insert uses this factory's connection, not whatever
        // session the instance was built with.
        service.setSession( session );
        service.insert( parent );

        return service;
    }

}
