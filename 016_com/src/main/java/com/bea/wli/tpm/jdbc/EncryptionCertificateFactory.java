package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

/**
 * A Java class which may be used to create encryption certificates.
 */
class EncryptionCertificateFactory extends RepositoryObjectFactory
{
    /**
     * Creates a factory for the given repository session.
     * 
     * @param session The repository session associated with the 
     * encryption certificate.
     */
    public EncryptionCertificateFactory( RepositorySession session )
    {
        super(session);
    }
    
    /**
     * Creates a new encryption certificate within the repository.
     *
     * @param parent The object which contains this encryption certificate.
     * @param name The name of this encryption certificate.
     * @param passwordAlias Password alias.
     * 
     * @throws com.bea.wli.tpm.datastore.RepositoryException if a general error occurs in the underlying transaction.
     * 
     * @see com.bea.wli.tpm.datastore.EncryptionCertificate
     */
    EncryptionCertificateImpl create(
        RepositoryObjectImpl parent,
        String name,
        String passwordAlias )
        throws RepositoryException
    {
        // The certificate is built in memory and then inserted under parent. The returned object
        // is the one that was inserted.
        EncryptionCertificateImpl enCert =
            new EncryptionCertificateImpl(
                session, name, passwordAlias );
        enCert.insert( parent );
        return enCert;
    }

    /**
     * Creates a new encryption certificate within the repository, 
     * using an existing object to set the properties.
     *
     * @param parent The object which contains this encryption certificate.
     * @param enCert The source for the property values.
     *  
     * @throws com.bea.wli.tpm.datastore.RepositoryException if a general error occurs in the underlying transaction.
     * 
     * @see com.bea.wli.tpm.datastore.EncryptionCertificate
     */
    EncryptionCertificateImpl create(
        RepositoryObjectImpl parent,
        EncryptionCertificateImpl enCert )
        throws RepositoryException
    {
        // The caller's own instance is moved to this factory's session, then inserted and
        // returned; no separate object is made.
        enCert.setSession( session );
        enCert.insert( parent );
        return enCert;
    }

}
