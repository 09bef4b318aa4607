/*
 * Maps a named string value to one row of WLI_B2B_PARAMETER, using the inherited name column plus
 * VALUE. A row can hang under a BusinessProtocolDefinition or a LogicPlugIn. Each parent lookup
 * uses that parent's factory and a blank prototype.
 */
package com.bea.b2b.jdbc;

import com.bea.b2b.datastore.BusinessProtocolDefinition;
import com.bea.b2b.datastore.LogicPlugIn;
import com.bea.b2b.datastore.Parameter;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.jdbc.RepositoryObjectImpl;
import com.bea.wli.tpm.jdbc.SQLHelper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Parameter interface implementation.
 */
public class ParameterImpl extends RepositoryObjectImpl
  implements Parameter
{
  public String    getTable() { return "WLI_B2B_PARAMETER"; }

  /**
   * Only the name is inherited here, unlike LogicPlugInImpl, which also keeps description and
   * notes. VALUE goes last, matching the order in writeMemberColumns.
   */
  public String [] getColumns() 
  { 
    setInheritName(true);
    setInheritDescription(false);
    setInheritNotes(false);
    String [] supColumns = super.getColumns();

    String[] extColumns = { "VALUE" };

    return SQLHelper.addArrays(supColumns, extColumns);
  }

  private String value;

  /**
   * Returns the "value" property of Parameter.
   *
   * @return the String value.
   */
  public String getValue() { return this.value; }

  /**
   * Sets the "value" property of Parameter.
   *
   * @param value the String value.
   */
  public void setValue(String value) 
    { this.value = value; }

  ParameterImpl(RepositorySession session, String name, 
                String value)
    throws RepositoryException
  {
    super(session, name);
    // The name goes to the base constructor and the value is set afterwards; neither is checked
    // here.
    setValue(value);
  }

  public ParameterImpl(RepositorySession session)
  {
    super(session);
  }

  public void readMemberColumns(ResultSet rs)
    throws SQLException
  {
    super.readMemberColumns(rs);
    // Read by column name after the base columns.
    setValue(rs.getString("value"));
  }

  public int writeMemberColumns(PreparedStatement ps)
    throws SQLException
  {
    int i = super.writeMemberColumns(ps);

    // Bound at the index the base returns, after all inherited parameters; a null value is passed
    // on to setString unchanged.
    ps.setString(i++, getValue());

    return i;
  }

  /**
   * Returns the parent of this Parameter.
   *
   * @return the caller's parent BusinessProtocolDefinition.
   */
  public BusinessProtocolDefinition retrieveBusinessProtocolDefinition()
    throws RepositoryException
  {
    BusinessProtocolDefinitionFactory f = new BusinessProtocolDefinitionFactory(session);
    BusinessProtocolDefinitionImpl parent = new BusinessProtocolDefinitionImpl(session);
    return (BusinessProtocolDefinition)f.retrieveObjectByChild(parent, this);
  }

  /**
   * Returns the parent of this Parameter.
   *
   * @return the caller's parent LogicPlugIn.
   */
  public LogicPlugIn retrieveLogicPlugIn()
    throws RepositoryException
  {
    // Both parent lookups are available; which one finds a row depends on the parent the parameter
    // was inserted under.
    LogicPlugInFactory f = new LogicPlugInFactory(session);
    LogicPlugInImpl parent = new LogicPlugInImpl(session);
    return (LogicPlugIn)f.retrieveObjectByChild(parent, this);
  }
}
