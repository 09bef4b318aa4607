package com.bea.wli.sb.stages.transform.config;

import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.config.DataExprType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one routingOptions element.
 *
 * This is a complex type.
 */
public interface RoutingOptionsDocument extends XmlObject
{
    /**
     * Schema type of the whole routingOptions document, found by handle in the type system that
     * this interface's class loader can see. Every factory method below passes this value to the
     * loader, so creating and parsing both rely on this lookup.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(RoutingOptionsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("routingoptions089fdoctype");
    
    /**
     * Gets the "routingOptions" element
     */
    RoutingOptionsDocument.RoutingOptions getRoutingOptions();
    
    /**
     * Sets the "routingOptions" element
     */
    void setRoutingOptions(RoutingOptionsDocument.RoutingOptions routingOptions);
    
    /**
     * Appends and returns a new empty "routingOptions" element
     */
    RoutingOptionsDocument.RoutingOptions addNewRoutingOptions();
    
    /**
     * An XML routingOptions element.
     *
     * This is a complex type.
     */
    public interface RoutingOptions extends BaseActionType
    {
        /**
         * Type of the inner routingOptions element, a BaseActionType subtype. uriExpr, mode,
         * quality of service, retry interval, retry count and priority each have an isSet/unset
         * pair, so any of them may be absent; check isSet before relying on what a getter returns.
         * Retry interval and retry count are held as strings, so nothing here checks that they are
         * numbers or within a range. Callers that convert them must handle text that does not
         * parse.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(RoutingOptions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("routingoptions9022elemtype");
        
        /**
         * Gets the "uriExpr" element
         */
        DataExprType getUriExpr();
        
        /**
         * True if has "uriExpr" element
         */
        boolean isSetUriExpr();
        
        /**
         * Sets the "uriExpr" element
         */
        void setUriExpr(DataExprType uriExpr);
        
        /**
         * Appends and returns a new empty "uriExpr" element
         */
        DataExprType addNewUriExpr();
        
        /**
         * Unsets the "uriExpr" element
         */
        void unsetUriExpr();
        
        /**
         * Gets the mode
         */
        ModeType.Enum getMode();
        
        /**
         * Gets (as xml) the mode
         */
        ModeType xgetMode();
        
        /**
         * True if the mode is set
         */
        boolean isSetMode();
        
        /**
         * Sets the mode
         */
        void setMode(ModeType.Enum mode);
        
        /**
         * Sets (as xml) the mode
         */
        void xsetMode(ModeType mode);
        
        /**
         * Unsets the mode
         */
        void unsetMode();
        
        /**
         * Gets the quality of service
         */
        QoSType.Enum getQualityOfService();
        
        /**
         * Gets (as xml) the quality of service
         */
        QoSType xgetQualityOfService();
        
        /**
         * True if the quality of service is set
         */
        boolean isSetQualityOfService();
        
        /**
         * Sets the quality of service
         */
        void setQualityOfService(QoSType.Enum qualityOfService);
        
        /**
         * Sets (as xml) the quality of service
         */
        void xsetQualityOfService(QoSType qualityOfService);
        
        /**
         * Unsets the quality of service
         */
        void unsetQualityOfService();
        
        /**
         * Gets the retry interval
         */
        String getRetryInterval();
        
        /**
         * Gets (as xml) the retry interval
         */
        XmlString xgetRetryInterval();
        
        /**
         * True if the retry interval is set
         */
        boolean isSetRetryInterval();
        
        /**
         * Sets the retry interval
         */
        void setRetryInterval(String retryInterval);
        
        /**
         * Sets (as xml) the retry interval
         */
        void xsetRetryInterval(XmlString retryInterval);
        
        /**
         * Unsets the retry interval
         */
        void unsetRetryInterval();
        
        /**
         * Gets the retry count
         */
        String getRetryCount();
        
        /**
         * Gets (as xml) the retry count
         */
        XmlString xgetRetryCount();
        
        /**
         * True if the retry count is set
         */
        boolean isSetRetryCount();
        
        /**
         * Sets the retry count
         */
        void setRetryCount(String retryCount);
        
        /**
         * Sets (as xml) the retry count
         */
        void xsetRetryCount(XmlString retryCount);
        
        /**
         * Unsets the retry count
         */
        void unsetRetryCount();
        
        /**
         * Gets the "priority" element
         */
        DataExprType getPriority();
        
        /**
         * True if has "priority" element
         */
        boolean isSetPriority();
        
        /**
         * Sets the "priority" element
         */
        void setPriority(DataExprType priority);
        
        /**
         * Appends and returns a new empty "priority" element
         */
        DataExprType addNewPriority();
        
        /**
         * Unsets the "priority" element
         */
        void unsetPriority();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty routingOptions element that is not part of any existing document.
             * Use the document factory when a document root is needed.
             */
            public static RoutingOptionsDocument.RoutingOptions newInstance() {
              // Null options mean the loader's default creation behaviour.
              return (RoutingOptionsDocument.RoutingOptions) XmlBeans.getContextTypeLoader().newInstance( RoutingOptionsDocument.RoutingOptions.type, null );
            }
            
            public static RoutingOptionsDocument.RoutingOptions newInstance( XmlOptions options ) {
              return (RoutingOptionsDocument.RoutingOptions) XmlBeans.getContextTypeLoader().newInstance( RoutingOptionsDocument.RoutingOptions.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document. Its routingOptions element is absent until
         * addNewRoutingOptions or setRoutingOptions is called.
         */
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument newInstance() {
          // The context type loader follows the calling thread's context class loader, so the
          // result depends on which loader is current on that thread. If that loader resolves the
          // schema through a different class loader, this cast can fail.
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument newInstance( XmlOptions options ) {
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument parse( String xmlAsString ) throws XmlException {
          // Throws XmlException when the text is not well-formed XML or its root element does not
          // match this document type. Parsing does not check the content against the schema, so
          // call validate() on the result when those rules matter.
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, null );
        }
        
        /**
         * Same as parse(String), with the options handed to the loader. Null gives the default
         * behaviour.
         */
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument parse( File file ) throws XmlException, IOException {
          // IOException reports failures reading the file. XmlException reports content that is
          // not XML of this type.
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, options );
        }
        
        /**
         * The URL is opened and read here, so IOException covers both connection and read
         * failures.
         */
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument parse( URL u ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, options );
        }
        
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument parse( InputStream is ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, options );
        }
        
        /**
         * A Reader already supplies characters, so any encoding declared in the XML is not used to
         * decode this input.
         */
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument parse( Reader r ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, options );
        }
        
        /**
         * StAX input: only XmlException is declared, so no IOException reaches the caller from
         * this form.
         */
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument parse( XMLStreamReader sr ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, options );
        }
        
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument parse( Node node ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, options );
        }
        
        /**
         * XMLInputStream and XMLStreamException here are the XMLBeans stream types, not
         * javax.xml.stream, even though the StAX reader form above shares the same idea.
         */
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, options );
        }
        
        /**
         * Wraps the stream so that its events are checked against this document type as they are
         * read, instead of building an object. Errors appear while the returned stream is
         * consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
