package com.bea.wli.config.xmltypes;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML EnvValueQueryType.
 *
 * This is a complex type.
 */
public interface EnvValueQueryType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, through this interface's own class loader.
     * Every Factory method passes this type so that results are typed as EnvValueQueryType.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EnvValueQueryType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("envvaluequerytypea9f8type");
    
    /**
     * Gets array of all "resourceTypes" elements
     */
    java.lang.String[] getResourceTypesArray();
    
    /**
     * Gets ith "resourceTypes" element
     */
    java.lang.String getResourceTypesArray(int i);
    
    /**
     * Gets (as xml) array of all "resourceTypes" elements
     */
    NonEmptyString[] xgetResourceTypesArray();
    
    /**
     * Gets (as xml) ith "resourceTypes" element
     */
    NonEmptyString xgetResourceTypesArray(int i);
    
    /**
     * Returns number of "resourceTypes" element
     */
    int sizeOfResourceTypesArray();
    
    /**
     * Sets array of all "resourceTypes" element
     */
    void setResourceTypesArray(java.lang.String[] resourceTypesArray);
    
    /**
     * Sets ith "resourceTypes" element
     */
    void setResourceTypesArray(int i, java.lang.String resourceTypes);
    
    /**
     * Sets (as xml) array of all "resourceTypes" element
     */
    void xsetResourceTypesArray(NonEmptyString[]resourceTypesArray);
    
    /**
     * Sets (as xml) ith "resourceTypes" element
     */
    void xsetResourceTypesArray(int i, NonEmptyString resourceTypes);
    
    /**
     * Inserts the value as the ith "resourceTypes" element
     */
    void insertResourceTypes(int i, java.lang.String resourceTypes);
    
    /**
     * Appends the value as the last "resourceTypes" element
     */
    void addResourceTypes(java.lang.String resourceTypes);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "resourceTypes" element
     */
    NonEmptyString insertNewResourceTypes(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "resourceTypes" element
     */
    NonEmptyString addNewResourceTypes();
    
    /**
     * Removes the ith "resourceTypes" element
     */
    void removeResourceTypes(int i);
    
    /**
     * Gets array of all "envValueTypes" elements
     */
    java.lang.String[] getEnvValueTypesArray();
    
    /**
     * Gets ith "envValueTypes" element
     */
    java.lang.String getEnvValueTypesArray(int i);
    
    /**
     * Gets (as xml) array of all "envValueTypes" elements
     */
    NonEmptyString[] xgetEnvValueTypesArray();
    
    /**
     * Gets (as xml) ith "envValueTypes" element
     */
    NonEmptyString xgetEnvValueTypesArray(int i);
    
    /**
     * Returns number of "envValueTypes" element
     */
    int sizeOfEnvValueTypesArray();
    
    /**
     * Sets array of all "envValueTypes" element
     */
    void setEnvValueTypesArray(java.lang.String[] envValueTypesArray);
    
    /**
     * Sets ith "envValueTypes" element
     */
    void setEnvValueTypesArray(int i, java.lang.String envValueTypes);
    
    /**
     * Sets (as xml) array of all "envValueTypes" element
     */
    void xsetEnvValueTypesArray(NonEmptyString[]envValueTypesArray);
    
    /**
     * Sets (as xml) ith "envValueTypes" element
     */
    void xsetEnvValueTypesArray(int i, NonEmptyString envValueTypes);
    
    /**
     * Inserts the value as the ith "envValueTypes" element
     */
    void insertEnvValueTypes(int i, java.lang.String envValueTypes);
    
    /**
     * Appends the value as the last "envValueTypes" element
     */
    void addEnvValueTypes(java.lang.String envValueTypes);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "envValueTypes" element
     */
    NonEmptyString insertNewEnvValueTypes(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "envValueTypes" element
     */
    NonEmptyString addNewEnvValueTypes();
    
    /**
     * Removes the ith "envValueTypes" element
     */
    void removeEnvValueTypes(int i);
    
    /**
     * Gets array of all "refsToSearch" elements
     */
    RefType[] getRefsToSearchArray();
    
    /**
     * Gets ith "refsToSearch" element
     */
    RefType getRefsToSearchArray(int i);
    
    /**
     * Returns number of "refsToSearch" element
     */
    int sizeOfRefsToSearchArray();
    
    /**
     * Sets array of all "refsToSearch" element
     */
    void setRefsToSearchArray(RefType[] refsToSearchArray);
    
    /**
     * Sets ith "refsToSearch" element
     */
    void setRefsToSearchArray(int i, RefType refsToSearch);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "refsToSearch" element
     */
    RefType insertNewRefsToSearch(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "refsToSearch" element
     */
    RefType addNewRefsToSearch();
    
    /**
     * Removes the ith "refsToSearch" element
     */
    void removeRefsToSearch(int i);
    
    /**
     * Gets the "includeOnlyModifiedResources" element
     */
    boolean getIncludeOnlyModifiedResources();
    
    /**
     * Gets (as xml) the "includeOnlyModifiedResources" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIncludeOnlyModifiedResources();
    
    /**
     * Sets the "includeOnlyModifiedResources" element
     */
    void setIncludeOnlyModifiedResources(boolean includeOnlyModifiedResources);
    
    /**
     * Sets (as xml) the "includeOnlyModifiedResources" element
     */
    void xsetIncludeOnlyModifiedResources(org.apache.xmlbeans.XmlBoolean includeOnlyModifiedResources);
    
    /**
     * Gets the "searchString" element
     */
    java.lang.String getSearchString();
    
    /**
     * Gets (as xml) the "searchString" element
     */
    org.apache.xmlbeans.XmlString xgetSearchString();
    
    /**
     * Sets the "searchString" element
     */
    void setSearchString(java.lang.String searchString);
    
    /**
     * Sets (as xml) the "searchString" element
     */
    void xsetSearchString(org.apache.xmlbeans.XmlString searchString);
    
    /**
     * Gets the "isCompleteMatch" element
     */
    boolean getIsCompleteMatch();
    
    /**
     * Gets (as xml) the "isCompleteMatch" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsCompleteMatch();
    
    /**
     * Sets the "isCompleteMatch" element
     */
    void setIsCompleteMatch(boolean isCompleteMatch);
    
    /**
     * Sets (as xml) the "isCompleteMatch" element
     */
    void xsetIsCompleteMatch(org.apache.xmlbeans.XmlBoolean isCompleteMatch);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.bea.wli.config.xmltypes.EnvValueQueryType newInstance() {
          // The loader comes from the current thread's context class loader, not the loader used
          // for the type above. Null options means defaults.
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.EnvValueQueryType newInstance(XmlOptions options) {
          // Same as newInstance() but with options supplied by the caller. Options may be null.
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException 
        {
          // Parsing does not run full schema validation, so call validate() on the result when the
          // content must match the schema. The cast assumes the loader returns an instance of the
          // requested type.
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.lang.String xmlAsString, XmlOptions options)
            throws org.apache.xmlbeans.XmlException 
        {
          // The options apply only to this parse.
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
        }
        

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Read failures surface as IOException and malformed XML as XmlException.
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.io.File file, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The URL is opened and read here, and failures while reading it surface as IOException.
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.net.URL u, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Bytes are decoded by the parser using the encoding the XML document declares.
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.io.InputStream is, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Characters arrive already decoded, so an encoding named in the XML declaration plays
          // no part in decoding.
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(java.io.Reader r, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
        }
        
        /** @param sr the XMLStreamReader to use as the source of events for the parse */
        public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException 
        {
          // Events are consumed from the given reader, so the parse advances it.
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws org.apache.xmlbeans.XmlException 
        {
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
        }
        
        /** @param node the Node to use as the source of events for the parse */
        public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException 
        {
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(org.w3c.dom.Node node, XmlOptions options)
            throws org.apache.xmlbeans.XmlException 
        {
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
        }
        
        public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the older org.apache.xmlbeans.xml.stream API rather than javax.xml.stream, hence
          // that API's XMLStreamException.
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.EnvValueQueryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.config.xmltypes.EnvValueQueryType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its events are checked against this type as they are read. No
          // instance is built here.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.xmltypes.EnvValueQueryType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.xmltypes.EnvValueQueryType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder for static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
