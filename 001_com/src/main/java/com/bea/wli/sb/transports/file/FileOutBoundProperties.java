/*
 * Declares an XMLBeans-bound type for outbound file settings with two optional string values, a
 * prefix and a suffix. Each value has a plain String accessor pair, an XmlString pair that works
 * on the typed XML value, and isSet/unset methods for its presence. The nested Factory creates new
 * instances or parses existing XML from many kinds of input. Each Factory method goes through the
 * context type loader with the schema type held in the type field. FileOutboundPropertiesPojo
 * reads the prefix and suffix from instances of this type.
 */
package com.bea.wli.sb.transports.file;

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

public interface FileOutBoundProperties extends XmlObject {
    /**
     * Returns the prefix as a Java string.
     */
    String getPrefix();

    /**
     * Returns the prefix as an XmlString node, for reading it with its XML typing.
     */
    XmlString xgetPrefix();

    /**
     * Tells whether the prefix is present, so an absent prefix can be told apart from an empty
     * one.
     */
    boolean isSetPrefix();

    void setPrefix( String p0 );

    void xsetPrefix( XmlString p0 );

    /**
     * Removes the prefix, so isSetPrefix becomes false.
     */
    void unsetPrefix();

    /**
     * The suffix members mirror the prefix members one for one.
     */
    String getSuffix();

    XmlString xgetSuffix();

    boolean isSetSuffix();

    void setSuffix( String p0 );

    void xsetSuffix( XmlString p0 );

    void unsetSuffix();

    /**
     * Every factory method delegates to XmlBeans.getContextTypeLoader() with the schema type below
     * and casts the result to this interface; each overload without options passes null options.
     */
    public static final class Factory {
        public static FileOutBoundProperties newInstance() {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().newInstance( FileOutBoundProperties.type, null );
        }

        /**
         * The options tune how the loader creates or parses the instance.
         */
        public static FileOutBoundProperties newInstance( XmlOptions options ) {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().newInstance( FileOutBoundProperties.type, options );
        }

        /**
         * Parses XML text as this type; XmlException reports a document that cannot be parsed as
         * this type.
         */
        public static FileOutBoundProperties parse( String xmlAsString ) throws XmlException {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().parse( xmlAsString, FileOutBoundProperties.type, null );
        }

        public static FileOutBoundProperties parse( String xmlAsString, XmlOptions options ) throws XmlException {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().parse( xmlAsString, FileOutBoundProperties.type, options );
        }

        /**
         * The file, URL, stream and reader overloads may also throw IOException while reading the
         * input.
         */
        public static FileOutBoundProperties parse( File file ) throws XmlException, IOException {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().parse( file, FileOutBoundProperties.type, null );
        }

        public static FileOutBoundProperties parse( File file, XmlOptions options ) throws XmlException, IOException {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().parse( file, FileOutBoundProperties.type, options );
        }

        public static FileOutBoundProperties parse( URL u ) throws XmlException, IOException {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().parse( u, FileOutBoundProperties.type, null );
        }

        public static FileOutBoundProperties parse( URL u, XmlOptions options ) throws XmlException, IOException {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().parse( u, FileOutBoundProperties.type, options );
        }

        public static FileOutBoundProperties parse( InputStream is ) throws XmlException, IOException {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().parse( is, FileOutBoundProperties.type, null );
        }

        public static FileOutBoundProperties parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().parse( is, FileOutBoundProperties.type, options );
        }

        public static FileOutBoundProperties parse( Reader r ) throws XmlException, IOException {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().parse( r, FileOutBoundProperties.type, null );
        }

        public static FileOutBoundProperties parse( Reader r, XmlOptions options ) throws XmlException, IOException {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().parse( r, FileOutBoundProperties.type, options );
        }

        /**
         * The StAX reader and DOM node overloads parse XML that is already being read or is held
         * in memory, so no IOException is declared.
         */
        public static FileOutBoundProperties parse( XMLStreamReader sr ) throws XmlException {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().parse( sr, FileOutBoundProperties.type, null );
        }

        public static FileOutBoundProperties parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().parse( sr, FileOutBoundProperties.type, options );
        }

        public static FileOutBoundProperties parse( Node node ) throws XmlException {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().parse( node, FileOutBoundProperties.type, null );
        }

        public static FileOutBoundProperties parse( Node node, XmlOptions options ) throws XmlException {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().parse( node, FileOutBoundProperties.type, options );
        }

        /**
         * The XMLInputStream overloads may also throw the XMLBeans stream exception.
         */
        public static FileOutBoundProperties parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().parse( xis, FileOutBoundProperties.type, null );
        }

        public static FileOutBoundProperties parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return (FileOutBoundProperties)XmlBeans.getContextTypeLoader().parse( xis, FileOutBoundProperties.type, options );
        }

        /**
         * Wraps the input stream in one that validates its events against this type as they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FileOutBoundProperties.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FileOutBoundProperties.type, options );
        }

        /**
         * Private, so Factory serves only as a holder of static methods.
         */
        private Factory() {
        }
    }
    
    /**
     * Resolved once, when the interface loads, from the type system compiled for this class's
     * class loader, using the named system and handle; every Factory method depends on it.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
                        FileOutBoundProperties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s21CE77AADF76FA897FDEA2A3429C705A")
                        .resolveHandle( "fileoutboundproperties6acbtype" );
}
