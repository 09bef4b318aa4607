/*
 * Binds an XML document whose root is a SignalIdentity element to Java objects through Apache
 * XMLBeans. The outer interface wraps the document root. The nested SignalIdentity interface
 * exposes two string-valued children, GlobalBusinessSignalCode and VersionIdentifier, each
 * readable and writable as a plain String or as an XmlString bound to the element. Every Factory
 * method forwards to the context type loader together with the type field of its own interface, so
 * creation, parsing and validation all rely on those fields being resolved. A caller parses or
 * creates the document, then calls getSignalIdentity or addNewSignalIdentity before touching the
 * child values.
 */
package com.bea.wli.rosettanet11.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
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

/**
 * An XML document type.
 * Localname: SignalIdentity
 * Java type: com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument
 */
public interface SignalIdentityDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized, by looking up a fixed handle in the
     * shared type system. Every method of the outer Factory passes this object so the loader knows
     * which schema type to build or parse against.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("signalidentity729fdoctype");

    /** 
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {

        /**
         * A new document starts without its root SignalIdentity element. setSignalIdentity or
         * addNewSignalIdentity must be called before any child value can be set.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument newInstance() {
            // The loader is taken from the calling thread's context class loader, so the schema's
            // type system must be visible through that loader. The cast is needed because the
            // loader hands back a plain XmlObject.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument) XmlBeans.getContextTypeLoader().newInstance(
                    com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, null);
        }

        /**
         * Behaves like the no-argument form, but lets the caller's options shape the new instance.
         * Passing null gives the default behaviour of that form.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument newInstance(XmlOptions options) {
            return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument) XmlBeans.getContextTypeLoader().newInstance(
                    com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument parse(String xmlAsString)
                throws XmlException {
            // Parses the whole string as a single XML document of this type. Text that cannot be
            // parsed surfaces as an XmlException instead of yielding an object.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument parse(String xmlAsString,
                XmlOptions options) throws XmlException {
            // The options reach the loader unchanged and apply to this one parse only. Null means
            // defaults, which makes this call match the one-argument parse.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument parse(File file)
                throws XmlException, IOException {
            // Reads the file through the loader. A file that cannot be opened or read raises
            // IOException, while content that is not well-formed XML raises XmlException.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse(
                    file, com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument parse(File file,
                XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse(
                    file, com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument parse(URL u)
                throws XmlException, IOException {
            // Loads the document from the resource the URL points to. Access or transfer failures
            // arrive as IOException, separate from XmlException parse failures.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse(u,
                com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument parse(URL u,
                XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse(u,
                com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument parse(InputStream is)
                throws XmlException, IOException {
            // Hands the raw bytes to the loader, so the parser decides how they are decoded into
            // characters.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse(
                is, com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument parse(InputStream is,
                XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse(
                is, com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument parse(Reader r)
                throws XmlException, IOException {
            // A Reader supplies characters that are already decoded, so an encoding named in the
            // XML prolog has no effect on how the text is read.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse(r,
                com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument parse(Reader r,
                XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse(r,
                com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument parse(Node node)
                throws XmlException {
            // Builds the document from an existing DOM node. No I/O is involved, which is why only
            // XmlException is declared.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse(
                node, com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument parse(Node node,
                XmlOptions options) throws XmlException {
            return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse(
                node, com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, options);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Builds the document from the events of the given XMLInputStream. Failures of the
            // stream itself come as XMLStreamException, kept apart from XmlException.
            return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse(
                xis, com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, null);
        }

        public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument parse(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument) XmlBeans.getContextTypeLoader().parse(
                xis, com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Returns a wrapping stream instead of a document. Events read through it are checked
            // against this document type, so a caller can validate while streaming without
            // building a tree first.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            // Same wrapper as the one-argument form, with the caller's options forwarded to the
            // validation.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed

    }

    /**
     * Gets the "SignalIdentity" element
     */
    com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity getSignalIdentity();

    /**
     * Sets the "SignalIdentity" element
     */
    void setSignalIdentity(
            com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity signalIdentity);

    /**
     * Appends and returns a new empty "SignalIdentity" element
     */
    com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity addNewSignalIdentity();

    /**
     * An XML SignalIdentity.
     *
     * This is a complex type.
     */
    public interface SignalIdentity extends XmlObject {
        /**
         * Selects the complex type of the SignalIdentity element's own content, separate from the
         * document type held in the outer type field. Only the nested Factory below uses it.
         */
        SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("signalidentitybd1delemtype");

        /** 
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {

            /**
             * This nested Factory offers creation only, with no parse overloads. SignalIdentity
             * content in XML text is reached by parsing the outer document and then calling
             * getSignalIdentity.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity newInstance() {
                // Creates an unattached SignalIdentity value with neither child set. It can then
                // be passed to setSignalIdentity on a document object.
                return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity) XmlBeans
                        .getContextTypeLoader().newInstance(
                            com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity.type,
                            null);
            }

            public static com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity newInstance(
                    XmlOptions options) {
                // Options are forwarded as given; null yields the same result as the no-argument
                // newInstance.
                return (com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity) XmlBeans
                        .getContextTypeLoader().newInstance(
                            com.bea.wli.rosettanet11.serviceHeader.SignalIdentityDocument.SignalIdentity.type,
                            options);
            }

            private Factory() {
            } // No instance of this class allowed

        }

        /**
         * Gets the "GlobalBusinessSignalCode" element
         */
        java.lang.String getGlobalBusinessSignalCode();

        /**
         * Gets (as xml) the "GlobalBusinessSignalCode" element
         */
        XmlString xgetGlobalBusinessSignalCode();

        /**
         * Sets the "GlobalBusinessSignalCode" element
         */
        void setGlobalBusinessSignalCode(java.lang.String globalBusinessSignalCode);

        /**
         * Sets (as xml) the "GlobalBusinessSignalCode" element
         */
        void xsetGlobalBusinessSignalCode(
                XmlString globalBusinessSignalCode);

        /**
         * Gets the "VersionIdentifier" element
         */
        java.lang.String getVersionIdentifier();

        /**
         * Gets (as xml) the "VersionIdentifier" element
         */
        XmlString xgetVersionIdentifier();

        /**
         * Sets the "VersionIdentifier" element
         */
        void setVersionIdentifier(java.lang.String versionIdentifier);

        /**
         * Sets (as xml) the "VersionIdentifier" element
         */
        void xsetVersionIdentifier(
                XmlString versionIdentifier);
    }
}
