/*
 * Turns a service's result-caching configuration into compiled token and TTL expression executors
 * and evaluates them against a variable context. The constructor reads the enabled and supported
 * flags and builds both executors from one shared expression builder. A compile failure surfaces
 * as InvalidServiceDefinitionException. evaluateToken and evaluateTtl each run their executor
 * through evaluate and convert, which reduce the result to a single string or null. evaluateTtl
 * returns a value only when the configured evaluation source matches the phase the caller names.
 */
package com.bea.wli.sb.service.resultcache;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.VariableValuesContext;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.messages.ServiceLogger;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.service.InvalidServiceDefinitionException;
import com.bea.wli.sb.services.ResultCachingType;
import com.bea.wli.sb.services.TTLEvaluationSourceEnum;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.expressions.ExpressionBuilder;
import com.bea.wli.sb.stages.expressions.ExpressionBuilderImpl;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.transform.ExecuteOptions;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;

/**
 * Information about caching(token, ttl etc) extracted from the service configuration
 *
 */
class ResultCachingInfo {

  private static final DebugLogger LOGGER = ALSBDebug.getResultCachingDebugLogger();

  /**
   * Used only to label debug and error log messages.
   */
  private final Ref serviceRef;

  /** Sources of the TTL expression (request or response) */
  //
  // the enum items are the same as the TTLEvaluationSourceEnum
  //
  enum TTLEvaluationSource {
    REQUEST, RESPONSE;

    /**
     * Overloads the implicit valueOf(String) to map the configuration enum onto this one. Anything
     * other than REQUEST, null included, yields RESPONSE.
     */
    public static TTLEvaluationSource valueOf(com.bea.wli.sb.services.TTLEvaluationSourceEnum.Enum xmlSource) {
      if (TTLEvaluationSourceEnum.REQUEST.equals(xmlSource)) {
        return REQUEST;
      }
      return RESPONSE;
    }
  }

  /**
   * These defaults stay when no caching section is configured. enabled is true but supported is
   * false, so isEnabled() reports false.
   */
  private boolean enabled = true;
  private boolean supported = false;
  private ExpressionExecutor tokenExpressionExecutor = null;
  private ExpressionExecutor ttlExpressionExecutor = null;
  /**
   * This default matters only when a TTL expression exists; it is overwritten together with
   * ttlExpressionExecutor.
   */
  private TTLEvaluationSource ttlEvaluationSource = TTLEvaluationSource.REQUEST;

  ResultCachingInfo(Ref serviceRef, ResultCachingType resultCachingType) throws InvalidServiceDefinitionException {
    this.serviceRef = serviceRef;
    // A null configuration keeps the defaults, so caching stays off and both executors stay null.
    if (resultCachingType != null) {
      ExpressionBuilder expressionBuilder = new ExpressionBuilderImpl(resultCachingType.getExpressionContext());
      this.enabled = resultCachingType.getIsEnabled();
      this.supported = resultCachingType.getIsSupported();
      this.tokenExpressionExecutor = newExpressionExecutor(expressionBuilder, resultCachingType.getTokenExpression());
      // The source is read only when a TTL expression is set; otherwise ttlExpressionExecutor
      // stays null and evaluateTtl always returns null.
      if (resultCachingType.isSetTtlExpression()) {
        this.ttlEvaluationSource = TTLEvaluationSource.valueOf(resultCachingType.getTtlExpression().getSource());
        this.ttlExpressionExecutor = newExpressionExecutor(expressionBuilder, resultCachingType.getTtlExpression());
      }
    }
  }

  /**
   * Returns null for an absent expression. A StageException becomes
   * InvalidServiceDefinitionException, so a bad expression fails construction rather than each
   * later evaluation.
   */
  private ExpressionExecutor newExpressionExecutor(ExpressionBuilder expressionBuilder, DataExprType expression)
      throws InvalidServiceDefinitionException {
    if (expression == null) {
      return null;
    }
    try {
      return expressionBuilder.getExecutor(expression);
    } catch (StageException e) {
      throw new InvalidServiceDefinitionException(e);
    }
  }

  boolean isEnabled() {
    // Both flags must be true, e.g. enabled=true with supported=false gives false.
    return (enabled && supported);
  }

  /**
   * Returns null in three cases: no token expression exists, the expression yields no single
   * simple value, or evaluation throws PipelineException, which is logged as an error.
   */
  String evaluateToken(VariableValuesContext variableContext) {
    if (tokenExpressionExecutor == null) {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("No token expression for service " + serviceRef);
      }
      return null;
    }
    try {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("Evaluating cache token expression");
      }
      String token = evaluate(tokenExpressionExecutor, variableContext);
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("Token expression for service " + serviceRef + " evaluated to " + token);
      }
      return token;
    } catch (PipelineException e) {
      ServiceLogger.errorCalculatingCacheToken(serviceRef.toString(), e);
      return null;
    }
  }

  String evaluateTtl(VariableValuesContext variableValuesContext, TTLEvaluationSource contextSource) {
    if (ttlExpressionExecutor == null) {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("No TTL expression for service " + serviceRef);
      }
      return null;
    }
    // Returns null when called for the other phase, e.g. a RESPONSE-sourced expression is skipped
    // when the caller passes REQUEST.
    if (ttlEvaluationSource != contextSource) {
      return null;
    }
    try {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("Evaluating ttl expression (" + contextSource + ")");
      }
      String ttl = evaluate(ttlExpressionExecutor, variableValuesContext);
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("TTL expression for service " + serviceRef + " evaluated to " + ttl);
      }
      return ttl;
    } catch (PipelineException e) {
      ServiceLogger.errorCalculatingCacheTTL(serviceRef.toString(), e);
      // Unlike evaluateToken, a failure yields the do-not-cache TTL as text rather than null. Null
      // here means only that no expression applies.
      return String.valueOf(ServiceResultCache.TTL_DO_NOT_CACHE);
    }
  }

  private static String evaluate(ExpressionExecutor executor, VariableValuesContext variableContext)
      throws PipelineException {
    // Executes with attributes-as-XML turned off and hands the resulting array to convert.
    ExecuteOptions options = new ExecuteOptions().setAttributesAsXml(false);
    Object[] values = executor.executeJavaObject(variableContext, options);
    return convert(values);
  }

  private static String convert(Object[] values) {
    if (values == null) {
      return null;
    }
    // Zero or several results count as no value, e.g. an expression selecting two nodes yields
    // null rather than either of them.
    if (values.length != 1) {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug(values.length + " values returned - using null");
      }
      return null;
    }
    Object value = values[0];
    if (value == null) {
      LOGGER.debug("Null value returned");
      return null;
    }
    // XML results contribute only their text content; any other object uses toString().
    if (value instanceof XmlObject) {
      return getSimpleValue((XmlObject)value);
    }
    return value.toString();
  }

  /**
   * Returns the text of a simple element or document, or null when the content has child elements.
   */
  private static String getSimpleValue(XmlObject value) {
    XmlCursor cursor = value.newCursor();
    try {
      // For a document, steps into the root element first, so the child check below inspects the
      // root's children.
      if (cursor.isStartdoc()) {
        cursor.toFirstChild();
      }
      // A child element means complex content, which yields null, e.g. <a>5</a> gives "5" but
      // <a><b>5</b></a> gives null.
      if (cursor.toFirstChild()) {
        if (LOGGER.isDebugEnabled()) {
          LOGGER.debug("Complex XmlObject value retured - using null (value=" + value + ")");
        }
        return null;
      }
      return cursor.getTextValue();
    } finally {
      // Disposed on every path, including the early null return.
      cursor.dispose();
    }
  }
}
