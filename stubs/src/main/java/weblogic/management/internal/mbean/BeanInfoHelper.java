// Stand-in for the application server's helper of generated MBean bean infos: the key under which
// an operation's descriptor is kept, and XML entity encoding of descriptor values.
package weblogic.management.internal.mbean;

import java.lang.reflect.Method;

public final class BeanInfoHelper {
  private BeanInfoHelper() {
  }

  /** The method's name and its parameter types, e.g. "export(java.util.Collection,boolean)". */
  public static String buildMethodKey(Method method) {
    StringBuilder key = new StringBuilder(method.getName()).append('(');
    Class<?>[] params = method.getParameterTypes();
    for (int i = 0; i < params.length; i++) {
      if (i > 0)
        key.append(',');
      key.append(params[i].getCanonicalName());
    }
    return key.append(')').toString();
  }

  /** The text with &amp;, &lt;, &gt;, &quot; and &apos; encoded as XML entities. */
  public static String encodeEntities(String text) {
    if (text == null)
      return null;
    StringBuilder out = new StringBuilder(text.length());
    for (char c : text.toCharArray()) {
      switch (c) {
        case '&': out.append("&amp;"); break;
        case '<': out.append("&lt;"); break;
        case '>': out.append("&gt;"); break;
        case '"': out.append("&quot;"); break;
        case '\'': out.append("&apos;"); break;
        default: out.append(c);
      }
    }
    return out.toString();
  }
}
