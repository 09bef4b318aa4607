/*
 * Builds the SQL text and binds the positional parameters used to read, insert and update rows of
 * the process instance info table. Some statements vary by database. getDataAccess maps the
 * connection's database type code to one of five shared static instances. Only the MS SQL and DB2
 * instances override the locking select; the others use the base FOR UPDATE form. Each get...Stmt
 * method pairs with a setParam... method, and the binding order must match that statement's
 * placeholders exactly. The instances have no fields, so they are reused across connections.
 */
package com.bea.wli.management.tracking;

import com.bea.wli.bpm.runtime.InstanceInfoData;
import com.bea.wli.bpm.runtime.ProcessStatus;
import com.bea.wli.bpm.runtime.ProcessStatusHelper;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.Util;
import com.bea.wlw.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Provides different  custom JDBC operations and parameters based on different DBMS.
 */
public class InstanceDataAccess {

  /**
   * Instance Information table name.
   */
  public static final String TBL_INSTANCE_INFO = "WLI_PROCESS_INSTANCE_INFO";

  private static final Logger _log = new InternalLogger(InstanceDataAccess.class.getName());

  /**
   * Uses a WITH (UPDLOCK) table hint in place of FOR UPDATE, so the select still takes an update
   * lock on the matched row.
   */
  private static InstanceDataAccess MS_SQL_EXTRA_INFO = new InstanceDataAccess() {
    String getInstanceDataSelectStmt() {
      return "SELECT PROCESS_TYPE, PROCESS_STATUS, SEQUENCE_ID, PROCESS_END_TIME "+
              "FROM "+ TBL_INSTANCE_INFO+" WITH (UPDLOCK) "+
              " WHERE PROCESS_INSTANCE=?";
    }
  };

  /**
   * The Sybase, Oracle and PointBase instances override nothing and use every base statement as
   * written.
   */
  private static InstanceDataAccess SYBASE_EXTRA_INFO = new InstanceDataAccess() {
  };

  private static InstanceDataAccess ORACLE_EXTRA_INFO = new InstanceDataAccess() {
  };

  private static InstanceDataAccess POINTBASE_EXTRA_INFO = new InstanceDataAccess() {
  };

  /**
   * Adds WITH RS after FOR UPDATE, so DB2 runs the locking select under read stability isolation.
   */
  private static InstanceDataAccess DB2_EXTRA_INFO = new InstanceDataAccess() {
    String getInstanceDataSelectStmt() {
      return "SELECT PROCESS_TYPE, PROCESS_STATUS, SEQUENCE_ID, PROCESS_END_TIME "+
              "FROM "+ TBL_INSTANCE_INFO+" WHERE PROCESS_INSTANCE=? FOR UPDATE WITH RS";
    }
  };


  /**
   * The column order here is the order getInstanceDataSelect reads by position, so any override
   * must keep the same four columns in the same order.
   */
  String getInstanceDataSelectStmt() {
    return "SELECT PROCESS_TYPE, PROCESS_STATUS, SEQUENCE_ID, PROCESS_END_TIME "+
            "FROM "+ TBL_INSTANCE_INFO+" WHERE PROCESS_INSTANCE=? FOR UPDATE";
  }

  void setParamInstanceDataSelect(InstanceInfoData data, PreparedStatement pStmt) throws SQLException {
    int idx = 0;
    pStmt.setString(++idx, data.getInstanceId());
  }

  /**
   * getLong returns 0 for SQL NULL, so wasNull is checked right after that read to tell a missing
   * end time from a stored 0, giving null for the former.
   */
  InstanceInfoData getInstanceDataSelect(ResultSet rs) throws SQLException {
    int idx = 0;
    String type = rs.getString(++idx);
    ProcessStatus pStatus = ProcessStatus.toProcessStatus(rs.getInt(++idx));
    int sequenceId = rs.getInt(++idx);
    Long endTime = new Long(rs.getLong(++idx));
    if (rs.wasNull()) {
      endTime = null;
    }
    return new InstanceInfoData(type, pStatus, sequenceId, endTime);
  }

  String getInstanceDataInsertStmt() {
    return "INSERT INTO "+ TBL_INSTANCE_INFO +"(PROCESS_INSTANCE,PROCESS_TYPE,"+
            "PROCESS_LABEL,PROCESS_STATUS,PROCESS_START_TIME,PROCESS_END_TIME,SEQUENCE_ID,SLA_EXCEED_TIME) "+
            "VALUES (?,?,?,?,?,?,?,?)";
  }

  /**
   * Special treatment for null values for long columns.
   * @param data InstanceInfoData
   * @param pStmt PreparedStatement
   * @throws SQLException
   */
  void setParamInstanceDataInsert(InstanceInfoData data, PreparedStatement pStmt) throws SQLException {
    // Binds the eight placeholders in the insert's column order. The nullable end time and SLA go
    // through setNull with BIGINT, while start time is bound directly as a primitive long. The URI
    // fills PROCESS_TYPE.
    int idx = 0;
    pStmt.setString(++idx, data.getInstanceId());
    pStmt.setString(++idx, data.getUri());
    pStmt.setString(++idx, data.getLabel());
    pStmt.setInt(++idx, data.getStatus().intValue());
    pStmt.setLong(++idx, data.getStartTime());
    if(data.getEndTime()!=null){
      pStmt.setLong(++idx, data.getEndTime().longValue());
    }else{
      pStmt.setNull(++idx, Types.BIGINT);
    }
    pStmt.setInt(++idx, data.getSequenceId());
    if(data.getSla()!=null){
      pStmt.setLong(++idx, data.getSla().longValue());
    }else{
      pStmt.setNull(++idx, Types.BIGINT);
    }
  }

  /**
   * When isFinal is false, the WHERE clause also requires the stored SEQUENCE_ID to be no greater
   * than the new one and the stored status to be non-final. An out-of-order or post-completion
   * update then matches no row. When isFinal is true, the row is overwritten unconditionally.
   */
  String getInstanceDataUpdateStmt(boolean isFinal) {
       return new StringBuffer().
              append("UPDATE "+TBL_INSTANCE_INFO+ " SET PROCESS_LABEL=?, PROCESS_STATUS=?, ").
              append("PROCESS_END_TIME=?, SEQUENCE_ID=?, SLA_EXCEED_TIME=? WHERE PROCESS_INSTANCE=? AND PROCESS_TYPE=?").
              append(isFinal ? "" :
            " AND SEQUENCE_ID <= ? AND PROCESS_STATUS NOT IN ("+ ProcessStatusHelper.FINAL_IDS+")").
              toString();
  }

  /**
   * Binds seven placeholders, plus an eighth only when isFinal is false. The sequence id is bound
   * twice, once as the new value and once as the guard's upper bound. For example, with sequence
   * 5, a stored row at 5 or below is updated and a row at 6 is left alone.
   */
  void setParamInstanceDataUpdate(InstanceInfoData data, PreparedStatement pStmt, boolean isFinal) throws SQLException {
    int idx = 0;
    pStmt.setString(++idx, data.getLabel());
    pStmt.setInt(++idx, data.getStatus().intValue());
    if(data.getEndTime()!=null){
      pStmt.setLong(++idx, data.getEndTime().longValue());
    }else{
      pStmt.setNull(++idx, Types.BIGINT);
    }
    pStmt.setInt(++idx, data.getSequenceId());
    if(data.getSla()!=null){
      pStmt.setLong(++idx, data.getSla().longValue());
    }else{
      pStmt.setNull(++idx, Types.BIGINT);
    }
    pStmt.setString(++idx, data.getInstanceId());
    pStmt.setString(++idx, data.getUri());

    if(!isFinal) {
      pStmt.setInt(++idx, data.getSequenceId());
    }
  }

  /**
   * Uses the same guard as the full update but sets only the status and end time.
   */
  String getInstanceDataStatusUpdateStmt(boolean isFinal) {
     return new StringBuffer().
            append("UPDATE "+TBL_INSTANCE_INFO+ " SET PROCESS_STATUS=?, PROCESS_END_TIME=? WHERE ").
            append("PROCESS_INSTANCE=? AND PROCESS_TYPE=?").
            append(isFinal ? "" :
            " AND SEQUENCE_ID <= ? AND PROCESS_STATUS NOT IN ("+ ProcessStatusHelper.FINAL_IDS+")").
              toString();
  }

  /**
   * Special treatment for null values for long columns.
   * @param data InstanceInfoData
   * @param pStmt PreparedStatement
   * @throws SQLException
   */
  void setParamInstanceDataStatusUpdate(InstanceInfoData data, PreparedStatement pStmt, boolean isFinal) throws SQLException {
    // Binds four placeholders when isFinal is true and five otherwise, in the same order as
    // getInstanceDataStatusUpdateStmt.
    int idx = 0;
    pStmt.setInt(++idx, data.getStatus().intValue());
    if(data.getEndTime()!=null){
      pStmt.setLong(++idx, data.getEndTime().longValue());
    }else{
      pStmt.setNull(++idx, Types.BIGINT);
    }

    pStmt.setString(++idx, data.getInstanceId());
    pStmt.setString(++idx, data.getUri());

    if(!isFinal) {
      pStmt.setInt(++idx, data.getSequenceId());
    }
  }

  /**
   * The SLA amount is written into the SQL text rather than bound, leaving only the process type
   * as a placeholder. It applies only to instances with an active status. For example, an SLA of
   * 60000 sets SLA_EXCEED_TIME to PROCESS_START_TIME + 60000. A null, zero or negative SLA clears
   * the column instead.
   */
  String getSLAUpdateStmt(InstanceInfoData data) {
    Long newSLAValue = data.getSla();
    String whereClause = new StringBuffer().
            append(" WHERE PROCESS_TYPE = ? AND PROCESS_STATUS IN(").
            append(ProcessStatusHelper.ACTIVE_IDS).append(") ").toString();

    if(newSLAValue != null && ((long)newSLAValue > 0)) {
      return new StringBuffer().
            append("UPDATE "+TBL_INSTANCE_INFO+ " SET SLA_EXCEED_TIME = PROCESS_START_TIME + ").
            append(newSLAValue.longValue()).append(whereClause).toString();
    } else {
      return new StringBuffer().
            append("UPDATE "+TBL_INSTANCE_INFO+ " SET  SLA_EXCEED_TIME = null ").
            append(whereClause).toString();
    }
  }

  /**
   * Binds the URI to the single PROCESS_TYPE placeholder, matching how insert stores the type.
   */
  void setParamSLAUpdate(InstanceInfoData data, PreparedStatement pStmt) throws SQLException {
    int idx = 0;
    pStmt.setString(++idx, data.getUri());
  }

  /**
   * Database type codes from Util.getDBType: 1 Oracle, 4 MS SQL, 5 Sybase, 6 DB2.
   */
  static InstanceDataAccess getDataAccess(Connection con) throws SQLException {
    InstanceDataAccess qaccess;
    // Any type code without a case falls to the PointBase instance, and so to the base statements.
    switch(Util.getDBType(con)) {
    case 1:
      qaccess = ORACLE_EXTRA_INFO;
      break;
    case 4:
      qaccess = MS_SQL_EXTRA_INFO;
      break;
    case 5:
      qaccess = SYBASE_EXTRA_INFO;
      break;
    case 6:
      qaccess = DB2_EXTRA_INFO;
      break;
    default:
      qaccess = POINTBASE_EXTRA_INFO;
    }
    return qaccess;
  }
}
