/*
 * Looks up versioned repository rows by parent ID and name, or by parent ID, name and version,
 * through SQLHelper.query. Depending on the method, it returns the first matching row or the whole
 * list. The callback object supplies the table mapping. When it is a RepositoryVersionedObjectImpl
 * with inheritVersion set, the results are sorted by ID descending, so the first row is the one
 * with the highest ID.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

import java.util.ArrayList;

public abstract class RepositoryVersionedObjectFactory extends RepositoryObjectFactory
{
	
	public RepositoryVersionedObjectFactory(RepositorySession session) {
		super(session);
	}

    /** Retrieving RepositoryVersionedObjectImpl using parent and name only. Optimized to check for
      * inherit Version flag to order by ID desc
      */
    public RepositoryObjectImpl retrieveObjectByParentAndName( SQLHelperCallBack repObj,
                                                      RepositoryObjectImpl parent,
                                                      String name) throws RepositoryException {

        String orderb = null;
		repObj.getColumns();
        // The callback must be a RepositoryVersionedObjectImpl or this cast throws
        // ClassCastException. With inheritVersion true, "ID desc" makes results.get(0) the largest
        // ID: rows with IDs 3, 7 and 5 come back as 7, 5, 3, and 7 is returned. Otherwise no order
        // is requested.
        if (((RepositoryVersionedObjectImpl)repObj).getInheritVersion() == true)
            orderb = "ID desc";
		String[] params = {name};
		ArrayList results =
			SQLHelper.query(repObj,
							null,
							"PARENT_ID = ? AND NAME = ?",
							parent.getId(),
							params,
							orderb);

		// An empty result gives null rather than an exception.
		if (results.size() != 0) {
			return (RepositoryObjectImpl)results.get(0);
		}

		return null;
	}

    /** Retrieving ArrayList of RepositoryVersionedObjectImpl using parent and name only. Optimized to check for
      * inherit Version flag to order by ID desc
      */
    public ArrayList retrieveObjectsByParentAndName( SQLHelperCallBack repObj,
                                                      RepositoryObjectImpl parent,
                                                      String name) throws RepositoryException {

        String orderb = null;
		repObj.getColumns();
        // Same ordering rule as above, but every matching row is returned to the caller.
        if (((RepositoryVersionedObjectImpl)repObj).getInheritVersion() == true)
            orderb = "ID desc";
		String[] params = {name};
		return SQLHelper.query(repObj,
							null,
							"PARENT_ID = ? AND NAME = ?",
							parent.getId(),
							params,
							orderb);
	}

	public RepositoryObjectImpl retrieveObjectByParentNameAndVersion(SQLHelperCallBack rp,
																	 RepositoryObjectImpl parent,
																	 String name,
																	 String version)
			throws RepositoryException {

		// The version takes part in the match, so no ordering is requested; if several rows still
		// match, the first one the query returns is taken.
		String[] params = {name, version};

		ArrayList results =
			SQLHelper.query(rp,
							null,
							"PARENT_ID = ? AND NAME = ? AND VERSION = ?",
							parent.getId(),
							params,
							null);

		if (results.size() != 0) {
			return (RepositoryObjectImpl)results.get(0);
		}

		return null;
	}

}
