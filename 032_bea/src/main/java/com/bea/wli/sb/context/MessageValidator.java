/*
 * Contract for validating a context's request or response on the inbound or outbound side, failing
 * with PipelineException.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;

public interface MessageValidator {
    void validateRequest(MessageContext context, boolean isInbound) throws PipelineException;
    void validateResponse(MessageContext context, boolean isInbound) throws PipelineException;
}
