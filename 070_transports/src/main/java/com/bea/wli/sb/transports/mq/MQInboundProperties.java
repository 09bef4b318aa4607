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
 * XML bean holding the inbound configuration properties of the MQ transport.
 */
public interface MQInboundProperties extends XmlObject
{
    /**
     * Schema type shared by every instance and by all Factory methods. It is resolved through the
     * class loader that loaded this interface, so the schema must be visible to that same loader.
     * The first access stores the looked-up class in ClassLookup.cachedClass, and later accesses
     * reuse it. If the class cannot be found, ClassLookup throws NoClassDefFoundError and this
     * interface fails to initialize. Of the elements below, only PollingInterval has no isSet or
     * unset methods.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (ClassLookup.cachedClass == null
                    ? (ClassLookup.cachedClass = ClassLookup.classForName("com.bea.wli.sb.transports.mq.MQInboundProperties"))
                    : ClassLookup.cachedClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s23A92882AEE50DA21F7F04E6E2AAF3D7")
            .resolveHandle("mqinboundpropertiese26atype");
    
    /**
     * Gets the "ResponseRequired" element
     * <p/>
     * <b>Returns:</b> the value for the "ResponseRequired" element
     */
    boolean getResponseRequired();
    
    /**
     * Gets the "ResponseRequired" element
     * <p/>
     * <b>Returns:</b> the value for the "ResponseRequired" element
     */
    XmlBoolean xgetResponseRequired();
    
    /**
     * Checks whether the "ResponseRequired" element is set
     * <p/>
     * <b>Returns:</b> true if the "ResponseRequired" element is set
     */
    boolean isSetResponseRequired();
    
    /**
     * Sets the "ResponseRequired" element
     * <p/>
     * <b>Parameters:</b>
     * <b>responseRequired</b> the value for the "ResponseRequired" element
     */
    void setResponseRequired(boolean responseRequired);
    
    /**
     * Sets the "ResponseRequired" element
     * <p/>
     * <b>Parameters:</b>
     * <b>responseRequired</b> the value for the "ResponseRequired" element
     */
    void xsetResponseRequired(XmlBoolean responseRequired);
    
    /**
     * Unsets the "ResponseRequired" element
     * <p/>
     */
    void unsetResponseRequired();
    
    /**
     * Gets the "ResponsePattern" element
     * <p/>
     * <b>Returns:</b> the value for the "ResponsePattern" element
     */
    MQResponsePatternEnum.Enum getResponsePattern();
    
    /**
     * Gets the "ResponsePattern" element
     * <p/>
     * <b>Returns:</b> the value for the "ResponsePattern" element
     */
    MQResponsePatternEnum xgetResponsePattern();
    
    /**
     * Checks whether the "ResponsePattern" element is set
     * <p/>
     * <b>Returns:</b> true if the "ResponsePattern" element is set
     */
    boolean isSetResponsePattern();
    
    /**
     * Sets the "ResponsePattern" element
     * <p/>
     * <b>Parameters:</b>
     * <b>responsePattern</b> the value for the "ResponsePattern" element
     */
    void setResponsePattern(MQResponsePatternEnum.Enum responsePattern);
    
    /**
     * Sets the "ResponsePattern" element
     * <p/>
     * <b>Parameters:</b>
     * <b>responsePattern</b> the value for the "ResponsePattern" element
     */
    void xsetResponsePattern(MQResponsePatternEnum responsePattern);
    
    /**
     * Unsets the "ResponsePattern" element
     * <p/>
     */
    void unsetResponsePattern();
    
    /**
     * Gets the "ResponseURI" element
     * <p/>
     * <b>Returns:</b> the value for the "ResponseURI" element
     */
    String getResponseURI();
    
    /**
     * Gets the "ResponseURI" element
     * <p/>
     * <b>Returns:</b> the value for the "ResponseURI" element
     */
    XmlString xgetResponseURI();
    
    /**
     * Checks whether the "ResponseURI" element is set
     * <p/>
     * <b>Returns:</b> true if the "ResponseURI" element is set
     */
    boolean isSetResponseURI();
    
    /**
     * Sets the "ResponseURI" element
     * <p/>
     * <b>Parameters:</b>
     * <b>responseURI</b> the value for the "ResponseURI" element
     */
    void setResponseURI(String responseURI);
    
    /**
     * Sets the "ResponseURI" element
     * <p/>
     * <b>Parameters:</b>
     * <b>responseURI</b> the value for the "ResponseURI" element
     */
    void xsetResponseURI(XmlString responseURI);
    
    /**
     * Unsets the "ResponseURI" element
     * <p/>
     */
    void unsetResponseURI();
    
    /**
     * Gets the "ResponseMessageType" element
     * <p/>
     * <b>Returns:</b> the value for the "ResponseMessageType" element
     */
    MQMessageTypeEnum.Enum getResponseMessageType();
    
    /**
     * Gets the "ResponseMessageType" element
     * <p/>
     * <b>Returns:</b> the value for the "ResponseMessageType" element
     */
    MQMessageTypeEnum xgetResponseMessageType();
    
    /**
     * Checks whether the "ResponseMessageType" element is set
     * <p/>
     * <b>Returns:</b> true if the "ResponseMessageType" element is set
     */
    boolean isSetResponseMessageType();
    
    /**
     * Sets the "ResponseMessageType" element
     * <p/>
     * <b>Parameters:</b>
     * <b>responseMessageType</b> the value for the "ResponseMessageType" element
     */
    void setResponseMessageType(MQMessageTypeEnum.Enum responseMessageType);
    
    /**
     * Sets the "ResponseMessageType" element
     * <p/>
     * <b>Parameters:</b>
     * <b>responseMessageType</b> the value for the "ResponseMessageType" element
     */
    void xsetResponseMessageType(MQMessageTypeEnum responseMessageType);
    
    /**
     * Unsets the "ResponseMessageType" element
     * <p/>
     */
    void unsetResponseMessageType();
    
    /**
     * Gets the "ResponseTimeout" element
     * <p/>
     * <b>Returns:</b> the value for the "ResponseTimeout" element
     */
    int getResponseTimeout();
    
    /**
     * Gets the "ResponseTimeout" element
     * <p/>
     * <b>Returns:</b> the value for the "ResponseTimeout" element
     */
    XmlInt xgetResponseTimeout();
    
    /**
     * Checks whether the "ResponseTimeout" element is set
     * <p/>
     * <b>Returns:</b> true if the "ResponseTimeout" element is set
     */
    boolean isSetResponseTimeout();
    
    /**
     * Sets the "ResponseTimeout" element
     * <p/>
     * <b>Parameters:</b>
     * <b>responseTimeout</b> the value for the "ResponseTimeout" element
     */
    void setResponseTimeout(int responseTimeout);
    
    /**
     * Sets the "ResponseTimeout" element
     * <p/>
     * <b>Parameters:</b>
     * <b>responseTimeout</b> the value for the "ResponseTimeout" element
     */
    void xsetResponseTimeout(XmlInt responseTimeout);
    
    /**
     * Unsets the "ResponseTimeout" element
     * <p/>
     */
    void unsetResponseTimeout();
    
    /**
     * Gets the "TransactionTimeout" element
     * <p/>
     * <b>Returns:</b> the value for the "TransactionTimeout" element
     */
    int getTransactionTimeout();
    
    /**
     * Gets the "TransactionTimeout" element
     * <p/>
     * <b>Returns:</b> the value for the "TransactionTimeout" element
     */
    XmlInt xgetTransactionTimeout();
    
    /**
     * Checks whether the "TransactionTimeout" element is set
     * <p/>
     * <b>Returns:</b> true if the "TransactionTimeout" element is set
     */
    boolean isSetTransactionTimeout();
    
    /**
     * Sets the "TransactionTimeout" element
     * <p/>
     * <b>Parameters:</b>
     * <b>transactionTimeout</b> the value for the "TransactionTimeout" element
     */
    void setTransactionTimeout(int transactionTimeout);
    
    /**
     * Sets the "TransactionTimeout" element
     * <p/>
     * <b>Parameters:</b>
     * <b>transactionTimeout</b> the value for the "TransactionTimeout" element
     */
    void xsetTransactionTimeout(XmlInt transactionTimeout);
    
    /**
     * Unsets the "TransactionTimeout" element
     * <p/>
     */
    void unsetTransactionTimeout();
    
    /**
     * Gets the "PollingInterval" element
     * <p/>
     * <b>Returns:</b> the value for the "PollingInterval" element
     */
    int getPollingInterval();
    
    /**
     * Gets the "PollingInterval" element
     * <p/>
     * <b>Returns:</b> the value for the "PollingInterval" element
     */
    XmlInt xgetPollingInterval();
    
    /**
     * Sets the "PollingInterval" element
     * <p/>
     * <b>Parameters:</b>
     * <b>pollingInterval</b> the value for the "PollingInterval" element
     */
    void setPollingInterval(int pollingInterval);
    
    /**
     * Sets the "PollingInterval" element
     * <p/>
     * <b>Parameters:</b>
     * <b>pollingInterval</b> the value for the "PollingInterval" element
     */
    void xsetPollingInterval(XmlInt pollingInterval);
    
    /**
     * Gets the "RetryCount" element
     * <p/>
     * <b>Returns:</b> the value for the "RetryCount" element
     */
    int getRetryCount();
    
    /**
     * Gets the "RetryCount" element
     * <p/>
     * <b>Returns:</b> the value for the "RetryCount" element
     */
    XmlInt xgetRetryCount();
    
    /**
     * Checks whether the "RetryCount" element is set
     * <p/>
     * <b>Returns:</b> true if the "RetryCount" element is set
     */
    boolean isSetRetryCount();
    
    /**
     * Sets the "RetryCount" element
     * <p/>
     * <b>Parameters:</b>
     * <b>retryCount</b> the value for the "RetryCount" element
     */
    void setRetryCount(int retryCount);
    
    /**
     * Sets the "RetryCount" element
     * <p/>
     * <b>Parameters:</b>
     * <b>retryCount</b> the value for the "RetryCount" element
     */
    void xsetRetryCount(XmlInt retryCount);
    
    /**
     * Unsets the "RetryCount" element
     * <p/>
     */
    void unsetRetryCount();
    
    /**
     * Gets the "DeadLetterURI" element
     * <p/>
     * <b>Returns:</b> the value for the "DeadLetterURI" element
     */
    String getDeadLetterURI();
    
    /**
     * Gets the "DeadLetterURI" element
     * <p/>
     * <b>Returns:</b> the value for the "DeadLetterURI" element
     */
    XmlString xgetDeadLetterURI();
    
    /**
     * Checks whether the "DeadLetterURI" element is set
     * <p/>
     * <b>Returns:</b> true if the "DeadLetterURI" element is set
     */
    boolean isSetDeadLetterURI();
    
    /**
     * Sets the "DeadLetterURI" element
     * <p/>
     * <b>Parameters:</b>
     * <b>deadLetterURI</b> the value for the "DeadLetterURI" element
     */
    void setDeadLetterURI(String deadLetterURI);
    
    /**
     * Sets the "DeadLetterURI" element
     * <p/>
     * <b>Parameters:</b>
     * <b>deadLetterURI</b> the value for the "DeadLetterURI" element
     */
    void xsetDeadLetterURI(XmlString deadLetterURI);
    
    /**
     * Unsets the "DeadLetterURI" element
     * <p/>
     */
    void unsetDeadLetterURI();
    
    /**
     * Gets the "EndpointURIGETOptions" element
     * <p/>
     * <b>Returns:</b> the value for the "EndpointURIGETOptions" element
     */
    String getEndpointURIGETOptions();
    
    /**
     * Gets the "EndpointURIGETOptions" element
     * <p/>
     * <b>Returns:</b> the value for the "EndpointURIGETOptions" element
     */
    XmlString xgetEndpointURIGETOptions();
    
    /**
     * Checks whether the "EndpointURIGETOptions" element is set
     * <p/>
     * <b>Returns:</b> true if the "EndpointURIGETOptions" element is set
     */
    boolean isSetEndpointURIGETOptions();
    
    /**
     * Sets the "EndpointURIGETOptions" element
     * <p/>
     * <b>Parameters:</b>
     * <b>endpointURIGETOptions</b> the value for the "EndpointURIGETOptions" element
     */
    void setEndpointURIGETOptions(String endpointURIGETOptions);
    
    /**
     * Sets the "EndpointURIGETOptions" element
     * <p/>
     * <b>Parameters:</b>
     * <b>endpointURIGETOptions</b> the value for the "EndpointURIGETOptions" element
     */
    void xsetEndpointURIGETOptions(XmlString endpointURIGETOptions);
    
    /**
     * Unsets the "EndpointURIGETOptions" element
     * <p/>
     */
    void unsetEndpointURIGETOptions();
    
    /**
     * Gets the "ProcessRfh2" element
     * <p/>
     * <b>Returns:</b> the value for the "ProcessRfh2" element
     */
    boolean getProcessRfh2();
    
    /**
     * Gets the "ProcessRfh2" element
     * <p/>
     * <b>Returns:</b> the value for the "ProcessRfh2" element
     */
    XmlBoolean xgetProcessRfh2();
    
    /**
     * Checks whether the "ProcessRfh2" element is set
     * <p/>
     * <b>Returns:</b> true if the "ProcessRfh2" element is set
     */
    boolean isSetProcessRfh2();
    
    /**
     * Sets the "ProcessRfh2" element
     * <p/>
     * <b>Parameters:</b>
     * <b>processRfh2</b> the value for the "ProcessRfh2" element
     */
    void setProcessRfh2(boolean processRfh2);
    
    /**
     * Sets the "ProcessRfh2" element
     * <p/>
     * <b>Parameters:</b>
     * <b>processRfh2</b> the value for the "ProcessRfh2" element
     */
    void xsetProcessRfh2(XmlBoolean processRfh2);
    
    /**
     * Unsets the "ProcessRfh2" element
     * <p/>
     */
    void unsetProcessRfh2();
    
    /**
     * Gets the "OverrideReplyToHeader" element
     * <p/>
     * <b>Returns:</b> the value for the "OverrideReplyToHeader" element
     */
    boolean getOverrideReplyToHeader();
    
    /**
     * Gets the "OverrideReplyToHeader" element
     * <p/>
     * <b>Returns:</b> the value for the "OverrideReplyToHeader" element
     */
    XmlBoolean xgetOverrideReplyToHeader();
    
    /**
     * Checks whether the "OverrideReplyToHeader" element is set
     * <p/>
     * <b>Returns:</b> true if the "OverrideReplyToHeader" element is set
     */
    boolean isSetOverrideReplyToHeader();
    
    /**
     * Sets the "OverrideReplyToHeader" element
     * <p/>
     * <b>Parameters:</b>
     * <b>overrideReplyToHeader</b> the value for the "OverrideReplyToHeader" element
     */
    void setOverrideReplyToHeader(boolean overrideReplyToHeader);
    
    /**
     * Sets the "OverrideReplyToHeader" element
     * <p/>
     * <b>Parameters:</b>
     * <b>overrideReplyToHeader</b> the value for the "OverrideReplyToHeader" element
     */
    void xsetOverrideReplyToHeader(XmlBoolean overrideReplyToHeader);
    
    /**
     * Unsets the "OverrideReplyToHeader" element
     * <p/>
     */
    void unsetOverrideReplyToHeader();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type with default options. No element is set, so each
         * isSet method returns false until a value is assigned.
         */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties newInstance()
        {
            // The context type loader resolves through the current thread's context class loader,
            // not the loader used for the type above.
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as newInstance(), but the given options control how the new instance is created.
         * Null behaves like the no-argument form.
         */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties newInstance( XmlOptions options )
        {
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties parse( String xmlAsString ) throws XmlException
        {
            // Parses the whole string as a document of this type. An XmlException is thrown when
            // the text is not well-formed or its root does not match this type.
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * String parse with caller options. Null options gives the same result as the one-argument
         * form.
         */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties parse( File file ) throws XmlException, IOException
        {
            // Reads and parses the file. An IOException is thrown when the file cannot be read; an
            // XmlException when its content is not of this type.
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File parse with caller options. Read failures still surface as IOException, separate
         * from XmlException.
         */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties parse( File file, XmlOptions options ) throws XmlException, IOException
        {
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing, so network or resource errors appear
         * as IOException.
         */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties parse( URL u ) throws XmlException, IOException
        {
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL parse with caller options. The same exception split applies: IOException for fetch
         * failures, XmlException for content errors.
         */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties parse( URL u, XmlOptions options ) throws XmlException, IOException
        {
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses bytes from the stream. The character encoding comes from the document itself, not
         * from the caller.
         */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties parse( InputStream is ) throws XmlException, IOException
        {
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /**
         * Byte-stream parse with caller options. The options can override encoding detection or
         * turn on validation.
         */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses already-decoded characters, so any encoding declaration inside the document does
         * not change how the text is read.
         */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties parse( Reader r ) throws XmlException, IOException
        {
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Character-stream parse with caller options. The reader supplies decoded text, so
         * encoding options do not apply.
         */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Parses from a StAX reader positioned at the content to load. Only an XmlException can
         * result, because no I/O is opened here.
         */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties parse( XMLStreamReader sr ) throws XmlException
        {
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /**
         * StAX parse with caller options. As with the one-argument form, only XmlException is
         * thrown.
         */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds an instance from an existing DOM node. The node's content must match this type.
         */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties parse( Node node ) throws XmlException
        {
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /**
         * DOM parse with caller options. The node's content must still match this type.
         */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties parse( Node node, XmlOptions options ) throws XmlException
        {
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Parses from the XmlBeans XMLInputStream API. Stream errors surface as
         * XMLStreamException, apart from schema errors.
         */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * XMLInputStream parse with caller options. Stream errors still surface as
         * XMLStreamException.
         */
        public static com.bea.wli.sb.transports.mq.MQInboundProperties parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return (com.bea.wli.sb.transports.mq.MQInboundProperties) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the stream so its events are checked against this type while they are read. No
         * document is built.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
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
