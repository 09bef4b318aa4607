package com.bea.wli.sb.context;

/**
 * Representation of the Outbound endpoint in the message context.
 */
public interface OutboundEndpoint extends Endpoint {
  /**
   * Narrows the Endpoint return types to their outbound variants.
   */
  public OutboundTransportInfo getTransportInfo();

  public OutboundSecurityInfo getSecurityInfo();
}
