/*
 * Declares the XMLBeans-bound view of a schema type with an optional correlationTable child and a
 * transportType text value. Callers read or write transportType either as a plain String or as a
 * schema-aware XmlString. The type constant ties the interface to a compiled schema type, resolved
 * once when the interface is initialised. The nested Factory builds new empty instances or parses
 * XML from strings, files, URLs, byte streams, readers, StAX readers, DOM nodes and
 * XMLInputStreams. Every one of its methods hands the work to the context type loader together
 * with that constant and casts the result back to this interface.
 */
package com.bea.wli.sb.transportdiags;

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

public interface TransportDiagnosticsType extends XmlObject
{

    /**
     * Resolved once at class initialisation through the interface's own class loader, so the
     * compiled schema type system is looked up beside this class rather than on the thread's
     * context loader. Every Factory method passes this handle, so the loader builds, parses or
     * validates against exactly this schema type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            TransportDiagnosticsType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
            .resolveHandle("transportdiagnosticstype2cf7type");

    /**
     * Gets the "correlationTable" element
     */
    CorrelationTableDiagnosticsType getCorrelationTable();

    /**
     * True if has "correlationTable" element
     */
    boolean isSetCorrelationTable();

    /**
     * Sets the "correlationTable" element
     */
    void setCorrelationTable(CorrelationTableDiagnosticsType correlationTable);

    /**
     * Appends and returns a new empty "correlationTable" element
     */
    CorrelationTableDiagnosticsType addNewCorrelationTable();

    /**
     * Unsets the "correlationTable" element
     */
    void unsetCorrelationTable();

    /**
     * Gets the "transportType" value
     */
    String getTransportType();

    /**
     * Gets (as xml) the "transportType" value
     */
    XmlString xgetTransportType();

    /**
     * Sets the "transportType" value
     */
    void setTransportType(String transportType);

    /**
     * Sets (as xml) the "transportType" value
     */
    void xsetTransportType(XmlString transportType);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance of this type with default options; the caller then
         * fills it through the setters or addNewCorrelationTable.
         */
        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType newInstance()
        {
          // The cast holds because the loader builds the object from this interface's own
          // SchemaType.
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, null );
        }

        /**
         * Same as the no-argument form, except that the given options steer how the instance is
         * created; passing null gives the defaults, which is what the plain overload does.
         */
        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType newInstance( XmlOptions options )
        {
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType parse( String xmlAsString )
            throws XmlException
        {
          // Parses a complete XML text held in memory into an instance of this type. Malformed XML
          // surfaces as XmlException, and no IOException is declared because nothing is read from
          // outside.
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, null );
        }

        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
          // Each options overload differs from its plain twin only in passing options instead of
          // null, so parsing can be tuned without a second decoding path.
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType parse( File file )
            throws XmlException, IOException
        {
          // Reads the file's contents and parses them; a read failure surfaces as IOException, bad
          // XML as XmlException.
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, null );
        }

        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType parse( URL u )
            throws XmlException, IOException
        {
          // Fetches the document from the URL before parsing, so the same two exception kinds
          // apply as for a file.
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, null );
        }

        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType parse( InputStream is )
            throws XmlException, IOException
        {
          // Parses raw bytes from the stream, leaving character decoding to the XML parser rather
          // than to the caller.
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, null );
        }

        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType parse( Reader r )
            throws XmlException, IOException
        {
          // Takes already-decoded characters, so choosing the encoding is up to whoever built the
          // Reader.
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, null );
        }

        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType parse( XMLStreamReader sr )
            throws XmlException
        {
          // Builds the instance from a StAX reader; only XmlException is declared because the
          // reader itself owns the underlying input.
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, null );
        }

        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType parse( Node node )
            throws XmlException
        {
          // Loads the instance from an existing DOM node, so XML already held in a DOM tree needs
          // no re-serialisation.
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, null );
        }

        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, options );
        }

        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Accepts the XMLBeans-specific XMLInputStream, whose XMLStreamException comes from
          // org.apache.xmlbeans.xml.stream, not from javax.xml.stream as used by the StAX
          // overloads.
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, null );
        }

        public static com.bea.wli.sb.transportdiags.TransportDiagnosticsType parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (com.bea.wli.sb.transportdiags.TransportDiagnosticsType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Unlike the parse methods, returns a stream instead of an object: it wraps xis so that
          // events read through it are checked against this type as the caller pulls them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transportdiags.TransportDiagnosticsType.type, options );
        }

        /**
         * Keeps Factory a holder of static methods only; instances of the type itself come from
         * newInstance or parse.
         */
        private Factory() { } // No instance of this class allowed
    }
}
