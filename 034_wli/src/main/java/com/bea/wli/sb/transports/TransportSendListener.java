package com.bea.wli.sb.transports;

/** All transport operations which are not invoked synchronously by the user (that is,
 *  they are invoked by some other thread and provide results asynchronously to the
 *  user) may provide results by passing in an instance of a TransportSendListener.
 */
public interface TransportSendListener
{
  /** Called when the transport receives a response.
   */
  public void onReceiveResponse(OutboundTransportMessageContext messageContext);
  /**
   * Reports a failure for the same kind of message context that onReceiveResponse gets, with a
   * text description and an error code.
   */
  public void onError(OutboundTransportMessageContext messageContext, String details, String errorCode);

}
