// Stand-in for the maker's web-service runtime's MDBListener (com.bea.wlw.runtime.core.control.jmscontrol.MDBListener): the
// message listener through which a JMS control receives messages from its receive destination.
package com.bea.wlw.runtime.core.control.jmscontrol;

import java.io.Serializable;

public class MDBListener implements Serializable {

  private final String receiveJndiName;

  public MDBListener(String receiveJndiName) {
    this.receiveJndiName = receiveJndiName;
  }

  public String getReceiveJndiName() { return receiveJndiName; }
}
