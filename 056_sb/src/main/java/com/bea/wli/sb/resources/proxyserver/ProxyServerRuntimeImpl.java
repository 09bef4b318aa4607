/*
 * Builds one HTTP Proxy for each configured server with a positive port, and every proxy shares
 * the single username/password given at construction. Lookups by URL or by protocol reach getNext
 * only for http or https, while the no-argument lookup skips that check.
 */
package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.sb.security.UsernamePassword;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime view of a proxy server resource; hands out its HTTP proxies round-robin.
 */
final class ProxyServerRuntimeImpl
  implements ProxyServerRuntime
{
   private final UsernamePassword _unp;
   /**
    * Shared counter, bumped on each lookup once there are two or more proxies; being atomic,
    * concurrent callers each get a distinct step.
    */
   private final AtomicInteger _idx = new AtomicInteger();
   private final List<Proxy> _proxies;

   ProxyServerRuntimeImpl(List<ProxyServerModel.Server> servers, UsernamePassword unp) {
      // A server with a non-positive port is dropped below, so _proxies can still end up empty,
      // and lookups then return null.
      if(servers == null || servers.isEmpty()) {
         throw new IllegalArgumentException();
      }
      _unp = unp;
      _proxies = new ArrayList<Proxy>(servers.size());
      for(ProxyServerModel.Server server: servers)
      {
         final String host = server.getHost();
         final int port = server.getPort();
         if(port > 0)
         {
            final Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port));
            _proxies.add(proxy);
         }
      }
   }

   public Proxy getProxy(URL targetUrl)
   {
      if(targetUrl == null) {
         throw new IllegalArgumentException();
      }
      return getProxy(targetUrl.getProtocol());
   }

   public Proxy getProxy(String protocol)
   {
      Proxy p = null;
      // Case is ignored, so "HTTPS" matches, while "ftp" returns null without moving the counter.
      if("http".equalsIgnoreCase(protocol) || "https".equalsIgnoreCase(protocol)) {
         p = getNext(_proxies);
      }
      return p;
   }

   public UsernamePassword getUsernamePassword()
   {
      return _unp;
   }

   public Proxy getProxy()
   {
      return getNext(_proxies);
   }

   /**
    * With three proxies, successive calls return indexes 1, 2, 0, 1, because the counter is
    * incremented before use.
    */
   private Proxy getNext(List<Proxy> proxies)
   {
      switch(proxies.size())
      {
         case 0: return null;
         case 1: return proxies.get(0);
         default:
      }
      // floorMod keeps the index non-negative once the counter wraps around
      return proxies.get(Math.floorMod(_idx.incrementAndGet(), proxies.size()));
   }
}
