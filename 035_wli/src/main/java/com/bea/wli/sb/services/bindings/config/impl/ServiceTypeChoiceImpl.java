/*
 * Holds one value of the ServiceTypeChoice string enumeration and relies on the XmlBeans
 * enumeration holder to map strings to enum constants.
 */
package com.bea.wli.sb.services.bindings.config.impl;

import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML serviceTypeChoice.
 *
 * This is an atomic string enumeration type.
 */
public class ServiceTypeChoiceImpl extends JavaStringEnumerationHolderEx implements ServiceTypeChoice
{
  private static final long serialVersionUID = 1L;
    
  public ServiceTypeChoiceImpl(SchemaType sType)
  {
    super(sType, false);
  }
  
  /**
   * Forwards the caller's flag to the base holder, whereas the public constructor always passes
   * false.
   */
  protected ServiceTypeChoiceImpl(SchemaType sType, boolean b)
  {
    super(sType, b);
  }
}
