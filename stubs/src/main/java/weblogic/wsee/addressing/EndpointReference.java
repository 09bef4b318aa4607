// Stand-in for the application server's WS-Addressing endpoint reference (weblogic.wsee.addressing.EndpointReference).
package weblogic.wsee.addressing;

import java.io.Serializable;

public class EndpointReference implements Serializable {
  private static final long serialVersionUID = 1L;
  private String address;

  public EndpointReference() {}
  public EndpointReference(String address) { this.address = address; }

  public String getAddress() { return address; }
  public void setAddress(String address) { this.address = address; }

  private final weblogic.wsee.message.FreeStandingMsgHeaders referenceParameters = new weblogic.wsee.message.FreeStandingMsgHeaders();
  private final weblogic.wsee.message.FreeStandingMsgHeaders referenceProperties = new weblogic.wsee.message.FreeStandingMsgHeaders();

  public weblogic.wsee.message.MsgHeaders getReferenceParameters() { return referenceParameters; }
  public weblogic.wsee.message.MsgHeaders getReferenceProperties() { return referenceProperties; }
}
