package com.bea.wli.sb.service.resultcache;

/**
 * A facade for accessing result caching functionality of a service
 *
 */
public interface ServiceResultCache {

  /** TTL value meaning that the result must not be cached */
  long TTL_DO_NOT_CACHE = -1L;

  /**
   * Gets true if result caching is enabled, all the levels involved (service level. domain level)
   * @return true if result caching is enabled, false otherwise
   */
  boolean isEnabled();

  /**
   * This method is to be called before <code>Pipeline</code> request stages executions. It may
   * return <code>null</code> if the result is not present in the service result cache, or return an instance of
   * <code>Result</code> if the result is present in the cache. It may return a result only in
   * the case of:
   *   ** resource allows result caching
   *   ** request result caching is enabled and if cache-token is provided,
   *   either explicitly in the request metadata
   *   or using a cache-token expression defined in the resource
   *   @param requestContextInfo An instance of RequestCachingContext that provides information about request
   *   @return An instance of a Result or null
   */
  Result processRequest(RequestCachingContext requestContextInfo) throws ServiceResultCacheException;

  /**
   * This method is to be called after the <code>Pipeline</code> is done. It will try to
   * add the result in the cache if a valid <code>Result</code> instance is accessible from the output
   * <code>Context</code> and <code>ttl</code> is not negative.
   * @param responseCachingContext An instance of ResponseCachingContext that provides access to the response
   */
  boolean processResponse(ResponseCachingContext responseCachingContext) throws ServiceResultCacheException;

  /**
   * Removes from the cache all the results for the current service
   */
  void clear();
}
