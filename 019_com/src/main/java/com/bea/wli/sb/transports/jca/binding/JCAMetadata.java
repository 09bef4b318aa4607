/*
 * Wraps the JCA binding objects built for one service binding. A binding factory is built from the
 * binding's WSDL URL and, when a JCA file is given, from that file's URL as well. The factory
 * supplies three objects held in the fields: endpoint metadata, a binding interface and an
 * endpoint context. Query methods read adapter names, operations and spec properties from the
 * metadata and the interface. Validation methods create a binding service (inbound) or binding
 * reference (outbound) on the shared context. Context values set beforehand through setFileLocator
 * or setEndpointProperties are therefore present when those objects are built.
 */
package com.bea.wli.sb.transports.jca.binding;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.jca.JCAEndPointConfiguration;
import com.bea.wli.sb.transports.jca.JCATransportProvider;
import com.bea.wli.sb.transports.jca.JCATransportText;
import com.bea.wli.sb.transports.jca.PropertyType;

import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.resource.ResourceException;

import oracle.tip.adapter.sa.api.JCABindingEndpointContext;
import oracle.tip.adapter.sa.api.JCABindingFactory;
import oracle.tip.adapter.sa.api.JCABindingInterface;
import oracle.tip.adapter.sa.api.JCABindingOperation;
import oracle.tip.adapter.sa.api.JCABindingReference;
import oracle.tip.adapter.sa.api.JCABindingService;
import oracle.tip.adapter.sa.impl.JCABindingFactoryImpl;
import oracle.tip.adapter.sa.impl.meta.JCABindingEndpointMetadata;

import weblogic.diagnostics.debug.DebugLogger;

import static com.bea.wli.sb.transports.jca.JCATransportConstants.LINE_SEPARATOR;

public class JCAMetadata {
  /**
   * Per-operation metadata: activation and interaction spec properties and whether an operation is
   * input-only.
   */
  private JCABindingEndpointMetadata _metadata;
  /**
   * Gives the adapter names, the operation list and the connection factory properties, holds the
   * runtime mode, and creates the binding services and references used in validation.
   */
  private JCABindingInterface _bindingInterface;
  /**
   * One context shared by every binding service and reference this instance creates; the file
   * locator and endpoint properties are set on it.
   */
  private JCABindingEndpointContext _context;

  /**
   * Shared by every instance through the static debug helpers at the end of the class.
   */
  private static DebugLogger _debugLogger = ALSBDebug.getTransportDebugLogger();


  /**
   * Builds from the binding's own WSDL alone, with no JCA file.
   */
  private JCAMetadata(BindingTypeInfo binding) throws TransportException {
    init10g(binding);
  }


  /**
   * Builds from the binding's WSDL together with a separate JCA file reference.
   */
  private JCAMetadata(BindingTypeInfo binding, Ref jcaFile) throws TransportException {
    init(binding, jcaFile);
  }


  private void init(BindingTypeInfo binding, Ref jcaFile) throws TransportException {

    /*
     * Look up the dependencies of the given WSDL and use the WSDL it depends on,
     * if any, as the adapter WSDL; otherwise fall back to the given WSDL.
     */
    Ref abstractWsdlRef = null;

    try {
      Metadata metadata = ALSBConfigService.get().getConfigService().getConfigContext().getMetadata(binding.getWsdlRef());
      Set<Ref> dependencies = metadata.getSummary().getDependencies();
      if (dependencies != null && !dependencies.isEmpty()) {
        // The loop does not break, so with several WSDL dependencies the one reached last wins,
        // and the set's iteration order decides which one that is.
        for (Ref ref : dependencies) {
          if ("WSDL".equals(ref.getTypeId())) {
            abstractWsdlRef = ref;
          }
        }
      }
    }
    catch (NotFoundException e) {
      // A WSDL ref with no metadata in the configuration context aborts construction.
      throw new TransportException(e);
    }

    if (abstractWsdlRef == null) {
      abstractWsdlRef = binding.getWsdlRef();
    }

    String wsdlUrl = null;
    try {
      // The binding library loads resources by URL, so each config ref is rewritten into a URI
      // string first.
      wsdlUrl = new ServiceBusUriRewriter().getUri(abstractWsdlRef);
    }
    catch (URISyntaxException e) {
      throw new TransportException(JCATransportText.ERROR_INVALID_URI.toString(), e);
    }

    String jcaFileUrl = null;
    try {
      jcaFileUrl = new ServiceBusUriRewriter().getUri(jcaFile);
    }
    catch (URISyntaxException e) {
      throw new TransportException(JCATransportText.ERROR_INVALID_URI.toString(), e);
    }

    try {
      // The interface must exist before the log manager can be attached to it, and the context is
      // created last from the same factory. Any library failure is wrapped, and because this runs
      // inside the constructor, no partly filled instance is ever returned.
      JCABindingFactory jcaBindingFactory = JCABindingFactoryImpl.newInstance(wsdlUrl, jcaFileUrl);
      _metadata = jcaBindingFactory.getJCABindingEndpointMetadata();
      _bindingInterface = jcaBindingFactory.getJCABindingInterface();
      _bindingInterface.setExternalLogManager(new JCATransportLogManager());
      _context = jcaBindingFactory.createJCABindingEndpointContext();
    }
    catch (Exception e) {
      throw new TransportException(e);
    }
  }


  /**
   * Without a JCA file, the interface is picked out of the WSDL by name, either as a binding
   * element or as a port element.
   */
  private void init10g(BindingTypeInfo binding) throws TransportException {
    String wsdlUrl = null;
    try {
      wsdlUrl = new ServiceBusUriRewriter().getUri(binding.getWsdlRef());
    }
    catch (URISyntaxException e) {
      throw new TransportException(JCATransportText.ERROR_INVALID_URI.toString(), e);
    }

    try {
      JCABindingFactory jcaBindingFactory = JCABindingFactoryImpl.newInstance(wsdlUrl);
      _metadata = jcaBindingFactory.getJCABindingEndpointMetadata();

      // If a binding name is present, BINDING_ELEMENT is used with that name's local part;
      // otherwise PORT_ELEMENT is used with the port name's local part. If both names are null,
      // the NullPointerException raised here is caught below and wrapped as a TransportException.
      oracle.tip.adapter.sa.api.JCABindingInterface.WsdlElement wsdlElementType =
        binding.getBindingName() != null ? JCABindingInterface.WsdlElement.BINDING_ELEMENT : JCABindingInterface.WsdlElement.PORT_ELEMENT;
      String portBindingName =
        binding.getBindingName() != null ? binding.getBindingName().getLocalPart() : binding.getPortName().getLocalPart();

      _bindingInterface =
          jcaBindingFactory.getJCABindingInterface(portBindingName, wsdlElementType);
      _bindingInterface.setExternalLogManager(new JCATransportLogManager());
      _context = jcaBindingFactory.createJCABindingEndpointContext();
    }
    catch (Exception e) {
      throw new TransportException(e);
    }
  }


  /**
   * Each call builds a new instance and a new binding factory; nothing is cached.
   */
  public static JCAMetadata getInstance(BindingTypeInfo binding) throws TransportException {
    return new JCAMetadata(binding);
  }


  public static JCAMetadata getInstance(BindingTypeInfo binding, Ref jcaFile) throws TransportException {
    return new JCAMetadata(binding, jcaFile);
  }


  /**
   * Support is decided by the provider from the adapter short name.
   */
  public boolean isAdapterTypeSupported() {
    return JCATransportProvider.isAdapterSupported(_bindingInterface.getAdapterShortName());
  }


  public boolean isFileAdapter() {
    // Exact, case-sensitive match on the short name.
    return "FILE".equals(_bindingInterface.getAdapterShortName());
  }


  /**
   * Fixed short names tested by isOracleAdapter; the lookup is case-sensitive, and a null short
   * name is never contained.
   */
  private final static Set<String> ORACLE_ADAPTERS = new HashSet<String>();
  static {
    ORACLE_ADAPTERS.add("AQ");
    ORACLE_ADAPTERS.add("APPS");
    ORACLE_ADAPTERS.add("DB");
    ORACLE_ADAPTERS.add("FILE");
    ORACLE_ADAPTERS.add("FTP");
    ORACLE_ADAPTERS.add("SOCKET");
    ORACLE_ADAPTERS.add("BAM");
  }


  public boolean isOracleAdapter() {
    return ORACLE_ADAPTERS.contains(_bindingInterface.getAdapterShortName());
  }


  public boolean isJCA() {
    // When there is no metadata object the binding is treated as JCA.
    return _metadata != null ? _metadata.hasJCAOperations() : true;
  }

  public String getAdapterName() {
    return _bindingInterface.getAdapterName();
  }


  public String getAdapterType() {
    return _bindingInterface.getAdapterShortName();
  }


  public String[] getJCAOperations() {
    return _bindingInterface.getJCABindingOperations();
  }


  /**
   * Library exceptions are rethrown as TransportException, as in the two spec-property getters
   * below.
   */
  public Properties getConnectionFactoryProperties() throws TransportException {
    try {
      return _bindingInterface.getJCAConnectionFactoryProperties();
    }
    catch (Exception e) {
      throw new TransportException(e);
    }
  }


  public Properties getActivationSpecProperties(String operation) throws TransportException {
    try {
      return _metadata.getJCAActivationSpecProperties(operation);
    }
    catch (Exception e) {
      throw new TransportException(e);
    }
  }


  public Properties getInteractionSpecProperties(String operation) throws TransportException {
    try {
      return _metadata.getJCAInteractionSpecProperties(operation);
    }
    catch (Exception e) {
      throw new TransportException(e);
    }
  }


  /**
   * An operation counts as one-way when its metadata marks it input-only.
   */
  public boolean isOneWay(String operation) {
    return _metadata.isInputOnly(operation);
  }


  public void setURI(String uri) {
    Properties connectionFactoryProperties = new Properties();
    connectionFactoryProperties.put("jndi.location", uri.substring("jca://".length()));
    _bindingInterface.setConnectionFactoryProperties(connectionFactoryProperties);
  }


  /**
   * Inbound builds a binding service and outbound builds a binding reference, both on the shared
   * context, then asks it to validate its endpoint properties.
   */
  public void validateEndpointProperties(boolean isInbound, String operation) throws Exception {
    JCABindingOperation bindingOperation = isInbound ? _bindingInterface.createJCABindingService(operation, _context)
        : _bindingInterface.createJCABindingReference(operation, _context);
    bindingOperation.validateJCAEndpointProperties();
  }


  /**
   * Inbound operations validate activation-spec properties; outbound operations validate
   * interaction-spec properties.
   */
  public void validateSpecProperties(boolean managedMode, boolean isServer, boolean isInbound, String operationName,
      Properties properties) throws ResourceException, Exception {
    if (isInbound) {
      validateActivationSpecProperties(operationName, properties, managedMode, isServer);
    }
    else {
      validateInteractionSpecProperties(operationName, properties, managedMode, isServer);
    }
  }


  public void validateActivationSpecProperties(String operationName, Properties properties, boolean managedMode, boolean isServer)
      throws ResourceException, Exception {
    // The runtime mode is set on the shared interface and stays in force for later calls, not only
    // for this validation.
    _bindingInterface.setRuntimeMode(managedMode ? JCABindingInterface.JcaRuntimeMode.MODE_PRODUCTION
        : JCABindingInterface.JcaRuntimeMode.MODE_DEVELOPMENT);
    // The properties are applied to the new service before validation, so validation checks these
    // values.
    JCABindingService bindingService = _bindingInterface.createJCABindingService(operationName, _context);
    bindingService.setJCAActivationSpecProperties(properties);
    bindingService.validateJCAActivationSpecProperties(isServer);
  }


  public void validateInteractionSpecProperties(String operationName, Properties properties, boolean managedMode, boolean isServer)
      throws ResourceException, Exception {
    _bindingInterface.setRuntimeMode(managedMode ? JCABindingInterface.JcaRuntimeMode.MODE_PRODUCTION
        : JCABindingInterface.JcaRuntimeMode.MODE_DEVELOPMENT);
    // Mirrors the activation path, but with a binding reference and interaction-spec properties.
    JCABindingReference bindingReference = _bindingInterface.createJCABindingReference(operationName, _context);
    bindingReference.setJCAInteractionSpecProperties(properties);
    bindingReference.validateJCAInteractionSpecProperties(isServer);
  }


  public void setFileLocator(FileLocationResolver locationResolver) {
    _context.setLocationResolver(locationResolver);
  }


  /**
   * Static endpoint properties are copied first and dynamic ones second. A key present in both
   * keeps the dynamic value, because the later put overwrites it. For example, static poll=5 and
   * dynamic poll=10 give poll=10.
   */
  public void setEndpointProperties(JCAEndPointConfiguration config) {
    Properties endpointProperties = new Properties();

    if (config.isSetEndpointProperties()) {
      JCAEndPointConfiguration.EndpointProperties properties = config.getEndpointProperties();
      for (PropertyType prop : properties.getEndpointPropertyArray()) {
        endpointProperties.put(prop.getName(), prop.getValue());
      }
    }

    if (config.isSetDynamicEndpointProperties()) {
      JCAEndPointConfiguration.DynamicEndpointProperties properties = config.getDynamicEndpointProperties();
      for (PropertyType prop : properties.getEndpointPropertyArray()) {
        endpointProperties.put(prop.getName(), prop.getValue());
      }
    }

    // With no properties at all the context is left untouched, so any properties set on it earlier
    // remain.
    if (endpointProperties.size() > 0) {
      // The dump is built only when debug logging is on, to avoid the string work otherwise.
      if (isDebugEnabled()) {
        StringBuilder sb = new StringBuilder();
        sb.append("Setting endpoint properties for activation/interaction spec validation.  Endpoint Properties: ");
        sb.append(LINE_SEPARATOR).append(LINE_SEPARATOR);
        sb.append("######################################################").append(LINE_SEPARATOR);
        sb.append("Endpoint Properties: ").append(LINE_SEPARATOR);
        sb.append("######################################################").append(LINE_SEPARATOR);
        sb.append(LINE_SEPARATOR);

        // Entries come out in Properties hash order, not in configuration order.
        for (Map.Entry<Object, Object> entry : endpointProperties.entrySet()) {
          sb.append("------------------------------------------------------").append(LINE_SEPARATOR);
          sb.append(LINE_SEPARATOR);

          sb.append("Key: ").append(LINE_SEPARATOR).append(entry.getKey()).append(LINE_SEPARATOR);
          sb.append(", Value: ").append(entry.getValue()).append(LINE_SEPARATOR).append(LINE_SEPARATOR);

          sb.append("------------------------------------------------------").append(LINE_SEPARATOR);
          sb.append(LINE_SEPARATOR);
        }
        sb.append("######################################################").append(LINE_SEPARATOR);
        sb.append(LINE_SEPARATOR);
        
        debug(sb.toString());
      }
      _context.setEndpointProperties(endpointProperties);
    }
  }

 
  public static void debug(String msg) {
    _debugLogger.debug(msg);
  }

  public static void debug(String msg, Throwable t) {
    _debugLogger.debug(msg, t);
  }
  
  public static boolean isDebugEnabled() {
    return _debugLogger.isDebugEnabled();
  }

}
