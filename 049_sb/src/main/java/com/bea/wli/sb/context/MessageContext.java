/*
 * Per-message state for a pipeline: the message id and raw message, typed accessors for
 * attachments, envelope, header, body, payload, operation, the inbound and outbound endpoints and
 * the fault, and a general name-keyed variable store on top of VariableValuesContext. The
 * operation has a getter but no setter. Nearly every accessor may throw PipelineException.
 * Wrappers such as WrapperMessageContext implement it by forwarding each call to a delegate.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;

import java.util.Iterator;

import org.apache.xmlbeans.XmlObject;

public interface MessageContext extends VariableValuesContext {

  /**
   * Reserved variable names for the standard message parts; BODY has the same value as the name
   * BodyAsXmlObjectContext checks.
   */
  public static final String ATTACHMENTS = "attachments";
  public static final String HEADER = "header";
  public static final String BODY = "body";
  public static final String OPERATION = "operation";
  public static final String INBOUND = "inbound";
  public static final String OUTBOUND = "outbound";
  public static final String FAULT = "fault";
  public static final String MESSAGE_ID = "messageID";

  public String getMessageId();

  public Object getMessage();

  public XmlObject getAttachments() throws PipelineException;
  public void setAttachments(XmlObject header) throws PipelineException;

  public Source getEnvelope() throws PipelineException;
  public void setEnvelope(Source header) throws PipelineException;

  public XmlObject getHeader() throws PipelineException;
  public void setHeader(XmlObject header) throws PipelineException;

  public Source getBody() throws PipelineException;
  public void setBody(Source body) throws PipelineException;

  public Source getPayload() throws PipelineException;
  public void setPayload(Source payload) throws PipelineException;

  public String getOperation() throws PipelineException;

  public InboundEndpoint getInbound() throws PipelineException;
  public void setInbound(InboundEndpoint inbound) throws PipelineException;

  public OutboundEndpoint getOutbound() throws PipelineException;
  public void setOutbound(OutboundEndpoint endpoints) throws PipelineException;

  public FaultType getFault() throws PipelineException;
  public void setFault(FaultType fault) throws PipelineException;

  public Iterator<String> getVariableNames();
  public boolean containsVariable(String name);
  public void removeVariable(String name) throws PipelineException;
  public void setVariableValue(String name, Object value) throws PipelineException;

  public void dispose();

  /**
   * The flag chooses the inbound or the outbound side's metadata.
   */
  public RequestMetaData getRequestMetaData(boolean isInbound);
  public ResponseMetaData getResponseMetaData(boolean isInbound);
}
