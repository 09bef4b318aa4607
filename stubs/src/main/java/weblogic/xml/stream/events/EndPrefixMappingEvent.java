// Stand-in for the application server's event that a prefix binding goes out of scope.
package weblogic.xml.stream.events;

import org.apache.xmlbeans.xml.stream.EndPrefixMapping;

public class EndPrefixMappingEvent extends XMLEventBase implements EndPrefixMapping {
  private final String prefix;

  public EndPrefixMappingEvent(String prefix) {
    super(END_PREFIX_MAPPING, null);
    this.prefix = prefix;
  }

  public String getPrefix() { return prefix; }
}
