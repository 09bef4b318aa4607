package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.sb.security.UsernamePassword;

import java.net.Proxy;
import java.net.URL;

/**
 * Interface instances of which are stored in a {@link ProxyServerRuntimeCache} per ProxyServerRef.
 */
public interface ProxyServerRuntime
{
   /**
    * Returns the Proxy object to use for the given URL's protocol, or null if
    * there is none for that protocol.
    * @param targetUrl is the URL for which a Proxy is requested.
    * @return a possibly null Proxy
    * @throws IllegalArgumentException thrown if targetUrl argument is null
    * @see #getUsernamePassword() for information about the UnP associated with the returned Proxy.
    */
   Proxy getProxy(URL targetUrl);

   /**
    * Same as getProxy(URL) but takes the protocol name. Returns null when no Proxy applies to that
    * protocol.
    */
   Proxy getProxy(String protocol);

   /**
    * Returns the next Proxy regardless of protocol, or null if there is none.
    */
   Proxy getProxy();

   /**
    * @return a possibly null UsernamePassword instance.
    */
   UsernamePassword getUsernamePassword();
}
