/*
 * Wraps XML content as a debugger value in the XML model. The public factory turns an XmlBeans
 * object into text when the value is created, so the value holds a fixed string. The package-level
 * overload lets the provider rebuild a value from text it has read, without parsing that text.
 */
package com.bea.alsb.debug.xml;

import com.bea.alsb.debug.value.IValue;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/** Builds the debugger's XML values. */
public class XmlValueFactory {

  public static final String MODEL_ID = "com.bea.alsb.debug.xml";
  public static final String TYPE_ELEMENT = "com.bea.alsb.debug.xml.ELEMENT";

  /** An XML value: an optional name and the XML text. */
  public static class XmlValue implements IValue {
    private final String name;
    private final String xmlText;

    XmlValue(String name, String xmlText) {
      this.name = name;
      this.xmlText = xmlText;
    }

    public String modelID() {
      return MODEL_ID;
    }

    public String type() {
      return TYPE_ELEMENT;
    }

    public String name() {
      return name;
    }

    public String xmlText() {
      return xmlText;
    }

    public String toString() {
      return xmlText;
    }
  }

  /** The value of an element; name may be null, when the XML is shown under the variable's name. */
  public static IValue createElementXMLValue(String name, XmlObject xml) {
    // setSaveOuter keeps the element's own start and end tags in the text, not only its contents.
    return new XmlValue(name, xml.xmlText(new XmlOptions().setSaveOuter()));
  }

  static IValue createElementXMLValue(String name, String xmlText) {
    return new XmlValue(name, xmlText);
  }
}
