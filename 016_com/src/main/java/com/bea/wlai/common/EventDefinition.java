package com.bea.wlai.common;

import com.bea.connector.IClientData;
import com.bea.document.DocumentException;
import com.bea.document.DocumentFactory;
import com.bea.document.DocumentParseException;
import com.bea.document.IDocument;
import com.bea.schema.DefaultDocumentOptions;
import com.bea.schema.SOMSchema;
import com.bea.wlai.i18n.AILogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * An event type definition is analogous to a top-level element in a
 * WSDL.  It contains a payload type specification (represented as an
 * XML schema) and properties which qualify the type of this event
 * (for example, if event-typed selection queries are supported, the
 * user might specify event-independent queries on a set of common
 * properties and might optionally specify additional queries on
 * event-specific properties).  It can also (optionally) contain
 * 'static properties' to represent data about the event which would
 * normally be available as part of the payload, but where the cost of
 * extracting it from the payload (or representing it as a top-level
 * element or attribute) is prohibitive.  An example of this would be
 * row-level database trigger events, where the payload usually
 * consists of column values of changed rows.  If event-independent
 * queries were supported, it may be useful (and cost-effective) to
 * allow definition of event properties corresponding to columns in
 * specific rows, and it would be much more cost-effective to simply
 * represent these as event properties and populate them at the source
 * by fishing them out of the payload once rather than parsing the XML
 * payload each time a query against the event property is performed.
 * </p>
 *
 * <p>
 * Each event definition has a name which must be unique in an
 * IEndpointMetaData object; the convention is to use the element name
 * in the payload (top-level payload element for document-style)
 * suffixed by a number (e.g. "SalesOrder2") to yield a unique name
 * (annotated with comments as necessary to convey the description).
 * </p>
 *
 * <p>
 * There are some components of an event.  First, there is header information that is 
 * common to all events.  Analogous to a SOAP header, it identifies the source and 
 * various other metadata about the event.  Second, there is a payload section that 
 * is specific to each particular type of event.  A particular type of event is 
 * identified by its name, and its schema is identifed by the payload schema 
 * name and root element name.
 * </p>
 *
 */
public class EventDefinition implements IEventDefinition {

    private String m_name;             // Name of the event type definition. Must be unique
                                       // in an IEndpointMetaData object. Conventions assume
                                       // that if payload is document-style, this name
                                       // is the name of the top-level payload element
                                       // suffixed with a number to create a unique name.
    private String m_payloadSchemaName;
    /**
     * Passed as the root name for default payloads by the no-argument createDefaultEvent.
     */
    private String m_payloadRootElementName;

    private String m_description;
    private Map m_propertySet;           // (String, String) map of name-value pairs
                                      // for property values. These property values
                                      // represent the actual values corresponding to
                                      // the definition of event properties held in the
                                      // propertyDefinitions of the IEndpointMetaData
                                      // that contains this EventTypeDefinition. Event
                                      // property names must be unique in a single
                                      // EventTypeDefinition but can be shared across
                                      // different EventTypeDefinitions. Some of these
                                      // event property values may represent 'static
                                      // properties' based on the EventTypeDefinition
                                      // that qualify the event type. These might be
                                      // specified when an event consumer subscribes
                                      // for events or retrieves event metadata. The actual
                                      // values of most properties will vary event to event.

    private SOMSchema m_payloadSchema;
    /**
     * Reachable only through its accessors; toXML does not write it and equals and hashCode ignore
     * it.
     */
    private IClientData m_clientData;

    public EventDefinition() {
    }

    /**
     * Gets the name of this event type definition. The name must be
     * unique in an IEndpointMetaData. The convention is to take the
     * name of the root element, and if it doesn't uniquely identify
     * the definition, tack on a number to disambiguate it (d e.g. for
     * a supply chain application, there might be two SalesOrder
     * events: "SalesOrder1" and "SalesOrder2"); otherwise, just use
     * the root element name (e.g. "InventoryUpdate"). But
     * ultimately, the name is unique.
     *
     * @return the name
     */
    public String getName() {
        return m_name;
    }

    /**
     * Sets the name of this event type definition. The name must be
     * unique in an IEndpointMetaData. The convention is to take the
     * name of the root element, and if it doesn't uniquely identify
     * the definition, tack on a number to disambiguate it (e.g. for a
     * supply chain application, there might be two SalesOrder events:
     * namely "SalesOrder1" and "SalesOrder2"); otherwise, just use
     * the root element name (e.g. "InventoryUpdate"). But
     * ultimately, the name is unique.
     *
     * @param name  the name
     *
     * @throws IllegalArgumentException if the name is null.
     *
     */
    public void setName(String name) {
        // Only null is rejected; an empty name is accepted.
        if (name == null) throw new IllegalArgumentException(AILogger.msg450265Loggable().getMessageText());
        m_name = name;
    }

    /**
     * Gets the description of this event definition (this is text
     * meant to be read by a designer but not necessarily a
     * programmer, and it is deployment-independent).
     *
     * @return the description
     */
    public String getDescription() {
        return m_description;
    }

    /**
     * Sets the description of this event definition (this is text
     * meant to be read by a designer but not necessarily a
     * programmer, and is deployment-independent).
     *
     * @param description  the description
     */
    public void setDescription(String description) {
        m_description = description;
    }

    /**
     * Gets the schema for this event's payload
     *
     * @return the schema
     */
    public SOMSchema getPayloadSchema() {
        return m_payloadSchema;
    }

    /**
     * Sets the schema for this event's payload
     *
     * @param s  the schema object
     */
    public void setPayloadSchema(SOMSchema s) {
        m_payloadSchema = s;
    }

    /**
     * Builds an event whose payload is a default document for the payload schema, rooted at the
     * payload root element name. The schema must be set first or this throws
     * IllegalStateException. The root element name may still be null.
     */
    public IEvent createDefaultEvent() throws Exception {
        if (m_payloadSchema == null) throw new IllegalStateException(AILogger.msg450266Loggable().getMessageText());
        DefaultDocumentOptions options = new DefaultDocumentOptions();
        options.setRootName(m_payloadRootElementName);
        return createDefaultEvent(options);
    }

    /**
     * Unlike the other two variants, this one does not check for a missing schema, so callers must
     * set the payload schema before calling it. The returned event points back to this definition
     * through setEventDefinition.
     */
    public IEvent createDefaultEvent(DefaultDocumentOptions options) throws Exception {
        IDocument payload = m_payloadSchema.createDefaultDocument(options);
        // What to use for one or more of these header fields if they're
        // not set? MyEventSourceDescriptor? SUPPLIED_BY_ADAPTER?
        // UNDEFINED?
        EventHeader header = new EventHeader("", "", getName());
        IEvent event = new Event(header, payload);
        event.setEventDefinition(this);
        return event;
    }

    /**
     * The event's existing payload document is passed as the target, so only that payload is
     * filled. The header and definition of the passed event are left as they are, and the event
     * built by the delegate is dropped. Unlike the no-argument variant, no root name is set on the
     * options.
     */
    public void createDefaultEvent(IEvent eventToPopulateInPlace) throws Exception {
        if (m_payloadSchema == null) throw new IllegalStateException(AILogger.msg450266Loggable().getMessageText());
        IDocument doc = eventToPopulateInPlace.getPayload();
        DefaultDocumentOptions options = new DefaultDocumentOptions();
        options.setTargetDocument(doc);
        createDefaultEvent(options);
    }

    /**
     * Get the the map of event properties defined for this event
     * definition. The name for each property must be unique within
     * the event definition.
     *
     * @return the map of properties
     */
    public Map getPropertySet() {
        return m_propertySet;
    }

    /**
     * Set the the map of event properties defined for this event
     * definition. The name for each property must be unique within
     * the event definition.
     *
     * @param m  the property set
     */
    public void setPropertySet(Map m) {
        // The map is stored by reference, not copied, so later changes through the caller's map or
        // getPropertySet() show up here. They also change equals and hashCode, so do not mutate a
        // definition while it is a key in a hash-based collection. Null is allowed: toXML then
        // writes no properties, and equals treats two null sets as equal.
        m_propertySet = m;
    }

    /**
     * The topmost (target namespace) schema in the schema document set
     * that describes this event.
     *
     * @return the schema file name
     */
    public String getPayloadSchemaName() {
        return m_payloadSchemaName;
    }

    /**
     * The topmost (target namespace) schema in the schema document set
     * that describes this event.
     *
     * @param m the schema file name
     */
    public void setPayloadSchemaName(String m) {
        m_payloadSchemaName = m;
    }

    /**
     * The name of the top level element of this event definition's
     * payload to be used for this event.
     * Null if payload isn't XML or if that XML doesn't contain a root
     * schema element declaration (e.g. if the schema (W)SDL
     * constrains the root element to be substitutable for a more
     * generic marker such as 'op1').
     *
     * @return the name of the root element in the schema
     */
    public String getPayloadRootElementName() {
        return m_payloadRootElementName;
    }

    /**
     * The name of the top level element of this event definition's
     * payload to be used for this event.
     * Null if payload isn't XML or if that XML doesn't contain a root
     * schema element declaration (e.g. if, the schema (W)SDL
     * constrains the root element to be substitutable for a more
     * generic marker such as 'op1').
     *
     * @param m  the name of the root element in the schema
     */
    public void setPayloadRootElementName(String m) {
        m_payloadRootElementName = m;
    }

    /**
     * Get the XML representation of this event definition.
     *
     * @return the XML
     *
     * @throws DocumentException  if an error occurs
     */
    public String toXML()
             throws DocumentException {
        // Produces an "event" element with name, rootElementName and schemaName attributes. Each
        // property becomes an "eventProperty" child whose text is the value and whose "name"
        // attribute is the key. fromXML reads this same shape back.
        IDocument doc = DocumentFactory.createDocument();
        doc.addElement("/", "event");
        doc.addAttribute("/event", "name", getName());
        doc.addAttribute("/event", "rootElementName", getPayloadRootElementName());
        doc.addAttribute("/event", "schemaName", getPayloadSchemaName());
        if (getPropertySet() != null) {
            // XPath positions start at 1. The index assumes addElement appends, so [pos] names the
            // element just added; for example, the third property is addressed as
            // "/event/eventProperty[3]".
            int pos = 1;
            // Output order follows the map's iteration order, which for a HashMap is unspecified.
            // equals compares maps, so order does not affect equality after a round trip.
            for (Iterator i = getPropertySet().keySet().iterator(); i.hasNext();) {
                Object key = i.next();
                Object value = getPropertySet().get(key);
                // A null key or value is written as the text "null". fromXML reads it back as the
                // string "null", not as null.
                String keyStr = "null";
                if (key != null) keyStr = key.toString();
                String valueStr = "null";
                if (value != null) valueStr = value.toString();
                doc.addElement("/event", "eventProperty", valueStr);
                String xpath = new StringBuffer()
                         .append("/event/eventProperty")
                         .append("[")
                         .append(pos)
                         .append("]")
                         .toString();
                doc.addAttribute(xpath, "name", keyStr);
                pos++;
            }
        }
        return doc.toXML();
    }

    /**
     * Initialize the event definition from XML.
     *
     * @param str  the XML to parse
     *
     * @throws DocumentParseException if the XML is not well-formed
     * @throws DocumentException in case of other error
     */
    public void fromXML(String str)
             throws DocumentParseException, DocumentException {
        // setName runs first and throws on a null name, so a document without a usable name
        // attribute fails before any other field changes.
        IDocument doc = DocumentFactory.createDocument(str);
        setName(doc.getStringFromFirst("/event/@name"));
        setPayloadRootElementName(doc.getStringFromFirst("/event/@rootElementName"));
        setPayloadSchemaName(doc.getStringFromFirst("/event/@schemaName"));
        // Any previously set property map is replaced, not cleared, so a caller still holding the
        // old map no longer sees this definition's properties.
        final Map pm = new HashMap();
        setPropertySet(pm);
        IDocument[] propDocs = doc.getSubDocuments("/event/eventProperty");
        for (int i = 0; i < propDocs.length; i++) {
            IDocument propDoc = propDocs[i];
            // Each subdocument is addressed from its own root, eventProperty. If two properties
            // share a name, the later one in document order wins, because put overwrites.
            String key = propDoc.getStringFromFirst("/eventProperty/@name");
            String value = propDoc.getStringFromFirst("/eventProperty");
            pm.put(key, value);
        }
    }

    /**
     * Get the object containing the client storage information.
     * 
     * @return object
     */
    public IClientData getClientData() {
        return m_clientData;                
    }

    /**
     * Set the object containing the client storage information.
     * 
     * @param clientData object
     */        
    public void setClientData(IClientData clientData) {
        m_clientData = clientData;
    }
            
    /**
     * Compare two EventDefinition instances for equality.
     * Two EventDefinitions are considered equal if they have
     * the same payload schema name, same root element name,
     * and the same set of event properties
     */
    public boolean equals(Object o) {
        // Only the root element name, payload schema name and property set are compared; null
        // matches only null. The name, description, payload schema object and client data are
        // ignored, so definitions that differ only by name are equal.
        if (!(o instanceof EventDefinition)) return false;
        EventDefinition ed = (EventDefinition) o;
        boolean ret = true;
        ret &= (((getPayloadRootElementName() != null) &&
                                                   (ed.getPayloadRootElementName() != null) &&
                                                   (getPayloadRootElementName().equals(ed
                                                            .getPayloadRootElementName()))) ||
                (getPayloadRootElementName() == null) && (ed.getPayloadRootElementName() == null));
        ret &= (((getPayloadSchemaName() != null) &&
                 (ed.getPayloadSchemaName() != null) &&
                 (getPayloadSchemaName().equals(ed.getPayloadSchemaName()))) ||
                (getPayloadSchemaName() == null) && (ed.getPayloadSchemaName() == null));
        ret &= (((getPropertySet() != null) && (ed.getPropertySet() != null) &&
                 (getPropertySet().equals(ed.getPropertySet()))) ||
                (getPropertySet() == null) && (ed.getPropertySet() == null));
        return ret;
    }

    /**
     * Generate hash code for this event definition based on
     * payload schema name, root element name and event properties
     */
    public int hashCode() {
        // Sums the hash codes of the same three fields equals compares, so equal definitions
        // always hash alike. Overflow simply wraps, and each null field contributes 0.
        int ret = 0;
        if (getPayloadSchemaName() != null) ret += getPayloadSchemaName().hashCode();
        if (getPayloadRootElementName() != null) ret += getPayloadRootElementName().hashCode();
        if (getPropertySet() != null) ret += getPropertySet().hashCode();
        return ret;
    }

    /**
     * Exercises the XML round trip and equality. eventDef2 is a plain round trip and eventDef3
     * changes only the name, so both should compare equal. eventDef4 builds the same fields by
     * hand. eventDef5, eventDef6 and eventDef7 each change exactly one compared field: root
     * element, schema name and one property value.
     */
    public static void main(String[] args) {
        try {
            String eventDefXML = "<event name='MyEvent' \n" + "       rootElementName='CUSTOMER_TABLE.insert' \n" +
                    "       schemaName='MyEvent.CUSTOMER_TABLE.insert'>\n" +
                    "  <eventProperty name='catalogName'>WLAI</eventProperty>\n" +
                    "  <eventProperty name='schemaName'>dbo</eventProperty>\n" +
                    "  <eventProperty name='tableName'>CUSTOMER_TABLE</eventProperty>\n" +
                    "  <eventProperty name='triggerType'>insert</eventProperty>\n" + "</event>";

            EventDefinition eventDef1 = new EventDefinition();
            eventDef1.fromXML(eventDefXML);
            String xml = eventDef1.toXML();
            System.out.println(new StringBuffer().append("Reconstituted XML: \n").append(xml).append("\n").toString());
            
            // Declared as the interface type, but equals(Object) still runs EventDefinition.equals
            // on eventDef1.
            IEventDefinition eventDef2 = new EventDefinition();
            eventDef2.fromXML(xml);
            
            boolean bEqual = eventDef1.equals(eventDef2);
            System.out.println(new StringBuffer().append("eventDef1.equals(eventDef2) = ").append(bEqual).toString());
            
            bEqual = eventDef1.hashCode() == eventDef2.hashCode();
            System.out.println(new StringBuffer().append("eventDef1.hashCode() == eventDef2.hashCode() = ").append(bEqual).toString());
            
            IEventDefinition eventDef3 = new EventDefinition();
            eventDef3.fromXML(xml);
            eventDef3.setName("bogus");
            
            // Name is not evaluated
            bEqual = eventDef1.equals(eventDef3);
            System.out.println(new StringBuffer().append("eventDef1.equals(eventDef3) = ").append(bEqual).toString());
            bEqual = eventDef1.hashCode() == eventDef3.hashCode();
            System.out.println(new StringBuffer().append("eventDef1.hashCode() == eventDef3.hashCode() = ").append(bEqual).toString());
                        
            EventDefinition eventDef4 = new EventDefinition();
            eventDef4.setName("bogus");
            eventDef4.setPayloadRootElementName("CUSTOMER_TABLE.insert");
            eventDef4.setPayloadSchemaName("MyEvent.CUSTOMER_TABLE.insert");
            eventDef4.setPropertySet(new HashMap());
            eventDef4.getPropertySet().put("catalogName", "WLAI");
            eventDef4.getPropertySet().put("schemaName", "dbo");
            eventDef4.getPropertySet().put("tableName", "CUSTOMER_TABLE");
            eventDef4.getPropertySet().put("triggerType", "insert");
            
            bEqual = eventDef1.equals(eventDef4);
            System.out.println(new StringBuffer().append("eventDef1.equals(eventDef4) = ").append(bEqual).toString());
            bEqual = eventDef1.hashCode() == eventDef4.hashCode();
            System.out.println(new StringBuffer().append("eventDef1.hashCode() == eventDef4.hashCode() = ").append(bEqual).toString());

            EventDefinition eventDef5 = new EventDefinition();
            eventDef5.setName("bogus");
            eventDef5.setPayloadRootElementName("CUSTOMER_TABLE.insert2");
            eventDef5.setPayloadSchemaName("MyEvent.CUSTOMER_TABLE.insert");
            eventDef5.setPropertySet(new HashMap());
            eventDef5.getPropertySet().put("catalogName", "WLAI");
            eventDef5.getPropertySet().put("schemaName", "dbo");
            eventDef5.getPropertySet().put("tableName", "CUSTOMER_TABLE");
            eventDef5.getPropertySet().put("triggerType", "insert");
            
            bEqual = eventDef1.equals(eventDef5);
            System.out.println(new StringBuffer().append("eventDef1.equals(eventDef5) = ").append(bEqual).toString());
            bEqual = eventDef1.hashCode() == eventDef5.hashCode();
            System.out.println(new StringBuffer().append("eventDef1.hashCode() == eventDef5.hashCode() = ").append(bEqual).toString());
            
            EventDefinition eventDef6 = new EventDefinition();
            eventDef6.setName("bogus");
            eventDef6.setPayloadRootElementName("CUSTOMER_TABLE.insert");
            eventDef6.setPayloadSchemaName("MyEvent.CUSTOMER_TABLE.insert2");
            eventDef6.setPropertySet(new HashMap());
            eventDef6.getPropertySet().put("catalogName", "WLAI");
            eventDef6.getPropertySet().put("schemaName", "dbo");
            eventDef6.getPropertySet().put("tableName", "CUSTOMER_TABLE");
            eventDef6.getPropertySet().put("triggerType", "insert");
            
            bEqual = eventDef1.equals(eventDef6);
            System.out.println(new StringBuffer().append("eventDef1.equals(eventDef6) = ").append(bEqual).toString());
            bEqual = eventDef1.hashCode() == eventDef6.hashCode();
            System.out.println(new StringBuffer().append("eventDef1.hashCode() == eventDef6.hashCode() = ").append(bEqual).toString());
            
            EventDefinition eventDef7 = new EventDefinition();
            eventDef7.setName("bogus");
            eventDef7.setPayloadRootElementName("CUSTOMER_TABLE.insert");
            eventDef7.setPayloadSchemaName("MyEvent.CUSTOMER_TABLE.insert");
            eventDef7.setPropertySet(new HashMap());
            eventDef7.getPropertySet().put("catalogName", "WLAI2");
            eventDef7.getPropertySet().put("schemaName", "dbo");
            eventDef7.getPropertySet().put("tableName", "CUSTOMER_TABLE");
            eventDef7.getPropertySet().put("triggerType", "insert");
            
            bEqual = eventDef1.equals(eventDef7);
            System.out.println(new StringBuffer().append("eventDef1.equals(eventDef7) = ").append(bEqual).toString());
            bEqual = eventDef1.hashCode() == eventDef7.hashCode();
            System.out.println(new StringBuffer().append("eventDef1.hashCode() == eventDef7.hashCode() = ").append(bEqual).toString());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
