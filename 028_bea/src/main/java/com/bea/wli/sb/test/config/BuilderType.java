/*
 * Provides a typed XMLBeans view of one schema type that can hold a stage context and three kinds
 * of expression: data, condition and XPath. The static type field resolves that SchemaType once,
 * through this interface's class loader. Every Factory method hands that same SchemaType to the
 * context type loader, so each object it creates or parses is bound to this type. Each of the four
 * elements has the same five accessors. get returns null while the element is absent, so callers
 * check isSet first and use unset to remove the element.
 */
package com.bea.wli.sb.test.config;

import com.bea.wli.sb.stages.config.ConditionExprType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.stages.config.XpathExprType;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface BuilderType extends XmlObject {
   /**
    * Resolved when the interface is initialised. BuilderTypeHolder caches the loaded Class, whose
    * class loader finds the named type system, and resolveHandle selects this type from it. If the
    * class cannot be loaded, loadClass throws a NoClassDefFoundError that wraps the
    * ClassNotFoundException, and initialisation fails.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
           (BuilderTypeHolder.builderTypeClass == null ? (BuilderTypeHolder.builderTypeClass = BuilderTypeHolder.loadClass("com.bea.wli.sb.test.config.BuilderType")) : BuilderTypeHolder.builderTypeClass).getClassLoader(),
           "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("buildertypebd0dtype");

   /**
    * Returns the context element, or null when isSetContext reports it absent.
    */
   StageContextType getContext();

   /**
    * Use this rather than a null check on get to tell whether the element is present.
    */
   boolean isSetContext();

   /**
    * Replaces any existing context with the given one.
    */
   void setContext(StageContextType type);

   /**
    * Creates an empty context element in place and returns it, so it can be filled directly
    * without a separate set call.
    */
   StageContextType addNewContext();

   /**
    * Removes the context element, after which isSetContext returns false.
    */
   void unsetContext();

   /**
    * The data, condition and XPath expression accessors below follow the same get, isSet, set,
    * addNew and unset pattern as context.
    */
   DataExprType getDataExpr();

   boolean isSetDataExpr();

   void setDataExpr(DataExprType type);

   DataExprType addNewDataExpr();

   void unsetDataExpr();

   ConditionExprType getCondExpr();

   boolean isSetCondExpr();

   void setCondExpr(ConditionExprType type);

   ConditionExprType addNewCondExpr();

   void unsetCondExpr();

   XpathExprType getXpathExpr();

   boolean isSetXpathExpr();

   void setXpathExpr(XpathExprType type);

   XpathExprType addNewXpathExpr();

   void unsetXpathExpr();

   /**
    * Creation and parsing entry points. Each overload pair differs only in taking XmlOptions, and
    * the one-argument form passes null so the loader's defaults apply.
    */
   public static final class Factory {
      public static BuilderType newInstance() {
         // Builds an empty instance of this schema type with none of its elements set.
         return (BuilderType)XmlBeans.getContextTypeLoader().newInstance(BuilderType.type, (XmlOptions)null);
      }

      public static BuilderType newInstance(XmlOptions options) {
         return (BuilderType)XmlBeans.getContextTypeLoader().newInstance(BuilderType.type, options);
      }

      /**
       * Parses the whole string as XML and types the result as BuilderType. Malformed input raises
       * XmlException.
       */
      public static BuilderType parse(java.lang.String xmlAsString) throws XmlException {
         return (BuilderType)XmlBeans.getContextTypeLoader().parse(xmlAsString, BuilderType.type, (XmlOptions)null);
      }

      public static BuilderType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
         return (BuilderType)XmlBeans.getContextTypeLoader().parse(xmlAsString, BuilderType.type, options);
      }

      /**
       * The File, URL, InputStream and Reader forms can also fail with IOException while reading
       * the source.
       */
      public static BuilderType parse(File file) throws XmlException, IOException {
         return (BuilderType)XmlBeans.getContextTypeLoader().parse(file, BuilderType.type, (XmlOptions)null);
      }

      public static BuilderType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (BuilderType)XmlBeans.getContextTypeLoader().parse(file, BuilderType.type, options);
      }

      public static BuilderType parse(URL u) throws XmlException, IOException {
         return (BuilderType)XmlBeans.getContextTypeLoader().parse(u, BuilderType.type, (XmlOptions)null);
      }

      public static BuilderType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (BuilderType)XmlBeans.getContextTypeLoader().parse(u, BuilderType.type, options);
      }

      public static BuilderType parse(InputStream is) throws XmlException, IOException {
         return (BuilderType)XmlBeans.getContextTypeLoader().parse(is, BuilderType.type, (XmlOptions)null);
      }

      public static BuilderType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (BuilderType)XmlBeans.getContextTypeLoader().parse(is, BuilderType.type, options);
      }

      public static BuilderType parse(Reader r) throws XmlException, IOException {
         return (BuilderType)XmlBeans.getContextTypeLoader().parse(r, BuilderType.type, (XmlOptions)null);
      }

      public static BuilderType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (BuilderType)XmlBeans.getContextTypeLoader().parse(r, BuilderType.type, options);
      }

      /**
       * The StAX reader and DOM Node forms declare only XmlException.
       */
      public static BuilderType parse(XMLStreamReader sr) throws XmlException {
         return (BuilderType)XmlBeans.getContextTypeLoader().parse(sr, BuilderType.type, (XmlOptions)null);
      }

      public static BuilderType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (BuilderType)XmlBeans.getContextTypeLoader().parse(sr, BuilderType.type, options);
      }

      public static BuilderType parse(Node node) throws XmlException {
         return (BuilderType)XmlBeans.getContextTypeLoader().parse(node, BuilderType.type, (XmlOptions)null);
      }

      public static BuilderType parse(Node node, XmlOptions options) throws XmlException {
         return (BuilderType)XmlBeans.getContextTypeLoader().parse(node, BuilderType.type, options);
      }

      /**
       * The XMLInputStream forms also declare that stream API's XMLStreamException.
       */
      public static BuilderType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (BuilderType)XmlBeans.getContextTypeLoader().parse(xis, BuilderType.type, (XmlOptions)null);
      }

      public static BuilderType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (BuilderType)XmlBeans.getContextTypeLoader().parse(xis, BuilderType.type, options);
      }

      /**
       * Returns a wrapping stream that checks events against this schema type as they are read,
       * instead of building an object.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BuilderType.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BuilderType.type, options);
      }

      /**
       * The private constructor keeps Factory a holder of static methods only.
       */
      private Factory() {
      }
   }
}
