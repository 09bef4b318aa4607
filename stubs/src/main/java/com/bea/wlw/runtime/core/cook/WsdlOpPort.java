// Stand-in for the maker's web-service runtime's WsdlOpPort (com.bea.wlw.runtime.core.cook.WsdlOpPort): one binding of a
// WSDL operation: its transport protocol and its input/output messages.
package com.bea.wlw.runtime.core.cook;

import com.bea.jws.Protocol;

public class WsdlOpPort {

  /** The parts of a message. */
  public static class Message {
    public WsdlOpPart[] parts = new WsdlOpPart[0];
  }

  public Protocol transport;
  public Message input = new Message();
  public Message output = new Message();
}
