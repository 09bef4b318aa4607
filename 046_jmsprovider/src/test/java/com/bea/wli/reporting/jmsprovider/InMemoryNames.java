/*
 * Serves JNDI names to tests from the static NAMES map. install() points the initial context
 * factory property at this class, so each new InitialContext becomes a proxy Context that answers
 * lookup from the map. uninstall() puts the earlier property back and empties the map, so the two
 * calls must come in pairs.
 */
package com.bea.wli.reporting.jmsprovider;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

/**
 * The server's naming service for the tests: new InitialContext() looks names up in NAMES while
 * install() is in force.
 */
public final class InMemoryNames implements InitialContextFactory {
  public static final Map<String, Object> NAMES = new HashMap<String, Object>();
  private static String previous;

  public static void install() {
    // setProperty returns the earlier value, or null if the property was unset, and uninstall uses
    // it to restore or clear the property.
    previous = System.setProperty(Context.INITIAL_CONTEXT_FACTORY, InMemoryNames.class.getName());
  }

  public static void uninstall() {
    if (previous == null)
      System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
    else
      System.setProperty(Context.INITIAL_CONTEXT_FACTORY, previous);
    NAMES.clear();
  }

  public Context getInitialContext(Hashtable<?, ?> env) {
    return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] {Context.class},
        (proxy, method, args) -> {
          if (method.getName().equals("lookup")) {
            // String.valueOf serves both String and Name arguments, and a missing name throws as a
            // naming service would.
            Object o = NAMES.get(String.valueOf(args[0]));
            if (o == null)
              throw new NameNotFoundException(String.valueOf(args[0]));
            return o;
          }
          if (method.getName().equals("close"))
            return null;
          // Any other Context call throws, so code under test can only look names up and close the
          // context.
          throw new UnsupportedOperationException(method.getName());
        });
  }
}
