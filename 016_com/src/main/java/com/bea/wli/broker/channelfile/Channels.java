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
 * An XML Channels.
 *
 * This is a complex type.
 */
public interface Channels extends XmlObject
{
    /**
     * Schema type for the channels element, the root content of a channel file. It holds the
     * top-level channel elements and a channelPrefix that ChannelFileHelper puts before every
     * channel name. channelPrefix has no isSet or unset methods and its xml form is NonEmptyToken,
     * so a document that validates always carries a non-empty prefix. channelFile is optional.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("channelsafc4type");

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
     * Gets the "channelPrefix" attribute
     */
    java.lang.String getChannelPrefix();
    
    /**
     * Gets (as xml) the "channelPrefix" attribute
     */
    NonEmptyToken xgetChannelPrefix();
    
    /**
     * Sets the "channelPrefix" attribute
     */
    void setChannelPrefix(java.lang.String channelPrefix);
    
    /**
     * Sets (as xml) the "channelPrefix" attribute
     */
    void xsetChannelPrefix(NonEmptyToken channelPrefix);
    
    /**
     * Gets the "channelFile" attribute
     */
    java.lang.String getChannelFile();
    
    /**
     * Gets (as xml) the "channelFile" attribute
     */
    NonEmptyToken xgetChannelFile();
    
    /**
     * True if has "channelFile" attribute
     */
    boolean isSetChannelFile();
    
    /**
     * Sets the "channelFile" attribute
     */
    void setChannelFile(java.lang.String channelFile);
    
    /**
     * Sets (as xml) the "channelFile" attribute
     */
    void xsetChannelFile(NonEmptyToken channelFile);
    
    /**
     * Unsets the "channelFile" attribute
     */
    void unsetChannelFile();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty channels element with default options. A prefix has to be set before
         * the result can validate.
         */
        public static Channels newInstance() {
          return (Channels) XmlBeans.getContextTypeLoader().newInstance( Channels.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options reach the type loader.
         */
        public static Channels newInstance(XmlOptions options) {
          return (Channels) XmlBeans.getContextTypeLoader().newInstance( Channels.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static Channels parse(java.lang.String xmlAsString) throws XmlException {
            // All parse overloads go through the context type loader with Channels.type and cast
            // the result to Channels. The forms without options pass null, which keeps every
            // XmlBeans option at its default.
            return (Channels) XmlBeans.getContextTypeLoader().parse( xmlAsString, Channels.type, null );
        }
        
        public static Channels parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (Channels) XmlBeans.getContextTypeLoader().parse( xmlAsString, Channels.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static Channels parse(File file) throws XmlException, IOException {
          // Reads the whole file. Malformed XML comes back as XmlException and read failures as
          // IOException.
          return (Channels) XmlBeans.getContextTypeLoader().parse( file, Channels.type, null );
        }
        
        public static Channels parse(File file, XmlOptions options) throws XmlException, IOException {
            return (Channels) XmlBeans.getContextTypeLoader().parse( file, Channels.type, options );
        }
        
        public static Channels parse(java.net.URL u) throws XmlException, IOException {
          return (Channels) XmlBeans.getContextTypeLoader().parse( u, Channels.type, null );
        }
        
        public static Channels parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (Channels) XmlBeans.getContextTypeLoader().parse( u, Channels.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static Channels parse(InputStream is) throws XmlException, IOException {
          return (Channels) XmlBeans.getContextTypeLoader().parse( is, Channels.type, null );
        }
        
        public static Channels parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (Channels) XmlBeans.getContextTypeLoader().parse( is, Channels.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static Channels parse(Reader r) throws XmlException, IOException {
          return (Channels) XmlBeans.getContextTypeLoader().parse( r, Channels.type, null );
        }
        
        public static Channels parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (Channels) XmlBeans.getContextTypeLoader().parse( r, Channels.type, options );
        }
        
        /** @param node the dom node from which to load an xml document */
        public static Channels parse(Node node) throws XmlException {
          // Parses from an existing DOM node. No bytes are read, so only XmlException can be
          // thrown.
          return (Channels) XmlBeans.getContextTypeLoader().parse( node, Channels.type, null );
        }
        
        public static Channels parse(Node node, XmlOptions options) throws XmlException {
          return (Channels) XmlBeans.getContextTypeLoader().parse( node, Channels.type, options );
        }
        
        /**
         * Parses from a WebLogic XML stream. Stream failures surface as XMLStreamException.
         */
        public static Channels parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (Channels) XmlBeans.getContextTypeLoader().parse( xis, Channels.type, null );
        }
        
        public static Channels parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (Channels) XmlBeans.getContextTypeLoader().parse( xis, Channels.type, options );
        }
        
        /**
         * Returns a new instance of a XMLInputStream based on this
         * type for use with stream-based validation and parsing of
         * the contents of this xml object.  
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)  throws XmlException, XMLStreamException {
          // Wraps the stream so its events are checked against Channels.type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Channels.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions opts) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Channels.type, opts );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
