/*
 * Adds a version string to the base repository object mapping; it defaults to "1.0" and is stored
 * in a VERSION column. The inheritVersion flag, true by default, governs getColumns,
 * readMemberColumns and writeMemberColumns together, so the column list, the value read and the
 * value bound stay in step. Clearing the flag makes the object map exactly like its superclass.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.RepositoryVersionedObject;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This implementation class is mapped to object relational mapping of the
 * created relational structure.<p>
 *
 */
public class RepositoryVersionedObjectImpl extends RepositoryObjectImpl implements RepositoryVersionedObject
{

    public String[] getColumns() {
        String[] cols = super.getColumns();
        // VERSION is appended after the superclass columns only while the flag is set.
        if (inheritVersion) return SQLHelper.addArrays(cols, new String[]{"VERSION"});
        else return cols;
    }

    // add extra columns optimize version check flag
    private boolean inheritVersion = true;
    public boolean getInheritVersion() {
        return inheritVersion;
    }
    public void setInheritVersion(boolean flag) {
        inheritVersion = flag;
    }
    private String version = "1.0";


	public String getVersion() { return version; }
	public void setVersion(String version) { this.version = version; }

	protected RepositoryVersionedObjectImpl(RepositorySession session,
											String name,
											String version,
											String description,
											String notes) {
		super(session, name, description, notes);
		setVersion(version);
	}

	/**
	 * Leaves the version at its default of "1.0".
	 */
	protected RepositoryVersionedObjectImpl(RepositorySession session,
											String name,
											String description,
											String notes) {
		super(session, name, description, notes);
	}

	protected RepositoryVersionedObjectImpl(RepositorySession session) {
		super(session);
	}

	public void readMemberColumns(ResultSet rs) throws SQLException {
		super.readMemberColumns(rs);
		if (inheritVersion) setVersion(rs.getString("version"));
	}

	public int writeMemberColumns(PreparedStatement ps) throws SQLException {
		int index = super.writeMemberColumns(ps);
		// The superclass returns the next free parameter index: if it returns 5, VERSION is bound
		// at 5 and 6 is returned, so a subclass can carry on from there.
		if (inheritVersion) ps.setString(index++, getVersion());
        return index;
	}



}
