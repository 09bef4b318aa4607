// Stand-in for the application server's EIS (connector) security resource
// (weblogic.security.service.EISResource): the resource of one connection factory of a resource
// adapter, keyed by application, module and EIS type. Its string form is the resource id under
// which policies and credential mappings are kept. Its parent drops the last key.
package weblogic.security.service;

import weblogic.security.spi.Resource;

public class EISResource extends ResourceBase {
  private static final long serialVersionUID = 1L;

  private static final String[] KEYS = {"application", "module", "eis"};

  public EISResource(String application, String module, String eisType) {
    init(new String[] {application, module, eisType}, 0L);
  }

  private EISResource(String[] values, int length) {
    init(values, length, 0L);
  }

  public String getType() {
    return "<eis>";
  }

  public String[] getKeys() {
    return KEYS;
  }

  protected Resource makeParent() {
    return length == 0 ? null : new EISResource(values, length - 1);
  }
}
