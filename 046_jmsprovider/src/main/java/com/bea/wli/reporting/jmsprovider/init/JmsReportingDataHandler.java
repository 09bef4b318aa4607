/*
 * Every handle overload turns its payload into one of the three ReportMessage forms, string, XML
 * or bytes, and passes it to send. send opens a non-transacted, auto-acknowledge session for each
 * report, sends, and closes the session whatever happens. The connection is never started, since
 * it is only used for sending. A failed send is logged with the queue name and rethrown to the
 * caller.
 */
package com.bea.wli.reporting.jmsprovider.init;

import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.wli.reporting.ReportingDataHandler;
import com.bea.wli.reporting.jmsprovider.JmsReportingProviderLogger;
import com.bea.wli.reporting.jmsprovider.runtime.ReportMessage;
import com.bea.wli.reporting.jmsprovider.utils.ReportingConstants;
import com.bea.wli.reporting.jmsprovider.utils.ReportingUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlTokenSource;

/**
 * The reporting data handler of the JMS reporting provider: each report (its metadata and payload)
 * goes as a ReportMessage in an object message, MSGTYPE 1, to the reporting queue, where
 * ReportingMDB stores it in the reporting database. The connection factory and queue are looked up
 * once, when the handler is made; the connection stays open until close.
 */
public class JmsReportingDataHandler implements ReportingDataHandler {

  /**
   * Shared by all handlers; each debug line is guarded by enabled(), so its message is built only
   * when debugging is on.
   */
  private static IDebugLogger debuglogger = ReportingUtil.getLogger();

  private final QueueConnection _connection;
  private final Queue _queue;

  public JmsReportingDataHandler() throws NamingException, JMSException {
    // If getInitialContext throws, there is no context to close, which is why it comes before the
    // try.
    Context ctx = ReportingUtil.getInitialContext();
    try {
      QueueConnectionFactory factory =
          (QueueConnectionFactory) ctx.lookup(ReportingConstants.JMS_FACTORY);
      _queue = (Queue) ctx.lookup(ReportingConstants.REPORTING_QUEUE);
      // The connection is made last, so a failed lookup leaves no connection open; the JNDI
      // context is closed either way.
      _connection = factory.createQueueConnection();
    } finally {
      ReportingUtil.close(ctx);
    }
  }

  /**
   * A null string still sends a report; MDBMessageReporting then writes only its attribute row.
   */
  public void handle(XmlObject metadata, String data) throws Exception {
    send(new ReportMessage(metadata, data));
  }

  /** The stream is read to its end and closed; its bytes go as a binary payload. */
  public void handle(XmlObject metadata, InputStream data) throws Exception {
    // A null stream becomes a null byte array, not an empty one.
    byte[] bytes = data != null ? ReportingUtil.copyInputStreamtoByteArray(data) : null;
    send(new ReportMessage(metadata, bytes));
  }

  public void handle(XmlObject metadata, XmlObject data) throws Exception {
    send(new ReportMessage(metadata, data));
  }

  /** A token source that is no XmlObject (a cursor, say) is copied into a new XML document. */
  public void handle(XmlObject metadata, XmlTokenSource data) throws Exception {
    XmlObject xml;
    // An XmlObject is already a token source and goes as it is; null is cast through unchanged.
    if (data == null || data instanceof XmlObject) {
      xml = (XmlObject) data;
    } else {
      // Read through its StAX stream reader; a parse failure is thrown before anything is sent.
      xml = XmlObject.Factory.parse(data.newXMLStreamReader());
    }
    send(new ReportMessage(metadata, xml));
  }

  /**
   * A String, XmlObject or byte array goes as a payload of its own kind; any other object goes
   * serialized, as a binary payload.
   */
  public void handle(XmlObject metadata, Serializable obj) throws Exception {
    // Null goes as a null string, the same as handle with a null String.
    if (obj == null || obj instanceof String) {
      send(new ReportMessage(metadata, (String) obj));
    } else if (obj instanceof XmlObject) {
      send(new ReportMessage(metadata, (XmlObject) obj));
    } else if (obj instanceof byte[]) {
      // Byte arrays are tested before the serializing fallback, so raw bytes do not get Java
      // serialization headers wrapped around them.
      send(new ReportMessage(metadata, (byte[]) obj));
    } else {
      // Any other Serializable, say an Integer, goes as its Java serialization bytes; a reader has
      // to deserialize them to get the object back.
      send(new ReportMessage(metadata, serialize(obj)));
    }
  }

  public void close() {
    try {
      // Closing the connection also closes any session still open on it. A failure is only
      // debug-logged, so close never throws.
      _connection.close();
    } catch (JMSException e) {
      if (debuglogger.enabled())
        debuglogger.debug("Failed to close the reporting queue connection: " + e.getMessage());
    }
  }

  /** Each report is sent when it is handled, so there is nothing to flush. */
  public void flush() {
  }

  private void send(ReportMessage report) throws Exception {
    QueueSession session = null;
    try {
      // A fresh session for each report, because JMS sessions are single-threaded while concurrent
      // handle calls share the one connection.
      session = _connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
      QueueSender sender = session.createSender(_queue);
      ObjectMessage msg = session.createObjectMessage(report);
      // The int property MSGTYPE carries the REPORTING code alongside the object body.
      msg.setIntProperty(ReportingConstants.MSGTYPE, ReportingConstants.REPORTING);
      sender.send(msg);
      if (debuglogger.enabled())
        debuglogger.debug("Report sent to " + ReportingConstants.REPORTING_QUEUE + ": " + msg.getJMSMessageID());
    } catch (JMSException e) {
      // Only JMSExceptions are logged here, with the queue name, and then rethrown unchanged.
      JmsReportingProviderLogger.JmsDataHandlerSendingFailed(ReportingConstants.REPORTING_QUEUE, e);
      throw e;
    } finally {
      // The session is closed after success or failure, and a close error is dropped so it cannot
      // replace the exception already in flight.
      if (session != null) {
        try {
          session.close();
        } catch (JMSException e) {
        }
      }
    }
  }

  private static byte[] serialize(Serializable obj) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(obj);
    // Closing first flushes the stream's buffered block data; taking the bytes before that could
    // give a truncated result.
    out.close();
    return bytes.toByteArray();
  }
}
