// Stand-in for the application server's transaction-monitor connector service (weblogic.wtc.gwt.WTCService)
// of the one-server domain: the domain's WTC servers, configuration beans holding what is set on them
// (targets, local and remote access points, exports, imports), and the gateway they run. The gateway's
// connection factory (TuxedoConnectionFactory, with its stand-in transaction-monitor domains) is bound in JNDI as
// "tuxedo.services.TuxedoConnection" once a WTC server exists; a call of a service that no stand-in
// transaction-monitor domain advertises goes to the WTC export of that remote name: a new instance of the export's
// target class, whose method named by the export's resource name takes the call and its reply callback.
package weblogic.wtc.gwt;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.WTCExportMBean;
import weblogic.management.configuration.WTCServerMBean;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPRequestAsyncReply;
import weblogic.wtc.jatmi.TPServiceInformation;

public final class WTCService {
  public static final String JNDI_NAME = "tuxedo.services.TuxedoConnection";
  private static final int TPESVCERR = 10;

  private final List<WTCServerMBean> servers = new CopyOnWriteArrayList<WTCServerMBean>();
  private final TuxedoConnectionFactory gateway = new TuxedoConnectionFactory() {
    BiConsumer<TPServiceInformation, TPRequestAsyncReply> service(String name) {
      BiConsumer<TPServiceInformation, TPRequestAsyncReply> remote = super.service(name);
      return remote != null ? remote : exported(name);
    }
  };

  public WTCServerMBean[] getWTCServers() {
    return servers.toArray(new WTCServerMBean[0]);
  }

  /** Creates a WTC server of that name; the gateway's connection factory is bound in JNDI. */
  public WTCServerMBean createWTCServer(String name) {
    WTCServerMBean server = bean(WTCServerMBean.class, name);
    servers.add(server);
    try {
      new InitialContext().rebind(JNDI_NAME, gateway);
    } catch (NamingException e) {
      throw new IllegalStateException("Cannot bind the Tuxedo gateway", e);
    }
    return server;
  }

  /** The call of the export of a WTC server whose remote name (its resource name when it has none) is the service, or null. */
  private BiConsumer<TPServiceInformation, TPRequestAsyncReply> exported(String service) {
    for (WTCServerMBean server : servers)
      for (WTCExportMBean export : server.getWTCExports()) {
        String remoteName = export.getRemoteName() != null ? export.getRemoteName() : export.getResourceName();
        if (!service.equals(remoteName))
          continue;
        final String targetClass = export.getTargetClass();
        final String method = export.getResourceName();
        return (call, reply) -> {
          try {
            // the applications of the one-server domain run on the server's class path
            Class<?> c = Class.forName(targetClass, true, WTCService.class.getClassLoader());
            Method m = c.getMethod(method, TPServiceInformation.class, TPRequestAsyncReply.class);
            m.invoke(c.getDeclaredConstructor().newInstance(), call, reply);
          } catch (Exception e) {
            reply.failure(new TPException(TPESVCERR, "Export " + service + " cannot run " + targetClass + "." + method + ": " + e));
          }
        };
      }
    return null;
  }

  /**
   * A configuration bean of the interface, of that name: setX keeps X, getX and isX read it; createX(name) makes
   * a child bean of the type it returns, kept with the other X (the "WTC" prefix left out), which getXs lists,
   * lookupX(name) finds and destroyX removes.
   */
  @SuppressWarnings("unchecked")
  static <T> T bean(final Class<T> type, String name) {
    final Map<String, Object> attributes = new HashMap<String, Object>();
    final Map<String, List<Object>> children = new HashMap<String, List<Object>>();
    attributes.put("Name", name);
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
      String n = m.getName();
      synchronized (attributes) {
        if (n.startsWith("set") && args != null && args.length == 1) {
          attributes.put(n.substring(3), args[0]);
          return null;
        } else if (n.startsWith("create")) {
          Object child = bean(m.getReturnType(), (String) args[0]);
          children(children, n.substring(6)).add(child);
          return child;
        } else if (n.startsWith("lookup")) {
          for (Object child : children(children, n.substring(6)))
            if (((WebLogicMBean) child).getName().equals(args[0]))
              return child;
          return null;
        } else if (n.startsWith("destroy")) {
          children(children, n.substring(7)).remove(args[0]);
          return null;
        } else if (n.startsWith("get") && args == null) {
          Object value = attributes.get(n.substring(3));
          if (value != null || !m.getReturnType().isArray())
            return value;
          List<Object> list = children(children, n.substring(3, n.length() - 1));
          return list.toArray((Object[]) Array.newInstance(m.getReturnType().getComponentType(), 0));
        } else if (n.startsWith("is") && args == null) {
          return Boolean.TRUE.equals(attributes.get(n.substring(2)));
        }
      }
      switch (n) {
        case "hashCode": return System.identityHashCode(proxy);
        case "equals": return proxy == args[0];
        case "toString": return type.getSimpleName() + "[" + attributes.get("Name") + "]";
        default: throw new UnsupportedOperationException(type.getSimpleName() + "." + n);
      }
    });
  }

  private static List<Object> children(Map<String, List<Object>> children, String kind) {
    String key = kind.startsWith("WTC") ? kind.substring(3) : kind;
    List<Object> list = children.get(key);
    if (list == null)
      children.put(key, list = new ArrayList<Object>());
    return list;
  }
}
