package com.bea.wli.calendar.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML dateType.
 * 
 * This is a complex type.
 */
public interface DateType extends XmlObject {

  /**
   * Day is the only required field. Year, month and hourMinuteRange have isSet and unset and may
   * be absent. Check isSetYear and isSetMonth before relying on getYear and getMonth. Likewise,
   * getHourMinuteRange is meaningful only when isSetHourMinuteRange is true, and
   * addNewHourMinuteRange creates it.
   */
  public static final SchemaType type = (SchemaType)
          TypeSystemHolder.typeSystem.resolveHandle("datetypedc3ftype");

  /**
   * Gets the "day" element
   */
  int getDay();

  /**
   * Gets (as xml) the "day" element
   */
  XmlInt xgetDay();

  /**
   * Sets the "day" element
   */
  void setDay(int day);

  /**
   * Sets (as xml) the "day" element
   */
  void xsetDay(XmlInt day);

  /**
   * Gets the "year" element
   */
  int getYear();

  /**
   * Gets (as xml) the "year" element
   */
  XmlInt xgetYear();

  /**
   * True if has "year" element
   */
  boolean isSetYear();

  /**
   * Sets the "year" element
   */
  void setYear(int year);

  /**
   * Sets (as xml) the "year" element
   */
  void xsetYear(XmlInt year);

  /**
   * Unsets the "year" element
   */
  void unsetYear();

  /**
   * Gets the "month" element
   */
  int getMonth();

  /**
   * Gets (as xml) the "month" element
   */
  XmlInt xgetMonth();

  /**
   * True if has "month" element
   */
  boolean isSetMonth();

  /**
   * Sets the "month" element
   */
  void setMonth(int month);

  /**
   * Sets (as xml) the "month" element
   */
  void xsetMonth(XmlInt month);

  /**
   * Unsets the "month" element
   */
  void unsetMonth();

  /**
   * Gets the "hourMinuteRange" element
   */
  HourMinuteRangeType getHourMinuteRange();

  /**
   * True if has "hourMinuteRange" element
   */
  boolean isSetHourMinuteRange();

  /**
   * Sets the "hourMinuteRange" element
   */
  void setHourMinuteRange(HourMinuteRangeType hourMinuteRange);

  /**
   * Appends and returns a new empty "hourMinuteRange" element
   */
  HourMinuteRangeType addNewHourMinuteRange();

  /**
   * Unsets the "hourMinuteRange" element
   */
  void unsetHourMinuteRange();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * New date with no fields set and no parent. Set day before treating it as complete against
     * the schema.
     */
    public static DateType newInstance() {
      return (DateType) XmlBeans.getContextTypeLoader().newInstance(DateType.type, null);
    }

    public static DateType newInstance(XmlOptions options) {
      return (DateType) XmlBeans.getContextTypeLoader().newInstance(DateType.type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static DateType parse(String xmlAsString) throws XmlException {
      // Parses text whose root must be of DateType. Otherwise XmlException is thrown, as it is for
      // malformed XML.
      return (DateType) XmlBeans.getContextTypeLoader().parse(xmlAsString, DateType.type, null);
    }

    public static DateType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (DateType) XmlBeans.getContextTypeLoader().parse(xmlAsString, DateType.type, options);
    }

    /** @param file the file from which to load an xml document */
    public static DateType parse(File file) throws XmlException, IOException {
      // The File, URL, stream and Reader forms also throw IOException when the source cannot be
      // read.
      return (DateType) XmlBeans.getContextTypeLoader().parse(file, DateType.type, null);
    }

    public static DateType parse(File file, XmlOptions options) throws XmlException, IOException {
      return (DateType) XmlBeans.getContextTypeLoader().parse(file, DateType.type, options);
    }

    public static DateType parse(URL url) throws XmlException, IOException {
      return (DateType) XmlBeans.getContextTypeLoader().parse(url, DateType.type, null);
    }

    public static DateType parse(URL url, XmlOptions options) throws XmlException, IOException {
      return (DateType) XmlBeans.getContextTypeLoader().parse(url, DateType.type, options);
    }

    public static DateType parse(InputStream inputStream) throws XmlException, IOException {
      return (DateType) XmlBeans.getContextTypeLoader().parse(inputStream, DateType.type, null);
    }

    public static DateType parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
      return (DateType) XmlBeans.getContextTypeLoader().parse(inputStream, DateType.type, options);
    }

    /** @param reader read the XML from this Reader */
    public static DateType parse(Reader reader) throws XmlException, IOException {
      return (DateType) XmlBeans.getContextTypeLoader().parse(reader, DateType.type, null);
    }

    public static DateType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
      return (DateType) XmlBeans.getContextTypeLoader().parse(reader, DateType.type, options);
    }

    /**
     * DOM form. There is no IOException, since nothing is read from an outside source.
     */
    public static DateType parse(Node node) throws XmlException {
      return (DateType) XmlBeans.getContextTypeLoader().parse(node, DateType.type, null);
    }

    public static DateType parse(Node node, XmlOptions options) throws XmlException {
      return (DateType) XmlBeans.getContextTypeLoader().parse(node, DateType.type, options);
    }

    /**
     * WebLogic stream form. Read errors arrive as XMLStreamException.
     */
    public static DateType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (DateType) XmlBeans.getContextTypeLoader().parse(xis, DateType.type, null);
    }

    public static DateType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (DateType) XmlBeans.getContextTypeLoader().parse(xis, DateType.type, options);
    }

    /**
     * Validates events against DateType.type while the stream is read, without building the
     * object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DateType.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DateType.type, options);
    }

    private Factory() { } // No instance of this class allowed
  }
}
