/*
 * Caching context for a response, adding the result to store and its response metadata.
 */
package com.bea.wli.sb.service.resultcache;

import com.bea.wli.sb.transports.ResponseMetaData;

public interface ResponseCachingContext extends CachingContext {
  Result getResult() throws Exception;
  ResponseMetaData getResponseMetaData();
}
