// Stand-in for the application server's end element event.
package weblogic.xml.stream.events;

import org.apache.xmlbeans.xml.stream.EndElement;
import org.apache.xmlbeans.xml.stream.XMLName;

public class EndElementEvent extends XMLEventBase implements EndElement {
  public EndElementEvent(XMLName name) {
    super(END_ELEMENT, name);
  }
}
