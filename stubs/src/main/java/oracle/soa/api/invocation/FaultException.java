// Stand-in for the SOA platform's business fault of a direct-binding call
// (oracle.soa.api.invocation.FaultException): the fault's message type and the fault message itself.
package oracle.soa.api.invocation;

import oracle.soa.api.message.Message;

public class FaultException extends Exception {
  private final String faultType;
  private final Message<?> faultMessage;

  public FaultException(String faultType, Message<?> faultMessage) {
    super(faultType);
    this.faultType = faultType;
    this.faultMessage = faultMessage;
  }

  public String getFaultType() {
    return faultType;
  }

  public Message<?> getFaultMessage() {
    return faultMessage;
  }
}
