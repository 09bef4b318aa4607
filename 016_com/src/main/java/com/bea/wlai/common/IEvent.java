package com.bea.wlai.common;

import com.bea.document.DocumentException;
import com.bea.document.DocumentParseException;
import com.bea.document.IDocument;

import java.io.Serializable;

/**
 * Event interface. Events consist of header (common to all events),
 * and payload (event type-specific and optional).
 */
public interface IEvent extends Serializable {

    /**
     * EventDefinition.createDefaultEvent sets this back-reference on each event it builds.
     */
    IEventDefinition getEventDefinition();

    void setEventDefinition(IEventDefinition eventDef);

    /**
     * Kept separately from the header's event type; nothing in this interface ties the two
     * together.
     */
    String getEventTypeName();

    void setEventTypeName(String eventTypeName);

    void setHeader(EventHeader header);

    // Read and write properties
    EventHeader getHeader();

    // Read and write properties
    void setPayload(IDocument payload);

    // Read and write properties
    IDocument getPayload();

    // Get event XML
    String toXML() throws DocumentException;

    // Initialize the event from XML
    void fromXML(String xml) throws DocumentParseException, DocumentException;
}
