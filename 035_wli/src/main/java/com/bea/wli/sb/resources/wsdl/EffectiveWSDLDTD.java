/*
 * Builds a derived "effective WSDL" for a proxy or business service. This is the service's WSDL
 * cut down to the one service, port, binding and port type it uses. Binding transports, endpoint
 * addresses, inlined policies and MTOM policy references are rewritten to match the service's
 * endpoint and policy configuration. computeData maps the derived ref back to the service ref,
 * loads the service definition and its WSDL, then hands off to createEffectiveWSDLForService,
 * which round-trips the WSDL through an XmlBeans document, follows one of three paths (transport
 * typed, any-SOAP, or SOAP/XML), rewrites port addresses, computes the effective WS-Policy and
 * loads dependencies. Failures are recorded as a cause on the returned EffectiveWSDL rather than
 * thrown. The standard MTOM policy pieces live in static fields that initStdMtomPolicy fills
 * lazily and all instances share.
 */
package com.bea.wli.sb.resources.wsdl;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.impl.ReferenceMap;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.resources.config.WsdlRef;
import com.bea.wli.sb.resources.schema.SchemaRepository;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlTypeHelper;
import com.bea.wli.sb.resources.wspolicy.WsPolicyRepository;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.service.binding.ServiceBinding;
import com.bea.wli.sb.security.wss.PolicyAdvertisementException;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.service.security.ServiceBindingHelper;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.QualifiedNameType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.bindings.config.SoapBindingType;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.util.BindingTypeInfoUtil;
import com.bea.wli.sb.util.ClassHack;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.wsdl.SBCustomBindingHelper;
import com.bea.wli.sb.wsdl.WsdlDefinitionHelper;
import com.bea.wli.sb.wsdl.WsdlText;
import com.bea.wli.sb.wsdl.extension.SBExtensionHelper;
import com.bea.wli.sb.wsdl.extension.http.HttpBindingExtension;
import com.bea.wli.sb.wsdl.extension.http.HttpBindingOperationExtension;
import com.bea.wli.sb.wsdl.extension.sb.SBAddress;
import com.bea.wli.sb.wsdl.extension.sb.SBBinding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.xml.sax.InputSource;
import org.xmlsoap.schemas.wsdl.DefinitionsDocument;
import org.xmlsoap.schemas.wsdl.TBinding;
import org.xmlsoap.schemas.wsdl.TDefinitions;
import org.xmlsoap.schemas.wsdl.TPort;
import org.xmlsoap.schemas.wsdl.TPortType;
import org.xmlsoap.schemas.wsdl.TService;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.wsee.mtom.internal.OptimizedMimeSerialization;
import weblogic.wsee.policy.deployment.PolicyReferenceWsdlExtension;
import weblogic.wsee.policy.deployment.PolicyWsdlExtension;
import weblogic.wsee.policy.deployment.UsingPolicy;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.policy.framework.PolicyStatement;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlFactory;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlPortType;
import weblogic.wsee.wsdl.WsdlService;
import weblogic.wsee.wsdl.builder.WsdlDefinitionsBuilder;
import weblogic.wsee.wsdl.builder.WsdlServiceBuilder;
import weblogic.wsee.wsdl.http.HttpAddress;
import weblogic.wsee.wsdl.soap11.SoapAddress;
import weblogic.wsee.wsdl.soap11.SoapBinding;
import weblogic.wsee.wsdl.soap12.Soap12Address;
import weblogic.wsee.wsdl.soap12.Soap12Binding;

/**
 * A Derived Type definition to handle Proxy and Business services WSDL
 */
public class EffectiveWSDLDTD extends DefaultDerivedTypeDef<EffectiveWSDL>
{
  /**
   * Shared debug logger; every debug message in this class is guarded by isDebugEnabled, and
   * getDebugLogger exposes it to other classes.
   */
  private static final DebugLogger c_debugLogger = ALSBDebug.getWsdlDebug();

  /**
   * Type id of the derived resource; toEffectiveWSDLRef produces refs of this type and
   * toServiceRef rejects any other.
   */
  public static final String TYPEID = "EffectiveWSDLDerivedType";

  /**
   * Joins the service local name and its type id inside the derived ref's local name, e.g. proxy
   * "Orders" becomes "Orders.ProxyService"; toServiceRef splits on the last occurrence.
   */
  private static final char SEPARATOR = '.';

  /**
   * Zero-length arrays passed to the XmlBeans set*Array calls when nothing is kept, and used as
   * the element-type template for toArray.
   */
  private static final TService[] EMPTY_SERVICE = new TService[0];
  private static final TPort[] EMPTY_PORT = new TPort[0];
  private static final TBinding[] EMPTY_BINDING = new TBinding[0];
  private static final TPortType[] EMPTY_PORTTYPE = new TPortType[0];

  /**
   * Null until initStdMtomPolicy parses mtomPolicyWsdlStr; these three fields are static, filled
   * once and then shared by all instances.
   */
  private static WsdlDefinitions mtomPolicyDef = null;
  private static PolicyStatement mtomPolicyStmt = null;
  private static UsingPolicy usePolicyExtn = null;

  /**
   * Small WSDL whose only content is a UsingPolicy element and a policy with id "Mtom.xml" holding
   * one OptimizedMimeSerialization assertion; initStdMtomPolicy parses it to obtain those two
   * extensions.
   */
  private static final String mtomPolicyWsdlStr =
    "<?xml version='1.0' encoding='UTF-8'?>\n" +
    "<s1:definitions name=\"MtomServiceServiceDefinitions\" \n" +
    "                xmlns:s0=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd\" \n" +
    "                xmlns:s1=\"http://schemas.xmlsoap.org/wsdl/\" \n" +
    "                xmlns:wsp=\"http://schemas.xmlsoap.org/ws/2004/09/policy\"\n" +
    "                xmlns:wssp=\"http://www.bea.com/wls90/security/policy\">\n" +
    "                \n" +
    "  <wsp:UsingPolicy s1:Required=\"true\"/>\n" +
    "  <wsp:Policy s0:Id=\"Mtom.xml\">\n" +
    "    <wsoma:OptimizedMimeSerialization xmlns:wsoma=\"http://schemas.xmlsoap.org/ws/2004/09/policy/optimizedmimeserialization\"/>\n" +
    "  </wsp:Policy>\n" +
    "\n" +
    "</s1:definitions>";

  /**
   * Turns a WSDL resource ref into the URI it is loaded from; NOTYPE_REWRITER wraps the same kind
   * of rewriter and is chosen when _noTypes is true.
   */
  private static UriRewriter REWRITER = new ServiceBusUriRewriter();
  private static UriRewriter NOTYPE_REWRITER = new WsdlResourceHandle.NoTypeUriRewriter(new ServiceBusUriRewriter());

  /**
   * Set once by the constructor; when true, computeData loads the service WSDL through
   * NOTYPE_REWRITER instead of REWRITER.
   */
  private boolean _noTypes;

  public static DebugLogger getDebugLogger() { return c_debugLogger; }

  /**
   * Builds the derived ref with the same parent, type TYPEID and local name
   * "<localName>.<typeId>". Any type other than ProxyService or BusinessService throws
   * IllegalArgumentException.
   */
  public static Ref toEffectiveWSDLRef(Ref ref)
  {
    if (!ref.getTypeId().equals("ProxyService") &&
            !ref.getTypeId().equals("BusinessService"))
    {
      throw new IllegalArgumentException("Business Service or Proxy Service type expected '" + ref.getTypeId() + "' was found");
    }
    return Ref.makeResourceRef(TYPEID, ref.getParentRef(), ref.getLocalName() + SEPARATOR + ref.getTypeId());
  }

  /**
   * Inverse of toEffectiveWSDLRef, e.g. "a.b.BusinessService" yields local name "a.b" and type
   * "BusinessService". It throws IllegalArgumentException for a wrong type id, a missing
   * separator, or a suffix other than ProxyService or BusinessService.
   */
  public static Ref toServiceRef(Ref effWsdlRef)
  {
    if (!effWsdlRef.getTypeId().equals(TYPEID))
      throw new IllegalArgumentException("Effective WSDL type expected '" + effWsdlRef.getTypeId() + "' was found");
    // lastIndexOf rather than indexOf, because the service local name itself may contain the
    // separator character.
    int index = effWsdlRef.getLocalName().lastIndexOf(SEPARATOR);
    if (index == -1)
      throw new IllegalArgumentException("Malformed reference to Effective WSDL object. Separator '" + SEPARATOR + "' not found.");
    String originalLocalName = effWsdlRef.getLocalName().substring(0, index);
    String originalTypeId = effWsdlRef.getLocalName().substring(index + 1);
    if (!originalTypeId.equals("ProxyService") &&
            !originalTypeId.equals("BusinessService"))
    {
      throw new IllegalArgumentException("Business Service or Proxy Service type expected '" + originalTypeId + "' was found");
    }
    return Ref.makeResourceRef(originalTypeId, effWsdlRef.getParentRef(), originalLocalName);
  }

  /**
   * Constructor for use within derived types.  The type id will be
   * {@link #TYPEID}, and {@link #toServiceRef} will be the inverse of {@link #toEffectiveWSDLRef}.
   */
  public EffectiveWSDLDTD()
  {
    // Uses the standard type id and the normal URI rewriter.
    this(TYPEID, false);
  }

  /**
   * A protected constructor for customizing the typeid and toServiceRef functions.
   * @param typeId type id of this derived type
   * @param noTypes whether the WSDL is resolved through the no-types URI rewriter
   */
  protected EffectiveWSDLDTD(String typeId, boolean noTypes)
  {
    super(typeId);
    this._noTypes = noTypes;
  }

  /**
   * Hook through which isValidRef and computeData map a derived ref to its service ref; a subclass
   * built with the protected constructor can override it to match its own type id.
   */
  protected Ref toServiceRefInternal(Ref derivedRef) {
    return toServiceRef(derivedRef);
  }

  /**
   * A malformed derived ref throws from toServiceRef instead of returning false; a well-formed one
   * is judged by isValidReference.
   */
  public boolean isValidRef(Ref effWsdlRef)
  {
    Ref ref = toServiceRefInternal(effWsdlRef);
    return isValidReference(ref);
  }

  /**
   * Stricter than isValidReference. It also requires the service, its WSDL resource, every ref the
   * reference map links to that WSDL, and every external WS-Policy ref to exist with valid
   * diagnostics. A NotFoundException from any lookup gives false; other exceptions propagate.
   */
  public static boolean canCompute(Ref ref)
  {
    try
    {
      if (!isValidReference(ref))
        return false;

      /*
       *  These exception are thrown only if the ref is invalid or if the resource doesn't exist
       */
      ConfigService configSvc = ALSBConfigService.get().getConfigService();
      ConfigContext context = configSvc.getConfigContext();

      Metadata md = context.getMetadata(ref);
      ServiceTypeChoice.Enum type = (ServiceTypeChoice.Enum)md.getSummary().getAttribute("_nonindexable_servicetype");
      boolean wsdlBased = (Boolean)md.getSummary().getAttribute("wsdlbased");
      // Same acceptance rule as isValidReference: the service is WSDL based or is abstract SOAP,
      // abstract XML or mixed.
      if (!wsdlBased &&
          type != ServiceTypeChoice.ABSTRACT_SOAP &&
          type != ServiceTypeChoice.ABSTRACT_XML &&
          type != ServiceTypeChoice.MIXED)
        return false;

      if (!_isValidResource(configSvc, ref))
        return false;

      CommonServiceRepository svcRepo = CommonServiceRepository.getRepositoryFor(ref);
      ServiceDefinition svcDef = svcRepo.getEntry(ref, false);
      BindingType binding = svcDef.getCoreEntry().getBinding();
      // Only a concrete WSDL-based binding has a WSDL resource to validate; transport-typed,
      // any-SOAP, abstract XML and mixed services skip this block.
      if (!isTransportTyped(binding) && !isAnySoapType(binding) && binding.getType() != ServiceTypeChoice.ABSTRACT_XML && binding.getType() != ServiceTypeChoice.MIXED)
      {
        Ref wsdlRef = getWsdlRef(binding);
        if (wsdlRef == null)
          return false;
        if (!_isValidResource(configSvc, wsdlRef))
          return false;

        // Each resource the config reference map relates to the WSDL must also be valid; a null
        // list means none.
        List<Ref> deps = getDependents(configSvc, wsdlRef);
        if (deps != null)
        {
          for (Ref depRef : deps)
          {
            if (!_isValidResource(configSvc, depRef))
              return false;
          }
        }
      }

      // Policies referenced from outside the service definition, as the converter reports them,
      // must be present and valid as well; a null set is treated as none.
      ServicePolicyConfigManager.Converter converter = ServicePolicyConfigManager.getConverter(svcDef);
      Set<Ref> wspolicyRefs = converter.getPolicyExternalReferences(svcDef);
      if (wspolicyRefs != null)
      {
        for (Ref r : wspolicyRefs)
        {
          if (!_isValidResource(configSvc, r))
            return false;
        }
      }
      return true;
    }
    catch (NotFoundException nfe)
    {
      if (c_debugLogger.isDebugEnabled())
        c_debugLogger.debug("Exception when trying to determine if effective WSDL can be computed.", nfe);
      return false;
    }
  }

  /**
   * Accepts only an existing ProxyService or BusinessService whose metadata marks it WSDL based or
   * whose service type is abstract SOAP, abstract XML or mixed; a NotFoundException yields false.
   */
  public static boolean isValidReference(Ref ref)
  {
    ConfigService configSvc = ALSBConfigService.get().getConfigService();
    ConfigContext context = configSvc.getConfigContext();

    // Existence is tested first so the metadata lookup is made only for a ref present in the
    // config.
    if (!context.exists(ref))
      return false;

    try
    {
      if (!"ProxyService".equals(ref.getTypeId()) &&
          !"BusinessService".equals(ref.getTypeId()))
        return false;

      Metadata md = context.getMetadata(ref);
      ServiceTypeChoice.Enum type = (ServiceTypeChoice.Enum)md.getSummary().getAttribute("_nonindexable_servicetype");
      return type == ServiceTypeChoice.ABSTRACT_SOAP ||
          type == ServiceTypeChoice.ABSTRACT_XML ||
          type == ServiceTypeChoice.MIXED ||
          (Boolean)md.getSummary().getAttribute("wsdlbased");
    }
    catch (NotFoundException nfe)
    {
      if (c_debugLogger.isDebugEnabled())
        c_debugLogger.debug("Exception when trying to make sure all references are valid whilie computing effective WSDL.", nfe);
      return false;
    }
  }

  /**
   * A missing resource is invalid. For proxy, business, WSDL and Policy types the diagnostics must
   * also be absent or of Valid severity; resources of any other type only need to exist.
   */
  private static boolean _isValidResource(ConfigService configSvc, Ref ref) throws NotFoundException
  {
    if (!configSvc.getConfigContext().exists(ref))
      return false;
    if ("ProxyService".equals(ref.getTypeId()) ||
        "BusinessService".equals(ref.getTypeId()) ||
        "WSDL".equals(ref.getTypeId()) ||
        "Policy".equals(ref.getTypeId()))
    {
      Diagnostics diagnostics = configSvc.getConfigContext().getDiagnostics(ref);
      if (diagnostics != null && diagnostics.getSeverity() != Diagnostic.Severity.Valid)
      {
        if (c_debugLogger.isDebugEnabled())
        {
          c_debugLogger.debug("Error in one of the referenced component. Can not compute effective WSDL.");
          c_debugLogger.debug(diagnostics.toString());
        }
        return false;
      }
    }
    return true;
  }

  /**
   * Replaces the WSDL on the given object and returns that same object.
   */
  public static EffectiveWSDL updateWsdlDefinition( EffectiveWSDL effWSDL, WsdlDefinitions wsdl)
  {
    effWSDL.setWsdl(wsdl);
    return effWSDL;
  }

  /**
   * Compute an effective WSDL object for the specified service, which may be Proxy Service
   * or Business Service object reference.
   * @param ref reference to the effective WSDL of a Proxy or Business Service.
   * @return effective WSDL for the service
   */
  @Override
  public EffectiveWSDL computeData(Ref ref) {
    // The incoming ref is the derived ref; from here on ref is the service ref, and it is the one
    // stored on the EffectiveWSDL.
    ref = toServiceRefInternal(ref);
    ServiceDefinition svcDef = null;
    WsdlDefinitions wsdl = null;
    WebServicePolicyConfiguration wspolicyConfig = null;
    EffectiveWSDL ewsdl = new EffectiveWSDL(ref);

    try {
      CommonServiceRepository svcRepo = CommonServiceRepository.getRepositoryFor(ref);
      svcDef = svcRepo.getEntry(ref, false);
      if (svcDef == null) 	{
        ewsdl.setCause(new IllegalStateException( "Could not load the service"));
        return ewsdl;
      }
      BindingType binding = svcDef.getCoreEntry().getBinding();
      // Picks the WSDL source: a fixed WSDL for any-SOAP services, a generated WSDL for
      // transport-typed web service bindings, otherwise the referenced WSDL resource. Abstract XML
      // and mixed services get only an effective policy.
      if ( binding.getType() == ServiceTypeChoice.ABSTRACT_SOAP) {
        wsdl = WsdlDefinitionHelper.getWsdlForAnySoap();
      } else if (binding instanceof WebServiceBindingType) {
        if (binding.isSetTransportTyped() && binding.getTransportTyped())
          wsdl = WsdlDefinitionHelper.getWsdlDefinitions(ref, svcDef);
        else {
          // A missing WSDL ref raises IllegalArgumentException, which the generic catch below
          // records as the cause.
          Ref wsdlRef = XmlRefHelper.toRef(((WebServiceBindingType)binding).getWsdl(), true);
          if (wsdlRef == null)
            throw new IllegalArgumentException("missing WsdlRef in WebServiceBinding");
          // The rewriter turns the resource ref into a URI that WsdlDefinitionHelper can load.
          String wsdlUri = _noTypes ? NOTYPE_REWRITER.getUri(wsdlRef) : REWRITER.getUri(wsdlRef);
          wsdl = WsdlDefinitionHelper.getWsdlDefinitions(wsdlUri);
        }
      } else if (binding.getType() == ServiceTypeChoice.ABSTRACT_XML || binding.getType() == ServiceTypeChoice.MIXED) {
        ServicePolicyConfigManager.Converter converter = ServicePolicyConfigManager.getConverter(svcDef);
        wspolicyConfig = converter.convert(svcDef);

        // Returns at once, since abstract XML and mixed services have no binding or port to
        // rewrite.
        return createEffectiveWSDLForNonWSDLService(ref, wspolicyConfig);
      }
      // A null WSDL is stored and marked with a cause so that the isInError check below stops
      // processing.
      ewsdl.setWsdl(wsdl);
      if (wsdl == null)
        ewsdl.setCause(new IllegalStateException( "Could not load the wsdl"));
    } catch (NotFoundException nfe) {
      ewsdl.setCause(nfe);
    } catch (WsdlException wse) {
      ewsdl.setCause(wse);
    } catch (Exception e) {
      ewsdl.setCause(e);
    }

    // Nothing more is computed after a failed load; the partial object is returned with its cause.
    if (ewsdl.isInError()) {
      if ( c_debugLogger.isDebugEnabled() )
        c_debugLogger.debug( "Effective WSDL is in error, returning whatever computed so far." );
      return ewsdl;
    }

    BindingType bindingType = null;
    EndPointConfiguration epc = null;
    try {
      if ( svcDef.getCoreEntry() == null ) {
        ewsdl.setCause(new IllegalStateException( "Could not load the service"));
      }
      bindingType = svcDef.getCoreEntry().getBinding();
      epc = svcDef.getEndpointConfig();
      ServicePolicyConfigManager.Converter converter = ServicePolicyConfigManager.getConverter(svcDef);
      // The policy configuration is converted and stored before the effective WSDL is built,
      // because createEffectiveWSDLForService needs it for policy inlining.
      wspolicyConfig = converter.convert(svcDef);
      ewsdl.setWSPolicyConfig(wspolicyConfig);
    } catch ( Exception wse ) {
      ewsdl.setCause(wse);
    }

    if (ewsdl.isInError()) {
      if ( c_debugLogger.isDebugEnabled() )
        c_debugLogger.debug( "Effective WSDL is in error, returning whatever computed so far." );
      return ewsdl;
    }

    // Replaces ewsdl with a new object; the policy configuration is carried into it by
    // createEffectiveWSDLForService.
    ewsdl = createEffectiveWSDLForService(ref, wsdl, bindingType, epc, wspolicyConfig);

    // MTOM handling runs last so it edits the final WSDL and binding held by the new object.
    addMtomPolicy(ewsdl,svcDef);

    if (c_debugLogger.isDebugEnabled() && ewsdl.isInError())
      c_debugLogger.debug( "[Warn] Error while computing effective WSDL. See nested exception trace.", ewsdl.getCause() );
    return ewsdl;
  }

  /**
   * Makes the binding's MTOM policy references match the service's XOP/MTOM setting. When enabled,
   * it makes sure the binding references an MTOM policy, adding the standard "Mtom.xml" policy to
   * the WSDL if no policy has that id. When disabled, it drops references to every MTOM policy. An
   * incomplete effective WSDL without a binding is skipped silently.
   */
  private void addMtomPolicy(EffectiveWSDL ewsdl, ServiceDefinition svcDef) {
    try {
      WsdlDefinitions wsdl = ewsdl.getWsdl();
      if (svcDef.getCoreEntry().isSetXopMtom() && svcDef.getCoreEntry().getXopMtom().getIsEnabled()) {

        Map<PolicyWsdlExtension, List<String>> mtomExtns = getMTOMPolicyExtensions(wsdl);
        List<URI> policyIds = getMtomPolicyExtensionIDs(mtomExtns);
        // A reference to any MTOM policy counts, whatever its id; e.g. a binding already
        // referencing "#MyMtom", whose policy holds an OptimizedMimeSerialization assertion, is
        // left unchanged.
        boolean alreadyHasMtomPolicyRef = hasMtomPolicyRefs(ewsdl.getBinding(), policyIds);
        if (!alreadyHasMtomPolicyRef) {
          // Whether the WSDL has UsingPolicy is read before anything is added, so
          // putMTOMPolicyExtn adds the shared UsingPolicy extension only when the WSDL had none.
          boolean hasStandardMTOMPolicyExtn = hasStandardMTOMPolicyExtension(wsdl);
          boolean hasUsePolicyExtn = hasUsingPolicyExtension(wsdl);
          if (!hasStandardMTOMPolicyExtn) {
            // if MTOM with standard policy not available, add it
            initStdMtomPolicy();
            // Mtom.xml not present yet, so add it
            putMTOMPolicyExtn(wsdl, hasUsePolicyExtn);
          }
          // now that mtom policy extn is present, put mtom policy ref
          putMtomPolicyRef(ewsdl.getBinding());
        }
      } else {
        // when XOP/MTOM is disabled, remove any existing related policy references from the wsdl
        removeAllMtomPolicyRefs(wsdl, ewsdl.getBinding());
      }
    } catch (URISyntaxException e) {
      // URI and WSDL parse failures become the cause; the WSDL may already be partly modified at
      // that point.
      ewsdl.setCause(e);
    } catch (WsdlException e) {
      ewsdl.setCause(e);
    } catch (IncompleteEffectiveWSDLException e) {
      // ignore
    }
  }

  /**
   * Adds the standard MTOM policy statement to a policy extension of the WSDL, creating one if
   * none exists, and adds the shared UsingPolicy extension when asked. initStdMtomPolicy must have
   * run first to fill the static statement and extension.
   */
  public static void putMTOMPolicyExtn(WsdlDefinitions wsdl, boolean hasUsePolicyExtn) {

    PolicyWsdlExtension pextn = null;
    List extensionList = wsdl.getExtensionList("Policy");
    if (extensionList != null) {
      Iterator itr = extensionList.iterator();

      // The last matching extension wins, so with several policy extensions the statement goes
      // into the last one listed.
      while (itr != null && itr.hasNext())
      {
        WsdlExtension extn = (WsdlExtension) itr.next();
        if (extn instanceof PolicyWsdlExtension)
          pextn = (PolicyWsdlExtension) extn;
      }
    }
    if (pextn == null) {
      pextn = new PolicyWsdlExtension();
      wsdl.putExtension(pextn);
    }
    pextn.addPolicy(mtomPolicyStmt);
    if (!hasUsePolicyExtn && usePolicyExtn!= null) {
      wsdl.putExtension(usePolicyExtn);
    }
  }

  /**
   * Maps each policy extension in the WSDL to the ids of its policies whose normalized form has an
   * OptimizedMimeSerialization alternative. Extensions without such a policy are absent from the
   * map, and policies that fail to normalize are skipped.
   */
  public static Map<PolicyWsdlExtension, List<String>> getMTOMPolicyExtensions(WsdlDefinitions wsdl) {
    List extensionList = wsdl.getExtensionList("Policy");
    Map<PolicyWsdlExtension, List<String>> mtomExtns = new HashMap<PolicyWsdlExtension, List<String>>();
    if (extensionList != null) {
      Iterator itr = extensionList.iterator();
      while (itr != null && itr.hasNext()) {
        WsdlExtension extn = (WsdlExtension) itr.next();
        if (extn instanceof PolicyWsdlExtension) {
          Map policies = ((PolicyWsdlExtension) extn).getPolicies();
          if (policies != null && policies.size() > 0) {
            // One id list per extension; putting the same list again on each further match only
            // refreshes that map entry.
            List<String> mtomIds = new ArrayList<String>();
            for (Object o : policies.entrySet()) {
              Object value = ((Map.Entry) o).getValue();

              // check whether this statement is an mtom policy
              if (value instanceof PolicyStatement) {
                PolicyStatement ps = (PolicyStatement) value;
                try {
                  // Normalizing flattens the policy into alternatives, so an MTOM assertion nested
                  // inside policy operators is still found.
                  NormalizedExpression ne = ps.normalize();
                  Set mtomPsSet = ne.getPolicyAlternatives(OptimizedMimeSerialization.class);

                  // it is mtom, keep a list of the policy element id, eg., Mtom.xml
                  if (mtomPsSet != null && mtomPsSet.size() > 0) {
                    mtomIds.add(ps.getId());
                    mtomExtns.put((PolicyWsdlExtension)extn, mtomIds);
                  }
                } catch (PolicyException e) {
                  // ignore
                }
              } // end if
            } // end for
          }
        }
      }
    }
    return mtomExtns;
  }

  /**
   * True only when some policy extension holds a PolicyStatement under the key "Mtom.xml"; MTOM
   * policies stored under other ids do not count.
   */
  public static boolean hasStandardMTOMPolicyExtension(WsdlDefinitions wsdl) {
    List extensionList = wsdl.getExtensionList("Policy");
    if (extensionList != null) {
      Iterator itr = extensionList.iterator();
      while (itr != null && itr.hasNext()) {
        WsdlExtension extn = (WsdlExtension) itr.next();
        if (extn instanceof PolicyWsdlExtension) {
          Map policies = ((PolicyWsdlExtension) extn).getPolicies();
          if (policies != null) {
            for (Object o : policies.entrySet()) {
              Object key = ((Map.Entry) o).getKey();
              Object value = ((Map.Entry) o).getValue();
              if (value instanceof PolicyStatement && key.equals("Mtom.xml"))
                return true;
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * True when the binding's PolicyReference extension lists a URI equal to one of policyIds.
   * Comparison is of whole URIs, so "#Mtom.xml" matches only "#Mtom.xml".
   */
  public static boolean hasMtomPolicyRefs(WsdlBinding binding, List<URI> policyIds) {
    WsdlExtension extension = binding.getExtension("PolicyReference");
    if (extension instanceof PolicyReferenceWsdlExtension) {
      PolicyReferenceWsdlExtension policyExtension = (PolicyReferenceWsdlExtension)extension;
      for (Object uri : policyExtension.getURIs()) {
        if (uri instanceof URI) {
          URI uRef = (URI) uri;
          for (URI uExt : policyIds) {
            if (uExt.equals(uRef)) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * Turns the map from getMTOMPolicyExtensions into local fragment URIs, e.g. id "Mtom.xml"
   * becomes "#Mtom.xml", the form binding policy references use. Ids that do not form a valid URI
   * are dropped, and a null map gives an empty list.
   */
  public static List<URI> getMtomPolicyExtensionIDs(Map<PolicyWsdlExtension, List<String>> mtomExtns) {
    List<URI> policyIds = new ArrayList<URI>();
    if (mtomExtns == null)
      return policyIds;

    for (Map.Entry<PolicyWsdlExtension, List<String>> entry : mtomExtns.entrySet()) {
      PolicyWsdlExtension policyWsdlExtension = entry.getKey();
      List<String> mtomIds = entry.getValue();
      // Walks the extension's own policy ids and keeps those in the MTOM list, so the order
      // follows the extension's key set.
      Set policyIdSet = policyWsdlExtension.getPolicies().keySet();
      if (policyIdSet != null) {
        Iterator itr = policyIdSet.iterator();
        while (itr != null && itr.hasNext()) {
          String id = (String) itr.next();
          try {
            if (mtomIds != null && mtomIds.contains(id))
              policyIds.add(new URI("#" + id));
          } catch (URISyntaxException e) {
            // ignore
          }
        }
      }
    }
    return policyIds;
  }

  /**
   * Compute an effective WSDL object for the specified service, which may be Proxy Service
   * or Business Service object reference.
   *
   * @param ref original reference to service for which we are computing effective WSDL. Can be Proxy or Business Service reference.
   * @param wsdl stores WSDL for the service
   * @return effective WSDL for the service
   */
  public static EffectiveWSDL createEffectiveWSDLForService(Ref ref, WsdlDefinitions wsdl, BindingType bindingType,
                                                            EndPointConfiguration epc, WebServicePolicyConfiguration wspolicyConfig) {
    EffectiveWSDL ewsdl = new EffectiveWSDL(ref);
    ewsdl.setWSPolicyConfig(wspolicyConfig);

    ewsdl.setWsdl(wsdl);
    // A null WSDL is recorded as the cause and returned before any transport or binding lookup.
    if (wsdl == null) {
      ewsdl.setCause(new IllegalStateException( "Null wsdl"));
      return ewsdl;
    }

    TransportProvider tp = getTransportProvider(epc);
    boolean isAnySoapType = bindingType.getType() == ServiceTypeChoice.ABSTRACT_SOAP;
    boolean isTransportTyped = isTransportTyped(bindingType);
    WsdlPort port = null;
    WsdlBinding binding = null;

    try {
      // Writes the WSDL to bytes and parses it back into a new definitions object; every later
      // edit in this method works on that parsed object.
      DefinitionsDocument doc = genXbean(wsdl);
      wsdl = genWseeWsdl(doc);
      // Unknown extensions are replaced after this round trip, and each path helper repeats the
      // step after its own round trip.
      wsdl = SBExtensionHelper.replaceUnknownWsdlExtensions(wsdl);
      ewsdl.setWsdl(wsdl);
      // Transport typed takes precedence over any-SOAP. Everything else goes through the SOAP/XML
      // path, which also prunes services, ports, bindings and port types.
      if (isTransportTyped) {
        getTransportTypedEffWsdl(ewsdl, wsdl, bindingType, epc);
      } else if (isAnySoapType) {
        getAnySoapEffWsdl(ewsdl, wsdl);
      } else {
        getSoapEffWsdl(ewsdl, wsdl, ref, bindingType, epc, tp);
      }
      // A helper that leaves the WSDL null ends processing here.
      if (ewsdl.getWsdl() == null)
        return ewsdl;
      wsdl = ewsdl.getWsdl();
    } catch (WsdlException wse) {
      ewsdl.setCause(wse);
    } catch (IOException ioe) {
      ewsdl.setCause(ioe);
    } catch (XmlException xe) {
      ewsdl.setCause(xe);
    } catch (IncompleteEffectiveWSDLException iewe) {
      //ignore
    } catch (RuntimeException re) {
      // IncompleteEffectiveWSDLException is swallowed and processing continues without a cause,
      // whereas a RuntimeException such as the IllegalArgumentException for a missing port returns
      // at once.
      ewsdl.setCause(re);
      return ewsdl;
    }

    try {
      // getBinding and getPort throw IncompleteEffectiveWSDLException while unset; the locals then
      // keep their previous values, possibly null.
      binding = ewsdl.getBinding();
    }
    catch (IncompleteEffectiveWSDLException e) {
      //ignore
    }

    try {
      port = ewsdl.getPort();
    }
    catch (IncompleteEffectiveWSDLException e) {
      //ignore
    }

    // it is possible to have null port at this point
    ServiceEffectivePolicy effectiveWSPolicy = computeServiceEffectivePolicy(ewsdl, bindingType, wspolicyConfig);

    // Read again because computeServiceEffectivePolicy may replace the WSDL, port and binding when
    // it inlines WSM_CUSTOM_POLICY_BINDINGS policies.
    try {
      binding = ewsdl.getBinding();
    }
    catch (IncompleteEffectiveWSDLException e) {
      //ignore
    }

    try {
      port = ewsdl.getPort();
    }
    catch (IncompleteEffectiveWSDLException e) {
      //ignore
    }

    try {
      // The second updatePorts pass has fixupPortAddresses set to true, so addresses now come from
      // the policy-aware lookup. The binding is then read back from the port.
      updatePorts(ref, tp, binding, port, bindingType, epc, effectiveWSPolicy, true);
      if (port != null) {
        binding = port.getBinding();
        ewsdl.setBinding(binding);
      } else {
        // With no port, null is stored explicitly and the binding is kept as last read.
        ewsdl.setPort(port);
        ewsdl.setBinding(binding);
      }
    } catch (WsdlException wse) {
      ewsdl.setCause(wse);
    }


    try {
      // Dependencies are loaded once the WSDL is final; a failure sets the cause, but the WSDL is
      // still returned.
      touchDependencies(wsdl, wspolicyConfig);
    } catch (URISyntaxException e) {
      ewsdl.setCause(e);
    } catch (NotFoundException e) {
      ewsdl.setCause(e);
    }

    return ewsdl;
  }

  /**
   * Only the repository lookups matter here; the returned entries are discarded. Dependency types
   * other than WSDL, XMLSchema and Policy are ignored, and a null WSDL does nothing.
   */
  private static void touchDependencies(WsdlDefinitions wsdl, WebServicePolicyConfiguration wspolicyConfig)
    throws URISyntaxException, NotFoundException
  {
    if (wsdl == null)
      return;

    // load every WSDL, schema and policy the effective WSDL depends on through its repository
    WsdlDependencyInfo wsdlDependencies = WsdlDependencyHelper.getWsdlDependencies(wsdl, wspolicyConfig);
    Set<Ref> refs = wsdlDependencies.getDependencyMap().keySet();
    for (Ref depRef : refs) {
      if (depRef.getTypeId().equals("WSDL")) {
        WsdlRepository.get().getEntry(depRef, false);
      } else if (depRef.getTypeId().equals("XMLSchema")) {
        SchemaRepository.get().getEntry(depRef, false);
      } else if (depRef.getTypeId().equals("Policy")) {
        WsPolicyRepository.get().getEntry(depRef, false);
      }
    }
  }

  /**
   * Applies the policy binding mode. Under WLS_CUSTOM_POLICY_BINDINGS, policies are inlined into
   * the current WSDL. Under WSM_CUSTOM_POLICY_BINDINGS, except for any-SOAP services, inlining
   * returns a new WSDL whose port and binding are looked up again. UsingPolicy is then added when
   * policies exist, the effective policy is stored and returned, and UsingPolicy is removed if
   * nothing remains to advertise. A null configuration returns null.
   */
  private static ServiceEffectivePolicy computeServiceEffectivePolicy(EffectiveWSDL ewsdl, BindingType bindingType, WebServicePolicyConfiguration wspolicyConfig) {
    ServiceEffectivePolicy effectiveWSPolicy = null;
    try {
      WsdlDefinitions wsdl = ewsdl.getWsdl();
      if (wspolicyConfig != null) {
        WSSProvider wssProvider = WSSProviderFactory.getProvider(wspolicyConfig.getMode());
        SecurityEffectivePolicyProvider effPolicyProvider = wssProvider.getSecurityEffectivePolicyProvider(wspolicyConfig.getMode());
        if (wspolicyConfig.getMode() == PolicyBindingMode.WLS_CUSTOM_POLICY_BINDINGS) {
          effPolicyProvider.inlinePolicies(ewsdl.getServiceRef(), wsdl, ewsdl.getPort(),  wspolicyConfig);
        } else if (wspolicyConfig.getMode() == PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS
                && bindingType.getType() != ServiceTypeChoice.ABSTRACT_SOAP) {
          wsdl = effPolicyProvider.inlinePolicies(ewsdl.getServiceRef(), wsdl, ewsdl.getPort(), wspolicyConfig);
          ewsdl.setWsdl(wsdl);
          // The port name from before inlining finds the matching port in the new WSDL; if it is
          // missing, both port and binding become null.
          QName portName = ewsdl.getPort().getName();
          if (wsdl.getPorts() != null) {
            WsdlPort port = (WsdlPort) wsdl.getPorts().get(portName);
            ewsdl.setPort(port);
            ewsdl.setBinding(port != null ? port.getBinding() : null);
          }
        }
        // inline policy inlines policy. Adds Policy extn to wsdl def if anything inlined
        // So accordingly update if UsingPolicy is present or not .
        //
        // If Service Policy Details section of wsdl contains a reference
        // to non existing policy, then remove UsingPolicy
        if (!hasUsingPolicyExtension(wsdl) && hasPolicyInWsdl(wsdl)) {
          // advertise policies
          addUsingPolicyExtension(wsdl);
        }

        ServiceBinding svcBinding = ServiceBindingHelper.toServiceBinding(bindingType);
        effectiveWSPolicy = effPolicyProvider.getEffectivePolicy(wspolicyConfig, svcBinding, wsdl);
        ewsdl.setEffectiveWSPolicy(effectiveWSPolicy);

        // hasAnyPolicy falls back to the policies defined in the WSDL itself, so UsingPolicy stays
        // whenever the WSDL still defines a policy.
        if (hasUsingPolicyExtension(wsdl) && !hasAnyPolicy(wsdl,effectiveWSPolicy)) {
          removeUsingPolicyExtension(wsdl);
        }
      } // wspolicyConfig
    } catch (PolicyAdvertisementException wssPolicyAdvertisementException){
      ewsdl.setCause(wssPolicyAdvertisementException);
    } catch (IncompleteEffectiveWSDLException iewe) {
      //ignore
    }

    return effectiveWSPolicy;
  }

  /**
   * SOAP/XML path. It resolves the port, sets the binding transport and default port addresses,
   * then prunes the XmlBeans form to one service, the kept ports, and the port's binding and port
   * type. After that it re-parses and records the operation names. Pruning uses names from the
   * port found before the round trip, and the port is looked up again by name afterwards because
   * the re-parse creates new objects.
   */
  private static void getSoapEffWsdl(EffectiveWSDL ewsdl, WsdlDefinitions wsdl, Ref ref, BindingType bindingType,
                                     EndPointConfiguration epc, TransportProvider tp)
    throws IOException, XmlException, WsdlException {

    WsdlPort port = getPort(wsdl, bindingType, epc);
    ewsdl.setPort(port);

    // The port is stored before the null check, so a null port is recorded and the
    // IllegalArgumentException ends the computation in the caller.
    if (port == null) throw new IllegalArgumentException("Null wsdl port");

    WsdlBinding binding = port.getBinding();
    if (binding == null) throw new IllegalStateException("Could not find the wsdl binding");
    ewsdl.setBinding(binding);

    updateBinding(ref, tp, binding, bindingType, epc);
    // With no policy and fixupPortAddresses false, updatePort uses default endpoint addresses; the
    // caller later repeats the update with the effective policy.
    List<QName> portsToKeep = updatePorts(ref, tp, binding, port, bindingType, epc, null, false);
    ewsdl.setPortsToKeep(portsToKeep);

    DefinitionsDocument doc = genXbean(wsdl);
    TDefinitions definitions = doc.getDefinitions();
    fixWsdl(definitions);
    removeAllServiceBut(definitions, port);
    // Runs after removeAllServiceBut, so it searches the already reduced service array; it throws
    // if the port's service is not found there.
    removeAllPortsBut(portsToKeep, definitions, port);
    removeAllBindingsBut(definitions, port);
    removeAllPortTypesBut(definitions, port);
    doc.setDefinitions(definitions);

    wsdl = genWseeWsdl(doc);
    ewsdl.setWsdl(wsdl);
    wsdl = SBExtensionHelper.replaceUnknownWsdlExtensions(wsdl);
    ewsdl.setWsdl(wsdl);
    // The port is re-resolved by name because the re-parse produced new port and binding objects.
    port = (WsdlPort) wsdl.getPorts().get(port.getName());
    ewsdl.setPort(port);
    binding = port.getBinding();
    ewsdl.setBinding(binding);
    // Operation names are the local parts of the binding operation QNames; the set is null when no
    // operation is named and read-only otherwise.
    Set<String> operationsNames = getOperationName(binding, null);
    if (operationsNames != null)
      operationsNames = Collections.unmodifiableSet(operationsNames);
    ewsdl.setOperationNames(operationsNames);
  }

  /**
   * Any-SOAP path: a port is generated for the WSDL's first binding, the fixed operation-name set
   * from EffectiveWSDL is used, and nothing is pruned.
   */
  private static void getAnySoapEffWsdl(EffectiveWSDL ewsdl, WsdlDefinitions wsdl) throws WsdlException {
    WsdlPort port = getFromTheOnlyBinding(wsdl);
    if (port == null) throw new IllegalArgumentException("Null wsdl port");
    ewsdl.setPort(port);

    WsdlBinding binding = port.getBinding();
    if (binding == null) throw new IllegalStateException("Could not find the wsdl binding");
    ewsdl.setPort(port);
    ewsdl.setBinding(binding);
    ewsdl.setOperationNames(EffectiveWSDL.getAbstractSoapOperationNames());
  }

  /**
   * Transport-typed path: the whole WSDL is cleaned and re-parsed, then the binding is chosen by
   * binding name, by port name or as the first binding. No port is set here and nothing is pruned.
   */
  private static void getTransportTypedEffWsdl(EffectiveWSDL ewsdl, WsdlDefinitions wsdl, BindingType bindingType, EndPointConfiguration epc)
    throws IOException, XmlException, WsdlException {
    DefinitionsDocument doc = genXbean(wsdl);
    TDefinitions definitions = doc.getDefinitions();
    fixWsdl(definitions);

    doc.setDefinitions(definitions);
    wsdl = genWseeWsdl(doc);
    ewsdl.setWsdl(wsdl);
    wsdl = SBExtensionHelper.replaceUnknownWsdlExtensions(wsdl);
    ewsdl.setWsdl(wsdl);

    WsdlBinding binding = getBinding(wsdl, bindingType, epc);
    if (binding == null) throw new IllegalStateException("Could not find the wsdl binding");
    ewsdl.setBinding(binding);
    Set<String> opNames = getOperationName(binding, null);
    if (opNames != null)
      opNames = Collections.unmodifiableSet(opNames);
    ewsdl.setOperationNames(opNames);
  }

  /**
   * Returns whichever binding the map iterates first; an empty bindings map makes next() throw
   * NoSuchElementException.
   */
  private static WsdlBinding getTheFirstBinding(WsdlDefinitions wsdl) throws WsdlException {
    if (wsdl == null) {
      throw new IllegalArgumentException("null wsdl definitions");
    }
    Iterator<? extends WsdlBinding> bindings = wsdl.getBindings().values().iterator();
    return bindings.next();
  }

  /**
   * An explicit binding name is looked up directly and may yield null, which the caller reports. A
   * port name goes through getPortByName, which throws when absent. Otherwise the first binding is
   * used. The endpoint configuration is only checked for presence.
   */
  private static WsdlBinding getBinding(WsdlDefinitions wsdl, BindingType bt, EndPointConfiguration epc) throws WsdlException {
    if (wsdl == null) {
      throw new IllegalArgumentException("null wsdl definitions");
    }

    if (bt == null) {
      throw new IllegalArgumentException("null binding type");
    }

    if (!(bt instanceof WebServiceBindingType)) {
      throw new IllegalArgumentException("service binding type must be WebServiceBindingType");
    }

    if (epc == null) {
      throw new WsdlException(WsdlText.NULL_ENDPOINT_CONFIG.getLocalized());
    }

    WebServiceBindingType bindingType = (WebServiceBindingType)bt;
    WsdlBinding binding = null;
    if (bindingType.isSetBinding()) {
      QualifiedNameType qn = bindingType.getBinding();
      QName bindingName = new QName(qn.getNamespace(), qn.getName());
      binding = (WsdlBinding) wsdl.getBindings().get(bindingName);
    } else if (bindingType.isSetPort()) {
      QualifiedNameType qn = bindingType.getPort();
      QName qname = new QName(qn.getNamespace(), qn.getName());
      WsdlPort port = getPortByName(wsdl, qname, bindingType);
      binding = port.getBinding();
    } else {
      binding = getTheFirstBinding(wsdl);
    }
    return binding;
  }

  /**
   * Adds the local part of each named binding operation to operationsNames, creating the set on
   * first use. The result stays null when no operation has a name, and duplicate names collapse
   * into one entry.
   */
  private static Set<String> getOperationName(WsdlBinding binding, Set<String> operationsNames) {
    WsdlBindingOperation[] operations = WsdlDefinitionHelper.getWsdlOperations(binding);
    if (operations != null) {
      for (WsdlBindingOperation op : operations) {
        QName qname = op.getName();
        if (qname != null) {
          if (operationsNames == null) {
            operationsNames = new HashSet<String>();
          } 
          if (operationsNames.contains(qname.getLocalPart())) {

          }
          operationsNames.add(qname.getLocalPart());
        }
      }
    }
    return operationsNames;
  }

  /**
   * For abstract XML and mixed services. It stores the policy configuration and, for the two
   * custom policy binding modes, an effective policy computed without any WSDL. Other modes or a
   * null configuration leave the effective policy unset.
   */
  public static EffectiveWSDL createEffectiveWSDLForNonWSDLService(Ref ref, WebServicePolicyConfiguration wspolicyConfig) {
    EffectiveWSDL ewsdl = new EffectiveWSDL(ref);
    ewsdl.setWSPolicyConfig(wspolicyConfig);
    try {
      // for abstract xml. only compute effective policy, but not binding, port, store.
      if (wspolicyConfig !=null && (wspolicyConfig.getMode() == PolicyBindingMode.WLS_CUSTOM_POLICY_BINDINGS ||
                                    wspolicyConfig.getMode() == PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS)) {
        WSSProvider wssProvider = WSSProviderFactory.getProvider(wspolicyConfig.getMode());
        SecurityEffectivePolicyProvider effPolicyProvider = wssProvider.getSecurityEffectivePolicyProvider(wspolicyConfig.getMode());
        ServiceEffectivePolicy effectiveWSPolicy = effPolicyProvider.getEffectivePolicy(wspolicyConfig);
        ewsdl.setEffectiveWSPolicy(effectiveWSPolicy);
      }

    } catch (PolicyAdvertisementException wssPolicyAdvertisementException){
      ewsdl.setCause(wssPolicyAdvertisementException);
    }

    return ewsdl;
  }

  /**
   * Get transport provider based on binding data
   * @param epc endpoint configuration
   * @return transport provider, or null
   */
  private static TransportProvider getTransportProvider(EndPointConfiguration epc) {
    // The provider is looked up by the endpoint's provider id, which also serves as the scheme
    // elsewhere; a null endpoint gives null.
    if (epc == null) { return null; }
    String providerId = epc.getProviderId();
    return ClassHack.getHack().getTransportProvider(providerId);
  }

  /**
   * Rewrites binding-level extensions for SOAP and XML services only; a null binding type or
   * endpoint, or any other service type, does nothing. SOAP sets the SOAP 1.1 or 1.2 binding
   * transport, XML over http or https gets HTTP binding extensions, and XML over any other scheme
   * gets the "BEA" binding extension. Transport lookup failures become a WsdlException naming the
   * scheme.
   */
  private static void updateBinding(Ref serviceRef, TransportProvider tp, WsdlBinding binding, BindingType bindingType,
                                    EndPointConfiguration epc) throws WsdlException {

    if (bindingType == null) { return; }
    if (!ServiceTypeChoice.SOAP.equals(bindingType.getType()) &&
      !ServiceTypeChoice.XML.equals(bindingType.getType())) {
      return;
    }
    WebServiceBindingType webServiceBindingType = (WebServiceBindingType) bindingType;

    if (epc == null) { return; }
    BindingTypeInfo.BindingTypeEnum bte = BindingTypeInfoUtil.toBindingTypeEnum(bindingType);
    String scheme = epc.getProviderId();
    if (ServiceTypeChoice.SOAP.equals(bindingType.getType())) {
      try {
        SoapBindingType soapBindingType = (SoapBindingType) webServiceBindingType;
        boolean isSoap12 = soapBindingType.getIsSoap12();
        updateSoapBinding( isSoap12, tp, serviceRef, binding, epc, bte );
      } catch (TransportException e) {
        throw new WsdlException("Unable to lookup transport : " + scheme);
      }
    } else if (ServiceTypeChoice.XML.equals(bindingType.getType())) {
      if ( isSchemeHTTP( scheme ) ) {
        updateHTTPBinding(binding);
      } else {
        try {
          updateSBBinding(tp, serviceRef, binding, epc, bte);
        } catch (TransportException e) {
          throw new WsdlException("Unable to lookup transport : " + scheme);
        }
      }
    }
  }


  /**
   * Port counterpart of updateBinding; it returns the names of the ports to keep. It returns null
   * for types other than SOAP and XML, or for a null endpoint or port. SOAP services use SOAP
   * addresses, XML over http or https uses HTTP addresses, and other XML uses "BEA-address".
   */
  private static List<QName> updatePorts(Ref serviceRef, TransportProvider tp, WsdlBinding binding, WsdlPort port, BindingType bindingType, EndPointConfiguration epc,
                                         ServiceEffectivePolicy policy, boolean fixupPortAddresses)
    throws WsdlException {

    if (bindingType == null) { return null; }
    if (!ServiceTypeChoice.SOAP.equals(bindingType.getType()) &&
      !ServiceTypeChoice.XML.equals(bindingType.getType())) {
      return null;
    }

    if (epc == null) { return null; }
    if (port == null) { return null; }

    BindingTypeInfo.BindingTypeEnum bte = BindingTypeInfoUtil.toBindingTypeEnum(bindingType);
    List<QName> portsToKeep = null;
    String scheme = epc.getProviderId();
    if (ServiceTypeChoice.SOAP.equals(bindingType.getType())) {
      try {
        SoapBindingType soapBindingType = (SoapBindingType) bindingType;
        boolean isSoap12 = soapBindingType.getIsSoap12();
        portsToKeep = updateSoapPort( isSoap12, serviceRef, tp, port, binding, epc, bte, policy, fixupPortAddresses );
      } catch (TransportException e) {
        throw new WsdlException("Unable to lookup transport : " + scheme);
      }
    } else if (ServiceTypeChoice.XML.equals(bindingType.getType())) {
      if ( isSchemeHTTP( scheme ) ) {
        try {
          portsToKeep = updateHttpPort(serviceRef, tp, binding, port, epc, bte, policy, fixupPortAddresses);
        } catch (TransportException e) {
          throw new WsdlException("Unable to lookup transport : " + scheme);
        }
      } else {
        try {
          portsToKeep = updateSBPort(serviceRef, tp, binding, port, epc, bte, policy, fixupPortAddresses);
        } catch (TransportException e) {
          throw new WsdlException("Unable to lookup transport : " + scheme);
        }
      }
    }
    return portsToKeep;
  }

  private static void updateSoapBinding( final boolean soap12, TransportProvider tp, Ref serviceRef, WsdlBinding binding, EndPointConfiguration epc,
                                         final BindingTypeInfo.BindingTypeEnum bindingType )
    throws TransportException {

    // The transport URI is computed from the provider, service, binding, endpoint and binding kind
    // before the binding is changed.
    String trURI = SBCustomBindingHelper.getTransportURI(tp, serviceRef, binding, epc, bindingType);

    Object extension;
    if (soap12)
      extension = (Soap12Binding) binding.getExtension("SOAP12");
    else
      extension = (SoapBinding) binding.getExtension("SOAP11");

    // An existing SOAP binding extension only gets its transport updated; a new one also gets
    // document style.
    if (extension != null) {
      ((SoapBinding)extension).setTransport(trURI);
    } else {
      Object o;
      if (soap12)
        o = new Soap12Binding();
      else
        o = new SoapBinding();
      ((SoapBinding)o).setTransport(trURI);
      ((SoapBinding)o).setStyle("document");
      binding.putExtension((WsdlExtension) o);
    }
  }


  /**
   * Wraps the SOAP 1.1 or 1.2 address extension in an AddressDelegator, so the shared updatePort
   * logic can read, create and set addresses without knowing the address type.
   */
  private static List<QName> updateSoapPort(final boolean isSoap12, Ref serviceRef, TransportProvider tp, WsdlPort port, WsdlBinding binding,
                                            EndPointConfiguration epc, final BindingTypeInfo.BindingTypeEnum bindingType,
                                            ServiceEffectivePolicy policy, boolean fixEndpointAddresses)
    throws WsdlException, TransportException {

    final Object soapAddress;
    if (isSoap12)
      soapAddress = (Soap12Address) port.getExtension("SOAP12-address");
    else
      soapAddress = (SoapAddress) port.getExtension("SOAP11-address");


    // The no-argument methods act on the address captured from the original port; the methods
    // taking a port or extension act on extra ports created for further addresses.
    AddressDelegator delegator = new AddressDelegator() {
      public WsdlExtension getExtension() {
        return (SoapAddress)soapAddress;
      }
      public WsdlExtension getExtension(WsdlPort port) {
        if (isSoap12) {
          return port.getExtension("SOAP12-address");
        } else {
          return port.getExtension("SOAP11-address");
        }
      }
      public WsdlExtension createNew(String location) {
        if (isSoap12) {
          return new Soap12Address(location);
        } else {
          return new SoapAddress( location );
        }
      }
      public void setLocation(String location) {
        ((SoapAddress)soapAddress).setLocation( location );
      }
      public void setLocation(WsdlExtension extn, String location) {
        if (extn instanceof SoapAddress)
          ((SoapAddress)extn).setLocation( location );
      }
    };
    return updatePort(delegator, serviceRef, tp, port, binding, epc, bindingType, policy, fixEndpointAddresses);
  }

  /**
   * Sets the transport on the "BEA" binding extension, adding it if absent, then removes the HTTP
   * binding extension and every HTTP operation extension so that only this transport form remains
   * on the binding.
   */
  private static void updateSBBinding(TransportProvider tp, Ref serviceRef, WsdlBinding binding, EndPointConfiguration epc, BindingTypeInfo.BindingTypeEnum bindingType)
    throws TransportException {
    String trURI = SBCustomBindingHelper.getTransportURI(tp, serviceRef, binding, epc, bindingType);

    SBBinding beaBindingExtn = (SBBinding)binding.getExtension("BEA");
    if ( beaBindingExtn != null ) {
      beaBindingExtn.setTransport(trURI);
    } else {
      SBBinding beaBinding = new SBBinding();
      beaBinding.setTransport(trURI);
      binding.putExtension(beaBinding);
    }

    // drop the HTTP binding and HTTP operation binding extensions
    if (binding.getExtensions() != null)
      binding.getExtensions().remove( "HTTP-binding" );
    for (WsdlBindingOperation opr : binding.getOperations().values()) {
      opr.getExtensions().remove( "HTTP-binding-operation" );
    }
  }

  /**
   * Same delegation as updateSoapPort, using the "BEA-address" port extension and SBAddress.
   */
  private static List<QName> updateSBPort(Ref serviceRef, TransportProvider tp, WsdlBinding binding, final WsdlPort port, EndPointConfiguration epc,
                                          final BindingTypeInfo.BindingTypeEnum bindingType, ServiceEffectivePolicy policy,
                                          boolean fixEndpointAddresses)
    throws TransportException, WsdlException {

    // update or add the BEA address extension of the port
    final SBAddress beaPortAddressExtn = (SBAddress)port.getExtension("BEA-address");
    AddressDelegator delegator = new AddressDelegator() {
      public WsdlExtension getExtension() {
        return beaPortAddressExtn;
      }
      public WsdlExtension getExtension(WsdlPort port) {
        return port.getExtension("BEA-address");
      }
      public WsdlExtension createNew(String location) {
        return new SBAddress( location );
      }
      public void setLocation(String location) {
        beaPortAddressExtn.setLocation( location );
      }
      public void setLocation(WsdlExtension extn, String location) {
        if (extn instanceof SBAddress)
          ((SBAddress)extn).setLocation( location );
      }
    };
    return updatePort(delegator, serviceRef, tp, port, binding, epc, bindingType, policy, fixEndpointAddresses);
  }

  /**
   * For XML over HTTP, it makes sure the binding has an HTTP binding extension (new ones use verb
   * POST). Each operation gets an HTTP operation extension located at "/" plus its local name,
   * e.g. "/getOrder". The "BEA", SOAP 1.1 and SOAP 1.2 binding extensions are then removed.
   * Nothing happens when the binding's extension map is null.
   */
  private static void updateHTTPBinding(final WsdlBinding binding) throws WsdlException {
    if (binding.getExtensions() != null) {
      WsdlExtension httpBinding = binding.getExtension("HTTP-binding");
      if (httpBinding == null) {
        httpBinding = HttpBindingExtension.attach(binding);
        ((HttpBindingExtension)httpBinding).setVerb("POST");
      }
      for (WsdlBindingOperation wsdlBindingOperation : binding.getOperations().values()) {
        WsdlExtension extn = wsdlBindingOperation.getExtension("HTTP-binding-operation");
        if (extn == null) {
          HttpBindingOperationExtension hbo = HttpBindingOperationExtension.attach(wsdlBindingOperation);
          hbo.setLocation("/" + wsdlBindingOperation.getName().getLocalPart());
        }
      }
      binding.getExtensions().remove("BEA");
      binding.getExtensions().remove("SOAP11");
      binding.getExtensions().remove("SOAP12");
    }
  }

  /**
   * Same delegation as updateSoapPort, for HTTP address extensions.
   */
  private static List<QName> updateHttpPort(Ref serviceRef,
                                            TransportProvider tp,
                                            WsdlBinding binding,
                                            final WsdlPort port,
                                            EndPointConfiguration epc,
                                            final BindingTypeInfo.BindingTypeEnum bindingType,
                                            ServiceEffectivePolicy policy,
                                            boolean fixEndpointAddresses) throws TransportException, WsdlException {

    // The extension key comes from a throwaway HttpAddress instance, so it always equals the key
    // HttpAddress itself uses.
    final String HTTP_ADDRESS_KEY = new HttpAddress("blah").getKey();
    final HttpAddress httpPortAddressExtn = (HttpAddress)port.getExtension(HTTP_ADDRESS_KEY);
    AddressDelegator delegator = new AddressDelegator() {
      public WsdlExtension getExtension() {
        return httpPortAddressExtn;
      }
      public WsdlExtension getExtension(WsdlPort port) {
        return port.getExtension(HTTP_ADDRESS_KEY);
      }
      public WsdlExtension createNew(String location) {
        return new HttpAddress( location );
      }
      public void setLocation(String location) {
        httpPortAddressExtn.setLocation( location );
      }
      public void setLocation(WsdlExtension extn, String location) {
        if (extn instanceof HttpAddress)
          ((HttpAddress)extn).setLocation( location );
      }
    };
    return updatePort(delegator, serviceRef, tp, port, binding, epc, bindingType, policy, fixEndpointAddresses);
  }

  /**
   * Saves the XmlBeans document as UTF-8 bytes and parses them into the WSDL library's definitions
   * model. The definitions name is used as the system id, and a null or blank name falls back to
   * the literal "blah".
   */
  private static WsdlDefinitions genWseeWsdl(DefinitionsDocument doc) throws IOException, WsdlException {

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    XmlOptions options = new XmlOptions();
    options.setCharacterEncoding("UTF-8");
    doc.save(baos, options);
    ByteArrayInputStream bais = new ByteArrayInputStream( baos.toByteArray() );

    InputSource is = new InputSource(bais);
    String sysId = doc.getDefinitions().getName();
    if (sysId == null || sysId.trim().equals("")) {
      sysId = "blah";
    }
    is.setSystemId(sysId);
    return WsdlFactory.getInstance().parse(is);
  }

  /**
   * Converts in the other direction: writes the definitions in their own encoding and parses the
   * bytes into an XmlBeans DefinitionsDocument. The cast requires the definitions to be a
   * WsdlDefinitionsBuilder.
   */
  private static DefinitionsDocument genXbean(WsdlDefinitions wsdlDef) throws IOException, XmlException, WsdlException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ((WsdlDefinitionsBuilder) wsdlDef).write(out, null, wsdlDef.getEncoding());
    InputStream wsdlStream = new ByteArrayInputStream(out.toByteArray());
    return WsdlTypeHelper.parse(wsdlStream);
  }

  /**
   * Cleans the XmlBeans form before it is re-parsed. A blank name attribute is removed, and so is
   * a blank style attribute on the first child element named binding of each binding. Any
   * exception is swallowed, leaving whatever cleaning was already done.
   */
  private static void fixWsdl(TDefinitions definitions) {

    try {
      if (definitions.isSetName())
      {
        String nameAttr = definitions.getName();
        if (nameAttr == null || nameAttr.trim().length() == 0) {
          definitions.unsetName();
        }
      }

      // remove any empty style="" for binding
      if ( definitions.sizeOfBindingArray() > 0) {
        for ( TBinding binding : definitions.getBindingArray() ) {
          XmlCursor cursor = binding.newCursor();
          try {
            cursor.selectPath("./*:binding");
            if (!cursor.toNextSelection()) { continue; }
            cursor.selectPath("./@style");
            if (!cursor.toNextSelection()) { continue; }
            String value = cursor.getTextValue();
            if (value == null || value.trim().length() == 0)
              cursor.removeXml();
          } finally {
            // The cursor is disposed in finally, which also covers the continue paths.
            cursor.dispose();
          }
        }
      }
    }
    catch (Exception e) {

    }
  }

  /**
   * Keeps only the XmlBeans service whose plain name equals the local part of the port's service
   * name. No match, or a port without a service, leaves the definitions with no services.
   */
  private static void removeAllServiceBut(TDefinitions rootDefinitions, WsdlPort port) {
    WsdlService wsdlSvc = port.getService();
    TService finalSvc = null;
    if (wsdlSvc != null) {
      String svcName = wsdlSvc.getName().getLocalPart();
      TService[] svcArray = rootDefinitions.getServiceArray();
      if (svcArray != null) {
        for (TService svc : svcArray) {
          if (svcName.equals(svc.getName())) {
            finalSvc = svc;
            break;
          }
        }
      }
    }

    TService[] finalSvcArray;
    if (finalSvc != null) {
      finalSvcArray = new TService[1];
      finalSvcArray[0] = finalSvc;
    } else {
      finalSvcArray = EMPTY_SERVICE;
    }
    rootDefinitions.setServiceArray(finalSvcArray);
  }

  /**
   * Same pruning for bindings, matched by the local part of the port's binding name.
   */
  private static void removeAllBindingsBut(TDefinitions rootDefinitions, WsdlPort port) {
    WsdlBinding wsdlBinding = port.getBinding();
    TBinding finalBinding = null;
    if (wsdlBinding != null) {
      String bindingName = wsdlBinding.getName().getLocalPart();
      TBinding[] bindingArray = rootDefinitions.getBindingArray();
      if (bindingArray != null) {
        for (TBinding binding : bindingArray) {
          if (bindingName.equals(binding.getName())) {
            finalBinding = binding;
            break;
          }
        }
      }
    }

    TBinding[] finalBindingArray;
    if (finalBinding != null) {
      finalBindingArray = new TBinding[1];
      finalBindingArray[0] = finalBinding;
    } else {
      finalBindingArray = EMPTY_BINDING;
    }

    rootDefinitions.setBindingArray(finalBindingArray);
  }

  /**
   * Same pruning for port types, matched by the local part of the port's port type name.
   */
  private static void removeAllPortTypesBut(TDefinitions rootDefinitions, WsdlPort port) {
    WsdlPortType wsdlPortType = port.getPortType();
    TPortType finalPortType = null;
    if (wsdlPortType != null) {
      String portTypeName = wsdlPortType.getName().getLocalPart();
      TPortType[] portTypeArray = rootDefinitions.getPortTypeArray();
      if (portTypeArray != null) {
        for (TPortType portType : portTypeArray) {
          if (portTypeName.equals(portType.getName())) {
            finalPortType = portType;
            break;
          }
        }
      }
    }

    TPortType[] finalPortTypeArray;
    if (finalPortType != null) {
      finalPortTypeArray = new TPortType[1];
      finalPortTypeArray[0] = finalPortType;
    } else {
      finalPortTypeArray = EMPTY_PORTTYPE;
    }

    rootDefinitions.setPortTypeArray(finalPortTypeArray);
  }

  /**
   * Within the port's service, keeps only the ports whose local name is in portsToKeep; a null
   * list removes them all. It throws WsdlException if the service is absent from the XmlBeans
   * form, and does nothing when the port has no service.
   */
  private static void removeAllPortsBut(List<QName> portsToKeep, TDefinitions rootDefinitions, WsdlPort port) throws WsdlException {
    // remove all ports of the port's service except those to keep
    WsdlService wsdlSvc = port.getService();
    TService finalSvc = null;
    if (wsdlSvc != null) {
      String svcName = wsdlSvc.getName().getLocalPart();
      TService[] svcArray = rootDefinitions.getServiceArray();
      if (svcArray != null) {
        for (TService svc : svcArray) {
          if (svcName.equals(svc.getName())) {
            finalSvc = svc;
            break;
          }
        }
      }
      if (finalSvc == null)
        throw new WsdlException("Could not find service " + wsdlSvc.getName() + " in Xml Bean version of the WSDL.");

      Set<String> portNamesToKeep = new HashSet<String>();
      if (portsToKeep != null) {
        for (QName p : portsToKeep) {
          portNamesToKeep.add(p.getLocalPart());
        }
      }

      // ports of the XBean service are matched by the local part of the port names
      List<TPort> finalPorts = new ArrayList<TPort>();
      TPort[] tports = finalSvc.getPortArray();
      for (TPort tport : tports) {
        if (portNamesToKeep.contains(tport.getName())) {
          finalPorts.add(tport);
        }
      }
      finalSvc.setPortArray(finalPorts.toArray(EMPTY_PORT));
    }
  }

  private static boolean isSchemeHTTP(String scheme) {
    // Case-insensitive match, so "HTTPS" also selects the HTTP handling.
    return scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https");
  }

  private static boolean isProxyServiceRef(Ref ref) {
    return ref != null && "ProxyService".equals(ref.getTypeId());
  }

  private static boolean isBusinessServiceRef(Ref ref) {
    return ref != null && "BusinessService".equals(ref.getTypeId());
  }

  /**
   * Requires an endpoint configuration before delegating; the configuration is not otherwise used
   * here.
   */
  private static WsdlPort getPort(WsdlDefinitions wsdl, BindingType bt, EndPointConfiguration epc) throws WsdlException {
    if (epc == null) {
      throw new WsdlException(WsdlText.NULL_ENDPOINT_CONFIG.getLocalized());
    }
    return getPort(wsdl, bt);
  }

  /**
   * Obtain the WsdlPort (with a WsdlBinding) for a binding type.
   * The declared Binding or Port attribute of the binding type is used.
   * Binding name matching takes precedence over Port name matching.
   * If neither is set, an IllegalArgumentException is thrown.
   * @throws WsdlException on error
   */
  public static WsdlPort getPort(WsdlDefinitions wsdl, BindingType bt) throws WsdlException {
    if (wsdl == null) {
      throw new IllegalArgumentException("null wsdl definitions");
    }
    if (bt == null) {
      throw new IllegalArgumentException("null binding type");
    }
    if (!(bt instanceof WebServiceBindingType)) {
      throw new IllegalArgumentException("service binding type must be WebServiceBindingType");
    }
    WebServiceBindingType bindingType = (WebServiceBindingType)bt;
    WsdlPort port;
    // A binding name causes a new service and port to be generated in the WSDL; a port name looks
    // up a port that already exists.
    if (bindingType.isSetBinding()) {
      QualifiedNameType qn = bindingType.getBinding();
      QName bindingName = new QName(qn.getNamespace(), qn.getName());
      port = generatePortForBinding(wsdl, bindingName);
    } else if (bindingType.isSetPort()) {
      QualifiedNameType qn = bindingType.getPort();
      QName qname = new QName(qn.getNamespace(), qn.getName());
      port = getPortByName(wsdl, qname, bindingType);
    } else {
      throw new IllegalArgumentException("Either port or binding must be set in web service binding type");
    }
    assert(port!=null);
    return port;
  }

  /**
   * Generates a service and port for the first binding in iteration order; an empty bindings map
   * makes next() throw NoSuchElementException.
   */
  public static WsdlPort getFromTheOnlyBinding(WsdlDefinitions wsdl) throws WsdlException {
    if (wsdl == null) {
      throw new IllegalArgumentException("null wsdl definitions");
    }

    Iterator<? extends WsdlBinding> bindings = wsdl.getBindings().values().iterator();
    WsdlBinding binding = bindings.next();
    QName bindingName = binding.getName();
    WsdlPort port = generatePortForBinding(wsdl, bindingName);
    assert(port!=null);
    return port;
  }


  /**
   * Generate a port entry in the wsdl, for the specified binding.
   * @param wsdl wsdl definitions.
   * @param bindingName name of binding.
   * @return the newly generated port; never returns null.
   */
  private static WsdlPort generatePortForBinding(WsdlDefinitions wsdl, QName bindingName) {
    if (wsdl == null) {
      throw new IllegalArgumentException("null wsdl definitions");
    }
    if (bindingName == null) {
      throw new IllegalArgumentException("null WsdlBinding");
    }

    WsdlBinding binding = (WsdlBinding) wsdl.getBindings().get(bindingName);
    if (binding == null) {
      throw new IllegalArgumentException("The binding could not be found in the WSDL, " + bindingName);
    }

    // Names are the binding's local name plus "QSService" and "QSPort", in the WSDL's target
    // namespace; e.g. binding "OrderBinding" gives "OrderBindingQSService" and
    // "OrderBindingQSPort".
    String serviceNameLocal = bindingName.getLocalPart() + "QSService";
    String portNameLocal = bindingName.getLocalPart() + "QSPort";

    String targetNamespace = wsdl.getTargetNamespace();

    QName serviceName = new QName(targetNamespace, serviceNameLocal);
    QName portName = new QName(targetNamespace, portNameLocal);

    // If either name is taken, suffixes 1, 2, ... are tried until both are free together. E.g. if
    // "OrderBindingQSPort" exists but "OrderBindingQSService1" and "OrderBindingQSPort1" do not,
    // suffix 1 is used for both.
    if (wsdl.getServices().get(serviceName) != null ||
            wsdl.getPorts().get(portName) != null) {
      // there is a service or port with the same name.
      // Try append numbers until either we find a name thats available
      // or until we exhaust the max limit of integer

      int bigIndex = 0; // 0 implies that initial name was free
      for (int i = 1; i < Integer.MAX_VALUE; i++) {
        serviceName = new QName(targetNamespace, serviceNameLocal + i);
        portName = new QName(targetNamespace, portNameLocal + i);

        if (wsdl.getServices().get(serviceName) == null &&
                wsdl.getPorts().get(portName) == null) {
          // both available
          bigIndex = i;
          break;
        }
      }

      if (bigIndex == 0) {
        //no number was appended, ie no name conflict
      } else if (bigIndex == Integer.MAX_VALUE) {
        throw new RuntimeException("Internal error: failed to generate a unique name for service-port. Tried upto " +
                "max integer value, but all port names are taken.");
      } else {
        // bigIndex points to a value that doesn't conflict. Let's use that.
        serviceName = new QName(targetNamespace, serviceNameLocal + bigIndex);
        portName = new QName(targetNamespace, portNameLocal + bigIndex);
      }
    }
      

    // The service and port are added to the WSDL itself, so each call adds one more service; the
    // casts require builder implementations.
    final WsdlServiceBuilder wsdlService = ((WsdlDefinitionsBuilder) wsdl).addService(serviceName);
    return wsdlService.addPort(portName, binding);
  }

  /**
   * Looks up an existing port by its full QName; a missing port is an IllegalArgumentException.
   * The binding type is only checked for null.
   */
  private static WsdlPort getPortByName(WsdlDefinitions wsdl, QName portName, BindingType bindingType) throws WsdlException {
    if (wsdl == null) {
      throw new IllegalArgumentException("null wsdl definitions");
    }
    if (portName == null) {
      throw new IllegalArgumentException("null port QName");
    }
    if (bindingType == null) {
      throw new IllegalArgumentException("null bindingType");
    }
    WsdlPort wsdlPort = (WsdlPort) wsdl.getPorts().get(portName);
    if (wsdlPort == null) {
      throw new IllegalArgumentException("no such port: " + portName);
    }
    return wsdlPort;
  }

  /**
   * Central address rewrite. Addresses come from the policy-aware lookup when fixing up or when
   * the provider id is "local", and from the default lookup otherwise. A proxy must have at least
   * one address, which goes on the given port. A business service puts its first address on the
   * given port and each further one on a sibling port named "<port>_i". With no addresses, a
   * business service port is left untouched. Returns the given port's name plus its siblings.
   */
  private static List<QName> updatePort(AddressDelegator delegator, Ref serviceRef, TransportProvider tp, WsdlPort port, WsdlBinding binding, EndPointConfiguration epc, BindingTypeInfo.BindingTypeEnum bindingType, ServiceEffectivePolicy policy,
                                        boolean fixEndpointAddresses) throws WsdlException, TransportException {
    List<String> location;
    if (fixEndpointAddresses ||
            "local".equals(tp.getId())) {
      location= SBCustomBindingHelper.getEndPointAddress(tp, serviceRef, policy, epc, bindingType);
    } else {
      location = SBCustomBindingHelper.getDefaultEndPointAddress(tp, serviceRef, epc, bindingType);
    }
    List<QName> portsToKeep = new ArrayList<QName>();
    portsToKeep.add(port.getName());
    if ( isProxyServiceRef(serviceRef) ) {
      if (location == null || location.size() <= 0) {
        throw new WsdlException("No end point address to add to the WSDL.");
      }
      // An existing address extension is updated in place; otherwise every extension on the port
      // is cleared before the new address is added.
      if (delegator.getExtension() != null) {
        delegator.setLocation(location.get(0));
      } else {
        removeAllPortAddressExtensions(port);
        WsdlExtension address = delegator.createNew(location.get(0));
        port.putExtension(address);
      }
    } else if ( isBusinessServiceRef(serviceRef) && location != null && location.size() > 0) {
      if (delegator.getExtension() != null) {
        delegator.setLocation(location.get(0));
      } else {
        removeAllPortAddressExtensions(port);
        WsdlExtension address = delegator.createNew(location.get(0));
        port.putExtension(address);
      }

      // E.g. addresses [a, b, c] on port "P" give P at a, "P_1" at b and "P_2" at c, in P's
      // namespace; sibling ports that already exist are reused.
      for (int i=1; i<location.size(); i++) {
        String loc = location.get(i);
        WsdlService wsdlSvc = port.getService();
        String localPart = port.getName().getLocalPart() + "_" + i;
        QName portName = new QName(port.getName().getNamespaceURI(), localPart);
        WsdlPort newport = (WsdlPort)wsdlSvc.getPorts().get(portName);
        if (newport == null) {
          // The new sibling port shares the given binding; the cast requires the service to be a
          // WsdlServiceBuilder.
          newport = ((WsdlServiceBuilder)wsdlSvc).addPort( portName, binding);
          WsdlExtension newAddress = delegator.createNew(loc);
          newport.putExtension(newAddress);
        } else {
          // A reused sibling port has all its extensions cleared before its address is set.
          removeAllPortAddressExtensions(newport);
          WsdlExtension updateAddress = delegator.getExtension(newport);
          if (updateAddress != null) {
            delegator.setLocation(updateAddress, loc);
          } else {
            WsdlExtension newAddress = delegator.createNew(loc);
            newport.putExtension(newAddress);
          }
        }
        portsToKeep.add(newport.getName());
      }
    }
    return portsToKeep;
  }

  /**
   * Clears every extension on the port, not only address extensions.
   */
  private static void removeAllPortAddressExtensions(WsdlPort wsdlPort) {
    wsdlPort.getExtensions().clear();
  }

  /**
   * Asks the config reference map for refs related to the given one; canCompute requires each
   * result to be a valid resource.
   */
  private static List<Ref> getDependents(ConfigService svc, Ref ref) {
    ConfigContext ctx = svc.getConfigContext();
    ReferenceMap map = ctx.getReferenceMap();
    return map.getAncestorsOrDescendents(ref, null, false, false, null, true);
  }

  // Return the wsdl ref of a web service binding that is not transport typed, otherwise null
  private static Ref getWsdlRef(BindingType bindingType)
  {
    Ref wsdlResourceRef = null;
    if ((bindingType instanceof WebServiceBindingType) && !bindingType.getTransportTyped())
    {
      WsdlRef wsdlRef = ((WebServiceBindingType)bindingType).getWsdl();
      if (wsdlRef != null) {
        wsdlResourceRef = XmlRefHelper.toRef(wsdlRef);
      }
    }
    return wsdlResourceRef;
  }

  private static boolean isTransportTyped(BindingType bindingType)
  {
    // True only for web service bindings flagged as transport typed; other binding kinds are never
    // transport typed here.
    if ((bindingType instanceof WebServiceBindingType) && bindingType.getTransportTyped())
      return true;
    return false;
  }

  private static boolean isAnySoapType(BindingType bindingType)
  {
    return bindingType.getType() == ServiceTypeChoice.ABSTRACT_SOAP;
  }

  /**
   * Parses mtomPolicyWsdlStr, then takes the "Mtom.xml" PolicyStatement and the UsingPolicy
   * extension into the static fields. Each step runs only while its field is null, so once all
   * three are set further calls do nothing. A parse failure throws WsdlException.
   */
  public static void initStdMtomPolicy() throws WsdlException{
    if (mtomPolicyDef == null) {
      StringReader reader = new StringReader(mtomPolicyWsdlStr);
      InputSource is = new InputSource(reader);
      is.setSystemId("blah");
      mtomPolicyDef = WsdlFactory.getInstance().parse(is);
    }

    if (mtomPolicyStmt == null) {
      List extensionList = mtomPolicyDef.getExtensionList("Policy");
      if (extensionList != null) {
        Iterator itr = extensionList.iterator();
        while (itr != null && itr.hasNext()) {
          WsdlExtension extn = (WsdlExtension) itr.next();
          if (extn instanceof PolicyWsdlExtension) {
            Map policies = ((PolicyWsdlExtension) extn).getPolicies();
            if (policies != null) {
              for (Object o : policies.entrySet()) {
                Object key = ((Map.Entry) o).getKey();
                if (key.equals("Mtom.xml")) {
                  Object value = ((Map.Entry) o).getValue();
                  if (value instanceof PolicyStatement) {
                    mtomPolicyStmt = (PolicyStatement)value;
                    // break leaves only the loop over this extension's policies; the outer loop
                    // goes on to any remaining extensions.
                    break;
                  }
                }
              }
            }
          }
        }
      }
    }

    if (usePolicyExtn == null) {
      WsdlExtension extn = mtomPolicyDef.getExtension("UsingPolicy");
      if (extn != null && extn instanceof  UsingPolicy) {
        usePolicyExtn = (UsingPolicy) extn;
      }
    }


  }
  /**
   * Makes sure the binding's PolicyReference extension lists "#Mtom.xml", creating the extension
   * if absent, and puts it back on the binding; an equal URI already present is not added again.
   */
  public static void putMtomPolicyRef(WsdlBinding binding) throws URISyntaxException {
    // we need to put the corresponding policy reference
    PolicyReferenceWsdlExtension policyExtension = null;
    WsdlExtension extension = binding.getExtension("PolicyReference");
    if (extension instanceof PolicyReferenceWsdlExtension) {
      policyExtension = (PolicyReferenceWsdlExtension)extension;
    }
    if (policyExtension == null) {
      policyExtension = new PolicyReferenceWsdlExtension();
    }
    // only add Mtom Standard URI if one has not been added
    boolean mtomUriAlreadyAdded = false;
    URI mtomStandardURI = new URI("#Mtom.xml");
    for (Object uri : policyExtension.getURIs()) {
      if (uri.equals(mtomStandardURI)) {
        mtomUriAlreadyAdded = true;
        break;
      }
    }

    if (!mtomUriAlreadyAdded)
      policyExtension.addURI(mtomStandardURI);

    binding.putExtension(policyExtension);
  }

   /**
    * True when some policy extension of the WSDL holds at least one policy.
    */
   static boolean hasPolicyInWsdl(WsdlDefinitions wsdl) {

    List extensionList = wsdl.getExtensionList("Policy");
    if (extensionList != null) {
      Iterator itr = extensionList.iterator();

      while (itr != null && itr.hasNext())   {
        WsdlExtension extn = (WsdlExtension) itr.next();
        if (extn instanceof PolicyWsdlExtension)
        {
          if (((PolicyWsdlExtension) extn).hasPolicies())
            return true;
        }
      }
    }
    return false;
  }

  public static boolean hasUsingPolicyExtension(WsdlDefinitions def)
  {
    // UsingPolicy.narrow finds the definitions' UsingPolicy extension; one that is present but not
    // set counts as absent.
    UsingPolicy usingPolicy = UsingPolicy.narrow(def);
    return usingPolicy != null && usingPolicy.isSet();
  }

  static void addUsingPolicyExtension(WsdlDefinitions def)
  {
    // Adds a new UsingPolicy(true) extension, or enables an existing one that is not set.
    UsingPolicy usingPolicy = UsingPolicy.narrow(def);
    if (usingPolicy == null)
    {
      def.putExtension(new UsingPolicy(true));
    }
    else
    {
      if (!usingPolicy.isSet())
      {
        usingPolicy.enableUsingPolicy();
      }
    }
  }

  static void removeUsingPolicyExtension(WsdlDefinitions def)
  {
    // Removes the extension stored under the "UsingPolicy" key.
    def.getExtensions().remove("UsingPolicy");
  }

  /** fallback when advertising policies.
   *  Does service have any policy to advertise?
   */
  static boolean hasAnyPolicy(WsdlDefinitions def, ServiceEffectivePolicy effectiveWSPolicy)
  {
    // Security, reliable-messaging or MTOM policies in the effective policy are checked first;
    // only when none is present are the WSDL's own policies checked. effectiveWSPolicy must be
    // non-null.
    boolean hasAnyPolicy = false;
    hasAnyPolicy |= effectiveWSPolicy.hasSecurityPolicy();
    hasAnyPolicy |= effectiveWSPolicy.hasRMPolicy();
    hasAnyPolicy |= effectiveWSPolicy.hasMTOMPolicy();
    if (!hasAnyPolicy) {
      hasAnyPolicy |= hasPolicyInWsdl(def);
    }
    return hasAnyPolicy;
  }

  /**
   * Used when MTOM is disabled. It removes from the binding's PolicyReference extension each URI
   * pointing to an MTOM policy defined in the WSDL, and drops the extension once no URIs remain.
   * The policies themselves stay in the WSDL, and references to non-MTOM policies are kept.
   */
  private void removeAllMtomPolicyRefs(WsdlDefinitions wsdl, WsdlBinding binding)  {
    if (wsdl == null)
      return;
    if (binding == null)
      return;

    Map<PolicyWsdlExtension, List<String>> mtomExtns = getMTOMPolicyExtensions(wsdl);
    List<URI> policyURIs = getMtomPolicyExtensionIDs(mtomExtns);

    //remove all policy uris from wsdl which points to policies that have xop/mtom assertion
    WsdlExtension extension = binding.getExtension("PolicyReference");

    if (extension != null && policyURIs.size() > 0 && extension instanceof PolicyReferenceWsdlExtension) {
      PolicyReferenceWsdlExtension policyExtension = (PolicyReferenceWsdlExtension)extension;

      ArrayList refsInWsdl = policyExtension.getURIs();
      if (refsInWsdl != null && refsInWsdl.size() > 0 ) {
        for (URI mtomUriToRemove: policyURIs) {
          if (policyURIs.contains(mtomUriToRemove)) {
            refsInWsdl.remove(mtomUriToRemove);
          }
        }
        if (refsInWsdl.size() == 0) {
           // The extension is removed by its own key.
           binding.getExtensions().remove(policyExtension.getKey());
        }
      }
    }
  }

  /**
   * Abstracts one kind of port address extension (SOAP 1.1 or 1.2, "BEA-address" or HTTP) for
   * updatePort. The no-argument getExtension and setLocation act on the address of the port being
   * updated; the other methods act on a given port or extension, or create a new address.
   */
  private interface AddressDelegator {
    WsdlExtension getExtension();
    WsdlExtension getExtension(WsdlPort port);
    WsdlExtension createNew(String location);
    void setLocation(String location);
    void setLocation(WsdlExtension extn, String location);
  }
}
