// Stand-in for the application server's event that a prefix changes from one URI to another.
package weblogic.xml.stream.events;

import org.apache.xmlbeans.xml.stream.ChangePrefixMapping;

public class ChangePrefixMappingEvent extends XMLEventBase implements ChangePrefixMapping {
  private final String oldUri;
  private final String newUri;
  private final String prefix;

  public ChangePrefixMappingEvent(String oldNamespaceUri, String newNamespaceUri, String prefix) {
    super(CHANGE_PREFIX_MAPPING, null);
    this.oldUri = oldNamespaceUri;
    this.newUri = newNamespaceUri;
    this.prefix = prefix;
  }

  public String getOldNamespaceUri() { return oldUri; }
  public String getNewNamespaceUri() { return newUri; }
  public String getPrefix() { return prefix; }
}
