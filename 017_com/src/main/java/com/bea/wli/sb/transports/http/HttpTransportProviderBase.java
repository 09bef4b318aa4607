/*
 * Abstract base of the HTTP transport provider. It validates endpoint configurations: inbound
 * proxies need a relative, non-root URI that no other http or ws proxy uses, and outbound services
 * need host-bearing URLs, a request method that fits the binding, and compatible property flags.
 * It sends messages through either a co-located or an outbound message context. It maps the XML
 * endpoint configuration to and from environment values, external references and UDDI properties.
 * Endpoints live in the shared `_endpoints` map, custom binding lookups go to a delegate built in
 * the constructor, and subclasses supply the authentication runtime.
 */
package com.bea.wli.sb.transports.http;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.reference.ProxyServerRef;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.ProviderConfigurationDocument;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportCustomBindingProvider;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.util.TransportText;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

/**
 * The staple for the HTTP/ HTTPS Transport
 *
 */
public abstract class HttpTransportProviderBase implements TransportProvider, TransportCustomBindingProvider {
  /**
   * Constants used throughout this transport
   */
  public static final String DEFAULT_CONTENT_TYPE = "text/xml; charset=utf-8";
  /**
   * Keys of the UDDI property map that `getBusinessServicePropertiesForProxy` fills and
   * `getProviderSpecificConfiguration` reads back; both methods depend on these same strings.
   */
  private static final String URI = "URI";
  private static final String REQUEST_ENCODING = "request-encoding";
  private static final String RESPONSE_ENCODING = "response-encoding";

  /**
   * Returned by `getId` and by the factory; the uniqueness check in validation compares other
   * proxies' provider ids against the literals "http" and "ws", not this constant.
   */
  public static final String ID = "http";

  /**
   * Delegate for the custom binding lookups (identifier URI, endpoint address).
   */
  private HttpTransportCustomBindingProvider _theCustomBindingProvider;

  /**
   * The EndPoint Reference Table
   */
  protected Map<Ref, HttpEndPoint> _endpoints = new HashMap<Ref, HttpEndPoint>();

  /**
   * The delegate is handed this provider, so `getIdentifierURI` and `getEndPointAddress` always
   * have a target once construction ends.
   */
  protected HttpTransportProviderBase() {
    _theCustomBindingProvider = new HttpTransportCustomBindingProvider(this);
  }

  public String getId() {
    return ID;
  }

  /**
   *The fundamental behavior of this method is to validate the endpoint configuration of the
   * HTTP transport.
   * @param context TransportValidationContext
   */
  public void validateEndPointConfiguration(TransportValidationContext context) {
    // The context is checked first because service info, diagnostics and locale are all read from
    // it; the endpoint configuration taken from service info afterwards is not null-checked.
    if (context == null)
      throw new IllegalArgumentException("null context");

    // Get Context Info

    ServiceInfo serviceInfo = context.getServiceInfo();
    Diagnostics diags = context.getDiagnostics();
    Locale locale = context.getLocale();

    //if either are null throw an exception
    if (serviceInfo == null)
      throw new IllegalArgumentException("null service info");
    if (diags == null)
      throw new IllegalArgumentException("null diagnostics");

    // Get Endpoint Config.

    EndPointConfiguration config = serviceInfo.getEndPointConfiguration();

    // Outer catch turns any unexpected exception, such as a `URISyntaxException` from the inbound
    // URI parse, into a single cannot-commit diagnostic instead of letting it escape.
    try {
      // Set while scanning outbound URLs and used at the end: a single plain http URL is enough to
      // reject outbound two-way SSL.
      boolean hasHttpUrl = false;

      boolean isInbound = config.getInbound();
      // URI validation in an endpoint configuration
      if (isInbound) {
        // Inbound checks look only at the first URI entry.
        String myUri = config.getURIArray(0).getValue();
        // No URI or path only is always wrong for inbound.
        if (myUri == null || myUri.trim().equals("") || myUri.trim().equals("/")) {
          diags.add(Diagnostic.mkCannotCommit(0, null,
              HttpTransportLogger.uriAlreadyUsedByALSBLoggable(myUri).getMessage(locale), null));
          return;
        }
        if (new java.net.URI(myUri).isAbsolute()) {
          diags.add(Diagnostic.mkCannotCommit(0, null,
              HttpTransportLogger.absoluteUriNotSupportedLoggable(myUri).getMessage(locale), null));
          return;
        }
        // At this point we have a relative not-null URI for inbound,
        // here we are going to check if it is unique among the HTTP/WS proxy services.
        List<Ref> others = com.bea.wli.sb.transports.TransportManagerHelper.searchInstanceIds("ProxyService", "proxyuri", myUri);
        others.remove(serviceInfo.getRef());

        // Proxies on other providers that share the URI are ignored; each http or ws proxy found
        // adds its own diagnostic.
        for (Ref otherRef : others) {
          String providerId = TransportManagerHelper.getServiceInfo(otherRef).getEndPointConfiguration().getProviderId();
          if ("http".equals(providerId) || "ws".equals(providerId)) {
            // Populate error message with the first Ref we found as an example.
            diags.add(Diagnostic.mkCannotCommit(0, null, HttpTransportLogger.uriAlreadyUsedLoggable(myUri, others.get(0)
                .toString()).getMessage(locale), null));
          }
        }
      } else {
        // For outbound services, verify that each URI entry is a valid URL with a host.

        // Check if we have empty list of URI for an OutBound Service.
        int length = config.getURIArray().length;
        // An empty URI list is reported, but validation goes on, so the method and authentication
        // checks still run.
        if (length == 0) {
          diags.add(Diagnostic.mkCannotCommit(0, null, HttpTransportLogger.emptyUriSetLoggable().getMessage(locale), null));
        }
        for (URIType uritype : config.getURIArray()) {
          try {
            // `java.net.URL` throws `MalformedURLException` for an unknown protocol or an
            // unparsable string; the catch below reports it with the exception attached and ends
            // validation. Only the exact protocol "http" sets the flag; "https" does not.
            URL url = new URL(uritype.getValue());
            if ("http".equals(url.getProtocol())) {
              hasHttpUrl = true;
            }
            // the URL must have a host
            if (url.getHost() == null || url.getHost().length() == 0) {
              // For example, "file:/tmp/x" parses but has an empty host, so it is rejected here
              // and the remaining URIs are not examined.
              diags.add(Diagnostic.mkCannotCommit(0, null, HttpTransportLogger.urlMustStartWithLoggable().getMessage(locale), null));
              return;
            }
          } catch (Exception e) {
            diags.add(Diagnostic.mkCannotCommit(0, null, null, e));
            return;
          }
        }

        // Validate the HTTP Method.
        httpMethodValidation(diags, serviceInfo, locale);

        // Reached only after every URL passed; outbound properties are inspected only when the
        // element is present.
        HttpEndPointConfiguration httpConfig = HttpUtil.getHttpConfig(config);
        if (httpConfig.isSetOutboundProperties()) {
          //check for Invalid combination of HTTP properties "Chunked Streaming Mode" and "Follow Redirects".
          HttpOutboundPropertiesType outProps = httpConfig.getOutboundProperties();
          // Both flags must be explicitly set and true to fail; an unset flag counts as off.
          if (outProps.isSetChunkedStreamingMode() && outProps.getChunkedStreamingMode() && outProps.isSetFollowRedirects()
              && outProps.getFollowRedirects()) {
            diags.add(Diagnostic.mkCannotCommit(0, null,
                HttpTransportLogger.chunkedStreamingAndFollowRedirectsIncompatibleLoggable().getMessage(locale), null));
          }
        }
      }

      // Validate the Authentication Method
      AuthenticationMethod authMethod;
      // Authentication is validated for both directions. A `TransportException` is reported as
      // cannot-create and ends validation, while other exceptions fall through to the outer catch.
      try {
        authMethod = HttpUtil.validateAuthenticationMethod(config, context);
      } catch (com.bea.wli.sb.transports.TransportException e) {
        diags.add(Diagnostic.mkCannotCreate(0, null, null, e));
        return;
      }

      // Validate 2-way SSL for outbound
      if (!isInbound && authMethod instanceof SSLClientAuthentication && hasHttpUrl) {
        // Reported when the authentication is client-certificate SSL and at least one outbound URL
        // is plain http; a list of only https URLs passes.
        diags.add(Diagnostic.mkCannotCommit(0, null,
            TransportText.ERROR_OUTBOUND_TWO_WAY_SSL_REQUIRES_HTTPS.get(locale), null));
      }
    } catch (Exception e) {
      diags.add(Diagnostic.mkCannotCommit(0, null, null, e));
    }
  }

  /**
   * Checks the outbound request method against the binding type. `ABSTRACT_XML` allows every
   * method. `MIXED` allows GET only without a request message type, HEAD only without a response
   * message type, and PUT or DELETE always. Any other binding type rejects GET, HEAD, PUT and
   * DELETE. POST is never checked. For example, a `MIXED` binding with a request type set and
   * method GET gets the GET diagnostic.
   */
  private void httpMethodValidation(Diagnostics diags, ServiceInfo serviceInfo, Locale locale) throws TransportException {

    EndPointConfiguration config = serviceInfo.getEndPointConfiguration();

    HttpEndPointConfiguration httpConfig = HttpUtil.getHttpConfig(config);
    // Expects outbound properties with a request method to be present; only the outbound branch of
    // validation calls this. The enum's string form is compared with the literal method names
    // below.
    String methodName = httpConfig.getOutboundProperties().getRequestMethod().toString();

    BindingTypeInfo binding = serviceInfo.getBindingTypeInfo();
    if (methodName.equals("GET")) {
      if (!binding.getType().equals(BindingTypeInfo.BindingTypeEnum.ABSTRACT_XML)) {
        if (!binding.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED)
            || binding.getRequestMessageType() != null) {
          diags.add(Diagnostic.mkCannotCommit(0, null,
                                              HttpTransportLogger.methodValidationForGetFailedLoggable().getMessage(locale),
                                              null));
        }
      }
    }
    if (methodName.equals("HEAD")) {
      if (!binding.getType().equals(BindingTypeInfo.BindingTypeEnum.ABSTRACT_XML)) {
        if (!binding.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED)
            || binding.getResponseMessageType() != null) {
          diags.add(Diagnostic.mkCannotCommit(0, null,
                                              HttpTransportLogger.methodValidationForHeadFailedLoggable().getMessage(locale),
                                              null));
        }
      }
    }
    if (methodName.equals("PUT") || methodName.equals("DELETE")) {
      if (!binding.getType().equals(BindingTypeInfo.BindingTypeEnum.ABSTRACT_XML)) {
        if (!binding.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED)) {
        diags.add(Diagnostic.mkCannotCommit(0, null,
                                            HttpTransportLogger.methodValidationForPutOrDeletetFailedLoggable().getMessage(locale),
                                            null));
      }
      }
    }
  }

  /**
   * Nothing is done when activation completes.
   */
  public void activationComplete(EndPointOperations.CommonOperation context) {
  }

  public Collection<? extends TransportEndPoint> getEndPoints() throws TransportException {
    // `HashMap.values()` is a live view rather than a copy, so later changes to `_endpoints` show
    // through the returned collection.
    return _endpoints.values();
  }

  public HttpEndPoint getEndPoint(Ref ref) throws TransportException {
    return _endpoints.get(ref);
  }

  public SchemaType getEndPointConfigurationSchemaType() throws TransportException {
    return HttpEndPointConfiguration.type;
  }

  public SchemaType getRequestMetaDataSchemaType() throws TransportException {
    return HttpRequestMetaData.type;
  }

  public SchemaType getResponseMetaDataSchemaType() throws TransportException {
    return HttpResponseMetaData.type;
  }

  public SchemaType getRequestHeadersSchemaType() throws TransportException {
    return HttpRequestHeaders.type;
  }

  public SchemaType getResponseHeadersSchemaType() throws TransportException {
    return HttpResponseHeaders.type;
  }

  /**
   * Each call reads "config/HttpConfig.xml" through the concrete subclass's class loader and
   * parses it anew. Any failure in the lookup or the parse is logged and rethrown wrapped in a
   * `TransportException`.
   */
  public TransportProviderConfiguration getProviderConfiguration() throws TransportException {
    try {
      Class< ? extends HttpTransportProviderBase> cls = this.getClass();
      URL configUrl = cls.getClassLoader().getResource("config/HttpConfig.xml");
      return ProviderConfigurationDocument.Factory.parse(configUrl).getProviderConfiguration();
    } catch (Exception e) {
      HttpTransportLogger.exception("HttpTransportProvider.getProviderConfiguration", e);
      throw TransportException.newInstance(e);
    }
  }

  public void sendMessageAsync(TransportSender sender, TransportSendListener listener, TransportOptions options)
      throws TransportException {

    boolean isCoLocated = false;
    //if it is an instance of TransportSender, see if it was send from a local proxy service
    if (sender instanceof ServiceTransportSender) {
      isCoLocated = ((ServiceTransportSender) sender).getEndPoint().isInbound();
    }

    // A co-located send is one from a `ServiceTransportSender` whose endpoint is inbound; it goes
    // through `HttpCoLocatedMessageContext`. Every other sender, including those that are not
    // `ServiceTransportSender`s, goes through `HttpOutboundMessageContext` with this provider.
    if (!isCoLocated) {
      HttpOutboundMessageContext msgContext = new HttpOutboundMessageContext(this, sender, options);
      msgContext.send(listener);
    } else {
      HttpCoLocatedMessageContext msgContext = new HttpCoLocatedMessageContext((ServiceTransportSender) sender, options);
      msgContext.send(listener);
    }
  }

  public TransportUIBinding getUIBinding(TransportUIContext uiCtx) throws TransportException {

    return new HttpUIBinding(uiCtx);
  }

  public void shutdown() throws TransportException {
  }

  public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, EndPointConfiguration epConfig) throws TransportException {

    // Builds the entries in a fixed order: "Work Manager" only when a dispatch policy is set, then
    // "Use HTTPS" for inbound or the service account and proxy server references for outbound, and
    // finally the authentication method. The type strings must match those that `setEnvValues`
    // recognises.
    Collection<NonQualifiedEnvValue> envValues = new LinkedList<NonQualifiedEnvValue>();
    HttpEndPointConfiguration config = HttpUtil.getHttpConfig(epConfig);

    // Dispatch Policy
    if (config.isSetDispatchPolicy()) {
      NonQualifiedEnvValue dispatchPolicyEnvValue = new NonQualifiedEnvValue("Work Manager", null, config.getDispatchPolicy());
      envValues.add(dispatchPolicyEnvValue);
    }

    //
    // Determine the Authentication Method and the Service Account Reference for HTTP Basic Authentication
    //
    AuthenticationMethod authMethod = null;
    if (epConfig.getInbound()) {
      // HTTPS Port
      envValues.add(new NonQualifiedEnvValue("Use HTTPS", null, HttpUtil.isHttpsEndpoint(config)));
      HttpInboundPropertiesType props = config.getInboundProperties();
      // With no inbound properties element the authentication method stays null and is still
      // reported.
      if (props != null) {
        authMethod = HttpUtil.getAuthenticationMethod(props.getClientAuthentication());
      }
    } else {
      HttpOutboundPropertiesType props = config.getOutboundProperties();
      String sa = null, ps = null;
      if (props != null) {
        authMethod = HttpUtil.getAuthenticationMethod(props.getOutboundAuthentication());
        ServiceAccountRef accountRef = props.getServiceAccount();
        if (accountRef != null) {
          sa = accountRef.getRef();
        }
        ProxyServerRef proxyServerRef = props.getProxyServer();
        if (proxyServerRef != null) {
          ps = proxyServerRef.getRef();
        }
      }
      // Both outbound references are added even when null, so an outbound endpoint always yields
      // these two entries.
      envValues.add(new NonQualifiedEnvValue("Service Account Reference for Outbound HTTP BASIC Authentication", null, sa));
      envValues.add(new NonQualifiedEnvValue("Proxy Server Reference for Outbound HTTP Proxy Routing", null, ps));
    }
    envValues.add(new NonQualifiedEnvValue("HTTP Authentication Method", null, authMethod));

    return envValues;
  }

  /**
   * Applies each value according to its type string and ignores unknown types. Values meant for
   * the other direction are skipped: "Use HTTPS" applies only inbound, and the service account and
   * proxy server apply only outbound. A null value removes an existing setting, and a non-null one
   * creates the properties element when needed.
   */
  public void setEnvValues(Ref ref, EndPointConfiguration epConfig, Collection<NonQualifiedEnvValue> envValues)
      throws TransportException {

    boolean modified = false;

    HttpEndPointConfiguration config = HttpUtil.getHttpConfig(epConfig);

    for (NonQualifiedEnvValue envValue : envValues) {
      // Dispatch Policy
      if ("Work Manager".equals(envValue.getEnvValueType())) {
        // A null "Work Manager" value leaves the current dispatch policy in place; it is never
        // unset here.
        if (envValue.getValue() != null) {
          config.setDispatchPolicy(envValue.getValue().toString());
          modified = true;
        }
      }
      // HTTPS
      else if ("Use HTTPS".equals(envValue.getEnvValueType())) {
        if (epConfig.getInbound()) {
          // The cast and unboxing require a non-null `Boolean`; a null value throws a
          // `NullPointerException`.
          boolean useHttps = (Boolean) envValue.getValue();
          HttpInboundPropertiesType props = config.getInboundProperties();
          if (useHttps) {
            if (props == null) {
              props = config.addNewInboundProperties();
            }
            props.setUseHttps(true);
            modified = true;
          } else if (props != null) {
            // Turning HTTPS off clears only a flag that is explicitly set; a missing properties
            // element is not created just to store false.
            if (props.isSetUseHttps()) {
              props.setUseHttps(false);
              modified = true;
            }
          }
        }
      }
      // Determine the Authentication Method and the Service Account Reference based on the env values
      else if ("HTTP Authentication Method".equals(envValue.getEnvValueType())) {
        // The value must be an `AuthenticationMethod` or null; null means remove the configured
        // client or outbound authentication.
        AuthenticationMethod authMethod = (AuthenticationMethod) envValue.getValue();
        if (epConfig.getInbound()) {
          HttpInboundPropertiesType props = config.getInboundProperties();
          if (authMethod == null) {
            if (props != null) {
              if (props.isSetClientAuthentication()) {
                props.unsetClientAuthentication();
                modified = true;
              }
            }
          } else {
            if (props == null) {
              props = config.addNewInboundProperties();
            }
            props.setClientAuthentication(HttpUtil.authMethodToXML(authMethod));
            modified = true;
          }
        } else {
          HttpOutboundPropertiesType props = config.getOutboundProperties();
          if (authMethod == null) {
            if (props != null) {
              if (props.isSetOutboundAuthentication()) {
                props.unsetOutboundAuthentication();
                modified = true;
              }
            }
          } else {
            if (props == null) {
              props = config.addNewOutboundProperties();
            }
            props.setOutboundAuthentication(HttpUtil.authMethodToXML(authMethod));
            modified = true;
          }
        }
      } else if ("Service Account Reference for Outbound HTTP BASIC Authentication".equals(envValue.getEnvValueType())) {
        String sa = (String) envValue.getValue();
        if (!epConfig.getInbound()) {
          HttpOutboundPropertiesType props = config.getOutboundProperties();
          if (sa == null) {
            if (props != null) {
              if (props.isSetServiceAccount()) {
                props.unsetServiceAccount();
                modified = true;
              }
            }
          } else {
            if (props == null) {
              props = config.addNewOutboundProperties();
            }
            // A fresh reference object replaces any existing one, even when it names the same ref.
            ServiceAccountRef accountRef = ServiceAccountRef.Factory.newInstance();
            accountRef.setRef(sa);
            props.setServiceAccount(accountRef);
            modified = true;
          }
        }
      } else if ("Proxy Server Reference for Outbound HTTP Proxy Routing".equals(envValue.getEnvValueType())) {
        String ps = (String) envValue.getValue();
        if (!epConfig.getInbound()) {
          HttpOutboundPropertiesType props = config.getOutboundProperties();
          if (ps == null) {
            if (props != null) {
              if (props.isSetProxyServer()) {
                props.unsetProxyServer();
                modified = true;
              }
            }
          } else {
            if (props == null) {
              props = config.addNewOutboundProperties();
            }
            ProxyServerRef proxyServerRef = ProxyServerRef.Factory.newInstance();
            proxyServerRef.setRef(ps);
            props.setProxyServer(proxyServerRef);
            modified = true;
          }
        }
      }
    }

    // The changed configuration is stored back into the endpoint configuration only when some
    // value actually changed it.
    if (modified) {
      epConfig.setProviderSpecific(config);
    }
  }

  public Collection<Ref> getExternalReferences(EndPointConfiguration epConfig) throws TransportException {
    Collection<Ref> values = new ArrayList<Ref>();
    // Only outbound endpoints report references: the service account and the proxy server, each
    // only when set. This branch expects the outbound properties element to exist.
    if (!epConfig.getInbound()) {
      HttpEndPointConfiguration config = HttpUtil.getHttpConfig(epConfig);
      HttpOutboundPropertiesType outProps = config.getOutboundProperties();
      if (outProps.isSetServiceAccount()) {
        values.add(com.bea.wli.sb.resources.xml.XmlRefHelper.toRef(outProps.getServiceAccount()));
      }
      if (outProps.isSetProxyServer()) {
        values.add(com.bea.wli.sb.resources.xml.XmlRefHelper.toRef(outProps.getProxyServer()));
      }
    }
    return values;
  }

  /**
   * Replaces each set reference through `mapRefs`. References that are absent from the map, or
   * that map to themselves, are kept. For example, with the map {A→B}, a service account A becomes
   * B and the configuration is written back.
   */
  public void setExternalReferences(Map<Ref, Ref> mapRefs, EndPointConfiguration epConfig) throws TransportException {
    HttpEndPointConfiguration config = HttpUtil.getHttpConfig(epConfig);
    if (!epConfig.getInbound()) {
      boolean changed = false;
      HttpOutboundPropertiesType outProps = config.getOutboundProperties();
      if (outProps.isSetServiceAccount()) {
        Ref curRef = com.bea.wli.sb.resources.xml.XmlRefHelper.toRef(outProps.getServiceAccount());
        Ref newRef = mapRefs.get(curRef);
        if (newRef != null && !newRef.equals(curRef)) {
          outProps.setServiceAccount((ServiceAccountRef) com.bea.wli.sb.resources.xml.XmlRefHelper.toReference(newRef));
          changed = true;
        }
      }
      if (outProps.isSetProxyServer()) {
        Ref curRef = com.bea.wli.sb.resources.xml.XmlRefHelper.toRef(outProps.getProxyServer());
        Ref newRef = mapRefs.get(curRef);
        if (newRef != null && !newRef.equals(curRef)) {
          outProps.setProxyServer((ProxyServerRef) com.bea.wli.sb.resources.xml.XmlRefHelper.toReference(newRef));
          changed = true;
        }
      }
      // Both the properties and the configuration are written back, and only when a reference was
      // actually replaced.
      if (changed) {
        config.setOutboundProperties(outProps);
        epConfig.setProviderSpecific(config);
      }
    }
  }

  /**
   * Rejects outbound services with a `TransportException`. For a proxy, the "URI" entry is the
   * runtime base address of the http or https protocol followed by the first URI with a leading
   * slash added; for example, base address B and URI "orders" give "B/orders".
   */
  public Map<String, String> getBusinessServicePropertiesForProxy(Ref ref) throws TransportException {
    ServiceInfo serviceInfo = TransportManagerHelper.getServiceInfo(ref);
    EndPointConfiguration epConfig = serviceInfo.getEndPointConfiguration();
    if (!epConfig.getInbound()) {
      throw new TransportException(ref + " is not a proxy service");
    }

    Map<String, String> props = new HashMap<String, String>();

    HttpEndPointConfiguration config = HttpUtil.getHttpConfig(epConfig);

    // URI
    boolean useHttps = HttpUtil.isHttpsEndpoint(config);

    String baseAddress = PlatformFactory.get()
        .getTransportService()
        .getProtocol(useHttps ? "https" : "http").getRuntimeAddress();
    String uri = epConfig.getURIArray(0).getValue();
    if (!uri.startsWith("/")) {
      uri = '/' + uri;
    }
    props.put(URI, baseAddress + uri);

    // HTTP Authentication Method
    AuthenticationMethod authMethod = HttpUtil.getAuthenticationMethod(config);
    // `HttpUtil` writes the authentication entries into the same map;
    // `getProviderSpecificConfiguration` reads them back through
    // `uddiPropertiesToAuthenticationMethod`.
    HttpUtil.authenticationMethodToUDDIBusinessServiceProperties(authMethod, props);

    // request/response encoding
    if (config.isSetRequestEncoding()) {
      props.put(REQUEST_ENCODING, config.getRequestEncoding());
    }
    if (config.isSetResponseEncoding()) {
      props.put(RESPONSE_ENCODING, config.getResponseEncoding());
    }

    return props;
  }

  public XmlObject getProviderSpecificConfiguration(Ref ref, Map<String, String> props) throws TransportException {

    HttpEndPointConfiguration config;
    HttpOutboundPropertiesType outboundProps;
    // With a ref, the service's existing configuration is updated. Without one, a new
    // configuration is built with POST, timeout 0, redirects off and chunked streaming on. The
    // encodings below overwrite values only when the map contains them.
    if (ref != null) {
      ServiceInfo serviceInfo = TransportManagerHelper.getServiceInfo(ref);
      EndPointConfiguration epConfig = serviceInfo.getEndPointConfiguration();
      config = HttpUtil.getHttpConfig(epConfig);
      outboundProps = config.getOutboundProperties();
    } else {
      config = HttpEndPointConfiguration.Factory.newInstance();
      outboundProps = config.addNewOutboundProperties();
      outboundProps.setRequestMethod(HttpRequestMethodEnum.POST);
      outboundProps.setTimeout(0);
      outboundProps.setFollowRedirects(false);
      outboundProps.setChunkedStreamingMode(true);
    }

    // request/response encoding
    String val;
    if ((val = props.get(REQUEST_ENCODING)) != null) {
      config.setRequestEncoding(val);
    }
    if ((val = props.get(RESPONSE_ENCODING)) != null) {
      config.setResponseEncoding(val);
    }

    // HTTP Authentication Method
    AuthenticationMethod auth = HttpUtil.uddiPropertiesToAuthenticationMethod(props);
    // A custom authentication token, or no method at all, clears any configured outbound
    // authentication instead of writing it to the XML.
    if (auth != null && !(auth instanceof HttpCustomAuthenticationToken)) {
      outboundProps.setOutboundAuthentication(HttpUtil.authMethodToXML(auth));
    } else {
      if (outboundProps.isSetOutboundAuthentication()) {
        outboundProps.unsetOutboundAuthentication();
      }
    }

    return config;
  }

  public String getIdentifierURI(EndPointConfiguration endpoint, BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRef) {
    return _theCustomBindingProvider.getIdentifierURI(endpoint, bindingType, serviceRef);
  }

  public List<String> getEndPointAddress(EndPointConfiguration endpoint, BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRef) {
    return _theCustomBindingProvider.getEndPointAddress(endpoint, bindingType, serviceRef);
  }

  /**
   * Subclasses map an authentication method to its runtime; the three-argument overload below
   * falls back to this method.
   */
  public abstract AuthenticationRuntime getAuthenticationRuntime(final AuthenticationMethod authMethod) throws TransportException;

  /**
   * The runtime of an endpoint's method in its direction: an outbound one reads what it sends with
   * (a service account) from the endpoint configuration. Providers whose runtimes do not depend on
   * the direction use the method alone.
   */
  public AuthenticationRuntime getAuthenticationRuntime(final AuthenticationMethod authMethod, final HttpEndPointConfiguration httpConfig, final boolean isInbound) throws TransportException {
    return getAuthenticationRuntime(authMethod);
  }

}
