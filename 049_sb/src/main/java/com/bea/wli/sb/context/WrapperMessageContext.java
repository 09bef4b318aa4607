/*
 * Forwards every MessageContext call to a delegate held in a protected field, so a subclass can
 * override single methods and inherit the rest. The toString method lists each name from
 * getVariableNames with its value. Because it reads through the overridable getVariableNames and
 * getVariableValue, any changes a subclass makes show up in the dump.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;

import java.util.Iterator;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class WrapperMessageContext implements MessageContext {

  /**
   * Shared render options for XmlObject values: setSaveOuter keeps the outer element and pretty
   * printing indents the output.
   */
  private static final XmlOptions XML_TOSTRING_OPTS = new XmlOptions().setSaveOuter().setSavePrettyPrint();

  /**
   * Protected so that subclasses can reach the wrapped context directly.
   */
  protected MessageContext _context;

  /**
   * The assertion runs only when assertions are enabled; otherwise a null delegate is stored and
   * fails with NullPointerException at the first forwarded call.
   */
  public WrapperMessageContext(MessageContext context) {
    assert context != null;
    _context = context;
  }

  public String getMessageId() {
    return _context.getMessageId();
  }

  public Object getMessage() {
    return _context.getMessage();
  }

  public void dispose() {
    _context.dispose();
  }

  public RequestMetaData getRequestMetaData(boolean isInbound) {
    return _context.getRequestMetaData(isInbound);
  }

  public ResponseMetaData getResponseMetaData(boolean isInbound) {
    return _context.getResponseMetaData(isInbound);
  }

  public XmlObject getAttachments() throws PipelineException {
    return _context.getAttachments();
  }

  public void setAttachments(XmlObject attachments) throws PipelineException {
    _context.setAttachments(attachments);
  }

  public Source getEnvelope() throws PipelineException {
    return _context.getEnvelope();
  }

  public void setEnvelope(Source Envelope) throws PipelineException {
    _context.setEnvelope(Envelope);
  }

  public XmlObject getHeader() throws PipelineException {
    return _context.getHeader();
  }

  public void setHeader(XmlObject header) throws PipelineException {
    _context.setHeader(header);
  }

  public Source getBody() throws PipelineException {
    return _context.getBody();
  }

  public void setBody(Source body) throws PipelineException {
    _context.setBody(body);
  }

  public Source getPayload() throws PipelineException {
    return _context.getPayload();
  }

  public void setPayload(Source payload) throws PipelineException {
    _context.setPayload(payload);
  }

  public InboundEndpoint getInbound() throws PipelineException {
    return _context.getInbound();
  }

  public void setInbound(InboundEndpoint Inbound) throws PipelineException {
    _context.setInbound(Inbound);
  }

  public String getOperation() throws PipelineException {
    return _context.getOperation();
  }

  public OutboundEndpoint getOutbound() throws PipelineException {
    return _context.getOutbound();
  }

  public void setOutbound(OutboundEndpoint endpoints) throws PipelineException {
    _context.setOutbound(endpoints);
  }

  public FaultType getFault() throws PipelineException {
    return _context.getFault();
  }

  public void setFault(FaultType fault) throws PipelineException {
    _context.setFault(fault);
  }

  public Iterator<String> getVariableNames() {
    return _context.getVariableNames();
  }

  public boolean containsVariable(String name) {
    return _context.containsVariable(name);
  }

  /**
   * Plain delegation: unlike BodyAsXmlObjectContext, the body comes back exactly as the delegate
   * returns it.
   */
  public Object getVariableValue(String name) throws PipelineException {
    return _context.getVariableValue(name);
  }

  public void removeVariable(String name) throws PipelineException {
    _context.removeVariable(name);
  }

  public void setVariableValue(String name, Object value) throws PipelineException {
    _context.setVariableValue(name, value);
  }

  public boolean isVariableStreamed(String name) {
    return _context.isVariableStreamed(name);
  }

  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder();
    
    // Uses the runtime class, so a subclass Foo with variables body and fault prints "[Foo
    // body=\"...\"\n fault=\"null\"\n]".
    String className = getClass().getSimpleName();
    buf.append('[').append(className).append(' ');
    for (Iterator it = getVariableNames(); it.hasNext(); ) {
      final String name = (String)it.next();
      buf.append(' ').append(name).append("=\"");
      try {
        buf.append(toString(getVariableValue(name)));
      } catch (PipelineException e) {
        // A failed read aborts the whole dump, because toString cannot declare the checked
        // PipelineException.
        throw new RuntimeException(e);
      }
      buf.append("\"\n");
    }
    buf.append(']');
    return buf.toString();
  }

  /**
   * null becomes the text null, XmlObject uses the shared options, arrays recurse per element, and
   * any other value uses its own toString.
   */
  private static String toString(final Object value) {
   if (value == null) {
     return "null";
   } else if (value instanceof XmlObject) {
     return ((XmlObject)value).xmlText(XML_TOSTRING_OPTS);
   } else if (value.getClass().isArray()) {
     final StringBuilder buf = new StringBuilder(1024);
     buf.append('[');
     for (Object val : (Object[])value) {
       // Every element, the last included, gets ", ", so the two values a and b give "[a, b, ]".
       buf.append(toString(val)).append(", ");
     }
     buf.append(']');
     return buf.toString();
   } else {
     return value.toString();
   }
  }
}
