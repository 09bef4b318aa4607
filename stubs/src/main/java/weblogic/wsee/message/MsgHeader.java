// Stand-in for the application server's typed SOAP message header (weblogic.wsee.message.MsgHeader):
// a header that reads itself from and writes itself into a DOM element.
package weblogic.wsee.message;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public abstract class MsgHeader {
  public abstract MsgHeaderType getType();
  public abstract QName getName();
  public abstract void read(Element element) throws MsgHeaderException;
  public abstract void write(Element element) throws MsgHeaderException;
}
