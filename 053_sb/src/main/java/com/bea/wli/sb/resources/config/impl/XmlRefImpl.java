/*
 * XmlBeans class for the XML resource reference type; it only passes its schema type up to the
 * shared reference implementation.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.config.reference.impl.ReferenceImpl;
import com.bea.wli.sb.resources.config.XmlRef;

import org.apache.xmlbeans.SchemaType;

public class XmlRefImpl extends ReferenceImpl
  implements XmlRef
{
  private static final long serialVersionUID = 1L;

  public XmlRefImpl(SchemaType sType)
  {
    super(sType);
  }
}
