/*
 * Holds the string constants of the ebXML protocol: annotation names, the JMS callback queue URL,
 * version strings, the protocol name and the names of XMLMessage properties.
 */
package com.bea.b2b.protocol.ebxml;

public class EBXMLConstants
{

    /**
     * EBXML annotation
     */
    static final String OperationAnnotation = "jws:operation";
    /**
     * The annotation names and callback URL are package-private; the other constants are public.
     */
    static final String ebXMLAnnotation = "jws:ebxml";
    //anybody listens on jms://com.bea.b2b.EBXMLCallbackQueue and drops into Callback's
    static final String CallbackURL = "jms://com.bea.b2b.EBXMLCallbackQueue";
    	
    public static final String VERSION1 = "1.0";
    public static final String VERSION2 = "2.0";
    
    // Protocol name
    public static final String EBXML = "ebXML";
    
    // XMLMessage properties
    public static final String PROPNAME_CONVERSATION_NAME = "EBXMLConversationName";
    public static final String PROPNAME_CONVERSATION_ID = "EBXMLConversationID";
    public static final String PROPNAME_ACTION = "EBXMLAction";
    public static final String PROPNAME_TO_BUSINESS_ID = "EBXMLToBusinessID";
    public static final String PROPNAME_FROM_BUSINESS_ID = "EBXMLFromBusinessID";
    public static final String PROPNAME_EBXML_VERSION = "EBXMLVersion";
}
