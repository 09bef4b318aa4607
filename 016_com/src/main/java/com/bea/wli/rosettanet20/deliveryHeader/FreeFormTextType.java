/*
 * Binds a string-valued XML schema type to Java, whose only listed enumeration value is DUNS. The
 * schema type is resolved once from the shared type system holder and kept in type. Each Factory
 * method passes that SchemaType to XMLBeans, which creates, parses or validates as this type, and
 * the result is cast to FreeFormTextType. The nested Enum keeps a table that maps the string DUNS
 * and the int 1 to one shared instance. enumValue and set read and write the value through such an
 * instance instead of raw text.
 */
package com.bea.wli.rosettanet20.deliveryHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface FreeFormTextType extends XmlString {
    /**
     * Resolved once, when the interface is first initialized, from the same TypeSystemHolder that
     * the other three interfaces in this package use. Every Factory method and each cast below
     * relies on this object, so it must stay the handle of this string type.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "freeformtexttype4d25type" );
    /**
     * Taken from Enum.table rather than built anew, so it is the one shared DUNS instance.
     * Enum.forString("DUNS") and Enum.forInt(1) both give back this same object.
     */
    Enum DUNS = Enum.forString( "DUNS" );
    /**
     * Int code of DUNS. It must equal the 1 given to the Enum constructor and Enum.INT_DUNS,
     * because lookups by number go through the table: forInt(1) gives DUNS, while forInt(2) has no
     * entry to find.
     */
    int INT_DUNS = 1;

    /**
     * Returns the current value as an enumeration instance instead of plain text; for this type
     * DUNS is the only member the table lists.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Stores the value from an enumeration instance such as DUNS, so callers pass a table constant
     * instead of spelling out the text.
     */
    void set( StringEnumAbstractBase value );

    /**
     * Holds the static entry points for creating and reading values of this type. Each overload
     * without XmlOptions passes null options to the loader and otherwise behaves like its twin
     * that takes options.
     */
    public static final class Factory {
        /**
         * Builds a value from obj through the SchemaType itself rather than through the context
         * loader, then casts it to this interface.
         */
        public static FreeFormTextType newValue( Object obj ) {
            return (FreeFormTextType) type.newValue( obj );
        }

        /**
         * Creates an empty instance through the type loader of the current thread's context class
         * loader, with no options.
         */
        public static FreeFormTextType newInstance() {
            return (FreeFormTextType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        public static FreeFormTextType newInstance( XmlOptions options ) {
            return (FreeFormTextType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Parses XML text as this type; malformed XML raises XmlException instead of returning a
         * value.
         */
        public static FreeFormTextType parse( String xmlAsString ) throws XmlException {
            return (FreeFormTextType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static FreeFormTextType parse( String xmlAsString, XmlOptions options ) throws XmlException {
            return (FreeFormTextType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /**
         * The File, URL, InputStream and Reader overloads also throw IOException when reading the
         * source fails.
         */
        public static FreeFormTextType parse( File file ) throws XmlException, IOException {
            return (FreeFormTextType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static FreeFormTextType parse( File file, XmlOptions options ) throws XmlException, IOException {
            return (FreeFormTextType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static FreeFormTextType parse( URL u ) throws XmlException, IOException {
            return (FreeFormTextType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static FreeFormTextType parse( URL u, XmlOptions options ) throws XmlException, IOException {
            return (FreeFormTextType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static FreeFormTextType parse( InputStream is ) throws XmlException, IOException {
            return (FreeFormTextType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static FreeFormTextType parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
            return (FreeFormTextType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static FreeFormTextType parse( Reader r ) throws XmlException, IOException {
            return (FreeFormTextType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static FreeFormTextType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
            return (FreeFormTextType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Reads an existing DOM node rather than serialized text, so only XmlException can arise.
         */
        public static FreeFormTextType parse( Node node ) throws XmlException {
            return (FreeFormTextType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static FreeFormTextType parse( Node node, XmlOptions options ) throws XmlException {
            return (FreeFormTextType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Streaming variant on the XMLBeans XMLInputStream API; stream errors surface as
         * XMLStreamException.
         */
        public static FreeFormTextType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return (FreeFormTextType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static FreeFormTextType parse( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
            return (FreeFormTextType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Wraps xis in a stream that checks events against this schema type as they are read,
         * instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Private, so Factory is never instantiated and serves only as a holder of static methods.
         */
        private Factory() {
        }
    }

    /**
     * Enumeration of the allowed strings. Each instance pairs a string with an int code, and table
     * holds every instance so it can be looked up either way.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Duplicates the outer INT_DUNS inside the Enum; both must stay 1 to match the table
         * entry.
         */
        static final int INT_DUNS = 1;
        /**
         * The only place Enum instances are built, since the constructor is private. Each value
         * the type allows needs an entry here with its string and int code.
         */
        public static final Table table = new Table( new Enum[]{
            new Enum( "DUNS", 1 )
        } );
        private static final long serialVersionUID = 1L;

        /**
         * Returns the shared instance whose string matches s, e.g. "DUNS"; a string that is not in
         * the table yields no matching instance.
         */
        public static Enum forString( String s ) {
            return (Enum) table.forString( s );
        }

        /**
         * Looks up by int code, so forInt(1) returns DUNS.
         */
        public static Enum forInt( int i ) {
            return (Enum) table.forInt( i );
        }

        private Enum( String s, int i ) {
            super( s, i );
        }

        /**
         * Java serialization calls this after reading an Enum. It swaps the freshly read copy for
         * the table's instance with the same int, so comparing with == against DUNS still holds
         * after deserialization.
         */
        private Object readResolve() {
            return forInt( intValue() );
        }
    }
}
