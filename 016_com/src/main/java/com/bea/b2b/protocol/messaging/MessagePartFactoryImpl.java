package com.bea.b2b.protocol.messaging;

/**
 * Singleton implementation of MessagePartFactory.  Returns an XMLPart for
 * content type "text/xml" and a RawDataPart for all other content types.
 */
public class MessagePartFactoryImpl implements MessagePartFactory {
  static private MessagePartFactory instance;

  /**
   * Provides a Singleton.
   */
  synchronized static public MessagePartFactory getInstance() {
    // The method is synchronized, so concurrent first calls cannot create two instances.
    if (instance != null)
      return instance;
    instance = new MessagePartFactoryImpl();
    return instance;
  }

  public MessagePart getMessagePart(String contentType) {
    // Exact, case-sensitive match: "text/xml; charset=utf-8" gets a RawDataPart, and a null type
    // throws NullPointerException.
    if (contentType.equals("text/xml"))
      return new XMLPart();
    else
      return new RawDataPart();
  }

  MessagePart getMessagePart(Part part) {
    String ebxml = part.getHeader("X-EBXMLAttachment");

    // Parts flagged as ebXML attachments are always raw, whatever their content type.
    if (ebxml != null && ebxml.equals("true")) {
      return new RawDataPart();
    }
    return getMessagePart(part.getType());
  }
}
