// Stand-in for the database vendor's JDBC driver's XA failure: an XAException that also carries the database's
// error number and SQL error code.
package oracle.jdbc.xa;

import javax.transaction.xa.XAException;

public class OracleXAException extends XAException {
  private static final long serialVersionUID = 1L;
  private final int oracleError;
  private final int oracleSQLError;

  public OracleXAException(int errorCode, int oracleError, int oracleSQLError) {
    super(errorCode);
    this.oracleError = oracleError;
    this.oracleSQLError = oracleSQLError;
  }

  public int getOracleError() {
    return oracleError;
  }

  public int getOracleSQLError() {
    return oracleSQLError;
  }
}
