// Stand-in for the application server's JMS security resource
// (weblogic.security.service.JMSResource): a destination of a JMS module, keyed by application
// (module), destination type, destination and action. Its string form is the resource id under
// which policies are kept. Its parent drops the last key.
package weblogic.security.service;

import weblogic.security.spi.Resource;

public class JMSResource extends ResourceBase {
  private static final long serialVersionUID = 1L;

  private static final String[] KEYS = {"application", "destinationType", "resource", "action"};

  /** module is the name of a module within the application; it joins the application name. */
  public JMSResource(String application, String module, String destinationType, String resource, String action) {
    init(new String[] {module == null ? application : application + "@" + module, destinationType, resource, action},
        action == null ? 3 : 4, 0L);
  }

  private JMSResource(String[] values, int length) {
    init(values, length, 0L);
  }

  public String getType() {
    return "<jms>";
  }

  public String[] getKeys() {
    return KEYS;
  }

  protected Resource makeParent() {
    return length == 0 ? null : new JMSResource(values, length - 1);
  }
}
