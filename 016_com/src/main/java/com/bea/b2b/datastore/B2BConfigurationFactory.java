/*
 * Contract for creating the B2B configuration record, either from field values or from an existing
 * object, and for reading it back from the repository.
 */
package com.bea.b2b.datastore;

import com.bea.wli.tpm.datastore.RepositoryException;

public interface B2BConfigurationFactory
{
  B2BConfiguration create
    (String certVerificationClass,
     String auditLogClass,
     String secureTimestampClass,
     String proxyHost,
     String proxyPort)
    throws RepositoryException;

  B2BConfiguration create(B2BConfiguration b2bConfig)
    throws RepositoryException;

  B2BConfiguration retrieveB2BConfiguration()
    throws RepositoryException;
}
