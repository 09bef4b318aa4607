// Stand-in for the application server's streaming MIME parser (weblogic.xml.saaj.mime4j.MimeStreamParser).
// It hands the parsing on to JavaMail (javax.mail.internet.MimeMultipart): each part of a multipart
// entity, nested multiparts included, is reported to the content handler as its header block and
// its transfer-decoded body; a single-part entity is reported as one body.
package weblogic.xml.saaj.mime4j;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.mail.BodyPart;
import javax.mail.Header;
import javax.mail.MessagingException;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

import weblogic.xml.saaj.mime4j.field.Field;

public class MimeStreamParser {

  private SimpleContentHandler handler;

  public void setContentHandler(SimpleContentHandler handler) {
    this.handler = handler;
  }

  /** Parses the body of an entity that the descriptor describes. */
  public void parseEntity(BodyDescriptor bd, InputStream is) throws IOException {
    if (!bd.isMultipart()) {
      handler.bodyDecoded(bd, is);
      return;
    }
    try {
      parseMultipart(new MimeMultipart(new ByteArrayDataSource(is, bd.getContentType())));
    } catch (MessagingException e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  /** Returns false once the handler asked to stop. */
  private boolean parseMultipart(MimeMultipart mp) throws MessagingException, IOException {
    for (int i = 0; i < mp.getCount(); i++) {
      BodyPart part = mp.getBodyPart(i);
      Object content = part.getContentType() != null
          && part.getContentType().toLowerCase(java.util.Locale.ENGLISH).startsWith("multipart/") ? part.getContent() : null;
      if (content instanceof MimeMultipart) {
        if (!parseMultipart((MimeMultipart) content)) {
          return false;
        }
        continue;
      }
      weblogic.xml.saaj.mime4j.message.Header header = new weblogic.xml.saaj.mime4j.message.Header();
      BodyDescriptor partDescriptor = new BodyDescriptor();
      for (Enumeration<?> e = part.getAllHeaders(); e.hasMoreElements(); ) {
        Header h = (Header) e.nextElement();
        header.addField(new Field(h.getName(), h.getValue()));
        partDescriptor.addField(h.getName(), h.getValue());
      }
      handler.headers(header);
      if (!handler.bodyDecoded(partDescriptor, part.getInputStream())) {
        return false;
      }
    }
    return true;
  }
}
