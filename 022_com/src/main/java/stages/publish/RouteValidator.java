/*
 * Checks one route and adds any problems to the shared RuntimeValidator as cannot-commit
 * diagnostics instead of throwing. The missing-service message and its argument are fixed per
 * instance, so one instance can check every route of a case. A present service goes through
 * validateOutbound. If that returns true, the route is rejected when the service is a business
 * service whose result caching is enabled and supported. An outbound transform is validated with
 * the outbound flag temporarily forced to true.
 */
package stages.publish;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.services.ResultCachingType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.stages.RuntimeValidator;
import com.bea.wli.sb.stages.publish.config.RouteDocument;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

class RouteValidator {
  private final RuntimeValidator runtimeValidator;
  private final DiagnosticBuilder diagBuilder;
  private final PublishText noServiceText;
  /**
   * Argument for noServiceText; it is null when the three-argument constructor is used.
   */
  private final String noServiceArg;

  RouteValidator(RuntimeValidator runtimeValidator, DiagnosticBuilder diagBuilder,
                 PublishText noServiceText)
  {
    this(runtimeValidator, diagBuilder, noServiceText, null);
  }

  RouteValidator(RuntimeValidator runtimeValidator, DiagnosticBuilder diagBuilder,
                 PublishText noServiceText, String noServiceArg)
  {
    this.runtimeValidator = runtimeValidator;
    this.diagBuilder = diagBuilder;
    this.noServiceText = noServiceText;
    this.noServiceArg = noServiceArg;
  }

  void validate(RouteDocument.Route route) {
    Ref service = XmlRefHelper.toRef(route.getService());
    if (service == null) {
      Diagnostic diag = Diagnostic.mkCannotCommit(0, route.toString(),
          diagBuilder.get(noServiceText, noServiceArg), null);
      runtimeValidator.addDiagnostic(diag);
    } else {
      String operation = null;
      boolean passthrough = false;
      // Pass-through wins: when its flag is set, the operation name stays null even if the element
      // has text.
      if (route.isSetOperation()) {
        passthrough = route.getOperation().getPassThrough();
        if (!passthrough) {
          operation = route.getOperation().getStringValue();
        }
      }
      // The result-caching lookup happens only when validateOutbound returns true.
      boolean outboundValidationPassed = runtimeValidator.validateOutbound(service, operation, passthrough);
      if (outboundValidationPassed && isBusinessService(service) && isResultCachingEnabled(service)) {
        final Diagnostic diag = Diagnostic.mkCannotCommit(
          0,
          route.toString(),
          diagBuilder.get(PublishText.VAL_INVALID_SERVICE_RESULT_CACHING, service.toString()),
          null);
        runtimeValidator.addDiagnostic(diag);
      }
    }

    // This runs whether or not the service was present. The caller's flag is saved before the call
    // so that later validation sees its original value.
    if (route.isSetOutboundTransform()) {
      // validate the transform with the outbound flag set, then restore it
      boolean flag = runtimeValidator.isOutboundValid();
      runtimeValidator.setOutboundValid(true);
      runtimeValidator.validate("request", route.getOutboundTransform());
      runtimeValidator.setOutboundValid(flag);
    }
  }

  /**
   * Returns false when the definition is not found, has no core entry, or has no caching settings.
   * It returns true only when caching is both enabled and supported.
   */
  private boolean isResultCachingEnabled(final Ref targetService) {
    final ServiceDefinition def = getServiceDefinition(targetService);
    final ServiceEntry entry = def == null ? null : def.getCoreEntry();
    if (entry != null) {
      final ResultCachingType resultCaching = entry.getResultCaching();
      return resultCaching != null && resultCaching.getIsEnabled() && resultCaching.getIsSupported();
    } else {
      return false;
    }
  }

  /**
   * Putting the literal first means a null type id simply gives false.
   */
  private static boolean isBusinessService(final Ref serviceRef) {
    return "BusinessService".equals(serviceRef.getTypeId());
  }

  /**
   * NotFoundException is turned into null, so a service missing from the repository counts as
   * having no result caching.
   */
  private static ServiceDefinition getServiceDefinition(final Ref targetService) {
    try {
      return CommonServiceRepository.getRepositoryFor(targetService)
          .getEntry(targetService, false);
    } catch (final NotFoundException e) {
      return null;
    }
  }
}
