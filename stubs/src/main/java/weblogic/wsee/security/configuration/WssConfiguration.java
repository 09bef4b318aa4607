// Stand-in for the application server's web service security configuration
// (weblogic.wsee.security.configuration.WssConfiguration): a named configuration and the credential
// providers registered with it (in the server, from its WebserviceSecurity bean of that name), plus
// the context handler used while policies are processed.
package weblogic.wsee.security.configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import weblogic.xml.crypto.wss.WssPolicyContextHandler;
import weblogic.xml.crypto.wss.provider.CredentialProvider;

public class WssConfiguration {
  private static final Map<String, List<CredentialProvider>> PROVIDERS = new ConcurrentHashMap<String, List<CredentialProvider>>();

  private final String name;
  private WssPolicyContextHandler contextHandler;

  public WssConfiguration(String name) {
    this.name = name;
  }

  /** Registers a credential provider with the configuration of that name (the server does so from its configuration). */
  public static void addCredentialProvider(String configName, CredentialProvider provider) {
    PROVIDERS.computeIfAbsent(configName, k -> new ArrayList<CredentialProvider>()).add(provider);
  }

  public String getName() {
    return name;
  }

  /** Makes the context handler; called before getContextHandler. */
  public void init() throws WssConfigurationException {
    if (contextHandler == null) {
      contextHandler = new WssPolicyContextHandler();
    }
  }

  public WssPolicyContextHandler getContextHandler() {
    return contextHandler;
  }

  public List<CredentialProvider> getCredentialProviders() throws WssConfigurationException {
    List<CredentialProvider> l = PROVIDERS.get(name);
    if (l == null) {
      throw new WssConfigurationException("no web service security configuration " + name);
    }
    return l;
  }
}
