// Stand-in for the application server's JNDI initial context factory: the server's naming tree, here
// one in-memory tree per JVM (names bound by one InitialContext are seen by every other). Contexts
// answer lookup, bind, rebind, unbind, getEnvironment and close; other operations are not supported.
// A name the tree does not hold is looked up in the server at the provider URL, when one is given
// and it is not this JVM's own server (weblogic.jndi.internal.RemoteNaming).
package weblogic.jndi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

import weblogic.jndi.internal.RemoteNaming;

public class WLInitialContextFactory implements InitialContextFactory {
  private static final Map<String, Object> TREE = new ConcurrentHashMap<String, Object>();

  public Context getInitialContext(final Hashtable<?, ?> env) {
    InvocationHandler h = (proxy, method, args) -> {
      String op = method.getName();
      String name = args != null && args.length > 0 ? String.valueOf(args[0]) : null;
      switch (op) {
        case "lookup":
          if (name.isEmpty())
            return proxy;
          // Names are flat keys in this stub: a prefix such as "a" of a bound "a.b" is not found,
          // whereas the server's tree splits names at dots and slashes into subcontexts and
          // returns the context.
          Object o = TREE.get(name);
          Object url = env == null ? null : env.get(Context.PROVIDER_URL);
          if (o == null && url != null && !RemoteNaming.isServed((String) url))
            return RemoteNaming.lookup((String) url, name);
          if (o == null)
            throw new NameNotFoundException(name);
          return o;
        case "bind":
          if (TREE.putIfAbsent(name, args[1]) != null)
            throw new NameAlreadyBoundException(name);
          return null;
        case "rebind":
          TREE.put(name, args[1]);
          return null;
        case "unbind":
          TREE.remove(name);
          return null;
        case "getEnvironment":
          return env == null ? new Hashtable<Object, Object>() : (Hashtable<?, ?>) env.clone();
        case "close":
          return null;
        case "hashCode":
          return System.identityHashCode(proxy);
        case "equals":
          return proxy == args[0];
        case "toString":
          return "in-memory naming context";
        default:
          throw new OperationNotSupportedException(op);
      }
    };
    return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] {Context.class}, h);
  }
}
