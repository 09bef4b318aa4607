/*
 * Upgrades imported proxy and business service resources to the current configuration format, as a
 * ConfigUpgrader hooked into configuration import. migrateBeforeParse first creates an
 * access-control upgrader and runs its raw migration. migrateAfterParse then walks the parsed
 * resources and copies each service definition. It applies a fixed sequence of XML rewrites to the
 * copy: endpoint element names, HTTP/HTTPS authentication, HTTPS-to-HTTP provider, service
 * callouts, retry settings, duplicate URIs, WS-Policy, access control and UDDI data. For proxies
 * whose endpoint was stored in the old format, policies held by the authorizers are also moved
 * from old resource identifiers to new proxy-service resources. A service yields an update action
 * only when some step changed the copy, and a failed action when a step throws.
 */
package com.bea.wli.sb.service;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.common.xquery.XQueryExecutor;
import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.config.spi.UpgradeAction;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.management.internal.UpgradeText;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.pipeline.config.BaseStageType;
import com.bea.wli.sb.pipeline.config.PipelineType;
import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.security.ALSBProxyServiceResource;
import com.bea.wli.sb.security.AuthorizationHelper;
import com.bea.wli.sb.security.ProxyServiceResource;
import com.bea.wli.sb.security.ProxyServiceResourceInfo;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.PolicyBindingModeType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.bindings.config.AnySoapBindingType;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.bindings.config.SoapBindingType;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.services.bindings.config.XmlBindingType;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.svcacl.AccessControlUpgrader;
import com.bea.wli.sb.transports.ALSBTransportManager;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.util.IOUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.management.security.authorization.AuthorizerMBean;
import weblogic.management.security.authorization.PolicyEditorMBean;
import weblogic.management.security.authorization.PolicyListerMBean;
import weblogic.management.security.authorization.PolicyReaderMBean;
import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.CreateException;
import weblogic.management.utils.InvalidCursorException;
import weblogic.management.utils.NotFoundException;
import weblogic.management.utils.RemoveException;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.SecurityServiceManager;
import weblogic.security.service.URLResource;
import weblogic.security.spi.Resource;

/**
 * Package-private, so it is built inside this package with the kernel identity; construction also
 * reads and compiles the service callout XQuery, so a missing or unreadable script makes the
 * constructor throw.
 */
final class ServiceUpgrader implements ConfigUpgrader {

  /**
   * Marks where a business service local name carries a binding name; the text after its first
   * occurrence becomes the suffix of the UDDI binding key in upgrade.
   */
  public final String SERVICENAME_BINDINGTEMPLATE_SEPARATOR = "---";

  /**
   * Put in front of the binding name to form the bindingKey written by uddiBindingKeyUpgrade, e.g.
   * binding name bt1 gives __uddi.binding.upgrade__bt1.
   */
  public final String UDDI_BINDING_UPGRADE_PREFIX = "__uddi.binding.upgrade__";

  // ----------------------------------- Private data members
  private final String _ALSB_kernelApplicationName;
  private final ConfigService _configService;
  /**
   * Authorizer MBeans whose policies are migrated; null when the security module has no
   * authorization helper, in which case both policy migrations do nothing.
   */
  private final List<AuthorizerMBean> _providers;

  /**
   * Fully qualified predicate class names that only make sense against an HTTP URL resource; a 2.1
   * policy whose text contains any of them is recreated without its expression.
   */
  private static final String[] _httpPolicyPredicates =
          new String[] { "weblogic.entitlement.rules.HttpRequestAttrIsSet",
                         "weblogic.entitlement.rules.HttpRequestAttrNumberPredicate",
                         "weblogic.entitlement.rules.HttpRequestAttrNumberEquals",
                         "weblogic.entitlement.rules.HttpRequestAttrNumberGreater",
                         "weblogic.entitlement.rules.HttpRequestAttrNumberLess",
                         "weblogic.entitlement.rules.HttpRequestAttrStringEquals" };

  /**
   * Attribute name used to retype an HTTPS provider-specific block as an HTTP endpoint
   * configuration.
   */
  private static final QName XSI_TYPE_QNAME = new QName("http://www.w3.org/2001/XMLSchema-instance", "type", "xsi");
  private final String HTTP_TRANSPORT_PROVIDER_NAMESPACE = "http://www.bea.com/wli/sb/transports/http";

  /**
   * Created afresh by migrateBeforeParse and used by upgrade for every service, so
   * migrateBeforeParse must run before migrateAfterParse; until then it is null and every service
   * upgrade ends in a failed action.
   */
  private AccessControlUpgrader _aclUpgrader;

  // --------------------------------------------- Constructor

  ServiceUpgrader(ConfigService configService, AuthenticatedSubject kernelId) {
    // Verifies that the caller passed the kernel identity before that identity is used to obtain
    // the security module.
    SecurityServiceManager.checkKernelIdentity(kernelId);

    this._configService = configService;
    this._ALSB_kernelApplicationName = "XBus Kernel";

    SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get())
            .getSecurityService(kernelId);
    AuthorizationHelper atzHelper = sm.getAuthorizationHelper();
    this._providers = (atzHelper == null) ? null : atzHelper.getAuthorizers();

    // Compiled once here, so every service upgrade reuses the same XQuery executor.
    initServiceCalloutUpgrader();
  }

  public String getName()
  {
    return getClass().getName();
  }

  public List<RawUpgradeAction> migrateBeforeParse(Map<Ref,ConfigJar.SerializedForm.ResourceInfo> serializedInfos) {
    // A new access-control upgrader is created on every call, so each import gets its own instance
    // for the after-parse stage.
    _aclUpgrader = new AccessControlUpgrader(_configService);
    return _aclUpgrader.migrateBeforeParse(serializedInfos);
  }

  public List<UpgradeAction> migrateAfterParse(Map<Ref,ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos)
  {
    List<UpgradeAction> actions = new ArrayList<UpgradeAction>();

    for (ConfigJar.CanonicalForm.ResourceInfo resourceInfo : canonicalInfos.values()) {

      final Ref ref = resourceInfo.getRef();
      // Only proxy and business services are handled; every other resource type is skipped without
      // any action.
      final boolean isProxyService = ref.getTypeId().equals("ProxyService");
      final boolean isBusinessService = ref.getTypeId().equals("BusinessService");
      if(!isProxyService && !isBusinessService)
        continue;

      UpgradeAction upgradeAction = null;
      // upgrade works on a copy of this definition, so the canonical data itself is left
      // unchanged.
      ServiceDefinition importedDefinition = (ServiceDefinition) resourceInfo.getCanonicalData();
      try {
        // The value representation version lets insertRetryApplicationErrorElement decide whether
        // the stored retry count must be recomputed.
        long vrv = resourceInfo.getvalueRepresentationVersion();

        final UpgradeAction upgradeAction1 = upgrade(ref, isProxyService, importedDefinition, vrv);
        upgradeAction = upgradeAction1;
      } catch (Exception e) {
        DebugLogger _debugLogger =  ALSBDebug.getServiceRepositoryDebug();
        if (_debugLogger.isDebugEnabled()) {
          _debugLogger.debug("An unexpected error occurred during upgrade of '" +
                  ref + "'", e);
        }
        upgradeAction =
                UpgradeAction.makeUpgradeFailedAction(ref,
                        Diagnostic.mkCannotCreate(0,null,
                                "An unexpected error occurred during upgrade of '" +
                                        ref + "'", e));
      } finally {
        // upgrade returns null when nothing changed, so only real updates and failures are
        // collected.
        if (upgradeAction != null) {
          actions.add(upgradeAction);
        }
      }
    }
    return actions;
  }

  /**
   * Detects duplicate URIs and removes them.
   *
   *  If the duplicate URIs have weight (namely, if the loadAlgorithm is random-weighted)
   *   the duplicate uris weights are summed to the original uri and then the duplicate
   *   is removed
   */
  private boolean inlineUpgradeDuplicateURIs(ServiceDefinition def, boolean isProxy) {

    // currently, proxies cannot support URIs with weights
    if(isProxy)
      return false;

    boolean changed = false;

    boolean isWeightedRandomAlgo = false;
    EndPointConfiguration epConfig = def.getEndpointConfig();

    // Weights are merged only under the weighted-random algorithm; with any other algorithm
    // duplicate entries are simply dropped.
    if(epConfig.getOutboundProperties() != null
            && epConfig.getOutboundProperties().getLoadBalancingAlgorithm().toString().equals("weighted-random"))
      isWeightedRandomAlgo = true;

    // The array is a snapshot taken before any removal, so the loop visits every original entry
    // while index tracks the matching position in the live, shrinking URI list.
    URIType[] uriTypes = epConfig.getURIArray();

    List<String>  urisList = new ArrayList<String>();
    Set<String> setToTrackDuplicated = new HashSet<String>();

    int index = 0; // position in the array of the current element, taking removed elements into account
    for(URIType uriType : uriTypes) {

      String uri = uriType.getValue();

      // the uri is tracked in 2 data structures
      //   urisList: indicates the position in the array of the unique uris
      //   setToTrackDuplicated: detects that add returns false then it's a duplicated uri
      if(! setToTrackDuplicated.add(uri) ) {

        // if it is a weighted loadBalacing algorithm then first add the weights to the original uri
        if(isWeightedRandomAlgo) {

          // retrieve weight of the duplicated uri
          int weight = uriType.getWeight();

          // get the index in the original uris array for the uri
          int uriIndex = urisList.indexOf(uri);

          // increase the weight of the original URI
          URIType t = epConfig.getURIArray(uriIndex);
          // urisList holds the kept URIs in order and earlier duplicates are already removed, so
          // its index equals the position in the live array. Example under weighted-random: a(2),
          // b(1), a(3); at the third entry index is 2 and a sits at 0, so a's weight becomes 5 and
          // entry 2 is removed, leaving a(5), b(1).
          t.setWeight(t.getWeight() + weight);
        }

        // remove the duplicated uri
        epConfig.removeURI(index);
        changed = true;
        // no shift of index in for this case. otherwise we would shift from the first one
      }
      else {
        urisList.add(uri);
        // Only kept entries advance index, because a removal shifts the next entry into the
        // current position.
        index++;
      }
    }
    return changed;
  }

  private UpgradeAction upgrade(Ref ref,
                                boolean isProxy,
                                ServiceDefinition def,
                                long valueRepresentationVersion) throws Exception {
    // All rewrites apply to this copy; the stored definition is replaced only if an update action
    // is returned.
    ServiceDefinition copy = (ServiceDefinition) def.copy();
    boolean upgraded = false;
    // Runs first because it renames scheme to provider-id, and the later steps read the provider
    // id. Its result alone decides whether access-control policies move, so they are migrated only
    // for proxies stored in the old endpoint format.
    upgraded = fixEndpointConfig(copy);
    if (isProxy && upgraded) {
      migrateHttpAccessControlPolicy(ref,
                                     copy);
      migrateWssAccessControlPolicy(ref);
    }
    // Must run before changeHttpsTransportToHttp, because it recognises HTTPS endpoints by the
    // https provider id, which that step rewrites to http.
    upgraded |= fixHttpTransportAuthenticationConfig(copy);
    upgraded |= changeHttpsTransportToHttp(copy);

    // Service callouts live in the proxy's router pipelines, so only proxies are scanned.
    if(isProxy)
      upgraded |= upgradeServiceCallout(copy);

    if (!isProxy) {
      // Retry count and retry-application-errors are outbound settings, so only business services
      // get them.
      upgraded |= insertRetryApplicationErrorElement(copy, valueRepresentationVersion);
    }

    // The method itself returns false for proxies, so only business services are deduplicated.
    upgraded |= inlineUpgradeDuplicateURIs(copy, isProxy);
    upgraded |= addWsPolicyConfiguration(copy);
    // Relies on _aclUpgrader having been created by migrateBeforeParse.
    upgraded |= _aclUpgrader.upgrade(ref, copy);

    // Business services keep their UDDI data by moving it into the UDDI configuration group, while
    // proxies have the same elements removed below.
    if (!isProxy) {
      upgraded |= uddiElementsUpgrade(copy);
    }

    if (isProxy) {
      upgraded |= uddiElementsStrip(copy);
    }

    String   serviceName = ref.getLocalName();
    // Example: local name Svc---bt1 gives start 6 and bindingName bt1; only the first separator
    // counts, so A---B---C gives B---C.
    if (!isProxy && serviceName.contains(SERVICENAME_BINDINGTEMPLATE_SEPARATOR))  {
       int      start = serviceName.indexOf(SERVICENAME_BINDINGTEMPLATE_SEPARATOR) + SERVICENAME_BINDINGTEMPLATE_SEPARATOR.length();
       String   bindingName = serviceName.substring(start);
       upgraded |= uddiBindingKeyUpgrade(copy, bindingName);
    }

    // null tells migrateAfterParse that this service needs no action.
    if (!upgraded) {
      return null;
    }

    // The upgrade message is localized for the console locale of the current call context.
    Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();

    Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade,
                                         0,null,
                                         UpgradeText.TRANSPORT_UPGRADED.get(locale));

    // The update action carries the modified copy and an upgrade-severity diagnostic for ref.
    return UpgradeAction.makeUpdateResourceAction(_configService, ref, copy, diag);
  }

  /**
   *  Inserts the <retry-application-errors> element if this flag is not set in the
   *  endpoint configuration of the ServiceDefinition
   */
  private boolean insertRetryApplicationErrorElement(ServiceDefinition def, long valueRepresentationVersion) throws Exception {

    EndPointConfiguration epConfig = def.getEndpointConfig();
    boolean updated = false;

    boolean retryCountUpdateRequired = true;

    // only the listed older value representation versions need the retry count recomputed
    if (valueRepresentationVersion!=0 && valueRepresentationVersion!=ValueRepresentation.NO_VERSION && valueRepresentationVersion != ServiceValueRepresentation.SERVICE_VERSION_2_5
            && valueRepresentationVersion != ServiceValueRepresentation.SERVICE_VERSION_2_6 && valueRepresentationVersion != ServiceValueRepresentation.SERVICE_VERSION_2_6_01) {
      retryCountUpdateRequired = false;
    }

    EndPointConfiguration.OutboundProperties epOutProps = epConfig.getOutboundProperties();

    // The retry count is rewritten only when outbound properties exist and the version is one of
    // the older ones.
    if (epOutProps != null && retryCountUpdateRequired) {

      // The cursor starts on the outbound-properties element, so toChild looks for its direct
      // retry-count child.
      XmlCursor cur = epConfig.getOutboundProperties().newCursor();
      try {

        if ( cur.toChild("http://www.bea.com/wli/sb/transports", "retry-count") ) {

          String id = cur.getTextValue();
          // A non-numeric or out-of-range value throws NumberFormatException, which
          // migrateAfterParse turns into a failed action for this service.
          short retryCount = Short.valueOf(id);

          int uriSize = epConfig.sizeOfURIArray();

          // After removal the cursor stays where the element was, so the new retry-count takes the
          // same place among its siblings.
          cur.removeXml();
          // New count is (uriSize - 1) + retryCount * uriSize. Example: 3 URIs with retry-count 2
          // give 2 + 2*3 = 8; one URI with retry-count 0 stays 0.
          cur.insertElementWithText("retry-count", "http://www.bea.com/wli/sb/transports", Integer.toString((uriSize - 1 ) + retryCount * uriSize));
          updated = true;
        }
      } finally {
        cur.dispose();
      }
    }

    // This part runs for every version: the transport provider's own configuration decides whether
    // the application-errors flag is added.
    ALSBTransportManager manager = ALSBTransportManager.getInstance();
    TransportProvider provider = manager.getProvider(epConfig.getProviderId());
    TransportProviderConfiguration tpf = provider.getProviderConfiguration();

    // Tests whether the provider configuration has the declare-application-errors setting at all.
    boolean declareAppErrors = tpf.isSetDeclareApplicationErrors();

    if (declareAppErrors) {

      epOutProps = epConfig.getOutboundProperties();

      // When missing, outbound properties are created with round-robin and a retry count of 0 so
      // the flag has a parent element.
      if (epOutProps == null) {
        epOutProps = EndPointConfiguration.OutboundProperties.Factory.newInstance();
        epOutProps.setLoadBalancingAlgorithm(LoadBalancingAlgorithmEnum.ROUND_ROBIN);
        epOutProps.setRetryCount((short)0);
        epConfig.setOutboundProperties(epOutProps);
      }

      // An existing setting, true or false, is kept; only an absent flag is set to true.
      if (!epOutProps.isSetRetryApplicationErrors()) {

        epConfig.getOutboundProperties().setRetryApplicationErrors(true);
        updated = true;
      }
    }

    return updated;
  }

  /**
   * Upgrade the transport endpoint configuration.  This method transforms the
   * old style HTTP/HTTPS authentication configurations.  Basically instances of<br>
   * &lt;basic-auth-required&gt;[TRUE | FALSE]&lt;/basic-auth-required&gt;<br>
   * are transforms into instances of<br>
   * &lt;client-authentication xsi:type="http:HttpBasicAuthenticationType"&gt; (inbound) or
   * &lt;outbound-authentication xsi:type="http:HttpBasicAuthenticationType"&gt; (outbound)
   **/
  private boolean fixHttpTransportAuthenticationConfig(ServiceDefinition def)
  {
    EndPointConfiguration epConfig = def.getEndpointConfig();
    XmlCursor cur = null;

    try {
      if (epConfig != null) {
        XmlObject providerSpecific = epConfig.getProviderSpecific();

        if (providerSpecific == null) {
          return false;
        }

        String providerId = epConfig.getProviderId();
        boolean isInbound = epConfig.getInbound();

        // For http the old boolean sits under inbound-properties or outbound-properties depending
        // on direction; any missing element means there is nothing to upgrade.
        if ("http".equalsIgnoreCase(providerId)) {
          cur = providerSpecific.newCursor();
          if (isInbound) {
            if (cur.toChild(HTTP_TRANSPORT_PROVIDER_NAMESPACE, "inbound-properties") == false) {
              return false;
            }
          } else {
            if (cur.toChild(HTTP_TRANSPORT_PROVIDER_NAMESPACE, "outbound-properties") == false) {
              return false;
            }
          }

          if (cur.toChild(HTTP_TRANSPORT_PROVIDER_NAMESPACE, "basic-auth-required") == false) {
            return false;
          }

          String basicAuthRequired = cur.getTextValue();
          // The old element is removed first so the cursor sits at its position for the insertion.
          cur.removeXml();

          // A false value only removes the old element and still counts as a change, since nothing
          // replaces it.
          if (Boolean.parseBoolean(basicAuthRequired)) {
            insertNewStyleBasicAuth(isInbound, cur);
          }

          return true;
        }
        // For https the old setting is client-auth on inbound and external-auth on outbound,
        // holding NONE, BASIC or CLIENT-CERT.
        if ("https".equalsIgnoreCase(providerId)) {
          cur = providerSpecific.newCursor();
          if (isInbound) {
            if (cur.toChild(HTTP_TRANSPORT_PROVIDER_NAMESPACE, "inbound-properties") == false) {
              return false;
            }
            if (cur.toChild(HTTP_TRANSPORT_PROVIDER_NAMESPACE, "client-auth") == false) {
              return false;
            }
          } else {
            if (cur.toChild(HTTP_TRANSPORT_PROVIDER_NAMESPACE, "outbound-properties") == false) {
              return false;
            }
            if (cur.toChild(HTTP_TRANSPORT_PROVIDER_NAMESPACE, "external-auth") == false) {
              return false;
            }
          }
          String auth = cur.getTextValue();
          cur.removeXml();

          // NONE (case-insensitive) or no text just drops the element; BASIC and CLIENT-CERT
          // insert the matching new-style element in its place.
          if ((auth == null) || "NONE".equalsIgnoreCase(auth)) {
            return true;
          } else if ("BASIC".equalsIgnoreCase(auth)) {
            insertNewStyleBasicAuth(isInbound, cur);
          } else if ("CLIENT-CERT".equalsIgnoreCase(auth)) {
            insertNewStyleSSLClientCertAuth(isInbound, cur);
          } else {
            return false;
          }

          return true;
        }

        return false;
      }
    } finally {
      // A cursor is created only when a provider-specific block was examined, so it is disposed
      // only then.
      if (cur != null) {
        cur.dispose();
      }
    }

    return false;
  }

  /**
   * If https is used then the provider id should be changed to http and use-https flag should be set to
   * "true" for an inbound endpoint.
   */
  private boolean changeHttpsTransportToHttp(ServiceDefinition def)
  {
    EndPointConfiguration epConfig = def.getEndpointConfig();
    XmlCursor cur = null;

    try {
      if (epConfig != null) {
        String providerId = epConfig.getProviderId();
        boolean isInbound = epConfig.getInbound();

        // Applies only to endpoints still using the https provider id, which the authentication
        // step before it also relies on.
        if ("https".equalsIgnoreCase(providerId)) {

          XmlObject config = epConfig.getProviderSpecific();

          // Without a provider-specific block one is built from a template: inbound gets
          // inbound-properties with use-https true, outbound an empty outbound-properties.
          if (config == null) {

            String providerSpecific;
            if (isInbound) {
              providerSpecific = "<tran:provider-specific xsi:type=\"http:HttpEndPointConfiguration\"" +
                      "                        xmlns:http=\"http://www.bea.com/wli/sb/transports/http\"" +
                      "                        xmlns:tran=\"http://www.bea.com/wli/sb/transports\"" +
                      "                        xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n" +
                      "    <http:inbound-properties>\n" +
                      "        <http:use-https>true</http:use-https>\n" +
                      "    </http:inbound-properties>\n" +
                      "</tran:provider-specific>";

            } else {
              providerSpecific = "<tran:provider-specific xsi:type=\"http:HttpEndPointConfiguration\"" +
                      "                        xmlns:http=\"http://www.bea.com/wli/sb/transports/http\"" +
                      "                        xmlns:tran=\"http://www.bea.com/wli/sb/transports\"" +
                      "                        xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n" +
                      "    <http:outbound-properties/>\n" +
                      "</tran:provider-specific>";
            }

            try {
              config = XmlObject.Factory.parse(providerSpecific);
              epConfig.setProviderSpecific(config);
            }
            catch (XmlException e) {
              // If the template cannot be parsed the endpoint is left untouched, including its
              // https provider id.
              return false;
            }

            epConfig.setProviderId("http");
            return true;

          } else {

            cur = config.newCursor();

            epConfig.setProviderId("http");
            // The prefix bound to the HTTP transport namespace in the element's scope is reused,
            // so the new xsi:type resolves to the HTTP endpoint configuration type.
            String prefix = cur.prefixForNamespace(HTTP_TRANSPORT_PROVIDER_NAMESPACE);
            cur.setAttributeText(XSI_TYPE_QNAME, prefix+":HttpEndPointConfiguration");

            if (isInbound) {
              // Only inbound endpoints get use-https, and only when inbound-properties exists;
              // otherwise the provider id change and retyping alone are reported as the change.
              if (cur.toChild(HTTP_TRANSPORT_PROVIDER_NAMESPACE, "inbound-properties")) {
                // Moving to the first content token makes use-https the first child of
                // inbound-properties.
                cur.toFirstContentToken();
                cur.insertElementWithText("use-https", HTTP_TRANSPORT_PROVIDER_NAMESPACE, "true");
              }
            }
            return true;
          }
        }
      }
    } finally {
      if (cur != null) {
        cur.dispose();
      }
    }

    return false;
  }

  /**
   * beginElement inserts an empty element at the cursor and leaves the cursor inside it, so the
   * attribute that follows lands on the new element; inbound uses client-authentication, outbound
   * uses outbound-authentication.
   */
  private void insertNewStyleBasicAuth(boolean inbound, XmlCursor cur) {
    if (inbound) {
      cur.beginElement("client-authentication", HTTP_TRANSPORT_PROVIDER_NAMESPACE);
    } else {
      cur.beginElement("outbound-authentication", HTTP_TRANSPORT_PROVIDER_NAMESPACE);
    }

    // The prefix is looked up from the new element's scope so the xsi:type value names the basic
    // authentication type in the HTTP namespace.
    String prefix = cur.prefixForNamespace(HTTP_TRANSPORT_PROVIDER_NAMESPACE);
    cur.insertAttributeWithValue("type", "http://www.w3.org/2001/XMLSchema-instance", prefix+":HttpBasicAuthenticationType");
  }

  /**
   * Same as insertNewStyleBasicAuth except the xsi:type names the SSL client authentication type;
   * used for the https CLIENT-CERT setting.
   */
  private void insertNewStyleSSLClientCertAuth(boolean inbound, XmlCursor cur) {
    if (inbound) {
      cur.beginElement("client-authentication", HTTP_TRANSPORT_PROVIDER_NAMESPACE);
    } else {
      cur.beginElement("outbound-authentication", HTTP_TRANSPORT_PROVIDER_NAMESPACE);
    }

    String prefix = cur.prefixForNamespace(HTTP_TRANSPORT_PROVIDER_NAMESPACE);
    cur.insertAttributeWithValue("type", "http://www.w3.org/2001/XMLSchema-instance", prefix+":SSLClientAuthenticationType");
  }

  /**
   * This method transforms the old style EndpointConfiguration xml: it drops the
   * transport <name> and changes the name of <scheme> to <provider-id>.
   *
   * @param def The ServiceDefinition who's endpoint configuration is to be converted.
   * @return Returns true if the ServiceDefinition is transformed.
   */
  private boolean fixEndpointConfig(ServiceDefinition def) throws Exception {
    EndPointConfiguration epConfig = def.getEndpointConfig();
    boolean updated = false;

    // drop the old transport name
    XmlCursor cur = epConfig.newCursor();
    try {
      if (cur.toChild("http://www.bea.com/wli/sb/transports", "name") == true) {
        cur.removeXml();
        updated = true;
      }
    } finally {
      cur.dispose();
    }

    // rename scheme to provider-id
    cur = epConfig.newCursor();
    // A fresh cursor is needed because the first one was disposed; it starts at the endpoint
    // element again so toChild searches its direct children.
    try {
      if (cur.toChild("http://www.bea.com/wli/sb/transports", "scheme") == true) {
        String id = cur.getTextValue();
        cur.removeXml();
        // The scheme text is kept as the provider id, e.g. scheme https becomes provider-id https,
        // which the later HTTP steps then handle.
        cur.insertElementWithText("provider-id", "http://www.bea.com/wli/sb/transports", id);
        updated = true;
      }
    } finally {
      cur.dispose();
    }

    return updated;
  }

  private boolean addWsPolicyConfiguration(ServiceDefinition def)
  {
    if (def == null) {
      throw new IllegalArgumentException();
    }
    ServiceEntry coreEntry = def.getCoreEntry();
    if (coreEntry != null) {
      BindingType binding = coreEntry.getBinding();
      // Without ws-policy, a SOAP binding that references a WSDL is switched to WSDL policy
      // attachments, and any-SOAP or abstract SOAP bindings go through the policy upgrader, whose
      // result is returned.
      if (!coreEntry.isSetWsPolicy()) {
        if ((binding instanceof SoapBindingType) && (((WebServiceBindingType) binding).isSetWsdl())) {
          ServicePolicyConfigManager.Converter converter = ServicePolicyConfigManager.getConverter(PolicyBindingModeType.WSDL_POLICY_ATTACHMENTS);
          // reset is applied to def and the method reports a change regardless of what it altered.
          converter.reset(def);
          return true;
        }
        if (binding instanceof AnySoapBindingType || binding.getType() == ServiceTypeChoice.ABSTRACT_SOAP) {
          ServicePolicyConfigManager.Upgrader upgrader = ServicePolicyConfigManager.getUpgrader(def);
          return upgrader.upgrade(def);
        }
      }
      else {
        // With ws-policy already set, only XML bindings are changed: their ws-policy element is
        // removed.
        if (binding instanceof XmlBindingType) {
          EndPointConfiguration ep = def.getEndpointConfig();
          ep.getProviderId();
          coreEntry.unsetWsPolicy();
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Migrates a 2.1-style HTTP/HTTPS Proxy access control policy associated with the proxy service having transport-level
   * resource (type=URLResource) to a 2.5-style transport-level proxy service resource (type=ALSBProxyService,
   * action=invoke).
   */
  private void migrateHttpAccessControlPolicy(Ref ref,
                                              ServiceDefinition def) {
    if (ref == null) {
      throw new IllegalArgumentException();
    }
    if (def == null) {
      throw new IllegalArgumentException();
    }

    EndPointConfiguration epConfig = def.getEndpointConfig();

    if (epConfig != null) {
      String providerId = epConfig.getProviderId();
      if ("http".equalsIgnoreCase(providerId) || "https".equalsIgnoreCase(providerId)) {
        // Nothing is migrated when there are no authorizers or when the proxy does not have
        // exactly one URI to build the old URL resource from.
        if (_providers != null) {
          String proxyURI = getProxyURI(def);
          if (proxyURI != null) {
            // The old resource is the URL resource of the proxy's URI in the kernel application;
            // the new one is the proxy's transport-level invoke resource.
            URLResource oldResource = getURLResource21(proxyURI);
            ALSBProxyServiceResource newResource = getTransportLevelResource25(ref);

            // Each authorizer is handled on its own, so one that cannot read or write policies
            // does not stop the others.
            for (AuthorizerMBean provider: _providers) {
              migratePolicy(ref, provider, oldResource, newResource);
            }
          }
        }
      }
    }
  }

  /**
   * Migrates a 2.1-style WSS Proxy access control policy associated with the proxy service having proxy service-level
   * resource (type=ALSBProxyService) to a 2.5-style WSS-level proxy service resource (type=ALSBProxyService,
   * action=wss-invoke). If a proxy service-level resource has child proxy service operation resources (type=ProxyService)
   * with access control policies, each is migrate to corresponding 2.5-style WSS operation-level resource
   * (type=ALSBProxyService, action=wss-invoke, operation).
   */
  private void migrateWssAccessControlPolicy(Ref ref)
  {
    if (ref == null) {
      throw new IllegalArgumentException();
    }

    if (_providers != null) {
      // The 2.1 proxy-level resource is keyed by the proxy's global name with no operation; the
      // 2.5 target has no operation either.
      ProxyServiceResource baseResource = getWssLevelResource21(ref);
      ALSBProxyServiceResource newResource = getWssLevelResource25(ref, null);

      for (AuthorizerMBean provider: _providers) {
        migratePolicy(ref, provider, baseResource, newResource);
        // Only authorizers that can list policies are searched for child operation policies under
        // the proxy-level resource.
        if (provider instanceof PolicyListerMBean) {
          PolicyListerMBean mbean = (PolicyListerMBean)provider;
          ProxyServiceResourceInfo ri = new ProxyServiceResourceInfo();
          String cursor = null;
          try {
            // listChildPolicies returns a cursor name; each child's ResourceId is turned back into
            // a ProxyServiceResource to get its operation, which selects the wss-invoke resource
            // for that operation.
            cursor = mbean.listChildPolicies(baseResource.toString(), 0);
            while (mbean.haveCurrent(cursor)) {
              Properties props = mbean.getCurrentProperties(cursor);
              String oldResId = (String)props.get("ResourceId");
              Map map = ri.getMap(oldResId);
              ProxyServiceResource oldResource = (ProxyServiceResource)ri.getResource(map);
              String operation = oldResource.getOperation();
              newResource = getWssLevelResource25(ref, operation);
              migratePolicy(ref, provider, oldResource, newResource);
              mbean.advance(cursor);
            }
          } catch (NotFoundException e) {
            // expected if not child resources have been defined
          } catch (Exception e) {
            // Any other failure is logged for this provider and ends its listing; the remaining
            // providers are still processed.
            SecurityLogger.errorCopying21StyleProxyAccessControlPolicyTo25(ref.getFullName(),
                                                                           provider.getName(),
                                                                           e);
          } finally {
            // The listing cursor is closed whenever one was opened, even after an error.
            if (cursor != null) {
              try {
                mbean.close(cursor);
              } catch (InvalidCursorException e) {
                // ignore
              }
            }
          }
        }
      }
    }
  }

  /**
   * Migrate an access control policy for a 2.1-style resource to a corresponding 2.5-style resource. If a
   * access control policy exists for the 2.5-style resource, the 2.1-style policy takes precedence and the
   * 2.5-style policy is deleted.
   * <p>
   * The 2.5-style policy is created with the expression of the 2.1-style policy. If that expression uses
   * predicates specific to an HTTP URL resource, the policy is created without an expression instead.
   * <p>
   * After the 2.5-style policy has been created, the 2.1-style policy is deleted.
   */
  private void migratePolicy(Ref ref,
                             AuthorizerMBean provider,
                             Resource oldResource,
                             ALSBProxyServiceResource newResource)
  {
    if (ref == null) {
      throw new IllegalArgumentException();
    }
    if (provider == null) {
      throw new IllegalArgumentException();
    }
    if (oldResource == null) {
      throw new IllegalArgumentException();
    }
    if (newResource == null) {
      throw new IllegalArgumentException();
    }
    String proxyName = ref.getFullName();
    String providerName = provider.getName();
    String oldResourceId = oldResource.toString();
    String newResourceId = newResource.toString();
    // A provider that cannot read policies is only logged and left as is.
    if (!(provider instanceof PolicyReaderMBean)) {
      SecurityLogger.cannotReadProxyAccessControlPolicy(proxyName,
                                                        providerName,
                                                        oldResourceId,
                                                        newResourceId);
      return;
    }
    SecurityLogger.lookingUp21StyleProxyAccessControlPolicy(proxyName,
                                                            providerName,
                                                            oldResourceId);
    PolicyReaderMBean reader = (PolicyReaderMBean)provider;
    String policy21 = null;
    try {
      // A missing 2.1 policy leaves policy21 null, which ends the migration after logging.
      policy21 = reader.getPolicyExpression(oldResourceId);
    } catch (NotFoundException e) {
      // expected if there is no 2.1-style policy
    }
    SecurityLogger.lookingUp25StyleProxyAccessControlPolicy(proxyName,
                                                            providerName,
                                                            newResourceId);
    String policy25 = null;
    try {
      policy25 = reader.getPolicyExpression(newResourceId);
     } catch (NotFoundException e) {
       // expected if 2.5-style policy does not exist
     }
    if (policy21 == null) {
      if (policy25 != null) {
        SecurityLogger.no21StyleProxyAccessControlPolicy_has25Policy(proxyName,
                                                                     providerName,
                                                                     oldResourceId,
                                                                     newResourceId,
                                                                     policy25);
      } else {
        SecurityLogger.no21StyleProxyAccessControlPolicy_no25Policy(proxyName,
                                                                    providerName,
                                                                    oldResourceId,
                                                                    newResourceId);
      }
      return;
    }
    if (!(provider instanceof PolicyEditorMBean)) {
      SecurityLogger.cannotWriteProxyAccessControlPolicy(proxyName,
                                                         providerName,
                                                         oldResourceId,
                                                         newResourceId,
                                                         policy21);
      return;
    }
    PolicyEditorMBean editor = (PolicyEditorMBean)provider;
    // Example: if both policies exist, the 2.5 one is deleted, recreated from the 2.1 expression,
    // and then the 2.1 one is deleted; if only the 2.5 one exists it is kept unchanged.
    if (policy25 != null) {
      SecurityLogger.has21StyleProxyAccessControlPolicy_and_25Policy(proxyName,
                                                                     providerName,
                                                                     oldResourceId,
                                                                     newResourceId,
                                                                     policy21,
                                                                     policy25);
      delete25Policy(proxyName, editor, newResource);
    }
    // If the expression names an HTTP request attribute predicate, the new policy gets a null
    // expression instead of the copied one.
    boolean canMigrate = !hasURLResourceSpecificPredicate(policy21);
    if (!canMigrate) {
      SecurityLogger.cannotMigrate21StyleALSBHttpProxyAccessControlPolicy(proxyName, providerName);
    }

    // A creation failure is logged and ends the method at that point.
    try {
      if (canMigrate) {
        editor.createPolicy(newResourceId, policy21);
      } else {
        editor.createPolicy(newResourceId, null);
      }
    } catch (AlreadyExistsException e) {
      SecurityLogger.errorCopying21StyleProxyAccessControlPolicyTo25(proxyName,
                                                                     providerName,
                                                                     e);
      return;
    } catch (CreateException e) {
      SecurityLogger.errorCopying21StyleProxyAccessControlPolicyTo25(proxyName,
                                                                     providerName,
                                                                     e);
      return;
    }
    // Runs only when createPolicy succeeded, so the 2.1 policy is kept if the copy failed.
    delete21Policy(proxyName, editor, oldResourceId);
  }

  /**
   * Removal errors are logged rather than thrown, so a failed deletion does not fail the service
   * upgrade.
   */
  private void delete21Policy(String proxyName,
                              PolicyEditorMBean provider,
                              String resource21) {
    String providerName = provider.getName();
    SecurityLogger.deleting21StyleProxyAccessControlPolicy(proxyName, providerName, resource21);
    try {
      provider.removePolicy(resource21);
    } catch (NotFoundException e) {
      SecurityLogger.errorDeleting21StyleProxyAccessControlPolicy(proxyName, providerName, resource21, e);
    } catch (RemoveException e) {
      SecurityLogger.errorDeleting21StyleProxyAccessControlPolicy(proxyName, providerName, resource21, e);
    }
  }

  /**
   * Same logging-only error handling as delete21Policy, using the 2.5 resource's string form as
   * its id.
   */
  private void delete25Policy(String proxyName,
                              PolicyEditorMBean provider,
                              ALSBProxyServiceResource resource25) {
    String providerName = provider.getName();
    String resourceId = resource25.toString();
    SecurityLogger.deleting25StyleProxyAccessControlPolicy(proxyName, providerName, resourceId);
    try {
      provider.removePolicy(resourceId);
    } catch (NotFoundException e) {
      SecurityLogger.errorDeleting25StyleProxyAccessControlPolicy(proxyName, providerName, e);
    } catch (RemoveException e) {
      SecurityLogger.errorDeleting25StyleProxyAccessControlPolicy(proxyName, providerName, e);
    }
  }

  /**
   * Does the predicate encloses a predicate which is specific to a http/s url
   * resource? If so, it cant be migrated to the transport level entitlement
   * resource
   *
   * @param policy21 the 2.1-style policy expression
   */
  private boolean hasURLResourceSpecificPredicate(String policy21) {
    if (policy21 == null) {
      throw new IllegalArgumentException();
    }
    for (String predicate : _httpPolicyPredicates) {
      // Plain substring test, so any occurrence of a listed class name in the expression text
      // counts.
      if (policy21.contains(predicate)) {
        return true;
      }
    }
    return false;
  }

  private URLResource getURLResource21(String proxyURI)
  {
    if (proxyURI == null) {
      throw new IllegalArgumentException();
    }
    // The kernel application name, the proxy URI and "/" are passed, with null HTTP method and
    // transport type.
    String uriArg = "/";
    String httpMethod = null;
    String transportType = null;
    return new URLResource(_ALSB_kernelApplicationName, proxyURI, uriArg, httpMethod, transportType);
  }

  private ALSBProxyServiceResource getTransportLevelResource25(Ref ref)
  {
    if (ref == null) {
      throw new IllegalArgumentException();
    }
    // The path comes from the parent ref's full name and the proxy from the local name, with the
    // transport-level action invoke.
    String path = ref.getParentRef().getFullName();
    String proxy = ref.getLocalName();
    String action = "invoke";
    return new ALSBProxyServiceResource(path, proxy, action);
  }

  private ProxyServiceResource getWssLevelResource21(Ref proxy) {
    if (proxy == null) {
      throw new IllegalArgumentException();
    }
    // The 2.1 WSS-level resource is identified by the proxy's global name and no operation.
    return new ProxyServiceResource(proxy.getGlobalName(), null);
  }

  private ALSBProxyServiceResource getWssLevelResource25(Ref ref,
                                                         String operation)
  {
    if (ref == null) {
      throw new IllegalArgumentException();
    }
    String path = ref.getParentRef().getFullName();
    String proxy = ref.getLocalName();
    // A null operation names the proxy-level wss-invoke resource; a non-null one names that single
    // operation.
    String action = "wss-invoke";
    return new ALSBProxyServiceResource(path, proxy, action, operation);
  }

  private static String getProxyURI(ServiceDefinition def) {
    if (def == null) {
      throw new IllegalArgumentException();
    }
    EndPointConfiguration endpoint = def.getEndpointConfig();
    if (endpoint != null) {
      URIType[] uriArray = endpoint.getURIArray();
      // Only a single, non-null URI is used; zero or several URIs give null, which skips HTTP
      // policy migration.
      if ((uriArray != null) && (uriArray.length == 1) &&
          (uriArray[0] != null)) {
        return uriArray[0].getValue();
      }

    }
    return null;
  }

  //-----------------------------------------------------------------------------------------------
  // Support for Service Callout changes
  //
  // wsCallout actions with an exactly-once quality of service or with transport headers
  // are rewritten by the ServiceCalloutUpgrader XQuery
  //-----------------------------------------------------------------------------------------------
  private static final String _SVC_CALLOUT_TNS = "http://www.bea.com/wli/sb/stages/transform/config";
  private static final QName _SVC_CALLOUT_QNAME_ACTION = new QName(_SVC_CALLOUT_TNS, "wsCallout");
  private static final QName _SVC_CALLOUT_QNAME_QOS = new QName(_SVC_CALLOUT_TNS, "qualityOfService");
  private static final QName _SVC_CALLOUT_QNAME_HEADERS = new QName(_SVC_CALLOUT_TNS, "transport-header");
  private static final QName _SVC_CALLOUT_QNAME_VAR = new QName(null, "callout");
  private XQueryExecutor _svcCalloutUpgrader;

  private void initServiceCalloutUpgrader() {
    try {
      // The script is read as UTF-8 from the classpath; any failure, including a missing resource,
      // becomes an IllegalStateException.
      InputStream is = getClass().getResourceAsStream("/xqresources/ServiceCalloutUpgrader.xq");
      byte[] bytes = IOUtils.getBytes(is, true);
      String xquery = new String(bytes, "utf-8");
      _svcCalloutUpgrader = XQueryExecutor.create(xquery);
    } catch(Exception e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  private boolean upgradeServiceCallout(ServiceDefinition svcDef) throws Exception {
    boolean upgraded = false;
    RouterType router = svcDef.getRouter();
    // Only a proxy with a router is scanned; each stage's action sequence is searched for
    // wsCallout elements.
    if (router != null) {
      // for each stage, fix service callout in stage actions
      for (PipelineType pipeline : router.getPipelineArray()) {
        for (BaseStageType stage : pipeline.getStageArray()) {
          ActionSeqType actions = stage.getActions();
          if (actions != null) {
            upgraded |= upgradeServiceCallout(actions);
          }
        }
      }
    }
    return upgraded;
  }

  private boolean upgradeServiceCallout(ActionSeqType actions) throws Exception {
    boolean upgraded = false;
    XmlCursor cursor = actions.newCursor();
    try {
      // level counts open elements from the actions element downward; the walk stops when it
      // returns to 0, at the end token of the actions element itself.
      int level = 0;
      XmlCursor.TokenType token = cursor.currentTokenType();
      do {
        if (token.isStart()) {
          ++level;
          // Upgrade service callout
          if (_SVC_CALLOUT_QNAME_ACTION.equals(cursor.getName())) {
            upgraded |= upgradeServiceCallout(cursor.getObject());
            cursor.toEndToken();
            --level;
          }
        }else if (token.isEnd()) {
          if (--level == 0) {
            break;
          }
        }
        token = cursor.toNextToken();
      } while(true);
    } finally {
      cursor.dispose();
    }
    return upgraded;
  }

  private boolean upgradeServiceCallout(XmlObject wsCallout) throws Exception {
    // check upgrade is required
    XmlCursor cursor = wsCallout.newCursor();
    try {
      boolean upgrade = false;

      // check 'exactly once' qos
      cursor.push();
      // The position is pushed before toChild and popped after, so the transport-header check
      // starts again from the wsCallout element.
      if (cursor.toChild(_SVC_CALLOUT_QNAME_QOS)) {
        String value = cursor.getTextValue();
        // An upgrade is needed when the quality of service is exactly-once or when at least one
        // transport-header child exists.
        upgrade |= "exactly-once".equals(value);
      }
      cursor.pop();

      // check for transport headers
      upgrade |= cursor.toChild(_SVC_CALLOUT_QNAME_HEADERS);

      if (!upgrade) {
        return false;
      }
    } finally {
      cursor.dispose();
    }

    // perform upgrade
    Map<QName,Object> variables = Collections.<QName,Object>singletonMap(_SVC_CALLOUT_QNAME_VAR, wsCallout);
    // The XQuery gets the callout element as the variable callout, and its first result is taken
    // as the replacement.
    XmlObject newWsCallout = _svcCalloutUpgrader.executeXmlObject(null, variables, null)[0];
    cursor = newWsCallout.newCursor();
    try {
      // special handling if XQuery returns a document and not an element
      if (cursor.isStartdoc()) {
        // Stepping to the first child gives the root element, so set receives an element rather
        // than a document.
        cursor.toFirstChild();
        newWsCallout = cursor.getObject();
      }
    } finally {
      cursor.dispose();
    }
    // set replaces the original callout's content in the proxy copy with the rewritten one.
    wsCallout.set(newWsCallout);

    return true;
  }

  //UDDI - strip information
  private boolean uddiElementsStrip(ServiceDefinition def) {
    // Proxies drop these five registry elements outright; whichever of them are present are
    // removed and reported as a change.
    boolean updated = false;
    XmlCursor cur = def.getCoreEntry().newCursor();

    try {
      if (cur.toChild("http://www.bea.com/wli/sb/services", "registryName")) {
        cur.removeXml();
        updated = true;
        cur.dispose();
        // A new cursor on the core entry follows each removal, because after removeXml the cursor
        // no longer sits on the core entry and the next toChild must search its children again.
        cur = def.getCoreEntry().newCursor();
      }

      if (cur.toChild("http://www.bea.com/wli/sb/services", "uddiServiceKey")) {
        cur.removeXml();
        updated = true;
        cur.dispose();
        cur = def.getCoreEntry().newCursor();
      }

      if (cur.toChild("http://www.bea.com/wli/sb/services", "uddiServiceName")) {
        cur.removeXml();
        updated = true;
        cur.dispose();
        cur = def.getCoreEntry().newCursor();
      }

      if (cur.toChild("http://www.bea.com/wli/sb/services", "modifiedTimeInRegistry")) {
        cur.removeXml();
        updated = true;
        cur.dispose();
        cur = def.getCoreEntry().newCursor();
      }

      if (cur.toChild("http://www.bea.com/wli/sb/services", "timeImportedFromRegistry")) {
        cur.removeXml();
        updated = true;
        cur.dispose();
        cur = def.getCoreEntry().newCursor();
      }
    } finally {
      cur.dispose();
    }
    return updated;
  }

  // UDDI WSDL Import information is moved to "UDDI Group" in <ServiceEntry> scheme
  // The UDDI elements found directly under the service entry are removed and
  // their values are moved to <ServiceEntry><UDDIConfiguration>
  private boolean uddiElementsUpgrade(ServiceDefinition def) throws Exception {
    def.getEndpointConfig();
    boolean updated = false;
    String registryName = null;
    String uddiServiceKey = null;
    String uddiServiceName = null;
    String modifiedTimeInRegistry = null;
    String timeImportedFromRegistry = null;
    // Same removal pattern as uddiElementsStrip, but each element's text is captured before
    // removal so it can be moved.
    XmlCursor cur = def.getCoreEntry().newCursor();

    try {
      if (cur.toChild("http://www.bea.com/wli/sb/services", "registryName")) {
        registryName = cur.getTextValue();
        cur.removeXml();
        updated = true;
        cur.dispose();
        cur = def.getCoreEntry().newCursor();
      }

      if (cur.toChild("http://www.bea.com/wli/sb/services", "uddiServiceKey")) {
        uddiServiceKey = cur.getTextValue();
        cur.removeXml();
        updated = true;
        cur.dispose();
        cur = def.getCoreEntry().newCursor();
      }

      if (cur.toChild("http://www.bea.com/wli/sb/services", "uddiServiceName")) {
        uddiServiceName = cur.getTextValue();
        cur.removeXml();
        updated = true;
        cur.dispose();
        cur = def.getCoreEntry().newCursor();
      }

      if (cur.toChild("http://www.bea.com/wli/sb/services", "modifiedTimeInRegistry")) {
        modifiedTimeInRegistry = cur.getTextValue();
        cur.removeXml();
        updated = true;
        cur.dispose();
        cur = def.getCoreEntry().newCursor();
      }

      if (cur.toChild("http://www.bea.com/wli/sb/services", "timeImportedFromRegistry")) {
        timeImportedFromRegistry = cur.getTextValue();
        cur.removeXml();
        updated = true;
        cur.dispose();
        cur = def.getCoreEntry().newCursor();
      }
    } finally {
      cur.dispose();
    }

    // The UDDI configuration group is created only if some element was found; the two times are
    // parsed as Long, so non-numeric text throws and the service upgrade fails.
    if (updated) {
      if (!def.getCoreEntry().isSetUddiConfiguration()) {
        def.getCoreEntry().addNewUddiConfiguration();
      }
      if (registryName != null)
        def.getCoreEntry().getUddiConfiguration().setRegistryName(registryName);

      if (uddiServiceKey != null)
        def.getCoreEntry().getUddiConfiguration().setUddiServiceKey(uddiServiceKey);

      if (uddiServiceName != null)
        def.getCoreEntry().getUddiConfiguration().setUddiServiceName(uddiServiceName);

      if (modifiedTimeInRegistry != null)
        def.getCoreEntry().getUddiConfiguration().setModifiedTimeInRegistry(new Long(modifiedTimeInRegistry));

      if (timeImportedFromRegistry != null)
        def.getCoreEntry().getUddiConfiguration().setTimeImportedFromRegistry(new Long(timeImportedFromRegistry));
    }

    return updated;
  }

  // UDDI WSDL Import information is moved to "UDDI Group" in <ServiceEntry> scheme
  // A new property bindingKey is added as part of the above group
  private boolean uddiBindingKeyUpgrade(ServiceDefinition def, String bindingName) throws Exception {
    // Always reports a change, since the binding key is set unconditionally.
    boolean updated = true;

    // The group is created when absent, e.g. when uddiElementsUpgrade found no UDDI elements to
    // move.
    if (!def.getCoreEntry().isSetUddiConfiguration())
      def.getCoreEntry().addNewUddiConfiguration();

    // Fake up the bindingKey value from the binding name
    def.getCoreEntry().getUddiConfiguration().setBindingKey(UDDI_BINDING_UPGRADE_PREFIX + bindingName);

    return updated;
  }
}
