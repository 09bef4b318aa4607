// Stand-in for the application server's event of a change to a configuration bean: names the bean
// that changed.
package weblogic.descriptor;

public class BeanUpdateEvent extends java.util.EventObject {
  private static final long serialVersionUID = 1L;

  public BeanUpdateEvent(Object sourceBean) {
    super(sourceBean);
  }

  /** The bean that changed. */
  public Object getSourceBean() {
    return getSource();
  }
}
