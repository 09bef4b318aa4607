package com.bea.wli.calendar.schema;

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
 * XMLBeans document type for a whole calendar document. Its root element is reached through
 * getCalendar, setCalendar and addNewCalendar.
 */
public interface CalendarDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, from the generated TypeSystemHolder. The
     * handle string must match an entry in that type system, so it must not be edited by hand.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("calendard419doctype");

    /**
     * Returns the root element, or null in a new document that has none yet. Build one with
     * addNewCalendar.
     */
    Calendar getCalendar();

    void setCalendar(CalendarDocument.Calendar calendar);

    /**
     * Creates the root element inside this document and returns it for filling in.
     */
    CalendarDocument.Calendar addNewCalendar();

    /**
     * An XML calendar element.
     *
     * This is a complex type.
     */
    public static interface Calendar extends XmlObject {
          /**
           * Type of the calendar element. Name has no isSet or unset, while timeZone and
           * systemFlag do, so only those two may be left out. Rule, groupId and userId repeat.
           * Their ith accessors take zero-based indexes below the matching sizeOf...Array() count.
           */
          public static final SchemaType type = (SchemaType)
              TypeSystemHolder.typeSystem.resolveHandle("calendar7193elemtype");


        /**
         * Gets the "name" element
         */
        String getName();

        /**
         * Gets (as xml) the "name" element
         */
        XmlString xgetName();

        /**
         * Sets the "name" element
         */
        void setName(String name);

        /**
         * Sets (as xml) the "name" element
         */
        void xsetName(XmlString name);

        /**
         * Gets the "timeZone" element
         */
        String getTimeZone();

        /**
         * Gets (as xml) the "timeZone" element
         */
        XmlString xgetTimeZone();

        /**
         * True if has "timeZone" element
         */
        boolean isSetTimeZone();

        /**
         * Sets the "timeZone" element
         */
        void setTimeZone(String timeZone);

        /**
         * Sets (as xml) the "timeZone" element
         */
        void xsetTimeZone(XmlString timeZone);

        /**
         * Unsets the "timeZone" element
         */
        void unsetTimeZone();

        /**
         * Gets array of all "rule" elements
         */
        RuleType[] getRuleArray();

        /**
         * Gets ith "rule" element
         */
        RuleType getRuleArray(int i);

        /**
         * Returns number of "rule" element
         */
        int sizeOfRuleArray();

        /**
         * Sets array of all "rule" element
         */
        void setRuleArray(RuleType[] ruleArray);

        /**
         * Sets ith "rule" element
         */
        void setRuleArray(int i, RuleType rule);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "rule" element
         */
        RuleType insertNewRule(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "rule" element
         */
        RuleType addNewRule();

        /**
         * Removes the ith "rule" element
         */
        void removeRule(int i);

        /**
         * Gets array of all "groupId" elements
         */
        String[] getGroupIdArray();

        /**
         * Gets ith "groupId" element
         */
        String getGroupIdArray(int i);

        /**
         * Gets (as xml) array of all "groupId" elements
         */
        Id[] xgetGroupIdArray();

        /**
         * Gets (as xml) ith "groupId" element
         */
        Id xgetGroupIdArray(int i);

        /**
         * Returns number of "groupId" element
         */
        int sizeOfGroupIdArray();

        /**
         * Sets array of all "groupId" element
         */
        void setGroupIdArray(String[] groupIdArray);

        /**
         * Sets ith "groupId" element
         */
        void setGroupIdArray(int i, String groupId);

        /**
         * Sets (as xml) array of all "groupId" element
         */
        void xsetGroupIdArray(Id[] groupIdArray);

        /**
         * Sets (as xml) ith "groupId" element
         */
        void xsetGroupIdArray(int i, Id groupId);

        /**
         * Inserts the value as the ith "groupId" element
         */
        void insertGroupId(int i, String groupId);

        /**
         * Appends the value as the last "groupId" element
         */
        void addGroupId(String groupId);

        /**
         * Removes the ith "groupId" element
         */
        void removeGroupId(int i);

        /**
         * Gets array of all "userId" elements
         */
        String[] getUserIdArray();

        /**
         * Gets ith "userId" element
         */
        String getUserIdArray(int i);

        /**
         * Gets (as xml) array of all "userId" elements
         */
        Id[] xgetUserIdArray();

        /**
         * Gets (as xml) ith "userId" element
         */
        Id xgetUserIdArray(int i);

        /**
         * Returns number of "userId" element
         */
        int sizeOfUserIdArray();

        /**
         * Sets array of all "userId" element
         */
        void setUserIdArray(String[] userIdArray);

        /**
         * Sets ith "userId" element
         */
        void setUserIdArray(int i, String userId);

        /**
         * Sets (as xml) array of all "userId" element
         */
        void xsetUserIdArray(Id[] userIdArray);

        /**
         * Sets (as xml) ith "userId" element
         */
        void xsetUserIdArray(int i, Id userId);

        /**
         * Inserts the value as the ith "userId" element
         */
        void insertUserId(int i, String userId);

        /**
         * Appends the value as the last "userId" element
         */
        void addUserId(String userId);

        /**
         * Removes the ith "userId" element
         */
        void removeUserId(int i);

        /**
         * Gets the "systemFlag" element
         */
        String getSystemFlag();

        /**
         * Gets (as xml) the "systemFlag" element
         */
        XmlString xgetSystemFlag();

        /**
         * True if has "systemFlag" element
         */
        boolean isSetSystemFlag();

        /**
         * Sets the "systemFlag" element
         */
        void setSystemFlag(String systemFlag);

        /**
         * Sets (as xml) the "systemFlag" element
         */
        void xsetSystemFlag(XmlString systemFlag);

        /**
         * Unsets the "systemFlag" element
         */
        void unsetSystemFlag();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Makes a Calendar that is not inside any document. Passing null options uses the
             * loader's defaults.
             */
            public static CalendarDocument.Calendar newInstance() {
              return (CalendarDocument.Calendar) XmlBeans.getContextTypeLoader().newInstance(CalendarDocument.Calendar.type, null);
            }

            public static CalendarDocument.Calendar newInstance(XmlOptions options) {
              return (CalendarDocument.Calendar) XmlBeans.getContextTypeLoader().newInstance(CalendarDocument.Calendar.type, options);
            }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * All factory calls go through the context type loader, which looks types up through the
         * thread's context class loader. The generated schema classes must be visible there.
         */
        public static CalendarDocument newInstance() {
          return (CalendarDocument)XmlBeans.getContextTypeLoader().newInstance(CalendarDocument.type, null);
        }

        public static CalendarDocument newInstance(XmlOptions options) {
          return (CalendarDocument) XmlBeans.getContextTypeLoader().newInstance(CalendarDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static CalendarDocument parse(String xmlAsString) throws XmlException {
          // Parses against CalendarDocument.type. XmlException is thrown for malformed XML and for
          // a document whose root does not match this type.
          return (CalendarDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, CalendarDocument.type, null);
        }

        public static CalendarDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          // Non-null options tune parsing. Null behaves like the one-argument form.
          return (CalendarDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, CalendarDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static CalendarDocument parse(File file) throws XmlException, IOException {
          // The File, URL, stream and Reader forms also throw IOException when the source cannot
          // be read.
          return (CalendarDocument) XmlBeans.getContextTypeLoader().parse(file, CalendarDocument.type, null);
        }

        public static CalendarDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (CalendarDocument) XmlBeans.getContextTypeLoader().parse(file, CalendarDocument.type, options);
        }

        public static CalendarDocument parse(URL url) throws XmlException, IOException {
          return (CalendarDocument) XmlBeans.getContextTypeLoader().parse(url, CalendarDocument.type, null);
        }

        public static CalendarDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
          return (CalendarDocument) XmlBeans.getContextTypeLoader().parse(url, CalendarDocument.type, options);
        }

        public static CalendarDocument parse(InputStream inputStream) throws XmlException, IOException {
          return (CalendarDocument) XmlBeans.getContextTypeLoader().parse(inputStream, CalendarDocument.type, null);
        }

        public static CalendarDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
          return (CalendarDocument) XmlBeans.getContextTypeLoader().parse(inputStream, CalendarDocument.type, options);
        }

        /** @param reader read the XML from this Reader */
        public static CalendarDocument parse(Reader reader) throws XmlException, IOException {
          return (CalendarDocument) XmlBeans.getContextTypeLoader().parse(reader, CalendarDocument.type, null);
        }

        public static CalendarDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
          return (CalendarDocument) XmlBeans.getContextTypeLoader().parse(reader, CalendarDocument.type, options);
        }

        /**
         * Parses an existing DOM node instead of text, so no IOException can arise here.
         */
        public static CalendarDocument parse(Node node) throws XmlException {
          return (CalendarDocument) XmlBeans.getContextTypeLoader().parse(node, CalendarDocument.type, null);
        }

        public static CalendarDocument parse(Node node, XmlOptions options) throws XmlException {
          return (CalendarDocument) XmlBeans.getContextTypeLoader().parse(node, CalendarDocument.type, options);
        }

        /**
         * Reads from a WebLogic XMLInputStream. Stream errors arrive as XMLStreamException.
         */
        public static CalendarDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (CalendarDocument) XmlBeans.getContextTypeLoader().parse(xis, CalendarDocument.type, null);
        }

        public static CalendarDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (CalendarDocument) XmlBeans.getContextTypeLoader().parse(xis, CalendarDocument.type, options);
        }

        /**
         * Returns a stream that checks events against CalendarDocument.type as they are read,
         * rather than building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CalendarDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CalendarDocument.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
