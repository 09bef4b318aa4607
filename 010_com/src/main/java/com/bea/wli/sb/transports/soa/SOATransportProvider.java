/*
 * Acts as the single SOA direct transport provider, with id "soa-direct". A holder class creates
 * it lazily. It keeps a registry of endpoints keyed by Ref, plus a map from URI string to Ref that
 * getEndPoint(String) uses. Both are read and changed under a lock on the provider instance.
 * createEndPoint builds an SOATransportEndPoint and registers outbound ones; updateEndPoint
 * deletes and then recreates, and deleteEndPoint unregisters. Other methods read and rewrite the
 * provider-specific XML: environment values for the two service accounts, the caller-subject flag
 * and the work manager, and external references to accounts and proxies. Outbound sends are routed
 * to the endpoint. Validation goes to a provider delegate, and binding queries go to a custom
 * binding helper.
 */
package com.bea.wli.sb.transports.soa;

import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.reference.ProxyRef;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.ProviderConfigurationDocument;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportCustomBindingProvider;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;

public class SOATransportProvider
      implements TransportProvider, TransportCustomBindingProvider
{
  /**
   * Returned by both getID and getId, and used by the factory when it registers the provider.
   */
  private static final String ID = "soa-direct";

  // ***************************************************
  //    Private members
  // ***************************************************

  private static SOATransportProvider instance;

  /**
   * Holds only outbound endpoints, because createEndPoint registers nothing else; guarded by
   * synchronized(this).
   */
  private final Map<Ref, TransportEndPoint> endPoints;
  /**
   * Maps a URI string to an endpoint Ref for getEndPoint(String); deleteEndPoint removes entries
   * here under the same lock, while getUriMap hands out the map itself.
   */
  private final Map<String, Ref> urisMap;

  private SOATransportCustomBindingProvider customBindingProvider;

  private TransportProviderDelegate delegate;

  private void initDelegate()
  {
    delegate = new TransportProviderDelegate(this);
  }

  public TransportProviderDelegate getDelegate()
  {
    return delegate;
  }

  public static String getID()
  {
    return ID;
  }


 /**
  * Static and shared with SOATransportEndPoint through debug and isDebugEnabled.
  */
 private static final DebugLogger debugLogger = ALSBDebug.getTransportDebugLogger();

  private SOATransportProvider()
  {
    if (isDebugEnabled()) {
      debug("+SOATransportProvider");
    }

    endPoints = new HashMap<Ref, TransportEndPoint>();
    urisMap = new HashMap<String, Ref>();

    // Built with this provider before the delegate, and answers getIdentifierURI and
    // getEndPointAddress.
    customBindingProvider = new SOATransportCustomBindingProvider(this);

    initDelegate();

    if (isDebugEnabled()) {
      debug("-SOATransportProvider");
    }
  }

  public static void debug(String msg)
  {
    debugLogger.debug(msg);
  }

  public static void debug(String msg, Throwable e) {
    debugLogger.debug(msg, e);
  }


  public static boolean isDebugEnabled()
  {
    return debugLogger.isDebugEnabled();
  }

  // ********************************************************
  //    Implementation of TransportProvider interface
  // ********************************************************

  private static class LazyInstanceInitializer
  {
    /**
     * The JVM initializes a holder class once, on first access, so the provider is built on the
     * first getInstance call, and concurrent first calls still get one instance.
     */
    public static SOATransportProvider instance = new SOATransportProvider();
  }

  public static SOATransportProvider getInstance()
  {
    return LazyInstanceInitializer.instance;
  }


  public String getId()
  {
    return ID;
  }

  public Collection<TransportEndPoint> getEndPoints() throws TransportException
  {
    synchronized(this) {
      // Returns HashMap's live values view rather than a copy, so later creates and deletes show
      // through it.
      return endPoints.values();
    }
  }

  public TransportEndPoint getEndPoint(Ref ref) throws TransportException
  {
    synchronized(this) {
      // Returns null when no outbound endpoint is registered under ref.
      return endPoints.get(ref);
    }
  }

  public TransportEndPoint getEndPoint (String uri) throws TransportException
  {
    synchronized(this) {
      // The URI must match a key exactly as a string; an unknown URI gives null without touching
      // the endpoint registry.
      Ref ref = urisMap.get(uri);
      if (null == ref) {
        return null;
      }
      // The lock is re-entrant, so the nested synchronized block in getEndPoint(Ref) does not
      // block here.
      return getEndPoint(ref);
    }
  }


  // ************************************************************
  //    Implementation of TransportConfigProvider interface
  // **************************************************************

  public SchemaType getEndPointConfigurationSchemaType()
          throws TransportException
  {
    return SOAEndPointConfiguration.type;
  }

  public SchemaType getRequestMetaDataSchemaType()
          throws TransportException
  {
    return SOARequestMetaDataXML.type;
  }

  public SchemaType getRequestHeadersSchemaType()
          throws TransportException
  {
    return SOARequestHeadersXML.type;
  }

  public SchemaType getResponseMetaDataSchemaType()
          throws TransportException
  {
    return SOAResponseMetaDataXML.type;
  }

  public SchemaType getResponseHeadersSchemaType()
          throws TransportException
  {
    return SOAResponseHeadersXML.type;
  }


  public TransportProviderConfiguration getProviderConfiguration()
          throws TransportException
  {
    try {
      // Reads the provider descriptor from the classpath through this class's own class loader.
      URL configUrl = getClass().getClassLoader().getResource("SOAConfig.xml");
      ProviderConfigurationDocument doc = ProviderConfigurationDocument.Factory.parse(configUrl);
      return doc.getProviderConfiguration();
    }
    catch (Exception e) {
      // Any exception from the lookup or the parse is wrapped in a TransportException whose
      // message includes the original message and whose cause is the original exception.
      String msg = SOATransportText.ERROR_CANNOT_LOAD_CONFIG.toString( new Object[] { e.getMessage() });
      throw new TransportException(msg, e);
    }
  }

  // ***************************************************************
  //    Implementation of TransportUIProvider interface
  // ***************************************************************


  public TransportUIBinding getUIBinding(TransportUIContext uictx)
          throws TransportException
  {
    // Builds a new UI binding for each request context; nothing is cached.
    return new SOATransportUIBinding(uictx);
  }


  /**
   * Type keys for environment values; the other two types use the literal strings "Pass Caller's
   * Subject" and "Work Manager", which must be spelled the same in getEnvValues and setEnvValues.
   */
  public static final String SOA_ENV_INVOCATION_SERVICE_ACCOUNT = "SOA_ENV_INVOCATION_SERVICE_ACCOUNT";
  public static final String SOA_ENV_JNDI_SERVICE_ACCOUNT      = "SOA_ENV_JNDI_SERVICE_ACCOUNT";

  public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, EndPointConfiguration epConfig)
          throws TransportException
  {
    // Each block below adds one entry only when its element is set and the value is non-null. For
    // example, a configuration whose only element is a dispatch policy "wm1" yields a single "Work
    // Manager" entry with value "wm1".
    Collection<NonQualifiedEnvValue> envValues = new LinkedList<NonQualifiedEnvValue>();

    SOAEndPointConfiguration config = SOATransportUtils.getConfig(epConfig);
    {
      Object invocationAccount = null;
      if (config.isSetInvocationServiceAccount()) {
        // The value stored is whatever getRef returns; setEnvValues reads it back with a String
        // cast.
        invocationAccount = config.getInvocationServiceAccount().getRef();;
      }
      if(invocationAccount != null) {
        envValues.add( new NonQualifiedEnvValue(SOA_ENV_INVOCATION_SERVICE_ACCOUNT,
                                                (String)null, invocationAccount));
      }
    }
    {
      Object jndiAccount = null;
      if (config.isSetJndiServiceAccount()) {
        jndiAccount = config.getJndiServiceAccount().getRef();;
      }
      if(jndiAccount != null) {
        envValues.add( new NonQualifiedEnvValue(SOA_ENV_JNDI_SERVICE_ACCOUNT,
                                                (String)null, jndiAccount));
      }
    }
    {
      Object passSubject = null;
      if (config.isSetPassCallersSubject()) {
        // The primitive flag is boxed here, so once the element is set this entry is always added;
        // setEnvValues casts it back to Boolean.
        passSubject = config.getPassCallersSubject();
      }
      if(passSubject != null) {
        envValues.add( new NonQualifiedEnvValue("Pass Caller's Subject",
                                                (String)null, passSubject));
      }
    }
    {
      Object workManager = null;
      if (config.isSetDispatchPolicy()) {
        // Stored as the dispatch policy string; setEnvValues reads it back with a String cast.
        workManager = config.getDispatchPolicy();
      }
      if(workManager != null) {
        envValues.add( new NonQualifiedEnvValue("Work Manager",
                                                (String)null, workManager));
      }
    }

    return envValues;
  }

  public void setEnvValues(Ref ref,
                           EndPointConfiguration epConfig,
                           Collection<NonQualifiedEnvValue> envValues)
          throws TransportException
  {
    // Config edits reach epConfig only through the write-back at the end, and only if some branch
    // sets this flag.
    boolean modified = false;

    SOAEndPointConfiguration config = SOATransportUtils.getConfig(epConfig);

    // Entries whose type matches none of the four keys are ignored. The four keys differ, so each
    // entry matches at most one branch.
    for (NonQualifiedEnvValue envValue : envValues) {
      String type = envValue.getEnvValueType();
      Object val = envValue.getValue();

      if (type.equals(SOA_ENV_INVOCATION_SERVICE_ACCOUNT)) {
        String account = (String)val;
        ServiceAccountRef old = config.getInvocationServiceAccount();

        // A null value removes the element if it is present. A non-null value creates the element
        // when it is absent or overwrites its ref, and counts as a change even if the ref is the
        // same.
        if (account == null) {
          if (config.isSetInvocationServiceAccount()) {
            config.unsetInvocationServiceAccount();
            modified = true;
          }
        }
        else if (old == null) {
          config.addNewInvocationServiceAccount().setRef(account);
          modified = true;
        }
        else {
          config.getInvocationServiceAccount().setRef(account);
          modified = true;
        }
      }
      if (type.equals(SOA_ENV_JNDI_SERVICE_ACCOUNT)) {
        String account = (String)val;
        ServiceAccountRef old = config.getJndiServiceAccount();

        // Same rules as the invocation account, applied to the JNDI account element.
        if (account == null) {
          if (config.isSetJndiServiceAccount()) {
            config.unsetJndiServiceAccount();
            modified = true;
          }
        }
        else if (old == null) {
          config.addNewJndiServiceAccount().setRef(account);
          modified = true;
        }
        else {
          config.getJndiServiceAccount().setRef(account);
          modified = true;
        }
      }
      if (type.equals("Pass Caller's Subject")) {
        Boolean subject = (Boolean)val;
        boolean old = config.getPassCallersSubject();

        // A null Boolean unsets the flag; any non-null value, including false, is written and
        // marks a change.
        if (subject == null) {
          if (config.isSetPassCallersSubject()) {
            config.unsetPassCallersSubject();
            modified = true;
          }
        }
        else {
          config.setPassCallersSubject(subject);
          modified = true;
        }
      }
      if (type.equals("Work Manager")) {
        String policy = (String)val;
        String old = config.getDispatchPolicy();

        // A null policy unsets the element; any other string replaces it, even an unchanged one.
        if (policy == null) {
          if (config.isSetDispatchPolicy()) {
            config.unsetDispatchPolicy();
            modified = true;
          }
        }
        else {
          config.setDispatchPolicy(policy);
          modified = true;
        }
      }
    }
    if (modified) {
      // Stores the edited SOA configuration back as the endpoint's provider-specific part.
      epConfig.setProviderSpecific(config);
    }
  }

  public Collection<Ref> getExternalReferences(EndPointConfiguration epConfig)
          throws TransportException
  {
    SOAEndPointConfiguration config = SOATransportUtils.getConfig(epConfig);

    // Collects up to four refs, in fixed order: JNDI account, invocation account, callback proxy,
    // fault proxy. Only non-null conversion results are added.
    ArrayList<Ref> refs = new ArrayList<Ref>();

    Ref jndiRef = XmlRefHelper.toRef(config.getJndiServiceAccount());
    if (null != jndiRef) {
       refs.add(jndiRef);
    }

    Ref invocationRef = XmlRefHelper.toRef(config.getInvocationServiceAccount());
		if (null != invocationRef) {
      refs.add(invocationRef);
    }

    Ref callbackRef = XmlRefHelper.toRef(config.getCallbackProxy());
		if (null != callbackRef) {
      refs.add(callbackRef);
    }

    Ref faultRef = XmlRefHelper.toRef(config.getFaultProxy());
		if (null != faultRef) {
      refs.add(faultRef);
    }

    return refs;
  }

  public void setExternalReferences(Map<Ref, Ref> mapRefs,
                                    EndPointConfiguration epConfig)
          throws TransportException
  {
    // For each of the four references, scans mapRefs for a key equal to the current ref and
    // replaces the element with the mapped value. For example, a JNDI account A with mapRefs {A→B}
    // ends as B, and refs with no key in the map are left alone.
    SOAEndPointConfiguration config = SOATransportUtils.getConfig(epConfig);
    boolean modified = false;

    Ref jndiRef = XmlRefHelper.toRef(config.getJndiServiceAccount());
    if (null != jndiRef) {
       for (Map.Entry<Ref, Ref> entry : mapRefs.entrySet()) {
         if (entry.getKey().equals(jndiRef)) {
           // The mapped value must convert to a ServiceAccountRef; any other reference type fails
           // this cast, which is a ClassCastException rather than a TransportException.
           config.setJndiServiceAccount((ServiceAccountRef)XmlRefHelper.toReference(entry.getValue()));
           modified = true;
         }
       }
    }

    Ref invocationRef = XmlRefHelper.toRef(config.getInvocationServiceAccount());
    if (null != invocationRef) {
       for (Map.Entry<Ref, Ref> entry : mapRefs.entrySet()) {
         if (entry.getKey().equals(invocationRef)) {
           config.setInvocationServiceAccount((ServiceAccountRef)XmlRefHelper.toReference(entry.getValue()));
           modified = true;
         }
       }
    }

    Ref callbackRef = XmlRefHelper.toRef(config.getCallbackProxy());
    if (null != callbackRef) {
       for (Map.Entry<Ref, Ref> entry : mapRefs.entrySet()) {
         if (entry.getKey().equals(callbackRef)) {
           // Proxy elements take a ProxyRef cast, so a mapped value must convert to a proxy
           // reference.
           config.setCallbackProxy((ProxyRef)XmlRefHelper.toReference(entry.getValue()));
           modified = true;
         }
       }
    }

    Ref faultRef = XmlRefHelper.toRef(config.getFaultProxy());
    if (null != faultRef) {
       for (Map.Entry<Ref, Ref> entry : mapRefs.entrySet()) {
         if (entry.getKey().equals(faultRef)) {
           config.setFaultProxy((ProxyRef)XmlRefHelper.toReference(entry.getValue()));
           modified = true;
         }
       }
    }

    // Written back only if at least one reference was replaced.
    if (modified) {
      epConfig.setProviderSpecific(config);
    }
  }

  public Map<String,String> getBusinessServicePropertiesForProxy(Ref ref)
          throws TransportException
  {
    // Returns null rather than an empty map; no business service properties are offered for a
    // proxy.
    return null;
  }

  public XmlObject
          getProviderSpecificConfiguration(Ref ref, Map<String,String> stringsMap)
          throws TransportException
  {
    if (isDebugEnabled()) {
      debug("+SOATransportProvider.getProviderSpecificConfiguration");
    }

    // Always throws after the debug trace.
    throw new UnsupportedOperationException();
  }

  public Map<String, Ref> getUriMap() {
    // Hands out the internal map itself, outside the provider lock.
    return urisMap;
  }

  // ****************************************************************************
  //    Implementation of TransportInboundProvider interface
  // ****************************************************************************


  // Validation

  public void validateEndPointConfiguration (TransportValidationContext context)
  {
    if (isDebugEnabled()) {
      debug("SOATransportProvider:validateEndPointConfiguration");
    }

    // Validation rules live in the provider delegate; this method only adds tracing.
    delegate.validateEndPointConfiguration(context);
  }


  public TransportEndPoint createEndPoint(EndPointOperations.Create context) throws TransportException
  {
    if (isDebugEnabled()) {
      debug("+SOATransportEndPoint.createEndPoint");
    }

    TransportEndPoint tep;
    try {
      Ref ref = context.getRef();
      // Built before taking the lock, so configuration parsing runs unlocked; if the ref turns out
      // to be a duplicate, this object is discarded.
      tep = new SOATransportEndPoint(this, ref, context.getEndPointConfiguration());

      synchronized(this) {
        // A second create for the same ref fails instead of replacing the existing endpoint;
        // updateEndPoint avoids this by deleting first.
        if (endPoints.containsKey(ref)) {
          String msg = SOATransportText.ERROR_ENDPOINT_ALREADY_EXISTS.toString( new Object[] { context.getRef() });
          throw new TransportException(msg);
        }
        if (isDebugEnabled()) {
          debug("SOATransportProvider.createEndPoint - Serviceref: " + context.getRef());
        }

        EndPointConfiguration config = context.getEndPointConfiguration();

        URIType[] uris = config.getURIArray();

        // Only outbound endpoints are registered
        if (!config.getInbound()) {
          for (URIType ut : uris) {
            String uri = ut.getValue();
            // One null URI value rejects the whole create before anything is put into the
            // registry.
            if (null == uri) {
              String msg = SOATransportText.ERROR_INVALID_URI.toString( new Object[] { uri });
              throw new TransportException(msg);
            }
          }
          // Registered by Ref only; this method adds nothing to urisMap.
          endPoints.put(context.getRef(), tep);
        }
      } // synchronized
    }
    catch (Exception e) {
      // Everything thrown in the block, including the TransportExceptions above, is rewrapped, so
      // callers find the original message in the cause.
      throw new TransportException(e);
    }

    debug("-SOATransportEndPoint.createEndPoint");

    // Inbound endpoints are also returned to the caller even though they are not registered.
    return tep;
  }

  public TransportEndPoint updateEndPoint(EndPointOperations.Update context) throws TransportException
  {
    // Delete runs before create, so if the create fails the old endpoint is already unregistered
    // and nothing replaces it.
    deleteEndPoint(EndPointOperations.getDeleteFromUpdate(context));
    return createEndPoint(EndPointOperations.getCreateFromUpdate(context));
  }

  public void suspendEndPoint(EndPointOperations.Suspend context) throws TransportException
  {
    // Suspend only traces; the endpoint stays registered and still accepts sends.
    if (isDebugEnabled()) {
      debug("SOATransportProvider.suspendEndPoint");
    }
  }

  public void resumeEndPoint(EndPointOperations.Resume context) throws TransportException
  {
    if (isDebugEnabled()) {
      debug("SOATransportProvider.resumeEndPoint: no-op");
    }
  }

  public void deleteEndPoint(EndPointOperations.Delete context) throws TransportException
  {
    if (isDebugEnabled()) {
      debug("+SOATransportProvider.deleteEndPoint");
    }
    synchronized(this) {
      if (isDebugEnabled()) {
        debug("SOATransportProvider.deleteEndPoint - remove endPoint " + context.getRef().getFullName());
      }
      // Returns early when the ref was never registered, as with any endpoint that was not
      // outbound. Every stored value comes from createEndPoint, so the cast holds.
      SOATransportEndPoint ep = (SOATransportEndPoint)endPoints.remove(context.getRef());
      if (null == ep) {
        return;
      }
      URI[] uris = ep.getURI();
      if (ep.isInbound()) {
        if (isDebugEnabled()) {
          debug("SOATransportProvider.deleteEndPoint: remove uri " + uris[0]);;
        }
        // The first URI's string form is the key removed from urisMap.
        urisMap.remove(uris[0].toString());
      }
      else {
        for (URI uri : uris) {
          uri.toString();
        }
      }
    }
    if (isDebugEnabled()) {
      debug("-SOATransportProvider.deleteEndPoint");
    }
  }

  public void activationComplete(EndPointOperations.CommonOperation context) {
    if (isDebugEnabled()) {
      // Only traced; no work is done after activation.
      debug("SOATransportEndPoint.activationComplete");
    }
  }


  // ****************************************************************************
  //    Implementation of TransportOutboundProvider interface
  // ****************************************************************************

  public void sendMessageAsync(TransportSender sender, TransportSendListener listener, TransportOptions options) throws TransportException
  {
    if (isDebugEnabled()) {
      debug("+SOATransportProvider.sendMessageAsync");
    }
    // Set to true only when a ServiceTransportSender points at an inbound endpoint; such sends are
    // rejected below.
    boolean coLoc = false;

    SOATransportEndPoint ep = null;
    if (sender instanceof ServiceTransportSender) {
      ep = (SOATransportEndPoint)((ServiceTransportSender)sender).getEndPoint();
      coLoc = ep.isInbound();
    }

    if (!coLoc) {
      // Outbound sends continue through the endpoint, which hands them to its delegate.
      ep.sendMessageAsync(sender, listener, options);
      if (isDebugEnabled()) {
        debug("-SOATransportProvider.sendMessageAsync");
      }
    }
    else {
      // Calls made through an inbound endpoint are refused with this exception instead of being
      // sent.
      throw new TransportException("co-located calls not supported");
    }
  }

  public void shutdown() throws TransportException
  {
    if (isDebugEnabled()) {
      // Shutdown only traces; registered endpoints and maps are left as they are.
      debug("SOATransportEndPoint.shutdown");
    }
  }

  public String getIdentifierURI(EndPointConfiguration endpoint, BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRef)
  {
    // Both binding queries are answered by the custom binding helper built in the constructor.
    return customBindingProvider.getIdentifierURI(endpoint, bindingType, serviceRef);
  }

  public List<String> getEndPointAddress(EndPointConfiguration endpoint, BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRef)
  {
    return customBindingProvider.getEndPointAddress(endpoint, bindingType, serviceRef);
  }
}
