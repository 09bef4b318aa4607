/*
 * Builds a fake domain from dynamic proxies of the configuration interfaces, registers its runtime
 * access, and checks what a platform built on it reports about domain, server, cluster, transport
 * address, aggregation and MBeans. Before each test, runOnManagedServer wires two servers, "admin"
 * and the clustered "ms1", and makes "ms1" the running server, so every answer is seen from a
 * managed server. The MBean test goes through the JVM's real platform MBean server rather than a
 * fake.
 */
package com.bea.alsb.platform.weblogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bea.alsb.platform.Platform;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.management.ObjectName;
import javax.management.StandardMBean;

import org.junit.Before;
import org.junit.Test;

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;

/** The platform over the server's configuration: a domain of an admin server and a clustered managed server. */
public class WlsPlatformImplTest {
  private WlsPlatformImpl platform;

  /** A configuration bean answering its getters from the map (false, 0 or null when absent). */
  private static <T> T bean(Class<T> type, Object... namesAndValues) {
    final Map<String, Object> values = new HashMap<String, Object>();
    // Even indexes are getter names and odd indexes their values; an odd-length array throws
    // ArrayIndexOutOfBoundsException on the last name.
    for (int i = 0; i < namesAndValues.length; i += 2)
      values.put((String) namesAndValues[i], namesAndValues[i + 1]);
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
      // Values are found by method name alone, so arguments are ignored and overloads of one name
      // share a value.
      Object v = values.get(m.getName());
      if (v != null)
        return v;
      // Only boolean and int get zero defaults; a getter returning another primitive, such as
      // long, gets null, which the proxy machinery turns into a NullPointerException on unboxing.
      return m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? Integer.valueOf(0) : null;
    }));
  }

  @Before
  public void runOnManagedServer() {
    ClusterMBean cluster = bean(ClusterMBean.class, "getName", "c1");
    ServerMBean admin = bean(ServerMBean.class, "getName", "admin", "getListenPort", 7001);
    ServerMBean ms1 = bean(ServerMBean.class, "getName", "ms1", "getCluster", cluster, "getListenAddress", "host1",
        "getListenPort", 8001);
    DomainMBean domain = bean(DomainMBean.class, "getName", "d1", "getServers", new ServerMBean[] { admin, ms1 });
    // The runtime access reports ms1 as the running server and admin as the admin server, so the
    // platform sees itself on the clustered managed server.
    ManagementService.register(bean(RuntimeAccess.class, "getDomain", domain, "getServerName", "ms1",
        "getAdminServerName", "admin"));
    // Built only after the registration, so the platform reads the beans above through
    // ManagementService.
    platform = new WlsPlatformImpl();
  }

  @Test
  public void domainAndInstanceComeFromTheServersConfiguration() {
    Platform p = platform;
    assertEquals("d1", p.getDomainConfiguration().getDomainName());
    assertEquals(new HashSet<String>(Arrays.asList("admin", "ms1")), p.getDomainConfiguration().getRuntimeServerNames());
    assertEquals("ms1", p.getDomainConfiguration().getThisServer().getName());
    assertEquals("admin", p.getDomainConfiguration().getAdminServer().getName());
    assertEquals("c1", p.getDomainConfiguration().getClusterName());
    assertFalse(p.getInstanceConfiguration().isConfigManagementEnabled());
    assertTrue(p.getInstanceConfiguration().isRuntimeEnabled());
    // Composed from ms1's configured listen address and port: "t3" + "://" + "host1" + ":" + 8001.
    assertEquals("t3://host1:8001", p.getTransportService().getProtocol("t3").getRuntimeAddress());
    // The admin bean has no listen address in its map, so its getter answers null, and the host
    // expected for it is "localhost".
    assertEquals("localhost", p.getTransportService().getProtocol("t3").getHostName("admin"));
  }

  @Test
  public void aggregationRunsOnTheAdminServerUntilMoved() {
    // Aggregation starts on the admin server, and this platform runs on ms1, so it is off until
    // the aggregation server is set to ms1.
    assertFalse(platform.isAggregationEnabled());
    assertEquals("admin", platform.getAggregationServer().getName());
    platform.setAggregationServerName("ms1");
    assertTrue(platform.isAggregationEnabled());
  }

  public interface CounterMBean {
    int getCount();
  }

  @Test
  public void mbeansAreRegisteredInThePlatformMBeanServer() throws Exception {
    // The lambda implements the one-getter interface; wrapped in a StandardMBean it exposes a
    // Count attribute of 3.
    CounterMBean counter = () -> 3;
    ObjectName name = platform.getMBeanService().register("test.d1", "c", "Counter",
        new StandardMBean(counter, CounterMBean.class));
    assertEquals(name, platform.getMBeanService().lookup("test.d1", "c", "Counter"));
    // Reads the registered bean back through this server's lookup as a typed proxy, so the 3
    // returned comes from the MBean server.
    assertEquals(3, platform.getDomainConfiguration().getThisServer().lookupMBean(name, CounterMBean.class).getCount());
    platform.getMBeanService().unregister(name);
    // After unregistering, lookup answers null rather than throwing.
    assertNull(platform.getMBeanService().lookup("test.d1", "c", "Counter"));
  }
}
