package com.bea.wli.sb.transports.ws;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class WsCorrelationTableTest {

  @Test
  public void getLeavesExpiredEntryForReaper() throws Exception {
    WsCorrelationTable table = new WsCorrelationTable();
    WsCorrelationTable.Entry entry = new WsCorrelationTable.Entry(null, null, 1);
    table.put("m1", entry);
    Thread.sleep(1100);
    assertNull(table.get("m1"));
    // The expired entry is still in the table, so the reaper can report its timeout.
    assertSame(entry, table.put("m1", new WsCorrelationTable.Entry(null, null, 0)));
  }
}
