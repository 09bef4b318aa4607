/*
 * Collects the string keys and literal values shared across the UDDI integration. These include
 * property names for request and response schemas, transport and client-auth values, MessageSender
 * and MessageReceiver settings, subscription key prefixes, registry URL suffixes and configuration
 * keys, and sentinel timestamps. All fields are compile-time constants, so Java inlines them into
 * every class that reads them; changing a value only takes effect once those classes are
 * recompiled.
 */
package com.bea.wli.sb.uddi;

public class UDDIConstants
{

	/**
	 * Two WSDL use-type values: a plain "http" literal, and the transport identifier SOAP bindings
	 * use for SOAP over HTTP.
	 */
	public static final String WSDL_USETYPE_HTTP = "http";
	public static final String WSDL_USETYPE_SOAP = "http://schemas.xmlsoap.org/soap/http"; 
	/**
	 * Default namespace.
	 */
	public static final String DEFAULT_NAMESPACE = "http://www.priravio.org/";
	
   /**
    * Request-side property keys; matching is by exact string, so the lowercase first letter of
    * REQUEST_TYPE against the capitalised schema keys must stay as is.
    */
   public static final String REQUEST_TYPE              = "requestType";
   public static final String REQUEST_SCHEMA            = "RequestSchema";
   public static final String REQUEST_SCHEMA_ELEMENT    = "RequestSchemaElement";
   public static final String REQUEST_SCHEMA_TYPE       = "RequestSchemaType";
   
   /**
    * Response-side keys mirror the request keys with the same casing difference.
    */
   public static final String RESPONSE_TYPE             = "responseType";
   public static final String RESPONSE_SCHEMA           = "ResponseSchema";
   public static final String RESPONSE_SCHEMA_ELEMENT   = "ResponseSchemaElement";
   public static final String RESPONSE_SCHEMA_TYPE      = "ResponseSchemaType";
   
   /**
    * ELEMENT_NONE is the literal "None" used as a value, distinct from a null or absent element.
    */
   public static final String RESPONSE_MFL_MAP         = "ResponseMflMap";
   public static final String ELEMENT_NONE             = "None";
			
	/**
	 * BindingTemplates with Transport properties
	 */
	public static final String TRANSPORT_SCHEME = "Scheme";
	public static final String MFL_MAP = "mflMap";
	
	/**
	 * Protocol scheme values; PROTOCOL_HTTP, WSDL_USETYPE_HTTP and HTTP all hold the same "http"
	 * string under separate names.
	 */
	public static final String PROTOCOL_HTTP = "http";
	public static final String PROTOCOL_HTTPS = "https";
	public static final String PROTOCOL_JMS = "jms";
	
	/**
	 * BusinessService with email endpoint uri
	 */
	public static final String MAIL_SERVER = "mail-host.com";
	
	/**
	 * Server's servlet URI
	 */
	public static final String SB_RESOURCE_SERVLET = "/sbresource";	
	/**
	 * Use-type value marking an endpoint.
	 */
	public static final String USE_TYPE_ENDPOINT = "endPoint";
	
    /**
     * Local host name
     */
	public static final String HOST_LOCALHOST = "localhost";
	/**
	 * NODE and FOLDER are plain lowercase key names.
	 */
	public static final String NODE = "node";
	
	/**
	 * Use email address for endpointuri for BusinessService with email as scheme
	 */
	public static final String EMAIL_BUSINESSSERVICE_ENDPOINT_URI = "mailto:user@server.com";
	
	/**
	 * Folder
	 */
	public static final String FOLDER = "folder";
	
	/**
	 * BusinessRef-FullName
	 */
	public static final String FULL_NAME = "businessRef-fullname";
	
	/**
	 * MessageSender and MessageReceiver properties
	 */
	public final static String REQUEST_ENCODING = "request-encoding";
	/**
	 * Keys for MessageSender and MessageReceiver properties, each a lowercase hyphenated literal
	 * except the mixed-case URI and CF suffixes.
	 */
	public final static String RESPONSE_ENCODING = "response-encoding";
	public final static String RESPONSE_REQUIRED = "response-required";
	public final static String RESPONSE_URI = "response-URI";
	public final static String RESPONSE_MESSAGE_TYPE = "response-message-type";
	public final static String IS_QUEUE = "is-queue";
	public final static String TRANSFER_MODE = "transfer-mode";
	public final static String RESPONSE_PATTERN = "response-pattern";
	public final static String RESPONSE_CF = "response-CF";
	/**
	 * Key for the SOAP 1.2 flag, written in camel case unlike the hyphenated keys above.
	 */
	public static final String IS_SOAP_12  = "isSoap12";
	
	
	/**
	 * Key for the basic-auth requirement flag.
	 */
	public static final String COMPATIBILITY_BASIC_AUTH_REQUIRED = "basic-auth-required";

	/**
	 * CLIENT_AUTH is the key, and the four uppercase constants below are its possible values.
	 */
	public static final String CLIENT_AUTH = "client-auth";

	public static final String COMPATIBILITY_CLIENT_AUTH_NONE = "NONE";
	
	public static final String CLIENT_AUTH_BASIC = "BASIC";
	
	public static final String CLIENT_AUTH_CLIENT_CERT = "CLIENT-CERT";
	
	public static final String CLIENT_AUTH_CUSTOM_TOKEN = "CUSTOM-TOKEN";

	/**
	 * Keys that go with the custom-token client-auth mode.
	 */
	public static final String TOKEN_TYPE = "token-type";
	
	public static final String TOKEN_HEADER = "token-header";
	
	/**
	 * Scheme names for HTTP, FTP and email transports.
	 */
	public static final String HTTP = "http"; 
	public static final String FTP = "ftp";	
	public static final String EMAIL = "email";	

	/**
	 * A three-dash separator placed between a service name and binding template text in a combined
	 * string.
	 */
	public static final String SERVICENAME_BINDINGTEMPLATE_SEPARATOR = "---";

	/**
	 * Properties for Businessservice's changeType	
	 */
	
	public static final String SERVICE_CHANGE_UPDATED = "Updated";
	/**
	 * Values for a business service's change type, along with SERVICE_CHANGE_UPDATED.
	 */
	public static final String SERVICE_CHANGE_DELETED = "Deleted";
	public static final String SERVICE_CHANGE_UNKNOWN = "Unknown";
	
	/**
	 * Subscriptions	
	 */
	
  public static final String SUBSCRIPTION_KEY_PREFIX_1 = "uddi:bea.com:servicebus:";
  /**
   * Second-part prefixes that tell synchronous subscriptions apart from asynchronous ones, used
   * together with SUBSCRIPTION_KEY_PREFIX_1.
   */
  public static final String SUBSCRIPTION_KEY_PREFIX_2 = ":UDDI:Subscription:";
  public static final String ASYNC_SUBSCRIPTION_KEY_PREFIX_2 = ":UDDI:AsyncSubscription:";		
  /**
   * Filter types named after the UDDI find_service and get_service_detail inquiry calls.
   */
  public static final String SUBSCRIPTION_FILTER_TYPE_FIND_SERVICE = "find_service";
  public static final String SUBSCRIPTION_FILTER_TYPE_GET_SERVICE_DETAIL = "get_service_detail";
	
  /**
   * Configuration
   */
  public static final String INQUIRY_URL_SUFFIX = "/uddi/inquiry";
  /**
   * Path suffixes for the publishing, subscription and security APIs, alongside the inquiry
   * suffix.
   */
  public static final String PUBLISH_URL_SUFFIX = "/uddi/publishing";
  public static final String SUBSCRIPTION_URL_SUFFIX = "/uddi/subscription";
  public static final String SECURITY_URL_SUFFIX = "/uddi/security";
  
  /**
   * Configuration keys; only INQUIRY_URL is plural, "inquiryURLs".
   */
  public static final String VERSION = "version";
  public static final String INQUIRY_URL = "inquiryURLs";
  public static final String PUBLISH_URL = "publishingURL";
  public static final String SUBSCRIPTION_URL = "subscriptionURL";
  public static final String SECURITY_URL = "securityURL";

  /**
   * Negative sentinel values for a modified time, distinct from any nonnegative timestamp and from
   * each other.
   */
  public static final long MODIFIED_TIME_SERVICE_EXPORTED = -1;
  public static final long MODIFIED_TIME_SERVICE_DETATCHED = -2;
	
  /**
   * Separator used in registry names
   */
  public static final String REGISTRY_NAME_SEPERATOR = "_";
  
  /***
   * UDDI invalidKeyPassed Exception String
   */
  public static final String UDDI_INVALIDKEY = "E_invalidKeyPassed";
  
  /**
	 * The value for useType element indicating that the associated tModel provides
	 * an abstract definition of the service (provided in a separate tModel).
	 */
	public static final String OVERVIEW_USETYPE_WSDL_INTERFACE = "wsdlInterface";
	/**
	 * The literal "URI".
	 */
	public static final String URI = "URI";
  
  
  /**
   * Prefix with double underscores on both sides for names tied to binding upgrades.
   */
  public static final String UDDI_BINDING_UPGRADE_PREFIX = "__uddi.binding.upgrade__";
  
}
