/*
 * Runs the reporting MDB against an in-memory Derby database in one JVM. startServer registers a
 * DataSource, a transaction manager whose single transaction records its synchronizations, a
 * platform whose security service runs privileged actions at once, and a runtime domain; then it
 * creates the reporting tables. Each test passes an ActiveMQ object message to onMessage, runs the
 * recorded synchronization's beforeCompletion as the commit, and reads the stored row back through
 * ReportingDataAccessImpl. The second test also makes one connection fail, so the column sizes
 * must be read again.
 */
package com.bea.wli.reporting.jmsprovider.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.security.PrivilegedExceptionAction;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.MessageDrivenContext;
import javax.sql.DataSource;
import javax.transaction.Synchronization;
import javax.transaction.TransactionManager;
import javax.transaction.xa.Xid;

import org.apache.activemq.command.ActiveMQObjectMessage;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.bea.alsb.platform.DomainConfiguration;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.reporting.MessagecontextDocument;
import com.bea.wli.reporting.jmsprovider.InMemoryNames;
import com.bea.wli.reporting.jmsprovider.init.JmsReportingDBCreate;
import com.bea.wli.reporting.jmsprovider.utils.ReportingConstants;
import com.bea.wli.reporting.jmsprovider.utils.ReportingUtil;
import com.bea.wli.sb.debug.ALSBDebugLoggerService;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.platform.SecurityService;
import com.bea.wli.sb.security.spi.SecurityServiceProvider;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;

/**
 * The reporting MDB stores a report message in the reporting tables (made by the provider's
 * startup in an in-memory database) within its transaction, and the reporting data access reads
 * the message's attributes and content back.
 */
public class ReportingMDBTest {

  /**
   * Filled by the transaction's registerSynchronization. The tests run these callbacks by hand,
   * because nothing else completes the transaction.
   */
  private final List<Synchronization> synchronizations = new ArrayList<Synchronization>();
  /**
   * Set when the MDB calls setRollbackOnly on its context, and stays false while the MDB succeeds.
   */
  private boolean rollbackOnly;

  @SuppressWarnings("unchecked")
  private static <T> T host(Class<T> type, InvocationHandler handler, Class<?>... more) {
    Class<?>[] types = new Class<?>[more.length + 1];
    types[0] = type;
    System.arraycopy(more, 0, types, 1, more.length);
    return (T) Proxy.newProxyInstance(ReportingMDBTest.class.getClassLoader(), types, (proxy, m, args) -> {
      switch (m.getName()) {
        case "hashCode": return System.identityHashCode(proxy);
        case "equals": return proxy == args[0];
        case "toString": return type.getSimpleName();
        default: return handler.invoke(proxy, m, args);
      }
    });
  }

  @BeforeClass
  public static void startLogs() throws Exception {
    ALSBDebugLoggerService.init(); // as the service bus's starter does
    File derbyLog = File.createTempFile("reporting-derby", ".log");
    derbyLog.deleteOnExit();
    System.setProperty("derby.stream.error.file", derbyLog.getPath()); // not derby.log in the work tree
  }

  @Before
  public void startServer() throws Exception {
    InMemoryNames.install();
    // Each getConnection opens a new connection to the same named in-memory database. create=true
    // makes the database on first use and later calls join it, so the MDB and the data access see
    // one set of tables.
    InMemoryNames.NAMES.put(ReportingConstants.runtimeDSName, host(DataSource.class,
        (p, m, a) -> DriverManager.getConnection("jdbc:derby:memory:reporting;create=true")));
    // one transaction, whose synchronizations the test runs at commit
    Xid xid = host(Xid.class, (p, m, a) -> null);
    // The MDB's transaction: getXID returns one fixed Xid, registerSynchronization keeps the
    // callback, and every other call returns null.
    weblogic.transaction.Transaction tx = host(weblogic.transaction.Transaction.class, (p, m, a) -> {
      if (m.getName().equals("registerSynchronization"))
        synchronizations.add((Synchronization) a[0]);
      return m.getName().equals("getXID") ? xid : null;
    });
    InMemoryNames.NAMES.put("javax.transaction.TransactionManager",
        host(TransactionManager.class, (p, m, a) -> m.getName().equals("getTransaction") ? tx : null));

    SecurityModule kernel = host(SecurityModule.class,
        (p, m, a) -> ((PrivilegedExceptionAction<?>) a[0]).run());
    SecurityService security = host(SecurityService.class, (p, m, a) -> kernel);
    DomainConfiguration standalone = host(DomainConfiguration.class, (p, m, a) -> null);
    // PlatformFactory.init makes this the platform; only getSecurityService and
    // getDomainConfiguration return objects, and every other method returns null.
    PlatformFactory.init(host(Platform.class,
        (p, m, a) -> m.getName().equals("getSecurityService") ? security
            : m.getName().equals("getDomainConfiguration") ? standalone : null,
        SecurityServiceProvider.class));
    DomainMBean domain = host(DomainMBean.class, (p, m, a) -> false);
    ManagementService.register(host(RuntimeAccess.class, (p, m, a) -> domain));

    // Creates the reporting tables through the registered DataSource, and runs last so the names
    // and platform above are already in place.
    new JmsReportingDBCreate().createDBObjects();
  }

  @After
  public void stopServer() {
    InMemoryNames.uninstall();
  }

  @Test
  public void reportIsStoredAndReadBack() throws Exception {
    MessagecontextDocument metadata = MessagecontextDocument.Factory.parse(
        "<rep:messagecontext xmlns:rep='http://www.bea.com/wli/reporting'>"
        + "<rep:labels>order=42</rep:labels>"
        + "<rep:inbound-endpoint name='ProxyService$orders$OrderIn'>"
        + "<rep:transport><rep:uri>/orders</rep:uri></rep:transport></rep:inbound-endpoint>"
        + "<rep:origin><rep:state>request</rep:state><rep:node>PipelinePairNode1</rep:node></rep:origin>"
        + "<rep:timestamp>2026-12-14T10:00:00Z</rep:timestamp></rep:messagecontext>");
    ActiveMQObjectMessage msg = new ActiveMQObjectMessage();
    msg.setObject(new ReportMessage(metadata, "<order id='42'/>"));
    msg.setIntProperty(ReportingConstants.MSGTYPE, ReportingConstants.REPORTING);
    msg.setJMSMessageID("ID:report-1");

    ReportingMDB mdb = new ReportingMDB();
    mdb.setMessageDrivenContext(host(MessageDrivenContext.class, (p, m, a) -> {
      if (m.getName().equals("setRollbackOnly"))
        rollbackOnly = true;
      return null;
    }));
    mdb.onMessage(msg);
    assertFalse("the MDB failed and rolled back", rollbackOnly);
    // onMessage registers exactly one synchronization for the message.
    assertEquals(1, synchronizations.size());
    synchronizations.get(0).beforeCompletion(); // the transaction commits

    ReportingDataAccessImpl access = new ReportingDataAccessImpl();
    access.init();
    ArrayList<String> attributes = access.getMsgAttributesByMessageID("ID:report-1");
    // Attribute positions: 3 is the inbound service name, 4 the labels, 8 the origin state, 9 the
    // node and 12 the transport URI, as the metadata above supplies them.
    assertEquals("ProxyService$orders$OrderIn", attributes.get(3));
    assertEquals("order=42", attributes.get(4));
    assertEquals("request", attributes.get(8));
    assertEquals("PipelinePairNode1", attributes.get(9));
    assertEquals("/orders", attributes.get(12));
    ArrayList content = access.getMessageDataDetail("ID:report-1");
    // Index 1 of the content row holds the content kind and index 3 the text; a String payload is
    // stored as STRING_MSGCONTENT.
    assertEquals(ReportingConstants.STRING_MSGCONTENT, content.get(1));
    assertEquals("<order id='42'/>", content.get(3));
  }

  @Test
  public void columnSizesAreReadAgainAfterAFailedFirstRead() throws Exception {
    // the database is briefly away when the MDB reads the column sizes for its first message
    final int[] connections = {0};
    DataSource flaky = host(DataSource.class, (p, m, a) -> {
      // Only the second getConnection fails, because the count keeps rising and every later call
      // connects again.
      if (++connections[0] == 2)
        throw new SQLException("database restarting");
      return DriverManager.getConnection("jdbc:derby:memory:reporting;create=true");
    });
    // Writes ReportingUtil's cached runtimeDS directly, so the MDB uses this DataSource without a
    // name lookup. The finally block clears it again, so the cache does not carry into later
    // tests.
    Field cached = ReportingUtil.class.getDeclaredField("runtimeDS");
    cached.setAccessible(true);
    cached.set(null, flaky);
    try {
      ReportingMDB mdb = new ReportingMDB();
      mdb.setMessageDrivenContext(host(MessageDrivenContext.class, (p, m, a) -> {
        if (m.getName().equals("setRollbackOnly"))
          rollbackOnly = true;
        return null;
      }));
      mdb.onMessage(report("ID:report-2", "order=1"));
      // The first message may roll back because of the failed connection, so the flag is reset and
      // only the second message is judged.
      rollbackOnly = false;

      // labels longer than their column (512) are cut to it, once the sizes are known
      StringBuilder labels = new StringBuilder();
      // Repeats the 9-character pair until the length reaches 600: 66 repeats give 594 characters,
      // so 67 give 603, above the column's 512.
      while (labels.length() < 600)
        labels.append("order=42;");
      mdb.onMessage(report("ID:report-3", labels.toString()));
      assertFalse("the MDB failed and rolled back", rollbackOnly);
      // Commits only the last synchronization registered, which belongs to the second message.
      synchronizations.get(synchronizations.size() - 1).beforeCompletion();

      ReportingDataAccessImpl access = new ReportingDataAccessImpl();
      access.init();
      // Stored labels are cut to their first 512 characters, which shows the column sizes were
      // read again after the failed first read.
      assertEquals(labels.substring(0, 512), access.getMsgAttributesByMessageID("ID:report-3").get(4));
    } finally {
      cached.set(null, null);
    }
  }

  /**
   * Builds a reporting-type object message with the given id and labels, carrying the same
   * endpoint, origin and payload as the first test.
   */
  private static ActiveMQObjectMessage report(String id, String labels) throws Exception {
    MessagecontextDocument metadata = MessagecontextDocument.Factory.parse(
        "<rep:messagecontext xmlns:rep='http://www.bea.com/wli/reporting'>"
        + "<rep:labels>" + labels + "</rep:labels>"
        + "<rep:inbound-endpoint name='ProxyService$orders$OrderIn'>"
        + "<rep:transport><rep:uri>/orders</rep:uri></rep:transport></rep:inbound-endpoint>"
        + "<rep:origin><rep:state>request</rep:state><rep:node>PipelinePairNode1</rep:node></rep:origin>"
        + "<rep:timestamp>2026-12-14T10:00:00Z</rep:timestamp></rep:messagecontext>");
    ActiveMQObjectMessage msg = new ActiveMQObjectMessage();
    msg.setObject(new ReportMessage(metadata, "<order id='42'/>"));
    msg.setIntProperty(ReportingConstants.MSGTYPE, ReportingConstants.REPORTING);
    msg.setJMSMessageID(id);
    return msg;
  }
}
