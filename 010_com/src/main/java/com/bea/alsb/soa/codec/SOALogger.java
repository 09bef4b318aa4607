/*
 * Writes a normalized message to the log4j debug log as a single entry. Each header, and each
 * payload part after its name, is serialized to XML text, and a null message is logged as such.
 */
package com.bea.alsb.soa.codec;

import java.io.StringWriter;
import java.util.Map;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.soa.api.message.Message;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/** Debug log of the normalized messages the SOA transports send and receive. */
public class SOALogger {
  private static final Logger LOG = Logger.getLogger(SOALogger.class);

  public static void debug(Message<Element> message) {
    if (message == null) {
      LOG.debug("SOA message: null");
      return;
    }
    StringBuilder b = new StringBuilder("SOA message");
    for (Element header : message.getHeaders())
      b.append("\n header: ").append(toString(header));
    for (Map.Entry<String, Element> part : message.getPayload().entrySet())
      b.append("\n part ").append(part.getKey()).append(": ").append(toString(part.getValue()));
    LOG.debug(b.toString());
  }

  private static String toString(Element e) {
    if (e == null)
      return "null";
    try {
      // A new identity transformer is made for each element, with no XML declaration, so each
      // header or part prints as a bare fragment.
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      StringWriter w = new StringWriter();
      t.transform(new DOMSource(e), new StreamResult(w));
      return w.toString();
    } catch (Exception ex) {
      // If serialization fails, the element's node name is printed instead, so one bad element
      // does not stop the log entry.
      return e.getNodeName();
    }
  }
}
