/*
 * Holds shared constants for UDDI registries: a name separator, three URL path suffixes, and
 * UDDIRegistryText values whose key string matches each field's own name. The texts fall into UI
 * labels paired as NAME and DESC, configuration validation messages, and runtime messages.
 */
package com.bea.wli.sb.uddi.registry;

public class UDDIRegistryConstants {

  /**
   * A single underscore, kept with its field name spelled as it is; code that splits or joins
   * registry names on it must agree on this exact string.
   */
  public final static String REGISTRY_NAME_SEPERATOR = "_";
  
  /**
   * Path suffixes that start with a slash under /uddi, one each for publishing, subscription and
   * security; there is no inquiry suffix among them.
   */
  public final static String PUBLISH_URL_SUFFIX = "/uddi/publishing";
  public final static String SUBSCRIPTION_URL_SUFFIX = "/uddi/subscription";
  public final static String SECURITY_URL_SUFFIX = "/uddi/security";


  /**
   * Labels come in NAME and DESC pairs for the inquiry, publishing, subscription and security
   * URLs, for auto import and for registry UP; a new label's constructor argument should stay
   * equal to its field name.
   */
  public final static UDDIRegistryText LABEL_INQUIRY_URL_DESC = new UDDIRegistryText("LABEL_INQUIRY_URL_DESC");
  public final static UDDIRegistryText LABEL_INQUIRY_URL_NAME = new UDDIRegistryText("LABEL_INQUIRY_URL_NAME");
  public final static UDDIRegistryText LABEL_PUBLISHING_URL_DESC = new UDDIRegistryText("LABEL_PUBLISHING_URL_DESC");
  public final static UDDIRegistryText LABEL_PUBLISHING_URL_NAME = new UDDIRegistryText("LABEL_PUBLISHING_URL_NAME");
  public final static UDDIRegistryText LABEL_SUBSCRIPTION_URL_DESC = new UDDIRegistryText("LABEL_SUBSCRIPTION_URL_DESC");
  public final static UDDIRegistryText LABEL_SUBSCRIPTION_URL_NAME = new UDDIRegistryText("LABEL_SUBSCRIPTION_URL_NAME");
  public final static UDDIRegistryText LABEL_SECURITY_URL_DESC = new UDDIRegistryText("LABEL_SECURITY_URL_DESC");
  public final static UDDIRegistryText LABEL_SECURITY_URL_NAME = new UDDIRegistryText("LABEL_SECURITY_URL_NAME");
  public final static UDDIRegistryText LABEL_AUTO_IMPORT_NAME = new UDDIRegistryText("LABEL_AUTO_IMPORT_NAME");
  public final static UDDIRegistryText LABEL_AUTO_IMPORT_DESC = new UDDIRegistryText("LABEL_AUTO_IMPORT_DESC");
  public final static UDDIRegistryText LABEL_REGISTRY_UP_NAME = new UDDIRegistryText("LABEL_REGISTRY_UP_NAME");
  public final static UDDIRegistryText LABEL_REGISTRY_UP_DESC = new UDDIRegistryText("LABEL_REGISTRY_UP_DESC");

  /**
   * Validation texts: one per malformed location or URL kind, one for the username and password
   * pair as a whole, empty and tampered variants for each of username and password, and two for
   * conflicts across registries.
   */
  public final static UDDIRegistryText VALIDATION_INVALID_LOCATION = 
                             new UDDIRegistryText("VALIDATION_INVALID_LOCATION");
  public final static UDDIRegistryText VALIDATION_INVALID_INQUIRY_URL = 
                             new UDDIRegistryText("VALIDATION_INVALID_INQUIRY_URL");
  public final static UDDIRegistryText VALIDATION_INVALID_PUBLISH_URL =
                             new UDDIRegistryText("VALIDATION_INVALID_PUBLISH_URL");
  public final static UDDIRegistryText VALIDATION_INVALID_SECURITY_URL = 
                             new UDDIRegistryText("VALIDATION_INVALID_SECURITY_URL");
  public final static UDDIRegistryText VALIDATION_INVALID_SUBSCRIPTION_URL = 
                             new UDDIRegistryText("VALIDATION_INVALID_SUBSCRIPTION_URL");
  public final static UDDIRegistryText VALIDATION_INVALID_UNP = 
                             new UDDIRegistryText("VALIDATION_INVALID_UNP");
  public final static UDDIRegistryText VALIDATION_EMPTY_USERNAME =
                             new UDDIRegistryText("VALIDATION_EMPTY_USERNAME");
  public final static UDDIRegistryText VALIDATION_TAMPERED_USERNAME =
                             new UDDIRegistryText("VALIDATION_TAMPERED_USERNAME");
  public final static UDDIRegistryText VALIDATION_EMPTY_PASSWORD =
                             new UDDIRegistryText("VALIDATION_EMPTY_PASSWORD");
  public final static UDDIRegistryText VALIDATION_TAMPERED_PASSWORD =
                             new UDDIRegistryText("VALIDATION_TAMPERED_PASSWORD");
  public final static UDDIRegistryText VALIDATION_MULTIPLE_DEFAULT_REGISTRIES =
                             new UDDIRegistryText("VALIDATION_MULTIPLE_DEFAULT_REGISTRIES");
  public final static UDDIRegistryText VALIDATION_MULTIPLE_REGISTRIES_SAME_ID = 
                             new UDDIRegistryText("VALIDATION_MULTIPLE_REGISTRIES_SAME_ID");
  /**
   * Texts for failures met while connecting to a registry rather than while checking its
   * configuration.
   */
  public final static UDDIRegistryText RUNTIME_FAILED_TO_CONNECT = 
                             new UDDIRegistryText("RUNTIME_FAILED_TO_CONNECT");
  public final static UDDIRegistryText RUNTIME_UNKNOWN_UP = 
                             new UDDIRegistryText("RUNTIME_UNKNOWN_UP");
  /**
   * Text tied to an upgraded registry entry, kept apart from the label, validation and runtime
   * groups.
   */
  public static final UDDIRegistryText UDDI_REGISTRY_UPGRADED = new UDDIRegistryText("UDDI_REGISTRY_UPGRADED");
  
}
