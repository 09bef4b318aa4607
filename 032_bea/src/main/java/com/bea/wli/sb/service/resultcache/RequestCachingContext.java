/*
 * Caching context for a request, which also tells whether the call expects a response.
 */
package com.bea.wli.sb.service.resultcache;

public interface RequestCachingContext extends CachingContext {
  boolean isRequestResponse();
}
