/*
 * Defines the typed XmlBeans view of a WSDL dependency list, which holds four repeatable child
 * element groups: imports, schema references, policy references and policy-id references. Each
 * group has the same eight accessors for reading, counting, replacing, inserting, appending and
 * removing entries. The static type handle is resolved once, when the interface is initialised,
 * and is shared by every factory call. The nested Factory turns XML from strings, files, URLs,
 * streams, readers, StAX readers and DOM nodes into instances of this type, or creates empty ones.
 */
package com.bea.wli.sb.resources.config;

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

public interface WsdlDependenciesType extends XmlObject
{
    /**
     * Resolves the schema type once, at interface initialisation. The class loader comes from this
     * interface's own class, which is cached in the helper's static field so that Class.forName
     * runs only when the field is still null. If the class cannot be found, the helper rethrows
     * ClassNotFoundException as a NoClassDefFoundError, so initialisation fails. The named type
     * system is looked up in that loader and the handle picks this type out of it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
                (WsdlDependenciesTypeHelper.wsdlDependenciesTypeClass == null
                    ? (WsdlDependenciesTypeHelper.wsdlDependenciesTypeClass = WsdlDependenciesTypeHelper.loadClass("com.bea.wli.sb.resources.config.WsdlDependenciesType")) : WsdlDependenciesTypeHelper.wsdlDependenciesTypeClass).
                    getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s72C393DFE815DED6CACFE27DD9D0F894").resolveHandle("wsdldependenciestypea5fatype");

    /**
     * Import entries: the array form returns all of them, and the indexed form reads one position,
     * which must be below sizeOfImportArray.
     */
    WsdlImportType[] getImportArray();

    WsdlImportType getImportArray( int i );

    int sizeOfImportArray();

    /**
     * The array setter replaces the whole import list, while the indexed setter overwrites a
     * single existing position.
     */
    void setImportArray( WsdlImportType[] types );

    void setImportArray( int i, WsdlImportType wsdlImportType );

    /**
     * insertNewImport puts a new empty entry at position i, while addNewImport appends one at the
     * end. Both return the new entry so the caller can fill it in.
     */
    WsdlImportType insertNewImport( int i );

    WsdlImportType addNewImport();

    void removeImport( int i );

    /**
     * Schema-reference entries follow the same eight-method pattern as the imports.
     */
    WsdlSchemaRefType[] getSchemaRefArray();

    WsdlSchemaRefType getSchemaRefArray( int i );

    int sizeOfSchemaRefArray();

    void setSchemaRefArray( WsdlSchemaRefType[] types );

    void setSchemaRefArray( int i, WsdlSchemaRefType wsdlSchemaRefType );

    WsdlSchemaRefType insertNewSchemaRef( int i );

    WsdlSchemaRefType addNewSchemaRef();

    void removeSchemaRef( int i );

    /**
     * Policy-reference entries follow the same pattern again.
     */
    WsdlPolicyRefType[] getPolicyRefArray();

    WsdlPolicyRefType getPolicyRefArray( int i );

    int sizeOfPolicyRefArray();

    void setPolicyRefArray( WsdlPolicyRefType[] types );

    void setPolicyRefArray( int i, WsdlPolicyRefType wsdlPolicyRefType );

    WsdlPolicyRefType insertNewPolicyRef( int i );

    WsdlPolicyRefType addNewPolicyRef();

    void removePolicyRef( int i );

    /**
     * Policy-id-reference entries are the fourth group, with the same accessors.
     */
    WsdlPolicyIdRefType[] getPolicyIdRefArray();

    WsdlPolicyIdRefType getPolicyIdRefArray( int i );

    int sizeOfPolicyIdRefArray();

    void setPolicyIdRefArray( WsdlPolicyIdRefType[] types );

    void setPolicyIdRefArray( int i, WsdlPolicyIdRefType wsdlPolicyIdRefType );

    WsdlPolicyIdRefType insertNewPolicyIdRef( int i );

    WsdlPolicyIdRefType addNewPolicyIdRef();

    void removePolicyIdRef( int i );

    /**
     * Each method passes WsdlDependenciesType.type to the thread's context type loader, so results
     * are typed against this schema type. Each method casts the returned object to this interface.
     */
    public static final class Factory
    {
        public static WsdlDependenciesType newInstance()

        {
            // Passing null options makes the loader use its defaults. The one-argument overloads
            // all rely on this.
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().newInstance( WsdlDependenciesType.type, null );

        }

        public static WsdlDependenciesType newInstance( XmlOptions options )

        {
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().newInstance( WsdlDependenciesType.type, options );

        }

        /**
         * Malformed XML raises XmlException, and nothing is returned in that case.
         */
        public static WsdlDependenciesType parse( String xmlAsString ) throws XmlException

        {
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().parse( xmlAsString, WsdlDependenciesType.type, null );

        }

        public static WsdlDependenciesType parse( String xmlAsString, XmlOptions options ) throws XmlException

        {
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().parse( xmlAsString, WsdlDependenciesType.type, options );

        }

        /**
         * File, URL and InputStream sources can also fail with IOException while the input is
         * being read.
         */
        public static WsdlDependenciesType parse( File file ) throws XmlException, IOException

        {
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().parse( file, WsdlDependenciesType.type, null );

        }

        public static WsdlDependenciesType parse( File file, XmlOptions options ) throws XmlException, IOException

        {
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().parse( file, WsdlDependenciesType.type, options );

        }

        public static WsdlDependenciesType parse( URL u ) throws XmlException, IOException

        {
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().parse( u, WsdlDependenciesType.type, null );

        }

        public static WsdlDependenciesType parse( URL u, XmlOptions options ) throws XmlException, IOException

        {
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().parse( u, WsdlDependenciesType.type, options );

        }

        public static WsdlDependenciesType parse( InputStream is ) throws XmlException, IOException

        {
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().parse( is, WsdlDependenciesType.type, null );

        }

        public static WsdlDependenciesType parse( InputStream is, XmlOptions options ) throws XmlException, IOException

        {
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().parse( is, WsdlDependenciesType.type, options );

        }

        public static WsdlDependenciesType parse( Reader r ) throws XmlException, IOException

        {
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().parse( r, WsdlDependenciesType.type, null );

        }

        public static WsdlDependenciesType parse( Reader r, XmlOptions options ) throws XmlException, IOException

        {
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().parse( r, WsdlDependenciesType.type, options );

        }

        /**
         * StAX readers are consumed at their current position. Only XmlException is declared here,
         * not IOException.
         */
        public static WsdlDependenciesType parse( XMLStreamReader sr ) throws XmlException

        {
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().parse( sr, WsdlDependenciesType.type, null );

        }

        public static WsdlDependenciesType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException

        {
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().parse( sr, WsdlDependenciesType.type, options );

        }

        /**
         * Parses an existing DOM node rather than raw text.
         */
        public static WsdlDependenciesType parse( Node node ) throws XmlException

        {
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().parse( node, WsdlDependenciesType.type, null );

        }

        public static WsdlDependenciesType parse( Node node, XmlOptions options ) throws XmlException

        {
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().parse( node, WsdlDependenciesType.type, options );

        }

        /**
         * Older XmlBeans stream overloads, which can also throw that API's XMLStreamException.
         */
        public static WsdlDependenciesType parse( XMLInputStream xis ) throws XmlException, XMLStreamException

        {
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().parse( xis, WsdlDependenciesType.type, null );

        }

        public static WsdlDependenciesType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException

        {
            return (WsdlDependenciesType)XmlBeans.getContextTypeLoader().parse( xis, WsdlDependenciesType.type, options );

        }

        /**
         * Returns a wrapping stream that checks the events it reads against this schema type,
         * instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException

        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, WsdlDependenciesType.type, null );

        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException

        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, WsdlDependenciesType.type, options );

        }

        /**
         * The private constructor means Factory is only a holder for static methods.
         */
        private Factory()
        {
        }

    }

}
