/*
 * Binds the schema type of one branch node through Apache XMLBeans. Factory creates or parses
 * detached instances, and the accessors cover the node's comment, context, branch-table, name and
 * an enumerated type. Values reach callers either as plain Java values or, through the x-prefixed
 * methods, as XmlString or BranchNodeTypeType objects, and the type property uses
 * BranchNodeTypeType.Enum rather than a free string. Comment, context and type can be tested with
 * isSet and removed with unset, while branch-table and name can only be read or replaced, with
 * addNewBranchTable also creating a fresh branch-table. Inside a BranchNodeDocument the same type
 * is reached through getBranchNode.
 */
package com.bea.wli.sb.pipeline.config;

import org.apache.xmlbeans.XmlObject;

/**
 * Java type for branch node entity.
 *
 * This is a complex type.
 */
public interface BranchNodeType extends XmlObject {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty branch node with no comment, context, branch-table or name yet; the
         * getters for those return null until the values are set or added.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType newInstance() {
          // The cast to this interface is what exposes the branch-node accessors on the XmlObject
          // the loader returns.
          return (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.pipeline.config.BranchNodeType.type, null );
        }

        /**
         * With null options this is the same call as the no-argument form; other XmlOptions pass
         * straight to the loader.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return
            (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
              com.bea.wli.sb.pipeline.config.BranchNodeType.type,
              options
            );

        }

        /**
         * Parses XML text and binds it to the branch node type; problems parsing the text or
         * binding it to the type surface as XmlException.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType parse( String xmlAsString )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xmlAsString,
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
            null
          );

        }

        /**
         * Options overload; as with each pair in this Factory, only the third loader argument
         * differs from the shorter form.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType parse( String xmlAsString, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xmlAsString,
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
            options
          );

        }

        /**
         * Reads from a file, so open and read failures show up as IOException besides
         * XmlException.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType parse( java.io.File file )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            file,
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
            null
          );

        }

        /**
         * File variant with the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            file,
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
            options
          );

        }

        /**
         * Loads from a URL; trouble reaching or reading the resource is declared as IOException.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType parse( java.net.URL u )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            u,
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
            null
          );

        }

        /**
         * URL variant with the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            u,
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
            options
          );

        }

        /**
         * Byte-stream input; decoding the bytes into characters is up to the XML parser.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType parse( java.io.InputStream is )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            is,
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
            null
          );

        }

        /**
         * Byte-stream variant with the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            is,
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
            options
          );

        }

        /**
         * Character input: the text arrives already decoded by the Reader, so an encoding declared
         * inside the XML does not change how it was read.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType parse( java.io.Reader r )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            r,
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
            null
          );

        }

        /**
         * Reader variant with the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            r,
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
            options
          );

        }

        /**
         * StAX input from a reader the caller already holds, for which no IOException is declared,
         * only XmlException.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType parse( javax.xml.stream.XMLStreamReader sr )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            sr,
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
            null
          );

        }

        /**
         * StAX variant with the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            sr,
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
            options
          );

        }

        /**
         * Builds the node from a DOM node held in memory, so nothing is read from a file or stream
         * and only XmlException is declared.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType parse( org.w3c.dom.Node node )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            node,
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
            null
          );

        }

        /**
         * DOM variant with the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            node,
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
            options
          );

        }

        /**
         * XMLBeans event-stream input, whose read errors come as that package's
         * XMLStreamException.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xis,
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
            null
          );

        }

        /**
         * Event-stream variant with the caller's options.
         */
        public static com.bea.wli.sb.pipeline.config.BranchNodeType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.pipeline.config.BranchNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
            xis,
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
            options
          );

        }

        /**
         * Wraps the event stream so its events are checked against the branch node type as they
         * are read, without building a BranchNodeType.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
          throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xis,
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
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
            com.bea.wli.sb.pipeline.config.BranchNodeType.type,
            options
          );
        }

        /**
         * Every Factory member is static and takes what it needs as arguments, so nothing here
         * depends on a Factory object.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the "comment" value
     */
    java.lang.String getComment();

    /**
     * Gets (as xml) the "comment" value
     */
    org.apache.xmlbeans.XmlString xgetComment();

    /**
     * True if has "comment" value
     */
    boolean isSetComment();

    /**
     * Sets the "comment" value
     */
    void setComment(java.lang.String comment);

    /**
     * Sets (as xml) the "comment" value
     */
    void xsetComment(org.apache.xmlbeans.XmlString comment);

    /**
     * Unsets the "comment" value
     */
    void unsetComment();

    /**
     * Gets the "context" element
     */
    com.bea.wli.sb.stages.config.StageContextType getContext();

    /**
     * True if has "context" element
     */
    boolean isSetContext();

    /**
     * Sets the "context" element
     */
    void setContext(com.bea.wli.sb.stages.config.StageContextType context);

    /**
     * Appends and returns a new empty "context" element
     */
    com.bea.wli.sb.stages.config.StageContextType addNewContext();

    /**
     * Unsets the "context" element
     */
    void unsetContext();

    /**
     * Gets the "branch-table" element
     */
    BranchTableType getBranchTable();

    /**
     * Sets the "branch-table" element
     */
    void setBranchTable(BranchTableType branchTable);

    /**
     * Appends and returns a new empty "branch-table" element
     */
    BranchTableType addNewBranchTable();

    /**
     * Gets the "name" value
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlString xgetName();

    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlString name);

    /**
     * Gets the "type" value
     */
    BranchNodeTypeType.Enum getType();

    /**
     * Gets (as xml) the "type" value
     */
    BranchNodeTypeType xgetType();

    /**
     * True if has "type" value
     */
    boolean isSetType();

    /**
     * Sets the "type" value
     */
    void setType(BranchNodeTypeType.Enum type);

    /**
     * Sets (as xml) the "type" value
     */
    void xsetType(BranchNodeTypeType type);

    /**
     * Unsets the "type" value
     */
    void unsetType();

    /**
     * Resolved once, when the interface is initialized, from the same type-system resource the
     * other two interfaces use, through this interface's class loader rather than the context
     * loader that Factory relies on; a failing lookup makes that initialization fail, and with it
     * every later use of the interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
          BranchNodeType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC"
      ).resolveHandle("branchnodetypeafb8type");
}
