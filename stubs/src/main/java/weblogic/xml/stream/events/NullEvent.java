// Stand-in for the application server's null event: what a stream gives when it has no more.
package weblogic.xml.stream.events;

public class NullEvent extends XMLEventBase {
  public NullEvent() {
    super(NULL_ELEMENT, null);
  }
}
