/*
 * Typed XmlBeans view of the service bus debug flags: each area of the bus has one boolean
 * element, read and written through a getter and setter pair. The nested Factory creates an empty
 * set or parses one from a string, a file or a stream. ALSBDebugFlagsImpl stores each flag as its
 * own child element, so flags share no state and setting one never changes another.
 */
package com.bea.wli.debug;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Set of service bus debug flags, with one optional boolean element for each area. Each flag has a
 * getter and a setter; the rules noted on the first flag hold for all of them.
 */
public interface ALSBDebugFlags extends XmlObject {
   /**
    * Resolved once, when the interface is first loaded, from the same type system as the logger
    * document.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ALSBDebugFlags.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s307B71792384931E83D0F9C2FD9C1C7D").resolveHandle("alsbdebugflagse20dtype");

   /**
    * An absent element reads as false. This getter therefore cannot tell "absent" from "false".
    */
   boolean getAlsbStagesTransformRuntimeDebug();

   /**
    * Creates the element if it is absent; it is placed at its schema position, so the order of
    * set calls does not change the order of the output.
    */
   void setAlsbStagesTransformRuntimeDebug(boolean value);

   /**
    * Backed by the element alsb-alert-manager-debug; every pair is backed by the element named
    * after it, hyphenated, in the namespace java:com.bea.wli.debug.
    */
   boolean getAlsbAlertManagerDebug();

   void setAlsbAlertManagerDebug(boolean value);

   boolean getAlsbCredentialDebug();

   void setAlsbCredentialDebug(boolean value);

   boolean getAlsbJmsReportingProviderDebug();

   void setAlsbJmsReportingProviderDebug(boolean value);

   /**
    * Separate from the alsb-management-debug flag below, so turning that one on leaves this
    * credential flag false.
    */
   boolean getAlsbManagementCredentialDebug();

   void setAlsbManagementCredentialDebug(boolean value);

   boolean getAlsbManagementDashboardDebug();

   void setAlsbManagementDashboardDebug(boolean value);

   boolean getAlsbManagementDebug();

   void setAlsbManagementDebug(boolean value);

   /**
    * User management has its own element too; no management flag implies another.
    */
   boolean getAlsbManagementUserMgtDebug();

   void setAlsbManagementUserMgtDebug(boolean value);

   boolean getAlsbModuleDebug();

   void setAlsbModuleDebug(boolean value);

   /**
    * The aggregator flag and the plain monitoring flag after it are read independently.
    */
   boolean getAlsbMonitoringAggregatorDebug();

   void setAlsbMonitoringAggregatorDebug(boolean value);

   boolean getAlsbMonitoringDebug();

   void setAlsbMonitoringDebug(boolean value);

   boolean getAlsbPipelineDebug();

   void setAlsbPipelineDebug(boolean value);

   /**
    * Covers only alsb-security-wss-debug; the three OWSM variants at the end are separate
    * elements.
    */
   boolean getAlsbSecurityWssDebug();

   void setAlsbSecurityWssDebug(boolean value);

   boolean getAlsbServiceAccountManagerDebug();

   void setAlsbServiceAccountManagerDebug(boolean value);

   /**
    * Backed by alsb-proxy-server-manager-debug, unrelated to the service provider flag that
    * follows.
    */
   boolean getAlsbProxyServerManagerDebug();

   void setAlsbProxyServerManagerDebug(boolean value);

   boolean getAlsbServiceProviderManagerDebug();

   void setAlsbServiceProviderManagerDebug(boolean value);

   boolean getAlsbServiceRepositoryDebug();

   void setAlsbServiceRepositoryDebug(boolean value);

   boolean getAlsbServiceSecurityManagerDebug();

   void setAlsbServiceSecurityManagerDebug(boolean value);

   boolean getAlsbServiceValidationDebug();

   void setAlsbServiceValidationDebug(boolean value);

   boolean getAlsbTestConsoleDebug();

   void setAlsbTestConsoleDebug(boolean value);

   boolean getAlsbTransportsDebug();

   void setAlsbTransportsDebug(boolean value);

   /**
    * E.g. setAlsbUddiDebug(true) on a new set adds one alsb-uddi-debug element holding true, and
    * all other getters still read false.
    */
   boolean getAlsbUddiDebug();

   void setAlsbUddiDebug(boolean value);

   boolean getAlsbWsdlRepositoryDebug();

   void setAlsbWsdlRepositoryDebug(boolean value);

   boolean getAlsbWspolicyRepositoryDebug();

   void setAlsbWspolicyRepositoryDebug(boolean value);

   /**
    * The encryption and security-module flags are two elements, independent of the WSS ones.
    */
   boolean getAlsbSecurityEncryptionDebug();

   void setAlsbSecurityEncryptionDebug(boolean value);

   boolean getAlsbSecurityModuleDebug();

   void setAlsbSecurityModuleDebug(boolean value);

   boolean getAlsbSourcesDebug();

   void setAlsbSourcesDebug(boolean value);

   boolean getAlsbCustomResourceDebug();

   void setAlsbCustomResourceDebug(boolean value);

   /**
    * The element name is alsb-mqconnection-debug, with mqconnection written as one word.
    */
   boolean getAlsbMqconnectionDebug();

   void setAlsbMqconnectionDebug(boolean value);

   boolean getAlsbThrottlingDebug();

   void setAlsbThrottlingDebug(boolean value);

   /**
    * The three flow flags (resource, transport, deployment) are separate elements; enabling one
    * leaves the others false.
    */
   boolean getAlsbFlowResourceDebug();

   void setAlsbFlowResourceDebug(boolean value);

   boolean getAlsbFlowTransportDebug();

   void setAlsbFlowTransportDebug(boolean value);

   boolean getAlsbFlowDeploymentDebug();

   void setAlsbFlowDeploymentDebug(boolean value);

   boolean getAlsbDebuggerDebug();

   void setAlsbDebuggerDebug(boolean value);

   /**
    * Codec and SOA codec are distinct elements: alsb-codec-debug and alsb-soa-codec-debug.
    */
   boolean getAlsbCodecDebug();

   void setAlsbCodecDebug(boolean value);

   boolean getAlsbSoaCodecDebug();

   void setAlsbSoaCodecDebug(boolean value);

   boolean getAlsbMessageTracingDebug();

   void setAlsbMessageTracingDebug(boolean value);

   boolean getAlsbResultCachingDebug();

   void setAlsbResultCachingDebug(boolean value);

   boolean getAlsbConsoleDebug();

   void setAlsbConsoleDebug(boolean value);

   boolean getAlsbBpelDebug();

   void setAlsbBpelDebug(boolean value);

   boolean getAlsbJcaFrameworkAdapterDebug();

   void setAlsbJcaFrameworkAdapterDebug(boolean value);

   /**
    * The OWSM flag, its agent flag and its pm flag are three elements with no implication between
    * them.
    */
   boolean getAlsbSecurityWssOwsmDebug();

   void setAlsbSecurityWssOwsmDebug(boolean value);

   boolean getAlsbSecurityWssOwsmAgentDebug();

   void setAlsbSecurityWssOwsmAgentDebug(boolean value);

   /**
    * Last pair of the interface; the implementation declares alsb-soa-codec-debug last instead,
    * and the output order still follows the schema.
    */
   boolean getAlsbSecurityWssOwsmPmDebug();

   void setAlsbSecurityWssOwsmPmDebug(boolean value);

   /**
    * Lookups use the thread's context type loader. That loader must see the same schema types as
    * the one that resolved the type, because each result is cast to this interface.
    */
   public static final class Factory {
      /**
       * A new set has no elements, so every getter returns false until a setter runs.
       */
      public static ALSBDebugFlags newInstance() {
         return (ALSBDebugFlags)XmlBeans.getContextTypeLoader().newInstance(ALSBDebugFlags.type, null);
      }

      /**
       * As above, with the given XmlOptions applied to the new object.
       */
      public static ALSBDebugFlags newInstance(XmlOptions options) {
         return (ALSBDebugFlags)XmlBeans.getContextTypeLoader().newInstance(ALSBDebugFlags.type, options);
      }

      /**
       * Malformed XML raises XmlException; flags absent from the text read as false.
       */
      public static ALSBDebugFlags parse(String xmlAsString) throws XmlException {
         return (ALSBDebugFlags)XmlBeans.getContextTypeLoader().parse(xmlAsString, ALSBDebugFlags.type, null);
      }

      /**
       * Reads the file; I/O failures surface as IOException and bad XML as XmlException.
       */
      public static ALSBDebugFlags parse(File file) throws XmlException, IOException {
         return (ALSBDebugFlags)XmlBeans.getContextTypeLoader().parse(file, ALSBDebugFlags.type, null);
      }

      /**
       * Consumes the stream, with the same exceptions as the file variant.
       */
      public static ALSBDebugFlags parse(InputStream is) throws XmlException, IOException {
         return (ALSBDebugFlags)XmlBeans.getContextTypeLoader().parse(is, ALSBDebugFlags.type, null);
      }

      /**
       * Never instantiated; the class only holds static factories.
       */
      private Factory() {
      }
   }
}
