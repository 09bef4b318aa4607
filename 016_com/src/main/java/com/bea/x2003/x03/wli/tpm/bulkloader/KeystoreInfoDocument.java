/*
 * Typed XMLBeans view of a document whose root holds one KeystoreInfo value with two string
 * fields, path and password. Each field has a Java-string get and set pair and an XmlString xget
 * and xset pair. Neither field has isSet or unset, so the schema requires both. The nested and
 * outer Factory classes create and parse instances against schema types looked up by handle in
 * TypeSystemHolder.
 */
package com.bea.x2003.x03.wli.tpm.bulkloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.w3c.dom.Node;
import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * KeystoreInfoDocument, generated form; its schema type is in the type system s4892DB25530BB6C0FB63AFF46B79FE67.
 */
public interface KeystoreInfoDocument extends XmlObject {
    /**
     * The schema type of the document as a whole; only the outer Factory uses it.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("keystoreinfoc9a3doctype");

    /**
     * Accessors for the single root KeystoreInfo: read it, replace it, or append a new empty one
     * to fill in.
     */
    com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo getKeystoreInfo();
    void setKeystoreInfo(com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo keystoreInfo);
    com.bea.x2003.x03.wli.tpm.bulkloader.KeystoreInfoDocument.KeystoreInfo addNewKeystoreInfo();

    /**
     * KeystoreInfo, generated form; its schema type is in the type system s4892DB25530BB6C0FB63AFF46B79FE67.
     */
    public interface KeystoreInfo extends XmlObject {
        /**
         * The schema type of the KeystoreInfo value alone, used by the inner Factory to build
         * values that are not attached to a document.
         */
        SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("keystoreinfofb08elemtype");

        /**
         * path as a plain string; xgetPath gives the XmlString that holds it.
         */
        java.lang.String getPath();
        XmlString xgetPath();
        void setPath(java.lang.String path);
        void xsetPath(XmlString path);
        /**
         * password follows the same four-method pattern as path.
         */
        java.lang.String getPassword();
        XmlString xgetPassword();
        void setPassword(java.lang.String password);
        void xsetPassword(XmlString password);

        /**
         * Offers creation only; parsing goes through the document Factory below.
         */
        final class Factory {
            private Factory() {}
            public static KeystoreInfo newInstance() { return (KeystoreInfo) XmlBeans.getContextTypeLoader().newInstance(type, null); }
            public static KeystoreInfo newInstance(XmlOptions options) { return (KeystoreInfo) XmlBeans.getContextTypeLoader().newInstance(type, options); }
        }
    }

    /**
     * The overloads differ only in the source they read and in whether XmlOptions are given; the
     * one-argument forms pass null options.
     */
    final class Factory {
        private Factory() {}
        public static KeystoreInfoDocument newInstance() { return (KeystoreInfoDocument) XmlBeans.getContextTypeLoader().newInstance(type, null); }
        public static KeystoreInfoDocument newInstance(XmlOptions options) { return (KeystoreInfoDocument) XmlBeans.getContextTypeLoader().newInstance(type, options); }
        /**
         * XML that is malformed or of the wrong type throws XmlException.
         */
        public static KeystoreInfoDocument parse(String xmlAsString) throws XmlException { return (KeystoreInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }
        public static KeystoreInfoDocument parse(String xmlAsString, XmlOptions options) throws XmlException { return (KeystoreInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }
        /**
         * Sources that must be read, here a File and below a URL, InputStream or Reader, can also
         * throw IOException.
         */
        public static KeystoreInfoDocument parse(File file) throws XmlException, IOException { return (KeystoreInfoDocument) XmlBeans.getContextTypeLoader().parse(file, type, null); }
        public static KeystoreInfoDocument parse(File file, XmlOptions options) throws XmlException, IOException { return (KeystoreInfoDocument) XmlBeans.getContextTypeLoader().parse(file, type, options); }
        public static KeystoreInfoDocument parse(URL u) throws XmlException, IOException { return (KeystoreInfoDocument) XmlBeans.getContextTypeLoader().parse(u, type, null); }
        public static KeystoreInfoDocument parse(URL u, XmlOptions options) throws XmlException, IOException { return (KeystoreInfoDocument) XmlBeans.getContextTypeLoader().parse(u, type, options); }
        public static KeystoreInfoDocument parse(InputStream is) throws XmlException, IOException { return (KeystoreInfoDocument) XmlBeans.getContextTypeLoader().parse(is, type, null); }
        public static KeystoreInfoDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (KeystoreInfoDocument) XmlBeans.getContextTypeLoader().parse(is, type, options); }
        public static KeystoreInfoDocument parse(Reader r) throws XmlException, IOException { return (KeystoreInfoDocument) XmlBeans.getContextTypeLoader().parse(r, type, null); }
        public static KeystoreInfoDocument parse(Reader r, XmlOptions options) throws XmlException, IOException { return (KeystoreInfoDocument) XmlBeans.getContextTypeLoader().parse(r, type, options); }
        /**
         * A DOM node is loaded without I/O, so only XmlException is declared.
         */
        public static KeystoreInfoDocument parse(Node node) throws XmlException { return (KeystoreInfoDocument) XmlBeans.getContextTypeLoader().parse(node, type, null); }
        public static KeystoreInfoDocument parse(Node node, XmlOptions options) throws XmlException { return (KeystoreInfoDocument) XmlBeans.getContextTypeLoader().parse(node, type, options); }
    }
}
