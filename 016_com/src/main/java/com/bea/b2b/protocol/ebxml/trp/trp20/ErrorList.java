/*
 * Builds and parses the 2.0 ErrorList SOAP header block. During a parse, startElement adds one
 * Error for each Error element, taken from its namespaced attributes. endElement then attaches the
 * text of the following Description to the most recently added Error. toXML writes the list back
 * out, letting each Error write itself.
 */
package com.bea.b2b.protocol.ebxml.trp.trp20;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The ebXML Message Service 2.0 ErrorList: one or more Error elements (codeContext, errorCode,
 * severity, location and a description). The trp10 ErrorList is the 1.0 form of the same.
 */
public class ErrorList
  extends
    com.bea.b2b.protocol.ebxml.trp.ErrorList
{
  /**
   * Error is an inner, non-static class, so it is created through an ErrorList instance. It adds
   * only the 2.0 form of the XML to the base Error.
   */
  public class Error
    extends
        com.bea.b2b.protocol.ebxml.trp.ErrorList.Error
  {
      public Error(Exception e)
      {
          super(e);
      }

      public Error(String c, String s, String l, String m)
      {
          super(c, s, l, m);
      }

      public String toXML()
      {
        StringBuffer buf = new StringBuffer(1024);
        buf = buf.append("      <eb:Error ")
          .append("eb:codeContext=\"urn:oasis:names:tc:ebxml-msg:service:errors\" ")
          .append("eb:errorCode=\"").append(errorCode).append("\" ")
          .append("eb:severity=\"").append(severity).append("\"");
        // The location attribute is optional and is left out when null. errorCode and severity are
        // written as they are, even when null. codeContext is always the fixed constant.
        if (location != null)
          buf = buf.append(" eb:location=\"").append(location).append("\"");
        buf = buf.append(">\n");
        // The Description element is written only when there is message text, with the language
        // held by the base Error.
        if (errMessage != null)
          buf = buf.append("        <eb:Description xml:lang=\"").append(lang).append("\">")
            .append(errMessage).append("</eb:Description>\n");
        buf = buf.append("      </eb:Error>\n");
        return(buf.toString());
      }
  }

  public Object startElement(String uri, String name, Attributes attrs) throws SAXException
  {
      if (name.equals("Error")) {
          // The attributes are looked up in the 2.0 MessageHeader namespace. SAX returns null for
          // a missing attribute, so an Error can hold a null code, severity or location.
          String c = attrs.getValue(MessageHeader.NS, "errorCode");
          String s = attrs.getValue(MessageHeader.NS, "severity");
          String l = attrs.getValue(MessageHeader.NS, "location");
          addError(new Error(c, s, l, null));
      }
      return(null);
  }

  public void endElement(String uri, String name, String value) throws SAXException
  {
      if (name.equals("Description")) {
          // This assumes the Description's Error start tag came first, so errs is not empty; the
          // text goes to the latest Error only.
          Error err = (Error) errs.getLast();
          err.setErrMessage(value);
      }
  }

  public String toXML()
  {
    StringBuffer buf = new StringBuffer(4096);
    buf = buf.append("    <eb:ErrorList xmlns:eb=\"" + MessageHeader.NS + "\"\n")
      .append("      SOAP-ENV:mustUnderstand=\"1\" eb:version=\"2.0\" eb:highestSeverity=\"")
      .append(highestSeverity)
      .append("\">\n");
    // Each entry is cast to this inner Error, so the list must hold only 2.0 Errors.
    for (int i = 0; i < errs.size(); i++) {
      buf = buf.append(((Error)errs.get(i)).toXML());
    }
    buf = buf.append("    </eb:ErrorList>\n");
    return(buf.toString());
  }
}
