package com.bea.wli.control.dynamicProperties.impl;

import com.bea.wli.control.dynamicProperties.Metadata;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML metadata(@http://www.bea.com/wli/control/dynamicProperties).
 * <p/>
 * This is a complex type.
 */
public class MetadataImpl extends XmlComplexContentImpl implements Metadata {
  /**
   * Declares no element accessors; its content is reached only through the generic XmlObject
   * methods.
   */
  public MetadataImpl(SchemaType sType) {
    super(sType);
  }
}
