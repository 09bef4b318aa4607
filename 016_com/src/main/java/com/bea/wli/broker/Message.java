/*
 * Wraps a broker message made of optional SOAP header elements, optional XML metadata and an array
 * of body parts. Each public constructor stores at most one part: XML metadata and XML bodies are
 * first replaced by untyped copies through cleanupXml, while String and RawData bodies are kept as
 * given. Callers read the message back through the getters, check it against a channel's declared
 * message type with isTypeCompatible, and render it with toXMLString or toString.
 */
package com.bea.wli.broker;

import com.bea.data.RawData;
import com.bea.wli.variables.ProcessXML;
import org.apache.xmlbeans.XmlObject;

import java.io.Serializable;

import org.w3c.dom.Element;

/**
 * A message that will be passed through the message broker and distributed to service consumers.
 */
public class Message {
	
    public static final String START_CDATA = "<![CDATA[";
    public static final String END_CDATA = "]]>";
    
    public static final String START_TAG_PREFIX = "<";
    public static final String END_TAG_PREFIX = "</";

    public static final String MESSAGE_START_TAG = START_TAG_PREFIX + "Envelope>";
    public static final String MESSAGE_END_TAG = END_TAG_PREFIX + "Envelope>";

    public static final String HEADERS_START_TAG = START_TAG_PREFIX + "Header>";
    public static final String HEADERS_END_TAG = END_TAG_PREFIX + "Header>";
    
    public static final String METADATA_START_TAG = START_TAG_PREFIX + "MetaData>";
    public static final String METADATA_END_TAG = END_TAG_PREFIX + "MetaData>";
    
    public static final String BODY_START_TAG = START_TAG_PREFIX + "Body>";
    public static final String BODY_END_TAG = END_TAG_PREFIX + "Body>";

    /**
     * The headers are stored exactly as passed to a constructor; no constructor copies them or
     * cleans them up.
     */
    private Element[]	_soapHeaders = null;
    private XmlObject 	_metadata = null;
    /**
     * Stays null when the body argument was null or XML cleanup failed; getNumParts then reports 0
     * and getPart returns null for every index.
     */
    private Object[]	_body = null;
    
    /**
     * Takes the parts array as it is, with no cleanup and no limit on the number of parts.
     */
    private Message(Element[] soapHeaders, XmlObject metadata, Object[] body) {
        _soapHeaders = soapHeaders;
        _metadata = metadata;
        _body = body;
    }
    
    public Message(Element[] soapHeaders, XmlObject metadata, XmlObject body) {
    	this._soapHeaders = soapHeaders;
        this._metadata = cleanupXml(metadata);
        
        // If cleanup fails for a non-null body, the body array stays null, so the message ends up
        // with zero parts rather than a null part.
        final XmlObject cleanedBody = cleanupXml(body);
        this._body = (cleanedBody == null) ? null : new Object[] { cleanedBody };
    }
    
    public Message(Element[] soapHeaders, XmlObject metadata, RawData body) {
    	this._soapHeaders = soapHeaders;
        this._metadata = cleanupXml(metadata);
        
        // Only the metadata goes through cleanupXml; a RawData body is stored unchanged.
        this._body = (body == null) ? null : new Object[] { body };
    }
    
    public Message(Element[] soapHeaders, XmlObject metadata, String body) {
    	this._soapHeaders = soapHeaders;
        this._metadata = cleanupXml(metadata);
        
        this._body = (body == null) ? null : new Object[] { body };
    }
    
    public Message(XmlObject metadata, XmlObject body) {
    	this(null, metadata, body);
    }

    public Message(XmlObject metadata, RawData body) {
    	this(null, metadata, body);
    }

    public Message(XmlObject metadata, String body) {
    	this(null, metadata, body);
    }

    public Element[] getSoapHeaders() {
    	return this._soapHeaders;
    }

    public XmlObject getMetadata() {
        return _metadata;
    }

    /**
     * Only the upper bound is checked, so index must be non-negative; with one part, getPart(1)
     * returns null.
     */
    public Object getPart(int index) {
        return ((_body == null) || (index >= _body.length))
                ? null
                : _body[index];
    }

    /**
     * Only the first part is tested, and a message with no parts fits every channel. Example: a
     * String part fits type "string" and also type "java", because String is Serializable, but it
     * fails type "xml"; any unrecognised type name gives false.
     */
    public boolean isTypeCompatible(Channel channel) {
        Object part = getPart(0);
        if(part != null) {
            String type = channel.getMessageType();
            if(
                    ("xml".equals(type) && (part instanceof XmlObject))
                   || ("rawData".equals(type) && (part instanceof RawData))
                   || ("string".equals(type) && (part instanceof String))
                   || ("java".equals(type) && (part instanceof Serializable)))
                return true;
            return false;
        }

        return true;
    }

    public int getNumParts() {
        return (_body == null) ? 0 : _body.length;
    }

    /**
     * Builds the envelope by plain concatenation. Example: metadata <a/> and the String body "hi"
     * give <Envelope><MetaData><a/></MetaData><Body><![CDATA[hi]]></Body></Envelope>.
     */
    public String toXMLString() {
		StringBuffer buf = new StringBuffer();
		buf.append(MESSAGE_START_TAG);
        if(_metadata != null) {
            buf.append(METADATA_START_TAG);
            buf.append(_metadata.xmlText());
            buf.append(METADATA_END_TAG);
		}
		if(_body != null) {
			buf.append(BODY_START_TAG);
			for(int i=0; i<_body.length; i++) {
				if (_body[i] instanceof XmlObject) {
					buf.append(((XmlObject)_body[i]).xmlText());
				} else {
					// Non-XML parts are written through their toString form inside a CDATA
					// section, with no escaping of the part's text.
					buf.append(START_CDATA);
					buf.append(_body[i]);
					buf.append(END_CDATA);
				}
			}
			buf.append(BODY_END_TAG);
		}
		buf.append(MESSAGE_END_TAG);
		return buf.toString();
	}

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("[Message");
        if(_metadata != null) {
            buf.append(" metadata=");
            String s = _metadata.xmlText();
            // Metadata is cut to 500 characters; body parts below are cut to 100. Example: 620
            // characters of metadata print as the first 500 followed by "...".
            if(s.length() > 500) {
                // truncate
                buf.append(s.substring(0, 500));
                buf.append("...");
            } else {
                buf.append(s);
            }
        }
        if(_body != null) {
            for(int i=0; i<_body.length; i++) {
                buf.append(" body[");
                buf.append(i);
                buf.append("]=");
				String s = (_body[i] instanceof XmlObject)
							? ((XmlObject)_body[i]).xmlText()
							: _body[i].toString();
				if(s.length() > 100) {
                    // truncate
                    buf.append(s.substring(0, 100));
                    buf.append("...");
                } else {
                    buf.append(s);
                }
            }
        }
        buf.append("]");
        return buf.toString();
	}

	/**
	 * Returns null for null input. It first tries an untyped copy, then falls back to re-parsing
	 * the object's XML stream into a ProcessXML.
	 */
	private static XmlObject cleanupXml(XmlObject obj) {
		XmlObject cleanedXml = null;
		if (obj != null) {
			// Create an untyped copy of the XML message
			cleanedXml = ProcessXML.createUntypedCopyFromTypedXML(obj);
			// if the cleaned up copy is not available, perform additional atttempts for cleanup
			if (cleanedXml == null) {
				try {
					cleanedXml = new ProcessXML(obj.newXMLInputStream());
				} catch (Exception exc) {
					// A parse failure is swallowed, so the constructors silently store null
					// metadata or no body.
					cleanedXml = null;
				}
			}
		}
		return cleanedXml;
	}

}
