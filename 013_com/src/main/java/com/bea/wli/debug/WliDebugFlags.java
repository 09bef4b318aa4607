/*
 * Gives a typed XMLBeans view of 27 optional boolean debug switches, each stored as its own child
 * element, plus a Factory that creates or parses values of this type. Every switch has the same
 * six accessors: a Java boolean get and set, an XmlBoolean xget and xset, and isSet and unset,
 * which test for the element and remove it. The boolean getter cannot show absence, so isSet is
 * what tells a missing switch apart from one set to false. All Factory methods resolve through the
 * one shared type constant, which has to load before any instance is built or parsed.
 */
package com.bea.wli.debug;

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

public interface WliDebugFlags extends XmlObject {
   /**
    * Looked up once, when the interface is initialized, through this interface's own class loader,
    * and shared by every Factory method below. The named type system must be present on that
    * loader for the handle to resolve.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(WliDebugFlags.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s307B71792384931E83D0F9C2FD9C1C7D").resolveHandle("wlidebugflags8ba5type");

   /**
    * Reads the element's text as a primitive boolean. When absence matters, check
    * isSetWliCredentialDebug first, since this getter returns a plain true or false either way.
    */
   boolean getWliCredentialDebug();

   /**
    * Returns the schema-typed XmlBoolean for the element. Use it when the caller needs the XML
    * value object, for example to validate it, instead of the primitive.
    */
   XmlBoolean xgetWliCredentialDebug();

   /**
    * True only while the element is present in the XML.
    */
   boolean isSetWliCredentialDebug();

   /**
    * Writes the element and adds it if it is absent. After this call isSetWliCredentialDebug
    * returns true even when value is false.
    */
   void setWliCredentialDebug(boolean value);

   /**
    * Sets the switch from an XmlBoolean instead of a primitive, for callers that already hold a
    * typed value taken from another XmlObject.
    */
   void xsetWliCredentialDebug(XmlBoolean value);

   /**
    * Removes the element. setWliCredentialDebug(false) is not the same thing, because it leaves an
    * explicit false element in place.
    */
   void unsetWliCredentialDebug();

   /**
    * Follows the same six-accessor pattern as the credential switch. Each switch is a separate
    * element, so changing this one leaves WliCredentialDebug untouched.
    */
   boolean getWliManagementCredentialDebug();

   XmlBoolean xgetWliManagementCredentialDebug();

   boolean isSetWliManagementCredentialDebug();

   void setWliManagementCredentialDebug(boolean value);

   void xsetWliManagementCredentialDebug(XmlBoolean value);

   void unsetWliManagementCredentialDebug();

   boolean getWliManagementUserMgtDebug();

   XmlBoolean xgetWliManagementUserMgtDebug();

   boolean isSetWliManagementUserMgtDebug();

   void setWliManagementUserMgtDebug(boolean value);

   void xsetWliManagementUserMgtDebug(XmlBoolean value);

   void unsetWliManagementUserMgtDebug();

   boolean getWliSecurityModuleDebug();

   XmlBoolean xgetWliSecurityModuleDebug();

   boolean isSetWliSecurityModuleDebug();

   void setWliSecurityModuleDebug(boolean value);

   void xsetWliSecurityModuleDebug(XmlBoolean value);

   void unsetWliSecurityModuleDebug();

   boolean getWliSecurityEncryptionDebug();

   XmlBoolean xgetWliSecurityEncryptionDebug();

   boolean isSetWliSecurityEncryptionDebug();

   void setWliSecurityEncryptionDebug(boolean value);

   void xsetWliSecurityEncryptionDebug(XmlBoolean value);

   void unsetWliSecurityEncryptionDebug();

   /**
    * Worked trace: on an instance from Factory.newInstance, isSetWliModuleDebug() is false. After
    * setWliModuleDebug(false) it is true, while getWliModuleDebug() is false. After
    * unsetWliModuleDebug() isSet is false again.
    */
   boolean getWliModuleDebug();

   XmlBoolean xgetWliModuleDebug();

   boolean isSetWliModuleDebug();

   void setWliModuleDebug(boolean value);

   void xsetWliModuleDebug(XmlBoolean value);

   /**
    * Call this rather than setting false when the switch should disappear from the serialized XML
    * entirely.
    */
   void unsetWliModuleDebug();

   boolean getWliManagementDebug();

   XmlBoolean xgetWliManagementDebug();

   boolean isSetWliManagementDebug();

   void setWliManagementDebug(boolean value);

   void xsetWliManagementDebug(XmlBoolean value);

   void unsetWliManagementDebug();

   boolean getWliManagementDashboardDebug();

   XmlBoolean xgetWliManagementDashboardDebug();

   boolean isSetWliManagementDashboardDebug();

   void setWliManagementDashboardDebug(boolean value);

   void xsetWliManagementDashboardDebug(XmlBoolean value);

   void unsetWliManagementDashboardDebug();

   /**
    * The transport, pipeline and other Sb switches from here on use the same accessors, so code
    * that copies switches between instances should copy isSet state as well as the boolean value.
    */
   boolean getWliSbTransportsDebug();

   XmlBoolean xgetWliSbTransportsDebug();

   boolean isSetWliSbTransportsDebug();

   void setWliSbTransportsDebug(boolean value);

   void xsetWliSbTransportsDebug(XmlBoolean value);

   void unsetWliSbTransportsDebug();

   boolean getWliSbPipelineDebug();

   XmlBoolean xgetWliSbPipelineDebug();

   boolean isSetWliSbPipelineDebug();

   void setWliSbPipelineDebug(boolean value);

   void xsetWliSbPipelineDebug(XmlBoolean value);

   void unsetWliSbPipelineDebug();

   boolean getWliAlertManagerDebug();

   XmlBoolean xgetWliAlertManagerDebug();

   boolean isSetWliAlertManagerDebug();

   void setWliAlertManagerDebug(boolean value);

   void xsetWliAlertManagerDebug(XmlBoolean value);

   void unsetWliAlertManagerDebug();

   boolean getWliJmsReportingProviderDebug();

   XmlBoolean xgetWliJmsReportingProviderDebug();

   boolean isSetWliJmsReportingProviderDebug();

   void setWliJmsReportingProviderDebug(boolean value);

   void xsetWliJmsReportingProviderDebug(XmlBoolean value);

   void unsetWliJmsReportingProviderDebug();

   boolean getWliMonitoringDebug();

   XmlBoolean xgetWliMonitoringDebug();

   boolean isSetWliMonitoringDebug();

   void setWliMonitoringDebug(boolean value);

   void xsetWliMonitoringDebug(XmlBoolean value);

   void unsetWliMonitoringDebug();

   boolean getWliMonitoringAggregatorDebug();

   XmlBoolean xgetWliMonitoringAggregatorDebug();

   boolean isSetWliMonitoringAggregatorDebug();

   void setWliMonitoringAggregatorDebug(boolean value);

   void xsetWliMonitoringAggregatorDebug(XmlBoolean value);

   void unsetWliMonitoringAggregatorDebug();

   boolean getWliSbProxyServerManagerDebug();

   XmlBoolean xgetWliSbProxyServerManagerDebug();

   boolean isSetWliSbProxyServerManagerDebug();

   void setWliSbProxyServerManagerDebug(boolean value);

   void xsetWliSbProxyServerManagerDebug(XmlBoolean value);

   void unsetWliSbProxyServerManagerDebug();

   boolean getWliSbServiceRepositoryDebug();

   XmlBoolean xgetWliSbServiceRepositoryDebug();

   boolean isSetWliSbServiceRepositoryDebug();

   void setWliSbServiceRepositoryDebug(boolean value);

   void xsetWliSbServiceRepositoryDebug(XmlBoolean value);

   void unsetWliSbServiceRepositoryDebug();

   boolean getWliSbServiceValidationDebug();

   XmlBoolean xgetWliSbServiceValidationDebug();

   boolean isSetWliSbServiceValidationDebug();

   void setWliSbServiceValidationDebug(boolean value);

   void xsetWliSbServiceValidationDebug(XmlBoolean value);

   void unsetWliSbServiceValidationDebug();

   /**
    * xgetWliSbServiceSecurityManagerDebug, like every xget accessor here, gives the typed value,
    * while the plain getter returns only the primitive.
    */
   boolean getWliSbServiceSecurityManagerDebug();

   XmlBoolean xgetWliSbServiceSecurityManagerDebug();

   boolean isSetWliSbServiceSecurityManagerDebug();

   void setWliSbServiceSecurityManagerDebug(boolean value);

   void xsetWliSbServiceSecurityManagerDebug(XmlBoolean value);

   void unsetWliSbServiceSecurityManagerDebug();

   boolean getWliSbWsdlRepositoryDebug();

   XmlBoolean xgetWliSbWsdlRepositoryDebug();

   boolean isSetWliSbWsdlRepositoryDebug();

   void setWliSbWsdlRepositoryDebug(boolean value);

   void xsetWliSbWsdlRepositoryDebug(XmlBoolean value);

   void unsetWliSbWsdlRepositoryDebug();

   boolean getWliSbWspolicyRepositoryDebug();

   XmlBoolean xgetWliSbWspolicyRepositoryDebug();

   boolean isSetWliSbWspolicyRepositoryDebug();

   void setWliSbWspolicyRepositoryDebug(boolean value);

   void xsetWliSbWspolicyRepositoryDebug(XmlBoolean value);

   void unsetWliSbWspolicyRepositoryDebug();

   boolean getWliSbSecurityWssDebug();

   XmlBoolean xgetWliSbSecurityWssDebug();

   boolean isSetWliSbSecurityWssDebug();

   void setWliSbSecurityWssDebug(boolean value);

   void xsetWliSbSecurityWssDebug(XmlBoolean value);

   void unsetWliSbSecurityWssDebug();

   boolean getWliSbServiceProviderManagerDebug();

   XmlBoolean xgetWliSbServiceProviderManagerDebug();

   boolean isSetWliSbServiceProviderManagerDebug();

   void setWliSbServiceProviderManagerDebug(boolean value);

   void xsetWliSbServiceProviderManagerDebug(XmlBoolean value);

   void unsetWliSbServiceProviderManagerDebug();

   boolean getWliSbServiceAccountManagerDebug();

   XmlBoolean xgetWliSbServiceAccountManagerDebug();

   boolean isSetWliSbServiceAccountManagerDebug();

   void setWliSbServiceAccountManagerDebug(boolean value);

   void xsetWliSbServiceAccountManagerDebug(XmlBoolean value);

   void unsetWliSbServiceAccountManagerDebug();

   /**
    * The only switch whose accessors lack the Wli prefix, so a search of these methods by that
    * prefix misses it.
    */
   boolean getStagesTransformRuntimeDebug();

   XmlBoolean xgetStagesTransformRuntimeDebug();

   boolean isSetStagesTransformRuntimeDebug();

   void setStagesTransformRuntimeDebug(boolean value);

   void xsetStagesTransformRuntimeDebug(XmlBoolean value);

   void unsetStagesTransformRuntimeDebug();

   boolean getWliSbUddiDebug();

   XmlBoolean xgetWliSbUddiDebug();

   boolean isSetWliSbUddiDebug();

   void setWliSbUddiDebug(boolean value);

   void xsetWliSbUddiDebug(XmlBoolean value);

   void unsetWliSbUddiDebug();

   boolean getWliSbTestConsoleDebug();

   XmlBoolean xgetWliSbTestConsoleDebug();

   boolean isSetWliSbTestConsoleDebug();

   void setWliSbTestConsoleDebug(boolean value);

   void xsetWliSbTestConsoleDebug(XmlBoolean value);

   void unsetWliSbTestConsoleDebug();

   /**
    * Last of the 27 switches; it has the same get, xget, isSet, set, xset and unset accessors as
    * all the others.
    */
   boolean getWliSbSourcesDebug();

   XmlBoolean xgetWliSbSourcesDebug();

   boolean isSetWliSbSourcesDebug();

   void setWliSbSourcesDebug(boolean value);

   void xsetWliSbSourcesDebug(XmlBoolean value);

   void unsetWliSbSourcesDebug();

   /**
    * Holds static entry points that create or parse WliDebugFlags values through the context type
    * loader. Every overload passes type, and the forms without XmlOptions pass null so the default
    * options apply.
    */
   public static final class Factory {
      public static WliDebugFlags newInstance() {
         // Creates an instance with every switch absent, so each isSet method returns false until
         // a setter runs.
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().newInstance(WliDebugFlags.type, null);
      }

      public static WliDebugFlags newInstance(XmlOptions options) {
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().newInstance(WliDebugFlags.type, options);
      }

      public static WliDebugFlags parse(String xmlAsString) throws XmlException {
         // Parses the whole string. Malformed text raises XmlException instead of returning an
         // object.
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().parse(xmlAsString, WliDebugFlags.type, null);
      }

      public static WliDebugFlags parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().parse(xmlAsString, WliDebugFlags.type, options);
      }

      public static WliDebugFlags parse(File file) throws XmlException, IOException {
         // The File, URL, InputStream and Reader forms also throw IOException when reading the
         // source itself fails.
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().parse(file, WliDebugFlags.type, null);
      }

      public static WliDebugFlags parse(File file, XmlOptions options) throws XmlException, IOException {
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().parse(file, WliDebugFlags.type, options);
      }

      public static WliDebugFlags parse(URL u) throws XmlException, IOException {
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().parse(u, WliDebugFlags.type, null);
      }

      public static WliDebugFlags parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().parse(u, WliDebugFlags.type, options);
      }

      public static WliDebugFlags parse(InputStream is) throws XmlException, IOException {
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().parse(is, WliDebugFlags.type, null);
      }

      public static WliDebugFlags parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().parse(is, WliDebugFlags.type, options);
      }

      public static WliDebugFlags parse(Reader r) throws XmlException, IOException {
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().parse(r, WliDebugFlags.type, null);
      }

      public static WliDebugFlags parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().parse(r, WliDebugFlags.type, options);
      }

      public static WliDebugFlags parse(XMLStreamReader sr) throws XmlException {
         // Takes its input from an open StAX reader instead of raw text.
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().parse(sr, WliDebugFlags.type, null);
      }

      public static WliDebugFlags parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().parse(sr, WliDebugFlags.type, options);
      }

      public static WliDebugFlags parse(Node node) throws XmlException {
         // Builds the value from an existing DOM node instead of parsing text.
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().parse(node, WliDebugFlags.type, null);
      }

      public static WliDebugFlags parse(Node node, XmlOptions options) throws XmlException {
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().parse(node, WliDebugFlags.type, options);
      }

      public static WliDebugFlags parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         // Reads from the XMLBeans stream interface, which adds XMLStreamException for failures in
         // that stream.
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().parse(xis, WliDebugFlags.type, null);
      }

      public static WliDebugFlags parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (WliDebugFlags)XmlBeans.getContextTypeLoader().parse(xis, WliDebugFlags.type, options);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         // Returns a wrapping stream that checks events against this type as the caller reads
         // them, instead of producing an object.
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, WliDebugFlags.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, WliDebugFlags.type, options);
      }

      /**
       * Private, so Factory is never instantiated.
       */
      private Factory() {
      }
   }
}
