// Stand-in for the application server's JNDI environment builder: collects the provider URL and
// the caller's principal and credentials and opens a JNDI InitialContext with them (the initial
// context factory is the one configured for the process, e.g. by java.naming.factory.initial).
package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class Environment {
  private final Hashtable env = new Hashtable();

  public Environment() {
  }

  /** An environment holding the given JNDI properties. */
  public Environment(Hashtable properties) {
    env.putAll(properties);
  }

  /** The JNDI properties set so far. */
  public Hashtable getProperties() {
    return (Hashtable) env.clone();
  }

  /** The flag lets the server hand out a context it keeps; this stand-in always opens a new one. */
  public InitialContext getInitialContext(boolean cached) throws NamingException {
    return getInitialContext();
  }

  public void setProviderUrl(String url) {
    put(Context.PROVIDER_URL, url);
  }

  public void setSecurityPrincipal(String principal) {
    put(Context.SECURITY_PRINCIPAL, principal);
  }

  public void setSecurityCredentials(Object credentials) {
    put(Context.SECURITY_CREDENTIALS, credentials);
  }

  public void setInitialContextFactory(String factoryClassName) {
    put(Context.INITIAL_CONTEXT_FACTORY, factoryClassName);
  }

  private void put(String key, Object value) {
    if (value == null)
      env.remove(key);
    else
      env.put(key, value);
  }

  public InitialContext getInitialContext() throws NamingException {
    return new InitialContext((Hashtable) env.clone());
  }
}
