/*
 * Checks the result-caching section of a service definition and records problems in a Diagnostics
 * collection, rendering messages in the given locale. The static validate builds an instance and
 * runs the instance validate. That method rejects caching on proxy services outright. For a
 * supported section on another service it checks, in order, for a request-response operation, for
 * a security policy, which only draws a warning, and then the token and TTL expressions. Both
 * expression checks share CacheExpressionValidator, whose subclasses supply only messages and the
 * diagnostic property key; it compiles the expression and then flags each variable outside the
 * allowed set.
 */
package com.bea.wli.sb.service.resultcache;

import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.messages.ServiceLogger;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.services.ResultCachingType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.TTLExpressionType;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.MixedBindingType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.stages.expressions.ExpressionBuilderImpl;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.expressions.ExpressionValidator;
import com.bea.wli.sb.stages.expressions.ExpressionValidatorImpl;
import com.bea.wli.sb.util.ResourceDiagnosticLocation;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import weblogic.logging.Loggable;
import weblogic.wsee.wsdl.WsdlBindingOperation;

/**
 * Responsible for validation of the resultCaching
 * section of a service definition.
 *
 */
public class ResultCachingValidator {

  /** This variables may be used in the Expression elements */
  private static final Set<String> ALLOWED_VARIABLE_NAMES;

  static {
    // Expressions may read only these four variables. validateVariableNames reports each other
    // name the compiled executor lists.
    ALLOWED_VARIABLE_NAMES = new HashSet<String>(Arrays.asList("body", "header", "operation", "transportMetaData"));
  }


  /**
   * Receives every error and warning; the constructor asserts it is non-null.
   */
  private final Diagnostics diags;
  /**
   * Language used to render each Loggable message into a diagnostic.
   */
  private final Locale locale;

  public ResultCachingValidator(Diagnostics diags, Locale locale) {
    assert(diags != null);
    this.diags = diags;
    this.locale = locale;
  }

  /**
   * Convenience entry point that creates a one-off validator for these diagnostics and locale.
   */
  public static void validate(
    ServiceDefinition          def,
    Diagnostics                diags,
    Locale                     locale,
    ServiceEffectivePolicy     effectivePolicy,
    Map<String, WsdlBindingOperation> operations)
  {
    new ResultCachingValidator(diags, locale).validate(def, effectivePolicy, operations);
  }


  /**
   * Does nothing when there is no core entry or no caching section.
   */
  public void validate( ServiceDefinition def,
      ServiceEffectivePolicy effectivePolicy,
      Map<String, WsdlBindingOperation> operations) {
    ServiceEntry serviceEntry = def.getCoreEntry();
    ResultCachingType resultCachingType = serviceEntry  == null ? null : serviceEntry.getResultCaching();
    if (resultCachingType == null) {
        return;
    }
    // A definition with a router is a proxy. Caching there is one error, and none of the other
    // checks run.
    boolean isProxy = def.isSetRouter();
    if (isProxy) {
      ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(resultCachingType,
          "diagnostic.svc.message.content.resultcache");
      addError(loc, ServiceLogger.resultCachingNotAllowedOnProxyServiceLoggable());
    } else {
      // When caching is not marked supported, no further checks run at all.
      if (resultCachingType.getIsSupported()) {
        validateRequestResponse(serviceEntry, resultCachingType, operations);
        validateSecurity(resultCachingType, effectivePolicy);
        validateTokenExpression(resultCachingType.getExpressionContext(), resultCachingType.getTokenExpression());
        validateTTLExpression(resultCachingType.getExpressionContext(), resultCachingType.getTtlExpression());
      }
    }
  }

  /**
   * A null TTL expression passes: the shared validate returns before compiling anything.
   */
  public void validateTTLExpression(StageContextType expressionContext, TTLExpressionType ttlExpression) {
    CacheExpressionValidator validator = new TTLExpressionValidator(expressionContext, ttlExpression);
    validator.validate();
  }

  public void validateTokenExpression(StageContextType expressionContext, DataExprType tokenExpression) {
    CacheExpressionValidator validator = new TokenExpressionValidator(expressionContext, tokenExpression);
    validator.validate();
  }

  /**
   * Supplies TTL-specific messages and the ttl diagnostic key to the shared checks.
   */
  private class TTLExpressionValidator extends CacheExpressionValidator {

    protected TTLExpressionValidator(StageContextType expressionContext, DataExprType expression) {
      super(expressionContext, expression);
    }

    @Override
    protected Loggable getInvalidExpressionLoggable(StageException ex) {
      return ServiceLogger.invalidCacheTTLExpressionLoggable(ex.getLocalizedMessage());
    }

    @Override
    protected String getDiagnosticProperty() {
      return "diagnostic.svc.message.content.resultcache.ttl";
    }

    @Override
    protected Loggable getInvalidVariableLoggable(String variableName) {
      return ServiceLogger.cacheTTLExpressionUsingUnknownVariableLoggable(variableName);
    }
  }

  /**
   * Supplies token-specific messages and the token diagnostic key to the shared checks.
   */
  private class TokenExpressionValidator extends CacheExpressionValidator {

    protected TokenExpressionValidator(StageContextType expressionContext, DataExprType expression) {
      super(expressionContext, expression);
    }

    @Override
    protected Loggable getInvalidExpressionLoggable(StageException ex) {
      return ServiceLogger.invalidCacheTokenExpressionLoggable(ex.getLocalizedMessage());
    }

    @Override
    protected String getDiagnosticProperty() {
      return "diagnostic.svc.message.content.resultcache.token";
    }

    @Override
    protected Loggable getInvalidVariableLoggable(String variableName) {
      return ServiceLogger.cacheTokenExpressionUsingUnknownVariableLoggable(variableName);
    }
  }

  /**
   * validate drives the shared steps and subclasses fill in the abstract message and location
   * hooks. It is an inner class so addError writes into the enclosing validator's diagnostics.
   */
  private abstract class CacheExpressionValidator {
    private final StageContextType expressionContext;
    private final DataExprType expression;

    protected CacheExpressionValidator(StageContextType expressionContext, DataExprType expression) {
      this.expressionContext = expressionContext;
      this.expression = expression;
    }

    protected void validate() {
      // An absent expression is valid.
      if (expression == null) {
        return;
      }
      ExpressionValidator expressionValidator = new ExpressionValidatorImpl(expressionContext);
      try {
        // Variable names are checked only after the expression itself validates. A StageException
        // from either step becomes one invalid-expression error; names already reported before the
        // throw stay recorded.
        expressionValidator.validate(expression);
        validateVariableNames(expression);
      } catch (StageException ex) {
        ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(expression, getDiagnosticProperty());
        addError(loc, getInvalidExpressionLoggable(ex));
      }
    }

    private void validateVariableNames(DataExprType expression) throws StageException {
      // Compiles the expression a second time to obtain its variable names. Each disallowed name
      // adds its own error, e.g. reading "inbound" and "outbound" yields two errors.
      ExpressionExecutor executor = new ExpressionBuilderImpl(expressionContext).getExecutor(expression);
      for (String variableName : executor.getVariableNames()) {
        if (!ALLOWED_VARIABLE_NAMES.contains(variableName)) {
          ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(expression, getDiagnosticProperty());
          addError(loc, getInvalidVariableLoggable(variableName));
        }
      }
    }

    protected abstract Loggable getInvalidExpressionLoggable(StageException ex);
    protected abstract String getDiagnosticProperty();
    protected abstract Loggable getInvalidVariableLoggable(String variableName);
  }

  /**
   * Reports one error when the binding shows no response. hasResponse starts true, so a missing
   * binding or an abstract SOAP or XML binding passes.
   */
  private void validateRequestResponse(
      ServiceEntry serviceEntry,
      ResultCachingType resultCachingType,
      Map<String, WsdlBindingOperation> operations) {
    boolean hasResponse = true;
    BindingType bindingType = getBindingType(serviceEntry);
    if (bindingType != null) {
      // SOAP and XML bindings consult the WSDL operations. A mixed binding has a response only
      // when its response part is set. An unknown type throws IllegalArgumentException rather than
      // recording a diagnostic.
      switch (bindingType.getType().intValue()) {
      case ServiceTypeChoice.INT_SOAP:
        hasResponse = hasRequestResponseOperation(operations);
        break;
      case ServiceTypeChoice.INT_XML:
        hasResponse = hasRequestResponseOperation(operations);
        break;
      case ServiceTypeChoice.INT_MIXED:
      {
        MixedBindingType mixedBinding = (MixedBindingType)bindingType;
        hasResponse = mixedBinding.isSetResponse();
        break;
      }
      case ServiceTypeChoice.INT_ABSTRACT_SOAP:
        break;
      case ServiceTypeChoice.INT_ABSTRACT_XML:
        break;
      default:
        throw new IllegalArgumentException("invalid binding type: " + bindingType);
      }
    }
    if (!hasResponse) {
      ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(resultCachingType,
          "diagnostic.svc.message.content.resultcache");
      addError(loc, ServiceLogger.resultCachingNotAllowedOneWayLoggable());
    }
  }

  private static BindingType getBindingType(ServiceEntry serviceEntry) {
    return serviceEntry == null ? null : serviceEntry.getBinding();
  }

  /**
   * True when there is nothing to inspect or at least one operation has both input and output. For
   * example, one one-way plus one request-response operation passes, while only one-way operations
   * fail.
   */
  private static boolean hasRequestResponseOperation(Map<String, WsdlBindingOperation> operations) {
    if (operations == null || operations.isEmpty()) {
      return true;
    }
    for (WsdlBindingOperation operation : operations.values()) {
      if ((operation.getInput() != null) && (operation.getOutput() != null)) {
        return true;
      }
    }
    return false;
  }


  private void validateSecurity(ResultCachingType resultCachingType, ServiceEffectivePolicy effectivePolicy) {
    validateWSPolicy(effectivePolicy, resultCachingType);
  }

  private void validateWSPolicy(ServiceEffectivePolicy effectivePolicy,
      ResultCachingType resultCachingType) {
    // Only a warning, so caching with a security policy does not produce a cannot-commit
    // diagnostic.
    if (effectivePolicy != null && effectivePolicy.hasSecurityPolicy()) {
      ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(resultCachingType,
          "diagnostic.svc.message.content.resultcache");
        addWarning(loc, ServiceLogger.resultCachingNotSuitableWithWSPolicyLoggable());
    }
  }

  /**
   * Errors and warnings differ only in the Diagnostic factory used; both render the message in
   * this validator's locale.
   */
  private void addError(ResourceDiagnosticLocation loc, Loggable loggable) {
    diags.add(Diagnostic.mkCannotCommit(0, loc, loggable.getMessage(locale), null));
  }

  private void addWarning(ResourceDiagnosticLocation loc, Loggable loggable) {
    diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, loc, loggable.getMessage(locale)));
  }
}
