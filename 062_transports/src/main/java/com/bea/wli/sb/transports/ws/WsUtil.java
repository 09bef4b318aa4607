/*
 * Gives the web-services transport its shared helpers. It reads endpoint and response settings out
 * of XML beans and works out the HTTPS and authentication needs of a service from its effective
 * policy. It copies HTTP Basic credentials and client certificates from the servlet request into
 * the message context, where later calls read them back, so the store methods must run before
 * getClientBasicAuthCredential and assertX509ClientCertificate. It edits SOAP headers for async
 * mapping IDs and strips addressing and similar headers. It serializes a service's effective WSDL
 * and its WSDL and schema dependencies into streams whose cross-references use hashed file names.
 * The one piece of shared state, the staging directory, is set once when the class loads.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.reference.ProxyServerRef;
import com.bea.wli.sb.resources.config.SchemaDependenciesType;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;
import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.config.WsdlRef;
import com.bea.wli.sb.resources.schema.SchemaEntryHelper;
import com.bea.wli.sb.resources.schema.SchemaRepository;
import com.bea.wli.sb.resources.service.ProxyServiceRepository;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.wsdl.IncompleteEffectiveWSDLException;
import com.bea.wli.sb.resources.wsdl.WsdlDependencyHelper;
import com.bea.wli.sb.resources.wsdl.WsdlDependencyInfo;
import com.bea.wli.sb.resources.wsdl.WsdlRepository;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlEntryHelper;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlTypeHelper;
import com.bea.wli.sb.security.AuthenticationService;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.UsernamePasswordImpl;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.ServiceManager;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceException;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.transports.DefaultResponseHeaders;
import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.ResponseHeaders;
import com.bea.wli.sb.transports.ResponseMetaDataXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.WsTransportLogger;
import com.bea.wli.sb.transports.util.DeploymentUtils;
import com.bea.wli.sb.transports.ws.async.WsAsyncMappingHeader;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.Map;

import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlsoap.schemas.wsdl.DefinitionsDocument;
import org.xmlsoap.schemas.wsdl.TDefinitions;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.utils.encoders.BASE64Decoder;
import weblogic.wsee.addressing.EndpointReference;
import weblogic.wsee.connection.Connection;
import weblogic.wsee.connection.transport.Transport;
import weblogic.wsee.connection.transport.servlet.HttpServerTransport;
import weblogic.wsee.message.WlMessageContext;
import weblogic.wsee.server.ServerUtil;
import weblogic.wsee.ws.dispatch.Dispatcher;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlImport;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlPortType;
import weblogic.wsee.wsdl.WsdlSchema;
import weblogic.wsee.wsdl.WsdlService;
import weblogic.wsee.wsdl.builder.WsdlDefinitionsBuilder;

/**
 * Utility methods.
 */
public final class WsUtil
{
  /**
   * Prefix for deployment names; getJarDeployment takes names as given and does not add it.
   */
  private static final String DEPLOYMENT_PREFIX = "ALSB_";
  private static final String ASYNC_RESPONSE_SERVICE_URI = "AsyncResponseService";
  private static final String ASYNC_RESPONSE_CONTEXT_PATH = "alsb/ws/_async";
  /**
   * Resolves to "/alsb/ws/_async/AsyncResponseService"; the three variants below append "Soap12",
   * "Https" or both, so the SOAP 1.2 secure path ends in "AsyncResponseServiceSoap12Https".
   */
  private static final String ASYNC_URI_SOAP = "/" + ASYNC_RESPONSE_CONTEXT_PATH + "/" + ASYNC_RESPONSE_SERVICE_URI;
  private static final String ASYNC_URI_SOAP12 = "/" + ASYNC_RESPONSE_CONTEXT_PATH + "/" + ASYNC_RESPONSE_SERVICE_URI + "Soap12";
  private static final String ASYNC_URI_SOAP_SECURE = ASYNC_URI_SOAP + "Https";
  private static final String ASYNC_URI_SOAP12_SECURE = ASYNC_URI_SOAP12 + "Https";
  /**
   * Names of properties; their readers and writers are outside this class.
   */
  public static final String ASYNC_MESSAGE_ID  = "com.bea.wli.sb.transports.ws.async.message-id";
  public static final String ASYNC_HTTPS_REQUIRED = "com.bea.wli.sb.transports.ws.async.https-required";

  /**
   * HTTP header names.
   */
  public static final String SOAP_ACTION = "SOAPAction";
  public static final String CONTENT_TYPE = "Content-Type";

  /** Default number of retries */
  public static final int DEFAULT_RETRY_COUNT = 3;

  /** Default time in seconds between retries */
  public static final long DEFAULT_RETRY_DELAY = 5L;

  /**
   * Set only by the static initializer at class load: the domain root plus "sbgen" and a trailing
   * separator. Stays null when the transport manager reports offline, and getJarDeployment then
   * falls back to a bare relative file name.
   */
  private static String _stagingDir;

  /**
   * Separator text for mapping IDs; the mapping-ID methods here read and write a single value and
   * do not split on it.
   */
  public static final String MAPPINGID_SEPARATOR = ",";


  /**
   * Sends a message to the transport debug logger, which the static field debugLogger holds.
   */
  public static void debug( String msg )
  {
    debugLogger.debug( msg );
  }

  /**
   * Same as debug(String), but also logs the throwable's stack trace.
   */
  public static void debug( String msg, Throwable e )
  {
    debugLogger.debug( msg, e );
  }

  /**
   * Lets callers skip building costly debug text when transport debugging is off.
   */
  public static boolean isDebugEnabled()
  {
    return debugLogger.isDebugEnabled();
  }


  /**
   * Builds a deployment handle for "<name>.war". With a staging dir of "/domain/sbgen/" and name
   * "X" the file is "/domain/sbgen/X.war"; with no staging dir it is just "X.war".
   */
  public static DeploymentUtils.JarDeployment getJarDeployment( String deploymentName )
  {
    try
    {      
      final String relative = deploymentName + ".war";
      final String full = (_stagingDir != null) ? (_stagingDir + relative) : relative;
      return new DeploymentUtils.JarDeployment( full, deploymentName, null );
    }
    catch ( Exception e )
    {
     // Failures are logged, not thrown, so callers must handle a null return.
     WsTransportLogger.exception( "WsUtil.getJarDeployments", e );
    }
    
    return null;
  }


  /**
   * Returns the message's declared character set, or "UTF-8" when the message does not set one.
   * Any failure reading the property comes back wrapped as a TransportException.
   */
  static String getCharacterEncoding( SOAPMessage soapMsg ) throws TransportException
  {
    try
    {
      String charEncoding = (String) soapMsg.getProperty( SOAPMessage.CHARACTER_SET_ENCODING );
      if ( charEncoding == null )
      {
        charEncoding = "UTF-8";
      }

      return charEncoding;
    }
    catch ( Exception e )
    {
      throw TransportException.newInstance( e );
    }
  }

  /**
   * Returns null when the transport manager has no service info for the ref; otherwise it returns
   * whatever key provider that info holds.
   */
  static Ref getServiceKeyProvider( Ref service ) throws TransportException
  {
    ServiceInfo si = TransportManagerHelper.getServiceInfo( service );
    return ( si != null ) ? si.getServiceKeyProvider() : null;
  }

  /**
   * Returns a service account only when outbound properties exist and name one; in every other
   * case the result is null. Inbound properties are never consulted.
   */
  static Ref getServiceAccount( WsEndPointConfiguration wsConfig )
  {
    if ( wsConfig == null )
    {
      throw new IllegalArgumentException();
    }

    Ref sa = null;

    if ( wsConfig.isSetOutboundProperties() )
    {
      if ( wsConfig.getOutboundProperties().isSetServiceAccount() )
      {
        sa = XmlRefHelper.toRef( wsConfig.getOutboundProperties().getServiceAccount() );
      }
    }

    return sa;
  }

  /**
   * Inbound properties take precedence: when they are set, outbound ones are ignored even if the
   * inbound block has no proxy server. A configuration with neither block is rejected with
   * IllegalArgumentException.
   */
  static Ref getProxyServer( WsEndPointConfiguration wsConfig )
  {
    if ( wsConfig == null )
    {
      throw new IllegalArgumentException();
    }

    ProxyServerRef ref = null;

    if ( wsConfig.isSetInboundProperties() )
    {
      if ( wsConfig.getInboundProperties().isSetProxyServer() )
      {
        ref = wsConfig.getInboundProperties().getProxyServer();
      }
    }
    else if ( wsConfig.isSetOutboundProperties() )
    {
      if ( wsConfig.getOutboundProperties().isSetProxyServer() )
      {
        ref = wsConfig.getOutboundProperties().getProxyServer();
      }
    }
    else
    {
      throw new IllegalArgumentException();
    }

    // The ref may still be null here, which happens when the chosen block has no proxy server set.
    return XmlRefHelper.toRef( ref );
  }

  /**
   * Enforces the proxy WSDL shape of exactly one service holding exactly one port, and returns
   * that port. Zero or more than one service or port throws, using the same message for both
   * cases.
   */
  static WsdlPort getProxyWsdlPort( WsdlDefinitions wsdl ) throws Exception
  {
    Iterator<? extends WsdlService> services = wsdl.getServices().values().iterator();

    if ( !services.hasNext() )
    {
      throw new Exception( "proxy wsdl must contain exactly one service definition!" );
    }

    WsdlService service = services.next();

    if ( services.hasNext() )
    {
      throw new Exception( "proxy wsdl must contain exactly one service definition!" );
    }

    Iterator<? extends WsdlPort> ports = service.getPorts().values().iterator();

    if ( !ports.hasNext() )
    {
      throw new Exception( "proxy wsdl must contain exactly one port definition!" );
    }

    WsdlPort port = ports.next();

    if ( ports.hasNext() )
    {
      throw new Exception( "proxy wsdl must contain exactly one port definition!" );
    }

    return port;
  }

  /**
   * Joins the server's HTTP or HTTPS base URL with the async response path that matches the SOAP
   * version and security, for use as a reply-to address.
   */
  public static EndpointReference getAsyncEPR( boolean isHttps, boolean soap12 )
  {
    String endpointURL = ServerUtil.getHTTPServerURL( isHttps ) + getAsyncUri( soap12, isHttps );
    return new EndpointReference( endpointURL );
  }

  /**
   * Picks one of four fixed paths. The HTTPS flag picks the plain or "Https" set, and the SOAP 1.2
   * flag picks within that set.
   */
  private static String getAsyncUri( boolean isSoap12, boolean isHttps )
  {
    if ( !isHttps )
    {
      return ( isSoap12 ) ? ASYNC_URI_SOAP12 : ASYNC_URI_SOAP;
    }
    else
    {
      return ( isSoap12 ) ? ASYNC_URI_SOAP12_SECURE : ASYNC_URI_SOAP_SECURE;
    }
  }

  /**
   * A null bean yields null, and a bean already of the WS metadata type is returned as is. Any
   * other bean is re-parsed against that schema type; a parse failure becomes a TransportException
   * naming the expected type.
   */
  static ResponseMetaDataXML getResponseMetaData( XmlObject xbean ) throws TransportException
  {
    if ( xbean == null )
    {
      return null;
    }

    if ( xbean instanceof WsResponseMetaDataXML )
    {
      return ( WsResponseMetaDataXML ) xbean;
    }

    try
    {
      return ( WsResponseMetaDataXML ) XBeanUtils.parse( xbean, WsResponseMetaDataXML.type );
    }
    catch ( Exception e )
    {
      throw new TransportException( "Response metadata XML must be an instance of " + ResponseMetaDataXML.type );
    }
  }

  /**
   * Gets the provider-specific part of an endpoint configuration as a WS configuration. It returns
   * null when there is none, returns it directly when it already has the right type, and otherwise
   * re-parses its stream. A null endpoint configuration is rejected.
   */
  public static WsEndPointConfiguration getConfig( EndPointConfiguration epConfig ) throws TransportException
  {
    if ( epConfig == null )
    {
      throw new IllegalArgumentException();
    }

    XmlObject config = epConfig.getProviderSpecific();

    if ( config == null )
    {
      return null;
    }

    if ( config instanceof WsEndPointConfiguration )
    {
      return ( WsEndPointConfiguration ) config;
    }

    try
    {
      return WsEndPointConfiguration.Factory.parse( config.newInputStream() );
    }
    catch ( Exception e )
    {
      throw TransportException.newInstance( e );
    }
  }


  /**
   * Deletes top-level header elements in the WS-Addressing namespaces, the 2005/02
   * reliable-messaging namespace, the service-identity namespace and the work-area namespace;
   * every other header is kept. Removal goes through the iterator, so nodes are dropped while the
   * walk is in progress.
   */
  public static void removeUnrelatedHeaders( SOAPMessage requestMsg ) throws SOAPException
  {
    if ( requestMsg.getSOAPHeader() == null )
      return;
    if ( requestMsg.getSOAPHeader().getChildElements() == null )
      return;
    Iterator iter = requestMsg.getSOAPHeader().getChildElements();
    while ( iter.hasNext() )
    {
      Object element = iter.next();
      // Header children can include non-element nodes such as whitespace text, which have no
      // element name and are skipped.
      if ( !( element instanceof SOAPElement ) )
      {
        continue;
      }
      SOAPElement soapElement = ( SOAPElement ) element;
      Name elementName = soapElement.getElementName();
      String uri = elementName.getURI();
      if (
          isWSAUri( uri ) ||
          "http://schemas.xmlsoap.org/ws/2005/02/rm".equals( uri ) ||
          "http://www.bea.com/ServiceIdentity".equals( uri ) ||
          "http://bea.com/2004/06/soap/workarea/".equals( uri )
      )
      iter.remove();
    }
  }
  

  /**
   * True when the effective policy has any of the three WS-SecurityPolicy 1.2 HTTPS assertions. A
   * service with no effective policy yields false. Lookup failures are wrapped as
   * TransportException.
   */
  static boolean isHttpsRequired( Ref service ) throws TransportException
  {
    if ( service == null )
    {
      throw new IllegalArgumentException();
    }

    boolean httpsRequired = false;

    try
    {
      ServiceEffectivePolicy wsPolicy = getWsPolicy( service );

      if ( wsPolicy != null )
      {
        httpsRequired =
          wsPolicy.hasWssp12HttpsAssertion() ||
          wsPolicy.hasWssp12HttpsBasicAuthAssertion() ||
                  wsPolicy.hasWssp12HttpsClientCertificateAssertion();
      }

      return httpsRequired;
    }
    catch ( NotFoundException e )
    {
      throw new TransportException( e );
    }
    catch ( IncompleteEffectiveWSDLException e )
    {
      throw new TransportException( e );
    }
  }

  /**
   * An operation with no output message counts as one-way.
   */
  static boolean isOneWay( WsdlOperation wsdlOperation )
  {
    return ( wsdlOperation.getOutput() == null );
  }

  /**
   * Only the first service and the first port type of that service are searched, and operations
   * are matched by local name only, so namespaces are ignored. If no operation matches, a plain
   * Exception is thrown.
   */
  static WsdlOperation getOperation( String operationName, WsdlDefinitions wsdlDef ) throws Exception
  {

    Iterator<? extends WsdlService> services = wsdlDef.getServices().values().iterator();
    WsdlService wsdlService = null;
    if ( services.hasNext() )
    {
      wsdlService = services.next();
    }
    if ( wsdlService == null )
    {
      throw new Exception( "Invalid WsdlDefinitions: No service is defined." );
    }

    Iterator<? extends WsdlPortType> portTypes = wsdlService.getPortTypes().iterator();
    if ( portTypes.hasNext() )
    {
      WsdlPortType wsdlPortType = portTypes.next();

      for ( WsdlOperation wsdlOperation : wsdlPortType.getOperations().values() )
      {
        if ( wsdlOperation.getName().getLocalPart().equals( operationName ) )
        {
          return wsdlOperation;
        }
      }
    }
    throw new Exception( "Wsdl does not have a port type with operation:" + operationName );
  }

  /**
   * Fills the two caller-owned maps with the serialized WSDL and schema dependencies of the
   * definitions, each keyed by getUriFor's hashed file name. All import and include locations are
   * rewritten with RefPathUriRewriter, so each stream refers to its dependencies by the same keys
   * used in the maps. Any failure is wrapped in a TransportException.
   */
  public static void getWsdlDefinitionsWithLocations(
          final WsdlDefinitions definitions, final Map<String, InputStream> wsdlStreams, final Map<String, InputStream> schemaStreams
  ) throws TransportException
  {
    try
    {
      final WsdlDependencyInfo wsdlDependencies = WsdlDependencyHelper.getWsdlDependencies( definitions, null );
      final Map<Ref, WsdlDependencyInfo.Composite> dependencyMap = wsdlDependencies.getDependencyMap();
      final UriRewriter uriRewriter = new RefPathUriRewriter();

      for ( final Ref dependencyRef : dependencyMap.keySet() )
      {
        final WsdlDependencyInfo.Composite composite = dependencyMap.get( dependencyRef );
        // The dependency's type id decides its handling: "WSDL" entries are reserialized with
        // rewritten imports, and "XMLSchema" entries are converted below. Other ids are passed
        // over.
        if ( "WSDL".equals( dependencyRef.getTypeId() ) )
        {
          final WsdlImport wsdlImport = ( WsdlImport ) composite.getComposite();
          final WsdlDefinitions wsdlDefinitions = wsdlImport.getDefinitions();
          final InputStream inputStream = getWsdlStream( wsdlDefinitions, dependencyRef, uriRewriter );
          wsdlStreams.put( getUriFor( dependencyRef ), inputStream );
        }

        else if ( "XMLSchema".equals( dependencyRef.getTypeId() ) )
        {
          final com.bea.xml.XmlObject beaSchema;
          // A schema can arrive either inside an imported WSDL that holds a single schema or as a
          // standalone schema, and each form exposes its schema bean differently.
          if ( composite.getComposite() instanceof WsdlImport )
          {
            final WsdlImport wsdlImport = ( WsdlImport ) composite.getComposite();
            final WsdlDefinitions wsdlDefinitions = wsdlImport.getDefinitions();
            final WsdlSchema theOnlySchema = wsdlDefinitions.getTheOnlySchema();
            beaSchema = theOnlySchema.getSchema();
          }
          else if ( composite.getComposite() instanceof WsdlSchema )
          {
            final WsdlSchema wsdlSchema = ( WsdlSchema ) composite.getComposite();
            beaSchema = wsdlSchema.getSchema();
          }
          else
          {
            WsTransportLogger.exception( "############ Dependency found which is neither WSDL nor Schema:" + dependencyRef, null );
            continue; // *************** CONTINUE *********************
          }
          if ( beaSchema == null )
          {
            throw new TransportException( "Could not find SchemaDocument for:" + dependencyRef );
          }

          // Re-parses the schema bean through its stream into an Apache XMLBeans schema document,
          // so the URL rewriting helper can work on it.
          final org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument schemaDocument =
                  org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument.Factory.parse( beaSchema.newInputStream() );
          // The repository entry records this schema's own dependencies. When there are none, no
          // rewriting is needed.
          final SchemaEntryDocument schemaEntryDocument = SchemaRepository.get().getEntry( dependencyRef, true );
          final SchemaEntryDocument.SchemaEntry schemaEntry = schemaEntryDocument.getSchemaEntry();
          final SchemaDependenciesType dependencies = schemaEntry.getDependencies();
          if ( dependencies != null )
          {
            SchemaEntryHelper.rewriteUrls( schemaDocument.getSchema(), dependencies, uriRewriter );
          }
          schemaStreams.put( getUriFor( dependencyRef ), schemaDocument.newInputStream() );
        }
      }
    }
    catch ( final Exception e )
    {
      throw TransportException.newInstance( e );
    }
  }


  /**
   * Writes the definitions to memory and re-parses them as a WSDL definitions bean. It then
   * rewrites locations with the given rewriter, using the dependencies recorded in the repository
   * entry for wsdlRef, and returns the result as a new stream. The definitions object must be a
   * WsdlDefinitionsBuilder, since only that type is cast for writing.
   */
  private static InputStream getWsdlStream(
          final WsdlDefinitions wsdlDefinitions, final Ref wsdlRef, final UriRewriter uriRewriter
  ) throws IOException, WsdlException, XmlException, NotFoundException
  {
    final ByteArrayOutputStream baos = new ByteArrayOutputStream( 4096 );
    final OutputStream bos = new BufferedOutputStream( baos );
    try
    {
      ( ( WsdlDefinitionsBuilder ) wsdlDefinitions ).write( bos, null, wsdlDefinitions.getEncoding() );
    }
    finally
    {
      // Closing the buffered stream flushes its buffer into baos. Without this, toByteArray below
      // could miss the tail of the document. A failure on close is swallowed so that any exception
      // from write is the one that propagates.
      try
      {
        bos.close();
      }
      catch ( final IOException e )
      { // nothing to do
      }
    }
    final InputStream wsdlStream = new ByteArrayInputStream( baos.toByteArray() );
    final DefinitionsDocument definitionsDocument = WsdlTypeHelper.parse( wsdlStream );
    final TDefinitions tDefinitions = definitionsDocument.getDefinitions();
    final WsdlEntryDocument entryDoc = WsdlRepository.get().getEntry( wsdlRef, true );
    final WsdlDependenciesType dependencies = entryDoc.getWsdlEntry().getDependencies();
    if ( dependencies != null )
    {
      WsdlEntryHelper.rewriteUrls( tDefinitions, dependencies, uriRewriter );
    }
    return definitionsDocument.newInputStream();
  }

  /**
   * Maps a ref to its hashed file name for use in rewritten imports. The reverse lookup is
   * rejected, so this rewriter only serves callers that turn refs into URIs.
   */
  private static class RefPathUriRewriter implements UriRewriter
  {
    public String getUri( final Ref ref ) throws URISyntaxException
    {
      return getUriFor( ref );
    }

    public Ref getReference( final String uri )
    {
      throw new UnsupportedOperationException( "This operation is not supported" );
    }
  }

  /**
   * Concatenates the ref's name parts, hashes the result, and adds an extension by type id:
   * ".wsdl" for "WSDL", ".xsd" for "XMLSchema", and none otherwise. For names {"a","b"} and type
   * "WSDL", "ab" hashes to "c21", giving "c21.wsdl".
   */
  private static String getUriFor( final Ref ref )
  {
    final String[] names = ref.getNames();
    final StringBuilder sb = new StringBuilder();
    for ( final String part : names )
    {
      sb.append( part );
    }
    final String hashCode = getHashCode( sb.toString() );
    final StringBuilder nameSb = new StringBuilder(hashCode);
    if ( "WSDL".equals( ref.getTypeId() ) )
    {
      nameSb.append( ".wsdl" );
    }
    else if ( "XMLSchema".equals( ref.getTypeId() ) )
    {
      nameSb.append( ".xsd" );
    }
    return nameSb.toString();
  }

  /**
   * Applies String.hashCode's 31-multiplier formula in a long and returns the value in hex. For
   * "ab": 97*31+98 = 3105, which is "c21". Long inputs wrap within 64 bits rather than 32.
   */
  private static String getHashCode( String value )
  {
    long h = 0;
    for ( int i = 0; i < value.length(); ++i )
    {
      h = 31 * h + value.charAt( i );
    }
    return Long.toHexString( h );
  }

  /**
   * Unlike getOperation, this looks the operation up by its full QName in the first port type of
   * the first service. It returns true when that operation has no output, and throws a
   * TransportException when no service exists or the operation is not found.
   */
  public static boolean isOneWay( QName operationName, WsdlDefinitions wsdlDefinitions ) throws TransportException
  {
    Iterator<? extends WsdlService> services = wsdlDefinitions.getServices().values().iterator();
    WsdlService wsdlService = null;
    if ( services.hasNext() )
    {
      wsdlService = services.next();
    }
    if ( wsdlService == null )
    {
      throw new TransportException( "Invalid WsdlDefinitions: No service is defined." );
    }

    Iterator<? extends WsdlPortType> portTypes = wsdlService.getPortTypes().iterator();
    if ( portTypes.hasNext() )
    {
      WsdlPortType wsdlPortType = portTypes.next();
      WsdlOperation operation = ( WsdlOperation ) wsdlPortType.getOperations().get( operationName );
      if ( operation != null )
      {
        return ( operation.getOutput() == null );
      }
    }
    throw new TransportException( "Wsdl does not have a port type with operation:" + operationName );
  }

  /**
   * Builds empty response metadata bound to the WS transport provider, with default headers and
   * UTF-8 as the character set.
   */
  public static DefaultResponseMetaData<WsResponseMetaDataXML> createResponseMetaData() throws TransportException
  {
    WsTransportProvider instance = WsTransportProvider.getInstance();
    ResponseHeaders hdrs = new DefaultResponseHeaders( instance );
    return new DefaultResponseMetaData( instance, hdrs, "UTF-8" );
  }

  /**
   * Returns the service's effective WSDL, serialized with every dependency location rewritten to
   * the same hashed names that getWsdlDefinitionsWithLocations uses as map keys. A caller can
   * therefore serve the root document and its dependencies together. The dependency list used for
   * rewriting comes from the repository entry of the root WSDL bound to the service.
   */
  public static InputStream getWsdlDefinitionsWithRefUris(
      final Ref serviceRef
  ) throws TransportException
  {
    try
    {
      final Ref wsdlRef = getWsdlRefForService( serviceRef );
      final WsdlDefinitions wsdlDefinitions = getWsdlDefinitions( serviceRef );
      return getWsdlStream( wsdlDefinitions, wsdlRef, new RefPathUriRewriter() );
    }
    catch ( final Exception e )
    {
      throw TransportException.newInstance( e );
    }
  }


  /**
   * Looks the ref up in the proxy service repository, so it only works for proxy services. Any
   * failure, including a service with no WSDL binding, becomes a TransportException.
   */
  private static Ref getWsdlRefForService( final Ref ref ) throws TransportException
  {
    try
    {
      final ServiceDefinition serviceDefinition = ProxyServiceRepository.get().getEntry( ref, true );
      return getRootWsdlRef( serviceDefinition );
    }
    catch ( Exception e )
    {
      throw TransportException.newInstance( e );
    }
  }

  /**
   * Only SOAP and XML binding types carry a WSDL, and only those reach the cast to
   * WebServiceBindingType. Any other type throws a ServiceException.
   */
  private static Ref getRootWsdlRef( final ServiceDefinition serviceDefinition ) throws ServiceException
  {
    final BindingType bindingType = serviceDefinition.getCoreEntry().getBinding();
    if ( !ServiceTypeChoice.SOAP.equals( bindingType.getType() ) && !ServiceTypeChoice.XML.equals( bindingType.getType() ) )
    {
      throw new ServiceException( "This service is not associated to a wsdl" );
    }
    final WebServiceBindingType webServiceBindingType = ( WebServiceBindingType ) bindingType;
    final WsdlRef wsdlXmlRef = webServiceBindingType.getWsdl();
    return XmlRefHelper.toRef( wsdlXmlRef );
  }


  /**
   * Fetches the effective WSDL from the service manager and wraps any failure as a
   * TransportException.
   */
  static WsdlDefinitions getWsdlDefinitions( Ref serviceRef ) throws TransportException
  {
    try
    {
      return ServiceManager.getInstance().getEffectiveWsdl( serviceRef );
    }
    catch ( Exception e )
    {
      throw TransportException.newInstance( e );
    }
  }

  /**
   * Returns the effective policy that the service manager computes for the service, which may be
   * null. Callers here treat null as meaning no security requirements.
   */
  static ServiceEffectivePolicy getWsPolicy( Ref serviceRef ) throws NotFoundException, IncompleteEffectiveWSDLException
  {
    if ( serviceRef == null )
    {
      throw new IllegalArgumentException();
    }
    return ServiceManager.getInstance().getServiceEffectivePolicy( serviceRef );
  }

  /**
   * HTTPS Basic authentication is checked before client certificates, so a policy holding both
   * assertions yields Basic. Null means the policy asks for neither, or there is no policy.
   */
  static AuthenticationMethod getAuthenticationMethod( Ref service ) throws TransportException
  {
    if ( service == null )
    {
      throw new IllegalArgumentException();
    }

    try
    {
      ServiceEffectivePolicy wsPolicy = getWsPolicy( service );

      if ( wsPolicy == null )
      {
        return null;
      }

      if ( wsPolicy.hasWssp12HttpsBasicAuthAssertion() )
      {
        return HttpBasicAuthentication.getInstance();
      }

      if ( wsPolicy.hasWssp12HttpsClientCertificateAssertion() )
      {
        return SSLClientAuthentication.getInstance();
      }

      return null;
    }
    catch ( NotFoundException e )
    {
      throw new TransportException( e );
    }
    catch ( IncompleteEffectiveWSDLException e )
    {
      throw new TransportException( e );
    }
  }

  /**
   * Reads the Authorization header of the underlying HTTP request and, when it holds valid Basic
   * credentials, stores the username and password as context properties for
   * getClientBasicAuthCredential. When an encryption service exists, the password is stored
   * encrypted. Nothing is stored for non-HTTP transports or for missing or malformed headers.
   */
  static void storeBasicAuthInMessageContext( WlMessageContext context )
  {
    if ( context == null )
    {
      throw new IllegalArgumentException();
    }

    HttpServletRequest httpRequest = getHttpRequest( context );

    if ( httpRequest != null )
    {
      UsernamePassword unp = getAuthenticationToken( httpRequest.getHeader( "Authorization" ) );

      if ( unp != null )
      {
        String username = unp.getUsername();
        String password = unp.getPasswordString();
        EncryptionService es = WsTransportProvider.getInstance().getEncryptionService();
        if ( es != null )
          password = es.encryptIfCleartext( password );
        context.setProperty( "com.bea.alsb.transports.ws.internal.client.http-basic-username", username );
        context.setProperty( "com.bea.alsb.transports.ws.internal.client.http-basic-password", password );
      }
    }
  }

  /**
   * Reads back the pair stored by storeBasicAuthInMessageContext and decrypts the password when an
   * encryption service exists. The result is null unless both properties are present.
   */
  static UsernamePassword getClientBasicAuthCredential( WlMessageContext context )
  {
    if ( context == null )
    {
      throw new IllegalArgumentException();
    }

    UsernamePasswordImpl unp = null;
    String username = ( String ) context.getProperty( "com.bea.alsb.transports.ws.internal.client.http-basic-username" );
    String password = ( String ) context.getProperty( "com.bea.alsb.transports.ws.internal.client.http-basic-password" );
    if ( ( username != null ) && ( password != null ) )
    {
      EncryptionService es = WsTransportProvider.getInstance().getEncryptionService();
      if ( es != null )
        password = es.decryptIfEncrypted( password );

      unp = new UsernamePasswordImpl( username, password );
    }

    return unp;
  }

  /**
   * Asserts an identity from the client certificate chain that storeClientCertsInMessageContext
   * placed in the context, using the "X.509" token type. With no certificates it returns null
   * without calling the authentication service.
   */
  static AuthenticatedSubject assertX509ClientCertificate( WlMessageContext context ) throws LoginException
  {
    if ( context == null )
    {
      throw new IllegalArgumentException();
    }

    X509Certificate[] certs = ( X509Certificate[] ) context.getProperty( "javax.servlet.request.X509Certificate" );

    if ( ( certs != null ) && ( certs.length > 0 ) )
    {
      AuthenticationService as = WsTransportProvider.getInstance().getAuthenticationService();
      return as.assertIdentity( "X.509", certs, null );
    }

    return null;
  }

  /**
   * Copies the client certificates of the underlying HTTP request into the message context.
   */
  static void storeClientCertsInMessageContext( WlMessageContext ctx )
  {
    try
    {               
      // A null context, or a transport that is not HTTP, gives a null request, and the context is
      // then left unchanged. A request with no client certificates stores a null array.
      HttpServletRequest request = getHttpRequest( ctx );

      if ( request != null )
      {
        X509Certificate[] certs = ( X509Certificate[] ) request.getAttribute( "javax.servlet.request.X509Certificate" );
        ctx.setProperty( "javax.servlet.request.X509Certificate", certs );
      }
    }
    catch ( ClassCastException cce )
    {
      // no op;
    }
  }

  /**
   * Follows the dispatcher, then the connection, then the transport, and returns the servlet
   * request only for an HTTP server transport. A null at any step yields null.
   */
  private static HttpServletRequest getHttpRequest( WlMessageContext context )
  {
    HttpServletRequest request = null;
    if ( context != null )
    {
      Dispatcher d = context.getDispatcher();
      if ( d != null )
      {
        Connection c = d.getConnection();
        if ( c != null )
        {
          Transport t = c.getTransport();
          if ( t instanceof HttpServerTransport )
          {
            request = ( ( HttpServerTransport ) t ).getRequest();
          }
        }
      }
    }
    return request;
  }

/**
   * Given an HTTP Authentication value (something like "Basic
   * 00000000000000==") returns a UsernameAndPassword object
   *
   * @param auth Authentication string
   * @return UsernameAndPassword or <code>null</code>.
   */
  private static UsernamePassword getAuthenticationToken( String auth )
  {
    // "Bearer x" fails the scheme check, and "Basic" alone splits into a single part; both return
    // null. The scheme match is case-sensitive.
    if ( auth == null ) return null;
    String[] parts = auth.split( " ", 2 );
    if ( parts == null || parts.length != 2 )
    {
      return null;
    }
    if ( parts[ 0 ] == null || parts[ 1 ] == null )
    {
      return null;
    }

    if ( !"Basic".equals( parts[ 0 ] ) )
    {
      return null;
    }

    BASE64Decoder base64 = new BASE64Decoder();
    byte[] mydata;
    try
    {
      // A token that fails base64 decoding yields null rather than an exception.
      mydata = base64.decodeBuffer( parts[ 1 ] );
    }
    catch ( IOException e )
    {
      return null;
    }

    // Bytes are decoded with the platform default charset.
    return toUsernameAndPassword( new String( mydata ) );
  }

  /**
   * Splits at the first colon only. "user:pa:ss" gives user "user" and password "pa:ss", and
   * "user:" gives an empty password. Text with no colon returns null.
   */
  private static UsernamePassword toUsernameAndPassword( String auth )
  {
    if ( auth == null ) return null;
    String[] parts = auth.split( ":", 2 );
    if ( parts == null || parts.length != 2 )
    {
      return null;
    }
    if ( parts[ 0 ] == null || parts[ 1 ] == null )
    {
      return null;
    }

    String username = parts[ 0 ];
    String password = parts[ 1 ];
    return new UsernamePasswordImpl( username, password );
  }

  /**
   * Once a message ID is produced, it must be added to request message.
   * It will be appear in replyTo header when response is to be sent.
   * @param soapHeader The soap header into which the mappingId header element should be placed
   * @param mappingId to be submitted
   */
  public static void setMappingId( final SOAPHeader soapHeader, final String mappingId )
          throws SOAPException
  {
    // A null header or mapping ID does nothing.
    if ( ( soapHeader == null ) || ( mappingId == null ) )
    {
      return;
    }

    // iterate over all header elements
    boolean mappingIdAdded = false;
        
    // Only direct children of the header are searched. The first mappingId element in the async
    // namespace has its text child overwritten, and the search stops there.
    NodeList childNodes = soapHeader.getChildNodes();
    if ( childNodes != null )
    {
      for ( int i = 0; i < childNodes.getLength(); i++ )
      {
        final Node nextNode = childNodes.item( i );
        if ( ALSB_WS_ASYNC_QNAME.getNamespaceURI().equals( nextNode.getNamespaceURI() ) )
        {
          if ( ALSB_WS_ASYNC_QNAME.getLocalPart().equals( nextNode.getLocalName() ) )
          {
            final Node mappingIdNode = nextNode.getFirstChild();
            mappingIdNode.setNodeValue( mappingId );
            mappingIdAdded = true;
            // there is only one ALSB WS Async Mapping Header element
            break;
          }
        }
      }
    }

    // When no existing element was found, a new header element carrying the ID is added, so the
    // header never ends up with two of them from this method.
    if ( !mappingIdAdded )
    {
      final SOAPHeaderElement mappingIdHeader =
              soapHeader.addHeaderElement( WsAsyncMappingHeader.NAME );
      mappingIdHeader.setValue( mappingId );
    }
  }


  /**
   * Removes all mapping ID headers from the given header block
   * @param soapHeader the SOAP header from which the mapping headers should be removed
   */
  public static void removeMappingIdHeader( final SOAPHeader soapHeader )
  {
    if ( soapHeader == null )
    {
      return;
    }
    // Removes every header child with the mapping header's name. A missing header or iterator does
    // nothing.
    final Iterator childElements = soapHeader.getChildElements( WsAsyncMappingHeader.NAME );
    if ( childElements == null )
    {
      return;
    }
    while ( childElements.hasNext() )
    {
      soapHeader.removeChild( ( Element ) childElements.next() );
    }
  }

  /**
   * Reads the mapping ID from the reference parameters of the first WS-Addressing ReplyTo header.
   * Given ReplyTo > ReferenceParameters > mappingId with text "42", the result is "42". Without
   * that path it returns null.
   */
  public static String getMappingId( final SOAPHeader soapHeader )
  {
    if ( soapHeader == null )
    {
      return null;
    }

    Node nextNode = soapHeader.getFirstChild();

    if ( nextNode == null )
    {
      return null;
    }

    String mappingId = null;
    do
    {
      final String namespaceURI = nextNode.getNamespaceURI();

      // Only the first ReplyTo is examined; the break below ends the outer walk whether or not an
      // ID was found.
      if ( isWSAUri( namespaceURI ) && "ReplyTo".equals( nextNode.getLocalName() ) )
      {
        Node addressNode = nextNode.getFirstChild();

        if ( addressNode == null )
        {
          break;
        }
        do
        {
          if (
              isWSAUri( addressNode.getNamespaceURI() ) && "ReferenceParameters".equals( addressNode.getLocalName() )
                  )
          {
            // Inside ReferenceParameters, the first mappingId element in the async namespace
            // supplies the value from its first child's node value.
            final NodeList childNodes = addressNode.getChildNodes();

            for ( int i = 0; i < childNodes.getLength(); i++ )
            {
              Node resultNode = childNodes.item( i );
              if ( ALSB_WS_ASYNC_QNAME.getNamespaceURI().equals( resultNode.getNamespaceURI() ) )
              {
                if ( ALSB_WS_ASYNC_QNAME.getLocalPart().equals( resultNode.getLocalName() ) )
                {
                  final Node firstChild = resultNode.getFirstChild();
                  mappingId = firstChild.getNodeValue();
                  break;
                }
              }
            }
            break;
          }
        }
        while ( ( addressNode = addressNode.getNextSibling() ) != null );

        break;
      }
    }
    while ( ( nextNode = nextNode.getNextSibling() ) != null );
    
    return mappingId;
  }

  /**
   * Accepts the 2004/08 and 2005/08 xmlsoap WS-Addressing namespaces and the W3C 2005/08
   * namespace. Any other value, including null, gives false.
   */
  private static boolean isWSAUri( final String namespaceURI )
  {
    return ( ( "http://schemas.xmlsoap.org/ws/2004/08/addressing".equals( namespaceURI ))
               || ( "http://schemas.xmlsoap.org/ws/2005/08/addressing".equals( namespaceURI ) )
      || ( "http://www.w3.org/2005/08/addressing".equals( namespaceURI ) ) );
  }

  /**
   * Get the text representation of the passed in <code>soapMsg</code>
   *
   * @param  soapMsg
   * @return text representation
   */
  public static String getMessageString( final SOAPMessage soapMsg )
  {
    // Writes the whole message to memory and decodes the bytes with the platform default charset.
    // Failures are logged and give null, so this suits logging rather than processing.
    try
    {
      final ByteArrayOutputStream baos = new ByteArrayOutputStream();
      soapMsg.writeTo( baos );
      return new String( baos.toByteArray() );
    }
    catch ( final Exception e )
    {
      WsTransportLogger.exception( "getMessageString", e );
      return null;
    }
  }

  /**
   * Generate byte[] of a <code>String</code> using supplied character set encoding.
   * Returns <code>null</code> if the <code>String</code> is <code>null</code>
   *
   * @param s       The <code>String</code> to get byte[] for
   * @param charset The character set encoding to use for the byte[] conversion
   *
   * @return A byte array or <code>null</code>
   *
   * @see java.lang.String#getBytes()
   */
  static byte[] getBytes( final String s, final String charset )
          throws TransportException
  {
    // A null string gives null, and a null charset falls back to the platform default. An unknown
    // charset name is wrapped as a TransportException.
    byte [] bytes = null;
    if ( s != null )
    {
      if ( charset != null )
      {
        try
        {
          bytes = s.getBytes( charset );
        }
        catch ( UnsupportedEncodingException e )
        {
          throw TransportException.newInstance( e );
        }
      }
      else
      {
        bytes = s.getBytes();
      }
    }
    return bytes;
  }

  /**
   * Runs once at class load, before the static fields declared below it are assigned; it uses none
   * of them. It skips setup when offline and logs rather than throws on failure, so class loading
   * always completes.
   */
  static
  {
    if ( !TransportManagerHelper.isOffline() )
    {
      try
      {
        String dir = PlatformFactory.get().getDomainConfiguration().getRootDirectory();

        // Ensures exactly one separator before "sbgen", so a root of "/d" and a root of "/d/" both
        // give "/d/sbgen/".
        if ( ( dir != null ) && !dir.endsWith( File.separator ) )
        {
          dir = dir + File.separatorChar;
        }
        _stagingDir = dir + "sbgen" + File.separator;
        final File file = new File( _stagingDir );
        // The directory is created when absent. If creation fails, the failure is only logged and
        // _stagingDir keeps the path anyway.
        if ( !file.exists() )
        {
          final boolean created = file.mkdirs();
          if ( !created )
          {
            WsTransportLogger.exception( "Could not create staging dir:" + _stagingDir, null );
          }
        }
      }
      catch ( Exception e )
      {
        WsTransportLogger.exception( "WsUtil.<cl init>", e );
      }
    }
  }

  /**
   * Qualified name of the mapping ID element that setMappingId and getMappingId look for.
   */
  private static final QName ALSB_WS_ASYNC_QNAME = new QName( "http://www.bea.com/alsb/ws/async", "mappingId" );
  /**
   * Concatenates to the same work-area namespace that removeUnrelatedHeaders strips.
   */
  public static final String WORKAREA_NAME = "http://" + "bea.com/2004/06/soap/workarea/";

  /**
   * Backs debug and isDebugEnabled; it is assigned after the static initializer runs.
   */
  private static final DebugLogger debugLogger = ALSBDebug.getTransportDebugLogger();
}
