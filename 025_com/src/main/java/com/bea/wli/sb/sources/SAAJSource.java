/*
 * Wraps a SOAPMessage, optionally with the MessageFactory that made it, and serializes it through
 * SOAPMessage.writeTo. When the transform options ask for a character encoding different from the
 * message's own, the message's charset property is switched for the write and then put back.
 * getInputStream buffers the whole serialized message in memory by calling writeTo.
 */
package com.bea.wli.sb.sources;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import weblogic.utils.io.UnsyncByteArrayInputStream;
import weblogic.utils.io.UnsyncByteArrayOutputStream;

/**
 * A Source class that represents SOAPMessages.
 */
public class SAAJSource implements Source
{
  private final SOAPMessage _message;
  private final MessageFactory _factory;

  /**
   * Specifies which MessageFactory to use for creating a SOAPMessage. If MessageFactory is specified in
   * TransformOptions at runtime, it will take precedence over the MessageFactory that was used to create
   * a SAAJSource when auto-binding a SAAJSource to a SOAPMessage.
   */
  public static final String MESSAGE_FACTORY = "SAAJ_MESSAGE_FACTORY";

  /**
   * Specifies whether SOAP 1.2 is desired.
   */
  public static final String SOAP12_VERSION = "SOAP12_VERSION";

  public SAAJSource(SOAPMessage message)
  {
    _message = message;
    _factory = null;
  }

  public SAAJSource(SOAPMessage message, MessageFactory factory)
  {
    _message = message;
    _factory = factory;
  }

  public SOAPMessage getSOAPMessage()
  {
    return _message;
  }

  public MessageFactory getFactory()
  {
    return _factory;
  }

  public String getCharacterEncoding()
  {
    // The charset comes from the message property and falls back to utf-8 when that property is
    // null or its lookup throws SOAPException.
    if (_message != null) {
      try {
        String charset = (String) _message.getProperty(SOAPMessage.CHARACTER_SET_ENCODING);
        if (charset == null) { charset = "utf-8"; }
        return charset;
      }
      catch (SOAPException ignore) {}
    }
    return "utf-8";
  }

  public InputStream getInputStream(TransformOptions options) throws IOException, TransformException
  {
    if (_message != null) {
      // The whole message is held in memory; a null message yields a null stream.
      UnsyncByteArrayOutputStream baos = new UnsyncByteArrayOutputStream();
      writeTo(baos, options);
      return new UnsyncByteArrayInputStream(baos.toByteArray());
    }
    return null;
  }

  public void writeTo(OutputStream os, TransformOptions options) throws IOException, TransformException
  {
    if (_message != null) {
      try {
        String desiredCharset = options == null ? null : options.getCharacterEncoding();

        // Null options or no requested encoding write the message with whatever charset it already
        // has.
        if (desiredCharset == null) {
          _message.writeTo(os);
        }
        else {
          String currentCharset = getCharacterEncoding();
          // The comparison ignores case, so a request for "UTF-8" against "utf-8" writes without
          // touching the property.
          if (desiredCharset.equalsIgnoreCase(currentCharset)) {
            _message.writeTo(os);
          }
          else {
            // Always reset current character set
            try {
              // This changes the shared message itself; the finally block puts the earlier value
              // back even if writeTo throws, and when no charset was set the value put back is the
              // "utf-8" default.
              _message.setProperty(SOAPMessage.CHARACTER_SET_ENCODING, desiredCharset);
              _message.writeTo(os);
            }
            finally {
              _message.setProperty(SOAPMessage.CHARACTER_SET_ENCODING, currentCharset);
            }
          }
        }
      }
      catch (SOAPException e) {
        // The SOAPException is kept as the cause of the IOException.
        throw (IOException) new IOException(e.getMessage()).initCause(e);
      }
    }
  }
}
