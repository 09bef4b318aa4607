/*
 * Declares the XmlBeans bean for the MQ transport's outbound settings: two values drawn from
 * MQMessageTypeEnum, one from MQResponsePatternEnum, and several boolean, int and string
 * properties. Each property follows one accessor pattern: get and set use plain Java values, xget
 * and xset use the XmlObject form, and isSet and unset test for or remove an optional element. The
 * schema type is resolved once from a named type system. Every Factory method passes that type to
 * the thread's context type loader to create or parse an instance, then casts the result back to
 * this interface.
 */
package com.bea.wli.sb.transports.mq;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XML bean holding the outbound configuration properties of the MQ transport.
 */
public interface MQOutboundProperties extends XmlObject
{
    /**
     * Unlike MQMessageTypeEnum, the class loader comes from a Class held in
     * ClassLookup.cachedClass. On the first evaluation that field is null, so the class is loaded
     * by name and stored; any later evaluation reuses the stored Class. The loader of that class
     * finds the named type system, and resolveHandle picks this type out of it, once, at interface
     * initialization.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (ClassLookup.cachedClass == null
                    ? (ClassLookup.cachedClass = ClassLookup.classForName("com.bea.wli.sb.transports.mq.MQOutboundProperties"))
                    : ClassLookup.cachedClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s23A92882AEE50DA21F7F04E6E2AAF3D7")
            .resolveHandle("mqoutboundproperties4f1btype");
    
    /**
     * messageType is the only property with no isSet or unset, so through this interface it can be
     * replaced but never removed. Because Enum has only table instances, any non-null result can
     * be compared with ==.
     */
    MQMessageTypeEnum.Enum getMessageType();
    
    /**
     * Returns the XmlObject form, which gives access to the raw text and schema type rather than
     * only the constant.
     */
    MQMessageTypeEnum xgetMessageType();
    
    void setMessageType(MQMessageTypeEnum.Enum messageType);
    
    void xsetMessageType(MQMessageTypeEnum messageType);
    
    /**
     * Returns a primitive, so an absent element cannot be told apart from false here; call
     * isSetResponseRequired first when that matters.
     */
    boolean getResponseRequired();
    
    XmlBoolean xgetResponseRequired();
    
    /**
     * This property and every one after it can be left out of the XML entirely, which is what the
     * isSet and unset pairs test and do.
     */
    boolean isSetResponseRequired();
    
    void setResponseRequired(boolean responseRequired);
    
    void xsetResponseRequired(XmlBoolean responseRequired);
    
    void unsetResponseRequired();
    
    /**
     * Uses the same Text and Bytes values as messageType but, unlike it, can be unset.
     */
    MQMessageTypeEnum.Enum getResponseMessageType();
    
    MQMessageTypeEnum xgetResponseMessageType();
    
    boolean isSetResponseMessageType();
    
    void setResponseMessageType(MQMessageTypeEnum.Enum responseMessageType);
    
    void xsetResponseMessageType(MQMessageTypeEnum responseMessageType);
    
    void unsetResponseMessageType();
    
    /**
     * Same primitive caveat as getResponseRequired: use isSetAutoGenCorrelationValue to tell
     * absence from false.
     */
    boolean getAutoGenCorrelationValue();
    
    XmlBoolean xgetAutoGenCorrelationValue();
    
    boolean isSetAutoGenCorrelationValue();
    
    void setAutoGenCorrelationValue(boolean autoGenCorrelationValue);
    
    void xsetAutoGenCorrelationValue(XmlBoolean autoGenCorrelationValue);
    
    void unsetAutoGenCorrelationValue();
    
    /**
     * Primitive boolean again; isSetResponsePooling is the only way to see whether the element is
     * present.
     */
    boolean getResponsePooling();
    
    XmlBoolean xgetResponsePooling();
    
    boolean isSetResponsePooling();
    
    void setResponsePooling(boolean responsePooling);
    
    void xsetResponsePooling(XmlBoolean responsePooling);
    
    void unsetResponsePooling();
    
    /**
     * In the XML, an absent element and an empty string are different states, and isSetModelQueue
     * tells them apart.
     */
    java.lang.String getModelQueue();
    
    XmlString xgetModelQueue();
    
    boolean isSetModelQueue();
    
    void setModelQueue(java.lang.String modelQueue);
    
    void xsetModelQueue(XmlString modelQueue);
    
    void unsetModelQueue();
    
    java.lang.String getResponseURI();
    
    XmlString xgetResponseURI();
    
    boolean isSetResponseURI();
    
    void setResponseURI(java.lang.String responseURI);
    
    void xsetResponseURI(XmlString responseURI);
    
    void unsetResponseURI();
    
    /**
     * A primitive int cannot signal absence, so isSetResponseTimeout is needed to tell an unset
     * timeout from a stored number.
     */
    int getResponseTimeout();
    
    XmlInt xgetResponseTimeout();
    
    boolean isSetResponseTimeout();
    
    void setResponseTimeout(int responseTimeout);
    
    void xsetResponseTimeout(XmlInt responseTimeout);
    
    void unsetResponseTimeout();
    
    /**
     * Returns an MQResponsePatternEnum constant; set takes the same Enum type, and xset takes its
     * XmlObject form.
     */
    MQResponsePatternEnum.Enum getResponsePattern();
    
    MQResponsePatternEnum xgetResponsePattern();
    
    boolean isSetResponsePattern();
    
    void setResponsePattern(MQResponsePatternEnum.Enum responsePattern);
    
    void xsetResponsePattern(MQResponsePatternEnum responsePattern);
    
    void unsetResponsePattern();
    
    /**
     * Same primitive-int caveat as getResponseTimeout; check isSetPollingInterval first.
     */
    int getPollingInterval();
    
    XmlInt xgetPollingInterval();
    
    boolean isSetPollingInterval();
    
    void setPollingInterval(int pollingInterval);
    
    void xsetPollingInterval(XmlInt pollingInterval);
    
    void unsetPollingInterval();
    
    /**
     * String property with the same get, xget, set, xset, isSet and unset set as modelQueue.
     */
    java.lang.String getEndpointURIPUTOptions();
    
    XmlString xgetEndpointURIPUTOptions();
    
    boolean isSetEndpointURIPUTOptions();
    
    void setEndpointURIPUTOptions(java.lang.String endpointURIPUTOptions);
    
    void xsetEndpointURIPUTOptions(XmlString endpointURIPUTOptions);
    
    void unsetEndpointURIPUTOptions();
    
    java.lang.String getUnrecognizedResponseURI();
    
    XmlString xgetUnrecognizedResponseURI();
    
    boolean isSetUnrecognizedResponseURI();
    
    void setUnrecognizedResponseURI(java.lang.String unrecognizedResponseURI);
    
    void xsetUnrecognizedResponseURI(org.apache.xmlbeans.XmlString unrecognizedResponseURI);
    
    void unsetUnrecognizedResponseURI();
    
    /**
     * Primitive boolean, so an unset processRfh2 and false look the same through this getter.
     */
    boolean getProcessRfh2();
    
    XmlBoolean xgetProcessRfh2();
    
    boolean isSetProcessRfh2();
    
    void setProcessRfh2(boolean processRfh2);
    
    void xsetProcessRfh2(XmlBoolean processRfh2);
    
    /**
     * Removes the element, after which isSetProcessRfh2 returns false.
     */
    void unsetProcessRfh2();
    
    /**
     * Needed because an interface cannot be instantiated. Each method hands type to
     * XmlBeans.getContextTypeLoader() and casts the result to MQOutboundProperties, so the cast
     * relies on type being this interface's schema type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type with default options. No element is set, so each
         * isSet method returns false until a value is assigned.
         */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties newInstance()
        {
            // The context type loader resolves through the current thread's context class loader,
            // not the loader used for the type above.
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as newInstance(), but the given options control how the new instance is created.
         * Null behaves like the no-argument form.
         */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties newInstance( XmlOptions options )
        {
            // Same loader and type as the no-argument form; only the options passed differ.
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties parse( String xmlAsString ) throws XmlException
        {
            // Parses the whole string as a document of this type. An XmlException is thrown when
            // the text is not well-formed or its root does not match this type.
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * String parse with caller options. Null options gives the same result as the one-argument
         * form.
         */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties parse( File file ) throws XmlException, IOException
        {
            // Reads and parses the file. An IOException is thrown when the file cannot be read; an
            // XmlException when its content is not of this type.
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File parse with caller options. Read failures still surface as IOException, separate
         * from XmlException.
         */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties parse( File file, XmlOptions options ) throws XmlException, IOException
        {
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing, so network or resource errors appear
         * as IOException.
         */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties parse( URL u ) throws XmlException, IOException
        {
            // The loader opens the URL itself, and this method keeps no connection of its own.
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL parse with caller options. The same exception split applies: IOException for fetch
         * failures, XmlException for content errors.
         */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties parse( URL u, XmlOptions options ) throws XmlException, IOException
        {
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses bytes from the stream. The character encoding comes from the document itself, not
         * from the caller.
         */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties parse( InputStream is ) throws XmlException, IOException
        {
            // This method does not close the stream, so closing it stays with the caller.
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /**
         * Byte-stream parse with caller options. The options can override encoding detection or
         * turn on validation.
         */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses already-decoded characters, so any encoding declaration inside the document does
         * not change how the text is read.
         */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties parse( Reader r ) throws XmlException, IOException
        {
            // This method does not close the reader either.
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Character-stream parse with caller options. The reader supplies decoded text, so
         * encoding options do not apply.
         */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Parses from a StAX reader positioned at the content to load. Only an XmlException can
         * result, because no I/O is opened here.
         */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties parse( XMLStreamReader sr ) throws XmlException
        {
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /**
         * StAX parse with caller options. As with the one-argument form, only XmlException is
         * thrown.
         */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds an instance from an existing DOM node. The node's content must match this type.
         */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties parse( Node node ) throws XmlException
        {
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /**
         * DOM parse with caller options. The node's content must still match this type.
         */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties parse( Node node, XmlOptions options ) throws XmlException
        {
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Parses from the XmlBeans XMLInputStream API. Stream errors surface as
         * XMLStreamException, apart from schema errors.
         */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * XMLInputStream parse with caller options. Stream errors still surface as
         * XMLStreamException.
         */
        public static com.bea.wli.sb.transports.mq.MQOutboundProperties parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return (com.bea.wli.sb.transports.mq.MQOutboundProperties) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the stream so its events are checked against this type while they are read. No
         * document is built.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            // Returns the wrapper at once, so validation errors surface only later, while the
            // caller reads from it.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Validating wrapper with caller options. As with the one-argument form, events are
         * checked as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * All members are static, so the factory is never instantiated.
         */
        private Factory()
        {
        
        } // No instance of this class allowed
    }
}
