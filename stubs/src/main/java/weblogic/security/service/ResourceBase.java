// Stand-in for the application server's base class of security resources
// (weblogic.security.service.ResourceBase). A resource is a type and the values of its first
// `length` keys, plus a seed that ties it to its place in the tree; the subclass makes its parent.
// Its string form "type=<t>, key=value, ..." is the resource id under which the server keeps
// policies and credentials. In a value, '\', ',', '=', '{' and '}' are escaped with '\'; a list
// value is written as {a,b,c}.
package weblogic.security.service;

import java.io.Serializable;

import weblogic.security.spi.Resource;
import weblogic.security.spi.SelfDescribingResourceV2;

public abstract class ResourceBase implements SelfDescribingResourceV2, Serializable {
  private static final long serialVersionUID = 1L;

  /** Stands for "no parent" where null means "not given". */
  public static final Resource NO_PARENT = new NoParent();

  /**
   * Whether a resource that names an action is scoped by that action only (its parent drops the
   * action). Set by the system property weblogic.security.service.ScopeResourceAction.
   */
  protected static final boolean SCOPE_RESOURCE_ACTION =
      Boolean.getBoolean("weblogic.security.service.ScopeResourceAction");

  protected String[] values;
  protected int length;
  private long seed;
  private transient Resource parent;
  private transient boolean parentMade;

  protected ResourceBase() {
  }

  protected void init(String[] values, long seed) {
    init(values, values == null ? 0 : values.length, seed);
  }

  protected void init(String[] values, int length, long seed) {
    this.values = values;
    this.length = length;
    this.seed = seed;
    this.parent = null;
    this.parentMade = false;
  }

  public abstract String getType();

  public abstract String[] getKeys();

  /** The parent resource, or null at the top of the tree (a resource type without one need not say). */
  protected Resource makeParent() {
    return null;
  }

  public String[] getValues() {
    String[] v = new String[length];
    if (length > 0) {
      System.arraycopy(values, 0, v, 0, length);
    }
    return v;
  }

  public long getID() {
    long h = seed;
    h = 31 * h + getType().hashCode();
    for (int i = 0; i < length; i++) {
      h = 31 * h + (values[i] == null ? 0 : values[i].hashCode());
    }
    return h;
  }

  public Resource getParentResource() {
    if (!parentMade) {
      parent = makeParent();
      parentMade = true;
    }
    return parent;
  }

  public int getFieldType(String fieldName) {
    return 1;
  }

  public int getRepeatingFieldIndex() {
    return -1;
  }

  public int getRepeatingFieldTerminatingIndex() {
    return -1;
  }

  /** Writes the resource id: the type, then each held key and its value. */
  protected void writeResourceString(StringBuffer buf) {
    buf.append("type=").append(getType());
    String[] keys = getKeys();
    for (int i = 0; i < length; i++) {
      buf.append(", ").append(keys[i]).append('=');
      appendValue(buf, values[i]);
    }
  }

  protected static void appendValue(StringBuffer buf, String value) {
    if (value == null) {
      return;
    }
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '\\' || c == ',' || c == '=' || c == '{' || c == '}') {
        buf.append('\\');
      }
      buf.append(c);
    }
  }

  protected static void appendArrayValue(StringBuffer buf, String[] value, int length) {
    if (value == null || length < 0) {
      return;
    }
    buf.append('{');
    for (int i = 0; i < length; i++) {
      if (i > 0) {
        buf.append(',');
      }
      appendValue(buf, value[i]);
    }
    buf.append('}');
  }

  public String toString() {
    StringBuffer buf = new StringBuffer();
    writeResourceString(buf);
    return buf.toString();
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null || obj.getClass() != getClass()) {
      return false;
    }
    ResourceBase r = (ResourceBase) obj;
    if (seed != r.seed || length != r.length || !getType().equals(r.getType())) {
      return false;
    }
    for (int i = 0; i < length; i++) {
      String a = values[i];
      String b = r.values[i];
      if (a == null ? b != null : !a.equals(b)) {
        return false;
      }
    }
    return true;
  }

  public int hashCode() {
    long id = getID();
    return (int) (id ^ (id >>> 32));
  }

  private static final class NoParent extends ResourceBase {
    private static final long serialVersionUID = 1L;

    public String getType() {
      return "<no-parent>";
    }

    public String[] getKeys() {
      return new String[0];
    }

    protected Resource makeParent() {
      return null;
    }
  }
}
