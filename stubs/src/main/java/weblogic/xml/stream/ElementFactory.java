// Stand-in for the application server's XML event factory: makes start/end element and
// character data events.
package weblogic.xml.stream;

import org.apache.xmlbeans.xml.stream.CharacterData;
import org.apache.xmlbeans.xml.stream.EndElement;
import org.apache.xmlbeans.xml.stream.StartElement;

import weblogic.xml.stream.events.CharacterDataEvent;
import weblogic.xml.stream.events.EndElementEvent;
import weblogic.xml.stream.events.Name;
import weblogic.xml.stream.events.StartElementEvent;

public final class ElementFactory {
  private ElementFactory() {
  }

  public static StartElement createStartElement(String localName) {
    return new StartElementEvent(new Name(localName));
  }

  public static StartElement createStartElement(String namespaceUri, String localName) {
    return new StartElementEvent(new Name(namespaceUri, localName));
  }

  public static EndElement createEndElement(String localName) {
    return new EndElementEvent(new Name(localName));
  }

  public static EndElement createEndElement(String namespaceUri, String localName) {
    return new EndElementEvent(new Name(namespaceUri, localName));
  }

  public static CharacterData createCharacterData(String content) {
    return new CharacterDataEvent(content);
  }
}
