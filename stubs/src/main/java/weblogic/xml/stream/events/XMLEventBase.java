// Stand-in for the application server's XML streaming events (weblogic.xml.stream.events): the
// common part of an event of the org.apache.xmlbeans.xml.stream model (its type and name).
package weblogic.xml.stream.events;

import org.apache.xmlbeans.xml.stream.Location;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLName;

public class XMLEventBase implements XMLEvent {
  private final int type;
  private final XMLName name;

  protected XMLEventBase(int type, XMLName name) {
    this.type = type;
    this.name = name;
  }

  public int getType() { return type; }
  public XMLName getSchemaType() { return null; }
  public String getTypeAsString() {
    switch (type) {
      case START_ELEMENT: return "START_ELEMENT";
      case END_ELEMENT: return "END_ELEMENT";
      case PROCESSING_INSTRUCTION: return "PROCESSING_INSTRUCTION";
      case CHARACTER_DATA: return "CHARACTER_DATA";
      case COMMENT: return "COMMENT";
      case SPACE: return "SPACE";
      case NULL_ELEMENT: return "NULL_ELEMENT";
      case START_DOCUMENT: return "START_DOCUMENT";
      case END_DOCUMENT: return "END_DOCUMENT";
      case START_PREFIX_MAPPING: return "START_PREFIX_MAPPING";
      case END_PREFIX_MAPPING: return "END_PREFIX_MAPPING";
      case CHANGE_PREFIX_MAPPING: return "CHANGE_PREFIX_MAPPING";
      case ENTITY_REFERENCE: return "ENTITY_REFERENCE";
      default: return "XML_EVENT";
    }
  }
  public XMLName getName() { return name; }
  public boolean hasName() { return name != null; }
  public Location getLocation() { return null; }
  public boolean isStartElement() { return type == START_ELEMENT; }
  public boolean isEndElement() { return type == END_ELEMENT; }
  public boolean isEntityReference() { return type == ENTITY_REFERENCE; }
  public boolean isStartPrefixMapping() { return type == START_PREFIX_MAPPING; }
  public boolean isEndPrefixMapping() { return type == END_PREFIX_MAPPING; }
  public boolean isChangePrefixMapping() { return type == CHANGE_PREFIX_MAPPING; }
  public boolean isProcessingInstruction() { return type == PROCESSING_INSTRUCTION; }
  public boolean isCharacterData() { return type == CHARACTER_DATA; }
  public boolean isSpace() { return type == SPACE; }
  public boolean isNull() { return type == NULL_ELEMENT; }
  public boolean isStartDocument() { return type == START_DOCUMENT; }
  public boolean isEndDocument() { return type == END_DOCUMENT; }

  public String toString() {
    return getTypeAsString() + (name != null ? " " + name : "");
  }
}
