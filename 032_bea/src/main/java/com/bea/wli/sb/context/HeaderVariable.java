/*
 * Exposes the SOAP headers of a Message as the pipeline's header variable and keeps no copy of its
 * own: every read and write goes straight to the message's SOAP form, so a change shows at once.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;

import org.apache.xmlbeans.XmlObject;

public class HeaderVariable extends SystemVariable<XmlObject> {
  private static final String NAME = "header";

  private Message _message;

  public HeaderVariable(Message message) {
    this._message = message;
  }

  public String getName() {
    return NAME;
  }

  public XmlObject getTypedValue() throws PipelineException {
    return _message.getSOAPMessage().getHeaders();
  }

  public void setTypedValue(XmlObject value) throws PipelineException {
    _message.getSOAPMessage().setHeaders(value);
  }

}
