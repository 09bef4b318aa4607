// Stand-in for the application server's character data event.
package weblogic.xml.stream.events;

import org.apache.xmlbeans.xml.stream.CharacterData;

public class CharacterDataEvent extends XMLEventBase implements CharacterData {
  private final String content;

  public CharacterDataEvent(String content) {
    this(CHARACTER_DATA, content);
  }

  protected CharacterDataEvent(int type, String content) {
    super(type, null);
    this.content = content;
  }

  public String getContent() { return content; }
  public boolean hasContent() { return content != null && content.length() > 0; }
}
