/*
 * Validates one proxy or business service definition and records each problem it finds in a
 * caller-supplied Diagnostics collection; it does not throw for configuration errors. The static
 * validate entry builds a single-use instance whose constructor checks its arguments and caches
 * the core entry and binding. _validate then runs XML, category-bag, router and endpoint checks,
 * and it stops if no transport context was produced or a CannotCreate diagnostic already exists.
 * Otherwise it continues with the binding-type checks, monitoring, alerts and result caching. The
 * WSDL and policy checks fill instance fields (_wsdlDef, _wsdlBinding, _operations,
 * _effectivePolicy) that later steps read, so the order of these calls matters.
 */
package com.bea.wli.sb.service;

import com.bea.alsb.alert.sla.ConditionManager;
import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.monitoring.StatisticType;
import com.bea.wli.monitoring.alert.AlertRule;
import com.bea.wli.monitoring.alert.BaseConditionType;
import com.bea.wli.monitoring.statistics.NonQualifiedStatDescriptor;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.messages.ServiceLogger;
import com.bea.wli.sb.monitoring.ServiceStatistics;
import com.bea.wli.sb.resources.schema.SchemaRepository;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.service.binding.ServiceBinding;
import com.bea.wli.sb.security.wss.PolicyAdvertisementException;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.service.security.PolicyBindingModeHelper;
import com.bea.wli.sb.service.security.ServiceBindingHelper;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.Properties;
import com.bea.wli.sb.services.Property;
import com.bea.wli.sb.services.SelfDescribedBindingTypeInfo;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.WSPolicyType;
import com.bea.wli.sb.services.bindings.config.AnySoapBindingType;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.MixedBindingType;
import com.bea.wli.sb.services.bindings.config.MixedMessageType;
import com.bea.wli.sb.services.bindings.config.QualifiedNameType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.bindings.config.SoapBindingType;
import com.bea.wli.sb.services.bindings.config.SoapSelectorType;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.services.bindings.config.XmlBindingType;
import com.bea.wli.sb.services.bindings.config.XmlSelectorType;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.transform.SchemaTypeSystem;
import com.bea.wli.sb.stages.transform.TransformFactory;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.SoapSelectorChoice;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.XmlSelectorChoice;
import com.bea.wli.sb.typesystem.config.SchemaDocument;
import com.bea.wli.sb.util.Assert;
import com.bea.wli.sb.util.ClassHack;
import com.bea.wli.sb.util.DiagnosticLocation;
import com.bea.wli.sb.util.ResourceDiagnosticLocation;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.wsdl.WsdlDefinitionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;
import weblogic.wsee.policy.deployment.UsingPolicy;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPart;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.soap11.SoapBinding;
import weblogic.wsee.wsdl.soap11.SoapBindingOperation;
import weblogic.wsee.wsdl.soap12.Soap12Binding;
import weblogic.wsee.wsdl.soap12.Soap12BindingOperation;

/*
 * Syntactic (and some semantic) validation of service entries -
 * for Proxy and Business Services 
 */
public final class ServiceValidation {
  /**
   * Shared sink for every check in this class. _validate also reads its overall severity to decide
   * whether the later, deeper checks run.
   */
  private final Diagnostics _diags;
  private final DiagnosticContext _context;
  /**
   * Taken from the context once and used to localize every Loggable message turned into a
   * diagnostic.
   */
  private final Locale _locale;

  private final Ref _serviceRef;
  private final ServiceDefinition _def;
  private final boolean _isProxy;


  /**
   * May be null, because the constructor only guards the binding lookup against a null core entry;
   * every later use sits inside the try blocks of _validate.
   */
  private final ServiceEntry _core;
  /**
   * Its getType value drives the dispatch in validateServiceEntry, and each branch casts it to the
   * subtype that matches that type.
   */
  private final BindingType _bindingType;
  /**
   * Set by validateEndpointConfiguration; null means endpoint validation produced no context, and
   * _validate stops right after that step.
   */
  private TransportValidationContext _tpCtx;
  /**
   * Filled by loadWsdlForBinding or validateAbstractSoapService; it stays null for mixed and
   * abstract XML services and is passed as-is to policy validation and effective-policy
   * computation.
   */
  private WsdlDefinitions _wsdlDef;
  /**
   * Chosen by findWsdlBinding, through the named port's binding or directly by binding name, or
   * taken as the first binding of the built-in any-SOAP WSDL.
   */
  private WsdlBinding _wsdlBinding;
  /**
   * Assigned only when semantic policy validation succeeds; validateResultCaching receives
   * whatever value it holds, including null.
   */
  private ServiceEffectivePolicy _effectivePolicy;
  /**
   * Maps each binding operation's local name to its operation. If two operations share a local
   * name, the later put replaces the earlier entry. It is null for services with no WSDL.
   */
  private Map<String, WsdlBindingOperation> _operations;
  /**
   * Provider id of the endpoint configuration; the value "http" lets XML, mixed and abstract XML
   * services use WS-Policy.
   */
  private String _transportProviderId;

  /**
   * Every call builds a fresh instance, so the mutable WSDL and policy fields are not carried from
   * one validation to the next; results reach the caller only through diags.
   */
  public static void validate(
      Ref serviceref, ServiceDefinition def, boolean isProxy,
      Diagnostics diags, DiagnosticContext context)
  {
    new ServiceValidation(serviceref, def, isProxy, diags, context)._validate();
  }

  private ServiceValidation(
      Ref serviceref, ServiceDefinition def, boolean isProxy,
      Diagnostics diags, DiagnosticContext context)
  {
    // Null arguments are programming errors and throw IllegalArgumentException, whereas faults in
    // the service configuration become diagnostics.
    if (serviceref==null) { throw new IllegalArgumentException("null service reference"); }
    if (def==null) { throw new IllegalArgumentException("null service definition"); }
    if (diags==null) { throw new IllegalArgumentException("null diagnostics"); }
    if (context==null) { throw new IllegalArgumentException("null context"); }

    this._serviceRef = serviceref;
    this._def = def;
    this._isProxy = isProxy;
    this._diags = diags;
    this._context = context;
    this._locale = this._context.getLocale();

    this._core = _def.getCoreEntry();
    // A missing core entry leaves the binding null instead of failing here; later dereferences are
    // caught by _validate.
    this._bindingType = _core != null ? _core.getBinding() : null;
  }

  /**
   * Runs the checks in a fixed order. Structural checks come first, the endpoint check produces
   * the transport context and provider id, and the binding, monitoring, alert and caching checks
   * run only when nothing severe has been recorded.
   */
  private void _validate() {

    // Generic location used when an exception cannot be tied to a particular element of the
    // definition.
    ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_def, "diagnostic.svc.general");
    try {
      // validate the XML
      Assert.validateXML(_core, _diags, Diagnostic.Severity.CannotCreate);

      // Reports blank or duplicate category properties; duplicates are CannotCreate, so they also
      // stop validation at the severity check below.
      assertValidBag(_core.getCategoryBag());

      // validateRouterEntry returns a single diagnostic or null, and addDiagnostic ignores null.
      addDiagnostic(ServiceValidator.validateRouterEntry(_def, _serviceRef, _isProxy, _locale));

      // Router diagnostics without a console location are re-anchored on the router element before
      // they are merged.
      addValidatorDiagnostics(ServiceValidator.validateRouter(_def, _serviceRef, _locale), _def.getRouter());

      // Must run before validateServiceEntry, because it sets _tpCtx and _transportProviderId,
      // which the message-content and WS-Policy checks read.
      validateEndpointConfiguration();

      // check endpoint configuration succeeded
      if (_tpCtx == null) {
        return; // endpoint validation failed
      }

      // Any CannotCreate recorded so far, from XML, category bag, router or endpoint checks, ends
      // validation before the binding-specific checks.
      if (_diags.getSeverity() == Diagnostic.Severity.CannotCreate) {
        return; // validation failed, do not go any further
      }

      // An exception from the binding checks is recorded as CannotCommit here so that monitoring,
      // alerts and caching still run; the outer catch would record CannotCreate and skip them.
      try {
        // The transport's binding info is consulted only for typed transports, in
        // loadWsdlForBinding.
        validateServiceEntry(_tpCtx.getServiceInfo().getBindingTypeInfo());
      } catch (Exception e) {
        addCannotCommit(loc, null, e);
      }

      // validateMonitoring returns a single diagnostic or null, like the router-entry check.
      addDiagnostic(ServiceValidator.validateMonitoring(_core, _locale));

      validateAlerts();

      // Runs last because it reads _effectivePolicy and _operations, which only the binding and
      // security checks set.
      validateResultCaching();

    } catch (Exception e) {
      // Any other exception is logged to the service repository debug channel and then recorded as
      // CannotCreate at the general location.
      ALSBDebug.getServiceRepositoryDebug().debug("got an exception during service validation: " + this._serviceRef, e);
      addCannotCreate(loc, null, e);
    }
  }

  /**
   * For each alert rule, requires an alert destination and validates every condition against the
   * statistics known for this service plus transport-level counters. The descriptor set is rebuilt
   * for each rule. If the statistics lookup throws, one CannotCommit is recorded and the method
   * returns, so the remaining rules are not examined.
   */
  @SuppressWarnings("deprecation")
  private void validateAlerts() {
    // Execute alert validation only if any alerts are defined
    AlertRule[] alertRules = _def.getAlertRules() == null ? null : _def.getAlertRules().getAlertRuleArray();
    // No alert-rules element, or no rule array, means there is nothing to validate.
    if (alertRules == null) {
      return;
    } 
    for (AlertRule ruleToValidate : alertRules) {
      if (!ruleToValidate.isSetAlertDestination()) {
        // A missing destination is recorded, but the rule's conditions are still checked below.
        _diags.add(Diagnostic.mkCannotCommit(0, "", "Alert Destination is not specified for alert rule " +
            ruleToValidate.getName(), null));
      }
      BaseConditionType[] conditionList = ruleToValidate.getConditionArray();
      Set<NonQualifiedStatDescriptor> sds;
      try {
        // Copied into a mutable HashSet so that the transport descriptors can be added without
        // touching the returned collection.
        sds = new HashSet<NonQualifiedStatDescriptor>(ServiceStatistics.getStatisticDescriptors(_serviceRef));
      } catch (Exception e) {
        _diags.add(Diagnostic.mkCannotCommit(0, "", "The StatisticsConfiguration object was not found", null));
        return;
      }
      // The success-rate and failure-rate counters are available to conditions of both proxy and
      // business services.
      sds.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, "Transport.success-rate"));
      sds.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, "Transport.failure-rate"));
      // The four URI online/offline status counters are added only for business services, so a
      // proxy condition referring to them is checked against a set that lacks them.
      if (!_isProxy) {
        sds.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, "Transport.uri.all-offline.status"));
        sds.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, "Transport.uri.all-online.status"));
        sds.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, "Transport.uri.any-offline.status"));
        sds.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, "Transport.uri.any-online.status"));
      }

      for (BaseConditionType condition : conditionList) {
        // ConditionManager records its own diagnostics directly into _diags.
        ConditionManager.validateCondition(this._serviceRef, condition, this._diags, null, sds);
      }

    }

  }

  /**
   * Delegates transport validation to ServiceValidator, then merges its diagnostics, relocated to
   * the endpoint element, and remembers the transport provider id for later checks.
   */
  private void validateEndpointConfiguration() {
    EndPointConfiguration epConfig = _def.getEndpointConfig();
    // A missing endpoint configuration is recorded as a diagnostic at this point.
    Assert._assertAttrNotNull("endpoint configuration", epConfig, _diags);
    // Transport diagnostics are gathered separately so that addValidatorDiagnostics can anchor
    // location-less entries on epConfig before merging.
    Diagnostics transportDiags = new Diagnostics(_serviceRef);
    _tpCtx = ServiceValidator.validateEndpointConfiguration(_def, _serviceRef, transportDiags, _locale);
    addValidatorDiagnostics(transportDiags, epConfig);

    _transportProviderId = epConfig.getProviderId();
  }

  private void validateResultCaching() {
    // The effective policy and operation map may be null, for example for a service without a WSDL
    // or when policy validation did not succeed.
    ServiceValidator.validateResultCaching(_def, _diags, _locale, _effectivePolicy, _operations);
  }

  /**
   * Runs the checks common to every service type, then dispatches on the binding type. Security is
   * validated only when the type-specific check returns true. An abstract XML service has no
   * type-specific check and goes straight to security. An unknown type throws, and _validate
   * records that as CannotCommit.
   */
  private void validateServiceEntry(BindingTypeInfo bindingInfo) {
    ServiceTypeChoice.Enum type = _bindingType.getType();

    ServiceValidator.validateDefaultServiceElements(_core, _isProxy, _diags, _locale);

    ServiceValidator.validateMessageContentHandling(_serviceRef, _core, _bindingType, _transportProviderId, _diags, _locale);

    boolean ok = true;
    switch (type.intValue()) {
    // SOAP and WSDL-XML services share one path; validateWsdlBinding later tells them apart by the
    // kind of WSDL binding.
    case ServiceTypeChoice.INT_SOAP :
      ok = validateWsdlBasedService(bindingInfo);
      break;
    case ServiceTypeChoice.INT_XML :
      ok = validateWsdlBasedService(bindingInfo);
      break;
    case ServiceTypeChoice.INT_MIXED :
      ok = validateMixedBindingService();
      break;
    case ServiceTypeChoice.INT_ABSTRACT_SOAP :
      ok = validateAbstractSoapService();
      break;
    case ServiceTypeChoice.INT_ABSTRACT_XML :
      break;
    default :
      throw new IllegalArgumentException("invalid binding type: " + type);
    }
    if (!ok) {
      return;
    }

    validateSecurity();
  }

  /**
   * Validates a WSDL based service.
   * @param bindingInfo binding type info supplied by the transport
   * @return true if the WSDL is valid; false if a problem is detected.
   */
  private boolean validateWsdlBasedService(BindingTypeInfo bindingInfo) {
    // Service type is SOAP or WSDL-XML. Get the WsdlBinding:
    // If the SB transport supports typed transport and we've got
    // a valid instance with a wsdl defn, use that, otherwise get it from the user-specified reference
    loadWsdlForBinding(bindingInfo);
    // loadWsdlForBinding has already recorded why no definition could be loaded.
    if (_wsdlDef == null) {
      return false; // the diags will be set by loadWsdlForBinding
    }

    // Needs _wsdlDef, because ports and bindings are looked up in the loaded definition.
    findWsdlBinding();
    if (_wsdlBinding == null) {
      return false; // the diags will be set by findWsdlBinding
    }

    // Reports port-type operations that have no binding counterpart; those diagnostics do not
    // change the result of this method.
    checkOperationSetAndType();

    // The array returned here feeds both the name-keyed operation map and the selector and style
    // checks.
    WsdlBindingOperation[] operations = WsdlDefinitionHelper.getWsdlOperations(_wsdlBinding);
    assert operations != null;
    _operations = new HashMap<String, WsdlBindingOperation>(operations.length);
    for (WsdlBindingOperation op : operations) {
      _operations.put(op.getName().getLocalPart(), op);
    }

    return validateWsdlBinding(operations);
  }

  /**
   * Loads the WSDL definition from one of two sources. A typed transport supplies it through its
   * self-described binding info; otherwise the configured WSDL reference is used. Each failure
   * records CannotCommit at the binding-type location and leaves _wsdlDef null.
   */
  private void loadWsdlForBinding(BindingTypeInfo bindingInfo) {

    // Reached only from validateWsdlBasedService, that is for SOAP and XML types, whose binding is
    // the WebServiceBindingType subtype.
    WebServiceBindingType bindingType = (WebServiceBindingType)_bindingType;
    // The typed-transport flag counts only when it is explicitly set and true.
    boolean isTypedTransport = bindingType.isSetTransportTyped() && 
    bindingType.getTransportTyped();
    if (isTypedTransport) {
      // Binding info that is absent or not self-describing means the transport cannot supply a
      // WSDL, which is reported as a missing typed-transport binding.
      if (bindingInfo != null && bindingInfo instanceof SelfDescribedBindingTypeInfo) {
        try {
          SelfDescribedBindingTypeInfo sdbti = (SelfDescribedBindingTypeInfo)bindingInfo;
          _wsdlDef = WsdlDefinitionHelper.getWsdlDefinitions(sdbti.getWsdlDescription());
        } catch (Exception e) {
          // This branch catches any exception from loading the transport's description, whereas
          // the reference branch below catches only WsdlException.
          ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(bindingType, "diagnostic.svc.binding.type");
          addCannotCommit(loc, ServiceLogger.errorLoadingTypedTransportWSDLLoggable(e.getMessage()));
        }
      } else {
        ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(bindingType, "diagnostic.svc.binding.type");
        addCannotCommit(loc, ServiceLogger.missingTypedTransportBindingLoggable());
      }
    } else {
      // The WSDL is the regular WSDL reference.
      Ref wsdlRef = XmlRefHelper.toRef(bindingType.getWsdl());
      // The reference must resolve to a resource whose type id is "WSDL"; a null reference or a
      // reference to another resource type is reported as an invalid WSDL reference.
      if (wsdlRef != null && "WSDL".equals(wsdlRef.getTypeId())) {
        try {
          _wsdlDef = WsdlDefinitionHelper.getWsdlDefinitions(wsdlRef);
        } catch (WsdlException e) {
          ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(bindingType, "diagnostic.svc.binding.type");
          addCannotCommit(loc, ServiceLogger.errorLoadingWSDLFromRefLoggable(e.getMessage()));
        }
      } else {
        ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(bindingType, "diagnostic.svc.binding.type");
        addCannotCommit(loc, ServiceLogger.invalidWSDLReferenceLoggable());
      }
    }
  }

  /**
   * 
   * @return true if the WSDL is valid in respect to the SB service;
   * false if an error is encountered.
   */
  private boolean validateWsdlBinding(WsdlBindingOperation[] operations) {

    // Early warnings on configuration mismatch between SB service def
    // and selected wsdl.

    ServiceTypeChoice.Enum type = _bindingType.getType();

    // Branches on the kind of WSDL binding (SOAP, HTTP, SB, or anything else) and checks that the
    // configured service type agrees with it.
    if (WsdlDefinitionHelper.isSoap(_wsdlBinding)) {
      // Checks that for soap service, soap binding is selected
      if (!type.equals(ServiceTypeChoice.SOAP) && !type.equals(ServiceTypeChoice.ABSTRACT_SOAP)) {
        // Both concrete SOAP and ABSTRACT_SOAP are accepted for a SOAP binding, because
        // validateAbstractSoapService also routes through this method.
        ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_bindingType, "diagnostic.svc.binding.type");
        return addCannotCommit(loc, ServiceLogger.mismatchWSDLServiceDefLoggable(_wsdlBinding.getName().toString()));
      }

      // The style, selector and version checks apply only to concrete SOAP services; abstract SOAP
      // skips them.
      if (type.equals(ServiceTypeChoice.SOAP)) {
        // That the soap operations are all of the same style
        if (!validateSoapOperationsStyle(operations)) {
          return false;
        }
        // That the operation selector is set correctly
        if (!validateSoapOperationSelector(operations)) {
          return false;
        }
        // That soap version matches soap version in WSDL
        boolean isSoap12 = ((SoapBindingType)_bindingType).getIsSoap12();

        // Example: the WSDL binding is SOAP 1.1 but the service has isSoap12 set to true, or the
        // reverse; either case is a mismatch.
        if (WsdlDefinitionHelper.isSoap11(_wsdlBinding) && isSoap12 ||
            WsdlDefinitionHelper.isSoap12(_wsdlBinding) && !isSoap12) {
          ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_bindingType, "diagnostic.svc.binding.type");
          return addCannotCommit(loc, ServiceLogger.mismatchWSDLServiceDefLoggable(_wsdlBinding.getName().toString()));
        }
      }

    } else if (WsdlDefinitionHelper.isHttp(_wsdlBinding)) {
      // Among HTTP bindings, only those using POST are accepted, and this is checked before the
      // service type.
      if (!WsdlDefinitionHelper.isHttpPost(_wsdlBinding)) {
        ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_bindingType, "diagnostic.svc.binding.type");
        return addCannotCommit(loc, ServiceLogger.onlyHttpPostIsSupportedLoggable());
      }
      // Checks that for wsdl+xml service, XML binding is selected
      if (!type.equals(ServiceTypeChoice.XML)) {
        ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_bindingType, "diagnostic.svc.binding.type");
        return addCannotCommit(loc, ServiceLogger.mismatchWSDLServiceDefLoggable(_wsdlBinding.getName().toString()));
      }

      // That the operation selector is set correctly
      if (!validateXmlOperationSelector(operations)) {
        return false;
      }

    } else if (WsdlDefinitionHelper.isSB(_wsdlBinding)) {

      // Checks that for wsdl+xml service, XML binding is selected
      if (!type.equals(ServiceTypeChoice.XML)) {
        // An SB binding follows the same rules as an HTTP binding, except for the POST check.
        ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_bindingType, "diagnostic.svc.binding.type");
        return addCannotCommit(loc, ServiceLogger.mismatchWSDLServiceDefLoggable(_wsdlBinding.getName().toString()));
      }

      // That the operation selector is set correctly
      if (!validateXmlOperationSelector(operations)) {
        return false;
      }
    } else { // Unsupported binding in the wsdl
      ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_bindingType, "diagnostic.svc.binding.type");
      return addCannotCommit(loc, ServiceLogger.mismatchWSDLServiceDefLoggable(_wsdlBinding.getName().toString()));
    }

    // That large message support is not selected for WSI compliant services
    if (_isProxy && type.equals(ServiceTypeChoice.SOAP)) {
      // WS-I compliance and large message support are rejected together, and only for SOAP proxy
      // services.
      if (((SoapBindingType)_bindingType).getWSICompliant()) {
        // Large message support counts only when the element is present and enabled.
        boolean isLarge = _core.isSetLargeMessageSupport()
        && _core.getLargeMessageSupport().getIsEnabled();
        if (isLarge) {
          ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_bindingType, "diagnostic.svc.operation.enforce.wsi");
          return addCannotCommit(loc, ServiceLogger.wsiForLargeMessagesNotAllowedLoggable());
        }
      }
    }
    return true;
  }

  /**
   * 
   * @return true if the WSDL is valid in respect to the SB service;
   * false if an error is encountered.
   */
  private boolean validateAbstractSoapService() {

    // Abstract SOAP services use a built-in any-SOAP WSDL instead of a configured reference.
    try {
      _wsdlDef = WsdlDefinitionHelper.getWsdlForAnySoap();
    } catch (WsdlException e) {
      ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_bindingType, "diagnostic.svc.binding.type");
      addCannotCommit(loc, ServiceLogger.errorLoadingWSDLFromRefLoggable(e.getMessage()));
    }

    // Only the first binding of that definition is used.
    Iterator<? extends WsdlBinding> bindings = _wsdlDef.getBindings().values().iterator();
    _wsdlBinding = bindings.next();

    if (_wsdlBinding == null) {
      return false;
    }

    // Builds the same name-keyed operation map as the WSDL-based path, so policy and caching
    // checks see a uniform structure.
    WsdlBindingOperation[] operations = WsdlDefinitionHelper.getWsdlOperations(_wsdlBinding);
    assert operations != null;
    _operations = new HashMap<String, WsdlBindingOperation>(operations.length);
    for (WsdlBindingOperation op : operations) {
      _operations.put(op.getName().getLocalPart(), op);
    }

    return validateWsdlBinding(operations);
  }

  /**
   * Request and response messages are each optional, but at least one must be present, and each
   * one present must match its schema. The request is checked first, so an invalid request returns
   * before the both-absent check.
   */
  private boolean validateMixedBindingService() {
    MixedBindingType bindingType = (MixedBindingType) _bindingType;

    MixedMessageType requestMessage = bindingType.getRequest();
    if (requestMessage != null && !validateMixedMessageType(requestMessage, true)) {
      return false;
    }
    MixedMessageType responseMessage = bindingType.getResponse();
    // Example: request and response are both null, so a CannotCommit is recorded at the core
    // entry.
    if (requestMessage == null && responseMessage == null) {
      ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core, "diagnostic.svc.message.type.general");
      addCannotCommit(loc, ServiceLogger.mixedRequestAndResponseCannotBeNoneLoggable());
      return false;
    }
    if (responseMessage != null && !validateMixedMessageType(responseMessage, false)) {
      return false;
    }
    return true;
  }

  /**
   * Resolves _wsdlBinding either through the configured port, using that port's binding, or
   * directly by binding QName. An unknown name records CannotCommit and leaves _wsdlBinding null,
   * which makes validateWsdlBasedService return false.
   */
  private void findWsdlBinding()  {

    WebServiceBindingType bindingType = (WebServiceBindingType)_bindingType;

    // Exactly one of port or binding is expected; this assertion is enforced only when assertions
    // are enabled.
    assert (bindingType.isSetPort() ^ bindingType.isSetBinding());

    if (bindingType.isSetPort()) {
      QualifiedNameType portName = bindingType.getPort();
      // The QName is built from the configured namespace and local name and must match the WSDL
      // key exactly.
      QName portQName = new QName(portName.getNamespace(), portName.getName());
      WsdlPort wsdlPort = _wsdlDef.getPorts().get(portQName);
      if (wsdlPort == null) {
        ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(portName, "diagnostic.svc.binding.wsdl.port");
        addCannotCommit(loc, ServiceLogger.unknownWSDLPortLoggable(portQName.toString()));
      } else {
        _wsdlBinding = wsdlPort.getBinding();
        assert _wsdlBinding != null;
      }
    } else if (bindingType.isSetBinding()) {
      QualifiedNameType bindingName = bindingType.getBinding();
      QName bindingQName = new QName(bindingName.getNamespace(), bindingName.getName());
      _wsdlBinding = _wsdlDef.getBindings().get(bindingQName);
      if (_wsdlBinding == null) {
        ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(bindingName, "diagnostic.svc.binding.wsdl.binding");
        addCannotCommit(loc, ServiceLogger.unknownWSDLBindingLoggable(bindingQName.toString()));
      }
    }
  }

  /**
   * Walks the operations of the binding's port type and records CannotCommit for each one that the
   * WSDL binding does not define.
   */
  private void checkOperationSetAndType() {
    WebServiceBindingType bindingType = (WebServiceBindingType)_bindingType;
    QualifiedNameType bindingName = bindingType.getBinding();
    for (WsdlOperation wsdlOperation : _wsdlBinding.getPortType().getOperations().values()) {
      int opType = wsdlOperation.getType();
      if (opType == 3 ||
          opType == 2) {
        // the message is built but not reported
        ServiceLogger.notSupportedOperationLoggable(wsdlOperation.getName().toString()).
            getMessage(_locale);
      }
      // The binding's operation is looked up by the full QName of the port-type operation, not by
      // its local part.
      if (_wsdlBinding.getOperations().get(wsdlOperation.getName()) == null) {
        ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(bindingName, "diagnostic.svc.binding.wsdl.binding");
        addCannotCommit(loc, ServiceLogger.missingOperationFromBindingLoggable(
            wsdlOperation.getName().getLocalPart().toString()));
      }
    }
  }

  /**
   * Gives each operation a style, taken from the operation itself, else from the binding, else
   * "document". Every style is compared with the first operation's style, and the first difference
   * is recorded as mixed-style operations. Example: binding style "rpc", operation A unstyled
   * becomes "rpc", and operation B styled "document" is a mismatch.
   */
  private boolean validateSoapOperationsStyle(WsdlBindingOperation[] operations)   {

    SoapBindingType bindingType = (SoapBindingType)_bindingType;
    boolean soap12 = bindingType.getIsSoap12();
    Object o = null;
    // The SOAP 1.2 or 1.1 binding extension is chosen by the service's configured version; if the
    // binding has no such extension, no style comparison happens.
    if (soap12) {
      o = Soap12Binding.narrow(_wsdlBinding);
    } else {
      o = SoapBinding.narrow(_wsdlBinding);
    }

    if (o != null) {
      String defaultOperationStyle = "document";
      String bindingStyle = ((SoapBinding)o).getStyle();
      if (bindingStyle != null) {
        defaultOperationStyle = bindingStyle;
      }
      String firstOperationStyle = null;
      for (WsdlBindingOperation operation : operations) {
        SoapBindingOperation soapBindingOperation;
        if (soap12) {
          soapBindingOperation = Soap12BindingOperation.narrow(operation);
        } else {
          soapBindingOperation = SoapBindingOperation.narrow(operation);
        }
        String operationStyle = null;
        if (soapBindingOperation != null) {
          operationStyle = soapBindingOperation.getStyle();
        }
        if (operationStyle == null) {
          operationStyle = defaultOperationStyle;
        }
        // The first operation fixes the reference style that all later operations must share.
        if (firstOperationStyle == null) {
          firstOperationStyle = operationStyle;
        } else {
          if (!operationStyle.equals(firstOperationStyle)) {
            QualifiedNameType bindingName = bindingType.getBinding();
            ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(bindingName, "diagnostic.svc.binding.wsdl.binding");
            addCannotCommit(loc, ServiceLogger.mixedStyleOperationsInBindingLoggable());
            return true;
          }
        }
      }
    }
    return true;
  }

  /**
   * For a proxy, a selector is required when there is more than one operation, and any configured
   * selector is checked according to its kind. For a business service, any selector is an error.
   * Each failure returns false through the add helpers, so only the first problem found is
   * reported.
   */
  @SuppressWarnings("deprecation")
  private boolean validateSoapOperationSelector(WsdlBindingOperation[] operations)  {

    SoapBindingType bindingType = (SoapBindingType)_bindingType;
    SoapSelectorType selector = bindingType.getSelector();

    if (_isProxy) {
      // A single-operation proxy without a selector passes, because there is only one operation to
      // choose.
      if (operations.length > 1 || selector != null) {
        boolean soap12 = bindingType.getIsSoap12();
        if (selector == null) {
          ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(bindingType, "diagnostic.svc.operation.selection.algorithm");
          return addCannotCommit(loc, ServiceLogger.missingOperationSelectionLoggable());
        }
        // Header and WS-Addressing selectors rely on explicit mappings: each operation needs a
        // mapping, and each mapping must name an existing operation. Example: operations {a, b}
        // and mappings {a, c} report b as missing first; c is not reached.
        if (SoapSelectorChoice.SOAP_HEADER.equals(selector.getType()) 
            || SoapSelectorChoice.TRANSPORT_HEADER.equals(selector.getType()) 
            || SoapSelectorChoice.WS_ADDRESSING.equals(selector.getType())) {
          SoapSelectorType.Mapping[] mappings = selector.getMappingArray();
          for (WsdlBindingOperation wsdlBindingOperation : operations) {
            String operation = wsdlBindingOperation.getName().getLocalPart();
            boolean found = false;
            for (SoapSelectorType.Mapping mapping : mappings) {
              if (operation.equals(mapping.getOperation())) {
                found = true;
                break;
              }
            }
            if (!found) {
              ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(selector, "diagnostic.svc.operation.selection.algorithm");
              return addCannotCommit(loc, ServiceLogger.missingMappingForOperationLoggable(operation));
            }
          }
          for (SoapSelectorType.Mapping mapping : mappings) {
            String operation = mapping.getOperation();
            boolean found = false;
            for (WsdlBindingOperation wsdlBindingOperation : operations) {
              if (operation.equals(wsdlBindingOperation.getName().getLocalPart())) {
                found = true;
                break;
              }
            }
            if (!found) {
              ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(selector, "diagnostic.svc.operation.selection.mapping");
              return addCannotCommit(loc, ServiceLogger.invalidOperationSelectionLoggable(operation));
            }
          }
        } else if (SoapSelectorChoice.SOAP_ACTION.equals(selector.getType())) {

          // For a SOAPAction selector, each operation needs a non-empty SOAPAction that no earlier
          // operation used. Example: two operations both declaring "urn:x" fail at the second one.
          // The check applies only when the WSDL binding is SOAP.
          if (WsdlDefinitionHelper.isSoap(_wsdlBinding)) {
            List<String> list = new ArrayList<String>();
            for (WsdlBindingOperation wsdlBindingOperation : operations) {
              SoapBindingOperation soapOperation = WsdlDefinitionHelper.getSoapOperation(wsdlBindingOperation, soap12);
              boolean isValid = false;
              if (soapOperation != null) {
                String soapAction = soapOperation.getSoapAction();
                if (soapAction != null && soapAction.length() > 0 && !list.contains(soapAction)) {
                  isValid = true;
                  list.add(soapAction);
                }
              }
              if (!isValid) {
                ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(selector, "diagnostic.svc.operation.selection.algorithm");
                return addCannotCommit(loc, ServiceLogger.mustSelectionAlgorithmNotBeActionLoggable());
              }
            }
          }
        } else if (SoapSelectorChoice.SOAP_BODY.equals(selector.getType())) {
          // The body selector is checked only for document-style SOAP bindings.
          if (WsdlDefinitionHelper.isSoapDocument(_wsdlBinding, soap12)) {
            Map<QName, String> operationMap = new HashMap<QName, String>(operations.length);
            for (WsdlBindingOperation wsdlBindingOperation : operations) {
              String operationName = wsdlBindingOperation.getName().getLocalPart();
              WsdlBindingMessage message = wsdlBindingOperation.getInput();
              WsdlPart[] wsdlParts; 
              try {
                wsdlParts = WsdlDefinitionHelper.getWsdlBodyMessageParts(message);
              } catch (WsdlException e) {
                ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(selector, "diagnostic.svc.general");
                return addCannotCommit(loc, null, e);
              }
              if (wsdlParts != null) {
                // A single body part declared by type rather than by element yields a warning, and
                // addWarning returns false, so validateWsdlBinding returns false and security
                // validation is skipped.
                if (wsdlParts.length == 1 && wsdlParts[0].getType() != null) {
                  ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(selector, "diagnostic.svc.operation.selection.algorithm");
                  return addWarning(loc, ServiceLogger.selectorBodyTypeNotCompatiblePartTypeLoggable());
                }
                for (WsdlPart wsdlPart : wsdlParts) {
                  QName elementName = wsdlPart.getElement();
                  // Maps each body element QName to the first operation that uses it. The same
                  // element under two different operations is ambiguous; repeats within one
                  // operation are allowed.
                  if (!operationMap.containsKey(elementName)) {
                    operationMap.put(elementName, operationName);
                  } else {
                    if (!operationName.equals(operationMap.get(elementName))) {
                      ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(selector, "diagnostic.svc.operation.selection.algorithm");
                      return addCannotCommit(loc, ServiceLogger.mustSelectionAlgorithmNotBeBodyLoggable());
                    }
                  }
                }
              }
            }
          }
        }
      }
    } else { // ensure selector is null for business service
      // Only proxy services may configure an operation selector.
      if (selector != null) {
        ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(bindingType, "diagnostic.svc.general");
        return addCannotCommit(loc, ServiceLogger.cannotSelectOperationBusinessServiceLoggable());
      }
    }
    return true;
  }


  /**
   * XML counterpart of the SOAP selector check. A proxy needs a selector when it has several
   * operations. Transport-header mappings must match the operations in both directions, and for
   * payload-type selection each input root element must identify one operation. Any other selector
   * kind gets no further checks, and a business service may not have a selector.
   */
  private boolean validateXmlOperationSelector(WsdlBindingOperation[] operations)  {

    XmlBindingType bindingType = (XmlBindingType)_bindingType;
    XmlSelectorType selector = bindingType.getSelector();

    if (_isProxy) {
      if (operations.length > 1 || selector != null) {  // require selector if there is more than one op
        if (selector == null) {
          ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(bindingType, "diagnostic.svc.operation.selection.algorithm");
          return addCannotCommit(loc, ServiceLogger.missingOperationSelectionLoggable());
        }
        if (selector.getType().equals(XmlSelectorChoice.TRANSPORT_HEADER)) {
          XmlSelectorType.Mapping[] mappings = selector.getMappingArray();
          for (WsdlBindingOperation wsdlBindingOperation : operations) {
            String operation = wsdlBindingOperation.getName().getLocalPart();
            boolean found = false;
            for (XmlSelectorType.Mapping mapping : mappings) {
              if (operation.equals(mapping.getOperation())) {
                found = true;
                break;
              }
            }
            if (!found) {
              ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(selector, "diagnostic.svc.operation.selection.mapping");
              return addCannotCommit(loc, ServiceLogger.missingMappingForOperationLoggable(operation));
            }
          }
          // Reverse direction: every mapping must name an operation that exists in the WSDL
          // binding.
          for (XmlSelectorType.Mapping mapping : mappings) {
            String operation = mapping.getOperation();
            boolean found = false;
            for (WsdlBindingOperation wsdlBindingOperation : operations) {
              if (operation.equals(wsdlBindingOperation.getName().getLocalPart())) {
                found = true;
                break;
              }
            }
            if (!found) {
              ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(selector, "diagnostic.svc.operation.selection.algorithm");
              return addCannotCommit(loc, ServiceLogger.invalidOperationSelectionLoggable(operation));
            }
          }
        } else if (selector.getType().equals(XmlSelectorChoice.PAYLOAD_TYPE)) {
          // validate that we can distinguish between operations by the input root element qname
          Map<QName, String> operationMap = new HashMap<QName, String>(operations.length);
          // Example: op1 and op2 both take input element {ns}Req, so the payload cannot tell them
          // apart and a CannotCommit is recorded.
          for (WsdlBindingOperation wsdlBindingOperation : operations) {
            String operationName = wsdlBindingOperation.getName().getLocalPart();
            WsdlBindingMessage message = wsdlBindingOperation.getInput();
            WsdlPart[] wsdlParts;
            try {
              wsdlParts = WsdlDefinitionHelper.getWsdlBodyMessageParts(message);
            } catch (WsdlException e) {
              ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(selector, "diagnostic.svc.general");
              return addCannotCommit(loc, null, e);
            }
            if (wsdlParts != null) {
              // Unlike the SOAP body case, a single type-based part is skipped without a warning;
              // every other part set contributes its element names.
              if (wsdlParts.length != 1 || wsdlParts[0].getType() == null) {
                for (WsdlPart wsdlPart : wsdlParts) {
                  QName elementName = wsdlPart.getElement();
                  if (!operationMap.containsKey(elementName)) {
                    operationMap.put(elementName, operationName);
                  } else {
                    if (!operationName.equals(operationMap.get(elementName))) {
                      ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(selector, "diagnostic.svc.operation.selection.algorithm");
                      return addCannotCommit(loc, ServiceLogger.mustSelectionAlgorithmNotBeBodyLoggable());
                    }
                  }
                }
              }
            }
          }
        }
      }
    } else { // ensure selector is null for business service
      if (selector != null) {
        ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(bindingType, "diagnostic.svc.general");
        return addCannotCommit(loc, ServiceLogger.cannotSelectOperationBusinessServiceLoggable());
      }
    }
    return true;
  }

  /**
   * Checks that a mixed message's schema reference resolves and that the named element and type
   * exist in it. With no schema set, the message is accepted.
   */
  private boolean validateMixedMessageType(MixedMessageType mixedMessageType, boolean isRequest) {
    if (!mixedMessageType.isSetSchema()) {
      return true;
    }
    SchemaDocument.Schema schema = mixedMessageType.getSchema();
    Ref schemaRef = XmlRefHelper.toRef(schema);
    SchemaTypeSystem schemaTypeSystem;
    String tns;
    // A schema that cannot be found is reported as unknown, and one that fails to compile
    // (StageException) is reported as invalid, both at the request or response location.
    try {
      schemaTypeSystem = TransformFactory.getSchemaTypeSystem(schemaRef);
      tns = SchemaRepository.get().getTargetNamespace(schemaRef);
    } catch (NotFoundException e) {
      ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(schema, (isRequest ? "diagnostic.svc.message.type.request" : "diagnostic.svc.message.type.response"));
      return addCannotCommit(loc, ServiceLogger.unknownMixedSchemaLoggable());
    } catch (StageException e) {
      ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(schema, (isRequest ? "diagnostic.svc.message.type.request" : "diagnostic.svc.message.type.response"));
      return addCannotCommit(loc, ServiceLogger.invalidMixedSchemaLoggable());
    }

    String element = schema.getElement();
    String elementType = schema.getType();

    if (element != null) {
      // Names are resolved in the schema's target namespace; for example element "Order" with
      // target namespace urn:a is looked up as {urn:a}Order.
      QName name = new QName(tns, element);
      SchemaType type = schemaTypeSystem.findElement(name);
      if (type == null) {
        ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(schema, (isRequest ? "diagnostic.svc.message.type.request" : "diagnostic.svc.message.type.response"));
        return addCannotCommit(loc, ServiceLogger.missingMixedElementLoggable());
      }
    }
    // Element and type are checked independently, so both can be set and both must resolve.
    if (elementType != null) {
      QName name = new QName(tns, elementType);
      SchemaType type = schemaTypeSystem.findType(name);
      if (type == null) {
        ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(schema, (isRequest ? "diagnostic.svc.message.type.request" : "diagnostic.svc.message.type.response"));
        return addCannotCommit(loc, ServiceLogger.missingMixedTypeLoggable());
      }
    }
    return true;
  }

  /**
   * The short-circuit runs the security configuration checks only when WS-Policy validation
   * returns true.
   */
  private boolean validateSecurity() {
    return validateWebServicePolicy() &&
    validateSecurityConfiguration(_def, _serviceRef, _isProxy, _context, _diags, _locale);
  }

  /**
   * Delegates the custom token authenticator check and the inbound security check, choosing the
   * proxy or business-service extension. The extensions add their own diagnostics, and this method
   * returns true.
   */
  private boolean validateSecurityConfiguration(
      ServiceDefinition def, Ref serviceRef, boolean isProxy, DiagnosticContext context, Diagnostics diags, Locale locale) {
    // validate CustomTokenAuthenticator implementation
    ClassHack.getHack().validateCustomTokenAuthenticator(diags, serviceRef, def, locale);

    // validate inbound security configuration
    if (isProxy) {
      ClassHack.getHack().getProxySecurityConfigExtension().validate(serviceRef, def, diags, context);
    } else {
      ClassHack.getHack().getBusinessServiceSecurityConfigExtension().validate(serviceRef, def, diags, context);
    }
    return true;
  }

  /**
   * Decides whether this binding and transport allow WS-Policy, and requires a policy for SOAP
   * bindings that support one. It rejects a policy where the type and binding mode disallow it,
   * then validates the policy XML and its meaning. On success it computes and caches the effective
   * policy.
   */
  private boolean validateWebServicePolicy() {

    boolean supportsWsPolicy = false;
    boolean isSOAPBindingType = false;

    // A concrete SOAP service supports WS-Policy only when it references a WSDL; an any-SOAP
    // binding always does.
    if (_bindingType instanceof WebServiceBindingType
        && _bindingType.getType() == ServiceTypeChoice.SOAP) {
      supportsWsPolicy = ((WebServiceBindingType)_bindingType).isSetWsdl();
      isSOAPBindingType = true;
    } else if (_bindingType instanceof AnySoapBindingType) {
      // Any-SOAP services are treated as SOAP for the missing-policy and SOAP-only-assertion rules
      // below.
      supportsWsPolicy = true;
      isSOAPBindingType = true;
    } else if ("http".equals(_transportProviderId)) {
      // non-SOAP service can use WS-Policy when using HTTP
      switch (_bindingType.getType().intValue()) {
      // Over the http transport, XML, mixed and abstract XML services may carry WS-Policy.
      case ServiceTypeChoice.INT_XML:
      case ServiceTypeChoice.INT_MIXED:
      case ServiceTypeChoice.INT_ABSTRACT_XML:
        supportsWsPolicy = true;
        break;
      default:
        supportsWsPolicy = false;
      }
    }

    WSPolicyType wsPolicy = _core.getWsPolicy();
    
    // Without a policy element, only a SOAP binding that supports policies is an error; any other
    // service has nothing to check here.
    if (wsPolicy == null) {
      if (isSOAPBindingType && supportsWsPolicy) {
        ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core, "diagnostic.svc.policy.settings");
        return addCannotCommit(loc, ServiceLogger.missingWebServicePolicyConfigurationLoggable(_serviceRef.getFullName()));
      }
      return true;
    }

    // The binding mode comes from the definition; the OWSM custom-binding flag is also used for
    // the SOAP-only-assertion rule.
    PolicyBindingMode mode = PolicyBindingModeHelper.toPolicyBindingMode(_def);

    boolean isOwsmPolicyBindingMode = PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS.equals(mode);

    ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(wsPolicy, "diagnostic.svc.policy.general");
    boolean isWsModeSupported = false;
    // When the binding does not support WS-Policy, the mode may still allow it: XML with OWSM
    // custom bindings or WLS WSDL attachments, and mixed or abstract XML with OWSM custom bindings
    // only. Other types stay unsupported.
    if (supportsWsPolicy) {
      isWsModeSupported = true;
    } else {
      switch (_bindingType.getType().intValue()) {
      case ServiceTypeChoice.INT_XML:
        if (PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS.equals(mode) ||
            PolicyBindingMode.WLS_WSDL_POLICY_ATTACHMENTS.equals(mode)) {
          isWsModeSupported = true;
        }
        break;
      case ServiceTypeChoice.INT_MIXED:
      case ServiceTypeChoice.INT_ABSTRACT_XML:
        if (PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS.equals(mode)) {
          isWsModeSupported = true;
        }
        break;
      }
    }

    // fail validation if the service type and policy binding mode do not allow Web Service policy
    if (!isWsModeSupported) {
      return addCannotCommit(loc, ServiceLogger.webServicePolicyNotAllowedOnNonWsdlServiceLoggable(_serviceRef.getFullName()));
    }
    // validate policy
    // first - do xml validation
    ServicePolicyConfigManager.Validator validator = ServicePolicyConfigManager.getValidator(_def);
    // Problems found in the policy XML go into _diags, but only the semantic result below decides
    // whether the effective policy is computed.
    validator.validatePolicyXML(wsPolicy, _diags);
    // second - perform semantic validation
    ServicePolicyConfigManager.Converter converter = ServicePolicyConfigManager.getConverter(_def);
    // The policy configuration is read from the core entry by a converter chosen for this
    // definition.
    WebServicePolicyConfiguration policyConfig = converter.convert(_core);
    ServiceBinding secSvcBinding = ServiceBindingHelper.toServiceBinding(_bindingType);
    // The WSDL fields are passed as they stand and are null for services without a WSDL.
    boolean isValid = validator.validatePolicy(_serviceRef, _def, _isProxy, _wsdlDef, _wsdlBinding, _operations, policyConfig, _transportProviderId, _diags, _locale);


    if (isValid) {
      // If policy configuration is valid compute and cache its effective policy.
      // A non-SOAP service in OWSM mode whose effective policy has assertions
      // supporting only SOAP messages fails validation.
      try {
        // Both the provider and its effective-policy provider are selected by the policy
        // configuration's mode.
        WSSProvider wssProvider = WSSProviderFactory.getProvider(policyConfig.getMode());
        SecurityEffectivePolicyProvider effPolicyProvider = wssProvider.getSecurityEffectivePolicyProvider(policyConfig.getMode());
        _effectivePolicy = effPolicyProvider.getEffectivePolicy(policyConfig, secSvcBinding, _wsdlDef); //cache effective policy

        // Passes when the binding is SOAP, the mode is not OWSM custom, or no assertion is
        // SOAP-only. A failing non-SOAP OWSM service still leaves _effectivePolicy assigned.
        if (isSOAPBindingType || !isOwsmPolicyBindingMode || !_effectivePolicy.hasAssertionSupportingOnlySOAPMsg()) {
          return isValid;
        }

        return addCannotCommit(loc, ServiceLogger.webServicePolicyNotAllowedOnNonWsdlServiceLoggable(_serviceRef.getFullName()));

      } catch (PolicyAdvertisementException e) {
        // A failure while computing the effective policy is recorded with its exception, and
        // validation fails.
        return addCannotCommit(loc, ServiceLogger.errorDuringEffectivePolicyComputationLoggable(_serviceRef.getFullName(), e.getMessage()), e);
      }
    } else {
      return isValid;
    }
  }


  /**
   * A null or empty bag is accepted. Each property must be present with a non-blank name and
   * value, and each repeat of a name is CannotCreate. Example: names a, b, a, a give two duplicate
   * diagnostics.
   */
  private void assertValidBag(Properties props) {
    if (props == null || props.sizeOfPropertyArray() == 0) {
      return;
    }
    Set<String> propNames = new HashSet<String>();
    for (int i = 0; i < props.sizeOfPropertyArray(); i++) {
      Property prop = props.getPropertyArray(i);
      Assert._assertAttrNotNull("property", prop, _diags);
      if (prop != null) {
        Assert._assertAttrNonBlank("propertyName", prop.getName(), _diags);
        Assert._assertAttrNonBlank("propertyValue", prop.getValue(), _diags);
        if (propNames.contains(prop.getName())) {
          _diags.add(Diagnostic.mkCannotCreate(0, "Property '" + prop.getName() + "'",
              "Duplicate property name '" + prop.getName() + "'", null));
        }
        // The name is added after the check, so the first occurrence of a name is not itself
        // reported.
        propNames.add(prop.getName());
      }
    }
  }

  /**
   * Add any validator diagnostics into this validator's list, converting location types if necessary.
   */
  private void addValidatorDiagnostics(Diagnostics diags, XmlObject xml) {
    Set<Diagnostic> addSet = diags.getDiagnostics();
    for (Diagnostic addDiag : addSet) {
      Object addLocation = addDiag.getLocation();
      // A diagnostic without a console location is rebuilt at the given element, keeping the
      // original location as detail and preserving severity, code, message and exception.
      if (!(addLocation instanceof DiagnosticLocation)) {
        ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(xml, "diagnostic.svc.general");
        loc.setDetail(addLocation);
        Diagnostic consoleDiagnostic = new Diagnostic(addDiag.getSeverity(), addDiag.getUserSeverity(), addDiag.getCode(), loc, addDiag.getMessage(), (Exception) addDiag.getException());
        _diags.add(consoleDiagnostic);
      } else {
        _diags.add(addDiag);
      }
    }
  }

  /**
   * Records a Valid diagnostic flagged as a user warning, and still returns false so that callers
   * can return it to stop further checks.
   */
  private boolean addWarning(DiagnosticLocation location, Loggable l) {
    String msg = l != null ? l.getMessage(_locale) : null;
    _diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, location, msg));
    return false;
  }

  /**
   * Returning false lets a caller write "return addCannotCommit(...)" to record and fail in one
   * step. A null Loggable gives a null message.
   */
  private boolean addCannotCommit(DiagnosticLocation location, Loggable l) {
    String msg = l != null ? l.getMessage(_locale) : null;
    _diags.add(Diagnostic.mkCannotCommit(0, location, msg, null));
    return false;
  }

  /**
   * Same as the two-argument form, but the diagnostic also carries the exception that caused it.
   */
  private boolean addCannotCommit(DiagnosticLocation location, Loggable l, Exception e) {
    String msg = l != null ? l.getMessage(_locale) : null;
    _diags.add(Diagnostic.mkCannotCommit(0, location, msg, e));
    return false;
  }

  /**
   * Used by the outer catch of _validate, where a CannotCreate blocks the service from being
   * created.
   */
  private boolean addCannotCreate(DiagnosticLocation location, Loggable l, Exception e) {
    String msg = l != null ? l.getMessage(_locale) : null;
    _diags.add(Diagnostic.mkCannotCreate(0, location, msg, e));
    return false;
  }


  /**
   * True only when the definitions carry a UsingPolicy extension that is set.
   */
  static boolean hasUsingPolicyExtension(WsdlDefinitions def) {
    UsingPolicy usingPolicy = UsingPolicy.narrow(def);
    boolean val = usingPolicy != null && usingPolicy.isSet();
    return val;
  }

  /**
   * Makes sure the definitions carry an enabled UsingPolicy extension. It adds a new extension
   * when none exists, enables an existing unset one, and leaves an already set one unchanged.
   */
  static void addUsingPolicyExtension(WsdlDefinitions def) {
    UsingPolicy usingPolicy = UsingPolicy.narrow(def);
    if (usingPolicy == null) {
      def.putExtension(new UsingPolicy(true));
    } else if (!usingPolicy.isSet()) {
      usingPolicy.enableUsingPolicy();
    }
  }

  /**
   * Lets validators that return a single optional diagnostic be merged without a null check at
   * each call site.
   */
  private void addDiagnostic(Diagnostic diagnostic) {
    if (diagnostic != null) {
      _diags.add(diagnostic);
    }
  }

}
