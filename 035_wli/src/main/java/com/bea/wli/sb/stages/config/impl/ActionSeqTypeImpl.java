/*
 * Wraps an XML complex-content value for its schema type; the class adds no accessors of its own
 * and only passes the type to the XMLBeans base class.
 */
package com.bea.wli.sb.stages.config.impl;

import com.bea.wli.sb.stages.config.ActionSeqType;

/**
 * An XML Type(@http://www.bea.com/wli/sb/stages/config).
 * This is a complex type.
 */
public class ActionSeqTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements ActionSeqType
{
  private static final long serialVersionUID = 1L;
  
  public ActionSeqTypeImpl(org.apache.xmlbeans.SchemaType sType)
      {
        super(sType);
      }
}
