// Part of the server stand-in: what the domain holds for the JMS reporting provider's application
// (its listener, JmsReportingStartupAndShutdown, runs with the program's): the JDBC data source
// wlsbjmsrpDataSource over an embedded Derby database in the domain folder (<domain>/reporting),
// the reporting queue of the domain's JMS module with its connection factory (those of the
// server's JMS server), and the application's message-driven bean, ReportingMDB, on that queue.
package weblogic;

import java.io.File;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.derby.jdbc.EmbeddedDataSource;

final class ReportingResources {
  static final String QUEUE = "wli.reporting.jmsprovider.queue";
  static final String FACTORY = "wli.reporting.jmsprovider.ConnectionFactory";

  private ReportingResources() {
  }

  static void deploy(File domainDir) throws Exception {
    if (System.getProperty("derby.stream.error.file") == null)
      System.setProperty("derby.stream.error.file", new File(domainDir, "reporting.log").getAbsolutePath());
    EmbeddedDataSource reporting = new EmbeddedDataSource();
    reporting.setDatabaseName(new File(domainDir, "reporting").getAbsolutePath());
    reporting.setCreateDatabase("create");
    Context jndi = new InitialContext();
    jndi.rebind("wlsbjmsrpDataSource", reporting);
    jndi.rebind(FACTORY, jndi.lookup("weblogic.wlsb.jms.transporttask.QueueConnectionFactory"));
    // The queue here is an ActiveMQ queue bound in this stub's naming tree. In WebLogic, the
    // reporting queue and its factory come from the domain's JMS module.
    jndi.rebind(QUEUE, new org.apache.activemq.command.ActiveMQQueue(QUEUE));
    weblogic.ejb.container.internal.MDBContainer.deployIfBound("ReportingMDB",
        "com.bea.wli.reporting.jmsprovider.runtime.ReportingMDB", QUEUE, FACTORY);
  }
}
