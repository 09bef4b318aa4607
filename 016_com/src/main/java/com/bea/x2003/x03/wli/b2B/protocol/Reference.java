/*
 * Typed XMLBeans view of a simple string value that restricts xs:string. Its Factory creates
 * values from Java objects, creates empty instances or parses XML text, always against the one
 * schema type resolved from TypeSystemHolder.
 */
package com.bea.x2003.x03.wli.b2B.protocol;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML reference(@http://www.bea.com/2003/03/wli/b2b/protocol), a string naming another
 * configuration entry; ReferenceImpl is its implementation.
 *
 * This is an atomic type that is a restriction of xs:string.
 */
public interface Reference extends XmlString
{
    /**
     * Every Factory method uses this type, so the casts to Reference hold.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("reference6257type");

    final class Factory
    {
        private Factory() {}

        /**
         * Converts obj through the SchemaType itself rather than through the context loader, so no
         * XML text is parsed.
         */
        public static Reference newValue(Object obj) {
            return (Reference) type.newValue(obj);
        }

        public static Reference newInstance() {
            return (Reference) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static Reference newInstance(XmlOptions options) {
            return (Reference) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Unlike the document factories, this one parses only from a String; the one-argument form
         * uses default options.
         */
        public static Reference parse(String xmlAsString) throws XmlException {
            return (Reference) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static Reference parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (Reference) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
    }
}
