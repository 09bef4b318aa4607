// Stand-in for the application server's named value handed to security providers
// (weblogic.security.service.ContextElement).
package weblogic.security.service;

public class ContextElement {
  private final String name;
  private final Object value;

  public ContextElement(String name, Object value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public Object getValue() {
    return value;
  }

  /** An element whose value the subclass gives (by overriding getValue). */
  public ContextElement(String name) {
    this(name, null);
  }
}
