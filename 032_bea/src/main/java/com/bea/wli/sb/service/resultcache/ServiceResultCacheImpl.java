package com.bea.wli.sb.service.resultcache;

import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.monitoring.statistics.collection.StatUpdater;
import com.bea.wli.sb.context.GenericVariable;
import com.bea.wli.sb.context.VariableValuesContext;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.messages.ServiceLogger;
import com.bea.wli.sb.resources.globaloperations.GlobalOperationsRepository;
import com.bea.wli.sb.service.BusinessService;
import com.bea.wli.sb.service.InvalidServiceDefinitionException;
import com.bea.wli.sb.transports.ResponseMetaData;

import weblogic.diagnostics.debug.DebugLogger;

/**
 * Implementation of ServiceResultCache. Details about caching configuration
 * are extracted from the service/resources configuration.
 * Currently TTL configuration of a cache entry may be performed
 * either when processing a request or when processing a response.
 *
 */
public class ServiceResultCacheImpl implements ServiceResultCache {

  private static final DebugLogger LOGGER = ALSBDebug.getResultCachingDebugLogger();

  private final BusinessService service;
  private final ResultCachingInfo resultCachingInfo;
  private final StatUpdater.Counter hitCountStatistic;

  /**
   * Throws InvalidServiceDefinitionException when a token or TTL expression cannot be compiled.
   */
  public ServiceResultCacheImpl(BusinessService service) throws InvalidServiceDefinitionException {
    this.service = service;
    this.resultCachingInfo = new ResultCachingInfo(service.getRef(),
        service.getServiceDefinition().getCoreEntry().getResultCaching());
    this.hitCountStatistic = ALSBStatisticsManager.getStatManager().getCounterUpdater(service.getRef(),
        "Transport.cache-hit-count");
  }

  /**
   * Gets true if result caching is enabled (service level, domain level. availability of the cache store)
   * @return true if result caching is enabled, false otherwise
   */
  @Override
  public boolean isEnabled() {
    // Service configuration, the domain switch and store availability are all checked on every
    // call, so a change takes effect on the next request.
    boolean enabled = (resultCachingInfo.isEnabled() && GlobalOperationsRepository.get().isDomainResultCachingEnabled());
    return (enabled && ResultCache.getInstance().isAvailable());
  }

  /**
   * This method is to be called before <code>Pipeline</code> request stages executions. It may
   * return <code>null</code> if the result is not present in the service result cache, or return an instance of
   * <code>Result</code> if the result is present in the cache. It may return a result only in
   * the case of:
   *   ** resource allows result caching
   *   ** request result caching is enabled and if cache-token is provided,
   *   either explicitly in the request metadata
   *   or using a cache-token expression defined in the resource
   *   @param context An instance of RequestCachingContext that provides information about request
   *   @return An instance of a Result or null
   */
  @Override
  public Result processRequest(RequestCachingContext context) {
    if (context == null || context.getRequestMetaData() == null) {
      return null;
    }
    Result cachedValue = null;
    // Only request-response calls are looked up, and thus only they are later cached.
    if (isEnabled() && context.isRequestResponse()) {
      // Exposes "operation" and "transportMetaData", based on the request metadata, alongside the
      // pipeline variables.
      VariableValuesContext variableContext = new CachingVariableValuesContext(
          context.getVariableValuesContext(),
          new GenericVariable("operation", context.getOperation()),
          new TransportMetaDataVariable(context.getRequestMetaData()));
      // An explicit token in the request metadata wins over the expression. An evaluated token is
      // written back, so processResponse builds the same key.
      initializeToken(context, variableContext);
      if (context.getRequestMetaData().getCacheToken() != null) {
        cachedValue = checkCache(context);
        if (cachedValue != null) {
          // On a hit, the response is marked as coming from the cache and the hit counter is
          // incremented.
          initializeResponseMetaData(cachedValue.getResponseMetaData(),
              context.getRequestMetaData().getCacheToken(), true);
          hitCountStatistic.increment();
        } else if (context.getRequestMetaData().getCacheToken() != null) {
          // On a miss, a request-phase TTL is stored in the metadata, so getTtl uses it instead of
          // evaluating at response time.
          initializeTtlFromRequest(context, variableContext);
        }
      }
    }
    return cachedValue;
  }

  /**
   * This method is to be called after the <code>Pipeline</code> is done. It will try to
   * add the result in the cache if a valid <code>Result</code> instance is accessible from the output
   * <code>Context</code> and <code>ttl</code> is not negative.
   * @param context An instance of ResponseCachingContext that provides access to the response
   */
  @Override
  public boolean processResponse(ResponseCachingContext context) throws ServiceResultCacheException {
    if (context == null || context.getRequestMetaData() == null) {
      return false;
    }
    boolean added = false;
    // A null token means nothing is stored. This covers no token given, an expression yielding
    // nothing, or a token cleared after a lookup failure.
    if (isEnabled() && (context.getRequestMetaData().getCacheToken() != null)) {
      added = addToCache(context);
    }
    return added;
  }

  /**
   * Removes from the cache all the results for the current service
   */
  @Override
  public void clear() {
    // A failure is logged rather than thrown.
    try {
      ResultCache.getInstance().removeAll(service.getRef());
    } catch (ResultCacheException e) {
      ServiceLogger.errorRemovingAllCacheResults(service.getRef().toString(), e);
    }
  }

  private void initializeToken(RequestCachingContext context, VariableValuesContext variableContext) {
    String token = context.getRequestMetaData().getCacheToken();
    if (token == null) {
      token = resultCachingInfo.evaluateToken(variableContext);
      if (token != null) {
        context.getRequestMetaData().setCacheToken(token);
      }
    }
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Cache-Token initialized to " + token);
    }
  }

  private void initializeTtlFromRequest(RequestCachingContext context, VariableValuesContext variableContext) {
    String ttl = context.getRequestMetaData().getCacheTTL();
    if (ttl == null) {
      ttl = resultCachingInfo.evaluateTtl(variableContext, ResultCachingInfo.TTLEvaluationSource.REQUEST);
      if (ttl != null) {
        context.getRequestMetaData().setCacheTTL(ttl);
      }
    }
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Cache-TTL initialized to " + ttl);
    }
  }

  private Result checkCache(RequestCachingContext context) {
    ResultCacheKey key = context.createKey(context.getRequestMetaData().getCacheToken());
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Checking result cache for " + key);
    }
    try {
      Result result = ResultCache.getInstance().get(key);
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("Found " + result);
      }
      return result;
    } catch (ResultCacheException e) {
      ServiceLogger.errorCheckingResultCache(service.getRef().toString(), e);
      // Clearing the token stops processResponse from storing the result.
      context.getRequestMetaData().setCacheToken(null); // to not cache afterwards
      return null;
    }
  }

  private void initializeResponseMetaData(ResponseMetaData responseMetaData, String token, boolean cacheOriginated) {
    if (responseMetaData != null) {
      responseMetaData.setCacheOriginated(cacheOriginated);
      responseMetaData.setCacheToken(token);
    }
  }

  private boolean addToCache(ResponseCachingContext context) throws ServiceResultCacheException {
    Long ttl = getTtl(context, context.getResponseMetaData());
    ResultCacheKey key = context.createKey(context.getRequestMetaData().getCacheToken());
    boolean added = false;
    try {
      // A negative TTL such as TTL_DO_NOT_CACHE (-1) skips storing. A null TTL is passed to put
      // unchanged.
      if (ttl != null && ttl < 0) {
        if (LOGGER.isDebugEnabled()) {
          LOGGER.debug("Result NOT added to cache for " + key + " because ttl is negative (" + ttl + ")");
        }
      } else {
        Result result = getResult(context);
        added = ResultCache.getInstance().put(key, result, ttl);
        if (added) {
          // The response metadata gets the token, marked as not cache-originated, only when put
          // reports success.
          initializeResponseMetaData(context.getResponseMetaData(),
              context.getRequestMetaData().getCacheToken(), false);
        }
      }
    } catch (ResultCacheException e) {
      ServiceLogger.errorAddingToResultCache(service.getRef().toString(), e);
    }
    return added;
  }

  private Result getResult(ResponseCachingContext context) throws ResultException {
    try {
      return context.getResult();
    } catch (Exception e) {
      throw new ResultException(e);
    }
  }

  /**
   * A TTL already in the request metadata, explicit or from the request phase, takes precedence.
   * Otherwise the response-phase expression is evaluated against the response metadata.
   */
  private Long getTtl(ResponseCachingContext context, ResponseMetaData responseMetaData) {
    String ttl = context.getRequestMetaData().getCacheTTL();
    if (ttl == null) {
      VariableValuesContext variableContext = new CachingVariableValuesContext(
          context.getVariableValuesContext(),
          new GenericVariable("operation", context.getOperation()),
          new TransportMetaDataVariable(responseMetaData));
      ttl = resultCachingInfo.evaluateTtl(variableContext, ResultCachingInfo.TTLEvaluationSource.RESPONSE);
    }
    return TTLConverter.toMillis(service.getRef(), ttl);
  }

}
