/*
 * Cache key for pipeline results, identified by service reference, operation and serialized
 * headers.
 */
package com.bea.wli.sb.pipeline.resultcache;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.service.resultcache.ResultCacheKey;

/**
 * Concrete implementation of {@link ResultCacheKey}.
 * 
 */
public class PipelineResultCacheKey extends ResultCacheKey {

    private static final long serialVersionUID = 1L;

    public PipelineResultCacheKey(Ref serviceRef, String operation,
                                  String headers) {
        super(serviceRef, operation, headers);
    }

    /**
     * Requiring this subclass keeps pipeline keys from comparing equal to other ResultCacheKey
     * types with the same fields.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof PipelineResultCacheKey && super.equals(obj);
    }
}
