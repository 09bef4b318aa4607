package com.bea.wli.broker.channelfile;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML Channel.
 *
 * This is a complex type.
 */
public interface Channel extends XmlObject
{
    /**
     * Schema type for the channel element, looked up by its handle in the generated type system.
     * Every Factory method below creates or parses against it. A channel may hold nested channel
     * elements of this same type, so a tree of any depth can be built. The name attribute has no
     * isSet or unset methods. messageType and the three qualified type attributes do have them, so
     * only those four can be absent from a channel.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("channel73c5type");

    /**
     * Gets array of all "channel" elements
     */
    Channel[] getChannelArray();
    
    /**
     * Gets ith "channel" element
     */
    Channel getChannelArray(int i);
    
    /**
     * Returns number of "channel" element
     */
    int sizeOfChannelArray();
    
    /**
     * Sets array of all "channel" element
     */
    void setChannelArray(Channel[] array);
    
    /**
     * Sets ith "channel" element
     */
    void setChannelArray(int i, Channel value);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "channel" element
     */
    Channel insertNewChannel(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "channel" element
     */
    Channel addNewChannel();
    
    /**
     * Removes the ith "channel" element
     */
    void removeChannel(int i);
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlToken xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlToken name);
    
    /**
     * Gets the "messageType" attribute
     */
    com.bea.wli.broker.channelfile.MessageType.Enum getMessageType();
    
    /**
     * Gets (as xml) the "messageType" attribute
     */
    com.bea.wli.broker.channelfile.MessageType xgetMessageType();
    
    /**
     * True if has "messageType" attribute
     */
    boolean isSetMessageType();
    
    /**
     * Sets the "messageType" attribute
     */
    void setMessageType(com.bea.wli.broker.channelfile.MessageType.Enum messageType);
    
    /**
     * Sets (as xml) the "messageType" attribute
     */
    void xsetMessageType(com.bea.wli.broker.channelfile.MessageType messageType);
    
    /**
     * Unsets the "messageType" attribute
     */
    void unsetMessageType();
    
    /**
     * Gets the "qualifiedMessageType" attribute
     */
    javax.xml.namespace.QName getQualifiedMessageType();
    
    /**
     * Gets (as xml) the "qualifiedMessageType" attribute
     */
    org.apache.xmlbeans.XmlQName xgetQualifiedMessageType();
    
    /**
     * True if has "qualifiedMessageType" attribute
     */
    boolean isSetQualifiedMessageType();
    
    /**
     * Sets the "qualifiedMessageType" attribute
     */
    void setQualifiedMessageType(javax.xml.namespace.QName qualifiedMessageType);
    
    /**
     * Sets (as xml) the "qualifiedMessageType" attribute
     */
    void xsetQualifiedMessageType(org.apache.xmlbeans.XmlQName qualifiedMessageType);
    
    /**
     * Unsets the "qualifiedMessageType" attribute
     */
    void unsetQualifiedMessageType();
    
    /**
     * Gets the "qualifiedMetadataType" attribute
     */
    javax.xml.namespace.QName getQualifiedMetadataType();
    
    /**
     * Gets (as xml) the "qualifiedMetadataType" attribute
     */
    org.apache.xmlbeans.XmlQName xgetQualifiedMetadataType();
    
    /**
     * True if has "qualifiedMetadataType" attribute
     */
    boolean isSetQualifiedMetadataType();
    
    /**
     * Sets the "qualifiedMetadataType" attribute
     */
    void setQualifiedMetadataType(javax.xml.namespace.QName qualifiedMetadataType);
    
    /**
     * Sets (as xml) the "qualifiedMetadataType" attribute
     */
    void xsetQualifiedMetadataType(org.apache.xmlbeans.XmlQName qualifiedMetadataType);
    
    /**
     * Unsets the "qualifiedMetadataType" attribute
     */
    void unsetQualifiedMetadataType();
    
    /**
     * Gets the "qualifiedRawDataMessageType" attribute
     */
    java.lang.String getQualifiedRawDataMessageType();
    
    /**
     * Gets (as xml) the "qualifiedRawDataMessageType" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetQualifiedRawDataMessageType();
    
    /**
     * True if has "qualifiedRawDataMessageType" attribute
     */
    boolean isSetQualifiedRawDataMessageType();
    
    /**
     * Sets the "qualifiedRawDataMessageType" attribute
     */
    void setQualifiedRawDataMessageType(java.lang.String qualifiedRawDataMessageType);
    
    /**
     * Sets (as xml) the "qualifiedRawDataMessageType" attribute
     */
    void xsetQualifiedRawDataMessageType(org.apache.xmlbeans.XmlAnyURI qualifiedRawDataMessageType);
    
    /**
     * Unsets the "qualifiedRawDataMessageType" attribute
     */
    void unsetQualifiedRawDataMessageType();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty channel with default options. Callers set the name and any optional
         * attributes afterwards.
         */
        public static Channel newInstance() {
          return (Channel) XmlBeans.getContextTypeLoader().newInstance( Channel.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options reach the type loader.
         */
        public static Channel newInstance(XmlOptions options) {
          return (Channel) XmlBeans.getContextTypeLoader().newInstance( Channel.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static Channel parse(java.lang.String xmlAsString) throws XmlException {
            // All parse overloads go through the context type loader with Channel.type and cast
            // the result to Channel. The overloads without options pass null, which leaves every
            // XmlBeans option at its default.
            return (Channel) XmlBeans.getContextTypeLoader().parse( xmlAsString, Channel.type, null );
        }
        
        public static Channel parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (Channel) XmlBeans.getContextTypeLoader().parse( xmlAsString, Channel.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static Channel parse(File file) throws XmlException, IOException {
          // Reads the whole file. Malformed XML comes back as XmlException and read failures as
          // IOException.
          return (Channel) XmlBeans.getContextTypeLoader().parse( file, Channel.type, null );
        }
        
        public static Channel parse(File file, XmlOptions options) throws XmlException, IOException {
            return (Channel) XmlBeans.getContextTypeLoader().parse( file, Channel.type, options );
        }
        
        public static Channel parse(java.net.URL u) throws XmlException, IOException {
          return (Channel) XmlBeans.getContextTypeLoader().parse( u, Channel.type, null );
        }
        
        public static Channel parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (Channel) XmlBeans.getContextTypeLoader().parse( u, Channel.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static Channel parse(InputStream is) throws XmlException, IOException {
          // Stream form: read failures surface as IOException and malformed input as XmlException.
          return (Channel) XmlBeans.getContextTypeLoader().parse( is, Channel.type, null );
        }
        
        public static Channel parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (Channel) XmlBeans.getContextTypeLoader().parse( is, Channel.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static Channel parse(Reader r) throws XmlException, IOException {
          return (Channel) XmlBeans.getContextTypeLoader().parse( r, Channel.type, null );
        }
        
        public static Channel parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (Channel) XmlBeans.getContextTypeLoader().parse( r, Channel.type, options );
        }
        
        /** @param node the dom node from which to load an xml document */
        public static Channel parse(Node node) throws XmlException {
          // Parses from an existing DOM node. No bytes are read, so only XmlException can be
          // thrown.
          return (Channel) XmlBeans.getContextTypeLoader().parse( node, Channel.type, null );
        }
        
        public static Channel parse(Node node, XmlOptions options) throws XmlException {
          return (Channel) XmlBeans.getContextTypeLoader().parse( node, Channel.type, options );
        }
        
        /**
         * Parses from a WebLogic XML stream. Stream failures surface as XMLStreamException rather
         * than IOException.
         */
        public static Channel parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (Channel) XmlBeans.getContextTypeLoader().parse( xis, Channel.type, null );
        }
        
        public static Channel parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (Channel) XmlBeans.getContextTypeLoader().parse( xis, Channel.type, options );
        }
        
        /**
         * Returns a new instance of a XMLInputStream based on this
         * type for use with stream-based validation and parsing of
         * the contents of this xml object.  
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)  throws XmlException, XMLStreamException {
          // Wraps the given stream so that its events are checked against Channel.type as they are
          // read, rather than after a full parse into an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Channel.type, null );
        }
        
        /**
         * Same as above, with the given options used while validating.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions opts) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Channel.type, opts );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
