/*
 * Declares the typed XML view of a bulk-loader configuration document. Its schema types are looked
 * up once, by handle string, from a shared type system holder. A root document wraps one
 * BulkloaderConfig element. That element holds one database-info child, a positional list of
 * keystore-info entries, and optional encoding and transaction-level values, where the transaction
 * level is limited to a two-member string enumeration. The nested Factory classes create empty
 * instances or parse input, each passing the matching SchemaType to the context type loader and
 * casting the result to the interface.
 */
package com.bea.x2003.x03.wli.tpm.bulkloader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNMTOKEN;
import org.apache.xmlbeans.XmlObject;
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

public interface BulkloaderConfigDocument extends XmlObject
{
    /**
     * Resolved once by its handle string when the interface is initialised; every document-level
     * Factory call below passes this value so the loader builds or parses this document type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle( "bulkloaderconfig1914doctype" );

    /**
     * Returns the document's single root config element; setBulkloaderConfig puts a given element
     * in that place, and addNewBulkloaderConfig installs an empty one and returns it for filling
     * in.
     */
    public BulkloaderConfig getBulkloaderConfig();

    public void setBulkloaderConfig( BulkloaderConfig bulkloaderConfig );

    public BulkloaderConfig addNewBulkloaderConfig();

    public interface BulkloaderConfig extends XmlObject
    {
        /**
         * Schema type of the config element itself, which the inner Factory uses to create
         * detached config elements.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle( "bulkloaderconfig546aelemtype" );

        public DatabaseInfoDocument.DatabaseInfo getDatabaseInfo();

        public void setDatabaseInfo( DatabaseInfoDocument.DatabaseInfo databaseInfo );

        public DatabaseInfoDocument.DatabaseInfo addNewDatabaseInfo();

        /**
         * The keystore list is positional: this getter returns all entries in document order,
         * while the indexed forms address one entry at positions 0 to sizeOfKeystoreInfoArray()
         * minus one.
         */
        public KeystoreInfoDocument.KeystoreInfo[] getKeystoreInfoArray();

        public KeystoreInfoDocument.KeystoreInfo getKeystoreInfoArray( int i );

        public int sizeOfKeystoreInfoArray();

        /**
         * Sets the whole list from the given array, so an empty array leaves no keystore entries.
         */
        public void setKeystoreInfoArray( KeystoreInfoDocument.KeystoreInfo[] keystoreInfoArray );

        public void setKeystoreInfoArray( int i, KeystoreInfoDocument.KeystoreInfo keystoreInfo );

        /**
         * Creates an empty entry at position i and shifts later entries up by one, so with three
         * entries insertNewKeystoreInfo(0) moves the old first entry to index 1;
         * addNewKeystoreInfo appends at the end instead.
         */
        public KeystoreInfoDocument.KeystoreInfo insertNewKeystoreInfo( int i );

        public KeystoreInfoDocument.KeystoreInfo addNewKeystoreInfo();

        /**
         * Later entries move down one position, so indexes taken before this call no longer point
         * at the same entries.
         */
        public void removeKeystoreInfo( int i );

        /**
         * Encoding is optional: getEncoding gives the Java string, xgetEncoding gives the
         * XmlString value object, and isSetEncoding tells whether it is present at all.
         */
        public String getEncoding();

        public XmlString xgetEncoding();

        public boolean isSetEncoding();

        public void setEncoding( String encoding );

        public void xsetEncoding( XmlString encoding );

        /**
         * Removes the encoding so isSetEncoding reports false until setEncoding or xsetEncoding is
         * called again.
         */
        public void unsetEncoding();

        /**
         * The transaction level follows the same optional get, set, isSet and unset pattern, but
         * its Java value is the Enum below, so setTransactionLevel accepts only members of that
         * table.
         */
        public BulkloaderConfig.TransactionLevel.Enum getTransactionLevel();

        public BulkloaderConfig.TransactionLevel xgetTransactionLevel();

        public boolean isSetTransactionLevel();

        public void setTransactionLevel( BulkloaderConfig.TransactionLevel.Enum transactionLevel );

        public void xsetTransactionLevel( BulkloaderConfig.TransactionLevel transactionLevel );

        public void unsetTransactionLevel();

        /**
         * Value type for the transaction level: an NMTOKEN string limited to the members of the
         * Enum table, with static constants naming each member.
         */
        public interface TransactionLevel extends XmlNMTOKEN
        {
            public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle( "transactionlevel47e7attrtype" );

            /**
             * Looked up from the table by their exact strings, so ALL and DEFAULT are the same
             * instances that forString returns later and can be compared with ==.
             */
            public static final BulkloaderConfig.TransactionLevel.Enum ALL = BulkloaderConfig.TransactionLevel.Enum.forString( "all" );
            public static final BulkloaderConfig.TransactionLevel.Enum DEFAULT = BulkloaderConfig.TransactionLevel.Enum.forString( "default" );

            /**
             * Integer codes matching the table entries, 1 and 2, suitable for a switch on
             * enumValue().intValue().
             */
            public static final int INT_ALL = Enum.INT_ALL;
            public static final int INT_DEFAULT = Enum.INT_DEFAULT;

            public StringEnumAbstractBase enumValue();

            public void set( StringEnumAbstractBase e );

            public static final class Factory
            {
                /**
                 * Converts a Java object, such as a string, into a TransactionLevel through the
                 * schema type's newValue.
                 */
                public static BulkloaderConfig.TransactionLevel newValue( Object o )
                {
                    return (BulkloaderConfig.TransactionLevel) BulkloaderConfig.TransactionLevel.type.newValue(o);
                }

                public static BulkloaderConfig.TransactionLevel newInstance()
                {
                    return (BulkloaderConfig.TransactionLevel) XmlBeans.getContextTypeLoader().newInstance(com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig.TransactionLevel.type, null);
                }

                public static BulkloaderConfig.TransactionLevel newInstance(XmlOptions options)
                {
                    return (BulkloaderConfig.TransactionLevel) XmlBeans.getContextTypeLoader().newInstance(com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig.TransactionLevel.type, options);
                }

                private Factory() {}
            }

            /**
             * Fixed string-to-int enumeration; the constructor is private and only the table
             * creates instances, so each member exists once.
             */
            public final static class Enum extends StringEnumAbstractBase
            {
                static final int INT_ALL = 1;
                static final int INT_DEFAULT = 2;

                /**
                 * Looks the string up in the shared table; forString("default") returns the member
                 * whose intValue() is 2, equal to INT_DEFAULT.
                 */
                public static Enum forString( String s )
                {
                    return (Enum) table.forString(s);
                }

                /**
                 * Reverse lookup by code: forInt(1) gives the "all" member, and readResolve below
                 * relies on this.
                 */
                public static Enum forInt( int i )
                {
                    return (Enum) table.forInt(i);
                }

                private Enum( String s, int i )
                {
                    super(s, i);
                }

                /**
                 * The codes given here define the mapping, "all" to 1 and "default" to 2, and must
                 * stay in step with the INT_ constants above.
                 */
                public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table( new BulkloaderConfig.TransactionLevel.Enum[] {
                    new BulkloaderConfig.TransactionLevel.Enum( "all", 1 ),
                    new BulkloaderConfig.TransactionLevel.Enum( "default", 2 )
                } );
                private static final long serialVersionUID = 1L;

                // Keeps deserialized values identical to the shared table entries
                private Object readResolve()
                {
                    // Maps the code of the deserialized copy back to its table member, so code 2
                    // resolves to DEFAULT and == comparisons keep working.
                    return forInt(intValue());
                }
            }
        }

        /**
         * Creates detached config elements of BulkloaderConfig.type; the options variant forwards
         * XmlOptions to the loader, while the other passes null.
         */
        public static final class Factory
        {
            public static BulkloaderConfigDocument.BulkloaderConfig newInstance()
            {
                return (BulkloaderConfigDocument.BulkloaderConfig) XmlBeans.getContextTypeLoader().newInstance(com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig.type, null);
            }

            public static BulkloaderConfigDocument.BulkloaderConfig newInstance(XmlOptions options)
            {
                return (BulkloaderConfigDocument.BulkloaderConfig) XmlBeans.getContextTypeLoader().newInstance(com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.BulkloaderConfig.type, options);
            }

            private Factory() {}
        }
    }

    /**
     * Entry points for whole documents: newInstance makes an empty document, and each parse
     * overload reads one input source against type, passing null when no options are given.
     */
    public static final class Factory
    {
        public static BulkloaderConfigDocument newInstance()
        {
            return (BulkloaderConfigDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.type, null);
        }

        public static BulkloaderConfigDocument newInstance(XmlOptions options)
        {
            return (BulkloaderConfigDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.x2003.x03.wli.tpm.bulkloader.BulkloaderConfigDocument.type, options);
        }

        /**
         * Parses XML held in a string; XmlException reports input that cannot be parsed.
         */
        public static BulkloaderConfigDocument parse( String xmlAsString ) throws XmlException
        {
            return (BulkloaderConfigDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static BulkloaderConfigDocument parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (BulkloaderConfigDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The file and URL overloads read from those sources and can also fail with IOException.
         */
        public static BulkloaderConfigDocument parse( File file ) throws XmlException, IOException
        {
            return (BulkloaderConfigDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static BulkloaderConfigDocument parse( File file, XmlOptions options ) throws XmlException, IOException
        {
            return (BulkloaderConfigDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static BulkloaderConfigDocument parse( URL url ) throws XmlException, IOException
        {
            return (BulkloaderConfigDocument) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static BulkloaderConfigDocument parse( URL url, XmlOptions options ) throws XmlException, IOException
        {
            return (BulkloaderConfigDocument) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        /**
         * The InputStream overload leaves character decoding to the parser, while the Reader
         * overload below takes characters that are already decoded.
         */
        public static BulkloaderConfigDocument parse( InputStream is ) throws XmlException, IOException
        {
            return (BulkloaderConfigDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static BulkloaderConfigDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
            return (BulkloaderConfigDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static BulkloaderConfigDocument parse( Reader r ) throws XmlException, IOException
        {
            return (BulkloaderConfigDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static BulkloaderConfigDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
            return (BulkloaderConfigDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the document from an existing DOM node instead of from text.
         */
        public static BulkloaderConfigDocument parse( Node node ) throws XmlException
        {
            return (BulkloaderConfigDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static BulkloaderConfigDocument parse( Node node, XmlOptions options ) throws XmlException
        {
            return (BulkloaderConfigDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads from an XMLInputStream of the imported stream API, and XMLStreamException covers
         * failures of that stream.
         */
        public static BulkloaderConfigDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return (BulkloaderConfigDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static BulkloaderConfigDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return (BulkloaderConfigDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so its events are checked against type as they are read, instead of
         * producing a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods.
         */
        private Factory() {}
    }
}
