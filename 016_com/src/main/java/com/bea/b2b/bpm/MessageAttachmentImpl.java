package com.bea.b2b.bpm;

import com.bea.data.MessageAttachment;
import com.bea.data.RawData;
import org.apache.xmlbeans.XmlObject;

/**
 * Used to pass a message attachment to a JPD.  MessageAttachment is
 * a union type, so this class helps ensure that we deal with the
 * messages in a proper type safe manner.
 */
public class MessageAttachmentImpl implements MessageAttachment {
  static final long serialVersionUID = 1536012055432555261L;

  private XmlObject xmlObject;
  private RawData rawData;

  /**
   * Each constructor sets exactly one of the two fields, so at most one type flag is true.
   */
  public MessageAttachmentImpl(XmlObject xo) {
    this.xmlObject = xo;
  }

  public MessageAttachmentImpl(RawData rd) {
    this.rawData = rd;
  }

  public XmlObject getXmlObject() {
    return xmlObject;
  }
  
  public RawData getRawData() {
    return rawData;
  }
  
  public boolean isXmlObject() {
    return xmlObject != null;
  }
  
  /** Returns whether this type is RawData */
  public boolean isRawData() {
    return rawData != null;
  }
  
  /** Returns the data, as a string, of this type */
  public String toString() {
    // When the content is XML, its XML text is returned; otherwise the raw data side is used.
    if (isXmlObject()) {
      return xmlObject.xmlText();
    }
    else {
      return new String(rawData.byteValue());
    }
  }
}
