/*
 * Splits a received message into one body part and a list of attachment parts by walking its MIME
 * tree depth-first. Multipart containers and embedded rfc822 messages are descended into. The
 * first leaf without an attachment or inline disposition becomes the body, and every later leaf
 * becomes an attachment. A plain-text body found before any attachment is also scanned for
 * uuencoded blocks, which move into the attachment list. An empty text part stands in when no body
 * is found, so getBody never returns null.
 */
package com.bea.wli.sb.transports.email.util;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Vector;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.MimeBodyPart;

public class MessageContent {
    private Part _body = null;
    private List<Part> _attachments = new Vector<Part>();
    private boolean multipart = false;

    public MessageContent(Message message)
        throws Exception {
        
        // The raw dump reads the whole message stream, so it runs only when debug logging is on.
        if (XTransportProvider.isDebugEnabled())
            XTransportProvider.debug("Raw Email Message:\n" + toString(message));
        
        handlePart(message);

        if (_body == null) {
            _body = new MimeBodyPart();
            _body.setText("");
        }
    }

    
    /**
     * Method isMultipartMessage
     *
     * @return  true if the email has a multipart part
     */
    public boolean isMultipartMessage() {
        return multipart;
    }
    

    /**
     * Method getBody
     *
     * @return body part of the message
     */
    public Part getBody() {
        return _body;
    }
    

    /**
     * Method getAttachments
     *
     * @return list of attachments for a message
     */
    public List<Part> getAttachments() {
        return _attachments;
    }


    private void handlePart(Part part)
        throws TransportException {
          

        try {
            if (part.isMimeType("multipart/*")) {
                // This sets the field, because the local of the same name is declared on the next
                // line; a multipart at any depth marks the message as multipart.
                multipart = true;
                Multipart multipart = (Multipart)part.getContent();

                final int count = multipart.getCount();
                for (int i = 0; i < count; i++) {
                    handlePart(multipart.getBodyPart(i));
                }
            } else if (part.isMimeType("message/rfc822")) {
                handlePart((Part)part.getContent());
            } else if (_body == null && !_isAttachment(part)) {
                // Only the first non-attachment leaf takes the body slot; later ones fall to the
                // else branch as attachments even without a disposition.
                _body = part;
                if ((_attachments.size() == 0) &&
                    (_body.isMimeType("text/plain"))) {
                    Object contentobj = _body.getContent();
                    if (contentobj instanceof String) {
                        UUEncodedPart attachment;
                        // UUEncodedPart takes the last "begin" block in the text, so blocks are
                        // pulled from the end backwards. Each pass replaces the body with the text
                        // minus that block and searches again until none is found; with two
                        // blocks, the second one becomes the first attachment.
                        while ((attachment =
                                    UUEncodedPart.createInstance((String)contentobj)) !=
                               null) {
                            _attachments.add(attachment);
                            _body = new MimeBodyPart();
                            _body.setText(attachment.getMessageText());
                            contentobj = _body.getContent();
                        }
                    }
                }
            } else {
                _attachments.add(part);
            }
        } catch (MessagingException me) {
            throw new TransportException(me.getMessage(), me);
        } catch (IOException e) {
            // Only the IOException's text goes into the new message; the exception is not attached
            // as the cause.
            throw new TransportException("IO Exception caught" + e);
        }
    }
    

    /**
     * Reads the part's whole input stream and decodes it with the platform default charset.
     */
    public String toString(Part part)
        throws Exception {
        try {
            InputStream iStream = part.getInputStream();
            ByteArrayOutputStream oStream = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = iStream.read(buf)) != -1) {
                oStream.write(buf, 0, len);
            }
            return oStream.toString();
        } catch (IOException e) {
            throw new TransportException("IOException caught" + e);
        }
    }


    /**
     * Inline parts count as attachments too, so a part with an inline disposition never becomes
     * the body.
     */
    private boolean _isAttachment(Part part)
        throws MessagingException {
        String disposition = part.getDisposition();
        return Part.ATTACHMENT.equals(disposition) ||
               Part.INLINE.equals(disposition);
    }

}
