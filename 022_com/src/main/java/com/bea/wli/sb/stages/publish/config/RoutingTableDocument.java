/*
 * Binds a routing-table XML document to typed Java views through XmlBeans. The document holds one
 * routing-table element with an optional data expression, an ordered list of case elements and an
 * optional default case. Each factory method passes its input and the matching static SchemaType
 * to the context type loader and casts the result to the interface that type stands for. Both type
 * fields are resolved by handle from the same named type system the route document in this package
 * uses, each through its own interface's class loader. RoutingTable extends the shared base action
 * type, so code written against that base also accepts a routing table.
 */
package com.bea.wli.sb.stages.publish.config;

import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.config.DataExprType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: routing-table
 * Java type: com.bea.wli.sb.stages.publish.config.RoutingTableDocument
 */
public interface RoutingTableDocument extends XmlObject {
    /**
     * A factory class with static methods for creating
     * and parsing instances of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty document; getRoutingTable returns null until addNewRoutingTable or
         * setRoutingTable gives it a routing-table element.
         */
        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument newInstance() {
            // Null XmlOptions select the library defaults; the cast matches the schema type handed
            // to the loader.
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, (XmlOptions) null);
        }

        /**
         * Caller options are forwarded unchanged to the loader when the empty document is made.
         */
        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument newInstance( XmlOptions options ) {
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument parse( java.lang.String xmlAsString ) throws XmlException {
            // Parses the full string; malformed XML, or a root the loader does not accept as a
            // routing-table document, is reported as XmlException.
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, (XmlOptions) null);
        }

        /**
         * Passing null options behaves like the one-argument form above.
         */
        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
            // File read failures are IOException, while content problems are XmlException.
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, (XmlOptions) null);
        }

        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, options);
        }

        /**
         * The URL must be fetched before parsing, so a missing or unreachable resource ends in
         * IOException.
         */
        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, (XmlOptions) null);
        }

        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, options);
        }

        /**
         * Raw bytes leave character decoding to the parser.
         */
        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, (XmlOptions) null);
        }

        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, options);
        }

        /**
         * A Reader hands over characters that are already decoded, so the caller has chosen the
         * decoding.
         */
        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, (XmlOptions) null);
        }

        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, options);
        }

        /**
         * StAX input declares only XmlException, so problems arrive as that or as unchecked
         * exceptions.
         */
        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, (XmlOptions) null);
        }

        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, options);
        }

        /**
         * DOM input is handed to the loader together with this document's schema type; no
         * IOException is declared.
         */
        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument parse( org.w3c.dom.Node node ) throws XmlException {
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, (XmlOptions) null);
        }

        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, options);
        }

        /**
         * XmlBeans stream input may also throw that stream's XMLStreamException.
         */
        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, (XmlOptions) null);
        }

        public static com.bea.wli.sb.stages.publish.config.RoutingTableDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.stages.publish.config.RoutingTableDocument) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, options);
        }

        /**
         * Returns a stream that validates events read through it against the routing-table
         * document type instead of returning a document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, (XmlOptions) null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.stages.publish.config.RoutingTableDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /** Gets the "routing-table" element */
    public RoutingTableDocument.RoutingTable getRoutingTable();

    /** Sets the "routing-table" element */
    public void setRoutingTable( RoutingTableDocument.RoutingTable routingTable );

    /** Appends and returns a new empty "routing-table" element */
    public RoutingTableDocument.RoutingTable addNewRoutingTable();

    /**
     * An XML routing-table element.
     */
    public interface RoutingTable extends BaseActionType {
        /**
         * A factory class with static methods for creating
         * instances of this type.
         */
        public static final class Factory {
            /**
             * A new routing table has no expression, no cases and no default case: sizeOfCaseArray
             * is 0, getCaseArray gives an empty array, and getExpression and getDefaultCase return
             * null until set or added.
             */
            public static RoutingTableDocument.RoutingTable newInstance() {
                return (RoutingTableDocument.RoutingTable) XmlBeans.getContextTypeLoader().newInstance(RoutingTableDocument.RoutingTable.type, (XmlOptions) null);
            }

            /**
             * Case positions on the resulting element are zero-based and insertNewCase places the
             * new case before the one at that index: with cases A and B, insertNewCase(1) gives A,
             * new, B, and removeCase(0) then leaves new, B. The single-case setter's parameter is
             * named case$ because case is a Java keyword.
             */
            public static RoutingTableDocument.RoutingTable newInstance( XmlOptions options ) {
                return (RoutingTableDocument.RoutingTable) XmlBeans.getContextTypeLoader().newInstance(RoutingTableDocument.RoutingTable.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }

        /** Gets the "expression" element */
        public DataExprType getExpression();

        /** True if has "expression" element */
        public boolean isSetExpression();

        /** Sets the "expression" element */
        public void setExpression( DataExprType expression );

        /** Appends and returns a new empty "expression" element */
        public DataExprType addNewExpression();

        /** Unsets the "expression" element */
        public void unsetExpression();

        /** Gets array of all "case" elements */
        public CaseType[] getCaseArray();

        /** Gets ith "case" element */
        public CaseType getCaseArray( int i );

        /** Returns number of "case" element */
        public int sizeOfCaseArray();

        /** Sets array of all "case" element */
        public void setCaseArray( CaseType[] caseArray );

        /** Sets ith "case" element */
        public void setCaseArray( int i, CaseType case$ );

        /** Inserts and returns a new empty value (as xml) as the ith "case" element */
        public CaseType insertNewCase( int i );

        /** Appends and returns a new empty value (as xml) as the last "case" element */
        public CaseType addNewCase();

        /** Removes the ith "case" element */
        public void removeCase( int i );

        /** Gets the "default-case" element */
        public DefaultCaseType getDefaultCase();

        /** True if has "default-case" element */
        public boolean isSetDefaultCase();

        /** Sets the "default-case" element */
        public void setDefaultCase( DefaultCaseType defaultCase );

        /** Appends and returns a new empty "default-case" element */
        public DefaultCaseType addNewDefaultCase();

        /** Unsets the "default-case" element */
        public void unsetDefaultCase();

        /**
         * RoutingTable's element type, used by the factory above; it differs from the document
         * type below, so a bare RoutingTable has no enclosing routing-table document element.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(RoutingTableDocument.RoutingTable.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s61EF51C48228E2FFCE8964EE0D5340D6").resolveHandle("routingtable48fbelemtype");
    }

    /**
     * Document-level type read by every call in the outer Factory; the first access to it,
     * directly or through the Factory, initialises this interface and resolves the handle.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(RoutingTableDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s61EF51C48228E2FFCE8964EE0D5340D6").resolveHandle("routingtablefcbfdoctype");
}
