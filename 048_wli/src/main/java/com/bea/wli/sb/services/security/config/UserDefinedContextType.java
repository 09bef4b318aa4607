/*
 * Defines a typed XML view of an ordered list of properties, each pairing a string name with an
 * XPath selector for its value. The nested Factory builds instances from text, files, URLs,
 * streams, readers, StAX readers, DOM nodes or XmlBeans input streams by passing the input and the
 * resolved type field to the thread's context type loader and casting the result. The array
 * accessors read, replace, insert and remove Property children by zero-based index in document
 * order. Each Property is itself a typed view with its own type field and a smaller Factory that
 * only creates empty instances.
 */
package com.bea.wli.sb.services.security.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * All state lives in the underlying XML tree, so the index-based methods below always see the
 * current children, including any added through another reference to the same node.
 */
public interface UserDefinedContextType extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with no Property children, so sizeOfPropertyArray returns 0 until
         * properties are added.
         */
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType newInstance()
        {
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.security.config.UserDefinedContextType.type, null );
        }
        
        /**
         * Options go to the loader unchanged; null gives the same result as the no-argument
         * overload.
         */
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType newInstance( XmlOptions options )
        {
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.security.config.UserDefinedContextType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string as XML and types the result with this interface's schema type;
          // malformed text raises XmlException.
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          // Load options apply before typing; null behaves like the one-argument overload.
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads and parses the file; read failures raise IOException and bad XML raises
          // XmlException.
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetches the document from the URL first, so network failures appear as IOException.
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses bytes from a stream the caller already opened, leaving character decoding to
          // the parser.
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Takes already-decoded characters, so no byte decoding happens here.
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, options );
        }
        
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
        {
          // Builds the instance from a StAX reader's events and declares no IOException.
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, options );
        }
        
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
        {
          // Builds the instance from an existing DOM node rather than serialized text.
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, options );
        }
        
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Uses the XmlBeans XMLInputStream, so XMLStreamException is declared as well.
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.UserDefinedContextType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.sb.services.security.config.UserDefinedContextType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a validating stream over xis instead of an instance; events are checked
          // against this type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.security.config.UserDefinedContextType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Returns the Property children present at the time of the call, in document order; the
     * elements are live views, so editing one edits the tree.
     */
    public com.bea.wli.sb.services.security.config.UserDefinedContextType.Property[] getPropertyArray();
    
    /**
     * Returns the child at zero-based index i; valid indexes run from 0 to sizeOfPropertyArray()
     * minus 1.
     */
    public com.bea.wli.sb.services.security.config.UserDefinedContextType.Property getPropertyArray( int i );
    
    /**
     * Counts the Property children currently in the tree; use it to bound loops over
     * getPropertyArray(int).
     */
    public int sizeOfPropertyArray();
    
    /**
     * Replaces all Property children with the contents of the array, so an empty array leaves the
     * list with no properties.
     */
    public void setPropertyArray( com.bea.wli.sb.services.security.config.UserDefinedContextType.Property[] propertyArray );
    
    /**
     * Overwrites the child already at index i; it neither inserts nor appends, so i must name an
     * existing property.
     */
    public void setPropertyArray( int i, com.bea.wli.sb.services.security.config.UserDefinedContextType.Property property );
    
    /**
     * Inserts a new empty Property before the child now at index i and returns it; with children
     * [a, b], insertNewProperty(1) gives [a, new, b], and b moves from index 1 to 2.
     */
    public com.bea.wli.sb.services.security.config.UserDefinedContextType.Property insertNewProperty( int i );
    
    /**
     * Appends a new empty Property after the last child and returns it; on an empty list it
     * becomes index 0.
     */
    public com.bea.wli.sb.services.security.config.UserDefinedContextType.Property addNewProperty();
    
    /**
     * Removes the child at index i and shifts later children down by one; from [a, new, b],
     * removeProperty(0) leaves [new, b].
     */
    public void removeProperty( int i );
    
    /**
     * Resolved during interface initialization through this interface's class loader; every
     * Factory method hands this same object to the context type loader, and an exception here
     * fails initialization with ExceptionInInitializerError.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(UserDefinedContextType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s1C8AAC67D8801CF7DFD469EB12B7A9F1").resolveHandle("userdefinedcontexttype9c0atype");
    
    /**
     * One named entry of the list; instances are reached through the array accessors or created
     * empty by its own Factory, and each carries a name and a value selector.
     */
    public interface Property extends XmlObject
    {
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static com.bea.wli.sb.services.security.config.UserDefinedContextType.Property newInstance()
            {
              // Creates a detached empty Property; it joins a list only when passed to
              // setPropertyArray, while insertNewProperty and addNewProperty create children
              // already attached.
              return (com.bea.wli.sb.services.security.config.UserDefinedContextType.Property) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.security.config.UserDefinedContextType.Property.type, null );
            }
            
            public static com.bea.wli.sb.services.security.config.UserDefinedContextType.Property newInstance( XmlOptions options )
            {
              // Options go to the loader unchanged; null matches the no-argument form.
              return (com.bea.wli.sb.services.security.config.UserDefinedContextType.Property) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.security.config.UserDefinedContextType.Property.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * Returns the selector whose XPath and variable locate this property's value, as a live
         * view of the child.
         */
        public com.bea.wli.sb.services.security.config.XPathSelectorType getValueSelector();
        
        /**
         * Sets the value selector child, creating it when it is not present.
         */
        public void setValueSelector( com.bea.wli.sb.services.security.config.XPathSelectorType valueSelector );
        
        /**
         * Appends a new empty value selector and returns it for filling in place with setXpath and
         * setVariable.
         */
        public com.bea.wli.sb.services.security.config.XPathSelectorType addNewValueSelector();
        
        /**
         * Returns the name as a plain Java string; xgetName gives the same value as a schema-typed
         * XmlString.
         */
        public java.lang.String getName();
        
        public org.apache.xmlbeans.XmlString xgetName();
        
        /**
         * Sets the name from a plain string; xsetName takes an XmlString instead, for callers that
         * already hold a typed value.
         */
        public void setName( java.lang.String name );
        
        public void xsetName( org.apache.xmlbeans.XmlString name );
        
        /**
         * Resolves this nested type's own handle in the same type system through the Property
         * interface's class loader, separate from the outer type field.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Property.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s1C8AAC67D8801CF7DFD469EB12B7A9F1").resolveHandle("property40fbelemtype");
    }
}
