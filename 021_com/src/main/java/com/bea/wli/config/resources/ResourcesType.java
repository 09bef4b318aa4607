package com.bea.wli.config.resources;

import com.bea.wli.config.xmltypes.LocationRefType;
import com.bea.wli.config.xmltypes.ResourceRefType;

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
 * An XML resources type.
 *
 * This is a complex type.
 */
public interface ResourcesType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised. The type system is found through the class
     * loader that loaded ResourcesType, so the schema resources must be visible to that loader. A
     * missing class surfaces as NoClassDefFoundError from ClassLiterals.loadClass.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader((ClassLiterals.resourcesTypeClass == null ? (ClassLiterals.resourcesTypeClass = ClassLiterals.loadClass("com.bea.wli.config.resources.ResourcesType")) : ClassLiterals.resourcesTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s139C64D57EA57D5C2335C517BC86122C").resolveHandle("resourcestype6730type");
    
    /**
     * Gets the "root" element
     * @return "root" element
     */
    public LocationRefType getRoot();
    
    /**
     * Sets the "root" element
     * @param root "root" element
     */
    public void setRoot(final LocationRefType root);
    
    /**
     * Adds new element and returns "root" element
     * @return the new "root" element
     */
    public LocationRefType addNewRoot();
    
    
    /** 
     * Gets the "children" element
     *
     * @return the value of the current member or null if the value is not set
     */
    public ResourcesType.Children getChildren();
    
    /** 
     * Checks if the member "children" is set
     *
     * @see #getChildren
     * @see #setChildren
     * @see #addNewChildren
     * @see #unsetChildren
     *
     * @return <code>true</code> if the current value of "children" is not null, <code>false</code> otherwise
     */
    public boolean isSetChildren();
    
    /** 
     * Sets the "children" element
     *
     * @param children the new current value
     */
    public void setChildren(final ResourcesType.Children children);
    
    /** 
     * Adds and returns the member "children"
     *
     * @return the new empty member
     */
    public ResourcesType.Children addNewChildren();
    
    /** 
     * Unset the "children" element
     *
     * @see #isSetChildren
     * @see #getChildren
     * @see #setChildren
     * @see #addNewChildren
     */
    public void unsetChildren();
    
    /**
     * An XML children element type.
     *
     * This is a complex type.
     */
    static interface Children extends XmlObject
    {
        /**
         * This uses the same type system name as ResourcesType.type but is keyed on the nested
         * Children class. Both types therefore have to resolve from one type system.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader((ClassLiterals.childrenClass == null ? (ClassLiterals.childrenClass = ClassLiterals.loadClass("com.bea.wli.config.resources.ResourcesType$Children")) : ClassLiterals.childrenClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s139C64D57EA57D5C2335C517BC86122C").resolveHandle("children28cbelemtype");
        
        /**
         * Gets array of all "resource" elements
         * @return array of "resource" elements
         */
        public ResourceRefType[] getResourceArray();;
        
        /**
         * Gets ith "resource" element
         * @param i index of "resource" element
         * @return ith "resource" element
         */
        public ResourceRefType getResourceArray(final int i);
        
        /**
         * Returns number of "resource" element
         * @return number of "resource" element
         */
        public int sizeOfResourceArray();
        
        /**
         * Sets array of all "resource" element
         * @param resources array of "resource" element
         */
        public void setResourceArray(final ResourceRefType[] resources);
        
        /**
         * Sets ith "resource" element
         */
        public void setResourceArray(final int i, final ResourceRefType resource);
        
        /**
         * Inserts new "resource" element
         */
        public ResourceRefType insertNewResource(final int i);
        
        /**
         * Returns new "resource" element
         */
        public ResourceRefType addNewResource();
        
        /**
         * Removes ith "resource" element
         */
        public void removeResource(final int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty Children element through the context type loader; null options
             * means the default settings.
             */
            public static com.bea.wli.config.resources.ResourcesType.Children newInstance() {
              return (com.bea.wli.config.resources.ResourcesType.Children) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.resources.ResourcesType.Children.type, null );
            }
            
            public static com.bea.wli.config.resources.ResourcesType.Children newInstance(XmlOptions options) {
              return (com.bea.wli.config.resources.ResourcesType.Children) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.resources.ResourcesType.Children.type, options );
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
         * Creates an empty instance through the context type loader; null options means the
         * default settings.
         */
        public static com.bea.wli.config.resources.ResourcesType newInstance() {
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.resources.ResourcesType.type, null );
        }
        
        public static com.bea.wli.config.resources.ResourcesType newInstance(XmlOptions options) {
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.resources.ResourcesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.config.resources.ResourcesType parse(String xmlAsString) throws XmlException {
          // Every parse overload passes ResourcesType.type as the expected type and casts the
          // result to ResourcesType. Malformed XML raises XmlException; no overload returns null
          // for it.
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.resources.ResourcesType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.config.resources.ResourcesType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.resources.ResourcesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.config.resources.ResourcesType parse(File file) throws XmlException, IOException {
          // File, URL, stream and reader sources also declare IOException for failures while
          // reading the source.
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.resources.ResourcesType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.config.resources.ResourcesType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.resources.ResourcesType.type, options );
        }
        
        public static com.bea.wli.config.resources.ResourcesType parse(URL u) throws XmlException, IOException {
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.resources.ResourcesType.type, null );
        }
        
        public static com.bea.wli.config.resources.ResourcesType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.resources.ResourcesType.type, options );
        }
        
        public static com.bea.wli.config.resources.ResourcesType parse(InputStream is) throws XmlException, IOException {
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.resources.ResourcesType.type, null );
        }
        
        public static com.bea.wli.config.resources.ResourcesType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.resources.ResourcesType.type, options );
        }
        
        public static com.bea.wli.config.resources.ResourcesType parse(Reader r) throws XmlException, IOException {
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.resources.ResourcesType.type, null );
        }
        
        public static com.bea.wli.config.resources.ResourcesType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.resources.ResourcesType.type, options );
        }
        
        /**
         * XMLStreamReader and Node sources are already parsed input, so only XmlException is
         * declared.
         */
        public static com.bea.wli.config.resources.ResourcesType parse(XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.resources.ResourcesType.type, null );
        }
        
        public static com.bea.wli.config.resources.ResourcesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.resources.ResourcesType.type, options );
        }
        
        public static com.bea.wli.config.resources.ResourcesType parse(Node node) throws XmlException {
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.resources.ResourcesType.type, null );
        }
        
        public static com.bea.wli.config.resources.ResourcesType parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.resources.ResourcesType.type, options );
        }
        
        /**
         * XMLInputStream sources can also throw XMLStreamException from the underlying stream.
         */
        public static com.bea.wli.config.resources.ResourcesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.resources.ResourcesType.type, null );
        }
        
        public static com.bea.wli.config.resources.ResourcesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.config.resources.ResourcesType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.resources.ResourcesType.type, options );
        }
        
        /**
         * Returns a stream that checks events against ResourcesType.type while they are read,
         * without building a ResourcesType object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.resources.ResourcesType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.resources.ResourcesType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
