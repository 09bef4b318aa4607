/*
 * Holds a value of this simple type as a string enumeration through XmlBeans'
 * JavaStringEnumerationHolderEx. The public constructor passes false for the superclass's
 * complex-content flag, while the protected one lets subclasses choose it.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class LoadBalancingAlgorithmEnumImpl extends JavaStringEnumerationHolderEx implements LoadBalancingAlgorithmEnum
{
  private static final long serialVersionUID = 1L;
  
  public LoadBalancingAlgorithmEnumImpl(SchemaType sType)
  {
    super(sType, false);
  }
  
  protected LoadBalancingAlgorithmEnumImpl(SchemaType sType, boolean b)
  {
    super(sType, b);
  }
}
