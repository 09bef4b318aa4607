/*
 * Adds no state or accessors: it only passes its schema type to ServiceAccountImpl, which supplies
 * all behaviour for this account kind.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.PassThroughServiceAccount;

import org.apache.xmlbeans.SchemaType;

public class PassThroughServiceAccountImpl extends ServiceAccountImpl
  implements PassThroughServiceAccount
{
  private static final long serialVersionUID = 1L;
  
  public PassThroughServiceAccountImpl(SchemaType sType)
  {
    super(sType);
  }
}
