// Stand-in for the application server's whitespace event.
package weblogic.xml.stream.events;

import org.apache.xmlbeans.xml.stream.Space;

public class SpaceEvent extends CharacterDataEvent implements Space {
  public SpaceEvent(String content) {
    super(SPACE, content);
  }

  public boolean ignorable() { return false; }
}
