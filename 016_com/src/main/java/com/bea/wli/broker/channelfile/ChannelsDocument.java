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
 * A document containing one channels element.
 *
 * This is a complex type.
 */
public interface ChannelsDocument extends XmlObject
{
    /**
     * Type of a whole channel file, whose single root is a channels element. ChannelFileHelper
     * parses files through this type and then reads getChannels.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("channels09d4doctype");

    /**
     * Gets the "channels" element
     */
    Channels getChannels();
    
    /**
     * Sets the "channels" element
     */
    void setChannels(Channels channels);
    
    /**
     * Appends and returns a new empty "channels" element
     */
    Channels addNewChannels();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document. addNewChannels then supplies its root element.
         */
        public static ChannelsDocument newInstance() {
          return (ChannelsDocument) XmlBeans.getContextTypeLoader().newInstance( ChannelsDocument.type, null );
        }
        
        public static ChannelsDocument newInstance(XmlOptions options) {
          return (ChannelsDocument) XmlBeans.getContextTypeLoader().newInstance( ChannelsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ChannelsDocument parse(java.lang.String xmlAsString) throws XmlException {
            // All parse overloads use the context type loader with ChannelsDocument.type and cast
            // the result. The forms without options pass null, which keeps XmlBeans defaults.
            return (ChannelsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ChannelsDocument.type, null );
        }
        
        public static ChannelsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (ChannelsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ChannelsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ChannelsDocument parse(File file) throws XmlException, IOException {
          return (ChannelsDocument) XmlBeans.getContextTypeLoader().parse( file, ChannelsDocument.type, null );
        }
        
        /**
         * ChannelFileHelper loads files through this form, with options that keep line numbers.
         */
        public static ChannelsDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ChannelsDocument) XmlBeans.getContextTypeLoader().parse( file, ChannelsDocument.type, options );
        }
        
        public static ChannelsDocument parse(java.net.URL u) throws XmlException, IOException {
          return (ChannelsDocument) XmlBeans.getContextTypeLoader().parse( u, ChannelsDocument.type, null );
        }
        
        public static ChannelsDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (ChannelsDocument) XmlBeans.getContextTypeLoader().parse( u, ChannelsDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static ChannelsDocument parse(InputStream is) throws XmlException, IOException {
          return (ChannelsDocument) XmlBeans.getContextTypeLoader().parse( is, ChannelsDocument.type, null );
        }
        
        /**
         * ChannelFileHelper loads streams through this form, with options that keep line numbers.
         */
        public static ChannelsDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (ChannelsDocument) XmlBeans.getContextTypeLoader().parse( is, ChannelsDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static ChannelsDocument parse(Reader r) throws XmlException, IOException {
          return (ChannelsDocument) XmlBeans.getContextTypeLoader().parse( r, ChannelsDocument.type, null );
        }
        
        public static ChannelsDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (ChannelsDocument) XmlBeans.getContextTypeLoader().parse( r, ChannelsDocument.type, options );
        }
        
        /** @param node the dom node from which to load an xml document */
        public static ChannelsDocument parse(Node node) throws XmlException {
          // Parses from an existing DOM node. No bytes are read, so only XmlException can be
          // thrown.
          return (ChannelsDocument) XmlBeans.getContextTypeLoader().parse( node, ChannelsDocument.type, null );
        }
        
        public static ChannelsDocument parse(Node node, XmlOptions options) throws XmlException {
          return (ChannelsDocument) XmlBeans.getContextTypeLoader().parse( node, ChannelsDocument.type, options );
        }
        
        public static ChannelsDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (ChannelsDocument) XmlBeans.getContextTypeLoader().parse( xis, ChannelsDocument.type, null );
        }
        
        public static ChannelsDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (ChannelsDocument) XmlBeans.getContextTypeLoader().parse( xis, ChannelsDocument.type, options );
        }
        
        /**
         * Returns a new instance of a XMLInputStream based on this
         * type for use with stream-based validation and parsing of
         * the contents of this xml object.  
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)  throws XmlException, XMLStreamException {
          // Wraps the stream so its events are checked against ChannelsDocument.type as they are
          // read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ChannelsDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions opts) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ChannelsDocument.type, opts );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
