/*
 * Reads pass through to the wrapped message's attachments until this object needs state of its
 * own. At that point unpack copies the XML into a private AttachmentsImpl and drops the link to
 * the message for good. Any write drops the link without copying, so the copy then holds only what
 * was written.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.sources.Source;

import org.apache.xmlbeans.XmlObject;

/**
 * A wrapper for Attachments object that will make it's target isolated from any outside
 * changes. Basically it will lazily copy changes when the object will be uses.
 */
public class IsolatedAttachments implements Attachments {
  private Message _source;
  private Attachments _copy;

  public IsolatedAttachments(Message message) {
    _source = message;
    _copy = new AttachmentsImpl(message.getSourceRepository(), message.getTransformer());
  }

  public int getAttachmentCount() throws BindingLayerException {
    // While the link holds, reads of the count and the content go to the message and copy nothing.
    if (_source == null) {
      unpack();
      return _copy.getAttachmentCount();
    } else {
      return _source.getAttachments().getAttachmentCount();
    }
  }

  public XmlObject getAttachments() throws BindingLayerException {
    unpack();
    return _copy.getAttachments();
  }

  public void setAttachments(XmlObject value) throws BindingLayerException {
    if (_source != null)
      _source = null;
    _copy.setAttachments(value);
  }

  public void setContent(Source source) {
    if (_source != null)
      _source = null;
    _copy.setContent(source);
  }

  public Source getContent() throws BindingLayerException {
    if (_source == null)
      return _copy.getContent();
    else
      return _source.getAttachments().getContent();
  }

  public void clear() {
    if (_source != null)
      _source = null;
    _copy.clear();
  }

  private void unpack() throws BindingLayerException {
    if (_source != null) {
      try {
        // The link is dropped in the finally block, so a failed copy still leaves the wrapper
        // unlinked, holding whatever the copy contains.
        _copy.setAttachments(ContextUtils.copyXml(_source.getAttachments().getAttachments()));
      } finally {
        _source = null;
      }
    }
  }
}
