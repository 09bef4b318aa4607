/*
 * Outbound security details, with one extra flag, doOutboundWss, that can be read and set.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;

public interface OutboundSecurityInfo extends SecurityInfo {
  public boolean doOutboundWss();
  public void setDoOutboundWss(boolean doOutboundWss) throws PipelineException;
}
