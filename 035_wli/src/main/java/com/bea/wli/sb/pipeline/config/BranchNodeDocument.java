/*
 * Wraps a whole XML document whose root is a single branch-node element, bound through Apache
 * XMLBeans. Factory creates or parses such documents, always handing the shared type constant to
 * the thread's context type loader, and getBranchNode, setBranchNode and addNewBranchNode give
 * access to the BranchNodeType the root carries. A caller parses or creates the document first and
 * then works on the node that getBranchNode returns. Unlike BaseStageType and BranchNodeType, this
 * interface offers no isSet or unset for its element and declares no other accessor.
 */
package com.bea.wli.sb.pipeline.config;

import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one branch-node element.
 *
 * This is a complex type.
 */
public interface BranchNodeDocument extends XmlObject {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Returns an empty document whose branch-node root does not exist yet, so getBranchNode
         * returns null until setBranchNode or addNewBranchNode supplies it.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument newInstance() {
          // The loader comes from the current thread's context class loader, whereas the type
          // constant was resolved through this interface's own class loader.
          return (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.pipeline.config.BranchNodeDocument.type, null );
        }

        /**
         * Null options make this identical to the no-argument form; any other XmlOptions are
         * handed to the loader unchanged.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return
            (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
              com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
              options
            );

        }

        /**
         * Parses a complete document from a String; for a document type the root element is
         * expected to be branch-node, and input that cannot be bound that way is reported as
         * XmlException.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument parse( String xmlAsString )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xmlAsString,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            null
          );

        }

        /**
         * String overload that forwards the caller's options; each paired overload below likewise
         * differs from its twin only in passing options instead of null.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument parse( String xmlAsString, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xmlAsString,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            options
          );

        }

        /**
         * Reads the document from a file; failures to open or read it come back as IOException,
         * content problems as XmlException.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument parse( java.io.File file )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            file,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            null
          );

        }

        /**
         * File variant with the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            file,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            options
          );

        }

        /**
         * Fetches the document from a URL, so the resource is read over whatever protocol the URL
         * names and read errors are declared as IOException.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument parse( java.net.URL u )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            u,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            null
          );

        }

        /**
         * URL variant with the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            u,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            options
          );

        }

        /**
         * Parses from a byte stream, leaving character decoding to the XML parser.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument parse( java.io.InputStream is )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            is,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            null
          );

        }

        /**
         * Byte-stream variant with the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            is,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            options
          );

        }

        /**
         * Parses from a character Reader whose decoding is already fixed by whoever created it.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument parse( java.io.Reader r )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            r,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            null
          );

        }

        /**
         * Reader variant with the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            r,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            options
          );

        }

        /**
         * Binds from a StAX reader supplied by the caller; only XmlException is declared here.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument parse( javax.xml.stream.XMLStreamReader sr )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            sr,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            null
          );

        }

        /**
         * StAX variant with the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            sr,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            options
          );

        }

        /**
         * Builds the document from a DOM node already in memory, so no IOException is declared.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument parse( org.w3c.dom.Node node )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            node,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            null
          );

        }

        /**
         * DOM variant with the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            node,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            options
          );

        }

        /**
         * Reads the XMLBeans XMLInputStream event API, whose failures arrive as that package's
         * XMLStreamException.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xis,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            null
          );

        }

        /**
         * Event-stream variant with the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xis,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            options
          );

        }

        /**
         * Returns a wrapper that validates the passing events against the branch-node document
         * type while they are read, instead of returning a bound document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xis,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            null
          );
        }

        /**
         * Same validating wrapper, with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xis,
            com.bea.wli.sb.pipeline.config.BranchNodeDocument.type,
            options
          );
        }

        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the "branch-node" element
     */
    BranchNodeType getBranchNode();

    /**
     * Sets the "branch-node" element
     */
    void setBranchNode(BranchNodeType branchNode);

    /**
     * Appends and returns a new empty "branch-node" element
     */
    BranchNodeType addNewBranchNode();

    /**
     * Resolved once at interface initialization from the same type-system resource that
     * BaseStageType and BranchNodeType use, through this interface's class loader; the handle
     * selects the document type within that system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
          BranchNodeDocument.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC"
      ).resolveHandle("branchnodeedc5doctype");
}
