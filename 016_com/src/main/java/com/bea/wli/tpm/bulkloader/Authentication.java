/*
 * Imports and exports the authentication settings of one transport in a trading-partner
 * repository, driven by one XML element. On import, load reads the element's attributes into
 * string fields, and loadPass2 later replaces any stored authentication for the same client
 * partner name with a new one built from those fields, so load must run before loadPass2. On
 * export and delete, a client partner name of "*" or no name selects every authentication on the
 * transport. In that case unloadAll and deleteAll create one instance per stored authentication
 * with its auth field preset, so each per-item call skips the name lookup. Failures are logged and
 * rethrown as BulkLoaderException.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.management.configuration.AuthenticationMBean;
import com.bea.wli.tpm.management.configuration.BindingMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.TransportMBean;
import com.bea.wli.tpm.management.configuration.internal.AuthenticationImpl;

import java.io.PrintWriter;
import java.util.ArrayList;

//Context: Transport

class Authentication
{
  /**
   * Passed unchanged to each per-item copy made by unloadAll and deleteAll, so every copy shares
   * the same flags, session, element and transport.
   */
  private InputArguments inArgs = null;
  private RepositorySession session = null;
  private org.w3c.dom.Element element = null;
  private TransportMBean transport = null;
  /**
   * The stored authentication this instance works on. loadPass2 sets it after re-creating it,
   * unloadAll and deleteAll preset it, and unload and delete look it up by client partner name
   * when it is still null.
   */
  private AuthenticationMBean auth;

  // Bulk loader imports into the TPM database are a two pass process:
  //   Pass 1: Add all new bindings, protocol bindings, transports, trading partners,
  //           trading profiles, and WorkFlows... and referenced Certificates.
  //           Not added - object title and object communications references.
  //   Pass 2: Make the object title and communications referenced to previously added
  //           objects.  Also, add any authenticating objects which require a
  //           trading partner which has been imported through Pass 1.
  //
  // For the Authentication object this means that the Authentication object will
  //   load() during Pass 1 and then loadPass2() when the second XML pass is
  //   performed.
  boolean requiresLoadPass2 = true;

  /**
   * Values read from the element by loadElement in pass 1 and used as they are by loadPass2; they
   * stay null until load has run.
   */
  private String clientTpName     = null;
  private String clientAuthMode   = null;
  private String serverAuthMode   = null;
  private String userName         = null;
  private String password         = null;
  private String passwordAlias    = null;
  private String clientCertName   = null;
  private String serverCertName   = null;

  Authentication(
    InputArguments inArgs
   ,RepositorySession session
   ,org.w3c.dom.Element element
   ,TransportMBean transport)
  {
    this.inArgs = inArgs;
    this.session = session;
    this.element = element;
    this.transport = transport;
  }

  /**
   * Pass 1 only captures attribute values; nothing is written to the repository until loadPass2.
   */
  void load()
    throws BulkLoaderException
  {
    loadElement();
  }

  void loadPass2()
    throws BulkLoaderException
  {
    if (Debug.debug)
      Debug.debug(89,
        "PASS2: Importing Authentication " + clientTpName);

    try
    {
      // Looks up by client partner name; a null result means none exists, and the removal step is
      // skipped.
      auth = transport.retrieveAuthentication(clientTpName);
    }
    catch (com.bea.wli.tpm.management.configuration.ManagementException e)
    {
      // Each failure is logged against the transport endpoint before being wrapped, and the
      // wrapper keeps the cause.
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToRetrieveAuthLoggable(
          transport.getEndPoint()));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }

    // always replace when importing
    if (auth != null)
    {
      try
      {
        transport.removeAuthentication(clientTpName);
      }
      catch (com.bea.wli.tpm.management.configuration.DeleteException e)
      {
        String msg = BulkLoader.blog.log(
          TPMBulkLoaderLogger.failedToReplaceAuthLoggable(
            transport.getEndPoint()));
        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }
    }

    // Add (again) the Authentication for this transport...
    try
    {
      // Arguments follow the constructor's order, which differs from the field order: server
      // certificate name comes before server authentication mode, and client certificate name
      // comes last. The new object is then attached to the transport.
      auth = new com.bea.wli.tpm.management.configuration.internal.AuthenticationImpl(
      transport,
      clientTpName,
      clientAuthMode,
      userName,
      password,
      passwordAlias,
      serverCertName,
      serverAuthMode,
      clientCertName);
      transport.addReferenceToAuthentication(auth);
    }
    catch (com.bea.wli.tpm.management.configuration.ConfigurationException e)
    {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToCreateAuthLoggable(transport.getEndPoint()));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

  com.bea.wli.tpm.management.configuration.AuthenticationMBean loadElement()
    throws BulkLoaderException
  {
    if (Debug.debug)
    {
      Debug.debug(85,
        "**************");
      Debug.debug(85,
        "In Authentication::loadElement()");
      Debug.debug(85,
        "**************");
    }

    clientTpName = Util.getAttributeOrNull(element, "client-partner-name");
    if (inArgs.isVerbose())
    {
      System.out.println(
      "        Authentication " + clientTpName);
    }

    if (Debug.debug)
      Debug.debug(89,
        "Importing Authentication " + clientTpName);

    // Absent mode attributes default to "NONE", while the other attributes stay null when absent.
    // For example, an element with only client-partner-name yields both modes "NONE" and null
    // credentials.
    clientAuthMode = Util.getAttributeOrDefault(element,
                                                "client-authentication",
                                                "NONE");
    serverAuthMode = Util.getAttributeOrDefault(element,
                                                "server-authentication",
                                                "NONE");
    userName = Util.getAttributeOrNull(element, "username");
    password = Util.getAttributeOrNull(element, "password");
    passwordAlias = Util.getAttributeOrNull(element, "password-alias");
    clientCertName = Util.getAttributeOrNull(element, "client-certificate-name");
    serverCertName = Util.getAttributeOrNull(element, "server-certificate-name");
    return null;
  }

  void unload(PrintWriter pw)
    throws BulkLoaderException
  {
    boolean exportAllAuths = false;
    if (Debug.debug)
      Debug.debug(85,
        "*** In Authentication::unload()");

    // This is a local variable, so the clientTpName field filled by loadElement is left untouched.
    String clientTpName = null;
    if (auth != null)
    {
      try
      {
        // With auth already set, the name comes from its client partner. A null partner leaves the
        // name null but auth still non-null, so the single-item export below still runs.
        TradingPartnerMBean clientTp =
          auth.retrieveClientTradingPartner();

        if (clientTp != null)
        {
          clientTpName = clientTp.getPartnerName();
        }
      }
      catch (com.bea.wli.tpm.management.configuration.ManagementException e)
      {
        // The binding and partner names only enrich the log message; if the binding lookup fails
        // they stay empty, and the original exception is still thrown.
        String bindingName = "";
        String tpName = "";
        try
        {
        BindingMBean binding = transport.retrieveBinding();
        bindingName = binding.getBindingName();
        tpName = binding.getTradingPartnerName();
        } catch (com.bea.wli.tpm.management.configuration.ManagementException e1)
        {
        }

        String msg = BulkLoader.blog.log(
          TPMBulkLoaderLogger.failedToRetrieveAuthPartnerLoggable(
          bindingName, tpName));
        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }
    }
    else if (element != null)
    {
      // Example: client-partner-name="*" or no attribute sets exportAllAuths, while "P1" keeps it
      // false and exports only that partner's authentication.
      clientTpName = Util.getAttributeOrNull(element, "client-partner-name");
      exportAllAuths = false;
      if (clientTpName == null || clientTpName.equals("*"))
      {
        exportAllAuths = true;
      }
    }

    try
    {
      // Having neither an auth nor a name, or an explicit wildcard, hands off to unloadAll and
      // returns, so this instance writes nothing itself.
      if ((auth == null && clientTpName == null) || exportAllAuths)
      {
        unloadAll(pw);
        return;  // method finished
      }
      else
      {
        // An authentication was specified for export
        if (auth == null)
        {
          auth = transport.retrieveAuthentication(clientTpName);
          // When no authentication is stored for the named partner, the export writes nothing and
          // raises no error.
          if (auth == null)
          {
            return; // method finished
          }
        }

        if (inArgs.isVerbose())
        {
          System.out.println(
          "        Authentication " + clientTpName);
        }
      }


      // Casting to the implementation class gives access to its XML serializer; the resulting
      // element text is written straight to the output.
      String thisTag = ((AuthenticationImpl)auth).toXmlElement(false);
      pw.print(thisTag);
    }
    catch (Exception e)
    {
      // The broad catch means lookup, cast and serialization failures all surface as one export
      // error naming the binding and its partner.
      String bindingName = "";
      String tpName = "";
      try
      {
        BindingMBean binding = transport.retrieveBinding();
        bindingName = binding.getBindingName();
        tpName = binding.getTradingPartnerName();
      }
      catch (com.bea.wli.tpm.management.configuration.ManagementException e1)
      {
      }

      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToExportAuthLoggable(
          bindingName, tpName));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

  private void unloadAll(PrintWriter pw)
    throws BulkLoaderException
  {
    try
    {
      // Each stored authentication is exported through a fresh instance with auth preset, so its
      // unload takes the single-item path and never comes back here.
      ArrayList authList = transport.retrieveAllAuthentications();
      AuthenticationMBean[] auths = (AuthenticationMBean[])
        authList.toArray(new AuthenticationImpl[0]);
      for (int ix = 0; ix < auths.length; ix++)
      {
        Authentication auth = new Authentication(
          inArgs, session, element, transport);
        auth.auth = auths[ix];        
        auth.unload(pw);
      }
    }
    catch (com.bea.wli.tpm.management.configuration.ManagementException e)
    {
      String bindingName = "";
      String tpName = "";
      try
      {
        BindingMBean binding = transport.retrieveBinding();
        bindingName = binding.getBindingName();
        tpName = binding.getTradingPartnerName();
      }
      catch (com.bea.wli.tpm.management.configuration.ManagementException e1)
      {
      }
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToRetrieveAuthsLoggable(bindingName, tpName));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

  void delete()
    throws BulkLoaderException
  {
    boolean selectAllAuths = false;
    if (Debug.debug)
      Debug.debug(85,
        "*** In Authentication::delete()");

    // Deletion happens only on the first pass; later passes return without touching the
    // repository. Per-item copies from deleteAll share inArgs and pass this check as well.
    if (!inArgs.isFirstPass())
    {
      return;
    }

    String clientTpName = null;
    if (auth != null)
    {
      try
      {
        TradingPartnerMBean clientTp =
          auth.retrieveClientTradingPartner();
        if (clientTp != null)
        {
          clientTpName = clientTp.getPartnerName();
        }
      }
      catch (com.bea.wli.tpm.management.configuration.ManagementException e)
      {
        String bindingName = "";
        String tpName = "";
        try
        {
          BindingMBean binding = transport.retrieveBinding();
          bindingName = binding.getBindingName();
          tpName = binding.getTradingPartnerName();
        }
        catch (com.bea.wli.tpm.management.configuration.ManagementException e1)
        {
        }

        String msg = BulkLoader.blog.log(
          TPMBulkLoaderLogger.failedToRetrieveAuthPartnerLoggable(
          bindingName, tpName));
        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }
    }
    else if (element != null)
    {
      // Uses the same selection rule as unload: a null name or "*" means every authentication on
      // the transport.
      clientTpName = Util.getAttributeOrNull(element, "client-partner-name");
      if (clientTpName == null || clientTpName.equals("*"))
      {
        selectAllAuths = true;
      }
    }

    // If no name specified or if * specified, delete all authentications
    if (selectAllAuths)
    {
      // Can pass off to specialized routine...
      deleteAll();
    }
    else
    {
      try
      {
        if (auth == null)
        {
          auth = transport.retrieveAuthentication(clientTpName);
        }

        // if we can't find the one we want, return immediately
        if (auth == null)
          return;

        if (inArgs.isVerbose())
        {
          System.out.println(
            "        Authentication " + clientTpName);
        }
        // Removal is keyed by client partner name, not by the auth object found above.
        transport.removeAuthentication(clientTpName);
      }
      catch (Exception e)
      {
        // Any failure, including one from removeAuthentication, is logged with the binding and
        // partner names, which stay empty if the binding cannot be retrieved.
        String tpName = "";
        String bName = "";
        try
        {
          BindingMBean binding = transport.retrieveBinding();
          bName = binding.getBindingName();
          tpName = binding.getTradingPartnerName();
        }
        catch (com.bea.wli.tpm.management.configuration.ManagementException e1)
        {
        }

        String msg = BulkLoader.blog.log(
          TPMBulkLoaderLogger.failedToDeleteAuthLoggable(
          bName, tpName));
        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }
    }
  }

  private void deleteAll()
    throws BulkLoaderException
  {
    try
    {
      // Works like unloadAll: each per-item instance has auth preset, so its delete removes just
      // that entry and never returns here.
      ArrayList authList = transport.retrieveAllAuthentications();
      AuthenticationMBean[] auths = (AuthenticationMBean[])
        authList.toArray(new AuthenticationImpl[0]);
      for (int ix = 0; ix < auths.length; ix++)
      {
        Authentication auth = new Authentication(
          inArgs, session, element, transport);
        auth.auth = auths[ix];
        auth.delete();
      }
    }
    catch (com.bea.wli.tpm.management.configuration.ManagementException e)
    {
      String tpName = "";
      String bName = "";
      try
      {
        BindingMBean binding = transport.retrieveBinding();
        bName = binding.getBindingName();
        tpName = binding.getTradingPartnerName();
      }
      catch (com.bea.wli.tpm.management.configuration.ManagementException e1)
      {
      }
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToRetrieveAuthsLoggable(bName, tpName));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

}
