/*
 * Holds an event as a header, a payload document and an event type name, and converts it to and
 * from an XML envelope. toXML places the payload's XML as encoded text inside a payload element,
 * next to the type name and the header's source key and type; fromXML decodes that text and parses
 * it into a new payload document. fromXML writes the source fields into the existing header
 * object, so the Event must already hold a non-null header. The event definition is kept
 * separately and does not go into the XML.
 */
package com.bea.wlai.common;

import com.bea.document.DocumentException;
import com.bea.document.DocumentFactory;
import com.bea.document.DocumentParseException;
import com.bea.document.IDocument;
import com.bea.document.IDocumentDefinition;
import com.bea.document.XMLUtils;
import com.bea.wlai.i18n.AILogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Event implements IEvent
{
  private EventHeader m_header;
  private IDocument m_payload;
  private String m_eventTypeName;
  private IEventDefinition m_eventDefinition;

  /**
   * The type name is copied from the header once; a later setHeader does not change it.
   */
  public Event(EventHeader header, IDocument payload)
  {
    m_header = header;
    m_eventTypeName = m_header.getEventType();
    m_payload = payload;
  }

  /**
   * Only an IEventDefinition is accepted; it is passed on to the payload, if one is present,
   * rather than kept by this event.
   */
  public void setDocumentDefinition(IDocumentDefinition definition)
  {
    if(!(definition instanceof IEventDefinition))
    {
      throw new IllegalArgumentException(AILogger.msg450264Loggable().getMessageText());
    }
    if(m_payload != null)
    {
      m_payload.setDocumentDefinition(definition);
    }
  }

  public IEventDefinition getEventDefinition()
  {
    return m_eventDefinition;
  }

  public void setEventDefinition(IEventDefinition eventDef)
  {
    m_eventDefinition = eventDef;
  }

  public String getEventTypeName()
  {
    return m_eventTypeName;
  }

  public void setEventTypeName(String typeName)
  {
    m_eventTypeName = typeName;
  }

  public void setHeader(EventHeader header)
  {
    m_header = header;
  }

  public EventHeader getHeader()
  {
    return m_header;
  }

  public void setPayload(IDocument payload)
  {
    m_payload = payload;
  }

  public IDocument getPayload()
  {
    return m_payload;
  }

  public String toXML() throws DocumentException
  {
    //we could use a SOM schema to generate the XML
    //instead we use a JDoc
    IDocument doc = DocumentFactory.createDocument();
    doc.addElement("/", "event");
    doc.addAttribute("/event",
                     "eventTypeName",
                     m_eventTypeName);
    doc.addElement("/event", "header");
    doc.addElement("/event/header",
                   "sourceKey",
                   m_header.getSourceKey());
    doc.addElement("/event/header",
                   "sourceType",
                   m_header.getSourceType());
    // The payload XML is encoded before being added as element text, so its markup travels as text
    // and XMLUtils.decodeXML in fromXML turns it back into the same XML.
    String xml = m_payload.toXML();
    String encodedXML = XMLUtils.encodeXML(xml);
    doc.addElement("/event","payload", encodedXML);
    return doc.toXML();
  }

  public void fromXML(String xml) throws DocumentParseException,
      DocumentException
  {
    //we could use a SOM schema to parse
    //instead we use a JDoc
    IDocument doc = DocumentFactory.createDocument(xml);
    m_eventTypeName = doc.getStringFromFirst("/event/@eventTypeName");
    // Mutates the current header, which must be non-null.
    m_header.setSourceKey(doc.getStringFromFirst("/event/header/sourceKey"));
    m_header.setSourceType(
        doc.getStringFromFirst("/event/header/sourceType"));
    String payloadXML = doc.getStringFromFirst("/event/payload");
    payloadXML = XMLUtils.decodeXML(payloadXML);
    m_payload = DocumentFactory.createDocument(payloadXML);
  }

  /**
   * Round-trips one event through XML and then through Java serialization, printing each result.
   */
  public static void main(String[] args)
  {
    try
    {
      IDocument payload = DocumentFactory.createDocument(
          "<blah><anotherBlah/></blah>");
      EventHeader header = new EventHeader(
          "MyAppView",
          "ApplicationView",
          "MyEventType");
      IEvent event = new Event(header, payload);
      String xml = event.toXML();
      System.out.println(new StringBuffer().append("Event1 xml:\n").append(xml).toString());
      event.fromXML(xml);
      payload = event.getPayload();
      xml = payload.toXML();
      System.out.println(new StringBuffer().append("Event1 payload xml:\n").append(xml).toString());

      // serialize and unserialize
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      ObjectOutputStream os = new ObjectOutputStream(bos);
      os.writeObject(event);

      byte[] bytes = bos.toByteArray();
      ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
      ObjectInputStream is = new ObjectInputStream(bis);

      IEvent event2 = (IEvent) is.readObject();
      xml = event2.toXML();
      System.out.println(new StringBuffer().append("Event2 xml:\n").append(xml).
                         toString());
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

  }
}
