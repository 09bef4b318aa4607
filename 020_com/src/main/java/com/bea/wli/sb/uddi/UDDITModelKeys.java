/*
 * Holds the string constants used when building and matching UDDI entries: Service Bus tModel
 * keys, standard uddi.org transport, protocol and categorization keys, and the key names and
 * values that go with them. Keys follow the UDDI v3 "uddi:domain:..." form, and the matching
 * keyName constants mostly repeat a key without its "uddi:" prefix. Several constants share the
 * same string, so equal values do not mean separate registry entries.
 */
package com.bea.wli.sb.uddi;

public class UDDITModelKeys {
// typical attributes in the service based on type of the service
    //used for match qualifiers in find service
    public static final String FQ_NOT_EXISTS_MATCH_SHORT_NAME = "notExists";
    
    //ALSB Service Type TMODEL
    public static final String SERVICE_BUS_PROPERTIES = "uddi:bea.com:servicebus:properties";
    /**
     * Key name paired with SERVICE_BUS_SERVICE_TYPE; its value is TRANSPORT_TYPE_KEY_VAL or the
     * binding type's text.
     */
    public static final String SERVICE_TYPE_KEY_NAME = "Service Type";
    /**
     * Used as the service type value when the binding is transport-typed rather than described by
     * a binding type.
     */
    public static final String TRANSPORT_TYPE_KEY_VAL = "SELFTYPED";
    
    /**
     * Key name of the reference whose value is this Service Bus instance's HTTP runtime address.
     */
    public static final String SERVICE_BUS_INSTANCE_KEY_NAME = "Service Bus Instance";
    public static final String SERVICE_BUS_SERVICE_TYPE = "uddi:bea.com:servicebus:servicetype";
    
    // UDDI specific models
    public static final String WSDL_SERVICE_TYPE = "uddi:uddi.org:wsdl:types";
    /**
     * Same text as WSDL_SERVICE_TYPE without the leading "uddi:".
     */
    public static final String WSDL_SERVICE_TMODEL_KEYNAME = "uddi.org:wsdl:types";
    public static final String WSDL_SERVICE_TMODEL_KEYVALUE = "service";
    public static final String WSDL_PORTTYPE_TMODEL_KEYNAME = "uddi.org:wsdl:portTypeReference";
    /**
     * Value marking a port, paired with the WSDL types key name as "service" is for services.
     */
    public static final String WSDL_SERVICE_TMODEL_PORT_KEYVALUE = "port";
    public static final String UDDI_NAMESPACE_TMODEL_KEYNAME = "uddi.org:xml:namespace";
    
    
    /**
     * These values name the WSDL element a tModel stands for, for use with the WSDL types key
     * name.
     */
    public static final String UDDI_PORTTYPE_TMODEL_KEYVALUE = "portType";
    public static final String UDDI_BINDING_TMODEL_KEYVALUE = "binding";
    public static final String UDDI_WSDLSPEC_TMODEL_KEYVALUE = "wsdlSpec";
    
    
    //ALSB INSTANCE TYPE
    
    public static final String SERVICE_BUS_INSTANCE = "uddi:bea.com:servicebus:instance";
    
    //UDDI Transport Types
    
    public static final String UDDI_TRANSPORT_TYPE_HTTP = "uddi:uddi.org:transport:http";
    /**
     * The transport mapping in UDDIPublishUtils reads only the HTTP, FTP and SMTP constants of
     * this group.
     */
    public static final String UDDI_TRANSPORT_TYPE_HTTPS = "uddi:uddi.org:transport:https";
    public static final String UDDI_TRANSPORT_TYPE_SMTP = "uddi:uddi.org:transport:smtp";
    public static final String UDDI_TRANSPORT_TYPE_FTP = "uddi:uddi.org:transport:ftp";
    public static final String UDDI_TRANSPORT_TYPE_JMS = "uddi:uddi.org:transport:jms";
    public static final String UDDI_TRANSPORT_TYPE_LOCAL = "uddi:uddi.org:transport:local";
    
    
    //UDDI Specific Master Models
    public static final String UDDI_TYPES = "uddi-org:types";
    /**
     * Same string as UDDI_TYPES.
     */
    public static final String UDDI_WSDL_SPEC_UUID = "uddi-org:types";
    public static final String UDDI_XML_NAMESPACE= "uddi:uddi.org:xml:namespace";
    public static final String UDDI_PORTTYPE_REFERENCE= "uddi:uddi.org:wsdl:portTypeReference";
    public static final String UDDI_CATEGORIZATION= "uddi:uddi.org:categorization:types";
    /**
     * The keyName constant below is this key without its "uddi:" prefix.
     */
    public static final String UDDI_XML_LOCALNAME = "uddi:uddi.org:xml:localName";
    public static final String UDDI_XML_LOCALNAME_KEYNAME = "uddi.org:xml:localName";
    public static final String UDDI_CATEGORIZATION_PROTOCOL_TYPE = "uddi:uddi.org:wsdl:categorization:protocol";
    /**
     * Key names here use "uddi-org" with a hyphen, while the tModel keys above use "uddi.org".
     */
    public static final String UDDI_CATEGORIZATION_PROTOCOL_KEYNAME = "uddi-org:wsdl:categorization:protocol";
    public static final String UDDI_PROTOCOL_SOAP_TYPE = "uddi:uddi.org:protocol:soap";
    public static final String UDDI_PROTOCOL_HTTP_TYPE = "uddi:uddi.org:protocol:http";
    public static final String UDDI_CATEGORIZATION_TRANSPORT_TYPE = "uddi:uddi.org:wsdl:categorization:transport";
    public static final String UDDI_CATEGORIZATION_TRANSPORT_KEYNAME = "uddi-org:wsdl:categorization:transport";
    public static final String UDDI_CATEGORIZATION_NODES = "uddi:uddi.org:categorization:nodes";
    /**
     * Same string as UDDI_TRANSPORT_TYPE_JMS.
     */
    public static final String SERVICE_BUS_TRANSPORT_TYPE_JMS = "uddi:uddi.org:transport:jms";
    public static final String SERVICE_BUS_TRANSPORT_TYPE_FILE = "uddi:uddi.org:transport:file";

    
    
    /**
     * Service Bus protocol keys, in the same "uddi:bea.com:servicebus" namespace as
     * SERVICE_KEY_PREFIX.
     */
    public static final String SERVICE_BUS_PROTOCOL_ANYSOAP = "uddi:bea.com:servicebus:protocol:anysoap";
    public static final String SERVICE_BUS_PROTOCOL_ANYXML = "uddi:bea.com:servicebus:protocol:anyxml";
    public static final String SERVICE_BUS_PROTOCOL_MESSAGING_SERVICE = "uddi:bea.com:servicebus:protocol:messagingservice";
    public static final String SERVICE_BUS_PROTOCOL_SELFTYPED = "uddi:bea.com:servicebus:protocol:selftyped";
    
}
