/*
 * Checks that the JMS reporting data handler sends each report to the reporting queue of an
 * embedded broker. Each test starts a non-persistent broker and registers its connection factory
 * and queue in InMemoryNames. It has the handler report and close, then receives from the queue
 * directly. String, XML and byte payloads must each land in their own field of the received
 * ReportMessage.
 */
package com.bea.wli.reporting.jmsprovider.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.xmlbeans.XmlObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.bea.wli.reporting.jmsprovider.InMemoryNames;
import com.bea.wli.reporting.jmsprovider.runtime.ReportMessage;
import com.bea.wli.reporting.jmsprovider.utils.ReportingConstants;
import com.bea.wli.sb.debug.ALSBDebugLoggerService;

/**
 * The JMS reporting provider's data handler sends each report to the reporting queue of an
 * embedded broker (vm://, no persistence), where it is read back as ReportingMDB reads it.
 */
public class JmsReportingDataHandlerTest {

  private BrokerService broker;
  private ActiveMQConnectionFactory factory;

  @BeforeClass
  public static void startDebugLogging() {
    ALSBDebugLoggerService.init(); // as the service bus's starter does
  }

  @Before
  public void startBroker() throws Exception {
    broker = new BrokerService();
    broker.setBrokerName("reporting");
    broker.setPersistent(false);
    broker.setUseJmx(false);
    broker.start();
    // create=false makes the factory join the broker started above instead of starting an embedded
    // one of its own, so the handler and the receiver share one queue.
    factory = new ActiveMQConnectionFactory("vm://reporting?create=false");
    // ActiveMQ deserializes an ObjectMessage body only from trusted packages, so trusting all of
    // them lets getObject return the ReportMessage.
    factory.setTrustAllPackages(true);
    InMemoryNames.NAMES.put(ReportingConstants.JMS_FACTORY, factory);
    InMemoryNames.NAMES.put(ReportingConstants.REPORTING_QUEUE, new ActiveMQQueue("reportingQueue"));
    // Installed after the names are put and before any test builds a handler, so the handler's
    // lookups find the factory and queue.
    InMemoryNames.install();
  }

  @After
  public void stopBroker() throws Exception {
    InMemoryNames.uninstall();
    broker.stop();
  }

  private Message receiveReport() throws Exception {
    QueueConnection con = factory.createQueueConnection();
    try {
      con.start();
      QueueSession session = con.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
      MessageConsumer consumer = session.createConsumer(
          (Queue) InMemoryNames.NAMES.get(ReportingConstants.REPORTING_QUEUE));
      // Waits at most ten seconds and returns null if nothing arrives. Closing the connection in
      // finally also closes its session and consumer.
      return consumer.receive(10000);
    } finally {
      con.close();
    }
  }

  @Test
  public void reportGoesToTheReportingQueue() throws Exception {
    XmlObject metadata = XmlObject.Factory.parse(
        "<rep:messagecontext xmlns:rep='http://www.bea.com/wli/reporting'>"
        + "<rep:labels>order=42</rep:labels></rep:messagecontext>");
    JmsReportingDataHandler handler = new JmsReportingDataHandler();
    try {
      handler.handle(metadata, "<order id='42'/>");
    } finally {
      handler.close();
    }

    Message msg = receiveReport();
    assertNotNull("no report on the reporting queue", msg);
    assertEquals(ReportingConstants.REPORTING, msg.getIntProperty(ReportingConstants.MSGTYPE));
    ReportMessage report = (ReportMessage) ((ObjectMessage) msg).getObject();
    assertEquals("<order id='42'/>", report.getStrPayload());
    // A String report fills only the string payload and leaves the XML one null.
    assertNull(report.getXmlPayload());
    assertTrue(report.getMetadata().xmlText(), report.getMetadata().xmlText().contains("order=42"));
  }

  @Test
  public void serializableObjectGoesAsItsOwnKindOfPayload() throws Exception {
    XmlObject xml = XmlObject.Factory.parse("<order id='7'/>");
    JmsReportingDataHandler handler = new JmsReportingDataHandler();
    try {
      // Both reports go with null metadata. One queue with one consumer keeps their order, so the
      // first receive gets the XML report and the second gets the bytes.
      handler.handle(null, (java.io.Serializable) xml);
      handler.handle(null, (java.io.Serializable) new byte[] {1, 2, 3});
    } finally {
      handler.close();
    }

    ReportMessage asXml = (ReportMessage) ((ObjectMessage) receiveReport()).getObject();
    // The received XML's xmlText writes double quotes, so the expected text differs from the
    // parsed source only in its quotes.
    assertEquals("<order id=\"7\"/>", asXml.getXmlPayload().xmlText());
    ReportMessage asBytes = (ReportMessage) ((ObjectMessage) receiveReport()).getObject();
    assertEquals(3, asBytes.getBinPayload().length);
    assertNull(asBytes.getStrPayload());
  }
}
