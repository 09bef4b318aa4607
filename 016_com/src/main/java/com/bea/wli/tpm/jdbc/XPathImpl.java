/*
 * Stores one XPath expression in WLI_TPM_XPATH as an EXPRESSION column appended to the inherited
 * ones; name, description and notes are not inherited. getColumns, readMemberColumns and
 * writeMemberColumns keep EXPRESSION right after the inherited columns. The parent is a
 * SignatureTransforms object, reached through retrieveSignatureTransforms.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.SignatureTransforms;
import com.bea.wli.tpm.datastore.XPath;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class XPathImpl extends RepositoryObjectImpl
    implements XPath
{
public String getTable() { return "WLI_TPM_XPATH"; }
public String[] getColumns()
{
  setInheritName(false);
  setInheritDescription(false);
  setInheritNotes(false);
  String[] supColumns = super.getColumns();
  String[] extColumns = new String[] {
      "EXPRESSION"};
  return SQLHelper.addArrays(supColumns, extColumns);
}
// member data
  private String expression;
  public String getExpression() { return expression; }
  public void setExpression(String expression) { this.expression = expression; }
  // constructor with members
  XPathImpl(RepositorySession session, String expression)
  throws RepositoryException
  {
    // No name is passed to super, which matches setInheritName(false) in getColumns.
    super(session);
    setExpression(expression);
  }
  // constructor object
  public XPathImpl(RepositorySession session)
  {
    super(session);
  }
  // read JDBC SQL resultset
  public void readMemberColumns(ResultSet rs)
  throws SQLException
  {
    super.readMemberColumns(rs);
    // Read after the inherited columns, mirroring the order used in writeMemberColumns.
    setExpression(rs.getString("EXPRESSION"));
  }
  public int writeMemberColumns(PreparedStatement ps)
  throws SQLException
  {
    int i = super.writeMemberColumns(ps);
    // Bound at the first index after the inherited columns; the incremented index is returned as
    // the next free slot.
    ps.setString(i++, getExpression());
    return(i);
  }
  // ascendant interface methods
  public SignatureTransforms retrieveSignatureTransforms() throws RepositoryException {
    SignatureTransformsFactory f = new SignatureTransformsFactory(session);
    SignatureTransformsImpl parent = new SignatureTransformsImpl(session);
    // The empty SignatureTransformsImpl is only a prototype for the parent query.
    return (SignatureTransforms)f.retrieveObjectByChild(parent, this);
  }
}
