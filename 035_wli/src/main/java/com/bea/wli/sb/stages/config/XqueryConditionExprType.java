/*
 * An XMLBeans binding for a complex schema type that holds condition expressions in three child
 * element slots: a unary expression, a comparison expression and a boolean expression. Each slot
 * has the same five accessors. get reads the child. isSet reports whether it is present. set
 * replaces it with a given value. addNew creates an empty child and returns it so it can be filled
 * in place. unset removes it. The static type field is resolved once from the same schema type
 * system as the xpath types. Every Factory method hands that type to the context type loader, so
 * the instances it creates or parses are bound to it.
 */
package com.bea.wli.sb.stages.config;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * This is a complex type.
 */
public interface XqueryConditionExprType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by handle from the same type system
     * identifier used by XpathExprType and XpathTextType. If that identifier is changed here
     * alone, this binding would split from the other two.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(XqueryConditionExprType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("xqueryconditionexprtypefa2ftype");
    
    /**
     * Gets the unary expression element
     */
    CondUnaryExprType getUnaryExpr();
    
    /**
     * True if has the unary expression element
     */
    boolean isSetUnaryExpr();
    
    /**
     * Sets the unary expression element
     */
    void setUnaryExpr(CondUnaryExprType unaryExpr);
    
    /**
     * Appends and returns a new empty unary expression element
     */
    CondUnaryExprType addNewUnaryExpr();
    
    /**
     * Unsets the unary expression element
     */
    void unsetUnaryExpr();
    
    /**
     * Gets the comparison expression element
     */
    CondCompExprType getCompExpr();
    
    /**
     * True if has the comparison expression element
     */
    boolean isSetCompExpr();
    
    /**
     * Sets the comparison expression element
     */
    void setCompExpr(CondCompExprType compExpr);
    
    /**
     * Appends and returns a new empty comparison expression element
     */
    CondCompExprType addNewCompExpr();
    
    /**
     * Unsets the comparison expression element
     */
    void unsetCompExpr();
    
    /**
     * Gets the boolean expression element
     */
    CondBoolExprType getBoolExpr();
    
    /**
     * True if has the boolean expression element
     */
    boolean isSetBoolExpr();
    
    /**
     * Sets the boolean expression element
     */
    void setBoolExpr(CondBoolExprType boolExpr);
    
    /**
     * Appends and returns a new empty boolean expression element
     */
    CondBoolExprType addNewBoolExpr();
    
    /**
     * Unsets the boolean expression element
     */
    void unsetBoolExpr();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a condition with no children, so all three isSet methods report false until a
         * slot is filled.
         */
        public static XqueryConditionExprType newInstance()
        {
          // Null options select the loader's defaults.
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().newInstance( XqueryConditionExprType.type, null );
        }
        
        public static XqueryConditionExprType newInstance( XmlOptions options )
        {
          // Same as newInstance(), but the caller's XmlOptions reach the loader.
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().newInstance( XqueryConditionExprType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static XqueryConditionExprType parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parses XML markup into this type. Text that cannot be parsed raises XmlException, and
          // whichever child elements appear in the markup become the set slots.
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().parse( xmlAsString, XqueryConditionExprType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static XqueryConditionExprType parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().parse( xmlAsString, XqueryConditionExprType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static XqueryConditionExprType parse( File file )
            throws XmlException, IOException
        {
          // Reads the XML from the file. Read failures raise IOException, and parse failures raise
          // XmlException.
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().parse( file, XqueryConditionExprType.type, null );
        }
        
        public static XqueryConditionExprType parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().parse( file, XqueryConditionExprType.type, options );
        }
        
        public static XqueryConditionExprType parse( URL u )
            throws XmlException, IOException
        {
          // Fetches and parses the XML at the URL with default options.
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().parse( u, XqueryConditionExprType.type, null );
        }
        
        public static XqueryConditionExprType parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().parse( u, XqueryConditionExprType.type, options );
        }
        
        public static XqueryConditionExprType parse( InputStream is )
            throws XmlException, IOException
        {
          // Parses from raw bytes with default options, leaving character decoding to the XML
          // parser.
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().parse( is, XqueryConditionExprType.type, null );
        }
        
        public static XqueryConditionExprType parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().parse( is, XqueryConditionExprType.type, options );
        }
        
        public static XqueryConditionExprType parse( Reader r )
            throws XmlException, IOException
        {
          // Parses from already decoded characters with default options.
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().parse( r, XqueryConditionExprType.type, null );
        }
        
        public static XqueryConditionExprType parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().parse( r, XqueryConditionExprType.type, options );
        }
        
        public static XqueryConditionExprType parse( XMLStreamReader sr )
            throws XmlException
        {
          // Parses from a StAX reader. Only XmlException is declared.
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().parse( sr, XqueryConditionExprType.type, null );
        }
        
        public static XqueryConditionExprType parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().parse( sr, XqueryConditionExprType.type, options );
        }
        
        public static XqueryConditionExprType parse( Node node )
            throws XmlException
        {
          // Builds the instance from an existing DOM node with default options.
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().parse( node, XqueryConditionExprType.type, null );
        }
        
        public static XqueryConditionExprType parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().parse( node, XqueryConditionExprType.type, options );
        }
        
        public static XqueryConditionExprType parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Parses from the XMLBeans XMLInputStream form. Stream errors surface as
          // XMLStreamException.
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().parse( xis, XqueryConditionExprType.type, null );
        }
        
        public static XqueryConditionExprType parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (XqueryConditionExprType) XmlBeans.getContextTypeLoader().parse( xis, XqueryConditionExprType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Returns a wrapped event stream whose events are checked against this complex type as
          // they are read, instead of producing a parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, XqueryConditionExprType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, XqueryConditionExprType.type, options );
        }
        
        /**
         * The private constructor means Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
