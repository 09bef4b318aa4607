/*
 * Holds one value of the MixedTypeChoice string enumeration and relies on the XmlBeans enumeration
 * holder to map strings to enum constants.
 */
package com.bea.wli.sb.services.bindings.config.impl;

import com.bea.wli.sb.services.bindings.config.MixedTypeChoice;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML mixedTypeChoice.
 *
 * This is an atomic string enumeration type.
 */
public class MixedTypeChoiceImpl extends JavaStringEnumerationHolderEx implements MixedTypeChoice
{
  private static final long serialVersionUID = 1L;
    
  public MixedTypeChoiceImpl(SchemaType sType)
  {
    super(sType, false);
  }
  
  /**
   * Forwards the caller's flag to the base holder instead of fixing it to false.
   */
  protected MixedTypeChoiceImpl(SchemaType sType, boolean b)
  {
    super(sType, b);
  }
}
