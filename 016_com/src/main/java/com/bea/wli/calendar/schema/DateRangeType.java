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
 * An XML dateRangeType.
 *
 * This is a complex type.
 */
public interface DateRangeType extends XmlObject {

  /**
   * Only year has isSet and unset, so it is the one optional field. startDay, startMonth, endDay
   * and endMonth are always expected. Read getYear only when isSetYear is true. The x-accessors
   * give each value as an XmlInt rather than a plain int.
   */
  public static final SchemaType type = (SchemaType)
          TypeSystemHolder.typeSystem.resolveHandle("daterangetypeec90type");


  /**
   * Gets the "startDay" element
   */
  int getStartDay();

  /**
   * Gets (as xml) the "startDay" element
   */
  XmlInt xgetStartDay();

  /**
   * Sets the "startDay" element
   */
  void setStartDay(int startDay);

  /**
   * Sets (as xml) the "startDay" element
   */
  void xsetStartDay(XmlInt startDay);

  /**
   * Gets the "startMonth" element
   */
  int getStartMonth();

  /**
   * Gets (as xml) the "startMonth" element
   */
  XmlInt xgetStartMonth();

  /**
   * Sets the "startMonth" element
   */
  void setStartMonth(int startMonth);

  /**
   * Sets (as xml) the "startMonth" element
   */
  void xsetStartMonth(XmlInt startMonth);

  /**
   * Gets the "endDay" element
   */
  int getEndDay();

  /**
   * Gets (as xml) the "endDay" element
   */
  XmlInt xgetEndDay();

  /**
   * Sets the "endDay" element
   */
  void setEndDay(int endDay);

  /**
   * Sets (as xml) the "endDay" element
   */
  void xsetEndDay(XmlInt endDay);

  /**
   * Gets the "endMonth" element
   */
  int getEndMonth();

  /**
   * Gets (as xml) the "endMonth" element
   */
  XmlInt xgetEndMonth();

  /**
   * Sets the "endMonth" element
   */
  void setEndMonth(int endMonth);

  /**
   * Sets (as xml) the "endMonth" element
   */
  void xsetEndMonth(XmlInt endMonth);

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
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * New range with no fields set and no parent. The required day and month fields must be filled
     * before it is complete against the schema.
     */
    public static DateRangeType newInstance() {
      return (DateRangeType) XmlBeans.getContextTypeLoader().newInstance(DateRangeType.type, null);
    }

    public static DateRangeType newInstance(XmlOptions options) {
      return (DateRangeType) XmlBeans.getContextTypeLoader().newInstance(DateRangeType.type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static DateRangeType parse(String xmlAsString) throws XmlException {
      // Parses text whose root must be of DateRangeType. Otherwise XmlException is thrown, as it
      // is for malformed XML.
      return (DateRangeType) XmlBeans.getContextTypeLoader().parse(xmlAsString, DateRangeType.type, null);
    }

    public static DateRangeType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (DateRangeType) XmlBeans.getContextTypeLoader().parse(xmlAsString, DateRangeType.type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static DateRangeType parse(File file) throws XmlException, IOException {
      // The File, URL, stream and Reader forms add IOException for a source that cannot be read.
      return (DateRangeType) XmlBeans.getContextTypeLoader().parse(file, DateRangeType.type, null);
    }

    public static DateRangeType parse(File file, XmlOptions options) throws XmlException, IOException {
      return (DateRangeType) XmlBeans.getContextTypeLoader().parse(file, DateRangeType.type, options);
    }

    public static DateRangeType parse(URL url) throws XmlException, IOException {
      return (DateRangeType) XmlBeans.getContextTypeLoader().parse(url, DateRangeType.type, null);
    }

    public static DateRangeType parse(URL url, XmlOptions options) throws XmlException, IOException {
      return (DateRangeType) XmlBeans.getContextTypeLoader().parse(url, DateRangeType.type, options);
    }

    public static DateRangeType parse(InputStream inputStream) throws XmlException, IOException {
      return (DateRangeType) XmlBeans.getContextTypeLoader().parse(inputStream, DateRangeType.type, null);
    }

    public static DateRangeType parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
      return (DateRangeType) XmlBeans.getContextTypeLoader().parse(inputStream, DateRangeType.type, options);
    }

    /**
     * @param reader read the XML from this Reader
     */
    public static DateRangeType parse(Reader reader) throws XmlException, IOException {
      return (DateRangeType) XmlBeans.getContextTypeLoader().parse(reader, DateRangeType.type, null);
    }

    public static DateRangeType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
      return (DateRangeType) XmlBeans.getContextTypeLoader().parse(reader, DateRangeType.type, options);
    }

    /**
     * DOM form. There is no IOException, since nothing is read from an outside source.
     */
    public static DateRangeType parse(Node node) throws XmlException {
      return (DateRangeType) XmlBeans.getContextTypeLoader().parse(node, DateRangeType.type, null);
    }

    public static DateRangeType parse(Node node, XmlOptions options) throws XmlException {
      return (DateRangeType) XmlBeans.getContextTypeLoader().parse(node, DateRangeType.type, options);
    }

    /**
     * WebLogic stream form. Read errors arrive as XMLStreamException, not IOException.
     */
    public static DateRangeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (DateRangeType) XmlBeans.getContextTypeLoader().parse(xis, DateRangeType.type, null);
    }

    public static DateRangeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (DateRangeType) XmlBeans.getContextTypeLoader().parse(xis, DateRangeType.type, options);
    }

    /**
     * Validates events against DateRangeType.type while the stream is read, without building the
     * object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
      throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DateRangeType.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DateRangeType.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }
}
