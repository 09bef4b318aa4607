/*
 * Creates signature certificate objects and inserts them under a parent repository object, either
 * from a name and password alias or from an already built certificate.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

class SignatureCertificateFactory extends RepositoryObjectFactory
{
        public SignatureCertificateFactory(RepositorySession session)
        {
            super(session);
        }

        SignatureCertificateImpl create(RepositoryObjectImpl parent,
         String name, String passwordAlias) throws RepositoryException
        {
            // The object is built with this factory's session and then inserted with the parent
            // passed in, so the row is written before it is returned.
            SignatureCertificateImpl clientCert =
             new SignatureCertificateImpl(session, name, passwordAlias);
            clientCert.insert(parent);
            return clientCert;
        }

        SignatureCertificateImpl create(RepositoryObjectImpl parent,
         SignatureCertificateImpl clientCert) throws RepositoryException
        {
           // The given certificate is moved onto this factory's session first, so the insert runs
           // in that session rather than any it was built with.
           clientCert.setSession(session);
            clientCert.insert(parent);
            return clientCert;
        }

}
