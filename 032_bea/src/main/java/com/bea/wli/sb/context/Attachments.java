/*
 * Contract for a message's attachments, which can be set as raw source content or as an
 * attachments XML document.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.sources.Source;

import org.apache.xmlbeans.XmlObject;

public interface Attachments {
   public void setContent(Source source);
   public Source getContent() throws BindingLayerException;
   public int getAttachmentCount() throws BindingLayerException;
   public XmlObject getAttachments() throws BindingLayerException;
   public void setAttachments(XmlObject doc) throws BindingLayerException;
   public void clear();
}
