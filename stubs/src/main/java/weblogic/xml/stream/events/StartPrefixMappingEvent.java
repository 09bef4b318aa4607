// Stand-in for the application server's event that a prefix is bound to a namespace URI.
package weblogic.xml.stream.events;

import org.apache.xmlbeans.xml.stream.StartPrefixMapping;

public class StartPrefixMappingEvent extends XMLEventBase implements StartPrefixMapping {
  private final String prefix;
  private final String uri;

  public StartPrefixMappingEvent(String prefix, String namespaceUri) {
    super(START_PREFIX_MAPPING, null);
    this.prefix = prefix;
    this.uri = namespaceUri;
  }

  public String getNamespaceUri() { return uri; }
  public String getPrefix() { return prefix; }
}
