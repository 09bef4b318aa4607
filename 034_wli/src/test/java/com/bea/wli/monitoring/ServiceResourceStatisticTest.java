/*
 * Checks how ServiceResourceStatistic hands back a service's collected statistics: by resource
 * type, all together, with no missing servers, and with the given collection time. A second test
 * builds it from an exception instead and checks that reading statistics rethrows that error,
 * either as the same object or wrapped as the cause of a MonitoringException.
 */
package com.bea.wli.monitoring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.bea.wli.config.Ref;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class ServiceResourceStatisticTest {

  /**
   * One shared proxy reference, built from a type name and a path of two segments, used by both
   * tests.
   */
  private static final Ref PROXY = new Ref("ProxyService", new String[] {"default", "OrderProxy"});

  /** A service's statistics, collected by resource type, are read back by type and as a whole. */
  @Test
  public void statisticsAreReadByResourceType() throws Exception {
    ResourceStatistic service = new ResourceStatistic("OrderProxy", ResourceType.SERVICE,
        new StatisticValue[] {new StatisticValue.CountStatistic("message-count", StatisticType.COUNT, 12)});
    ResourceStatistic flow = new ResourceStatistic("Stage1", ResourceType.FLOW_COMPONENT,
        new StatisticValue[] {new StatisticValue.IntervalStatistic("elapsed-time", 12, 3, 40, 10, 120.0)});
    Map<ResourceType, ResourceStatistic[]> map = new LinkedHashMap<ResourceType, ResourceStatistic[]>();
    map.put(ResourceType.SERVICE, new ResourceStatistic[] {service});
    map.put(ResourceType.FLOW_COMPONENT, new ResourceStatistic[] {flow});

    // A null missing-servers argument still yields an empty array from getMissingServers, as
    // asserted below.
    ServiceResourceStatistic stats = new ServiceResourceStatistic(PROXY, map, null, 1000L);

    assertArrayEquals(new ResourceStatistic[] {flow}, stats.getResourceStatisticsByType(ResourceType.FLOW_COMPONENT));
    // The expected order, service before flow, matches the insertion order that LinkedHashMap
    // keeps.
    assertArrayEquals(new ResourceStatistic[] {service, flow}, stats.getAllResourceStatistics());
    assertEquals(0, stats.getMissingServers().length);
    assertEquals(1000L, stats.getCollectionTimestamp());
  }

  /** A failed collection hands its monitoring error back unchanged and wraps any other error. */
  @Test
  public void failedCollectionRethrowsItsError() throws Exception {
    MonitoringNotEnabledException disabled = new MonitoringNotEnabledException("monitoring is off");
    try {
      new ServiceResourceStatistic(PROXY, disabled).getAllResourceStatistics();
      // fail throws AssertionError, which the catch below does not catch, so the test fails if
      // reading the statistics returns normally.
      fail();
    } catch (MonitoringNotEnabledException e) {
      assertSame(disabled, e);
    }
    IllegalStateException other = new IllegalStateException("server down");
    try {
      new ServiceResourceStatistic(PROXY, other).getResourceStatisticsByType(ResourceType.SERVICE);
      fail();
    } catch (MonitoringException e) {
      // The non-monitoring exception is not rethrown as itself; it comes back as the cause of a
      // MonitoringException.
      assertSame(other, e.getCause());
    }
  }
}
