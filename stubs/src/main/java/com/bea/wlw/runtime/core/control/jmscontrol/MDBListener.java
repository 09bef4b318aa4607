// Stand-in for the workshop runtime's MDBListener (com.bea.wlw.runtime.core.control.jmscontrol.MDBListener), written from its callers in 016_com.
package com.bea.wlw.runtime.core.control.jmscontrol;

public class MDBListener {
}
