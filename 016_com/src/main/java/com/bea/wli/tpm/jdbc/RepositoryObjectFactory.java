package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

import java.util.ArrayList;

/**
 * The RepositoryObjectFactory defines the common method to retrieve objects by
 * querying against one of the objects attributes.
 */

public abstract class RepositoryObjectFactory {

    /**
     * Objects created or retrieved through this factory are meant to use this session.
     */
    protected RepositorySession session = null;

    /**
     * A coordinating session.
     *@param session
     */
    protected RepositoryObjectFactory(RepositorySession session) {
        super();
        this.session = session;
    }

    /**
     * Retrieve all objects from a given table.
     * 
     *@param repObj
     *@return    ArrayList The objects retrieved
     *@exception RepositoryException  
     */
    public ArrayList retrieveAllObjects(SQLHelperCallBack repObj) throws RepositoryException {

        return SQLHelper.query(repObj);
    }

    /**
     * Retrieve all objects with a given parent, ordered by ID.
     *@param repObj             An instance of the object that will be returned.
     *@param parent           The parent object contained in the child - in most cases this is the enclosing repository
     *@param ordered          Not used; the results are always ordered by ID
     *@return          ArrayList The objects retrieved.
     *@exception       RepositoryException  
     */
    public ArrayList retrieveObjectsByParent(
        SQLHelperCallBack repObj,
        RepositoryObjectImpl parent,
        boolean ordered)
        throws RepositoryException {

        // "ID" is passed as the ordering column, so results come back in ID order whatever the
        // ordered flag says.
        return SQLHelper.query(repObj, null, "PARENT_ID = ?", parent.getId(), null, "ID");
    }

    /**
     * Retrieve all objects with a given parent.
     *
     * @param repObj            An instance of the object that will be returned
     * @param parent            The parent object contained in the child
     * @return          ArrayList The objects retrieved
     */
    public ArrayList retrieveObjectsByParent(SQLHelperCallBack repObj, RepositoryObjectImpl parent)
        throws RepositoryException {
        return this.retrieveObjectsByParent(repObj, parent, false);
    }

    /**
     * Retrieve the object with a given parent.
     *@param repObj         An instance of the object to be returned
     *@param parent      The parent of the object to return
     *@return      RepositoryObjectImpl    The object retrieved
     */
    public RepositoryObjectImpl retrieveObjectByParent(
        SQLHelperCallBack repObj,
        RepositoryObjectImpl parent)
        throws RepositoryException {

        ArrayList results = SQLHelper.query(repObj, "PARENT_ID = ?", parent.getId());

        // Only the first row is returned. With several children under one parent, no order is
        // given, so which one comes back is not fixed.
        if (results.size() != 0) {
            return (RepositoryObjectImpl) results.get(0);
        }

        return null;
    }

    /**
     * Retrieve all objects that are associated with the specified object.
     *@param repObj             An instance of repository object to be retrieved (for metadata)
     *@param          assoc              The associated object.
     *@param assocName    The name of the relationship
     *@return                      The objects retrieved.
     *@exception RepositoryException Because of a SQL or a Repository problem.
     */
    public ArrayList retrieveObjectsByAssociate(
        SQLHelperCallBack repObj,
        RepositoryObjectImpl assoc,
        String assocName)
        throws RepositoryException {

        // assocName must be a key in repObj's foreign key map. A missing key gives null, and
        // StringBuffer turns that into the text "null = ?".
        String foreignKey =
            (String) repObj.getForeignKeyColumns().get(assocName);
        int assocId = assoc.getId();
        return SQLHelper.query(repObj, new StringBuffer().append(foreignKey).append(" = ?").toString(), assocId);
    }

    /**
     * Retrieve the object contained in a given parent by name.
     *@param repObj The object type to be returned
     *@param parent The parent object that contains the desired object
     *@param name   The name of the object to gather
     *@return       The repository object with this parent and name
     *@exception    RepositoryException  
     */
    public RepositoryObjectImpl retrieveObjectByParentAndName(
        SQLHelperCallBack repObj,
        RepositoryObjectImpl parent,
        String name)
        throws RepositoryException {

        // If several rows match, only the first is returned.
        ArrayList results = SQLHelper.query(repObj, "PARENT_ID = ? AND NAME = ?", parent.getId(), name);

        if (results.size() != 0) {
            return (RepositoryObjectImpl) results.get(0);
        }

        return null;
    }

    /**
     * Retrieve the object contained in a given parent by field name and value.
     *@param repObj The object type to be returned
     *@param parent The parent object that contains the desired object
     *@param columns   The field where clause columns
     *@param values   The field comparison values
     *@return       The repository object with this parent and name
     *@exception    RepositoryException  
     */
    public RepositoryObjectImpl retrieveObjectByParentAndFields(
        SQLHelperCallBack repObj,
        RepositoryObjectImpl parent,
        String[] columns,
        Object[] values)
        throws RepositoryException {

        ArrayList results =
            retrieveObjectsByParentAndFields(repObj, parent, columns, values);

        if (results.size() != 0) {
            return (RepositoryObjectImpl) results.get(0);
        }

        return null;
    }

    /**
     * Retrieve the objects contained in a given parent by field names and values.
     *@param repObj The object type to be returned
     *@param parent The parent object that contains the desired objects
     *@param columns   The field where clause columns
     *@param values   The field comparison values
     *@return       The repository objects with this parent and field values
     *@exception    RepositoryException  
     */    
    public ArrayList retrieveObjectsByParentAndFields(
      SQLHelperCallBack repObj,
      RepositoryObjectImpl parent,
      String[] columns,
      Object[] values)
      throws RepositoryException 
    {
        // The column names are pasted into the SQL text, and only the values are bound. For
        // example, columns {"A","B"} give "PARENT_ID = ? AND A = ? AND B = ?", with the parent ID
        // bound first and values bound in the same order as columns.
        String where = "PARENT_ID = ?";

        for (int i = 0; i < columns.length; i++) {
          where = new StringBuffer()
            .append(where)
            .append(" AND ")
            .append(columns[i])
            .append(" = ?")
            .toString();
        }
        
        return SQLHelper.query(repObj, null, where, parent.getId(), values, null);
    }    

    /**
     * Retrieve the object with a given name that is associated with another
     * repository object. The foreign key column is looked up by the short
     * class name of the associated object.
     *@param repObj Instance of the object to be retrieved (for metadata)
     *@param assoc  Object to which the repObj is associated
     *@param name   The name of the object to retrieve
     *@return       The object that was retrieved, or null
     */
    public RepositoryObjectImpl retrieveObjectByAssociateAndName(
        SQLHelperCallBack repObj,
        RepositoryObjectImpl assoc,
        String name)
        throws RepositoryException {

        //get the name of the associated object
        String assocClassName = SQLHelper.getShortClassName(assoc);
        // The key here is the short class name of assoc, not a relationship name. The foreign key
        // map must therefore hold that name, or the clause starts with "null".
        String foreignKey =
            (String) repObj.getForeignKeyColumns().get(assocClassName);
        int assocId = assoc.getId();

        ArrayList results =
            SQLHelper.query(
                repObj,
                new StringBuffer().append(foreignKey).append(
                    " = ? AND NAME = ?").toString(),
                assocId,
                name);

        if (results.size() != 0) {
            return (RepositoryObjectImpl) results.get(0);
        }
        return null;
    }

    /**
     * Retrieve a repository object given an instance of a child contained
     * in it. We need this to avoid having repository objects hold
     * duplicate repository objects.
     * <p>
     * For example: Action holds list of RegistryEntry objects. Action
     * would consist of a list of RE's. However, an RE can exist as
     * a free standing object (i.e., not necessarily in an Action). We would
     * then create a duplicate RegistryEntry when an Action is created.
     *
     * Instead, since we hold in memory a list of children, we query
     * against the parent to get an actual instance.
     *
     *@param parent The parent specifier for the returned repository object.
     *@param child  An instance of the param
     *@return       A parent instance that matches the parent specifier
     *@exception    RepositoryException  
     */
    public RepositoryObjectImpl retrieveObjectByChild(
        SQLHelperCallBack parent,
        RepositoryObjectImpl child)
        throws RepositoryException {

        String childTable = child.getTable();
        String parentTable = parent.getTable();

        /* build up the join of the tables:

        		WLI_TPM_RN_MESSAGE.ID  = WLI_TPM_RN_PROCESS.PARENT_ID
        		AND
        		WLI_TPM_RN_PROCESS.ID = 123
        */

        String joinExpr =
            new StringBuffer().append(parentTable).append(".ID = ").append(
                childTable).append(
                ".PARENT_ID").toString();
        String where =
            new StringBuffer().append(joinExpr).append(" and ").append(
                childTable).append(
                ".ID = ?").toString();

        // The child table is passed alongside the where clause because the join refers to it. The
        // rows are read as parent objects.
        ArrayList results =
            SQLHelper.query(parent, childTable, where, child.getId(), null, null);

        if (results.size() != 0) {
            return (RepositoryObjectImpl) results.get(0);
        }

        // not found
        return null;
    }

    /**
     * Retrieve the object referenced by another object.
     * <p>
     * For example:
     * <p>
     * A TP is referenced by RE, PP, etc.
     * <p>
     * A TP has many PP referenced by it.
     *<p>
     * A PP doesn't have a reference to a TP. Thus in the class below, we
     * hold a reference to each TP in PP.
     * <p>
     * When we want to get the TP for a PP, we query against the
     * Trading Partner table to get the trading partner that is referenced
     * by the PP.
     *@param targetObj The object that we want returned
     *@param targetName The relationship name between the source and target
     *@param source   The source object that has a reference to the target.
     *@return         The target referenced by the source, or null.
     *@exception      RepositoryException.  
     */
    public RepositoryObjectImpl retrieveObjectByReference(
        SQLHelperCallBack targetObj,
        String targetName,
        RepositoryObjectImpl source)
        throws RepositoryException {

        // The foreign key map is taken from the source, not the target. For example, a failure
        // notifier with "TradingPartner" gives "<target table>.ID =
        // WLI_TPM_FAILURE_NOTIFIER.TRADING_PARTNER_ID and WLI_TPM_FAILURE_NOTIFIER.ID = ?".
        String srcTable = source.getTable();
        String targetTable = targetObj.getTable();
        String fkeyColumn =
            (String) source.getForeignKeyColumns().get(targetName);

        String joinExpr =
            new StringBuffer().append(targetTable).append(".ID = ").append(
                srcTable).append(
                ".").append(
                fkeyColumn).toString();
        String where =
            new StringBuffer().append(joinExpr).append(" and ").append(
                srcTable).append(
                ".ID = ?").toString();

        // When the source's foreign key column is null, the join matches nothing and the method
        // returns null.
        ArrayList results =
            SQLHelper.query(targetObj, srcTable, where, source.getId(), null, null);

        if (results.size() != 0) {
            return (RepositoryObjectImpl) results.get(0);
        }

        // not found
        return null;
    }

    /**
     * Returns the count of objects with a given parent.
     * 
     *@param repObj
     *@param parent
     *@return    int 
     *@exception RepositoryException  
     */
    public int retrieveObjectCountByParent(
        SQLHelperCallBack repObj,
        RepositoryObjectImpl parent)
        throws RepositoryException {

        return SQLHelper.getCount(repObj, "PARENT_ID = ?", parent.getId());
    }

    /**
     * Return the count of objects with a given parent and field values.
     * 
     *@param repObj
     *@param parent
     *@param field   The field that will be compared with value
     *@param value  The value to compare agains    
     *@return    int 
     *@exception RepositoryException  
     */
    public int retrieveObjectCountByParentAndField(
        SQLHelperCallBack repObj,
        RepositoryObjectImpl parent,
        String field,
        String value)
        throws RepositoryException {

        // field is pasted into the SQL text, while the parent ID and the value are bound as
        // parameters.
        String where =
            new StringBuffer().append("PARENT_ID = ? AND ").append(
                field).append(
                " = ?").toString();
        return SQLHelper.getCount(repObj, where, parent.getId(), value);
    }

    /**
     * Return the count of objects with a given parent and field values.
     * 
     *@param repObj
     *@param parent
     *@param field   The field that will be compared with value
     *@param value  The value to compare agains    
     *@return    int 
     *@exception RepositoryException  
     */
    public int retrieveObjectCountByParentAndField(
        SQLHelperCallBack repObj,
        RepositoryObjectImpl parent,
        String field,
        int value)
        throws RepositoryException {

        // This is the same clause as the String overload, but the value is bound as an int.
        String where =
            new StringBuffer().append("PARENT_ID = ? AND ").append(
                field).append(
                " = ?").toString();
        return SQLHelper.getCount(repObj, where, parent.getId(), value);
    }

    /**
     * Return the number of elements associated with another object.
     * 
     *@param repObj
     *@param assoc
     *@param assocName The name of the relationship
     *@return    int The number of elements that are associated.
     *@exception RepositoryException  
     */
    public int retrieveObjectCountByAssociate(
        SQLHelperCallBack repObj,
        RepositoryObjectImpl assoc,
        String assocName)
        throws RepositoryException {

        // This uses the same relationship-name lookup as retrieveObjectsByAssociate, so an unknown
        // name gives "null = ?".
        String foreignKey =
            (String) repObj.getForeignKeyColumns().get(assocName);
        int assocId = assoc.getId();
        return SQLHelper.getCount(repObj, new StringBuffer().append(foreignKey).append(" = ?").toString(), assocId);
    }

    /**
     * Return the number of objects.
     *@param repObj An instance of the class whose objects will be counted
     *@return       int The number of objects
     *@exception    RepositoryException  
     */
    public int retrieveObjectCount(SQLHelperCallBack repObj)
        throws RepositoryException {

        return SQLHelper.getCount(repObj);
    }

    /**
     * Return the count of objects with a given field value.
     * 
     *@param repObj
     *@param field   The field that will be compared with value
     *@param value  The value to compare against    
     *@return    int 
     *@exception RepositoryException  
     */
    public int retrieveObjectCountByField(
        SQLHelperCallBack repObj,
        String field,
        String value)
        throws RepositoryException {

        // The field name becomes part of the SQL text, and only the value is bound.
        String where = new StringBuffer().append(field).append(" = ?").toString();
        return SQLHelper.getCount(repObj, where, value);
    }

    /**
     * Return the count of objects with a given field value.
     * 
     *@param repObj
     *@param field   The field that will be compared with value
     *@param value  The value to compare against    
     *@return    int 
     *@exception RepositoryException  
     */
    public int retrieveObjectCountByField(
        SQLHelperCallBack repObj,
        String field,
        int value)
        throws RepositoryException {

        String where = new StringBuffer().append(field).append(" = ?").toString();
        return SQLHelper.getCount(repObj, where, value);
    }
}
