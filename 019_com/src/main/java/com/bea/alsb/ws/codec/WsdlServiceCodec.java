package com.bea.alsb.ws.codec;

import com.bea.alsb.ws.codec.message.IAbstractMessage;
import com.bea.alsb.ws.codec.message.IConcreteMessage;
import com.bea.alsb.ws.codec.wsdl.IWsdlOperation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlPart;

/**
 * Service codec of one operation of a document/literal SOAP binding, the mirror of WsdlClientCodec:
 * the request a transport received (the input message's parts and headers) is marshalled into the
 * SOAP envelope the pipeline reads, and the envelope (or body element) of the response is
 * unmarshalled into the output message's parts.
 */
public class WsdlServiceCodec implements IServiceCodec {
  private final WsdlBindingOperation op;
  private final ICodecContext context;
  private final WsdlClientCodec envelopes;

  public WsdlServiceCodec(WsdlBinding binding, String operation, ICodecContext context) throws CodecException {
    this.envelopes = new WsdlClientCodec(binding, operation, context);
    WsdlBindingOperation found = null;
    for (WsdlBindingOperation o : binding.getOperations().values()) {
      if (o.getName().getLocalPart().equals(operation)) {
        found = o;
      }
    }
    this.op = found;
    this.context = context;
  }

  public IWsdlOperation getOperation() {
    return envelopes.getOperation();
  }

  /** The parts and headers of the request, in a SOAP envelope. */
  public IConcreteMessage<Element, Object> marshall(IAbstractMessage message) throws CodecException {
    return envelopes.marshall(message);
  }

  /** The body elements of the response, as the output message's parts in order. */
  public IAbstractMessage unmarshall(IConcreteMessage message) throws CodecException {
    if (op.getOutput() == null) {
      throw new CodecException("The operation " + op.getName() + " has no output message");
    }
    WsdlMessage msg;
    try {
      msg = op.getOutput().getMessage();
    } catch (WsdlException e) {
      throw new CodecException(e.getMessage(), e);
    }
    IAbstractMessage<Element, ?> result = context.newAbstractMessage(msg.getName());
    Element payload = (Element) message.getPayload();
    List<Element> body = new ArrayList<Element>();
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
    for (WsdlPart part : msg.getParts().values()) {
      if (!elements.hasNext()) {
        throw new CodecException("The message has no element for part " + part.getName());
      }
      result.setPart(part.getName(), elements.next());
    }
    return result;
  }

  private static boolean isSoap(Element elt, String name) {
    return WsdlClientCodec.SOAP_NS.equals(elt.getNamespaceURI()) && name.equals(elt.getLocalName());
  }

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
