/*
 * Declares an XML-bound view of an element that holds an ordered, repeatable list of AlertRule
 * children, backed by an XmlBeans schema type. The static type field ties the interface to a
 * compiled schema type system that is found through this interface's class loader. The nested
 * Factory passes that type to the context type loader for every new or parsed instance. Callers
 * get an AlertRules from Factory, then read or edit the list with the indexed methods, whose
 * positions all count the same ordered sequence of AlertRule children.
 */
package com.bea.wli.sb.services;

import com.bea.wli.monitoring.alert.AlertRule;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AlertRules extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized. The ternary loads AlertRules by name only
     * while the helper's cached field is still null, and stores the result there. That class's
     * loader then locates the named schema type system, and resolveHandle picks this type's entry
     * from it. A failed class lookup surfaces as NoClassDefFoundError from the helper, which
     * aborts initialization of the interface.
     */
    public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader((com.bea.wli.sb.services.AlertRulesClassHelper.alertRulesClass == null ? (com.bea.wli.sb.services.AlertRulesClassHelper.alertRulesClass = com.bea.wli.sb.services.AlertRulesClassHelper.classForName("com.bea.wli.sb.services.AlertRules")) : com.bea.wli.sb.services.AlertRulesClassHelper.alertRulesClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("alertrules31b8type");

    /**
     * Returns the AlertRule children as an array, in the same document order that the indexed
     * methods use.
     */
    public abstract AlertRule[] getAlertRuleArray();

    public abstract AlertRule getAlertRuleArray(int index);

    /**
     * Valid indexes for the indexed getter, setter and remover run from zero to one less than this
     * count.
     */
    public abstract int sizeOfAlertRuleArray();

    public abstract void setAlertRuleArray(AlertRule alertRuleArray[]);

    public abstract void setAlertRuleArray(int index, AlertRule alertRule);

    /**
     * Inserts an empty AlertRule at index and shifts later children up by one. For example, with
     * three rules, insertNewAlertRule(1) moves the old second and third rules to positions 2 and 3
     * and makes the size 4. The returned object is live and is filled in through its own setters.
     */
    public abstract AlertRule insertNewAlertRule(int index);

    /**
     * Appends an empty AlertRule after the last child and returns it for the caller to populate;
     * with size n, the new rule sits at index n.
     */
    public abstract AlertRule addNewAlertRule();

    /**
     * Later children move down by one, so any index held from before the call may now refer to a
     * different rule.
     */
    public abstract void removeAlertRule(int index);
    /**
     * Static entry points that create or parse AlertRules. All of them go through XmlBeans'
     * context type loader with AlertRules.type, and each overload without XmlOptions passes null
     * so that library defaults apply.
     */
    public static final class Factory
    {

        public static AlertRules newInstance()
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().newInstance(AlertRules.type, null);
        }

        public static AlertRules newInstance(XmlOptions xmloptions)
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().newInstance(AlertRules.type, xmloptions);
        }

        public static AlertRules parse(String xmlAsString)
            throws XmlException
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().parse(xmlAsString, AlertRules.type, null);
        }

        public static AlertRules parse(String xmlAsString, XmlOptions xmloptions)
            throws XmlException
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().parse(xmlAsString, AlertRules.type, xmloptions);
        }

        /**
         * The File, URL, InputStream and Reader overloads read from an external source, so they
         * declare IOException in addition to XmlException.
         */
        public static AlertRules parse(File file)
            throws XmlException, IOException
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().parse(file, AlertRules.type, null);
        }

        public static AlertRules parse(File file, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().parse(file, AlertRules.type, xmloptions);
        }

        public static AlertRules parse(URL url)
            throws XmlException, IOException
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().parse(url, AlertRules.type, null);
        }

        public static AlertRules parse(URL url, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().parse(url, AlertRules.type, xmloptions);
        }

        public static AlertRules parse(InputStream inputstream)
            throws XmlException, IOException
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().parse(inputstream, AlertRules.type, null);
        }

        public static AlertRules parse(InputStream inputstream, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().parse(inputstream, AlertRules.type, xmloptions);
        }

        public static AlertRules parse(Reader reader)
            throws XmlException, IOException
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().parse(reader, AlertRules.type, null);
        }

        public static AlertRules parse(Reader reader, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().parse(reader, AlertRules.type, xmloptions);
        }

        public static AlertRules parse(XMLStreamReader xmlstreamreader)
            throws XmlException
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().parse(xmlstreamreader, AlertRules.type, null);
        }

        public static AlertRules parse(XMLStreamReader xmlstreamreader, XmlOptions xmloptions)
            throws XmlException
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().parse(xmlstreamreader, AlertRules.type, xmloptions);
        }

        public static AlertRules parse(Node node)
            throws XmlException
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().parse(node, AlertRules.type, null);
        }

        public static AlertRules parse(Node node, XmlOptions xmloptions)
            throws XmlException
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().parse(node, AlertRules.type, xmloptions);
        }

        /**
         * These overloads take the XmlBeans XMLInputStream rather than a StAX reader, which is why
         * they declare that library's XMLStreamException.
         */
        public static AlertRules parse(XMLInputStream xmlinputstream)
            throws XmlException, XMLStreamException
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().parse(xmlinputstream, AlertRules.type, null);
        }

        public static AlertRules parse(XMLInputStream xmlinputstream, XmlOptions xmloptions)
            throws XmlException, XMLStreamException
        {
            return (AlertRules)XmlBeans.getContextTypeLoader().parse(xmlinputstream, AlertRules.type, xmloptions);
        }

        /**
         * Returns a wrapping stream whose events are checked against AlertRules.type as they are
         * read, instead of a parsed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, AlertRules.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, AlertRules.type, xmloptions);
        }

        /**
         * The private constructor leaves Factory usable only through its static methods.
         */
        private Factory()
        {
        }
    }
}
