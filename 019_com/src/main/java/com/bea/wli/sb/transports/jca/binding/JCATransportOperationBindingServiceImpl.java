/*
 * Sets up the JCA framework state that an operation binding needs before it can send or receive.
 * init gets the binding interface from the endpoint binding's factory and rejects adapter types
 * the transport provider does not support. It then installs a log manager and creates the endpoint
 * context. After that it stamps a GUID endpoint property, picks the runtime mode, attaches a work
 * manager and, if one is found, a file location resolver. Subclasses call init first and then use
 * the protected helpers setEndpointProperties, setConnectionFactoryProperties and setURI, which
 * all rely on the interface, context and properties object that init creates.
 */
package com.bea.wli.sb.transports.jca.binding;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.ServiceAccountRuntimeManager;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.transports.JCATransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.jca.ConnectionFactoryPropertiesType;
import com.bea.wli.sb.transports.jca.ConnectionModeType;
import com.bea.wli.sb.transports.jca.JCAEndPointConfiguration;
import com.bea.wli.sb.transports.jca.JCATransportConstants;
import com.bea.wli.sb.transports.jca.JCATransportEndpoint;
import com.bea.wli.sb.transports.jca.JCATransportProvider;
import com.bea.wli.sb.transports.jca.JCATransportUtils;
import com.bea.wli.sb.transports.jca.PropertyType;
import com.bea.wli.sb.util.Guid;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.security.AccessController;
import java.util.Map;
import java.util.Properties;

import javax.resource.spi.work.WorkManager;

import oracle.tip.adapter.sa.api.JCABindingEndpointContext;
import oracle.tip.adapter.sa.api.JCABindingFactory;
import oracle.tip.adapter.sa.api.JCABindingInterface;
import oracle.tip.adapter.sa.api.JCABindingReference;
import oracle.tip.adapter.sa.api.JCABindingService;
import oracle.tip.adapter.sa.impl.JCABindingFactoryImpl;

import weblogic.logging.Loggable;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.work.WorkManagerFactory;

/**
 *  This is the basic class inbound and outbound service impls derive from.  It
 *  contains common basic initialization logic.
 */
public class JCATransportOperationBindingServiceImpl implements JCATransportOperationBindingService {

  /**
   * Kernel identity, fetched once under a privileged action when the class loads;
   * setUsernamePasswordFromServiceAccount uses it to reach the security service.
   */
  private static AuthenticatedSubject _kernelId =
    (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  protected JCABindingInterface _jcaBindingInterface;
  protected JCABindingEndpointContext _jcaBindingEndpointContext;
  private WorkManager _jcaWorkManager;
  /**
   * Created in init. setURI and setConnectionFactoryProperties both put into this one object and
   * then pass the whole accumulated set to the binding interface, so a later call also sends the
   * keys added by earlier calls.
   */
  private Properties _connectionFactoryProperties;
  protected JCAEndPointConfiguration _config;
  protected JCATransportEndpoint _endpoint;
  protected JCATransportEndpointBindingService _binding;

  /**
   * Only stores references; nothing talks to the JCA framework until init runs.
   */
  protected JCATransportOperationBindingServiceImpl(JCAEndPointConfiguration config
                                                  , JCATransportEndpointBindingService endpointBinding
                                                  , JCATransportEndpoint ep) {
    _config = config;
    _binding = endpointBinding;
    _endpoint = ep;
  }

  /**
   * Order matters here: the binding interface must exist before the adapter check and
   * setLogManager, and the endpoint context must exist before setGuidEndpointProperties,
   * setWorkManager and setFileLocationResolver, which all write into it.
   */
  protected void init() throws TransportException {


    try {
      // Replaced on every init, which drops any connection factory entries put in earlier.
      _connectionFactoryProperties = new Properties();
      _jcaBindingInterface = _binding.getJCABindingFactory().getJCABindingInterface();
      
      // The TransportException thrown here is caught by the catch below and wrapped again with the
      // WSDL-based loggable.
      if (!JCATransportProvider.isAdapterSupported(_jcaBindingInterface.getAdapterShortName())) {
        throw new TransportException(
          JCATransportLogger.adapterTypeNotSupportedLoggable(_jcaBindingInterface.getAdapterShortName())
        );
      }
      
      setLogManager();
      JCABindingFactory bindingFactory = _binding.getJCABindingFactory();
      _jcaBindingEndpointContext = bindingFactory.createJCABindingEndpointContext();
      // Exalogic Optimization for SOA-Bus
      boolean isExaLogicOptimizationsEnabled = PlatformFactory.get().getDomainConfiguration().isExaLogicOptimizationsEnabled();
      // Set through the factory implementation class, not this binding's factory instance, and
      // re-applied from the current domain configuration on every init.
      JCABindingFactoryImpl.setExalogicOptimizationsEnabled(isExaLogicOptimizationsEnabled);

      setGuidEndpointProperties();
      setRuntimeMode();
      setWorkManager();
      setFileLocationResolver();

    } catch(Exception e) {
      // Catches everything, including the unsupported-adapter exception above, so callers always
      // get a TransportException tied to the WSDL URL.
      Loggable loggable = JCATransportLogger.createJCABindingInterfaceLoggable(_binding.getWsdlUrl(), e);
      throw new TransportException(loggable, e);
    }

  }
  

  /**
   *   Sets the runtime mode: production for a managed connection mode,
   *   development otherwise.
   */
  private void setRuntimeMode() {
    // Only MANAGED maps to production; NON_MANAGED, any other value and null all go to
    // development.
    if (_config.getConnectionMode() == ConnectionModeType.MANAGED) {
      if (isDebugEnabled()) {
        debug("Setting runtime mode to production for wsdl: " + _binding.getWsdlUrl());
      }
      _jcaBindingInterface.setRuntimeMode(JCABindingInterface.JcaRuntimeMode.MODE_PRODUCTION);
    } else {
      if (isDebugEnabled()) {
        debug("Setting runtime mode to development for wsdl: " + _binding.getWsdlUrl());
      }
      _jcaBindingInterface.setRuntimeMode(JCABindingInterface.JcaRuntimeMode.MODE_DEVELOPMENT);
    }
  }

  /**
   * Binds the named operation to the shared endpoint context, so the service sees whatever
   * properties, work manager and resolver have been set on it.
   */
  private JCABindingService createJCABindingService(String operationName) throws Exception {
    return _jcaBindingInterface.createJCABindingService(operationName, _jcaBindingEndpointContext);
  }

  /**
   * Same as above, but it creates a reference on the shared endpoint context.
   */
  private JCABindingReference createJCABindingReference(String operationName) throws Exception {
    return _jcaBindingInterface.createJCABindingReference(operationName, _jcaBindingEndpointContext);
  }

  /**
   * Sets the external log manager which schedules writing messages from the JCA framework
   * to our log files.
   */
  private void setLogManager() {
    // A new log manager is created on each init.
    _jcaBindingInterface.setExternalLogManager(new JCATransportLogManager());
  }

  private void setWorkManager() {
    String dispatchPolicy  = _config.getDispatchPolicy();

    //Set a work mgr
    weblogic.work.WorkManager workManager;
    // Null or the exact string "default" selects the server default; any other name, such as
    // "MyWM", is looked up with find("MyWM").
    if((dispatchPolicy != null) && !dispatchPolicy.equals("default")) {
      workManager = WorkManagerFactory.getInstance().find(dispatchPolicy);
    } else {
      workManager = WorkManagerFactory.getInstance().getDefault();
    }

    // Adapts the WebLogic work manager to the javax.resource WorkManager interface that the
    // endpoint context accepts.
    _jcaWorkManager = new JCAWorkManagerDelegate(workManager);
    _jcaBindingEndpointContext.setExternalWorkManager(_jcaWorkManager);
  }

  private void setFileLocationResolver() {
    FileLocationResolver locationResolver = null;
    // The context is only touched when the configured resource yields a resolver.
    if ((locationResolver = JCATransportUtils.getLocationResolverFromResource(_config))!=null){
      _jcaBindingEndpointContext.setLocationResolver(locationResolver);
    }
  }

  /**
   * Hands a property set to the endpoint context. With debug on, it first builds a banner that
   * lists every key and value.
   */
  public void addEndpointProperties(Properties endpointProperties) {

    if (isDebugEnabled()) {
      StringBuilder sb = new StringBuilder();
      sb.append("Setting endpoint properties for runtime invocation.  Endpoint Properties: ").append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR)
        .append("######################################################").append(JCATransportConstants.LINE_SEPARATOR)
        .append("Endpoint Properties: ").append(JCATransportConstants.LINE_SEPARATOR)
        .append("######################################################").append(JCATransportConstants.LINE_SEPARATOR)
        .append(JCATransportConstants.LINE_SEPARATOR);

      // Logs one dashed block per entry, showing the key on its own line and then the value.
      for (Map.Entry<Object,Object> entry: endpointProperties.entrySet()) {
        sb.append("------------------------------------------------------").append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR)
          .append("Key").append(": ").append(JCATransportConstants.LINE_SEPARATOR).append(entry.getKey()).append(JCATransportConstants.LINE_SEPARATOR)
          .append(", Value").append(": ").append(entry.getValue()).append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR)
          .append("------------------------------------------------------").append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR);
      }
      sb.append("######################################################").append(JCATransportConstants.LINE_SEPARATOR).append(JCATransportConstants.LINE_SEPARATOR);
      debug(sb.toString());
    }

    _jcaBindingEndpointContext.setEndpointProperties(endpointProperties);
  }

  /**
   * Merges the static and then the dynamic endpoint properties into one Properties object, so a
   * dynamic entry with the same name overwrites the static one. It also remembers whether either
   * list named cacheConnections.
   */
  protected void setEndpointProperties() {
    Properties endpointProperties = new Properties();
    boolean hasCacheConnectionsProp = false;

    if (_config.isSetEndpointProperties()) {
      JCAEndPointConfiguration.EndpointProperties properties = _config.getEndpointProperties();
      for (PropertyType prop : properties.getEndpointPropertyArray()) {
        if ("cacheConnections".equals(prop.getName())) {
          hasCacheConnectionsProp = true;
        }
        endpointProperties.put(prop.getName(), prop.getValue());
      }
    }

    // Runs after the static list so that dynamic values win on duplicate names.
    if (_config.isSetDynamicEndpointProperties()) {
      JCAEndPointConfiguration.DynamicEndpointProperties properties = _config.getDynamicEndpointProperties();
      for (PropertyType prop : properties.getEndpointPropertyArray()) {
        if ("cacheConnections".equals(prop.getName())) {
          hasCacheConnectionsProp = true;
        }
        endpointProperties.put(prop.getName(), prop.getValue());
      }
    }

    // For DB Adapter outbound binding, set CacheConnections to true unless configured explicitly
    if (isDBAdapter() &&
      _config.isSetOutboundProperties() &&
      !hasCacheConnectionsProp) {

      // Applies only for the DB adapter with outbound properties set and no cacheConnections in
      // either list. For example, with DB, outbound properties present and static
      // cacheConnections=false, false is kept and nothing is added.
      endpointProperties.put("cacheConnections", "true");
    }

    // An empty set is not sent, so the context keeps only what init gave it.
    if (endpointProperties.size() > 0) {
      addEndpointProperties(endpointProperties);
    }
  }

  private boolean isDBAdapter () {
    // Exact, case-sensitive match on the adapter short name "DB".
    return "DB".equals(_jcaBindingInterface.getAdapterShortName());
  }

  protected void setURI(String uri) {
    _connectionFactoryProperties.put("jndi.location", uri.substring("jca://".length()));
    _jcaBindingInterface.setConnectionFactoryProperties(_connectionFactoryProperties);
  }

  private void setGuidEndpointProperties() {
    Properties endpointProperties = new Properties();

    // The GUID is prefixed with the service's full name, and only the hashCode of that string is
    // stored. The value is therefore a signed int in decimal, possibly negative, and two different
    // strings can share it.
    String guid = _endpoint.getServiceRef().getFullName() + "_" + Guid.generateGuid();
    int guidHashCode = guid.hashCode();
    endpointProperties.put("endpoint.guid", String.valueOf(guidHashCode) );
    addEndpointProperties(endpointProperties);
  }

  /**
   *  Sets the connection properties when the transport is being used non-managed.
   */
  protected void setConnectionFactoryProperties() throws CredentialNotFoundException {

    // If no connection factory properties are configured, the method does nothing at all, not even
    // the service-account lookup, because that lookup sits inside the null check.
    ConnectionFactoryPropertiesType connectionFactoryProperties = _config.getConnectionFactoryProperties();
    // The service account is used only when the overwrite flag is true and an account reference is
    // also set.
    boolean useServiceAcct  =  (_config.getConnectionPropertyUsernamePasswordOverwrite() &&
                                _config.isSetConnectionPropertyOverwriteServiceAccount());

    if (connectionFactoryProperties != null) {
      for (PropertyType prop: connectionFactoryProperties.getPropertyArray()) {
        String key = prop.getName();
        String val = prop.getValue();
        // The match is case-sensitive, so a key spelled "username" is still copied.
        if (useServiceAcct && ("Password".equals(key) || "UserName".equals(key))) {
          // Skip Password and UserName since the service account is configured.
        } else {
          _connectionFactoryProperties.put(key, val);
        }
      }
      if (useServiceAcct) {
        // Runs after the loop, so the service-account values fill the UserName and Password slots
        // that the loop left out.
        setUsernamePasswordFromServiceAccount();
      }
      _jcaBindingInterface.setConnectionFactoryProperties(_connectionFactoryProperties);
    }
  }

  private void setUsernamePasswordFromServiceAccount() throws CredentialNotFoundException {
    // Resolves the configured account through the security service under the kernel identity; a
    // CredentialNotFoundException goes straight to the caller.
    Ref ref = XmlRefHelper.toRef(_config.getConnectionPropertyOverwriteServiceAccount());
    SecurityModule securityModule = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(_kernelId);
    ServiceAccountRuntimeManager serviceAccountRuntimeManager = securityModule.getServiceAccountRuntimeManager();
    UsernamePassword usernamePassword = serviceAccountRuntimeManager.getUsernamePasswordCredential(ref, true);
    _connectionFactoryProperties.put("UserName", usernamePassword.getUsername());
    _connectionFactoryProperties.put("Password", usernamePassword.getPasswordString());
  }

  /**
   * These delegate to the provider's debug log; callers check isDebugEnabled first so that message
   * strings are not built when debug is off.
   */
  private static void debug(String msg) {
    JCATransportProvider.debug(msg);
  }

  private static void debug(String msg, Throwable t) {
    JCATransportProvider.debug(msg, t);
  }

  private static boolean isDebugEnabled() {
    return JCATransportProvider.isDebugEnabled();
  }

}
