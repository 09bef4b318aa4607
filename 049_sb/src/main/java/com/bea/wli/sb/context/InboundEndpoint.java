package com.bea.wli.sb.context;

/**
 * Representation of the Inbound endpoint in the message context.
 */
public interface InboundEndpoint extends Endpoint {
  /**
   * Narrows the Endpoint return types to their inbound variants.
   */
  public InboundTransportInfo getTransportInfo();

  public InboundSecurityInfo getSecurityInfo();
}
