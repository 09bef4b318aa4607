/*
 * Declares the XMLBeans view of a page attachments element that holds a single enabled flag. Its
 * schema type is resolved once at interface initialization from the same named type system as the
 * other types in this package. Each Factory method hands that type to the thread's context type
 * loader to create, parse or validate instances. Unlike the monitoring settings, the flag has no
 * isSet or unset method, so callers can read or overwrite it but cannot remove it through this
 * interface.
 */
package com.bea.wli.sb.services;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

public interface PageAttachmentsType extends XmlObject {

   /**
    * Resolved once during interface initialization. On first use, PageAttachmentsType$1 caches the
    * Class loaded by name, and a load failure surfaces as NoClassDefFoundError. That class's
    * loader then locates the named type system, and the handle selects this type. Every Factory
    * method below reads this field, so they all depend on this lookup having succeeded.
    */
   static final SchemaType type = (SchemaType)
         org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            (PageAttachmentsType$1.pageAttachmentsTypeClass == null ?
                  (PageAttachmentsType$1.pageAttachmentsTypeClass = PageAttachmentsType$1.classForName(
                     "com.bea.wli.sb.services.PageAttachmentsType")) :
                        PageAttachmentsType$1.pageAttachmentsTypeClass).getClassLoader(),
                           "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC"
                              ).resolveHandle("pageattachmentstype83aatype");

   /**
    * getIsEnabled gives the flag as a Java boolean; xgetIsEnabled gives the XmlBoolean node, which
    * can be validated or changed through the XML API.
    */
   boolean getIsEnabled();
   XmlBoolean xgetIsEnabled();
   /**
    * setIsEnabled writes a Java boolean, while xsetIsEnabled takes its value from another
    * XmlBoolean.
    */
   void setIsEnabled(boolean value);
   void xsetIsEnabled(XmlBoolean value);

   /**
    * Each method forwards to XmlBeans.getContextTypeLoader() with PageAttachmentsType.type and
    * casts the result to PageAttachmentsType; the overloads without options pass null.
    */
   public static final class Factory {
      /**
       * Creates a new instance of this type; the options form passes its XmlOptions through to the
       * loader.
       */
      public static PageAttachmentsType newInstance() {
        return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PageAttachmentsType.type, null );
      }
      public static PageAttachmentsType newInstance(XmlOptions options) {
        return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PageAttachmentsType.type, options );
      }
      /**
       * Parses a whole XML document from a string and raises XmlException on malformed input.
       */
      public static PageAttachmentsType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
         return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, PageAttachmentsType.type, null);
      }
      public static PageAttachmentsType parse(String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
         return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, PageAttachmentsType.type, options);
      }
      /**
       * The file, URL, stream and reader forms read their input themselves, so they can also raise
       * IOException.
       */
      public static PageAttachmentsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, PageAttachmentsType.type, null);
      }
      public static PageAttachmentsType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, PageAttachmentsType.type, options);
      }
      public static PageAttachmentsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, PageAttachmentsType.type, null);
      }
      public static PageAttachmentsType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, PageAttachmentsType.type, options);
      }
      public static PageAttachmentsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, PageAttachmentsType.type, null);
      }
      public static PageAttachmentsType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, PageAttachmentsType.type, options);
      }
      public static PageAttachmentsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, PageAttachmentsType.type, null);
      }
      public static PageAttachmentsType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, PageAttachmentsType.type, options);
      }
      /**
       * StAX readers and DOM nodes are opened by the caller, so these forms declare only
       * XmlException.
       */
      public static PageAttachmentsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
         return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, PageAttachmentsType.type, null);
      }
      public static PageAttachmentsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
         return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, PageAttachmentsType.type, options);
      }
      public static PageAttachmentsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
         return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, PageAttachmentsType.type, null);
      }
      public static PageAttachmentsType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
         return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, PageAttachmentsType.type, options);
      }
      /**
       * These read the library's own XMLInputStream and can also raise its XMLStreamException.
       */
      public static PageAttachmentsType parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, PageAttachmentsType.type, null );
      }
      public static PageAttachmentsType parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (PageAttachmentsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, PageAttachmentsType.type, options );
      }
      /**
       * Instead of building an instance, this wraps xis so that its events are checked against
       * PageAttachmentsType.type as they pass.
       */
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PageAttachmentsType.type, null );
      }
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PageAttachmentsType.type, options );
      }
      private Factory() { } // No instance of this class allowed
   }
}
