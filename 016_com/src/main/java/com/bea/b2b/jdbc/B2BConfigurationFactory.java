/*
 * JDBC factory that builds B2BConfigurationImpl objects, binds them to its session and inserts
 * them. It reads the configuration back with a query whose shape comes from an empty
 * B2BConfigurationImpl.
 */
package com.bea.b2b.jdbc;

import com.bea.b2b.datastore.B2BConfiguration;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.jdbc.RepositoryObjectFactory;
import com.bea.wli.tpm.jdbc.SQLHelper;

import java.util.ArrayList;

public class B2BConfigurationFactory
  extends RepositoryObjectFactory
  implements com.bea.b2b.datastore.B2BConfigurationFactory
{
  public B2BConfigurationFactory(RepositorySession session)
  {
    super(session);
  }

  public B2BConfiguration create
    (String certVerificationClass,
     String auditLogClass,
     String secureTimestampClass,
     String proxyHost,
     String proxyPort)
    throws RepositoryException
  {
    // The package-private constructor fills the fields, and insert writes the row before the
    // object is returned.
    B2BConfigurationImpl b2bConfig = new B2BConfigurationImpl
      (session, certVerificationClass, auditLogClass, secureTimestampClass,
       proxyHost, proxyPort);
    b2bConfig.insert();
    return b2bConfig;
  }

  public B2BConfiguration create(B2BConfiguration b2bConfigImpl)
    throws RepositoryException
  {
    // Only B2BConfigurationImpl works here; any other implementation of the interface fails with
    // ClassCastException. The session is replaced before insert, so the row is written through
    // this factory's session.
    B2BConfigurationImpl b2bConfig = (B2BConfigurationImpl)b2bConfigImpl;
    b2bConfig.setSession(session);
    b2bConfig.insert();
    return b2bConfig;
  }

  public B2BConfiguration retrieveB2BConfiguration()
    throws RepositoryException
  {
    // The blank instance supplies the table and columns for the query. With no rows the method
    // returns null; with several rows it returns only the first.
    ArrayList results = SQLHelper.query(new B2BConfigurationImpl(session));
    if (results.size() > 0)
    {
      return (B2BConfiguration)results.get(0);
    }
    else
    {
      return null;
    }
  }
}
