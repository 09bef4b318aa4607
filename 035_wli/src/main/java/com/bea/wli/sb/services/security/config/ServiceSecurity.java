/*
 * Declares the XMLBeans-backed view of a service security configuration element with four optional
 * children: a username-token service account reference, an inbound WSS block, a custom token
 * authentication setting and access control policy bindings. Each static type field resolves its
 * schema type from a precompiled type system found through a class loader. The nested Factory
 * classes pass that type to the context type loader to create or parse instances. Each child
 * follows one pattern: get reads it, isSet tests whether it is present, set replaces it, addNew
 * attaches an empty child and returns it for filling in, and unset removes it.
 */
package com.bea.wli.sb.services.security.config;

import com.bea.wli.sb.reference.ServiceAccountRef;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ServiceSecurity extends XmlObject {
   /**
    * Resolved when the interface is initialized. The class is looked up by name through
    * ClassLiteralHelper and cached in its static field, so later reads skip Class.forName. Its
    * class loader then locates the named precompiled type system, and the handle picks this
    * element's type inside it. A missing class surfaces as NoClassDefFoundError during
    * initialization.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
      (ClassLiteralHelper.serviceSecurityClass == null
            ? (ClassLiteralHelper.serviceSecurityClass = ClassLiteralHelper.classForName("com.bea.wli.sb.services.security.config.ServiceSecurity"))
            : ClassLiteralHelper.serviceSecurityClass)
         .getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC"
   ).resolveHandle("servicesecurity6652type");

   /**
    * Returns null when the element is absent, so callers that must tell absence apart check
    * isSetWssUsernameTokenAccount first.
    */
   ServiceAccountRef getWssUsernameTokenAccount();

   boolean isSetWssUsernameTokenAccount();

   void setWssUsernameTokenAccount(ServiceAccountRef wssUsernameTokenAccount);

   /**
    * Creates an empty account reference child, attaches it to this element and returns it for the
    * caller to fill in.
    */
   ServiceAccountRef addNewWssUsernameTokenAccount();

   /**
    * Removes the element, after which isSetWssUsernameTokenAccount reports false and the getter
    * returns null.
    */
   void unsetWssUsernameTokenAccount();

   /**
    * The inbound WSS block, custom token authentication and access control policy bindings below
    * follow the same get, isSet, set, addNew and unset pattern.
    */
   ServiceSecurity.InboundWss getInboundWss();

   boolean isSetInboundWss();

   void setInboundWss(ServiceSecurity.InboundWss inboundWss);

   ServiceSecurity.InboundWss addNewInboundWss();

   void unsetInboundWss();

   CustomAuthenticationTokenConfigurationType getCustomTokenAuthentication();

   boolean isSetCustomTokenAuthentication();

   void setCustomTokenAuthentication(CustomAuthenticationTokenConfigurationType customTokenAuthentication);

   CustomAuthenticationTokenConfigurationType addNewCustomTokenAuthentication();

   void unsetCustomTokenAuthentication();

   AccessControlPolicyBindingType getAccessControlPolicies();

   boolean isSetAccessControlPolicies();

   void setAccessControlPolicies(AccessControlPolicyBindingType accessControlPolicies);

   AccessControlPolicyBindingType addNewAccessControlPolicies();

   void unsetAccessControlPolicies();

   /**
    * Holds only static entry points. Each one hands ServiceSecurity.type to
    * XmlBeans.getContextTypeLoader(), which resolves types through the current thread's context
    * class loader, and casts the result to this interface. Overloads without options pass null,
    * which selects the library defaults.
    */
   public static final class Factory {
      public static ServiceSecurity newInstance() {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().newInstance(ServiceSecurity.type, null);
      }

      public static ServiceSecurity newInstance(XmlOptions options) {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().newInstance(ServiceSecurity.type, options);
      }

      /**
       * The parse overloads differ only in the input source. Input that is not well-formed raises
       * XmlException. Schema conformance is checked separately by calling validate() on the
       * result.
       */
      public static ServiceSecurity parse(String xmlAsString) throws XmlException {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceSecurity.type, null);
      }

      public static ServiceSecurity parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceSecurity.type, options);
      }

      /**
       * File, URL, InputStream and Reader sources involve IO, so these overloads can also raise
       * IOException.
       */
      public static ServiceSecurity parse(File file) throws XmlException, IOException {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().parse(file, ServiceSecurity.type, null);
      }

      public static ServiceSecurity parse(File file, XmlOptions options) throws XmlException, IOException {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().parse(file, ServiceSecurity.type, options);
      }

      public static ServiceSecurity parse(URL u) throws XmlException, IOException {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().parse(u, ServiceSecurity.type, null);
      }

      public static ServiceSecurity parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().parse(u, ServiceSecurity.type, options);
      }

      public static ServiceSecurity parse(InputStream is) throws XmlException, IOException {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().parse(is, ServiceSecurity.type, null);
      }

      public static ServiceSecurity parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().parse(is, ServiceSecurity.type, options);
      }

      public static ServiceSecurity parse(Reader r) throws XmlException, IOException {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().parse(r, ServiceSecurity.type, null);
      }

      public static ServiceSecurity parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().parse(r, ServiceSecurity.type, options);
      }

      public static ServiceSecurity parse(XMLStreamReader sr) throws XmlException {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().parse(sr, ServiceSecurity.type, null);
      }

      public static ServiceSecurity parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().parse(sr, ServiceSecurity.type, options);
      }

      public static ServiceSecurity parse(Node node) throws XmlException {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().parse(node, ServiceSecurity.type, null);
      }

      public static ServiceSecurity parse(Node node, XmlOptions options) throws XmlException {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().parse(node, ServiceSecurity.type, options);
      }

      /**
       * XMLInputStream is the library's own streaming interface, so these overloads can also raise
       * its XMLStreamException.
       */
      public static ServiceSecurity parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().parse(xis, ServiceSecurity.type, null);
      }

      public static ServiceSecurity parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (ServiceSecurity)XmlBeans.getContextTypeLoader().parse(xis, ServiceSecurity.type, options);
      }

      /**
       * Wraps xis so that events read through the returned stream are checked against this type,
       * without building an object from them.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceSecurity.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceSecurity.type, options);
      }

      /**
       * Private, so Factory cannot be instantiated.
       */
      private Factory() {
      }
   }

   /**
    * Nested element type holding one boolean flag. Its own Factory only creates empty instances,
    * so a filled instance comes from parsing the parent or from ServiceSecurity.addNewInboundWss.
    */
   public interface InboundWss extends XmlObject {
      /**
       * Same cached lookup as ServiceSecurity.type, but stored in a separate ClassLiteralHelper
       * field. The name uses $ because Class.forName expects the binary name of a nested type.
       */
      SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
         (ClassLiteralHelper.inboundWssClass == null
               ? (ClassLiteralHelper.inboundWssClass = ClassLiteralHelper.classForName("com.bea.wli.sb.services.security.config.ServiceSecurity$InboundWss"))
               : ClassLiteralHelper.inboundWssClass)
            .getClassLoader(),
         "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC"
      ).resolveHandle("inboundwss8d18elemtype");

      /**
       * Converts the value to a Java boolean.
       */
      boolean getProcessWssHeader();

      /**
       * Returns the XmlBoolean node itself, which keeps its schema typing and can be validated or
       * edited in place.
       */
      XmlBoolean xgetProcessWssHeader();

      void setProcessWssHeader(boolean processWssHeader);

      /**
       * Takes a typed XmlBoolean, so a value from another document can be copied over without
       * going through a Java boolean.
       */
      void xsetProcessWssHeader(XmlBoolean processWssHeader);

      public static final class Factory {
         public static ServiceSecurity.InboundWss newInstance() {
            return (ServiceSecurity.InboundWss)XmlBeans.getContextTypeLoader().newInstance(ServiceSecurity.InboundWss.type, null);
         }

         public static ServiceSecurity.InboundWss newInstance(XmlOptions options) {
            return (ServiceSecurity.InboundWss)XmlBeans.getContextTypeLoader().newInstance(ServiceSecurity.InboundWss.type, options);
         }

         private Factory() {
         }
      }
   }
}
