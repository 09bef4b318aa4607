// Stand-in for the maker's web-service runtime's JMSControlException (com.bea.wlw.runtime.core.control.jmscontrol.JMSControlException), written from its callers in 016_com.
package com.bea.wlw.runtime.core.control.jmscontrol;

public class JMSControlException extends Exception {

  public JMSControlException() {
  }

  public JMSControlException(String message) {
    super(message);
  }

  public JMSControlException(String message, Throwable cause) {
    super(message, cause);
  }

  public JMSControlException(Throwable cause) {
    super(cause);
  }
}
