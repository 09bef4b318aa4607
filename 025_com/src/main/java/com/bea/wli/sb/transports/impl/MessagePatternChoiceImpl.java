/*
 * Holds a value of this simple type as a string enumeration via JavaStringEnumerationHolderEx. The
 * protected constructor exposes the superclass's complex-content flag, which the public one fixes
 * to false.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.sb.transports.MessagePatternChoice;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class MessagePatternChoiceImpl extends JavaStringEnumerationHolderEx implements MessagePatternChoice
{
  private static final long serialVersionUID = 1L;
  
  public MessagePatternChoiceImpl(SchemaType sType)
  {
    super(sType, false);
  }
  
  protected MessagePatternChoiceImpl(SchemaType sType, boolean b)
  {
    super(sType, b);
  }
}
