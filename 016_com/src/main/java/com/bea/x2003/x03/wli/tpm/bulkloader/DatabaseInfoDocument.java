/*
 * Typed XMLBeans view of a document whose root holds one DatabaseInfo value with url, driver,
 * userid, password and properties strings. The nested interface exposes each value twice: as a
 * Java string and as an XmlString. userid, password and properties also have isSet and unset, so
 * they may be left out. Both Factory classes create or parse instances by passing a schema type
 * resolved from TypeSystemHolder to the context type loader.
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
import org.w3c.dom.Node;
import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * DatabaseInfoDocument, generated form; its schema type is in the type system s4892DB25530BB6C0FB63AFF46B79FE67.
 */
public interface DatabaseInfoDocument extends XmlObject {
    /**
     * The schema type of the whole document; only the outer Factory passes it in.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("databaseinfo996adoctype");

    /**
     * Accessors for the single root value: read it, replace it, or append a new empty one to fill
     * in.
     */
    com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo getDatabaseInfo();
    void setDatabaseInfo(com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo databaseInfo);
    com.bea.x2003.x03.wli.tpm.bulkloader.DatabaseInfoDocument.DatabaseInfo addNewDatabaseInfo();

    /**
     * DatabaseInfo, generated form; its schema type is in the type system s4892DB25530BB6C0FB63AFF46B79FE67.
     */
    public interface DatabaseInfo extends XmlObject {
        /**
         * The schema type of the DatabaseInfo value alone, used by the inner Factory to build
         * values that are not attached to a document.
         */
        SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("databaseinfo2c96elemtype");

        /**
         * url and driver have no isSet or unset methods, so the schema requires them. get returns
         * the Java string, and xget returns the XmlString, which keeps schema typing.
         */
        java.lang.String getUrl();
        org.apache.xmlbeans.XmlString xgetUrl();
        void setUrl(java.lang.String url);
        void xsetUrl(org.apache.xmlbeans.XmlString url);
        java.lang.String getDriver();
        org.apache.xmlbeans.XmlString xgetDriver();
        void setDriver(java.lang.String driver);
        void xsetDriver(org.apache.xmlbeans.XmlString driver);
        java.lang.String getUserid();
        org.apache.xmlbeans.XmlString xgetUserid();
        /**
         * For the optional values, isSet tells whether the value is present and unset removes it,
         * which is not the same as setting an empty string.
         */
        boolean isSetUserid();
        void setUserid(java.lang.String userid);
        void xsetUserid(org.apache.xmlbeans.XmlString userid);
        void unsetUserid();
        java.lang.String getPassword();
        org.apache.xmlbeans.XmlString xgetPassword();
        boolean isSetPassword();
        void setPassword(java.lang.String password);
        void xsetPassword(org.apache.xmlbeans.XmlString password);
        void unsetPassword();
        java.lang.String getProperties();
        org.apache.xmlbeans.XmlString xgetProperties();
        boolean isSetProperties();
        void setProperties(java.lang.String properties);
        void xsetProperties(org.apache.xmlbeans.XmlString properties);
        void unsetProperties();

        /**
         * Creates a detached DatabaseInfo that setDatabaseInfo can then place in a document.
         */
        final class Factory {
            private Factory() {}
            public static DatabaseInfo newInstance() { return (DatabaseInfo) XmlBeans.getContextTypeLoader().newInstance(type, null); }
            public static DatabaseInfo newInstance(XmlOptions options) { return (DatabaseInfo) XmlBeans.getContextTypeLoader().newInstance(type, options); }
        }
    }

    /**
     * The one-argument methods pass null, meaning default options; the second form of each takes
     * XmlOptions.
     */
    final class Factory {
        private Factory() {}
        public static DatabaseInfoDocument newInstance() { return (DatabaseInfoDocument) XmlBeans.getContextTypeLoader().newInstance(type, null); }
        public static DatabaseInfoDocument newInstance(XmlOptions options) { return (DatabaseInfoDocument) XmlBeans.getContextTypeLoader().newInstance(type, options); }
        /**
         * Every parse method throws XmlException for XML that cannot be loaded as this document
         * type.
         */
        public static DatabaseInfoDocument parse(String xmlAsString) throws XmlException { return (DatabaseInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }
        public static DatabaseInfoDocument parse(String xmlAsString, XmlOptions options) throws XmlException { return (DatabaseInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }
        /**
         * The File, URL, InputStream and Reader forms can also throw IOException while reading.
         */
        public static DatabaseInfoDocument parse(File file) throws XmlException, IOException { return (DatabaseInfoDocument) XmlBeans.getContextTypeLoader().parse(file, type, null); }
        public static DatabaseInfoDocument parse(File file, XmlOptions options) throws XmlException, IOException { return (DatabaseInfoDocument) XmlBeans.getContextTypeLoader().parse(file, type, options); }
        public static DatabaseInfoDocument parse(URL u) throws XmlException, IOException { return (DatabaseInfoDocument) XmlBeans.getContextTypeLoader().parse(u, type, null); }
        public static DatabaseInfoDocument parse(URL u, XmlOptions options) throws XmlException, IOException { return (DatabaseInfoDocument) XmlBeans.getContextTypeLoader().parse(u, type, options); }
        public static DatabaseInfoDocument parse(InputStream is) throws XmlException, IOException { return (DatabaseInfoDocument) XmlBeans.getContextTypeLoader().parse(is, type, null); }
        public static DatabaseInfoDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (DatabaseInfoDocument) XmlBeans.getContextTypeLoader().parse(is, type, options); }
        public static DatabaseInfoDocument parse(Reader r) throws XmlException, IOException { return (DatabaseInfoDocument) XmlBeans.getContextTypeLoader().parse(r, type, null); }
        public static DatabaseInfoDocument parse(Reader r, XmlOptions options) throws XmlException, IOException { return (DatabaseInfoDocument) XmlBeans.getContextTypeLoader().parse(r, type, options); }
        /**
         * Loads from an existing DOM node instead of text, so no IOException is declared.
         */
        public static DatabaseInfoDocument parse(Node node) throws XmlException { return (DatabaseInfoDocument) XmlBeans.getContextTypeLoader().parse(node, type, null); }
        public static DatabaseInfoDocument parse(Node node, XmlOptions options) throws XmlException { return (DatabaseInfoDocument) XmlBeans.getContextTypeLoader().parse(node, type, options); }
    }
}
