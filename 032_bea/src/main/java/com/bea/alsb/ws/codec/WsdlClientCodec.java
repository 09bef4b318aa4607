/*
 * Converts one document/literal SOAP operation between DOM messages on the wire and abstract
 * messages. The constructor finds the operation in the binding once. unmarshall reads headers and
 * body elements into the parts of the input message. marshall and marshallFault build a new
 * envelope through the context's DOMDataHandler and copy parts or fault details into it.
 */
package com.bea.alsb.ws.codec;

import com.bea.alsb.ws.codec.message.IAbstractFaultMessage;
import com.bea.alsb.ws.codec.message.IAbstractMessage;
import com.bea.alsb.ws.codec.message.IConcreteFault;
import com.bea.alsb.ws.codec.message.IConcreteMessage;
import com.bea.alsb.ws.codec.wsdl.IWsdlOperation;
import com.bea.alsb.ws.codec.xml.DOMDataHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlPart;

/**
 * Client codec of one operation of a document/literal SOAP binding. The concrete message is the
 * SOAP envelope (or the body element alone); the abstract message holds the message's parts by
 * name (the body's elements, in the order of the WSDL message's parts) and the envelope's headers;
 * a response's body holds the output message's parts, read by name.
 */
public class WsdlClientCodec implements IClientCodec {
  /**
   * The SOAP 1.1 envelope namespace; isSoap matches only elements in it.
   */
  public static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

  private final WsdlBindingOperation op;
  private final ICodecContext context;

  public WsdlClientCodec(WsdlBinding binding, String operation, ICodecContext context) throws CodecException {
    WsdlBindingOperation found = null;
    // Only the local part of each operation name is compared, and the loop keeps the last match;
    // when nothing matches, the constructor fails instead of leaving op null.
    for (WsdlBindingOperation o : binding.getOperations().values()) {
      if (o.getName().getLocalPart().equals(operation)) {
        found = o;
      }
    }
    if (found == null) {
      throw new CodecException("The binding " + binding.getName() + " has no operation " + operation);
    }
    this.op = found;
    this.context = context;
  }

  public IWsdlOperation getOperation() {
    return WsdlCodecBinding.operation(op);
  }

  public IAbstractMessage unmarshall(IConcreteMessage message) throws CodecException {
    // wsdlMessage turns a missing input message into a CodecException.
    WsdlMessage msg = wsdlMessage(op.getInput() == null ? null : messageOf(op.getInput()));
    IAbstractMessage<Element, ?> result = context.newAbstractMessage(msg.getName());
    Element payload = (Element) message.getPayload();
    List<Element> body = new ArrayList<Element>();
    // From an envelope, the elements of every Header become SOAP headers and those of every Body
    // join the body list, and other children are ignored. Any other payload is taken as the single
    // body element.
    if (isSoap(payload, "Envelope")) {
      for (Element child : children(payload)) {
        if (isSoap(child, "Header")) {
          for (Element header : children(child)) {
            result.addSoapHeader(header);
          }
        } else if (isSoap(child, "Body")) {
          body.addAll(children(child));
        }
      }
    } else {
      body.add(payload);
    }
    Iterator<Element> elements = body.iterator();
    // Parts are filled by position, in the order getParts() gives. With parts a and b and body
    // elements x and y, a gets x and b gets y. Extra elements are ignored, and too few elements
    // throw.
    for (WsdlPart part : msg.getParts().values()) {
      if (!elements.hasNext()) {
        throw new CodecException("The message has no element for part " + part.getName());
      }
      result.setPart(part.getName(), elements.next());
    }
    return result;
  }

  public IConcreteMessage<Element, Object> marshall(IAbstractMessage message) throws CodecException {
    IAbstractMessage<Element, ?> abs = message;
    Element envelope = envelope(abs.hasSoapHeaders() ? abs.getSoapHeaders() : null);
    Element body = child(envelope, "Body");
    // The body gets those parts of the output message that the abstract message holds, in part
    // order. Missing parts are skipped, and an operation without an output gives an empty body.
    WsdlMessage out = op.getOutput() == null ? null : messageOf(op.getOutput());
    for (WsdlPart p : out == null ? new ArrayList<WsdlPart>() : out.getParts().values()) {
      Element part = abs.getPart(p.getName());
      if (part != null) {
        // importNode copies the element into the envelope's document, because DOM does not accept
        // a node from another document.
        body.appendChild(body.getOwnerDocument().importNode(part, true));
      }
    }
    IConcreteMessage<Element, Object> result = context.newConcreteMessage();
    result.setPayload(envelope);
    return result;
  }

  public IConcreteFault<Element> marshallFault(IAbstractFaultMessage fault) throws CodecException {
    IAbstractFaultMessage<Element> abs = fault;
    Element envelope = envelope(null);
    Document doc = envelope.getOwnerDocument();
    Element soapFault = doc.createElementNS(SOAP_NS, "soapenv:Fault");
    child(envelope, "Body").appendChild(soapFault);
    QName name = abs.getName();
    Element code = doc.createElementNS(null, "faultcode");
    // With a fault name {urn:x}Bad, the code is fault:Bad and xmlns:fault is declared as urn:x;
    // without a name, it is soapenv:Server.
    code.setTextContent(name == null ? "soapenv:Server" : "fault:" + name.getLocalPart());
    if (name != null) {
      code.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:fault", name.getNamespaceURI());
    }
    soapFault.appendChild(code);
    Element string = doc.createElementNS(null, "faultstring");
    // Without a description, the fault string is the name's string form, or "null" when the name
    // is missing too.
    string.setTextContent(abs.getDescription() != null ? abs.getDescription() : String.valueOf(name));
    soapFault.appendChild(string);
    if (abs.hasMessage()) {
      Element detail = doc.createElementNS(null, "detail");
      soapFault.appendChild(detail);
      // detail holds the fault message's part elements in the map's order, and null parts are
      // skipped.
      for (Map.Entry<String, Element> part : abs.getMessage().getParts().entrySet()) {
        if (part.getValue() != null) {
          detail.appendChild(doc.importNode(part.getValue(), true));
        }
      }
    }
    IConcreteFault<Element> result = context.newConcreteFault();
    result.setPayload(envelope);
    return result;
  }

  private Element envelope(List<Element> headers) {
    // The context's data handler must be a DOMDataHandler; the envelope is the root element of a
    // new document.
    Element envelope = ((DOMDataHandler) context.getDataHandler()).newDocument(new QName(SOAP_NS, "Envelope", "soapenv"));
    Document doc = envelope.getOwnerDocument();
    if (headers != null && !headers.isEmpty()) {
      Element header = doc.createElementNS(SOAP_NS, "soapenv:Header");
      envelope.appendChild(header);
      for (Element h : headers) {
        header.appendChild(doc.importNode(h, true));
      }
    }
    // Body is always appended, and last, so child(envelope, "Body") in marshall and marshallFault
    // always finds it.
    envelope.appendChild(doc.createElementNS(SOAP_NS, "soapenv:Body"));
    return envelope;
  }

  private static WsdlMessage messageOf(weblogic.wsee.wsdl.WsdlBindingMessage msg) throws CodecException {
    try {
      return msg.getMessage();
    } catch (WsdlException e) {
      throw new CodecException(e.getMessage(), e);
    }
  }

  private WsdlMessage wsdlMessage(WsdlMessage msg) throws CodecException {
    if (msg == null) {
      throw new CodecException("The operation " + op.getName() + " has no input message");
    }
    return msg;
  }

  /**
   * getLocalName is null for elements created without namespaces, so such elements never match.
   */
  private static boolean isSoap(Element elt, String name) {
    return SOAP_NS.equals(elt.getNamespaceURI()) && name.equals(elt.getLocalName());
  }

  private static Element child(Element parent, String soapName) {
    for (Element e : children(parent)) {
      if (isSoap(e, soapName)) {
        return e;
      }
    }
    return null;
  }

  private static List<Element> children(Element parent) {
    List<Element> list = new ArrayList<Element>();
    // Only element nodes are kept, so whitespace text and comments between elements do not count
    // as parts.
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n.getNodeType() == Node.ELEMENT_NODE) {
        list.add((Element) n);
      }
    }
    return list;
  }
}
