/*
 * processMessage handles each message. It checks the type, then opens the batch's connection and
 * statements on first use through prepareStatements. Next it maps the metadata to a
 * MessageContextType and writes the attribute row, then picks the payload's content type and bytes
 * and writes the data row. The connection, the statement map and the list of pending Oracle data
 * rows are held in MDBBatch and shared by every message of one batch. An Oracle data row needs two
 * statements, an empty-BLOB insert and a BLOB read, so batched Oracle rows are kept in a list
 * rather than in a JDBC batch.
 */
package com.bea.wli.reporting.jmsprovider.runtime;

import com.bea.wli.reporting.EndpointType;
import com.bea.wli.reporting.FaultType;
import com.bea.wli.reporting.MessageContextType;
import com.bea.wli.reporting.MessagecontextDocument;
import com.bea.wli.reporting.OriginType;
import com.bea.wli.reporting.jmsprovider.JmsReportingProviderLogger;
import com.bea.wli.reporting.jmsprovider.utils.ReportingConstants;
import com.bea.wli.reporting.jmsprovider.utils.ReportingUtil;
import com.bea.wli.reporting.jmsprovider.utils.StatementFactory;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.transaction.xa.Xid;

import org.apache.xmlbeans.XmlObject;

/**
 * The batch of one transaction of ReportingMDB: stores each report message (a ReportMessage in an
 * object message) as one WLI_QS_REPORT_ATTRIBUTE row, from its metadata, and one
 * WLI_QS_REPORT_DATA row, from its payload. The message's JMS id is the row's MSG_GUID. With JDBC
 * batching the rows are added to the batches that beforeCompletion runs; without, they are
 * inserted at once. Text longer than its column is cut to the column's size.
 */
public class MDBMessageReporting extends MDBBatch {

  /**
   * Used both as the key into the column-size map and as the table name logged when metadata
   * cannot be parsed.
   */
  private static final String ATTRIBUTE_TABLE = ReportingConstants.TABLE_NAME_WLI_QS_REPORT_ATTRIBUTE;

  /**
   * Column sizes by table name, handed in by the MDB; when null, no value is ever cut.
   */
  private final HashMap<String, ReportingMDB.TableColumnsResultSet> _tablesColumnsResultSet;

  public MDBMessageReporting(Xid xid, int dbtype, boolean jdbcBatchingFlag, boolean instrumentationFlag,
                             HashMap<String, ReportingMDB.TableColumnsResultSet> tablesColumnsResultSet) {
    super(xid, dbtype, jdbcBatchingFlag, instrumentationFlag);
    _tablesColumnsResultSet = tablesColumnsResultSet;
  }

  protected void processMessage(Message msg) throws Exception {
    // The start time is recorded only when instrumentation is on.
    if (getInstrumentationFlag()) {
      ReportingMDB.updateStartTime(System.currentTimeMillis());
    }
    // Checks both the JMS type and the body's type; any other message is logged with its class
    // name and fails with IllegalArgumentException.
    if (!(msg instanceof ObjectMessage) || !(((ObjectMessage) msg).getObject() instanceof ReportMessage)) {
      Exception e = new IllegalArgumentException("not a report message: " + msg.getClass().getName());
      JmsReportingProviderLogger.WrongMessageType(msg.getClass().getName(), e);
      throw e;
    }
    ReportMessage report = (ReportMessage) ((ObjectMessage) msg).getObject();
    String messageId = msg.getJMSMessageID();
    // Must run before any insert, because it opens the connection and fills the statement map that
    // the insert methods read.
    prepareStatements();

    MessageContextType context = toMessageContext(report.getMetadata());
    // The attribute row is written even when the report turns out to have no payload.
    insertAttributes(messageId, context);

    // The context's content encoding both turns string payloads into bytes and is stored in the
    // data row.
    String encoding = context != null ? context.getContentEncoding() : null;
    int dataType;
    byte[] data;
    // Payloads are tried in the order string, XML, binary; the first non-null one decides the
    // content type.
    if (report.getStrPayload() != null) {
      dataType = ReportingConstants.STRING_MSGCONTENT;
      // A null or empty encoding falls back to the platform default charset; with UTF-8, for
      // example, é becomes two bytes.
      data = encode(report.getStrPayload(), encoding);
    } else if (report.getXmlPayload() != null) {
      dataType = ReportingConstants.XML_MSGCONTENT;
      // the reader parses the bytes with the stored encoding, or as UTF-8 without one
      data = encode(report.getXmlPayload().xmlText(), encoding != null ? encoding : "UTF-8");
    } else if (report.getBinPayload() != null) {
      dataType = ReportingConstants.BINARY_MSGCONTENT;
      // Binary bytes are stored as received, and the row still records the context's encoding, if
      // there is one.
      data = report.getBinPayload();
    } else {
      return; // a report without payload has no data row
    }
    insertData(messageId, dataType, encoding, data);
  }

  /**
   * Oracle: inserts the row with an empty BLOB, then writes the content into that BLOB.
   */
  protected void insertMsgContentForOracle(int dataType, byte[] msgdata, String contentencoding, String messageID)
      throws Exception {
    // Executes each statement at once, so the BLOB read below finds the row just inserted.
    Map stmts = getPreparedStatement();
    PreparedStatement empty = (PreparedStatement) stmts.get(ReportingConstants.EMPTY_BLOB_ORACLE_PREPSTMT_KEY);
    empty.setString(1, messageID);
    empty.setInt(2, dataType);
    empty.setString(3, contentencoding);
    // The row exists with an empty BLOB before its content is written, because the content goes in
    // through the BLOB read back below.
    empty.executeUpdate();

    PreparedStatement read = (PreparedStatement) stmts.get(ReportingConstants.READ_BLOB_ORACLE_PREPSTMT_KEY);
    read.setString(1, messageID);
    // Read back by message id; if no row comes back, no content is written.
    ResultSet rs = read.executeQuery();
    try {
      if (rs.next()) {
        Blob blob = rs.getBlob(1);
        // JDBC BLOB positions start at 1, so the content is written from the first byte.
        OutputStream out = blob.setBinaryStream(1);
        try {
          out.write(msgdata);
        } finally {
          out.close();
        }
      }
    } finally {
      rs.close();
    }
  }

  /** The first message of the batch opens the connection and prepares the statements. */
  private void prepareStatements() throws Exception {
    // A connection that is already set is taken to mean the statement map is ready too, since both
    // are set here together.
    if (getConnection() != null) {
      return;
    }
    setConnection(ReportingUtil.getConnection());
    Map<String, PreparedStatement> stmts = new HashMap<String, PreparedStatement>();
    stmts.put(ReportingConstants.REPORT_ATTRIBUTE_PREPSTMT_KEY,
        getConnection().prepareStatement(StatementFactory.sqlInsertMessageAttributes));
    // Oracle gets the empty-BLOB insert and the BLOB read instead of the plain data insert,
    // matching the two paths of insertData.
    if (getDbtype() != ReportingConstants.DB_TYPE_ORACLE) {
      stmts.put(ReportingConstants.REPORT_DATA_PREPSTMT_KEY,
          getConnection().prepareStatement(StatementFactory.sqlInsertMessageData));
    } else {
      stmts.put(ReportingConstants.EMPTY_BLOB_ORACLE_PREPSTMT_KEY,
          getConnection().prepareStatement(StatementFactory.sqlInsertEmptyBlobOracle));
      stmts.put(ReportingConstants.READ_BLOB_ORACLE_PREPSTMT_KEY,
          getConnection().prepareStatement(StatementFactory.sqlReadBlob));
    }
    setPreparedStatement(stmts);
    // Holds batched Oracle data rows until beforeCompletion writes them; it starts empty with each
    // batch's first message.
    setArrmsgdata(new ArrayList<ReportMsgData>());
  }

  private void insertAttributes(String messageId, MessageContextType context) throws Exception {
    PreparedStatement stmt = (PreparedStatement) getPreparedStatement().get(ReportingConstants.REPORT_ATTRIBUTE_PREPSTMT_KEY);
    OriginType origin = context != null ? context.getOrigin() : null;
    EndpointType in = context != null ? context.getInboundEndpoint() : null;
    EndpointType out = context != null ? context.getOutboundEndpoint() : null;
    FaultType fault = context != null ? context.getFault() : null;
    // The report's own timestamp is used when present; without a context or a timestamp, the time
    // of processing is stored.
    long time = context != null && context.getTimestamp() != null
        ? context.getTimestamp().getTimeInMillis() : System.currentTimeMillis();

    stmt.setString(1, messageId);
    stmt.setTimestamp(2, new Timestamp(time));
    // The local host name is looked up again for every row.
    stmt.setString(3, cut("HOST_NAME", InetAddress.getLocalHost().getHostName()));
    // Each text column goes through cut with its column name. For example, a 300-character value
    // in a column of size 255 keeps its first 255 characters.
    stmt.setString(4, cut("STATE", origin != null && origin.getState() != null ? origin.getState().toString() : null));
    stmt.setString(5, cut("NODE", origin != null ? origin.getNode() : null));
    stmt.setString(6, cut("PIPELINE_NAME", origin != null ? origin.getPipeline() : null));
    stmt.setString(7, cut("STAGE_NAME", origin != null ? origin.getStage() : null));
    stmt.setString(8, cut("INBOUND_SERVICE_NAME", in != null ? in.getName() : null));
    stmt.setString(9, cut("INBOUND_SERVICE_URI", uri(in)));
    stmt.setString(10, cut("INBOUND_OPERATION", operation(in)));
    stmt.setString(11, cut("OUTBOUND_SERVICE_NAME", out != null ? out.getName() : null));
    stmt.setString(12, cut("OUTBOUND_SERVICE_URI", uri(out)));
    stmt.setString(13, cut("OUTBOUND_OPERATION", operation(out)));
    stmt.setString(14, cut("MSG_LABELS", context != null ? context.getLabels() : null));
    stmt.setString(15, cut("ERROR_CODE", fault != null ? fault.getErrorCode() : null));
    stmt.setString(16, cut("ERROR_REASON", fault != null ? fault.getReason() : null));
    // Fault details are stored as their XML text.
    stmt.setString(17, cut("ERROR_DETAILS", fault != null && fault.getDetails() != null ? fault.getDetails().xmlText() : null));
    // With batching, the row waits for the batch that beforeCompletion runs; otherwise it is
    // inserted right away.
    if (getJdbcBatchingFlag()) {
      stmt.addBatch();
    } else {
      stmt.executeUpdate();
    }
  }

  private void insertData(String messageId, int dataType, String encoding, byte[] data) throws Exception {
    if (getDbtype() == ReportingConstants.DB_TYPE_ORACLE) {
      // Batched Oracle rows are kept as ReportMsgData because each needs an insert followed by a
      // BLOB write, which one JDBC batch cannot hold.
      if (getJdbcBatchingFlag()) {
        // beforeCompletion writes these after the attribute batch
        ReportMsgData d = new ReportMsgData();
        d.setMessageId(messageId);
        d.setDatatype(dataType);
        d.setContentEncoding(encoding);
        d.setMsgData(data);
        getArrmsgdata().add(d);
      } else {
        insertMsgContentForOracle(dataType, data, encoding, messageId);
      }
      // Oracle rows never reach the plain data statement, which prepareStatements does not create
      // for Oracle.
      return;
    }
    PreparedStatement stmt = (PreparedStatement) getPreparedStatement().get(ReportingConstants.REPORT_DATA_PREPSTMT_KEY);
    stmt.setString(1, messageId);
    stmt.setInt(2, dataType);
    stmt.setString(3, encoding);
    // The whole content is bound as a byte array to the fourth parameter, in the same row as its
    // type and encoding.
    stmt.setBytes(4, data);
    if (getJdbcBatchingFlag()) {
      stmt.addBatch();
    } else {
      stmt.executeUpdate();
    }
  }

  /** The metadata as the reporting message context, or null if it is none. */
  private static MessageContextType toMessageContext(XmlObject metadata) throws Exception {
    // Null metadata gives a null context; insertAttributes then writes nulls, or the current time
    // for the timestamp.
    if (metadata == null) {
      return null;
    }
    if (metadata instanceof MessageContextType) {
      return (MessageContextType) metadata;
    }
    // A document wrapper is unwrapped to its messagecontext element.
    if (metadata instanceof MessagecontextDocument) {
      return ((MessagecontextDocument) metadata).getMessagecontext();
    }
    try {
      // Any other XML is reparsed from its text as a message context document. A parse failure is
      // logged as bad data for the attribute table and rethrown, which fails the message.
      return MessagecontextDocument.Factory.parse(metadata.xmlText()).getMessagecontext();
    } catch (Exception e) {
      JmsReportingProviderLogger.BadFormattedData(ATTRIBUTE_TABLE, e);
      throw e;
    }
  }

  private static byte[] encode(String text, String encoding) throws UnsupportedEncodingException {
    // An empty encoding counts as no encoding.
    if (encoding == null || encoding.length() == 0) {
      return text.getBytes();
    }
    try {
      return text.getBytes(encoding);
    } catch (UnsupportedEncodingException e) {
      // An unknown charset name is logged and rethrown, so the message fails.
      JmsReportingProviderLogger.InvalidMessageEncoding();
      throw e;
    }
  }

  private static String uri(EndpointType endpoint) {
    return endpoint != null && endpoint.getTransport() != null ? endpoint.getTransport().getUri() : null;
  }

  private static String operation(EndpointType endpoint) {
    return endpoint != null && endpoint.getService() != null ? endpoint.getService().getOperation() : null;
  }

  /** Cuts value to the size of the attribute table's column (when the size is known). */
  private String cut(String column, String value) {
    // Null values, and any value when there is no column-size map, are kept as they are.
    if (value == null || _tablesColumnsResultSet == null) {
      return value;
    }
    ReportingMDB.TableColumnsResultSet columns = _tablesColumnsResultSet.get(ATTRIBUTE_TABLE);
    // -1 is used when the table has no entry; it, like any non-positive size, leaves the value
    // whole. With size 10, "PipelineOne" (11 characters) becomes "PipelineOn".
    int size = columns != null ? columns.getColumnSize(column) : -1;
    return size > 0 && value.length() > size ? value.substring(0, size) : value;
  }
}
