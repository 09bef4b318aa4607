/*
 * Creates service profile rows under a parent repository object, using the session held by the
 * factory. A new ServiceProfileImpl can be built from a status, message tracking value and profile
 * id. An existing instance can also be inserted after it is bound to this session.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

/*package*/ class ServiceProfileFactory
    extends RepositoryObjectFactory
{
    public ServiceProfileFactory( RepositorySession session )
    {
        super( session );
    }

    /*package*/ ServiceProfileImpl create(
        RepositoryObjectImpl parent,
        int status,
        int messageTracking,
        String serviceProfileId
       )
       throws RepositoryException
    {
        ServiceProfileImpl serviceProfile = new ServiceProfileImpl( session, status, messageTracking, serviceProfileId );
        serviceProfile.insert( parent );

        return serviceProfile;
    }

    /*package*/ ServiceProfileImpl create(
        RepositoryObjectImpl parent,
        ServiceProfileImpl serviceProfile
       )
       throws RepositoryException
    {
        // The session is set before insert so the row is written through this factory's session,
        // not the one the instance came with.
        serviceProfile.setSession( session );
        serviceProfile.insert( parent );

        return serviceProfile;
    }

}
