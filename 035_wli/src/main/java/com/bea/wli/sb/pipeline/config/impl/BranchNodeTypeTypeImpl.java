/*
 * Holds the branch node's type attribute value as a string enumeration, leaving storage and enum
 * lookup to JavaStringEnumerationHolderEx. The public constructor passes false to the holder,
 * while the protected one lets a subclass choose that flag.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.BranchNodeTypeType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML BranchNodeTypeType(@http://www.bea.com/wli/sb/pipeline/config).
 *
 * This is an atomic string enumeration type.
 */
public class BranchNodeTypeTypeImpl extends JavaStringEnumerationHolderEx implements BranchNodeTypeType
{
  private static final long serialVersionUID = 1L;

  public BranchNodeTypeTypeImpl(SchemaType sType)
  {
    super(sType, false);
  }

  protected BranchNodeTypeTypeImpl(SchemaType sType, boolean b)
  {
    super(sType, b);
  }
}
