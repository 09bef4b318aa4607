/*
 * Gives typed XMLBeans access to a validation failure detail made of two repeating lists: message
 * strings, and location fragments held as untyped XmlObject values. Each list is edited by index
 * through get, set, insert, add, remove and sizeOf methods. Messages also have x variants that
 * work on XmlString wrappers instead of String. The type constant is resolved on initialisation
 * through the helper's cached Class and its class loader, naming the same type system as the
 * ValidateDocument types. Every Factory method passes that constant to the context type loader.
 */
package com.bea.wli.sb.stages.transform.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ValidationFailureDetail extends XmlObject {
   /**
    * If loading the class fails, the helper rethrows NoClassDefFoundError and the interface cannot
    * initialise, so every Factory call fails as well.
    */
   SchemaType type =
      (SchemaType)XmlBeans.typeSystemForClassLoader(
            (ValidationFailureDetailHelper.classValidationFailureDetail != null
                     ? ValidationFailureDetailHelper.classValidationFailureDetail
                     : (ValidationFailureDetailHelper.classValidationFailureDetail =
                           ValidationFailureDetailHelper
                              .loadClass(
                                 "com.bea.wli.sb.stages.transform.config.ValidationFailureDetail")))
               .getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD"
         )
         .resolveHandle("validationfailuredetail42batype");

   /**
    * Returns all messages at once as a String array. The indexed form reads one entry, with valid
    * indices running from 0 up to sizeOfMessageArray() minus one.
    */
   String[] getMessageArray();

   String getMessageArray(int i);

   XmlString[] xgetMessageArray();

   XmlString xgetMessageArray(int i);

   int sizeOfMessageArray();

   /**
    * Replaces the whole message list with the given entries; the indexed form overwrites one
    * existing entry.
    */
   void setMessageArray(String[] messageArray);

   void setMessageArray(int i, String message);

   void xsetMessageArray(XmlString[] messageArray);

   void xsetMessageArray(int i, XmlString message);

   /**
    * insertMessage puts the value at index i and moves later entries up by one; addMessage
    * appends. For example, after addMessage("a"), addMessage("b") and insertMessage(0, "c"), the
    * list is c, a, b and sizeOfMessageArray() is 3.
    */
   void insertMessage(int i, String message);

   void addMessage(String message);

   /**
    * Creates an empty XmlString entry at the index, or at the end for addNewMessage. It returns
    * that entry so its value can be set in place.
    */
   XmlString insertNewMessage(int i);

   XmlString addNewMessage();

   /**
    * Later entries shift down by one. For example, removing index 0 from c, a, b leaves a, b.
    */
   void removeMessage(int i);

   /**
    * Location entries are plain XmlObject, so any XML content can be stored. Unlike messages, they
    * have no String or x accessors, and new empty entries come from insertNewXmlLocation and
    * addNewXmlLocation.
    */
   XmlObject[] getXmlLocationArray();

   XmlObject getXmlLocationArray(int i);

   int sizeOfXmlLocationArray();

   void setXmlLocationArray(XmlObject[] xmlLocationArray);

   void setXmlLocationArray(int i, XmlObject xmlLocation);

   XmlObject insertNewXmlLocation(int i);

   XmlObject addNewXmlLocation();

   void removeXmlLocation(int i);

   /**
    * Unlike the factory for Validate, this one can parse a detail directly, because each method
    * passes ValidationFailureDetail.type to the context type loader.
    */
   public static final class Factory {
      public static ValidationFailureDetail newInstance() {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader().newInstance(ValidationFailureDetail.type, null);
      }

      public static ValidationFailureDetail newInstance(XmlOptions options) {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader().newInstance(ValidationFailureDetail.type, options);
      }

      /**
       * Overloads without options pass null. The File, URL, InputStream and Reader forms also
       * declare IOException.
       */
      public static ValidationFailureDetail parse(String xmlAsString) throws XmlException {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader()
            .parse(xmlAsString, ValidationFailureDetail.type, null);
      }

      public static ValidationFailureDetail parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader()
            .parse(xmlAsString, ValidationFailureDetail.type, options);
      }

      public static ValidationFailureDetail parse(File file) throws XmlException, IOException {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader()
            .parse(file, ValidationFailureDetail.type, null);
      }

      public static ValidationFailureDetail parse(File file, XmlOptions options) throws XmlException, IOException {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader()
            .parse(file, ValidationFailureDetail.type, options);
      }

      public static ValidationFailureDetail parse(URL u) throws XmlException, IOException {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader()
            .parse(u, ValidationFailureDetail.type, null);
      }

      public static ValidationFailureDetail parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader()
            .parse(u, ValidationFailureDetail.type, options);
      }

      public static ValidationFailureDetail parse(InputStream is) throws XmlException, IOException {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader()
            .parse(is, ValidationFailureDetail.type, null);
      }

      public static ValidationFailureDetail parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader()
            .parse(is, ValidationFailureDetail.type, options);
      }

      public static ValidationFailureDetail parse(Reader r) throws XmlException, IOException {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader()
            .parse(r, ValidationFailureDetail.type, null);
      }

      public static ValidationFailureDetail parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader()
            .parse(r, ValidationFailureDetail.type, options);
      }

      public static ValidationFailureDetail parse(XMLStreamReader sr) throws XmlException {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader()
            .parse(sr, ValidationFailureDetail.type, null);
      }

      public static ValidationFailureDetail parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader()
            .parse(sr, ValidationFailureDetail.type, options);
      }

      public static ValidationFailureDetail parse(Node node) throws XmlException {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader()
            .parse(node, ValidationFailureDetail.type, null);
      }

      public static ValidationFailureDetail parse(Node node, XmlOptions options) throws XmlException {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader()
            .parse(node, ValidationFailureDetail.type, options);
      }

      public static ValidationFailureDetail parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader()
            .parse(xis, ValidationFailureDetail.type, null);
      }

      public static ValidationFailureDetail parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (ValidationFailureDetail)XmlBeans.getContextTypeLoader()
            .parse(xis, ValidationFailureDetail.type, options);
      }

      /**
       * Returns a wrapper stream whose events are checked against ValidationFailureDetail.type
       * while they are read.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader()
            .newValidatingXMLInputStream(xis, ValidationFailureDetail.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader()
            .newValidatingXMLInputStream(xis, ValidationFailureDetail.type, options);
      }

      /**
       * Private so the holder class is never instantiated.
       */
      private Factory() {
      }
   }
}
