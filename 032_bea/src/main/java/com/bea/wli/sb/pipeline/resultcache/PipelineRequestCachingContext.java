/*
 * Answers, for the request side of result caching, whether the outbound call expects a response.
 */
package com.bea.wli.sb.pipeline.resultcache;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.TransportInfo;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.service.Service;
import com.bea.wli.sb.service.ServiceCache;
import com.bea.wli.sb.service.resultcache.RequestCachingContext;

/**
 * Implementation of {@link RequestCachingContext}.
 * 
 */
class PipelineRequestCachingContext extends PipelineCachingContext implements
        RequestCachingContext {

    PipelineRequestCachingContext(MessageContext messageContext)
            throws PipelineException {
        super(messageContext);
    } 

    @Override
    public boolean isRequestResponse() {
        // An explicit mode on the transport info wins: any mode other than REQUEST_RESPONSE yields
        // false, whatever the service's binding.
        if (this.getOutbound().getTransportInfo().getMode() != null) {
            return this.getOutbound().getTransportInfo().getMode() == TransportInfo.Mode.REQUEST_RESPONSE;
        } else {
            // With no mode set, the call counts as request-response exactly when the cached
            // service has response binding info.
            final Service service = ServiceCache.getInstance().get(
                    getOutbound().getServiceRef());
            return service.getResponseBindingInfo() != null;
        }
    }  
}
