/*
 * Exposes a message's attachments as the system variable "attachments". Reads return the live
 * attachments element, and writes replace the whole set through the message's Attachments object.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;

import org.apache.xmlbeans.XmlObject;

public class AttachmentsVariable extends SystemVariable<XmlObject> {

    private static final String NAME = "attachments";

    private Message _message;

    public AttachmentsVariable(Message message) {
        _message = message;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public XmlObject getTypedValue() throws PipelineException {
        return _message.getAttachments().getAttachments();
    }

    @Override
    public void setTypedValue(XmlObject value) throws PipelineException {
        _message.getAttachments().setAttachments(value);
    }
}
