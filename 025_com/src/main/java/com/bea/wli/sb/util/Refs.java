/*
 * Builds config Ref objects for resources: fixed refs to the System project and its folders,
 * type-id constants, and factory methods that pair a type id with a parent ref and a local name.
 * makeLocationRef turns a location string into a chain of project and folder refs, and
 * makeParentRef feeds it the parent part of a full name. The type-id constants feed both the ref
 * factories and PUBLIC_RESOURCE_TYPE_IDS, and ZipUtils maps file extensions onto several of them.
 * The two predicates at the end classify a ref by its project or by its type id.
 */
package com.bea.wli.sb.util;

import com.bea.wli.config.Ref;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Define helper methods to create references.
 * The system project always exist, we just need to construct a ref to it
 * without looking it up in the config manager
 */
public class Refs {

  /**
   *  References to items under system project.
   */
  public static final Ref  SYSTEM_PROJECT_REF = Ref.makeProjectRef("System");

  /**
   * Static fields initialize in textual order, so SYSTEM_PROJECT_REF must stay above these folder
   * refs; if it were moved below them, it would still be null when they are built.
   */
  public static final Ref SYSTEM_UDDI_FOLDER = Ref.makeFolderRef(SYSTEM_PROJECT_REF, "UDDI");

  public static final Ref SYSTEM_SMTP_FOLDER = Ref.makeFolderRef(SYSTEM_PROJECT_REF, "SMTP Servers");
  
  public static final Ref SYSTEM_PROXY_SERVER_FOLDER = Ref.makeFolderRef(SYSTEM_PROJECT_REF, "Proxy Servers");
  
  public static final Ref SYSTEM_JNDI_PROVIDER_FOLDER = Ref.makeFolderRef(SYSTEM_PROJECT_REF, "JNDI Providers");
  
  public static final Ref SYSTEM_OPERATOR_SETTINGS_FOLDER = Ref.makeFolderRef(SYSTEM_PROJECT_REF, "Operator Settings");

  /*
   * Types IDs values
   */
    public static final String SECURITY_POLICY_TYPE = "Policy";

    /**
     * PROXY_TYPE holds this same string, so both constants name the same kind of resource and are
     * interchangeable in comparisons.
     */
    public static final String PROXY_SERVICE_TYPE = "ProxyService";

    /** Type id of the resources saved as ".proxy" files: proxy services. */
    public static final String PROXY_TYPE = PROXY_SERVICE_TYPE;

    /** Type id of pipelines (".pipeline" files), the one PipelineServiceQuery selects. */
    public static final String PIPELINE_TYPE = "Pipeline";

    /** Type id of pipeline templates (".ptx" files). */
    public static final String PIPELINE_TEMPLATE_TYPE = "PipelineTemplate";

    /** Type id of throttling group definitions (".tgd" files). */
    public static final String THROTTLING_GROUP_TYPE = "ThrottlingGroup";

    public static final String BUSINESS_SERVICE_TYPE = "BusinessService";

    public static final String SERVICE_PROVIDER_TYPE = "ServiceProvider";

    /**
     * Holds the same string as SERVICE_PROVIDER_TYPE, so refs from makeServiceKeyProviderRef and
     * makeServiceProviderRef carry equal type ids and cannot be told apart by type.
     */
    public static final String SERVICE_KEY_PROVIDER_TYPE = "ServiceProvider";

    public static final String SERVICE_ACCOUNT_TYPE = "ServiceAccount";

    public static final String XQUERY_TYPE = "Xquery";

    public static final String XMLSCHEMA_TYPE = "XMLSchema";

    public static final String WSDL_TYPE = "WSDL";

    public static final String MFL_TYPE = "MFL";

    public static final String XSLT_TYPE = "XSLT";

    public static final String ARCHIVE_TYPE = "Archive";

  public static final String UDDI_REGISTRY_TYPE = "UDDIRegistry";

  public static final String FOREIGN_JNDI_PROVIDER_TYPE = "ForeignJNDIProvider";

  public static final String SMTP_SERVER_TYPE = "SMTPServer";

  public static final String PROXY_SERVER_TYPE = "ProxyServer";
  
  public static final String ALERT_DESTINATION_TYPE = "AlertDestination";
  
    /**
     * Type id that isGlobalOperationalResource tests for; it is also listed among the public
     * resource types.
     */
    public static String OPERATIONS_REF = "Operations";
    
  public static final String MQ_CONNECTION_TYPE = "MQConnection";

  // FLOW resource types
  public static final String FLOW_TYPE = "FLOW";

  // JCA (name of folder) resource type
  public static final String JCA_TYPE = "JCA";
  
  // XML (name of folder) resource type
  public static final String XML_TYPE = "XML";
  
  /**
   * Type IDs of the top level project children
   */
  private static final String[] _PUBLIC_RESOURCE = {PROXY_SERVICE_TYPE,
      BUSINESS_SERVICE_TYPE,
      XMLSCHEMA_TYPE,
      WSDL_TYPE,
      SERVICE_PROVIDER_TYPE,
      SERVICE_ACCOUNT_TYPE,
      SECURITY_POLICY_TYPE,
      MFL_TYPE,
      XQUERY_TYPE,
      XSLT_TYPE,
      UDDI_REGISTRY_TYPE,
      FOREIGN_JNDI_PROVIDER_TYPE,
      SMTP_SERVER_TYPE,
      PROXY_SERVER_TYPE,
      ARCHIVE_TYPE,
      ALERT_DESTINATION_TYPE,
      Refs.OPERATIONS_REF,
      MQ_CONNECTION_TYPE,
      FLOW_TYPE,
      JCA_TYPE,
      XML_TYPE };

  /**
   * Set form of _PUBLIC_RESOURCE, which must be declared above this field for the textual
   * initialization order to work. The pipeline, pipeline template and throttling group type ids
   * are not in this set.
   */
  public static final Set<String> PUBLIC_RESOURCE_TYPE_IDS =
    new HashSet<String>(Arrays.asList(_PUBLIC_RESOURCE));
  
  /**
   * Ref.getNames splits the location; the first name becomes the project ref and each later name a
   * folder nested under the previous ref. For names {"P", "A", "B"} the result is folder B inside
   * folder A inside project P, and a single name yields just the project ref. A null location, or
   * a null or empty name array, throws IllegalArgumentException.
   */
  public static Ref makeLocationRef(String location) {
     if (location == null) {
        throw new IllegalArgumentException("Location is null");
     }
     String[] names = Ref.getNames(location);
     if (names == null || names.length == 0) {
        throw new IllegalArgumentException("No Project or folders available");
     }
     Ref parentRef = Ref.makeProjectRef( names[0]);
     for (int i=1; i < names.length; i++) {
        parentRef = Ref.makeFolderRef(parentRef, names[i]);
     }
     return parentRef;
  }


  /**
   * Ref.getParentNamePart removes the last name from fullName, and the rest is resolved as a
   * location, giving the project or folder that holds the named item; a null parent part is
   * rejected by makeLocationRef.
   */
  public static Ref makeParentRef(String fullName)
  {
     String location = Ref.getParentNamePart(fullName);
     return makeLocationRef(location);
  }

  /**
   * The UDDI, JNDI, SMTP and proxy server factories always place the ref in the matching System
   * folder, so callers supply only the local name.
   */
  public static Ref makeUDDIRegistryRef(String registryLocalName) {
	    return new Ref(UDDI_REGISTRY_TYPE, Refs.SYSTEM_UDDI_FOLDER, registryLocalName);
  }

  public static Ref makeJNDIProviderRef(String jndiProviderName) {
	    return new Ref(FOREIGN_JNDI_PROVIDER_TYPE, Refs.SYSTEM_JNDI_PROVIDER_FOLDER, jndiProviderName);
  }

  public static Ref makeSMTPServerRef(String smtpServerName) {
	    return new Ref(SMTP_SERVER_TYPE, Refs.SYSTEM_SMTP_FOLDER, smtpServerName);
  }

  public static Ref makeProxyServerRef(String name) {
    return new Ref(PROXY_SERVER_TYPE, Refs.SYSTEM_PROXY_SERVER_FOLDER, name);
  }

  /**
   * The factories from here on take the parent explicitly and differ only in the type id they pass
   * to the Ref constructor.
   */
  public static Ref makeProxyRef(Ref parent, String proxyName) {
    return new Ref(PROXY_SERVICE_TYPE, parent, proxyName);
  }

  public static Ref makeBusinessSvcRef(Ref parent, String serviceName) {
    return new Ref(BUSINESS_SERVICE_TYPE, parent, serviceName);
  }

  public static Ref makeServiceProviderRef(Ref parent, String providerName) {
    return new Ref(SERVICE_PROVIDER_TYPE, parent, providerName);
  }

  public static Ref makeServiceKeyProviderRef(Ref parent, String providerName) {
    return new Ref(SERVICE_KEY_PROVIDER_TYPE, parent, providerName);
  }

  public static Ref makeServiceAccountRef(Ref parent, String accountName) {
    return new Ref(SERVICE_ACCOUNT_TYPE, parent, accountName);
  }

  public static Ref makeSecurityPolicyRef(Ref parent, String policyName) {
    return new Ref(SECURITY_POLICY_TYPE, parent, policyName);
  }

  public static Ref makeXqueryRef(Ref parent, String xqueryName) {
    return new Ref(XQUERY_TYPE, parent, xqueryName);
  }

  public static Ref makeMflRef(Ref parent, String mflName) {
    return new Ref(MFL_TYPE, parent, mflName);
  }

  public static Ref makeXsltRef(Ref parent, String xsltName) {
    return new Ref(XSLT_TYPE, parent, xsltName);
  }

  public static Ref makeXmlSchemaRef(Ref parent, String schemaName) {
    return new Ref(XMLSCHEMA_TYPE, parent, schemaName);
  }

  public static Ref makeWsdlRef(Ref parent, String wsdlName) {
    return new Ref(WSDL_TYPE, parent, wsdlName);
  }

  public static Ref makeArchiveResourceRef(Ref parent, String resourceName) {
    return new Ref(ARCHIVE_TYPE, parent, resourceName);
  }
  
  public static Ref makeAlertDestinationRef(Ref parent, String name) {
    return new Ref(ALERT_DESTINATION_TYPE, parent, name);
  }
  

  public static Ref makeMQConnectionRef(Ref parent, String mqConnectionName) {
    return new Ref(MQ_CONNECTION_TYPE, parent, mqConnectionName);
  }

  /**
   * Used for type ids without a dedicated factory; the type id is passed to Ref unchanged.
   */
  public static Ref makeCustomResourceRef(String typeId, Ref parent, String name) {
	    return new Ref(typeId, parent, name);
  }

  public static Ref makeFlowRef(Ref parent, String localName) {
    return new Ref(FLOW_TYPE, parent, localName);
  }

  /**
   * Passes the whole name array to the Ref constructor instead of building parent refs one by one
   * as makeLocationRef does; the JCA and XML string overloads below follow the same pattern.
   */
  public static Ref makeFlowRef(String fullName) {
    String[] names = Ref.getNames(fullName);
    return new Ref(FLOW_TYPE, names);

  }
  
  public static Ref makeJcaRef(Ref parent, String jcaName) {
    return new Ref(JCA_TYPE, parent, jcaName);
  }

  public static Ref makeJcaRef(String fullName) {
    String[] names = Ref.getNames(fullName);
    return new Ref(JCA_TYPE, names);

  }
  
  public static Ref makeXmlRef(Ref parent, String xmlName) {
    return new Ref(XML_TYPE, parent, xmlName);
  }

  public static Ref makeXmlRef(String fullName) {
    String[] names = Ref.getNames(fullName);
    return new Ref(XML_TYPE, names);

  }

  /**
   * Tests if the given ref's project is the system project.
   * @param ref
   * @return true if ref is under system project.
   */
  public static boolean isUnderSystemProject(Ref ref) {
      // A null ref returns false instead of throwing; otherwise the project returned by getProject
      // is compared with SYSTEM_PROJECT_REF using equals.
      if (ref != null) {
          Ref parentProject =  ref.getProject();
          return parentProject.equals(Refs.SYSTEM_PROJECT_REF);
      }
      return false;
  }

    /**
     * Tests if the given ref is a global operational resource.
     * @param ref the reference to test
     * @return TRUE if the reference is an operational resource
     */
    public static boolean isGlobalOperationalResource(final Ref ref) {
        // The null check short-circuits, so getTypeId is never called on a null ref; the type id
        // must equal OPERATIONS_REF exactly, case included.
        return (ref != null && ref.getTypeId().equals(Refs.OPERATIONS_REF));
    }

}
