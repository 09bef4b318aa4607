/*
 * Tests that ReportingDataManager hands each report to its handlers in registration order, and
 * that removing a handler closes it and stops further reports to it. Each handler records
 * "name:kind" in the shared seen list, so the expected string traces the calls. First a and b get
 * "alert". Removing a then closes it, only b gets "again", and the final removal of b closes it.
 */
package com.bea.wli.reporting;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlTokenSource;
import org.junit.Test;

public class ReportingDataManagerTest {
  private final List<String> seen = new ArrayList<String>();

  private ReportingDataHandler handler(final String name) {
    return new ReportingDataHandler() {
      public void handle(XmlObject metadata, String data) { seen.add(name + ":" + data); }
      public void handle(XmlObject metadata, InputStream data) { seen.add(name + ":stream"); }
      public void handle(XmlObject metadata, XmlObject data) { seen.add(name + ":xml"); }
      public void handle(XmlObject metadata, XmlTokenSource data) { seen.add(name + ":tokens"); }
      public void handle(XmlObject metadata, Serializable obj) { seen.add(name + ":object"); }
      public void close() { seen.add(name + ":closed"); }
      public void flush() { }
    };
  }

  @Test
  public void reportsReachEveryHandlerInOrderUntilRemoved() throws Exception {
    // getManager gives a shared manager, so the finally block removes both handlers and leaves it
    // as it was found.
    ReportingDataManager manager = ReportingDataManager.getManager();
    ReportingDataHandler a = handler("a"), b = handler("b");
    manager.addHandler(a);
    manager.addHandler(b);
    try {
      manager.handle(XmlObject.Factory.newInstance(), "alert");
      manager.removeHandler(a);
      manager.handle(XmlObject.Factory.newInstance(), "again");
    } finally {
      // a is already removed at this point; the single a:closed in the expected string shows that
      // a second removal does not close it again.
      manager.removeHandler(a);
      manager.removeHandler(b);
    }
    assertEquals("[a:alert, b:alert, a:closed, b:again, b:closed]", seen.toString());
  }
}
