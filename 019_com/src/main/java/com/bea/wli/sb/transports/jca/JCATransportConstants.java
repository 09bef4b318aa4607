/*
 * Gathers the shared strings and XML qualified names used by the JCA transport. These cover the
 * URI scheme, keys for endpoint configuration fields, connection modes, adapter type names,
 * adapter property names, and SOAP 1.1 and transport-specific element names for faults. As
 * interface fields they are implicitly public, static and final. Any class can read them, or
 * implement the interface to use them unqualified.
 */
package com.bea.wli.sb.transports.jca;

import javax.xml.namespace.QName;

public interface JCATransportConstants {

	/**
	 * JCA_PREFIX is the scheme followed by "://"; the format string shows where the resource
	 * adapter JNDI name goes after it.
	 */
	public static final String JCA_SCHEME = "jca";
	public static final String JCA_PREFIX = "jca://";	
	public static final String JCA_URI_FORMAT = "jca://<resource_adapter_jndi>";	
	/**
	 * Keys under which endpoint configuration values are stored and looked up; changing a value
	 * breaks lookups of anything saved under the old key.
	 */
	public static final String JCA_FILE_FIELD = "jca_file";
	public static final String ADAPTER_NAME_FIELD = "adapter_name";
	public static final String ADAPTER_TYPE_FIELD = "adapter_type";
	public static final String JNDI_SERVICE_ACCOUNT_FIELD = "jndi_service_account";
	public static final String USE_WSDL_CHECKBOX_FIELD = "always_use_wsdl";
	public static final String OPERATION_NAME = "operation_name";
	public static final String CONNECTION_FACTORY_PROPERTIES_FIELD = "connection_factory_properties";
	public static final String INTERACTION_SPEC_PROPERTIES_FIELD = "interaction_spec_properties";
	public static final String ACTIVATION_SPEC_PROPERTIES_FIELD = "activation_spec_properties";
	public static final String GET_PROVIDER_SPECIFIC_CONFIG = "get_provider_specific_config";
        public static final String TOPLINK_FILE_FIELD = "top_link_file";
        public static final String TOPLINK_FILE_CONTENT_FIELD = "top_link_file_content";
	public static final String CONNECTION_MODE_FIELD = "connection_mode";
        public static final String OVERWRITE_CONNECTION_AUTH_FIELD = "overwrite_connection_auth_field";
        public static final String OVERWRITE_CONNECTION_AUTH_SERVICE_ACCT_FIELD = "overwrite_connection_auth_service_acct_field";
	public static final String CONNECTION_AUTH_PROPERTIES_FIELD = "connection_auth_properties_field";
	
	/**
	 * Values used for the connection mode field; string comparisons against them depend on the
	 * exact spelling and case.
	 */
	public static final String CONNECTION_MODE_MANAGED     = "Managed";
	public static final String CONNECTION_MODE_NON_MANAGED = "Non-Managed";

	public static final String ENDPOINT_PROPERTIES_FIELD = "endpoint_properties";
	public static final String DYNAMIC_ENDPOINT_PROPERTIES_FIELD = "dynamic_endpoint_properties";

        /**
         * Names for the JNDI service account and for the connection-authentication overwrite
         * service account.
         */
        public static final String JCA_ENV_JNDI_SERVICE_ACCOUNT = "JCA JNDI Service Account";
        public static final String JCA_ENV_CONNECTION_AUTHENTICATION_OVERWRITE_SERVICE_ACCOUNT = "JCA Authentication Overwrite Service Account";
        
        /**
         * Holds the same namespace value as SOAP11_NAMESPACE below, paired with the local names of
         * the envelope, header and body elements.
         */
        public static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
        public static final String SOAP_ENVELOPE = "Envelope";
        public static final String SOAP_HEADER = "Header";
        public static final String SOAP_BODY = "Body";

        /**
         * Work manager name used as the default.
         */
        public static final String DEFAULT_WORKMANAGER = "default";

        /**
         * Adapter type names. DATABASE here differs from DATABASE_ADAPTER ("DB") below, so the two
         * groups are not interchangeable.
         */
        public static final String AQ = "AQ";
	public static final String APPS = "APPS";
	public static final String DATABASE = "DATABASE";
	public static final String FILE = "FILE";
	public static final String FTP = "FTP";
	public static final String JMS = "JMS";
	public static final String SOCKET = "SOCKET";
	public static final String SAP = "SAP";
	public static final String SIEBEL = "SIEBEL";
	public static final String JDE = "JDE";
	public static final String PSFT = "PSFT";
	public static final String IC = "IC";
    public static final String MQ = "MQ";
    public static final String LEGACY = "LEGACY";
	public static final String ERP = "ERP";
	public static final String BAM = "BAM";
	public static final String SAMPLE = "SAMPLE";

	/**
	 * Adapter property names, matched by exact spelling and case.
	 */
	public static final String TOPLINK_PROPERTY_NAME = "MappingsMetaDataURL";
	public static final String PASSWORD_PROPERTY_NAME = "Password";
	public static final String USERNAME_PROPERTY = "UserName";
	public static final String STREAMPAYLOAD = "StreamPayload";
	

	// SOAP11
	public static final String SOAP11_NAMESPACE =
		"http://schemas.xmlsoap.org/soap/envelope/";
	/**
	 * The SOAP 1.1 envelope, body, header and fault elements are qualified by the envelope
	 * namespace.
	 */
	public static final QName SOAP11_ENV_NAME =
			new QName(JCATransportConstants.SOAP11_NAMESPACE, "Envelope");
	public static final QName SOAP11_BODY_NAME =
			new QName(JCATransportConstants.SOAP11_NAMESPACE, "Body");
	public static final QName SOAP11_HEADER_NAME =
			new QName(JCATransportConstants.SOAP11_NAMESPACE, "Header");
	public static final QName SOAP11_FAULT_NAME =
			new QName(JCATransportConstants.SOAP11_NAMESPACE, "Fault");
	/**
	 * The faultcode, faultstring and detail children of a SOAP 1.1 fault are unqualified, so these
	 * QNames carry no namespace.
	 */
	public static final QName SOAP11_FAULT_CODE_NAME =
			new QName("faultcode");
	public static final QName SOAP11_FAULT_STRING_NAME =
			new QName("faultstring");
	public static final QName SOAP11_FAULT_DETAILS_NAME =
			new QName("detail");
	public static final String SOAP11_FAULTCODE_SERVER = "Server";
	/**
	 * Qualified Server fault code, which SOAP 1.1 uses for faults raised while the server
	 * processes a message.
	 */
	public static final QName SOAP11_FAULTCODE_SERVER_QNAME =
			new QName(JCATransportConstants.SOAP11_NAMESPACE, JCATransportConstants.SOAP11_FAULTCODE_SERVER);	

	// JCA_TRANSPORT
	public static final String JCA_TRANSPORT_NAMESPACE = "http://www.bea.com/wli/sb/transports/jca";
	/**
	 * Elements in the transport's own namespace, named for the runtime fault detail, the EIS error
	 * code, the EIS error message and the exception.
	 */
	public static final QName JCA_FAULT_DETAIL = new QName(JCATransportConstants.JCA_TRANSPORT_NAMESPACE, "jca-runtime-fault-detail");
	public static final QName EIS_ERROR_CODE = new QName(JCATransportConstants.JCA_TRANSPORT_NAMESPACE, "eis-error-code");
	public static final QName EIS_ERROR_MESSAGE = new QName(JCATransportConstants.JCA_TRANSPORT_NAMESPACE, "eis-error-message");
	public static final QName JCA_EXCEPTION = new QName(JCATransportConstants.JCA_TRANSPORT_NAMESPACE, "exception");

	/**
	 * NUMBER_OF_AQ_MESSAGE_LISTENERS and NUMBER_OF_AQ_MESSAGE_LISTENERS_PROPERTY hold the same
	 * string, while cacheConnections and AQ_CACHE_CONNECTIONS differ.
	 */
	public static final String NUMBER_OF_AQ_MESSAGE_LISTENERS = "numberOfAqMessageListeners";
	public static final String CACHE_CONNECTIONS = "cacheConnections";
	
	public static final String SUPPORTS_SCALABLE_DOM = "SupportsScalableDOM";
	public static final String NUMBER_OF_AQ_MESSAGE_LISTENERS_PROPERTY = "numberOfAqMessageListeners";
	public static final String AQ_CACHE_CONNECTIONS_PROPERTY = "AQ_CACHE_CONNECTIONS";

        /**
         * Read once from the system property when the interface is initialized, so later changes
         * to line.separator are not seen.
         */
        public static final String LINE_SEPARATOR = System.getProperty("line.separator");
        
	// adapter names
	public static final String AQ_ADAPTER = "AQ";
	/**
	 * In this group the database adapter is "DB", unlike the DATABASE type constant above, and
	 * IWAY appears only here.
	 */
	public static final String APPS_ADAPTER = "APPS";
	public static final String DATABASE_ADAPTER = "DB";
	public static final String FILE_ADAPTER = "FILE";
	public static final String FTP_ADAPTER = "FTP";
	public static final String SOCKET_ADAPTER = "SOCKET";
	public static final String IWAY_ADAPTER = "IWAY";
	public static final String BAM_ADAPTER = "BAM";
	
}
