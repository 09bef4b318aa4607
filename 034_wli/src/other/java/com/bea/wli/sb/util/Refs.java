/*
 * Builds Ref values for configuration resources: fixed refs for the System project and its
 * folders, string type ids for each resource kind, and factories that pair a type id with a parent
 * Ref and a name. makeLocationRef and makeParentRef turn a path string into a chain of project and
 * folder refs, with makeParentRef first taking the parent part of a full name. Two predicates test
 * a Ref against the System project and the operations type id, both returning false for null.
 */
package com.bea.wli.sb.util;

import com.bea.wli.config.Ref;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Refs {
  /**
   * The folder refs below read this field by simple name, so it must stay declared first; Java
   * rejects such a forward reference in a static initializer.
   */
  public static final Ref SYSTEM_PROJECT_REF =
    Ref.makeProjectRef("System");
  public static final Ref SYSTEM_UDDI_FOLDER =
    Ref.makeFolderRef(SYSTEM_PROJECT_REF, "UDDI");
  public static final Ref SYSTEM_SMTP_FOLDER =
    Ref.makeFolderRef(SYSTEM_PROJECT_REF, "SMTP Servers");
  public static final Ref SYSTEM_JNDI_PROVIDER_FOLDER =
    Ref.makeFolderRef(SYSTEM_PROJECT_REF, "JNDI Providers");
  public static final Ref SYSTEM_OPERATOR_SETTINGS_FOLDER =
	    Ref.makeFolderRef(SYSTEM_PROJECT_REF, "Operator Settings");

  public static final String SECURITY_POLICY_TYPE = "Policy";
  public static final String PROXY_SERVICE_TYPE = "ProxyService";
  public static final String BUSINESS_SERVICE_TYPE = "BusinessService";
  public static final String SERVICE_PROVIDER_TYPE = "ServiceProvider";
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
  public static final String ALERT_DESTINATION_TYPE = "AlertDestination";
  /**
   * Unlike the other ids this field is not final, so it is not a compile-time constant; the array
   * below reads its value when the class initializes, which is why it must stay declared above the
   * array.
   */
  public static String OPERATIONS_REF = "Operations";


  /**
   * Lists the sixteen type ids treated as public resources; the set below is a copy, so writing to
   * an element of this public array later does not change PUBLIC_RESOURCE_TYPE_IDS.
   */
  public static final String[] _PUBLIC_RESOURCE = new String[] {
    Refs.PROXY_SERVICE_TYPE,
    Refs.BUSINESS_SERVICE_TYPE,
    Refs.XMLSCHEMA_TYPE,
    Refs.WSDL_TYPE,
    Refs.SERVICE_PROVIDER_TYPE,
    Refs.SERVICE_ACCOUNT_TYPE,
    Refs.SECURITY_POLICY_TYPE,
    Refs.MFL_TYPE,
    Refs.XQUERY_TYPE,
    Refs.XSLT_TYPE,
    Refs.UDDI_REGISTRY_TYPE,
    Refs.FOREIGN_JNDI_PROVIDER_TYPE,
    Refs.SMTP_SERVER_TYPE,
    Refs.ARCHIVE_TYPE,
    Refs.ALERT_DESTINATION_TYPE,
    OPERATIONS_REF
  };
  /**
   * A HashSet built from the array, holding 16 entries since all ids differ, for constant-time
   * lookup by type id.
   */
  public static final Set<String>PUBLIC_RESOURCE_TYPE_IDS =
    new HashSet<String>(
      Arrays.asList(Refs._PUBLIC_RESOURCE));

  /**
   * All members are static; the constructor does nothing.
   */
  public Refs() {
  }

  /**
   * The first name from Ref.getNames becomes a project ref and each later name a folder nested
   * under the previous ref, so names ["P","A","B"] give folder B inside folder A inside project P;
   * a null location, or a null or empty names result, throws IllegalArgumentException.
   */
  public static Ref makeLocationRef(String location) {
    if (location == null)
      throw new IllegalArgumentException("Location is null");
    String[] names = Ref.getNames(location);
    if (names == null || names.length == 0) {
      throw new IllegalArgumentException(
        "No Project or folders available");
    }
    Ref parentRef = Ref.makeProjectRef(names[0]);
    for (int i = 1; i < names.length; i++)
      parentRef = Ref.makeFolderRef(parentRef, names[i]);
    return parentRef;
  }
  
  /**
   * Takes the parent part of a full name from Ref.getParentNamePart and resolves it through
   * makeLocationRef, so a null parent part ends in the same IllegalArgumentException.
   */
  public static Ref makeParentRef(String fullName) {
    String location = Ref.getParentNamePart(fullName);   
    return makeLocationRef(location);  
  }

  /**
   * UDDI registries, JNDI providers and SMTP servers are placed in fixed folders under the System
   * project, so only the name is taken; the factories after these three take the parent from the
   * caller.
   */
  public static Ref makeUDDIRegistryRef(String registryLocalName) {
    return new Ref(UDDI_REGISTRY_TYPE, SYSTEM_UDDI_FOLDER,
      registryLocalName);
  }

  public static Ref makeJNDIProviderRef(String jndiProviderName) {
    return new Ref(FOREIGN_JNDI_PROVIDER_TYPE, SYSTEM_JNDI_PROVIDER_FOLDER,
      jndiProviderName);
  }
    public static Ref makeSMTPServerRef( final String smtpServerName )
  {
    return new Ref( SMTP_SERVER_TYPE, SYSTEM_SMTP_FOLDER, smtpServerName );
  }

  public static Ref makeProxyRef(Ref parent,
    String proxyName) {
    return new Ref(PROXY_SERVICE_TYPE, parent, proxyName);
  }

  public static Ref makeBusinessSvcRef(Ref parent,
    String serviceName) {
    return new Ref(BUSINESS_SERVICE_TYPE, parent, serviceName);
  }

  public static Ref makeServiceProviderRef(Ref parent,
    String providerName) {
    return new Ref(SERVICE_PROVIDER_TYPE, parent, providerName);
  }

  public static Ref makeServiceAccountRef(Ref parent,
    String accountName) {
    return new Ref(SERVICE_ACCOUNT_TYPE, parent, accountName);
  }

  public static Ref makeSecurityPolicyRef(Ref parent,
    String policyName) {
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

  public static Ref makeXmlSchemaRef(Ref parent,
    String schemaName) {
    return new Ref(XMLSCHEMA_TYPE, parent, schemaName);
  }

  public static Ref makeWsdlRef(Ref parent,
    String wsdlName) {
    return new Ref(WSDL_TYPE, parent, wsdlName);
  }

  public static Ref makeArchiveResourceRef(Ref parent, String resourceName) {
    return new Ref(ARCHIVE_TYPE, parent, resourceName);
  }

  public static Ref makeAlertDestinationRef(Ref parent, String name) {
    return new Ref(ALERT_DESTINATION_TYPE, parent, name);
  }
  /**
   * Determines whether the Ref is contained under the system project
   * or not.
   *
   * @param ref The Ref to check
   * @return true, if the ref is under the system project, else false
   */
  public static boolean isUnderSystemProject(Ref ref) {
    // A null ref returns false; otherwise the ref's project is compared with SYSTEM_PROJECT_REF
    // using equals, so the result rests on Ref equality rather than identity.
    if (ref != null) {
      Ref parentProject = ref.getProject();
      if (parentProject.equals(Refs.SYSTEM_PROJECT_REF)) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Determines whether the Ref is the global operational settings or not.
   * @param ref ref
   * @return true, if it the global operational settings, else false
   */
 public static boolean isGlobalOperationalResource(Ref ref) {
    // A null ref returns false; otherwise only the type id is checked, against OPERATIONS_REF as
    // read at call time, so the parent and name of the ref play no part.
    if (ref != null) {
      if (ref.getTypeId().equals(OPERATIONS_REF)) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }
    

}
