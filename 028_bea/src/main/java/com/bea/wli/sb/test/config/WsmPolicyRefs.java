package com.bea.wli.sb.test.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML schema type.
 * Java type: com.bea.wli.sb.test.config.WsmPolicyRefs
 */
public interface WsmPolicyRefs extends XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, through the class loader that
     * loaded it. OwsmPolicyRef.type and Key.type below use the same type system name, so all three
     * types have to ship in one type system. Indexed accessors take i from 0 to
     * sizeOfOwsmPolicyRefArray() minus one. insertNewOwsmPolicyRef(i) moves the element at i and
     * every later one up by one place.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(WsmPolicyRefs.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("wsmpolicyrefs9dbbtype");

    /**
     * Gets array of all OwsmPolicyRef elements
     */
    OwsmPolicyRef[] getOwsmPolicyRefArray();

    /**
     * Gets ith OwsmPolicyRef element
     */
    OwsmPolicyRef getOwsmPolicyRefArray(int i);

    /**
     * Returns number of OwsmPolicyRef elements
     */
    int sizeOfOwsmPolicyRefArray();

    /**
     * Sets array of all OwsmPolicyRef elements
     */
    void setOwsmPolicyRefArray(OwsmPolicyRef[] owsmPolicyRefArray);

    /**
     * Sets ith OwsmPolicyRef element
     */
    void setOwsmPolicyRefArray(int i, OwsmPolicyRef owsmPolicyRef);

    /**
     * Inserts and returns a new empty value (as xml) as the ith OwsmPolicyRef element
     */
    OwsmPolicyRef insertNewOwsmPolicyRef(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last OwsmPolicyRef element
     */
    OwsmPolicyRef addNewOwsmPolicyRef();

    /**
     * Removes the ith OwsmPolicyRef element
     */
    void removeOwsmPolicyRef(int i);

    /**
     * An XML OwsmPolicyRef.
     *
     * This is a complex type.
     */
    public interface OwsmPolicyRef extends XmlObject
    {
        /**
         * Uses the same type system as WsmPolicyRefs.type. Each reference carries an ID string and
         * a list of Key elements. setKeyArray(Key[]) replaces the whole list. removeKey(i) moves
         * every later key down one index, so indexes held from before the call no longer point at
         * the same keys.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(OwsmPolicyRef.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("owsmpolicyref96caelemtype");

        /**
         * Gets array of all Key elements
         */
        Key[] getKeyArray();

        /**
         * Gets ith Key element
         */
        Key getKeyArray(int i);

        /**
         * Returns number of Key elements
         */
        int sizeOfKeyArray();

        /**
         * Sets array of all Key elements
         */
        void setKeyArray(Key[] keyArray);

        /**
         * Sets ith Key element
         */
        void setKeyArray(int i, Key key);

        /**
         * Inserts and returns a new empty value (as xml) as the ith Key element
         */
        Key insertNewKey(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last Key element
         */
        Key addNewKey();

        /**
         * Removes the ith Key element
         */
        void removeKey(int i);

        /**
         * Gets the ID
         */
        String getID();

        /**
         * Gets (as xml) the ID
         */
        XmlString xgetID();

        /**
         * Sets the ID
         */
        void setID(String id);

        /**
         * Sets (as xml) the ID
         */
        void xsetID(XmlString id);

        /**
         * An XML Key.
         *
         * This is a complex type.
         */
        public interface Key extends XmlObject
        {
            /**
             * A Key holds two strings, name and value. The x-prefixed accessors read and write
             * them as XmlString objects instead of plain Java strings.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(Key.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("key7295elemtype");

            /**
             * Gets the name
             */
            String getName();

            /**
             * Gets (as xml) the name
             */
            XmlString xgetName();

            /**
             * Sets the name
             */
            void setName(String name);

            /**
             * Sets (as xml) the name
             */
            void xsetName(XmlString name);

            /**
             * Gets the value
             */
            String getValue();

            /**
             * Gets (as xml) the value
             */
            XmlString xgetValue();

            /**
             * Sets the value
             */
            void setValue(String value);

            /**
             * Sets (as xml) the value
             */
            void xsetValue(XmlString value);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                /**
                 * The new Key belongs to no OwsmPolicyRef. To create a key already in place, call
                 * addNewKey() or insertNewKey(i) on the parent.
                 */
                public static Key newInstance()
                {
                    // Uses the thread's context type loader, not the class loader that resolved
                    // Key.type, so both need to see the same type system.
                    return (Key) XmlBeans.getContextTypeLoader().newInstance(Key.type, null);
                }

                public static Key newInstance(XmlOptions options)
                {
                    return (Key) XmlBeans.getContextTypeLoader().newInstance(Key.type, options);
                }

                /**
                 * Private, so Factory serves only as a holder for static methods.
                 */
                private Factory()
                {
                } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            public static OwsmPolicyRef newInstance()
            {
                // Same split as Key's factory: the context type loader creates the instance, while
                // OwsmPolicyRef.type comes from the interface's own loader.
                return (OwsmPolicyRef) XmlBeans.getContextTypeLoader().newInstance(OwsmPolicyRef.type, null);
            }

            public static OwsmPolicyRef newInstance(XmlOptions options)
            {
                return (OwsmPolicyRef) XmlBeans.getContextTypeLoader().newInstance(OwsmPolicyRef.type, options);
            }

            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static WsmPolicyRefs newInstance()
        {
            // Passing null options means the loader applies its default options.
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().newInstance(WsmPolicyRefs.type, null);
        }

        public static WsmPolicyRefs newInstance(XmlOptions options)
        {
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().newInstance(WsmPolicyRefs.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static WsmPolicyRefs parse(String xmlAsString) throws XmlException
        {
            // Parsing against WsmPolicyRefs.type is what allows the result to be cast to this
            // interface. Every parse overload follows this pattern with a different input source.
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().parse(xmlAsString, WsmPolicyRefs.type, null);
        }

        public static WsmPolicyRefs parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().parse(xmlAsString, WsmPolicyRefs.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static WsmPolicyRefs parse(File file) throws XmlException, IOException
        {
            // The File, URL, InputStream and Reader forms read raw input, so they may also throw
            // IOException.
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().parse(file, WsmPolicyRefs.type, null);
        }

        public static WsmPolicyRefs parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().parse(file, WsmPolicyRefs.type, options);
        }

        public static WsmPolicyRefs parse(URL u) throws XmlException, IOException
        {
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().parse(u, WsmPolicyRefs.type, null);
        }

        public static WsmPolicyRefs parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().parse(u, WsmPolicyRefs.type, options);
        }

        public static WsmPolicyRefs parse(InputStream is) throws XmlException, IOException
        {
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().parse(is, WsmPolicyRefs.type, null);
        }

        public static WsmPolicyRefs parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().parse(is, WsmPolicyRefs.type, options);
        }

        public static WsmPolicyRefs parse(Reader r) throws XmlException, IOException
        {
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().parse(r, WsmPolicyRefs.type, null);
        }

        public static WsmPolicyRefs parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().parse(r, WsmPolicyRefs.type, options);
        }

        public static WsmPolicyRefs parse(XMLStreamReader sr) throws XmlException
        {
            // The XMLStreamReader and Node forms perform no raw I/O of their own, so they declare
            // only XmlException.
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().parse(sr, WsmPolicyRefs.type, null);
        }

        public static WsmPolicyRefs parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().parse(sr, WsmPolicyRefs.type, options);
        }

        public static WsmPolicyRefs parse(Node node) throws XmlException
        {
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().parse(node, WsmPolicyRefs.type, null);
        }

        public static WsmPolicyRefs parse(Node node, XmlOptions options) throws XmlException
        {
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().parse(node, WsmPolicyRefs.type, options);
        }

        public static WsmPolicyRefs parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().parse(xis, WsmPolicyRefs.type, null);
        }

        public static WsmPolicyRefs parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (WsmPolicyRefs) XmlBeans.getContextTypeLoader().parse(xis, WsmPolicyRefs.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Returns a wrapper that validates the events of xis against WsmPolicyRefs.type as
            // they are read. No parsed object is built.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, WsmPolicyRefs.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, WsmPolicyRefs.type, options);
        }

        /**
         * Private, so the class is never instantiated.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
