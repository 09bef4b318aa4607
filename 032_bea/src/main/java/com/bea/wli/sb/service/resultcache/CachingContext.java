/*
 * Package-private view of one call used for caching: its operation, variables, request metadata,
 * and a key factory taking a result-cache token.
 */
package com.bea.wli.sb.service.resultcache;

import com.bea.wli.sb.context.VariableValuesContext;
import com.bea.wli.sb.transports.RequestMetaData;

interface CachingContext {
  String getOperation();
  VariableValuesContext getVariableValuesContext();
  RequestMetaData getRequestMetaData();
  ResultCacheKey createKey(String resultCacheToken);
}
