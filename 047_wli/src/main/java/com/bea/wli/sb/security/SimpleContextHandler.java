package com.bea.wli.sb.security;

import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;

import java.util.SortedSet;

import weblogic.security.service.ContextElement;
import weblogic.security.service.ContextHandler;

/**
 * Joins the module's provider-facing handler with the WebLogic one, so one object can be cast to
 * either. The WLS wrappers rely on this when they pass handlers to WebLogic.
 */
public interface SimpleContextHandler extends SecurityProviderContextHandler, ContextHandler {
  /**
   * Returns <code>true</code> if the <tt>ContextHandler</tt> object's name/value pairs includes the property argument, and <code>false</code> otherwise.
   * @param p The property name
   * @return <code>true</code> if the <tt>ContextHandler</tt> object's name/value pairs includes the property argument, and <code>false</code> otherwise.
   */
  public boolean containsProperty(String p);
  
  /**
   * Lists the names in sorted order.
   * @return the names as a sorted set
   */
  public SortedSet<String> listNames_2();
  
  /**
   * Returns the context elements for the given names.
   */
  public ContextElement[] getValues(String names[]);
}
