package com.bea.wli.sb.resources.custom;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML envValueType.
 *
 * This is a complex type.
 */
public interface EnvValueType extends XmlObject
{
    /**
     * Resolved once, when this interface is initialized, through this class's own loader. Every
     * Factory method and cast below relies on it being this interface's schema type. The type
     * system name and handle must match the compiled schema resources shipped with this class.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EnvValueType.class.getClassLoader(),
                                          "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("envvaluetypeeb52type");
    
    /**
     * Gets name
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) name
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets name
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) name
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets displayName
     */
    java.lang.String getDisplayName();
    
    /**
     * Gets (as xml) displayName
     */
    org.apache.xmlbeans.XmlString xgetDisplayName();
    
    /**
     * True if has displayName
     */
    boolean isSetDisplayName();
    
    /**
     * Sets displayName
     */
    void setDisplayName(java.lang.String displayName);
    
    /**
     * Sets (as xml) displayName
     */
    void xsetDisplayName(org.apache.xmlbeans.XmlString displayName);
    
    /**
     * Unsets displayName
     */
    void unsetDisplayName();
    
    /**
     * Gets localizedDisplayName
     */
    com.bea.wli.sb.resources.custom.LocalizedTextType getLocalizedDisplayName();
    
    /**
     * True if has localizedDisplayName
     */
    boolean isSetLocalizedDisplayName();
    
    /**
     * Sets localizedDisplayName
     */
    void setLocalizedDisplayName(com.bea.wli.sb.resources.custom.LocalizedTextType localizedDisplayName);
    
    /**
     * Appends and returns a new empty localizedDisplayName
     */
    com.bea.wli.sb.resources.custom.LocalizedTextType addNewLocalizedDisplayName();
    
    /**
     * Unsets localizedDisplayName
     */
    void unsetLocalizedDisplayName();
    
    /**
     * Gets description
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) description
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if has description
     */
    boolean isSetDescription();
    
    /**
     * Sets description
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) description
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets description
     */
    void unsetDescription();
    
    /**
     * Gets localizedDescription
     */
    com.bea.wli.sb.resources.custom.LocalizedTextType getLocalizedDescription();
    
    /**
     * True if has localizedDescription
     */
    boolean isSetLocalizedDescription();
    
    /**
     * Sets localizedDescription
     */
    void setLocalizedDescription(com.bea.wli.sb.resources.custom.LocalizedTextType localizedDescription);
    
    /**
     * Appends and returns a new empty localizedDescription
     */
    com.bea.wli.sb.resources.custom.LocalizedTextType addNewLocalizedDescription();
    
    /**
     * Unsets localizedDescription
     */
    void unsetLocalizedDescription();
    
    /**
     * Gets simpleValue
     */
    boolean getSimpleValue();
    
    /**
     * Gets (as xml) simpleValue
     */
    org.apache.xmlbeans.XmlBoolean xgetSimpleValue();
    
    /**
     * Sets simpleValue
     */
    void setSimpleValue(boolean simpleValue);
    
    /**
     * Sets (as xml) simpleValue
     */
    void xsetSimpleValue(org.apache.xmlbeans.XmlBoolean simpleValue);
    
    /**
     * Gets category
     */
    com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.Enum getCategory();
    
    /**
     * Gets (as xml) category
     */
    com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum xgetCategory();
    
    /**
     * Sets category
     */
    void setCategory(com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.Enum category);
    
    /**
     * Sets (as xml) category
     */
    void xsetCategory(com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum category);
    
    /**
     * Gets intData
     */
    int getIntData();
    
    /**
     * Gets (as xml) intData
     */
    org.apache.xmlbeans.XmlInt xgetIntData();
    
    /**
     * True if has intData
     */
    boolean isSetIntData();
    
    /**
     * Sets intData
     */
    void setIntData(int intData);
    
    /**
     * Sets (as xml) intData
     */
    void xsetIntData(org.apache.xmlbeans.XmlInt intData);
    
    /**
     * Unsets intData
     */
    void unsetIntData();
    
    /**
     * Gets booleanData
     */
    boolean getBooleanData();
    
    /**
     * Gets (as xml) booleanData
     */
    org.apache.xmlbeans.XmlBoolean xgetBooleanData();
    
    /**
     * True if has booleanData
     */
    boolean isSetBooleanData();
    
    /**
     * Sets booleanData
     */
    void setBooleanData(boolean booleanData);
    
    /**
     * Sets (as xml) booleanData
     */
    void xsetBooleanData(org.apache.xmlbeans.XmlBoolean booleanData);
    
    /**
     * Unsets booleanData
     */
    void unsetBooleanData();
    
    /**
     * Gets stringData
     */
    java.lang.String getStringData();
    
    /**
     * Gets (as xml) stringData
     */
    org.apache.xmlbeans.XmlString xgetStringData();
    
    /**
     * True if has stringData
     */
    boolean isSetStringData();
    
    /**
     * Sets stringData
     */
    void setStringData(java.lang.String stringData);
    
    /**
     * Sets (as xml) stringData
     */
    void xsetStringData(org.apache.xmlbeans.XmlString stringData);
    
    /**
     * Unsets stringData
     */
    void unsetStringData();
    
    /**
     * Gets customData
     */
    org.apache.xmlbeans.XmlObject getCustomData();
    
    /**
     * True if has customData
     */
    boolean isSetCustomData();
    
    /**
     * Sets customData
     */
    void setCustomData(org.apache.xmlbeans.XmlObject customData);
    
    /**
     * Appends and returns a new empty customData
     */
    org.apache.xmlbeans.XmlObject addNewCustomData();
    
    /**
     * Unsets customData
     */
    void unsetCustomData();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance through the context type loader of the current thread. That
         * loader differs from the class loader used to resolve the type above. Null options means
         * the defaults.
         */
        public static com.bea.wli.sb.resources.custom.EnvValueType newInstance() {
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.custom.EnvValueType.type, null );
        }
        
        public static com.bea.wli.sb.resources.custom.EnvValueType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.custom.EnvValueType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.resources.custom.EnvValueType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML text, not as a file path or URL. The result is cast to this
          // interface, so the loader must produce this type. XmlException reports text that cannot
          // be parsed.
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.custom.EnvValueType.type, null );
        }
        
        /**
         * The options variants mirror the forms without options. Passing null options is the same
         * as calling the form without them.
         */
        public static com.bea.wli.sb.resources.custom.EnvValueType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.custom.EnvValueType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.resources.custom.EnvValueType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file. IOException reports read failures and XmlException reports
          // content that cannot be parsed.
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.custom.EnvValueType.type, null );
        }
        
        public static com.bea.wli.sb.resources.custom.EnvValueType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.custom.EnvValueType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.resources.custom.EnvValueType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same contract as the File form, with the document fetched from the URL.
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.custom.EnvValueType.type, null );
        }
        
        public static com.bea.wli.sb.resources.custom.EnvValueType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.custom.EnvValueType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.resources.custom.EnvValueType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This form reads raw bytes. Use the Reader form when the characters are already
          // decoded.
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.custom.EnvValueType.type, null );
        }
        
        public static com.bea.wli.sb.resources.custom.EnvValueType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.custom.EnvValueType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.resources.custom.EnvValueType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The characters arrive already decoded, so an encoding named in the XML declaration
          // does not change how they are read.
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.custom.EnvValueType.type, null );
        }
        
        public static com.bea.wli.sb.resources.custom.EnvValueType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.custom.EnvValueType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.resources.custom.EnvValueType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Unlike the stream and file forms, this declares only XmlException.
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.custom.EnvValueType.type, null );
        }
        
        public static com.bea.wli.sb.resources.custom.EnvValueType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.custom.EnvValueType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.resources.custom.EnvValueType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM tree instead of raw text.
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.custom.EnvValueType.type, null );
        }
        
        public static com.bea.wli.sb.resources.custom.EnvValueType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.custom.EnvValueType.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.resources.custom.EnvValueType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XmlBeans XMLInputStream API, so read errors surface as XMLStreamException
          // rather than IOException.
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.custom.EnvValueType.type, null );
        }
        
        public static com.bea.wli.sb.resources.custom.EnvValueType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.resources.custom.EnvValueType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.custom.EnvValueType.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that checks events against this type as the caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.custom.EnvValueType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.custom.EnvValueType.type, options );
        }
        
        /**
         * The factory holds only static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
