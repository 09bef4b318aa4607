// Stand-in for the application server's end document event.
package weblogic.xml.stream.events;

import org.apache.xmlbeans.xml.stream.EndDocument;

public class EndDocumentEvent extends XMLEventBase implements EndDocument {
  public EndDocumentEvent() {
    super(END_DOCUMENT, null);
  }
}
