/*
 * Persists a service's RosettaNet defaults as one row of its table through the repository base
 * class. getColumns appends four columns to the parent's list, readMemberColumns fills the fields
 * from a result row by column name, and writeMemberColumns binds them by position after the
 * parent's parameters. The three flags are kept as booleans here and stored as the integers 1 or
 * 0. retrieveService looks up the owning Service through ServiceFactory.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.RosettaNetServiceDefaults;
import com.bea.wli.tpm.datastore.Service;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/*
 * RosettaNet defaults of a service: the service content schema and the validation flags.
 */
public class RosettaNetServiceDefaultsImpl extends com.bea.wli.tpm.jdbc.RepositoryObjectImpl
	implements RosettaNetServiceDefaults {
	public String getTable() { return "WLI_TPM_RN_SERVICE_DEFAULTS"; }
	/**
	 * The order here must match writeMemberColumns.
	 */
	public String[] getColumns() {
		setInheritName(false);
		setInheritDescription(false);
		setInheritNotes(false);
		String[] supColumns = super.getColumns();
		String[] extColumns = {"SERVICE_CONTENT_SCHEMA", "USE_DTD_VALIDATION", "VALIDATE_SERVICE_CONTENT", "VALIDATE_SERVICE_HEADER"};
		return SQLHelper.addArrays(supColumns, extColumns);
	}

	private String serviceContentSchema;
	private boolean useDtdValidation;
	private boolean validateServiceContent;
	private boolean validateServiceHeader;

	public String getServiceContentSchema() { return serviceContentSchema; }
	public void setServiceContentSchema(String serviceContentSchema) { this.serviceContentSchema = serviceContentSchema; }
	public boolean getUseDtdValidation() { return useDtdValidation; }
	public void setUseDtdValidation(boolean useDtdValidation) { this.useDtdValidation = useDtdValidation; }
	public boolean getValidateServiceContent() { return validateServiceContent; }
	public void setValidateServiceContent(boolean validateServiceContent) { this.validateServiceContent = validateServiceContent; }
	public boolean getValidateServiceHeader() { return validateServiceHeader; }
	public void setValidateServiceHeader(boolean validateServiceHeader) { this.validateServiceHeader = validateServiceHeader; }

	/*
	 * Only sets fields and writes nothing; RosettaNetServiceDefaultsFactory.create does the insert.
	 */
	RosettaNetServiceDefaultsImpl(RepositorySession session, String serviceContentSchema,
		boolean useDtdValidation, boolean validateServiceContent, boolean validateServiceHeader) {
		super(session);
		setServiceContentSchema(serviceContentSchema);
		setUseDtdValidation(useDtdValidation);
		setValidateServiceContent(validateServiceContent);
		setValidateServiceHeader(validateServiceHeader);
	}

	/*
	 * DBMS constructor
	 */
	public RosettaNetServiceDefaultsImpl(RepositorySession session) {
		// Leaves all four fields at null or false until readMemberColumns fills them from a row.
		super(session);
	}

	/*
	 * DBMS member field reader method
	 */
	public void readMemberColumns(ResultSet rs) throws SQLException {
		super.readMemberColumns(rs);
		this.setServiceContentSchema(rs.getString("SERVICE_CONTENT_SCHEMA"));
		// Only a stored 1 gives true; 0, any other number, or SQL NULL (which getInt returns as 0)
		// gives false.
		this.setUseDtdValidation(rs.getInt("USE_DTD_VALIDATION") == 1);
		this.setValidateServiceContent(rs.getInt("VALIDATE_SERVICE_CONTENT") == 1);
		this.setValidateServiceHeader(rs.getInt("VALIDATE_SERVICE_HEADER") == 1);
	}

	/*
	 * DBMS member field writer method
	 */
	public int writeMemberColumns(PreparedStatement ps) throws SQLException {
		// The code takes i as the next free parameter index. For example, if the parent returns 6,
		// the schema is bound to 6, the flags to 7, 8 and 9, and 10 is returned.
		int i = super.writeMemberColumns(ps);
		ps.setString(i++, this.getServiceContentSchema());
		// Written as 1 or 0, the only values that readMemberColumns maps back to the same
		// booleans.
		ps.setInt(i++, this.getUseDtdValidation() ? 1 : 0);
		ps.setInt(i++, this.getValidateServiceContent() ? 1 : 0);
		ps.setInt(i++, this.getValidateServiceHeader() ? 1 : 0);
		return i;
	}

	public void deleteAssociations() throws RepositoryException {
	}

	// Methods for reference to Service (one to one association from owning Service)

	public Service retrieveService() throws RepositoryException {
		ServiceFactory f = new ServiceFactory(session);
		// An empty ServiceImpl on the same session is passed with this object to the factory's
		// child-based lookup, and the result is cast to Service.
		ServiceImpl parent = new ServiceImpl(session);
		return (Service)f.retrieveObjectByChild(parent, this);
	}
}
