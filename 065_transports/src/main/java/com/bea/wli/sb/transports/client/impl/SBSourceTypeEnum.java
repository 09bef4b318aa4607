/*
 * Classifies a message payload by its Java type and converts it to and from a serializable form,
 * so a message context can split its payload into a numeric id plus content on write and rebuild
 * it on read. getType picks the constant for a live payload, getContent and getId produce what
 * gets written, and getFromId and getSource reverse them. SOAP messages travel as bytes: they are
 * written out with writeTo and parsed back, sniffing the root element to choose the SOAP 1.1 or
 * 1.2 factory and reusing any captured MIME headers. The static display helpers render headers and
 * payloads for a toString dump.
 */
package com.bea.wli.sb.transports.client.impl;

import com.bea.wli.sb.transports.client.SOAMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.stream.StreamSource;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Enumeration of supported message source types, with serialization helpers.
 */
public enum SBSourceTypeEnum {
    /**
     * The serialized form stores the number from getId rather than the ordinal, so getId and
     * getFromId must be changed together whenever a constant is added.
     */
    STRING,
    XML,
    SOAP_BYTES,
    BYTES,
    SOADIRECT;

    private static final String SOAP12_NAMESPACE = "http://www.w3.org/2003/05/soap-envelope";
    /**
     * Compared with the document's first element in createSOAPMessage; only an exact match selects
     * the SOAP 1.2 factory, and any other root, or none, uses SOAP 1.1.
     */
    private static final QName SOAP12_ENVELOPE_QNAME = new QName(SOAP12_NAMESPACE, "Envelope");

    private static boolean isDebugEnabled() {
        return false;
    }

    private static void debug( String message ) {
        System.out.println(message);
    }

    /**
     * Inverse of getContent: pass-through types return the content as is, while SOAP_BYTES content
     * is parsed back into a SOAPMessage using the MIME headers captured when it was written.
     */
    public Object getSource( Object content,  Map<String, Object> soapMimeHeaders)
            throws IOException, ClassNotFoundException {
        if ( isDebugEnabled() ) {
            debug("SBSourceTypeEnum.getSource");
        }
        switch (this) {
            case STRING:
            case BYTES:
            case SOADIRECT:
            case XML:
                return content;

            case SOAP_BYTES:
                try {
                    return bytesToSaaj( (byte[])content, soapMimeHeaders);
                } catch (Exception e) {
                    // Wrapped so the caller sees an IOException; only the message text of the
                    // underlying exception is carried over.
                    throw new IOException( e.getMessage() );
                }

            // Reached only if a constant is added without a case here, since all five are listed
            // above.
            default:
                throw new IOException( "Can't deserialize unsupported source" );
        }
    }

    /**
     * Instance form used when serializing with the type already known for the source.
     */
    Object getContent(Object source) throws IOException {
        return getContent(this, source);
    }

    /**
     * to prepare message serialization of source
     * @param sbste : the source type id
     * @param source : source must be of type sbste
     * @return content of source that can be serialized
     * @throws IOException : in case of error
     */
    public static Object getContent(SBSourceTypeEnum sbste, Object source) throws IOException {
        
        // A null source gives null content whatever the type, which getSource later turns back
        // into null.
        if ( null == source) {
            return null;
        }

        switch (sbste) {
            case STRING:
            case BYTES:
            case SOADIRECT:
            case XML:
                return source;

            // A SOAPMessage is flattened to its byte form; a byte array already in that form is
            // passed through unchanged.
            case SOAP_BYTES:
                if ( source instanceof byte[] ) {
                    // we can't serialize header's values, but values are stored as bytes :
                    // don't do anything !
                    return source;
                }
                try {
                    // Any source that is neither a byte array nor a SOAPMessage makes this cast
                    // throw ClassCastException rather than IOException.
                    return saajToBytes( (SOAPMessage) source );
                } catch (SOAPException e) {
                    throw new IOException( e.getMessage() );
                }
            default:
                throw new IOException( "Can't serialize unsupported source" );
        }
    }

    /**
     * get the type id of source
     * @return null if source is null
     * @throws IllegalArgumentException : if source type is not supported
     */
    public static SBSourceTypeEnum getType( Object source ) throws IllegalArgumentException {
        // A null type is written as id -1 by the message context and read back as null.
        if ( null == source ) {
            return null;
        }
        
        SBSourceTypeEnum sbste;

        // Checks run in this order and the first match wins; a SOAPMessage maps to SOAP_BYTES
        // while a raw byte array maps to BYTES, so bytes passed in directly are never treated as
        // SOAP.
        if (source instanceof String ) {
            sbste = STRING;
        } else if ( source instanceof XmlObject ) {
            sbste = XML;
        } else if ( source instanceof SOAPMessage ) {
            sbste = SOAP_BYTES;
        } else if ( source instanceof byte[]) {
                sbste = BYTES;
        } else if ( source instanceof SOAMessage ) {
                sbste = SOADIRECT;
        } else {
            // type is not supported
            throw new IllegalArgumentException("Source type not supported: " + source.getClass().toString());
        }
        return sbste;
    }

    /**
     * get source type from Id used for serialization
     */
    public static SBSourceTypeEnum getFromId(int id) {
        // Reverses getId; for example id 4 gives SOAP_BYTES, and -1 stands for no payload. Any
        // other id, including 2, throws IllegalArgumentException, which surfaces from
        // deserialization.
        switch(id) {
            case 0:
                return STRING;
            case 1:
                return XML;
            case 3:
                return BYTES;
            case 4:
                return SOAP_BYTES;
            case 5:
                return SOADIRECT;
            case -1:
                return null;
            default:
                throw new IllegalArgumentException( "Unknown type id: " + id );
        }
    }

    /**
     * get the id of current type
     */
    public int getId() {
        // These numbers are what gets serialized and must match getFromId; no constant uses 2.
        switch( this ) {
            case XML:
                return 1;
            case STRING:
                return 0;
            case SOAP_BYTES:
                return 4;
            case BYTES:
                return 3;
            case SOADIRECT:
                return 5;
            default:
                // Unreachable while every constant has a case above.
                throw new IllegalStateException( "Can't find id for " + this.toString() );            
        }
    }


    /**
     * Without MIME headers the bytes are parsed as a bare envelope; with them, the headers are
     * copied into a MimeHeaders so the factory can parse a body that carries attachments.
     */
    private static SOAPMessage bytesToSaaj(byte[] content, Map<String, Object> soapMimeHeaders) throws IOException, SOAPException, XMLStreamException {

        if (null == soapMimeHeaders) {
            return createSOAPMessage(null, content, DEFAULT_ENCODING);            
        }

        MimeHeaders headers = new MimeHeaders();

        for ( String name : soapMimeHeaders.keySet() ) {
            // Each value is cast to String, so a non-String value throws ClassCastException;
            // setHeader replaces, so each name keeps a single value.
            headers.setHeader( name, (String) soapMimeHeaders.get(name) );
        }
        return createSOAPMessage(headers, content, DEFAULT_ENCODING);
    }


    /**
     * Writes the whole message, attachments included, through writeTo; a null message yields an
     * empty array.
     */
    private static byte[] saajToBytes( SOAPMessage message ) throws IOException, SOAPException {

        ByteArrayOutputStream bos = null;
        ByteArrayOutputStream bo2 = null;

        try {
            bos = new ByteArrayOutputStream();

            if ( null != message ) {
                message.writeTo(bos);
            }
            return bos.toByteArray();
        } finally {
            if ( null != bos ) {
                bos.close();
            }
        }
    }

    /**
     * Used as the input encoding whenever bytes are parsed back into a SOAPMessage.
     */
    private static final String DEFAULT_ENCODING = "utf-8";
    /**
     * Created once in the static initializer and shared by all conversions.
     */
    private static MessageFactory SOAP_MESSAGE_FACTORY;
    private static MessageFactory SOAP12_MESSAGE_FACTORY;
    private static XMLInputFactory STAX_FACTORY;

    static {
        try {
            // Throwing from the static initializer makes the enum fail to initialize, so every
            // later use of it fails as well.
            SOAP_MESSAGE_FACTORY = javax.xml.soap.MessageFactory.newInstance(javax.xml.soap.SOAPConstants.SOAP_1_1_PROTOCOL);
        } catch (SOAPException e) {
            throw new RuntimeException("Cannot create soap11 message factory");
        }
        try {
            SOAP12_MESSAGE_FACTORY = javax.xml.soap.MessageFactory.newInstance(javax.xml.soap.SOAPConstants.SOAP_1_2_PROTOCOL);
        } catch (SOAPException e) {
            throw new RuntimeException("Cannot create soap12 message factory");
        }
            
        XMLInputFactory factory = XMLInputFactory.newInstance();
        // the reader only peeks at the root element, external entities are never needed
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        STAX_FACTORY = factory;
    }


    /**
     * Creates SAAJ MessageImpl based on byte[] and encoding
     *
     * @param encoding - message encoding, platform default when null
     */
    private static SOAPMessage createSOAPMessage(MimeHeaders headers, byte[] bytes, String encoding) throws XMLStreamException, SOAPException, IOException {
        // Null bytes give a null message, so null content deserializes to a null payload.
        if (bytes == null)
            return null;

        ByteArrayInputStream bais = null;
        XMLStreamReader reader = null;
        try {
            bais = new ByteArrayInputStream(bytes);
            MessageFactory messageFactory;
            QName q = null;
            // This first pass reads only the root element name to choose the SOAP version.
            try {
                if (encoding == null) {
                    reader = STAX_FACTORY.createXMLStreamReader(bais);
                }else
                    reader = STAX_FACTORY.createXMLStreamReader(bais, encoding);
                q = getQName(reader);
            } catch (XMLStreamException e) {
                // with MIME headers the bytes may be a multipart body, which the factory parses itself
                if (null == headers)
                    throw e;
            }

            // Without headers the bytes must hold a start element; input with none, such as text
            // with no tags, is rejected here.
            if (q == null && null == headers)
                throw new SOAPException("Failed to create SAAJSource: no SOAP Envelope found");

            // If the root could not be read, q is null and the SOAP 1.1 factory is tried first.
            boolean is12 = SOAP12_ENVELOPE_QNAME.equals(q);

            if (!is12) {
                messageFactory = SOAP_MESSAGE_FACTORY;
            } else {
                messageFactory = SOAP12_MESSAGE_FACTORY;
            }

            // The reader consumed the first stream, so the factory needs a fresh one over the same
            // bytes.
            bais.close();
            bais = new ByteArrayInputStream(bytes);
            SOAPMessage msg;

            // Without headers an empty message is created and its SOAP part content is replaced by
            // the raw bytes; saveChanges then updates the message from the new content.
            if (null == headers ) {
                msg = messageFactory.createMessage();
                SOAPPart sp = msg.getSOAPPart();
                sp.getEnvelope().getBody();
                sp.setContent(new StreamSource(bais));
                msg.saveChanges();
            } else {
                try {
                    // With headers the factory reads the stream using them, for example a
                    // Content-Type that describes a multipart body.
                    msg = messageFactory.createMessage(headers, bais);
                } catch (SOAPException ex) {
                    // a SOAP 1.1 envelope that failed to load is retried with the SOAP 1.2 factory
                    if (is12)
                        throw ex;
                    // The failed attempt consumed the stream, so the retry gets a fresh one.
                    bais.close();
                    bais = new ByteArrayInputStream(bytes);
                    msg = SOAP12_MESSAGE_FACTORY.createMessage(headers, bais);
                }
            }
            return msg;
        } finally {
            // Close failures are ignored so they cannot replace the result or the exception
            // already in flight.
            if (reader != null)
            try {
                reader.close();
            } catch(Exception e) {
				// ignore
			}

            if (bais != null)
            try {
                bais.close();
            } catch (Exception e) {
            	// ignore
			}
        }
    }

    /**
     * Checks the current event before advancing, so a reader already on a start element returns
     * that element; reaching the end of the document without one returns null.
     */
    private static QName getQName( XMLStreamReader reader) throws XMLStreamException {
         while(reader.hasNext()) {
             if (reader.getEventType() == XMLStreamConstants.START_ELEMENT) {
                 return reader.getName();
             }
             reader.next();            
         }
         return null;
     }


    /**
     * Get Soap MIME headers related to source of type SOAP
     * @return null if source is not of type SOAP, or if no mime headers found
     */
    protected static Map<String, Object> getSoapMimeHeaders( Object source ) {

        // Only a SOAPMessage with at least one attachment yields headers; for a message without
        // attachments null is stored, so deserialization parses the bytes as a bare envelope.
        if ( null == source ) {
            return null;
        }

        Map<String, Object> headers = null;

        if ( source instanceof SOAPMessage ) {
            SOAPMessage message = (SOAPMessage) source;
            if ( 0 == message.countAttachments()) {
                return null;
            }

            MimeHeaders sbmhs = message.getMimeHeaders();

            if ( null == sbmhs ) {
                return null;
            }

            Iterator<MimeHeader> i = sbmhs.getAllHeaders();

            headers = null;

            // The map is created only when a first header is seen, so the result is null rather
            // than empty; a repeated header name keeps the last value.
            while (i.hasNext()) {
                MimeHeader mimeh = i.next();

                if ( null == headers ) {
                    headers = new HashMap<String, Object>();
                }

                headers.put( mimeh.getName(), mimeh.getValue() );
            }
        }

        return headers;
    }

    /**
     * Dump payload in string form
     */
    protected static String displayPayload(  SBSourceTypeEnum type, Object payload ) {

        // A null payload prints as a marker even when the type is also null.
        if ( null == payload ) {
            return "<null>";
        }

        StringBuffer buf = new StringBuffer();


        // Checked only when assertions are enabled; otherwise a null type reaching the switch
        // throws NullPointerException.
        assert ( type !=null ) : "type can't be null if payload is not";

        switch(type) {
            case STRING:
                buf.append((String)payload);
                break;
            case BYTES:
                // Shows the array's default toString, that is, its type and identity hash, not its
                // bytes.
                buf.append( "<ByteArraySource :").append(payload.toString()).append('>');
                break;
            case XML:
                XmlObject xobj = (XmlObject) payload;
                if ( null != xobj ) {
                    XmlOptions xml_opt = new XmlOptions();
                    xml_opt.setSavePrettyPrint();
                    buf.append(xobj.xmlText(xml_opt));
                }
                break;
            case SOAP_BYTES:
                ByteArrayOutputStream bos = null;
                PrintStream ps = null;
                try {
                    javax.xml.soap.SOAPMessage sm = (javax.xml.soap.SOAPMessage) payload;
                    bos = new ByteArrayOutputStream(1024);
                    // Bytes are turned into text with the platform default charset; if writing
                    // fails the trace is printed and nothing is appended.
                    ps = new PrintStream(bos, true);
                    sm.writeTo(ps);
                    buf.append(new String(bos.toByteArray()));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if ( null != bos) {
                            bos.close();
                        }
                    } catch (IOException e) {
                        // ignore
                    }
                    if ( null != ps) {
                        ps.close();
                    }
                }
                break;
            default:
                // SOADIRECT payloads end up here and are shown by their toString.
                buf.append("<Unknown Type :").append(payload.toString()).append('>');
        }
        return buf.toString();
     }

    /**
     * Dump custom headers in string form
     */
    protected static String displayCustomHeaders( Map<String, Object> headers) {
        StringBuffer buf = new StringBuffer();

        buf.append("Custom headers").append('\n');

        if (null == headers) {
            return buf.append("<none>").toString(); 
        }

        if (headers.isEmpty()) {
            return buf.append("<empty>").toString();
        }

        for ( String header : headers.keySet() ) {
            buf.append(header).append('=').append(headers.get(header)).append('\n');
        }
        return buf.toString();
    }

    /**
     * Dump soap mime headers in string form
     */
    protected static String displaySoapMimeHeaders( Object source) {
        Map<String, Object> headers = null;
        StringBuffer buf = new StringBuffer();

        buf.append("Soap Mime headers").append('\n');

        if ( source instanceof SOAPMessage) {
            headers = getSoapMimeHeaders(source);
        }

        if (null == headers) {
            return buf.append("<none>").toString();
        }

        if (headers.isEmpty()) {
            return buf.append("<empty>").toString();
        }

        for ( String header : headers.keySet() ) {
            buf.append(header).append('=').append(headers.get(header)).append('\n');
        }
        return buf.toString();
    }
}
