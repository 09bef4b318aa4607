/*
 * Gives typed XMLBeans access to a document whose single root element is a validate action. The
 * action holds optional schema and WSDL references, an optional schema type or element QName, an
 * optional resource expression and location XPath, and the varName and resultVarName strings. Each
 * interface's type constant is resolved when that interface initialises: the helper loads the
 * interface's own class, its class loader finds the compiled type system, and a handle picks the
 * type. Every Factory method hands that constant to the context type loader, so the objects it
 * creates or parses are typed as this document. The overloads without options pass null.
 */
package com.bea.wli.sb.stages.transform.config;

import com.bea.wli.sb.resources.config.WsdlRef;
import com.bea.wli.sb.resources.config.XmlSchemaRef;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.XpathExprType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ValidateDocument extends XmlObject {
   /**
    * Built once when the interface initialises. The ternary reuses the Class cached in the
    * helper's static field and stores it there on first use. If the class cannot be found,
    * loadClass throws NoClassDefFoundError wrapping the ClassNotFoundException. That aborts
    * initialisation, so every Factory call fails too.
    */
   SchemaType type =
      (SchemaType)XmlBeans.typeSystemForClassLoader(
            (ValidateDocumentHelper.classValidateDocument != null
                     ? ValidateDocumentHelper.classValidateDocument
                     : (ValidateDocumentHelper.classValidateDocument =
                           ValidateDocumentHelper
                              .loadClass(
                                 "com.bea.wli.sb.stages.transform.config.ValidateDocument")))
               .getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD"
         )
         .resolveHandle("validatebff0doctype");

   /**
    * The document declares only this element, so this getter, the setter and addNewValidate are
    * its only declared accessors.
    */
   ValidateDocument.Validate getValidate();

   void setValidate(ValidateDocument.Validate validate);

   /**
    * Use this on a fresh document from Factory.newInstance to create the empty element, then fill
    * in its fields through the returned object.
    */
   ValidateDocument.Validate addNewValidate();

   /**
    * Settings of the validate action. Because it extends BaseActionType, it also carries whatever
    * that base type declares.
    */
   public interface Validate extends BaseActionType {
      /**
       * Resolved like the outer type, but with its own cache field in the helper and its own
       * handle within the same type system.
       */
      SchemaType type =
         (SchemaType)XmlBeans.typeSystemForClassLoader(
               (ValidateDocumentHelper.classValidateDocumentValidate != null
                        ? ValidateDocumentHelper.classValidateDocumentValidate
                        : (ValidateDocumentHelper.classValidateDocumentValidate =
                              ValidateDocumentHelper
                                 .loadClass(
                                    "com.bea.wli.sb.stages.transform.config.ValidateDocument$Validate")))
                  .getClassLoader(),
               "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD"
            )
            .resolveHandle("validatef37eelemtype");

      /**
       * Optional elements follow one pattern: isSet tells whether the element is present, unset
       * removes it, and addNew creates an empty one to fill in. The schema and WSDL references
       * here work this way.
       */
      XmlSchemaRef getSchema();

      boolean isSetSchema();

      void setSchema(XmlSchemaRef schema);

      XmlSchemaRef addNewSchema();

      void unsetSchema();

      WsdlRef getWsdl();

      boolean isSetWsdl();

      void setWsdl(WsdlRef wsdl);

      WsdlRef addNewWsdl();

      void unsetWsdl();

      /**
       * QName-valued members come in pairs. The plain form converts the value to a javax QName,
       * while the x form returns the XmlQName wrapper, which keeps the value as a schema-typed
       * object.
       */
      QName getSchemaType();

      XmlQName xgetSchemaType();

      boolean isSetSchemaType();

      void setSchemaType(QName schemaType);

      void xsetSchemaType(XmlQName schemaType);

      void unsetSchemaType();

      QName getSchemaElement();

      XmlQName xgetSchemaElement();

      boolean isSetSchemaElement();

      void setSchemaElement(QName schemaElement);

      void xsetSchemaElement(XmlQName schemaElement);

      void unsetSchemaElement();

      DataExprType getResourceExpr();

      boolean isSetResourceExpr();

      void setResourceExpr(DataExprType resourceExpr);

      DataExprType addNewResourceExpr();

      void unsetResourceExpr();

      /**
       * Unlike the members above, varName and resultVarName have no isSet or unset methods. Their
       * x forms use XmlNCName, so values are NCNames, meaning names without a colon.
       */
      String getVarName();

      XmlNCName xgetVarName();

      void setVarName(String varName);

      void xsetVarName(XmlNCName varName);

      XpathExprType getLocation();

      boolean isSetLocation();

      void setLocation(XpathExprType location);

      XpathExprType addNewLocation();

      void unsetLocation();

      String getResultVarName();

      XmlNCName xgetResultVarName();

      void setResultVarName(String resultVarName);

      void xsetResultVarName(XmlNCName resultVarName);

      /**
       * Offers creation only, with no parse methods. To read a Validate from XML, parse a
       * ValidateDocument and call getValidate.
       */
      public static final class Factory {
         public static ValidateDocument.Validate newInstance() {
            return (ValidateDocument.Validate)XmlBeans.getContextTypeLoader().newInstance(ValidateDocument.Validate.type, null);
         }

         public static ValidateDocument.Validate newInstance(XmlOptions options) {
            return (ValidateDocument.Validate)XmlBeans.getContextTypeLoader().newInstance(ValidateDocument.Validate.type, options);
         }

         /**
          * Private so the Factory holder class is never instantiated.
          */
         private Factory() {
         }
      }
   }

   /**
    * Every method delegates to XmlBeans.getContextTypeLoader(), the loader tied to the calling
    * thread's context class loader. Each passes ValidateDocument.type so the result can be cast to
    * this interface.
    */
   public static final class Factory {
      public static ValidateDocument newInstance() {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().newInstance(ValidateDocument.type, null);
      }

      public static ValidateDocument newInstance(XmlOptions options) {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().newInstance(ValidateDocument.type, options);
      }

      /**
       * Parses XML text; malformed input raises XmlException.
       */
      public static ValidateDocument parse(String xmlAsString) throws XmlException {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, ValidateDocument.type, null);
      }

      public static ValidateDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, ValidateDocument.type, options);
      }

      /**
       * The File, URL, InputStream and Reader overloads also declare IOException for read
       * failures.
       */
      public static ValidateDocument parse(File file) throws XmlException, IOException {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().parse(file, ValidateDocument.type, null);
      }

      public static ValidateDocument parse(File file, XmlOptions options) throws XmlException, IOException {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().parse(file, ValidateDocument.type, options);
      }

      public static ValidateDocument parse(URL u) throws XmlException, IOException {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().parse(u, ValidateDocument.type, null);
      }

      public static ValidateDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().parse(u, ValidateDocument.type, options);
      }

      public static ValidateDocument parse(InputStream is) throws XmlException, IOException {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().parse(is, ValidateDocument.type, null);
      }

      public static ValidateDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().parse(is, ValidateDocument.type, options);
      }

      public static ValidateDocument parse(Reader r) throws XmlException, IOException {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().parse(r, ValidateDocument.type, null);
      }

      public static ValidateDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().parse(r, ValidateDocument.type, options);
      }

      public static ValidateDocument parse(XMLStreamReader sr) throws XmlException {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().parse(sr, ValidateDocument.type, null);
      }

      public static ValidateDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().parse(sr, ValidateDocument.type, options);
      }

      public static ValidateDocument parse(Node node) throws XmlException {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().parse(node, ValidateDocument.type, null);
      }

      public static ValidateDocument parse(Node node, XmlOptions options) throws XmlException {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().parse(node, ValidateDocument.type, options);
      }

      public static ValidateDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().parse(xis, ValidateDocument.type, null);
      }

      public static ValidateDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (ValidateDocument)XmlBeans.getContextTypeLoader().parse(xis, ValidateDocument.type, options);
      }

      /**
       * Wraps an XMLInputStream so the events it yields are checked against ValidateDocument.type
       * as they are read.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ValidateDocument.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ValidateDocument.type, options);
      }

      private Factory() {
      }
   }
}
