package com.bea.wlai.common;

import com.bea.document.DocumentException;
import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;
import com.bea.wlai.i18n.AILogger;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

/**
 * Metadata descriptor for a single event type within an
 * EventApplicationViewDescriptor. 
 */
public class EventDescriptor extends AbstractPropertiedDescriptor implements IEventDescriptor {

    private String m_schemaNameString;
    private String m_rootElementName;
    /**
     * Defaults to true. fromXML keeps the current value when the ownsSchema attribute is absent or
     * empty.
     */
    private boolean m_bOwnsSchema = true;
    
    public EventDescriptor() {
    }

    public EventDescriptor(String name, String description, String schemaNameString, String rootElementName) {
        super("", "", name, description);
        setSchemaNameString(schemaNameString);
        setRootElementName(rootElementName);
    }

    // Falls back to the default representation when no name is set.
    public String toString() {
        String ret = getName();
        if (ret == null) ret = super.toString();
        return ret;
    }

    /**
     * Only the root element name and schema name string are compared, with null matching only
     * null. The name, description, properties and ownsSchema flag do not affect equality.
     */
    public boolean equals(Object o) {
        if (!(o instanceof EventDescriptor)) return false;
        EventDescriptor eventDef = (EventDescriptor) o;
        boolean ret = true;
        ret &= (((getRootElementName() != null) &&
                 (eventDef.getRootElementName() != null) &&
                 (getRootElementName().equals(eventDef.getRootElementName()))) ||
                (getRootElementName() == null) && (eventDef.getRootElementName() == null));
        ret &= (((getSchemaNameString() == null) && (eventDef.getSchemaNameString() == null)) ||
                ((getSchemaNameString() != null) &&
                 (eventDef.getSchemaNameString() != null) &&
                 (getSchemaNameString().equals(eventDef.getSchemaNameString()))));
        return ret;
    }


    public String getSchemaNameString() {
        return m_schemaNameString;
    }

    /**
     * Both setters throw SecurityException once the descriptor is read-only, including when called
     * from the four-argument constructor.
     */
    public void setSchemaNameString(String schemaNameString) {
        if (isReadOnly())
            throw new SecurityException(AILogger.msg450243Loggable().getMessageText());
        m_schemaNameString = schemaNameString;
    }

    public String getRootElementName() {
        return m_rootElementName;
    }


    public void setRootElementName(String rootElementName) {
        if (isReadOnly())
            throw new SecurityException(AILogger.msg450243Loggable().getMessageText());
        m_rootElementName = rootElementName;
    }

    /**
     * Sets whether this event owns its schema.
     *
     * @param bOwns true if this event owns its schema
     */
    public void setOwnsSchemaFlag(boolean bOwns) {
        m_bOwnsSchema = bOwns;
    }

    /**
     * @return true if this event owns its schema
     * 
     * @see #setOwnsSchemaFlag
     */
    public boolean ownsSchema() {
        return m_bOwnsSchema;
    }

    /**
     * <p>Return an XML representation of this object.</p>
     *
     * @return an XML representation of this object
     * @throws DocumentException if there were problems
     *         creating the XML.
     */
    public String toXML()
            throws DocumentException {
        IDocument doc = DocumentFactory.createDocument("<event/>");
        doc.setContextNode("/event");
        toXML(doc);
        return doc.toXML();
    }

    /**
     * Write out an XML representation of this object to a provided writer.
     * @param writer to write XML
     * @throws DocumentException if there were problems
     *         creating the XML.
     */
    public void toXML(Writer writer)
            throws DocumentException , IOException {
        IDocument doc = DocumentFactory.createDocument("<event/>");
        doc.setContextNode("/event");
        toXML(doc);
        doc.toXML(writer);
    }

    /**
     * Populates the given document with an event subdocument
     * @param doc document to use
     */
    public void toXML(IDocument doc) throws DocumentException {
        // Paths here are empty or relative, so everything is written under the document's current
        // context node. Callers must first set the context to the event element, as both other
        // toXML overloads do.
        doc.addAttribute("", "name", getName());
        doc.addElement("", "description", getDescription());
        doc.addAttribute("", "schemaName", m_schemaNameString);
        doc.addAttribute("", "rootElementName", m_rootElementName);
        // Written as the literal "true" or "false" so that Boolean.valueOf in fromXML reads it
        // back unchanged.
        String strOwns = (m_bOwnsSchema == true ? "true" : "false");
        doc.addAttribute("", "ownsSchema", strOwns);

        // Positions are 1-based and relative to the context node; for example, the second property
        // is named through "eventProperty[2]".
        Iterator i = listPropertyNames();
        int pos = 1;
        while (i.hasNext()) {
            String name = (String) i.next();
            doc.addElement("", "eventProperty", getProperty(name));
            String xpath = new StringBuffer()
                .append("eventProperty")
                .append("[")
                .append(pos)
                .append("]")
                .toString();

            doc.addAttribute(xpath, "name", name);
            pos++;
        }
    }

    /**
     * Initialize the descriptor from an XML document
     * @param doc document to use
     */
    public void fromXML(IDocument doc) throws DocumentException {

        // Paths are absolute, so the document's root must be the event element, unlike
        // toXML(IDocument), which works from the context node.
        setName(doc.getStringFromFirst("/event/@name"));

        setSchemaNameString(doc.getStringFromFirst("/event/@schemaName"));
        setRootElementName(doc.getStringFromFirst("/event/@rootElementName"));
        setDescription(doc.getStringFromFirst("/event/description"));

        String strOwns = doc.getStringFromFirst("/event/@ownsSchema");
        if (strOwns != null && strOwns.length() > 0) {
            // Boolean.valueOf gives true only for "true", ignoring case; any other non-empty text
            // clears the flag.
            Boolean ownsSchema = Boolean.valueOf(strOwns);
            setOwnsSchemaFlag(ownsSchema.booleanValue());
        }

        IDocument[] props = doc.getSubDocuments("/event/eventProperty");
        for (int i = 0; i < props.length; i++) {
            IDocument prop = props[i];
            String name = prop.getStringFromFirst("/eventProperty/@name");
            String value = prop.getStringFromFirst("/eventProperty");
            addProperty(name, value);
        }
    }

    public static void main(String[] args) {
        try {
            EventDescriptor ed = new EventDescriptor("myname", "my desc", "schemaX", "rootElem");
            ed.addProperty("prop1", "value1");
            String xml = ed.toXML();
            System.out.println(xml);
            EventDescriptor ed2 = new EventDescriptor("", "", "", "");
            ed2.fromXML(xml);

            xml = ed2.toXML();
            System.out.println(xml);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
