/*
 * Keeps a process-wide map from each transport URI that a provider declares to that provider's id.
 * SBCustomBindingHelper reads it to resolve a binding's transport. addEntry and removeEntry both
 * collect the URIs from the provider configuration, the default one first and then the others. A
 * provider with no configuration, or no supported URIs, adds and removes nothing. The map is
 * concurrent, so registration and lookups may run on different threads.
 */
package com.bea.wli.sb.wsdl;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportURIType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps the WSDL transport URIs that registered transport providers declare (their default and
 * other supported transport URIs) to the provider's id, so a WSDL binding's transport attribute
 * names the transport that serves it.
 */
public final class TransportURICache {

  /**
   * When two providers declare the same URI, the provider added last owns it.
   */
  private static final Map<String, String> URI_TO_TRANSPORT = new ConcurrentHashMap<String, String>();

  private TransportURICache() {
  }

  public static void addEntry(TransportProvider provider) throws TransportException {
    for (String uri : uris(provider)) {
      URI_TO_TRANSPORT.put(uri, provider.getId());
    }
  }

  public static void removeEntry(TransportProvider provider) throws TransportException {
    for (String uri : uris(provider)) {
      // The two-argument remove deletes a URI only while it still maps to this provider, so a URI
      // taken over by a later provider survives.
      URI_TO_TRANSPORT.remove(uri, provider.getId());
    }
  }

  /** The id of the transport that declared the URI, or null. */
  public static String getTransportByURI(String uri) {
    // ConcurrentHashMap rejects null keys, so a null URI is answered here with null.
    return uri == null ? null : URI_TO_TRANSPORT.get(uri);
  }

  private static java.util.List<String> uris(TransportProvider provider) throws TransportException {
    java.util.List<String> uris = new java.util.ArrayList<String>();
    TransportProviderConfiguration config = provider.getProviderConfiguration();
    if (config != null && config.isSetSupportedTransportUris()) {
      TransportURIType trURIs = config.getSupportedTransportUris();
      // A null default URI is skipped, while the other declared URIs are added as they are.
      if (trURIs.getDefaultTransportUri() != null) {
        uris.add(trURIs.getDefaultTransportUri());
      }
      for (String uri : trURIs.getTransportUriArray()) {
        uris.add(uri);
      }
    }
    return uris;
  }
}
