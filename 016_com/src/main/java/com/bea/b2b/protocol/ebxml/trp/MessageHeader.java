/*
 * Base for ebXML message headers: holds the parties, conversation, service, action, CPA id,
 * version and mustUnderstand flag, plus a MessageData part with message id, timestamp, reference
 * id and time to live. During parsing, endElement fills the header fields by local element name,
 * MessageData does the same for its own elements, and subclasses supply toXML. Fields start at
 * defaults from EBXMLTRPConst, and the message-data getters and setters all reach through msgData.
 */
package com.bea.b2b.protocol.ebxml.trp;

import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

// Base class for ebXML message headers
public abstract class MessageHeader implements Element
{
    static final long serialVersionUID = -7515937541285442026L;

    protected static LogOutputStream log = SystemLog.log.getOutputStream("EBXML-Protocol");
    
    protected String fromPartyName;
    /**
     * Both party types default to the DUNS type constant and keep it when the setters below
     * receive null or blank values.
     */
    protected String fromPartyType = EBXMLTRPConst.PARTYID_TYPE;
    protected String toPartyName;
    protected String toPartyType = EBXMLTRPConst.PARTYID_TYPE;
    
    protected String conversationId;
    protected String service;
    protected String serviceType= "text";
    protected String action = EBXMLTRPConst.DEFAULT_ACTION;
    
    /**
     * Collects the MessageData child values: startElement returns null rather than a separate
     * handler, and endElement stores text by element name, ignoring names it does not know.
     */
    public class MessageData implements Element
    {
        static final long serialVersionUID = 4486883665365539132L;

        String messageId;
        String ts;
        String refId;
        String timeToLive;
     
        public Object startElement(String uri, String name, Attributes attr) throws SAXException
        {
        	return null;
        }

        public void endElement(String uri, String name, String value) throws SAXException
        {
            // Example: a closing RefToMessageId element with text m1 sets refId to m1; a repeated
            // name overwrites the earlier value.
            if( name.equals("MessageId"))
            {
                messageId = value;
            }
            else if( name.equals("Timestamp"))
            {
                ts = value;
            }
            else if( name.equals("RefToMessageId"))
            {
                refId = value;
            }
            else if( name.equals("TimeToLive"))
            {
                timeToLive = value;
            }
        }
        
        /**
         * MessageId and Timestamp are always written, appearing as the text null when unset, while
         * RefToMessageId and TimeToLive appear only when non-null.
         */
        public final String toXML(){
        	StringBuffer buf = new StringBuffer(512);
            buf = buf.append("      <eb:MessageData>\n");
            	
           buf = buf.append("        <eb:MessageId>")
            	.append(messageId)
            	.append("</eb:MessageId>\n");
            	
            buf = buf.append("        <eb:Timestamp>")
            	.append(ts)
            	.append("</eb:Timestamp>\n");
            	
            if ( refId != null )
            	buf = buf.append("        <eb:RefToMessageId>")
            		.append(refId)
            		.append("</eb:RefToMessageId>\n");
            	
            if ( timeToLive != null )
            	buf = buf.append("        <eb:TimeToLive>")
            		.append(timeToLive)
            		.append("</eb:TimeToLive>\n");
            		
            buf = buf.append("      </eb:MessageData>\n");
			
            return buf.toString();        
        }
    };
    /**
     * Null when built with force2Validation true; every message-data getter and setter below
     * dereferences it, so it must be assigned before they are called.
     */
    protected MessageData msgData;
    
    protected String CPAId = EBXMLTRPConst.DEFAULT_CPAID;
    protected String mustUnderstand = "1";
    protected String version = null;

    protected EBXMLSOAPEnvelope soapenv;

    protected MessageHeader()
    {
        msgData = new MessageData();
    }

    // when the flag is set, msgData is left unset
    protected MessageHeader(boolean force2Validation)
    {
        if (!force2Validation)
        	msgData = new MessageData();
    }
        
    abstract public String toXML();
        
    /**
     * Returns null, so header children get no separate handler and are captured through endElement
     * alone.
     */
    public Object startElement(String uri, String name, Attributes attr) throws SAXException
    {
        return null;
    }

    /**
     * Matches local names only, namely CPAId, ConversationId, Service and Action; any other
     * element, including party and MessageData children, is ignored here.
     */
    public void endElement(String uri, String name, String value) throws SAXException
    {
        if( name.equals("CPAId"))
        {
            CPAId = value;
        }
        else if( name.equals("ConversationId"))
        {
            conversationId = value;
        }
        else if( name.equals("Service"))
        {
            service = value;
        }
        else if( name.equals("Action"))
        {
            action = value;
        }
    }
    
    public final String getFromPartyName() { return fromPartyName; }
    
    public final String getToPartyName() { return toPartyName; }
    
    public final String getFromBusinessIdType() { return fromPartyType; }
    
    public final String getToBusinessIdType() { return toPartyType; }
    
    public final String getConversationId(){ return conversationId; }
    
    public final String getService(){ return service; }

    public final String getServiceType(){ return serviceType; }

    public final String getAction() { return action; }
    
    public final String getCPAId() { return CPAId; }
    
    public final String getVersion() { return version; }
	  
	public final String getMU() { return mustUnderstand; }
    
    public final String getMessageId() { return msgData.messageId; }
    
    public final String getTimeStamp() { return msgData.ts; }
    
    public final String getRefToMessageId() { return msgData.refId; }
    
    public final String getTimeToLive() { return msgData.timeToLive; }
    
    public void setFromPartyName(String v) { fromPartyName = v; }
    
    public void setToPartyName(String v) { toPartyName = v; }
    
    //Set From partyid type
    public void setFromPartyType(String v) 
    { 
    	// Null, empty or whitespace-only input keeps the current type, so a single space leaves
    	// fromPartyType unchanged; other values are stored untrimmed.
    	if (v == null || v.trim().length() == 0)
    		return;
    		
    	fromPartyType = v; 
    }

    //Set To partyid type
    public void setToPartyType(String v) 
    { 
    	if (v == null || v.trim().length() == 0)
    		return;
    		
    	toPartyType = v; 
    }

    public void setConversationId(String v){ conversationId = v; }
    
    public void setService(String v){ service = v; }
    
    public void setServiceType(String v){ serviceType = v; }
    public void setAction(String v) { action = v; }
    
    public void setCPAId(String v) { CPAId = v; }
    
    public void setVersion(String v) { version = v; }
	  
	public void setMU(String v) { mustUnderstand = v; }
    
    public final void setMessageId(String v) { msgData.messageId = v; }
    
    public final void setTimeStamp(String v) { msgData.ts = v; }
    
    public final void setRefToMessageId(String v) { msgData.refId = v; }
    
    public final void setTimeToLive(String v) { msgData.timeToLive = v; }

}
