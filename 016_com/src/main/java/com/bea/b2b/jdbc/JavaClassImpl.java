/*
 * Maps a Java class entry to a row of WLI_B2B_JAVA_CLASS, adding one CLASS column for the class
 * name to the inherited columns. The object is a child of a business protocol definition and also
 * of a logic plug-in, and it can look up either parent.
 */
package com.bea.b2b.jdbc;

import com.bea.b2b.datastore.BusinessProtocolDefinition;
import com.bea.b2b.datastore.JavaClass;
import com.bea.b2b.datastore.LogicPlugIn;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.jdbc.RepositoryObjectImpl;
import com.bea.wli.tpm.jdbc.SQLHelper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class JavaClassImpl extends RepositoryObjectImpl
                       implements JavaClass
{
    public String getTable()
    {
        return "WLI_B2B_JAVA_CLASS";
    }

    /**
     * Appends CLASS after the inherited columns, the same position writeMemberColumns fills; the
     * inherit flags are switched off first.
     */
    public String[] getColumns()
    {
        setInheritName(false);
        setInheritDescription(false);
        setInheritNotes(false);
        String[] supColumns = super.getColumns();
        String[] extColumns = {"CLASS"};
        return SQLHelper.addArrays(supColumns, extColumns);
    }

    private String className;

	public String getClassName()  { return className; }

	public void setClassName(String className) { this.className = className; }

	/**
	 * Package-private: the factory uses it to build a row with its class name already set.
	 */
	JavaClassImpl(RepositorySession session,
                  String className)
            throws RepositoryException
    {
        super(session);
        setClassName(className);
    }

    public JavaClassImpl(RepositorySession session)
    {
        super(session);
    }

    public void readMemberColumns(ResultSet rs) throws java.sql.SQLException
    {
        super.readMemberColumns(rs);
        // JDBC matches column labels without regard to case, so "class" reads the CLASS column.
        setClassName(rs.getString("class"));
    }

    /**
     * Sets the class name at the index returned by the superclass and returns one past it: a
     * return of 5 puts CLASS at 5 and hands back 6.
     */
    public int writeMemberColumns(PreparedStatement ps) throws java.sql.SQLException
    {
        int i = super.writeMemberColumns(ps);
        ps.setString(i++, getClassName());
        return i;
    }

    public BusinessProtocolDefinition retrieveBusinessProtocolDefinition()
            throws RepositoryException
    {
        BusinessProtocolDefinitionFactory f = new BusinessProtocolDefinitionFactory(session);
        BusinessProtocolDefinitionImpl parent = new BusinessProtocolDefinitionImpl(session);
        return (BusinessProtocolDefinition)f.retrieveObjectByChild(parent, this);
    }

    /**
     * Finds the logic plug-in that is this entry's parent row, in the same way the definition is
     * found.
     */
    public LogicPlugIn retrieveLogicPlugIn()
            throws RepositoryException
    {
        LogicPlugInFactory f = new LogicPlugInFactory(session);
        LogicPlugInImpl parent = new LogicPlugInImpl(session);
        return (LogicPlugIn)f.retrieveObjectByChild(parent, this);
    }


}
