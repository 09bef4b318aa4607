package com.bea.b2b.protocol.ebxml.trp;

/**
 * Constants used by the ebXML transport, routing and packaging layer.
 */
public class EBXMLTRPConst
{
    // Define the namespace for SOAP envelope
    public static final String SOAP_URI = "http://schemas.xmlsoap.org/soap/envelope/";
    // Define the namespace for ebXML messaging
    public static final String EBXML_URI = "http://www.ebxml.org/namespaces/messageHeader";
    // Define the namespace value for the version 2.0 specifications
    public static final String EBXML20_URI = "http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd";

    // CPA ID
    public static final String DEFAULT_CPAID = "http://www.priravio.org/cpa";

    // Define the SOAP actor's "next" uri
    public static final String SOAP_NEXT = "http://schemas.xmlsoap.org/soap/actor/next";

    // Define the ebXML messaging service name
    public static final String ACK_SERVICE_10 = "uri:www.ebxml.org/messageService/";
    /**
     * The 1.0 and 2.0 service values are each shared by acknowledgments and errors, so only
     * ACK_ACTION or ERR_ACTION tells the two apart.
     */
    public static final String ACK_SERVICE_20 = "urn:oasis:names:tc:ebxml-msg:service";
    public static final String ERR_SERVICE_10   = "uri:www.ebxml.org/messageService/";
    public static final String ERR_SERVICE_20   = "urn:oasis:names:tc:ebxml-msg:service";

    // Define the default ebXML action
    public static final String DEFAULT_ACTION = "SendMessage";
    public static final String ACK_ACTION   = "Acknowledgment";
    public static final String ERR_ACTION   = "MessageError";

    // Define the partyid type
    public static final String PARTYID_TYPE = "urn:duns.com";

    // Define the digital signature namespace
    public static final String XMLDSIG = "http://www.w3.org/2000/09/xmldsig#";
    /**
     * Package-private, and used by Manifest to read a Reference's href. That attribute is looked
     * up by namespace, so this URI must match the incoming document exactly.
     */
    final static String XLINK = "http://www.w3.org/1999/xlink";

    // Define the default delivery semantics
    public static final String BEST_EFFORT  = "BestEffort";
    /**
     * Spelling and case are part of each value. For example, "AtleastOnce" and "AtLeastOnce" are
     * different strings under String.equals.
     */
    public static final String EXACTLY_ONCE = "OnceAndOnlyOnce";
    public static final String ATLEAST_ONCE = "AtleastOnce";
    public static final String ATMOST_ONCE  = "AtmostOnce";

    // Define the ebXML error context
    public static final String ERR_CONTEXT  = "urn:oasis:names:tc:ebxml-msg:service:errors";
    
    // Define the ebXML message error code
 	public static final String EC_VALUE_NOT_RECOG     = "ValueNotRecognized";
    public static final String EC_NOT_SUPPORTED       = "NotSupported";
    public static final String EC_INCONSISTENT        = "Inconsistent";
    public static final String EC_OTHER_XML           = "OtherXml";
    public static final String EC_DELIVERY_FAILURE    = "DeliveryFailure";
    public static final String EC_TTL_EXPIRED         = "TimeToLiveExpired";
    public static final String EC_SECURITY_FAILURE    = "SecurityFailure";
    /**
     * ErrorList.Error uses this code for any B2BException that is not an EBXMLErrorException.
     */
    public static final String EC_UNKNOWN             = "Unknown";

    // Define the SOAP fault codes
    public static final String SF_VERSION_MISMATCH    = "SOAP-ENV:VersionMismatch";
    /**
     * These fault codes, like the one above, already carry the "SOAP-ENV:" prefix. They are only
     * meaningful where that prefix is bound to SOAP_URI.
     */
    public static final String SF_MUST_UNDERSTAND     = "SOAP-ENV:MustUnderstand";
    public static final String SF_CLIENT              = "SOAP-ENV:Client";
    public static final String SF_SERVER              = "SOAP-ENV:Server";

    // Define the http code for soap fault
    public static final int  SOAP_FAULT_STATUS = 500;

    // Define the constants related to attachment and digital signature
    public static final String CID_PREFIX       = "cid:";
    /**
     * A Content-ID header value is wrapped in CID_LT and CID_GT, while a reference to that part
     * uses CID_PREFIX without the brackets.
     */
    public static final String CID_LT           = "<";
    public static final String CID_GT           = ">";
    public static final String PAYLOAD_CID      = "-payload-";
    public static final String HEADER_CID       = "-header";

    // Define default xpath for digital signature
    public static final String DEFAULT_DSIG_XPATH =
    	"not(ancestor-or-self::node()[@SOAP-ENV:actor='urn:oasis:names:tc:ebxml-msg:actor:nextMSH'] | " +	
 		"ancestor-or-self::node()[@SOAP-ENV:actor='http://schemas.xmlsoap.org/soap/actor/next'])";
    
}
