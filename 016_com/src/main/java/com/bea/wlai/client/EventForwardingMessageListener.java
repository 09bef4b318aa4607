package com.bea.wlai.client;

import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;
import com.bea.document.IDocumentDefinition;
import com.bea.wlai.common.IEvent;
import com.bea.wlai.common.IEventDefinition;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.i18n.AILogger;

import javax.jms.MessageListener;

/**
 * Relays JMS object messages holding an IEvent to a single EventListener, dropping any repeat seen
 * among the last 50 recorded events.
 */
public class EventForwardingMessageListener
  implements MessageListener
{
  private EventListener m_eventListener;
  private EventContext m_eventContext;
  private java.util.List m_recentIDs;
  /**
   * Size of the duplicate window; the list holds this many type/ID keys.
   */
  private int m_maxRecent = 50;
  private int m_current;


  public EventForwardingMessageListener(EventListener eventListener,
                                        EventContext eventContext)
  {
    m_eventListener = eventListener;
    m_eventContext = eventContext;
    m_recentIDs = new java.util.ArrayList(m_maxRecent);
    for (int i = 0; i < m_maxRecent; i++)
    {
      // Slots are filled up front because isDuplicate writes by index with set, which needs the
      // slot to exist.
      m_recentIDs.add("");
    }
    m_current = 0;
  }

  public EventListener getEventListener()
  {
    return m_eventListener;
  }

  public EventContext getEventContext()
  {
    return m_eventContext;
  }


  /**
   * Forwards JMS message to event listener.
   *
   * <P>Assumes a duplicate event is found when event ID is non-<code>null</code>
   * and matching an event ID from a prior message.
   */
  public void onMessage(javax.jms.Message msg)
  {
    // Other message types are dropped without logging.
    if (!(msg instanceof javax.jms.ObjectMessage))
      return;

    // Every exception, including one thrown by the listener, is printed and kept from leaving
    // onMessage.
    try
    {
      javax.jms.ObjectMessage objMsg = (javax.jms.ObjectMessage) msg;
      Object obj = objMsg.getObject();
      if (!(obj instanceof IEvent))
      {
        // A payload that is not an IEvent is logged only when debug is on, and dropped either way.
        if (LogManager.isDebugEnabled())
        {
          AILogger.msg450231(String.valueOf(obj));
        }
        return;
      }

      // pass received event to listener
      IEvent event = (IEvent) obj;

      // only pass non-duplicate event to listener

      if (!isDuplicate(event))
      {
        // optionally enforce namespace if so enabled for the current EventContext
        if (m_eventContext.getNamespaceEnforcementEnabled())
        {
          ensureNamespacesOnEvent(event);
        }

        m_eventListener.onEvent(event);
      }
      else
      {
        // acknowledge the message (i.e., return) but don't process/forward
        System.out.println("*** Duplicate event for event type/id '"
                           + event.getEventTypeName() + "/"
                           + event.getHeader().getEventID()
                           + "' found. Ignoring it and acknowledging it to JMS");

       // don't forward the message to the subscriber
        return;
      }
    }
    catch (Exception e)
    {
      // failed to forward event
      e.printStackTrace();
    }
  }


  /**
   * Determines if a message having a non-<code>null</code> ID that is also
   * equal to the ID of a prior message is a duplicate message.
   *
   * <P>Otherwise, if a message is not found prior or has a <code>null</code>
   * ID, it is treated as non-duplicate.
   *
   * @return <code>true</code> when a non-<code>null</code> event ID matches
   *    the event ID of a prior message that was not found to be a duplicate
   *    message; otherwise, <code>false</code> there is a <code>null</code>
   *    event ID or no match with a previous non-duplicate event.
   */
  private boolean isDuplicate(IEvent event)
  {
    // Events without an ID are always forwarded and never recorded.
    String id = event.getHeader().getEventID();
    if (id == null)
      return false;

    // The key joins type and ID, e.g. "OrderCreated/42", so the same ID under another event type
    // is not a duplicate.
    StringBuffer keyBuf = new StringBuffer();
    keyBuf.append(event.getEventTypeName());
    keyBuf.append("/");
    keyBuf.append(id);
    String key = keyBuf.toString();

    if (m_recentIDs.contains(key))
    {
      return true;
    }
    // Ring buffer: the 51st recorded key overwrites slot 0, so a repeat older than the last 50
    // recorded events is forwarded again.
    m_recentIDs.set(m_current++, key);
    if (m_current >= m_maxRecent)
      m_current = 0;

    return false;
  }


  /**
   * Harmonize namespace of event definition with the event message received.
   *
   * <P>A DocumentDefinition is created with the root element name and
   * document schema of the payload from the event definition, set on the
   * event's payload, and the payload's namespace declaration is ensured.
   * Nothing is done when no event definition is found.
   *
   * @param event IEvent whose payload is adjusted
   */
  private void ensureNamespacesOnEvent(IEvent event)
    throws Exception
  {
    // Without an application view set on the context this is null and the payload is left
    // untouched.
    IEventDefinition eventDef = m_eventContext.getEventDefinition(event.getEventTypeName());
    if (eventDef != null)
    {
      IDocument payload = event.getPayload();

      IDocumentDefinition docDef = DocumentFactory.createDocumentDefinition();
      docDef.setDocumentSchema(eventDef.getPayloadSchema());
      docDef.setRootElementName(eventDef.getPayloadRootElementName());

      payload.setDocumentDefinition(docDef);

      payload.ensureNamespaceDeclaration();
    }
  }

}
