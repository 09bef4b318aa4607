// Stand-in for the maker's web-service runtime's JndiContext (com.bea.wlw.runtime.core.util.JndiContext): hands
// out the server's initial JNDI context (java.naming.* settings from system properties / jndi.properties).
package com.bea.wlw.runtime.core.util;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class JndiContext {

  public static InitialContext getInitialContext() throws NamingException {
    return new InitialContext();
  }
}
