package com.bea.wli.sb.service;

import com.bea.alsb.statistics.ALSBStatisticsLogger;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.monitoring.statistics.aggregation.AggregationIntervals;
import com.bea.wli.sb.messages.ServiceLogger;
import com.bea.wli.sb.resources.ResourceValidator;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.services.MonitoringType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.XopBinaryEnum;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.MixedBindingType;
import com.bea.wli.sb.services.bindings.config.MixedMessageType;
import com.bea.wli.sb.services.bindings.config.MixedTypeChoice;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.util.ClassHack;
import com.bea.wli.sb.util.ResourceDiagnosticLocation;
import com.bea.wli.sb.util.RouterDiagnosticLocation;

import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;

import weblogic.wsee.wsdl.WsdlBindingOperation;

/**
 * Validation of the top-level ServiceEntry element of a ServiceDefinition.
 */
public class ServiceValidator extends ResourceValidator {

  /**
   * Validate the ServiceDefinition's router entry.  A proxy service must have a
   * router entry; a business service must not have one.
   * @param _def  The {@link com.bea.wli.sb.services.ServiceDefinition} to validate.
   * @param _serviceRef  The {@link Ref} for the ServiceDefinition
   * @param _isProxy  Is this for a proxy or a business service.
   * @param _locale The locale for the diagnostic messages.
   * @return A {@link Diagnostic} element that will contain error messages or null if there are none.
   */
  public static Diagnostic validateRouterEntry(ServiceDefinition _def, Ref _serviceRef, boolean _isProxy, Locale _locale) {

    // The location is built even when the rule holds; msg then stays null and is passed on as is.
    final ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_def, "diagnostic.svc.general");
    String msg = null;

    if (_isProxy) {
      // Must have a router element.
      if (!_def.isSetRouter()) {
        msg = ServiceLogger.missingRouterEntryLoggable(_serviceRef.getFullName()).getMessage(_locale);
      }
    } else {
      // Must NOT have a Router element.
      if (_def.isSetRouter()) {
        msg = ServiceLogger.busSvcCannotHaveRouterLoggable(_serviceRef.getFullName()).getMessage(_locale);
      }
    }
    return createCannotCommitDiagnostic(msg, loc);
  }

  /**
   * The router element is optional.  However, it needs to be validated if specified.
   * @param def The {@link com.bea.wli.sb.services.ServiceDefinition} that contains the router element.
   * @param ref The {@link Ref} for this ServiceDefinition.
   * @param locale The locale for the diagnostic messages.
   * @return The Diagnostics for the validation of the router element.
   */
  public static Diagnostics validateRouter(final ServiceDefinition def, final Ref ref, final Locale locale)
  {
    // Created up front so a service without a router gets an empty Diagnostics back, never null.
    final Diagnostics d = new Diagnostics(ref);
    RouterDiagnosticLocation loc;
    if (def.isSetRouter()) {
      try {
        // If router validation throws, the failure becomes one cannot-create diagnostic anchored
        // at the main flow, and the exception does not reach the caller. Entries added to d before
        // the throw stay in it.
        ClassHack.getHack().validateRouter(def, d);
      }
      catch (Exception exc) {
        loc = new RouterDiagnosticLocation(def.getRouter(), RouterDiagnosticLocation.ConsoleEditor.MAIN_FLOW);
        d.add(createCannotCreateDiagnostic(loc, null, exc, locale));
      }
    }
    return d;
  }

  /**
   * Validate the endpoint configuration for the ServiceDefinition.
   * @param serviceDefinition The {@link com.bea.wli.sb.services.ServiceDefinition} to validate.
   * @param serviceRef The service's {@link Ref}.
   * @param transportDiags A {@link Diagnostics} object that we'll add the diagnostics into.
   * @param locale The locale for the diagnostic messages.
   * @return The resulting {@link TransportValidationContext}, or null if there is no endpoint
   *         configuration or the validation failed.
   */
  public static TransportValidationContext validateEndpointConfiguration(ServiceDefinition serviceDefinition,
                                                Ref serviceRef, Diagnostics transportDiags, Locale locale) {

    // With no endpoint configuration nothing is validated and transportDiags is left untouched.
    final EndPointConfiguration epConfig = serviceDefinition.getEndpointConfig();
    if (epConfig == null) {
      return null;
    }

    ResourceDiagnosticLocation epLoc;
    TransportValidationContext _tpCtx = null;

    try {

      // If this throws, _tpCtx stays null. The caller then gets null both for "no configuration"
      // and for "validation threw", and only transportDiags tells the two apart.
      _tpCtx = ClassHack.getHack().validateEndPointConfiguration(serviceRef, serviceDefinition,
                                                                             transportDiags, locale);

    } catch (Exception exc) {
      epLoc = new ResourceDiagnosticLocation(epConfig, "diagnostic.svc.general");
      transportDiags.add(createCannotCreateDiagnostic(epLoc, null, exc, locale));
    }
    return _tpCtx;
  }

  /**
   * Does some basic checks of the default service elements which are normally added when
   * the ServiceDefinition is created: logging and pipeline alerting must be present only
   * in proxy services, and SLA alerting must be present in every service.
   * @param serviceEntry The {@link com.bea.wli.sb.services.ServiceEntry} of the ServiceDefinition to validate.
   * @param isProxy True if the service is a proxy; false if it is a business service.
   * @param diagnostics A {@link Diagnostics} object that we'll add the diagnostics into.
   * @param locale The locale for the diagnostic messages.
   */
  public static void validateDefaultServiceElements(final ServiceEntry serviceEntry, boolean isProxy,
                                                    final Diagnostics diagnostics, final Locale locale) {

    // Every check runs on its own, so one call can add several diagnostics for the same entry.
    ResourceDiagnosticLocation loc;
    String msg;
    if (isProxy) {
      // These elements are only present in Proxy Services
      if (!serviceEntry.isSetLogging()) {
        loc = new ResourceDiagnosticLocation(serviceEntry, "diagnostic.svc.operational.logging");
        msg = ServiceLogger.missingLoggingElementLoggable().getMessage(locale);
        diagnostics.add(createCannotCommitDiagnostic(msg, loc));
      }
      if (!serviceEntry.isSetPipelineAlerting()) {
        loc = new ResourceDiagnosticLocation(serviceEntry, "diagnostic.svc.operational.pipeline.alerting");
        msg = ServiceLogger.missingPipelineAlertingElementLoggable().getMessage(locale);
        diagnostics.add(createCannotCommitDiagnostic(msg, loc));
      }
    }
    else {
      // Business Services
      // These elements must NOT be present in Business Services.
      if (serviceEntry.isSetLogging()) {
        // For business services these errors are anchored at the general operational location, not
        // at the logging or alerting section.
        loc = new ResourceDiagnosticLocation(serviceEntry, "diagnostic.svc.operational.general");
        msg = ServiceLogger.loggingElementExistsLoggable().getMessage(locale);
        diagnostics.add(createCannotCommitDiagnostic(msg, loc));
      }
      if (serviceEntry.isSetPipelineAlerting()) {
        loc = new ResourceDiagnosticLocation(serviceEntry, "diagnostic.svc.operational.general");
        msg = ServiceLogger.pipelineAlertingElementExistsLoggable().getMessage(locale);
        diagnostics.add(createCannotCommitDiagnostic(msg, loc));
      }
    }
    // This element is present in both Proxy and Business Services.
    if (!serviceEntry.isSetSlaAlerting()) {
      loc = new ResourceDiagnosticLocation(serviceEntry, "diagnostic.svc.operational.sla.alerting");
      msg = ServiceLogger.missingSLAAlertingElementLoggable().getMessage(locale);
      diagnostics.add(createCannotCommitDiagnostic(msg, loc));
    }
  }


  /**
   * Checks content streaming, XOP/MTOM and paged attachments against the binding type and the
   * transport provider. Results go into diagnostics and nothing is returned. Each rule is reported
   * separately, so one configuration can produce several diagnostics.
   */
  public static void validateMessageContentHandling(final Ref serviceRef, final ServiceEntry core,
                                                    final BindingType bindType,
                                                    final String transportProviderId, final Diagnostics diagnostics,
                                                    final Locale locale) {

    ResourceDiagnosticLocation loc = null;

    // Rules checked here:
    // Content streaming:
    //   cannot be used with Java bindings
    //   cannot be mixed with XOP/MTOM
    // XOP/MTOM:
    //   the binding must support it (mixed bindings need a SOAP request or response)
    //   the transport must support it
    // Paged attachments:
    //   the transport must support them
    //   with XOP/MTOM, binary data must be handled by reference
    if (core.isSetLargeMessageSupport() && core.getLargeMessageSupport().getIsEnabled()) {
      // The Java-binding check runs only when large message support is both set and enabled.
      boolean isJava = false;
      // For binding type 3 only the request and response message types are inspected, and either
      // one having type 5 is enough. For type 1 the repository decides. If that lookup throws,
      // isJava stays false and no diagnostic is added.
      if (bindType.getType().intValue() == ServiceTypeChoice.INT_MIXED) {
        MixedBindingType bindingType = (MixedBindingType) bindType;
        MixedMessageType req = bindingType.getRequest();
        MixedMessageType resp = bindingType.getResponse();
        if (req != null && req.getType().intValue() == MixedTypeChoice.INT_JAVA) {
          isJava = true;
        } else if (resp != null && resp.getType().intValue() == MixedTypeChoice.INT_JAVA) {
          isJava = true;
        }
      } else if (bindType.getType().intValue() == ServiceTypeChoice.INT_SOAP) {
        try {
          isJava = CommonServiceRepository.hasJavaContentOperation(serviceRef);
        } catch (Exception e) {
          // ignore
        }
      }
      if (isJava) {
        loc = new ResourceDiagnosticLocation(core, "diagnostic.svc.binding.type");
        diagnostics.add(createCannotCommitDiagnostic(loc,
                    ServiceLogger.javaBindingDoesNotSupportContentStreamingLoggable(), locale));
      }

      // The error is anchored at both sections through the two-entry location list.
      if (core.isSetXopMtom() && core.getXopMtom().getIsEnabled()) {
        LinkedList<String> oList = new LinkedList<String>();
        oList.add("diagnostic.svc.message.content.large.message");
        oList.add("diagnostic.svc.message.content.xop.mtom");
        loc = new ResourceDiagnosticLocation(core, oList);
        diagnostics.add(createCannotCommitDiagnostic(loc, ServiceLogger.
                                                        cannotMixContentStreamingAndXOPLoggable(), locale));
      }
    }
    // This block runs whether or not streaming is enabled. A configuration with both streaming and
    // XOP/MTOM gets the mix error above plus any errors from here.
    if (core.isSetXopMtom() && core.getXopMtom().getIsEnabled()) {
      // The binding must support XOP/MTOM; a mixed binding needs a SOAP request or response
      ServiceTypeChoice.Enum type = bindType.getType();
      boolean ok = false;
      // Binding types not listed here leave ok false. So does type 3 when neither message has type
      // 4.
      switch (type.intValue()) {
        case ServiceTypeChoice.INT_SOAP:
        case ServiceTypeChoice.INT_XML:
        case ServiceTypeChoice.INT_ABSTRACT_SOAP:
        case ServiceTypeChoice.INT_ABSTRACT_XML:
        {
          ok = true;
          break;
        }
        case ServiceTypeChoice.INT_MIXED: {
          MixedBindingType bindingType = (MixedBindingType) bindType;
          MixedMessageType req = bindingType.getRequest();
          MixedMessageType resp = bindingType.getResponse();
          if (req != null && req.getType().intValue() == MixedTypeChoice.INT_XML) {
            ok = true;
            break;
          } else if (resp != null && resp.getType().intValue() == MixedTypeChoice.INT_XML) {
            ok = true;
            break;
          }
          break;
        }
      }
      if (!ok) {
        loc = new ResourceDiagnosticLocation(core, "diagnostic.svc.binding.type");
        diagnostics.add(createCannotCommitDiagnostic(loc,
                                                     ServiceLogger.bindingDoesNotSupportXopMtomLoggable(), locale));
      }
      // A missing provider configuration or an unset flag counts as "not supported". If the
      // provider lookup itself throws, a cannot-create diagnostic is reported instead.
      try {
        TransportProvider provider = ClassHack.getHack().getTransportProvider(transportProviderId);
        TransportProviderConfiguration config = provider.getProviderConfiguration();
        if (config == null || !config.isSetSupportsXopMtom() || !config.getSupportsXopMtom()) {
          loc = new ResourceDiagnosticLocation(core, "diagnostic.svc.tranport.provider");
          diagnostics.add(createCannotCommitDiagnostic(loc, ServiceLogger.
                        transportDoesNotSupportXopMtomLoggable(transportProviderId), locale));
        }
      }
      catch (Exception exc) {
        loc = new ResourceDiagnosticLocation(core, "diagnostic.svc.general");
        diagnostics.add(createCannotCreateDiagnostic(loc, null, exc, locale));
      }
    }
    // The provider is looked up again here and not shared with the XOP/MTOM block, so each block
    // reports its own lookup failure.
    if (core.isSetPageAttachments() && core.getPageAttachments().getIsEnabled()) {
      try {
        TransportProvider provider = ClassHack.getHack().getTransportProvider(transportProviderId);
        TransportProviderConfiguration config = provider.getProviderConfiguration();
        if (config == null || !config.isSetSupportsPageAttachments() || !config.getSupportsPageAttachments()) {
          loc = new ResourceDiagnosticLocation(core, "diagnostic.svc.tranport.provider");
          diagnostics.add(createCannotCommitDiagnostic(loc, ServiceLogger.
                            transportDoesNotSupportPagedAttachmentsLoggable(transportProviderId), locale));
        }
      }
      catch (Exception exc) {
        loc = new ResourceDiagnosticLocation(core, "diagnostic.svc.general");
        diagnostics.add(createCannotCreateDiagnostic(loc, null, exc, locale));
      }

      if (core.isSetXopMtom() && core.getXopMtom().getIsEnabled()) {
        // Paged attachments only work with binary data handled by reference
        if (core.getXopMtom().getXopBinary().intValue() != XopBinaryEnum.INT_BY_REF) {
          LinkedList<String> oList = new LinkedList<String>();
          oList.add("diagnostic.svc.message.content.xop.mtom");
          oList.add("diagnostic.svc.message.content.pageattachments");
          loc = new ResourceDiagnosticLocation(core, oList);
          diagnostics.add(createCannotCommitDiagnostic(loc, ServiceLogger.
                    pageAttachmentsCanOnlyXopByRefLoggable(), locale));
        }
      }
    }
  }

  /**
   * Returns null for a null entry, for a missing monitoring element, or for a valid interval. Only
   * the aggregation interval is checked.
   */
  public static Diagnostic validateMonitoring(final ServiceEntry core, Locale locale) {
    if (core == null) {
      return null;
    }
    final MonitoringType mt = core.getMonitoring();
    if (mt == null) {
      return null;
    }

    // AggregationIntervals decides which intervals are valid.
    if (!AggregationIntervals.isValidAggregationInterval(mt.getAggregationInterval())) {
      final ResourceDiagnosticLocation loc =
              new ResourceDiagnosticLocation(mt, "diagnostic.svc.operational.aggregationInterval");
      final String msg = ALSBStatisticsLogger.InvalidAggregationIntervalLoggable(mt.getAggregationInterval()).getMessage(
              locale);
      return (createCannotCommitDiagnostic(msg, loc));
    }
    return null;
  }
  
  public static void validateResultCaching(ServiceDefinition def, Diagnostics diagnostics, Locale locale, ServiceEffectivePolicy effectivePolicy, Map<String, WsdlBindingOperation> operations) {
    // Result caching rules are applied entirely by the delegate, which adds to diagnostics.
    ClassHack.getHack().validateResultCaching(diagnostics, def, locale, effectivePolicy, operations);
  }

}
