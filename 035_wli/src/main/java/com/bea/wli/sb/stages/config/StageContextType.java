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
 * An XML schema type.
 * Java type: com.bea.wli.sb.stages.config.StageContextType
 */
public interface StageContextType extends XmlObject
{
    /**
     * The schema type of this interface.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(StageContextType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("stagecontexttypee032type");
    
    /**
     * Gets array of all user namespace declarations
     */
    com.bea.wli.sb.stages.config.NsDeclType[] getUserNsDeclArray();
    
    /**
     * Gets ith user namespace declaration
     */
    com.bea.wli.sb.stages.config.NsDeclType getUserNsDeclArray(int i);
    
    /**
     * Returns number of user namespace declarations
     */
    int sizeOfUserNsDeclArray();
    
    /**
     * Sets array of all user namespace declarations
     */
    void setUserNsDeclArray(com.bea.wli.sb.stages.config.NsDeclType[] userNsDeclArray);
    
    /**
     * Sets ith user namespace declaration
     */
    void setUserNsDeclArray(int i, com.bea.wli.sb.stages.config.NsDeclType userNsDecl);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith user namespace declaration
     */
    com.bea.wli.sb.stages.config.NsDeclType insertNewUserNsDecl(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last user namespace declaration
     */
    com.bea.wli.sb.stages.config.NsDeclType addNewUserNsDecl();
    
    /**
     * Removes the ith user namespace declaration
     */
    void removeUserNsDecl(int i);
    
    /**
     * Gets array of all variable namespace declarations
     */
    com.bea.wli.sb.stages.config.NsDeclType[] getVarNsDeclArray();
    
    /**
     * Gets ith variable namespace declaration
     */
    com.bea.wli.sb.stages.config.NsDeclType getVarNsDeclArray(int i);
    
    /**
     * Returns number of variable namespace declarations
     */
    int sizeOfVarNsDeclArray();
    
    /**
     * Sets array of all variable namespace declarations
     */
    void setVarNsDeclArray(com.bea.wli.sb.stages.config.NsDeclType[] varNsDeclArray);
    
    /**
     * Sets ith variable namespace declaration
     */
    void setVarNsDeclArray(int i, com.bea.wli.sb.stages.config.NsDeclType varNsDecl);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith variable namespace declaration
     */
    com.bea.wli.sb.stages.config.NsDeclType insertNewVarNsDecl(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last variable namespace declaration
     */
    com.bea.wli.sb.stages.config.NsDeclType addNewVarNsDecl();
    
    /**
     * Removes the ith variable namespace declaration
     */
    void removeVarNsDecl(int i);
    
    /**
     * Gets array of all variables
     */
    com.bea.wli.sb.typesystem.config.VariableDocument.Variable[] getVariableArray();
    
    /**
     * Gets ith variable
     */
    com.bea.wli.sb.typesystem.config.VariableDocument.Variable getVariableArray(int i);
    
    /**
     * Returns number of variables
     */
    int sizeOfVariableArray();
    
    /**
     * Sets array of all variables
     */
    void setVariableArray(com.bea.wli.sb.typesystem.config.VariableDocument.Variable[] variableArray);
    
    /**
     * Sets ith variable
     */
    void setVariableArray(int i, com.bea.wli.sb.typesystem.config.VariableDocument.Variable variable);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith variable
     */
    com.bea.wli.sb.typesystem.config.VariableDocument.Variable insertNewVariable(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last variable
     */
    com.bea.wli.sb.typesystem.config.VariableDocument.Variable addNewVariable();
    
    /**
     * Removes the ith variable
     */
    void removeVariable(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates a StageContextType whose three lists (user namespace declarations, variable
         * namespace declarations and variables) all start at size 0. They change only through the
         * set, insert, add and remove methods. The schema type is found through the thread's
         * context class loader, while the type field is resolved through this interface's own
         * class loader. These can differ when the thread's context loader did not load this
         * interface.
         */
        public static com.bea.wli.sb.stages.config.StageContextType newInstance() {
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.StageContextType.type, null );
        }
        
        /**
         * These options apply to creating this one instance only; null, as in the form above,
         * means library defaults.
         */
        public static com.bea.wli.sb.stages.config.StageContextType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.StageContextType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.config.StageContextType parse(java.lang.String xmlAsString) throws XmlException {
          // Parsed lists keep document order, so index i in getUserNsDeclArray(i),
          // getVarNsDeclArray(i) and getVariableArray(i) follows the order of the elements in the
          // XML. Parsing does not validate the content against the schema, so call validate() on
          // the result before relying on it. Text that is not well-formed XML raises XmlException.
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.StageContextType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StageContextType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.StageContextType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.config.StageContextType parse(File file) throws XmlException, IOException {
          // IOException reports a file that cannot be read; XmlException reports content that is
          // not well-formed XML.
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.StageContextType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StageContextType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.StageContextType.type, options );
        }
        
        /**
         * Reading a URL can block on the network and fail with IOException.
         */
        public static com.bea.wli.sb.stages.config.StageContextType parse(URL u) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.StageContextType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StageContextType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.StageContextType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StageContextType parse(InputStream is) throws XmlException, IOException {
          // With a byte stream the parser takes the encoding from the XML declaration. A Reader
          // skips that step because its characters are already decoded.
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.StageContextType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StageContextType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.StageContextType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StageContextType parse(Reader r) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.StageContextType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StageContextType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.StageContextType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StageContextType parse(XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.StageContextType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StageContextType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.StageContextType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StageContextType parse(Node node) throws XmlException {
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.StageContextType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StageContextType parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.StageContextType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StageContextType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // The XMLInputStream forms can also fail with XMLStreamException raised by the stream
          // itself, besides XmlException for bad content.
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.StageContextType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StageContextType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.config.StageContextType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.StageContextType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Checks events against StageContextType as they are read, so schema errors surface
          // during streaming, which parse never does.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.StageContextType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.StageContextType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
