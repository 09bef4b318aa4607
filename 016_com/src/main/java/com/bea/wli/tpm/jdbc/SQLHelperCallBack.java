/*
 * Declares the hooks a stored object gives generic SQL code: its table and columns, its id, parent
 * id and update count, how to read its fields from a result set, and how to bind them to a
 * statement.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

import java.util.Hashtable;

public interface SQLHelperCallBack
{
    public String getTable();
    public String[] getColumns();
    public Hashtable getForeignKeyColumns();
    public RepositorySession getSession();
    public int getId();
    public void setId(int id) throws RepositoryException;
    public int getParentId();
    public int getUpdateCount();
    public void setUpdateCount(int updateCount);
    public void readMemberColumns(java.sql.ResultSet rs) throws java.sql.SQLException;
    /**
     * In the classes below, the returned int is the next parameter index not yet bound.
     */
    public int  writeMemberColumns(java.sql.PreparedStatement ps) throws java.sql.SQLException;
    public String getUniqueKeyTable();
}
