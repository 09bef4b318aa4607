package com.bea.wli.management.pwstore;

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
 * A document containing one passwords(@http://www.bea.com/wli/management/pwstore) element.
 *
 * This is a complex type.
 */
public interface PasswordsDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first loaded. Every Factory method below passes this
     * type, so created and parsed objects are typed as a passwords document.
     */
    public static final SchemaType type =
            (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("paknuvpwo0o7trzkuagx");

    /**
     * Gets the "passwords" element
     */
    PasswordsDocument.Passwords getPasswords();

    /**
     * Sets the "passwords" element
     */
    void setPasswords(PasswordsDocument.Passwords passwords);

    /**
     * Appends and returns a new empty "passwords" element
     */
    PasswordsDocument.Passwords addNewPasswords();

    /**
     * An XML passwords(@http://www.bea.com/wli/management/pwstore).
     *
     * This is a complex type.
     */
    interface Passwords extends XmlObject {
        /**
         * Has its own handle, separate from the document type, so Passwords.Factory creates the
         * element type and not a whole document.
         */
        public static final SchemaType type =
                (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("passwords7633elemtype");

        /**
         * Gets array of all "password" elements
         */
        PasswordsDocument.Passwords.Password[] getPasswordArray();

        /**
         * Gets ith "password" element
         */
        PasswordsDocument.Passwords.Password getPasswordArray(int i);

        /**
         * Returns number of "password" element
         */
        int sizeOfPasswordArray();

        /**
         * Sets array of all "password" element
         */
        void setPasswordArray(PasswordsDocument.Passwords.Password[] passwordArray);

        /**
         * Sets ith "password" element
         */
        void setPasswordArray(int i, PasswordsDocument.Passwords.Password password);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "password" element
         */
        PasswordsDocument.Passwords.Password insertNewPassword(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "password" element
         */
        PasswordsDocument.Passwords.Password addNewPassword();

        /**
         * Removes the ith "password" element
         */
        void removePassword(int i);

        /**
         * An XML password(@http://www.bea.com/wli/management/pwstore).
         *
         * This is a complex type.
         */
        interface Password extends XmlObject {
            /**
             * Type used by Password.Factory. Each entry carries only the alias and value
             * attributes.
             */
            public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("passwordf7aaelemtype");

            /**
             * Gets the "alias" attribute
             */
            String getAlias();

            /**
             * Gets (as xml) the "alias" attribute
             */
            XmlString xgetAlias();

            /**
             * Sets the "alias" attribute
             */
            void setAlias(String alias);

            /**
             * Sets (as xml) the "alias" attribute
             */
            void xsetAlias(XmlString alias);

            /**
             * Gets the "value" attribute
             */
            String getValue();

            /**
             * Gets (as xml) the "value" attribute
             */
            XmlString xgetValue();

            /**
             * Sets the "value" attribute
             */
            void setValue(String value);

            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(XmlString value);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * The new entry is not part of any passwords element until it is passed to one of
                 * the Passwords setters.
                 */
                public static PasswordsDocument.Passwords.Password newInstance() {
                    // Uses the loader for the thread's context class loader, so this type system
                    // must be visible to that class loader.
                    return (PasswordsDocument.Passwords.Password) XmlBeans.getContextTypeLoader().newInstance(type, null);
                }

                public static PasswordsDocument.Passwords.Password newInstance(XmlOptions options) {
                    return (PasswordsDocument.Passwords.Password) XmlBeans.getContextTypeLoader().newInstance(type, options);
                }

                private Factory() {
                }
            }

        }


        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Creates a detached passwords element, not a document. To get a document that has it
             * as root, use PasswordsDocument.Factory.newInstance().addNewPasswords().
             */
            public static PasswordsDocument.Passwords newInstance() {
                return (PasswordsDocument.Passwords) XmlBeans.getContextTypeLoader().newInstance(PasswordsDocument.Passwords.type, null);
            }

            public static PasswordsDocument.Passwords newInstance(XmlOptions options) {
                return (PasswordsDocument.Passwords) XmlBeans.getContextTypeLoader().newInstance(PasswordsDocument.Passwords.type, options);
            }

            private Factory() {
            }
        }

    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        public static PasswordsDocument newInstance() {
            // Creates an empty document with no passwords element yet. Call addNewPasswords or
            // setPasswords before adding password entries.
            return (PasswordsDocument) XmlBeans.getContextTypeLoader().newInstance(PasswordsDocument.type, null);
        }

        public static PasswordsDocument newInstance(XmlOptions options) {
            // Passing null options is the same as the overload without options.
            return (PasswordsDocument) XmlBeans.getContextTypeLoader().newInstance(PasswordsDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static PasswordsDocument parse(String xmlAsString) throws XmlException {
            // Parsing against PasswordsDocument.type means input whose root is not the passwords
            // element fails with XmlException instead of returning another type that the cast
            // would reject.
            return (PasswordsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, PasswordsDocument.type, null);
        }

        public static PasswordsDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (PasswordsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, PasswordsDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static PasswordsDocument parse(File file) throws XmlException, IOException {
            return (PasswordsDocument) XmlBeans.getContextTypeLoader().parse(file, PasswordsDocument.type, null);
        }

        public static PasswordsDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (PasswordsDocument) XmlBeans.getContextTypeLoader().parse(file, PasswordsDocument.type, options);
        }

        /**
         * Opening and reading the URL can throw IOException as well as XmlException.
         */
        public static PasswordsDocument parse(URL u) throws XmlException, IOException {
            return (PasswordsDocument) XmlBeans.getContextTypeLoader().parse(u, PasswordsDocument.type, null);
        }

        public static PasswordsDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (PasswordsDocument) XmlBeans.getContextTypeLoader().parse(u, PasswordsDocument.type, options);
        }

        public static PasswordsDocument parse(InputStream is) throws XmlException, IOException {
            return (PasswordsDocument) XmlBeans.getContextTypeLoader().parse(is, PasswordsDocument.type, null);
        }

        public static PasswordsDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (PasswordsDocument) XmlBeans.getContextTypeLoader().parse(is, PasswordsDocument.type, options);
        }

        public static PasswordsDocument parse(Reader r) throws XmlException, IOException {
            return (PasswordsDocument) XmlBeans.getContextTypeLoader().parse(r, PasswordsDocument.type, null);
        }

        public static PasswordsDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (PasswordsDocument) XmlBeans.getContextTypeLoader().parse(r, PasswordsDocument.type, options);
        }

        public static PasswordsDocument parse(Node node) throws XmlException {
            return (PasswordsDocument) XmlBeans.getContextTypeLoader().parse(node, PasswordsDocument.type, null);
        }

        public static PasswordsDocument parse(Node node, XmlOptions options) throws XmlException {
            return (PasswordsDocument) XmlBeans.getContextTypeLoader().parse(node, PasswordsDocument.type, options);
        }

        public static PasswordsDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (PasswordsDocument) XmlBeans.getContextTypeLoader().parse(xis, PasswordsDocument.type, null);
        }

        public static PasswordsDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (PasswordsDocument) XmlBeans.getContextTypeLoader().parse(xis, PasswordsDocument.type, options);
        }

        /**
         * Wraps the stream so that it is validated against the document type while it is being
         * read. Nothing is parsed into an object here.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PasswordsDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PasswordsDocument.type, options);
        }

        /**
         * Holds only static methods, so no instance is ever created.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
