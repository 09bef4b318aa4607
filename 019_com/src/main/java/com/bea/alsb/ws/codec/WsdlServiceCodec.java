/*
 * Adapts one WebLogic binding operation to IServiceCodec. The constructor finds the operation by
 * local name; marshall and unmarshall then read its input and output WSDL messages through
 * message(), which turns a missing message or a WsdlException into CodecException. The
 * ICodecContext supplies the DOM document and the empty message objects, while isSoap and children
 * do the envelope walking that unmarshall needs.
 */
package com.bea.alsb.ws.codec;

import com.bea.alsb.ws.codec.message.IAbstractMessage;
import com.bea.alsb.ws.codec.message.IConcreteMessage;
import com.bea.alsb.ws.codec.wsdl.IWsdlOperation;
import com.bea.alsb.ws.codec.xml.DOMDataHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlPart;

/**
 * Service codec of one operation of a document/literal SOAP binding, the mirror of WsdlClientCodec:
 * the request a transport received is marshalled into the SOAP envelope the pipeline reads (the
 * input message's parts, read by name in the order of the WSDL message, in the body; its headers
 * in the header), and the envelope (or body element) of the response is unmarshalled into the
 * output message's parts and headers.
 */
public class WsdlServiceCodec implements IServiceCodec {
  private final WsdlBindingOperation op;
  private final ICodecContext context;

  /**
   * Operations are matched on the local part of their QName only; when none matches, a
   * CodecException names the binding and the operation.
   */
  public WsdlServiceCodec(WsdlBinding binding, String operation, ICodecContext context) throws CodecException {
    WsdlBindingOperation found = null;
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

  public IConcreteMessage<Element, Object> marshall(IAbstractMessage message) throws CodecException {
    IAbstractMessage<Element, ?> abs = message;
    // The context's data handler must be a DOMDataHandler or this cast throws; the new document's
    // root is the Envelope in the SOAP namespace with prefix soapenv.
    Element envelope = ((DOMDataHandler) context.getDataHandler())
        .newDocument(new QName(WsdlClientCodec.SOAP_NS, "Envelope", "soapenv"));
    Document doc = envelope.getOwnerDocument();
    // A Header element is created only when there are headers, so a message without them yields an
    // Envelope holding just the Body.
    if (abs.hasSoapHeaders()) {
      Element header = doc.createElementNS(WsdlClientCodec.SOAP_NS, "soapenv:Header");
      envelope.appendChild(header);
      for (Element h : abs.getSoapHeaders()) {
        // importNode with deep = true copies each header into the new document, because nodes from
        // another document cannot be appended directly.
        header.appendChild(doc.importNode(h, true));
      }
    }
    Element body = doc.createElementNS(WsdlClientCodec.SOAP_NS, "soapenv:Body");
    envelope.appendChild(body);
    // Parts are walked in the order of the input message's part map, and parts with no value are
    // skipped: with parts a and b and only b set, the body holds b alone.
    for (WsdlPart part : message(op.getInput()).getParts().values()) {
      Element value = abs.getPart(part.getName());
      if (value != null) {
        body.appendChild(doc.importNode(value, true));
      }
    }
    IConcreteMessage<Element, Object> result = context.newConcreteMessage();
    result.setPayload(envelope);
    return result;
  }

  public IAbstractMessage unmarshall(IConcreteMessage message) throws CodecException {
    WsdlMessage msg = message(op.getOutput());
    // The abstract message is named after the operation's output message.
    IAbstractMessage<Element, ?> result = context.newAbstractMessage(msg.getName());
    Element payload = (Element) message.getPayload();
    List<Element> body = new ArrayList<Element>();
    List<Element> headers = new ArrayList<Element>();
    // A full envelope and a bare element are both accepted; a bare payload becomes the single body
    // element.
    if (isSoap(payload, "Envelope")) {
      for (Element child : children(payload)) {
        // Element children of the SOAP Header become headers and those of the Body become body
        // elements; any other envelope child is ignored.
        if (isSoap(child, "Header")) {
          headers.addAll(children(child));
        } else if (isSoap(child, "Body")) {
          body.addAll(children(child));
        }
      }
    } else {
      body.add(payload);
    }
    if (!headers.isEmpty()) {
      result.setSoapHeaders(headers);
    }
    Iterator<Element> elements = body.iterator();
    // Matching is by position, not by element name: the nth body element goes to the nth part.
    // With two parts and three elements the third is ignored; with one element the second part
    // raises CodecException.
    for (WsdlPart part : msg.getParts().values()) {
      if (!elements.hasNext()) {
        throw new CodecException("The message has no element for part " + part.getName());
      }
      result.setPart(part.getName(), elements.next());
    }
    return result;
  }

  private WsdlMessage message(WsdlBindingMessage bindingMessage) throws CodecException {
    // A null binding message, such as the output of an operation that has none, becomes a
    // CodecException.
    if (bindingMessage == null) {
      throw new CodecException("The operation " + op.getName() + " has no such message");
    }
    try {
      return bindingMessage.getMessage();
    } catch (WsdlException e) {
      throw new CodecException(e.getMessage(), e);
    }
  }

  /**
   * Compares namespace URI and local name, so the prefix used does not matter; an element built
   * without namespaces has a null URI and never matches.
   */
  private static boolean isSoap(Element elt, String name) {
    return WsdlClientCodec.SOAP_NS.equals(elt.getNamespaceURI()) && name.equals(elt.getLocalName());
  }

  /**
   * Keeps only element nodes, skipping text, whitespace and comments, in document order.
   */
  private static List<Element> children(Element parent) {
    List<Element> list = new ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n.getNodeType() == Node.ELEMENT_NODE) {
        list.add((Element) n);
      }
    }
    return list;
  }
}
