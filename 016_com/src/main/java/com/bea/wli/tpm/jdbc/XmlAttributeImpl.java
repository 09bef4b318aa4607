/*
 * Stores an XML attribute in WLI_TPM_XML_ATTRIBUTE, with the name kept in the inherited name
 * column and the value in an extra VALUE column after the inherited ones. readMemberColumns and
 * writeMemberColumns keep VALUE in that same position. The parent is an XmlElement, found through
 * retrieveXmlElement.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.XmlAttribute;
import com.bea.wli.tpm.datastore.XmlElement;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class XmlAttributeImpl extends RepositoryObjectImpl
    implements XmlAttribute
{
public String getTable() { return "WLI_TPM_XML_ATTRIBUTE"; }
public String[] getColumns()
{
  // Name inheritance is on, so the name column comes from the base class and the constructor hands
  // the name to super.
  setInheritName(true);
  setInheritDescription(false);
  setInheritNotes(false);
  String[] supColumns = super.getColumns();
  String[] extColumns = new String[] {
      "VALUE"};
  return SQLHelper.addArrays(supColumns, extColumns);
}
// member data
  private String value;
  public String getValue() { return value; }
  public void setValue(String value) { this.value = value; }
  // constructor with members
  XmlAttributeImpl(RepositorySession session, String name, String value)
  throws RepositoryException
  {
    super(session, name);
    setValue(value);
  }
  // constructor object
  public XmlAttributeImpl(RepositorySession session)
  {
    super(session);
  }
  // read JDBC SQL resultset
  public void readMemberColumns(ResultSet rs)
  throws SQLException
  {
    super.readMemberColumns(rs);
    setValue(rs.getString("VALUE"));
  }
  public int writeMemberColumns(PreparedStatement ps)
  throws SQLException
  {
    int i = super.writeMemberColumns(ps);
    // VALUE goes to the first index after the inherited columns; the next free index is returned.
    ps.setString(i++, getValue());
    return(i);
  }
  // ascendant interface methods
  public XmlElement retrieveXmlElement() throws RepositoryException {               
    XmlElementFactory f = new XmlElementFactory(session);
    XmlElementImpl parent = new XmlElementImpl(session);
    // The empty XmlElementImpl only tells the factory which parent type to search for this
    // attribute.
    return (XmlElement)f.retrieveObjectByChild(parent, this);               
  }
}
