// Stand-in for the application server's EJB security resource (weblogic.security.service.EJBResource):
// an EJB of a module of an application, or one of its methods (by name, interface such as "Local" or
// "Remote", and parameter types). Values left null end the resource there: with no method it is the
// whole EJB. Its string form is the resource id under which policies are kept; its parent drops the
// last key (a method's parent is its EJB, an EJB's its module, ...).
package weblogic.security.service;

import weblogic.security.spi.Resource;

public class EJBResource extends ResourceBase {
  private static final long serialVersionUID = 1L;

  private static final String[] KEYS = {"app", "module", "ejb", "method", "methodInterface", "signature"};

  private final String[] signature;

  public EJBResource(String application, String module, String ejb, String method, String methodInterface,
      String[] signature) {
    String[] v = {application, module, ejb, method, methodInterface};
    int n = 0;
    while (n < v.length && v[n] != null) {
      n++;
    }
    this.signature = n == v.length ? signature : null;
    init(v, n, 0L);
  }

  private EJBResource(String[] values, int length) {
    this.signature = null;
    init(values, length, 0L);
  }

  public String getType() {
    return "<ejb>";
  }

  public String[] getKeys() {
    return KEYS;
  }

  protected void writeResourceString(StringBuffer buf) {
    super.writeResourceString(buf);
    if (signature != null) {
      buf.append(", ").append(KEYS[5]).append('=');
      appendArrayValue(buf, signature, signature.length);
    }
  }

  public boolean equals(Object obj) {
    return super.equals(obj) && java.util.Arrays.equals(signature, ((EJBResource) obj).signature);
  }

  public int hashCode() {
    return 31 * super.hashCode() + java.util.Arrays.hashCode(signature);
  }

  protected Resource makeParent() {
    if (signature != null) {
      return new EJBResource(values, length);
    }
    return length == 0 ? null : new EJBResource(values, length - 1);
  }
}
