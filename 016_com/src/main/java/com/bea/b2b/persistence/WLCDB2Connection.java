/*
 * DB2 connection wrapper that builds row-locking selects by appending FOR UPDATE to a SELECT
 * assembled from the given fields, table and condition.
 */
package com.bea.b2b.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class
WLCDB2Connection extends WLCConnection
{
	public WLCDB2Connection(Connection inConnection)
	{
		super(inConnection);
	}

	public PreparedStatement
	prepareSelectForUpdateStatement(String inFields, String inTable, String inCondition)
		throws SQLException
	{
		// For example, fields a, table T and condition id=1 give SELECT a FROM T WHERE id=1 FOR
		// UPDATE.
		String sql = "SELECT " + inFields + " FROM " + inTable + " WHERE " + inCondition + " FOR UPDATE";
		return conn.prepareStatement(sql); 
	}
}
