/*
 * Shared constants naming Java classes by fully qualified string and the XML Schema anyType as a
 * QName, so callers compare against one definition.
 */
package com.bea.wli.ide.typesystem.core;

import javax.xml.namespace.QName;

/** Java/XML type names. */
public class TypeNames {
  public static final String XML_OBJECT_LIST = "com.bea.xml.XmlObjectList";

  public static final String XML_OBJECT = "org.apache.xmlbeans.XmlObject";

  public static final QName ANYTYPE_QNAME = new QName(
      "http://www.w3.org/2001/XMLSchema", "anyType");

  public static final String RAW_DATA = "com.bea.data.RawData";
}
