/*
 * Moves messages between the service bus and the SOA platform. Inbound, toElement turns a source
 * into a DOM element, a concrete message carries it to the codec's unmarshall, and toMessage
 * converts the codec's abstract message into a normalized one, reusing it when it already is one.
 * Outbound, marshall and marshallFault hand a normalized message or a FaultException to the codec
 * and wrap the concrete payload in a DOMSource. unmarshallFault bypasses the codec and reads a
 * SOAP 1.1 or 1.2 fault straight from the DOM.
 */
package com.bea.alsb.soa.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.IClientCodec;
import com.bea.alsb.ws.codec.ICodecContext;
import com.bea.alsb.ws.codec.IServiceCodec;
import com.bea.alsb.ws.codec.message.IAbstractMessage;
import com.bea.alsb.ws.codec.message.IConcreteFault;
import com.bea.alsb.ws.codec.message.IConcreteMessage;
import com.bea.wli.sb.sources.DOMSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.soa.api.invocation.FaultException;
import oracle.soa.api.message.Message;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Turns the messages of the service bus (sources holding the concrete message) into the SOA
 * platform's normalized messages through an operation's codec, and back.
 */
public class SOACodecUtil {
  /** The property of a fault message that names its fault type (read by the direct-binding connection). */
  public static final String FAULT_MSG_TYPE = "OSB_FAULT_MSG_TYPE";

  /** Decodes the source, read in the given encoding (null: as the document says), into a normalized message. */
  public static Message<Element> unmarshall(String encoding, Source source, IClientCodec codec, ICodecContext context)
      throws CodecException {
    // Only the payload of the new concrete message is set before the codec decodes it.
    IConcreteMessage<Element, Object> concrete = context.newConcreteMessage();
    concrete.setPayload(toElement(encoding, source));
    return toMessage(codec.unmarshall(concrete));
  }

  /** Decodes the response a service answered (through its service codec) into a normalized message. */
  public static Message<Element> unmarshall(String encoding, Source source, IServiceCodec codec, ICodecContext context)
      throws CodecException {
    IConcreteMessage<Element, Object> concrete = context.newConcreteMessage();
    concrete.setPayload(toElement(encoding, source));
    return toMessage(codec.unmarshall(concrete));
  }

  /**
   * Decodes the SOAP fault (1.1 or 1.2) a service answered into a normalized fault message: the
   * fault's detail elements are its parts (named by their local names), the envelope's headers its
   * headers, and the fault code (the fault's name, as marshallFault writes it) its fault type. The
   * service codec describes no faults, so the envelope is read as it is.
   */
  public static Message<Element> unmarshallFault(String encoding, Source source, IServiceCodec codec, ICodecContext context)
      throws CodecException {
    Element payload = toElement(encoding, source);
    // The payload may be a bare Fault element or a whole envelope, and anything else leaves fault
    // null and ends in the CodecException below.
    Element fault = "Fault".equals(payload.getLocalName()) ? payload : null;
    SOANormalizedMessage m = new SOANormalizedMessage();
    if ("Envelope".equals(payload.getLocalName())) {
      // Headers are taken from the Header element. The fault is taken only when it is the first
      // element child of Body, so a Body whose first child is something else gives no fault.
      for (Element child : children(payload)) {
        if ("Header".equals(child.getLocalName()))
          m.setSoapHeaders(children(child));
        else if ("Body".equals(child.getLocalName()) && !children(child).isEmpty()
            && "Fault".equals(children(child).get(0).getLocalName()))
          fault = children(child).get(0);
      }
    }
    // For example, a payload whose root is Body, or an envelope with an empty Body, is refused
    // here with its node name in the message.
    if (fault == null)
      throw new CodecException("The message is no SOAP fault: " + payload.getNodeName());
    for (Element e : children(fault)) {
      String name = e.getLocalName();
      // SOAP 1.2 gives the code in Code/Value
      Element code = "faultcode".equals(name) ? e : "Code".equals(name) && !children(e).isEmpty() ? children(e).get(0) : null;
      if (code != null) {
        String text = code.getTextContent().trim();
        // For text 'env:Server', colon is 3, the prefix 'env' is looked up in scope, and the local
        // part is 'Server'. With no colon, colon is -1, the default namespace is looked up and
        // substring(0) keeps the whole text.
        int colon = text.indexOf(':');
        String ns = code.lookupNamespaceURI(colon < 0 ? null : text.substring(0, colon));
        // The type is stored as QName.toString(), that is '{' + ns + '}' + local, or the local
        // part alone when no namespace resolves.
        m.setProperty(FAULT_MSG_TYPE, new QName(ns == null ? "" : ns, text.substring(colon + 1)).toString());
      } else if ("detail".equals(name) || "Detail".equals(name)) {
        for (Element part : children(e))
          m.setPart(part.getLocalName(), part);
      }
    }
    return m;
  }

  private static Message<Element> toMessage(IAbstractMessage abs) throws CodecException {
    // A normalized message from the codec is returned as is, properties included. Any other
    // message has only its parts and headers copied, not its attachments or properties.
    if (abs instanceof SOANormalizedMessage)
      return (SOANormalizedMessage) abs;
    SOANormalizedMessage m = new SOANormalizedMessage();
    // Entries are read untyped and cast to String keys and Element values.
    for (Object e : abs.getParts().entrySet()) {
      Map.Entry<String, Element> part = (Map.Entry<String, Element>) e;
      m.setPart(part.getKey(), part.getValue());
    }
    if (abs.hasSoapHeaders())
      m.setSoapHeaders(abs.getSoapHeaders());
    return m;
  }

  /** Encodes a normalized message into the concrete message of the operation. */
  public static Source marshall(Message<Element> message, IClientCodec codec) throws CodecException {
    // SOANormalizedMessage.of reuses the message when it already is one, so the codec reads the
    // caller's own object, and other messages are copied first.
    IConcreteMessage<Element, Object> concrete = codec.marshall(SOANormalizedMessage.of(message));
    return new DOMSource(concrete.getPayload());
  }

  /** Encodes a normalized message into the concrete request of the operation, for the service it is sent to. */
  public static Source marshall(Message<Element> message, IServiceCodec codec) throws CodecException {
    IConcreteMessage<Element, Object> concrete = codec.marshall(SOANormalizedMessage.of(message));
    return new DOMSource(concrete.getPayload());
  }

  /** Encodes the fault a service answered with into the concrete fault of the operation. */
  public static Source marshallFault(FaultException fault, IClientCodec codec) throws CodecException {
    // A null fault type gives a fault with a null name. Otherwise the type string is parsed back
    // with QName.valueOf, the inverse of the '{ns}local' form that unmarshallFault stores.
    SOAFaultMessage abs = new SOAFaultMessage(fault.getFaultType() == null ? null : QName.valueOf(fault.getFaultType()));
    abs.setDescription(fault.getLocalizedMessage());
    Message<?> fm = fault.getFaultMessage();
    // Without a fault message, only the name and the description reach the codec.
    if (fm != null)
      abs.setMessage(SOANormalizedMessage.of((Message<Element>) fm));
    IConcreteFault<Element> concrete = codec.marshallFault(abs);
    return new DOMSource(concrete.getPayload());
  }

  private static Element toElement(String encoding, Source source) throws CodecException {
    try {
      // A DOM source is used without parsing, and the encoding is ignored. A Document yields its
      // root element, and any other node is cast to Element.
      if (source instanceof DOMSource) {
        Node n = ((DOMSource) source).getNode();
        return n instanceof Document ? ((Document) n).getDocumentElement() : (Element) n;
      }
      TransformOptions options = new TransformOptions();
      if (encoding != null)
        options.setCharacterEncoding(encoding);
      // A new namespace-aware factory is made on each call, with external entities, external DTD
      // loading and XInclude turned off, so parsing reads only the bytes of the source.
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      dbf.setXIncludeAware(false);
      // The encoding is given both to the source, for the bytes it produces, and to the parser,
      // which otherwise takes it from the document.
      InputStream in = source.getInputStream(options);
      try {
        InputSource is = new InputSource(in);
        if (encoding != null)
          is.setEncoding(encoding);
        return dbf.newDocumentBuilder().parse(is).getDocumentElement();
      } finally {
        // The stream is closed whether parsing succeeds or fails.
        in.close();
      }
    } catch (Exception e) {
      // Every failure, whether from the parser, from I/O or from the cast above, is rethrown as a
      // CodecException that keeps its cause.
      throw new CodecException(e.getMessage(), e);
    }
  }

  /**
   * Collects only element children, in document order, skipping text, comments and whitespace.
   */
  private static List<Element> children(Element parent) {
    List<Element> list = new ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n.getNodeType() == Node.ELEMENT_NODE)
        list.add((Element) n);
    }
    return list;
  }
}
