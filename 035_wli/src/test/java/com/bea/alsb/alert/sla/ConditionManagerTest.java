/*
 * Checks ConditionManager.validateCondition against a service that exposes a single count
 * statistic. condition builds a monitoring condition whose left side names a statistic on that
 * service, with the function, operator and right-hand value filled in. The tests cover a valid
 * condition, three separate faults in one condition, and a status condition compared with a word.
 * They call both overloads: one adds entries to a Diagnostics, and one returns null when the
 * condition is valid.
 */
package com.bea.alsb.alert.sla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.monitoring.StatisticType;
import com.bea.wli.monitoring.alert.BaseConditionType;
import com.bea.wli.monitoring.statistics.NonQualifiedStatDescriptor;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;

/** The conditions of a service's SLA alert rules, checked against the statistics the service has. */
public class ConditionManagerTest {

  /**
   * The proxy service that the conditions refer to, under project "proj" and name "svc".
   */
  private static final Ref SERVICE = Ref.makeRef("ProxyService", new String[] {"proj", "svc"});

  /**
   * The only statistic that counts as known: Transport.message-count, of type COUNT.
   */
  private static final Set<NonQualifiedStatDescriptor> STATS =
      Collections.singleton(new NonQualifiedStatDescriptor(StatisticType.COUNT, "Transport.message-count"));

  /**
   * The left side is always built as "Project$proj/svc/Transport/" plus stat, so "message-count"
   * names the known statistic and any other name does not. The aggregation interval is fixed at
   * 10.
   */
  private static BaseConditionType condition(String stat, String operator, String rhs) throws Exception {
    String ms = "http://www.bea.com/wli/monitoring/alert/condition/monitoringstatistic";
    return BaseConditionType.Factory.parse("<xml-fragment type='monitoring' xmlns:a='http://www.bea.com/wli/monitoring/alert'>"
        + "<a:config><ms:monCondExpr xmlns:ms='" + ms + "'><ms:function>count</ms:function>"
        + "<ms:lhs>Project$proj/svc/Transport/" + stat + "</ms:lhs><ms:operator>" + operator + "</ms:operator>"
        + "<ms:rhs>" + rhs + "</ms:rhs></ms:monCondExpr>"
        + "<ms:aggregationInterval xmlns:ms='" + ms + "'>10</ms:aggregationInterval></a:config></xml-fragment>");
  }

  @Test
  public void conditionOnAStatisticOfTheServiceIsValid() throws Exception {
    Diagnostics diags = new Diagnostics(SERVICE);
    ConditionManager.validateCondition(SERVICE, condition("message-count", ">", "10"), diags, null, STATS);
    assertEquals(0, diags.getDiagnostics().size());
    // The overload that takes the bare config is expected to return null for a valid condition.
    assertNull(ConditionManager.validateCondition(SERVICE, condition("message-count", ">", "10").getConfig(), STATS));
  }

  @Test
  public void unknownStatisticOperatorAndValueAreEachReported() throws Exception {
    Diagnostics diags = new Diagnostics(SERVICE);
    ConditionManager.validateCondition(SERVICE, condition("no-such-count", "=>", "ten"), diags, null, STATS);
    // The unknown statistic, the operator "=>" and the non-numeric "ten" must each produce a
    // diagnostic. That makes 3 in total, so validation does not stop at the first fault.
    assertEquals(3, diags.getDiagnostics().size());
  }

  @Test
  public void statusComparedWithAWordIsReported() throws Exception {
    String ms = "http://www.bea.com/wli/monitoring/alert/condition/monitoringstatistic";
    // A status condition uses statusCondExpr with no function or operator. Its right side is the
    // word "up", against a statistic that the count condition above accepts.
    BaseConditionType status = BaseConditionType.Factory.parse("<xml-fragment type='monitoring' xmlns:a='http://www.bea.com/wli/monitoring/alert'>"
        + "<a:config><ms:statusCondExpr xmlns:ms='" + ms + "'><ms:lhs>Project$proj/svc/Transport/message-count</ms:lhs>"
        + "<ms:rhs>up</ms:rhs></ms:statusCondExpr>"
        + "<ms:aggregationInterval xmlns:ms='" + ms + "'>10</ms:aggregationInterval></a:config></xml-fragment>");
    Diagnostics diags = new Diagnostics(SERVICE);
    ConditionManager.validateCondition(SERVICE, status, diags, null, STATS);
    // Exactly one diagnostic is expected, for the word compared with the statistic.
    assertEquals(1, diags.getDiagnostics().size());
  }
}
