// Stand-in for the application server's event filter by type: accepts the events whose type
// (an XMLEvent constant) is in the mask.
package weblogic.xml.stream.util;

import org.apache.xmlbeans.xml.stream.ElementFilter;
import org.apache.xmlbeans.xml.stream.XMLEvent;

public class TypeFilter implements ElementFilter {
  private final int mask;

  public TypeFilter(int mask) {
    this.mask = mask;
  }

  public boolean accept(XMLEvent event) {
    return (event.getType() & mask) != 0;
  }
}
