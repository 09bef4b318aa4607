/*
 * Creates server certificate rows under a parent repository object, using the session held by the
 * factory. One path builds a new ServerCertificateImpl from a name and password alias. The other
 * takes an existing instance and inserts it.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

/*package*/ class ServerCertificateFactory
    extends RepositoryObjectFactory
{
    public ServerCertificateFactory( RepositorySession session )
    {
        super( session );
    }

    /*package*/ ServerCertificateImpl create(
        RepositoryObjectImpl parent,
        String name,
        String passwordAlias
       )
       throws RepositoryException
    {
        ServerCertificateImpl serverCert = new ServerCertificateImpl( session, name, passwordAlias );
        serverCert.insert( parent );

        return serverCert;
    }

    /*package*/ ServerCertificateImpl create(
        RepositoryObjectImpl parent,
        ServerCertificateImpl serverCert
       )
       throws RepositoryException
    {
        // The given instance is moved onto this factory's session first, so the insert runs on it.
        serverCert.setSession( session );
        serverCert.insert( parent );

        return serverCert;
    }

}
