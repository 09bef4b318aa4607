// Stand-in for the application server's start document event (XML 1.0, UTF-8 unless set).
package weblogic.xml.stream.events;

import org.apache.xmlbeans.xml.stream.StartDocument;

public class StartDocumentEvent extends XMLEventBase implements StartDocument {
  public StartDocumentEvent() {
    super(START_DOCUMENT, null);
  }

  public String getSystemId() { return null; }
  public String getCharacterEncodingScheme() { return "UTF-8"; }
  public boolean isStandalone() { return false; }
  public String getVersion() { return "1.0"; }
}
