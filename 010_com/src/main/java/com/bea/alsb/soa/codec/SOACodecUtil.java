package com.bea.alsb.soa.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.IClientCodec;
import com.bea.alsb.ws.codec.ICodecContext;
import com.bea.alsb.ws.codec.message.IAbstractMessage;
import com.bea.alsb.ws.codec.message.IConcreteFault;
import com.bea.alsb.ws.codec.message.IConcreteMessage;
import com.bea.wli.sb.sources.DOMSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;

import java.io.InputStream;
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

  /** Decodes the source, read in the given encoding (null: as the document says), into a normalized message. */
  public static Message<Element> unmarshall(String encoding, Source source, IClientCodec codec, ICodecContext context)
      throws CodecException {
    IConcreteMessage<Element, Object> concrete = context.newConcreteMessage();
    concrete.setPayload(toElement(encoding, source));
    IAbstractMessage abs = codec.unmarshall(concrete);
    if (abs instanceof SOANormalizedMessage)
      return (SOANormalizedMessage) abs;
    SOANormalizedMessage m = new SOANormalizedMessage();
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
    IConcreteMessage<Element, Object> concrete = codec.marshall(SOANormalizedMessage.of(message));
    return new DOMSource(concrete.getPayload());
  }

  /** Encodes the fault a service answered with into the concrete fault of the operation. */
  public static Source marshallFault(FaultException fault, IClientCodec codec) throws CodecException {
    SOAFaultMessage abs = new SOAFaultMessage(fault.getFaultType() == null ? null : QName.valueOf(fault.getFaultType()));
    abs.setDescription(fault.getLocalizedMessage());
    Message<?> fm = fault.getFaultMessage();
    if (fm != null)
      abs.setMessage(SOANormalizedMessage.of((Message<Element>) fm));
    IConcreteFault<Element> concrete = codec.marshallFault(abs);
    return new DOMSource(concrete.getPayload());
  }

  private static Element toElement(String encoding, Source source) throws CodecException {
    try {
      if (source instanceof DOMSource) {
        Node n = ((DOMSource) source).getNode();
        return n instanceof Document ? ((Document) n).getDocumentElement() : (Element) n;
      }
      TransformOptions options = new TransformOptions();
      if (encoding != null)
        options.setCharacterEncoding(encoding);
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      InputStream in = source.getInputStream(options);
      try {
        InputSource is = new InputSource(in);
        if (encoding != null)
          is.setEncoding(encoding);
        return dbf.newDocumentBuilder().parse(is).getDocumentElement();
      } finally {
        in.close();
      }
    } catch (Exception e) {
      throw new CodecException(e.getMessage(), e);
    }
  }
}
