package com.bea.wli.sb.transports.client.impl;

import com.bea.wli.sb.transports.client.SBMessageContext;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;

/**
 * Provide SBMessageContext implementation
 */
public final class SBMessageContextImpl implements SBMessageContext, Serializable {
    /**
     * Fixed serial version: the serialized form is the default form of the non-transient fields,
     * so renaming or retyping them breaks reading streams written earlier.
     */
    private static final long serialVersionUID = 1;

    private static boolean isDebugEnabled() {
        return false;
    }

    private static void debug( String message ) {
        System.out.println(message);
    }

    // ---------------------------------------- MEMBERS ----------------------------------------

    private transient Object source = null;
    /**
     * One slot shared by request and response headers; isRequest decides which getter exposes it.
     */
    private Map<String,Object> headers = null;

    // flag set to true if message is request, false otherwise
    private boolean isRequest = false;

    // those fields are used during serialization
    private transient SBSourceTypeEnum sourceType = null;
    private Object content = null;
    /**
     * Serialized id of sourceType from SBSourceTypeEnum.getId(), or -1 when there is no source.
     */
    private int type;
    private Map<String,Object> soapMimeHeaders = null;
    
    // ---------------------------------- SBMessageContext methods -----------------------------

    /**
     * Get Request message payload
     * @return null if the message is not a request
     */
    public Object getRequestPayload() {
        // Payload and headers share one slot, so after a response setter this returns null even if
        // a request payload was set earlier.
        if ( isRequest ) {
            return source;
        } else {
            return null;
        }
    }

    /**
     * Set Request message payload
     * @param source
     * @throws IllegalArgumentException : if source type is not supported
     * @see SBSourceTypeEnum
     */
    public void setRequestPayload( Object source ) throws IllegalArgumentException {
        // Throws IllegalArgumentException before changing the flag when the payload class is
        // unsupported, though source is already overwritten.
        setPayload( source );
        this.isRequest = true;
    }

    /**
     * Get request message headers
     * @return null if the message is not a request
     */
    public Map<String,Object> getRequestHeaders() {
        if ( isRequest ) {
            return headers;
        } else {
            return null;
        }
    }

    /**
     * Set message headers
     * @param headers
     */
    public void setRequestHeaders(Map<String,Object> headers) {
        // The first non-null map is kept by reference and later maps are merged into it with
        // putAll, so the caller's first map is modified.
        if ( null == this.headers ) {
            this.headers = headers;
        } else if ( null != headers ) {
            this.headers.putAll(headers);
        }
        // Switches the whole context to request mode, which also hides any response payload set
        // before.
        isRequest = true;
    }

    /**
     * Get response message headers
     * @return null if message is a request
     */
    public Map<String,Object> getResponseHeaders() {
        if ( isRequest ) {
            return null;
        } else {
            return headers;
        }
    }

    /**
     * Set response headers
     * @param headers
     */
    public void setResponseHeaders(Map<String,Object> headers) {
        if (null == this.headers) {
            this.headers = headers;
        } else if (null != headers) {
            this.headers.putAll(headers);
        }
        // Switches the whole context to response mode, so headers set through setRequestHeaders
        // now come back from getResponseHeaders.
        isRequest = false;
    }

    /**
     * Get response message payload
     * @return null if message is a request
     */
    public Object getResponsePayload() {
        if ( isRequest ) {
            return null;
        } else {
            return source;
        }
    }

    /**
     * Set response payload
     * @param source
     * @throws IllegalArgumentException : in source type is not supported
     * @see SBSourceTypeEnum
     */
    public void setResponsePayload( Object source ) throws IllegalArgumentException {
        setPayload( source );
        isRequest = false;
    }

    /**
     * Get message type
     * @see SBSourceTypeEnum
     * @return null if source is null
     */
    public SBSourceTypeEnum getType() {
        return sourceType;
    }

    /**
     * Reset message source and headers
     */
    public void clear() {
        source = null;
        headers = null;
        isRequest = false;

        // don't forget those fields also
        content = null;
        sourceType = null;
        // -1 is the id that getFromId maps back to null.
        type = -1;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        if ( isDebugEnabled() ) {
            debug("+SBMessageContextImpl.writeObject");
        }
        // split source into type and content for serialization
        this.content = ( null == sourceType ? null : sourceType.getContent(source) );
        if ( SBSourceTypeEnum.SOAP_BYTES == sourceType ) {
            // need to get mime headers from soap source, so we can reinject them during de-serialization
            this.soapMimeHeaders = SBSourceTypeEnum.getSoapMimeHeaders(source);
        }

        // Must be computed before defaultWriteObject, which writes this field.
        type = ( null == sourceType ? -1 : sourceType.getId() );

        out.defaultWriteObject();
        if ( isDebugEnabled() ) {
            debug("-SBMessageContextImpl.writeObject");
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        if ( isDebugEnabled() ) {
            debug("+SBMessageContextImpl.readObject");
        }
        in.defaultReadObject();
        // Throws IllegalArgumentException for an id that getFromId does not know.
        this.sourceType = SBSourceTypeEnum.getFromId(this.type);
        // Rebuilds the live source, parsing SOAP bytes back into a SOAPMessage with the saved MIME
        // headers.
        this.source = ( null == sourceType ? null : sourceType.getSource(content, soapMimeHeaders) );

        // help GC
        this.content = null;
        this.soapMimeHeaders = null;
        if ( isDebugEnabled() ) {
            debug("-SBMessageContextImpl.readObject");
        }
    }

    private void setPayload( Object source ) throws IllegalArgumentException {
        this.source = source;
        // Null source gives a null type; an unsupported class throws IllegalArgumentException.
        this.sourceType = SBSourceTypeEnum.getType(source);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append('\n');
        sb.append("------------------------------------------");
        sb.append('\n');
        sb.append("     --- SBMessageContext ");
        sb.append ( ( isRequest ? "REQUEST ---" : " RESPONSE ---" ));
        sb.append('\n');
        sb.append("------------------------------------------");
        sb.append('\n');
        sb.append("- Source type: ").append(getType());
        sb.append('\n');
        sb.append('\n');
        sb.append("---------------- Headers ------------------");
        sb.append('\n');
        sb.append(SBSourceTypeEnum.displayCustomHeaders(headers));
        sb.append('\n');
        sb.append(SBSourceTypeEnum.displaySoapMimeHeaders(source));
        sb.append('\n');
        sb.append("--------------- Payload -------------------");
        sb.append('\n');
        sb.append(SBSourceTypeEnum.displayPayload(sourceType, source));
        sb.append('\n');
        sb.append("--------- END SBMessageContext -------------");
        sb.append('\n');

        return sb.toString();
    }
}
