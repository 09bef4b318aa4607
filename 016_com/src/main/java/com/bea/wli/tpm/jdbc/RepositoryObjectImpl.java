package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositoryObject;
import com.bea.wli.tpm.datastore.RepositorySession;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * The RepositoryObjectImpl is the super class of all objects managed 
 * by the Registry.  It contains an ID, name, description and notes.
 */
public class RepositoryObjectImpl implements RepositoryObject, SQLHelperCallBack {

	/** 
	 * Simple constructor 
	 */
	protected RepositoryObjectImpl() {
	}
	
	/**
	 * Return table that corresponds to this Repository object.
	 */
	public String getTable() {
	  // Factories build SQL from this name, so every stored subclass must override it.
	  return null;
	}
  
  /**
   * Return columns that correspond to this this class.
   */
  public String[] getColumns() {
  	//we only want inherited fields if they are specified
		
		int fieldCount = 0;
		// The array is sized first and then filled in the order NAME, DESCRIPTION, NOTES. For
		// example, with description off the result is {"NAME","NOTES"}, which matches the
		// parameter order of writeMemberColumns.
		if (inheritName)
			fieldCount++;
		if (inheritDescription)
			fieldCount++;
		if (inheritNotes)
			fieldCount++;
			
		//create array large enough for all specified columns
		String[] myColumns = new String[fieldCount];
		
		// The counter is reused as the write index for the second pass.
		fieldCount = 0; //reset count.
	
		if (inheritName)
			myColumns[fieldCount++] = "NAME";
		if (inheritDescription)
			myColumns[fieldCount++] = "DESCRIPTION";
		if (inheritNotes)
			myColumns[fieldCount++] = "NOTES";
			
		return myColumns;		
  }
  
  /**
   * Return the Hashtable of foreign keys used by this Repository object.
   */
  public Hashtable getForeignKeyColumns() {
    // Factory lookups call get on this result, so any subclass used with references must override
    // it.
    return null;
  } 
  
  /**
   * Return the table used for unique key retrieval for this class.
   */
  public String getUniqueKeyTable() {
    return RepositoryConstants.UNIQUE_KEY;
  }
  
  /**
   * The session in use for this object.
   */
  public RepositorySession getSession() {
    return session;
  }

  /**
   * Assign this RepositoryObjectImpl to a given session.
   *@param session The session to attach.
   */
  public void setSession(RepositorySession session) {
    this.session = session;
  }

  // Fields:

  /**
   * The session for this RepositoryObjectImpl instance.
   */
  protected RepositorySession session;

  // ID:
  private int id = 0;

  /**
   * The ID of this object.
   */
  public int getId() {
    return this.id;
  }

  /**
   * Assign an ID for this object.
   *@param id
   */
  public void setId(int id) {
    this.id = id;
  }

  // Parent ID:
  private int parentId = 0;

  /**
   * The ID of the parent RegistryObject.
   */
  public int getParentId() {
    return this.parentId;
  }

  /**
   * Assign the ID of the parent of the Registry object.
   *@param parentId
   */
  public void setParentId(int parentId) {
    this.parentId = parentId;
  }

  // Update count:
  private int updateCount = 0;

  /**
   * The number of times this object has been updated.
   */
  public int getUpdateCount() {
    return this.updateCount;
  }

  /**
   * Assign the update count for this object.
   *@param updateCount
   */
  public void setUpdateCount(int updateCount) {
    this.updateCount = updateCount;
  }

  // Name:
  private boolean inheritName = true;
  private String name;

	/**
   * Set whether name is inherited by this object.
   * 
   *@param flag
   */
  public void setInheritName(boolean flag) {
    inheritName = flag;
  }
  
  /**
   * The name of this object.
   */
  public String getName() {
    return this.name;
  }

  /**
   * Assign the name associated with the object.
   *@param name
   */
  public void setName(String name) {
    this.name = name;
  }  

  // Description:
  private boolean inheritDescription = true;  	
  private String description;

	/**
   * Set whether description is inherited by this object.
   * 
   *@param flag
   */
  public void setInheritDescription(boolean flag) {
    inheritDescription = flag;
  }  

  
  /**
   * The description of this object.
   */
  public String getDescription() {
    return this.description;
  }

  /**
   * Assign the Description associated with the object.
   *@param description
   */
  public void setDescription(String description) {
    this.description = description;
  }  

  // Notes:
  private boolean inheritNotes = true;
  private String notes;

	/**
   * Set whether notes is inherited by this object.
   * 
   *@param flag
   */
  public void setInheritNotes(boolean flag) {
    inheritNotes = flag;
  } 
    
  /**
   * The notes of this object.
   */
  public String getNotes() {
    return this.notes;
  }

  /**
   * Assign the notes associated with the object.
   *@param notes
   */
  public void setNotes(String notes) {
    this.notes = notes;
  }
  
  /** 
   * Create an object with a session, name, description and notes
   */
  protected RepositoryObjectImpl(RepositorySession session, String name, String description, String notes) {
  	this.setSession(session);
    this.setName(name);
    this.setDescription(description);
    this.setNotes(notes);
  }

  /** 
   * Create an object with a session and name
   */
  protected RepositoryObjectImpl(RepositorySession session, String name) {
  	this.setSession(session);
    this.setName(name);
  }

  /** 
   * Create an object with a session
   */
  protected RepositoryObjectImpl(RepositorySession session) {
  	this.setSession(session);
  }
    
  /**
   * Read the column values from the serialized result set into a RepositoryObjectImpl
   * object.
   *@param rs The result set that contains the data.
   */
  public void readMemberColumns(ResultSet rs) throws java.sql.SQLException {
    // Columns are read by name, so their order does not matter. The flags must agree with
    // getColumns, or reading a column that was not selected raises SQLException.
    if (this.inheritName)
      this.setName(rs.getString("name"));
    if (this.inheritDescription)
    	this.setDescription(rs.getString("description"));
    if (this.inheritNotes)
    	this.setNotes(rs.getString("notes"));
  }

  /**
   * Write the column values from this RepositoryObjectImpl into a 
   * prepared statement.
   *@param ps  The statement the member columns are written to
   *@return    The index of the next parameter to be written.
   *@exception java.sql.SQLException  
   */
  public int writeMemberColumns(PreparedStatement ps)
    throws java.sql.SQLException {

    // JDBC parameters start at 1. The return value is the next free index: 4 when all three
    // columns are written and 1 when none are, so subclasses continue from it.
    int i = 1;

    if (this.inheritName)
      ps.setString(i++, this.getName());
    if (this.inheritDescription)
      ps.setString(i++, this.getDescription());
    if (this.inheritNotes)
      ps.setString(i++, this.getNotes());

    return i;
  }
  
  /**
   * Write this object into a serialization stream and assign a unique ID.
   *@return RepositoryObject The assigned object (with ID)
   */
  public RepositoryObject insert() throws RepositoryException {
    // The update count is set to 1 before the row is written, so a new row starts at 1.
    setCreateFields();
      
    SQLHelper.insert(this);
    
    return this;
  }

   /**
   * Set the fields of a newly created object.
   */
  protected void setCreateFields() {
    this.setUpdateCount(1);
  }
  
  /**
   * Write this object into a serialization stream and assign a unique ID.
   *@param parent The associated parent object.
   *@return RepositoryObject The object written (with ID)
   */
  public RepositoryObjectImpl insert(RepositoryObjectImpl parent)
    throws RepositoryException {

    // The parent ID must be set before insert so the stored row carries it. A parent that was
    // never stored still has the default ID 0.
    this.setParentId(parent.getId());
    this.insert();
    return this;
  }  
  
  public void update() throws RepositoryException { 
    SQLHelper.update(this);
  }

  protected void changeReference(
    String alias,
    com.bea.wli.tpm.datastore.RepositoryObject targetObj)
    throws RepositoryException {

    // targetObj must be a RepositoryObjectImpl or null, or the cast throws ClassCastException. The
    // remove methods pass null to clear the column.
    SQLHelper.updateForeignKey(this, alias, (RepositoryObjectImpl) targetObj);
  }  
  

  public void delete() throws com.bea.wli.tpm.datastore.RepositoryException {
    // The helper is created inside the try, so trans is still null if its constructor throws,
    // which is why the catch blocks check it.
    TransactionHelper trans = null;
    
    try {
      trans = new TransactionHelper(session);
      
      // References are cleared first, then children, then this row, all in one transaction. A
      // failure at any step rolls back the whole delete.
      deleteAssociations();
      deleteChildren();
      SQLHelper.delete(this);
      
      trans.commit();
    } catch (RepositoryException e) {
    	if (trans != null) {
        trans.rollback();
      }

      //pass on ...
      throw e;
    } catch (Exception e) {
    	if (trans != null) {
    		trans.rollback();
      }

      //wrap and pass on ...
      throw new RepositoryException(e);
    }
  }  

 /**
  * Remove the associations held by this object
  */
  public void deleteAssociations() throws RepositoryException {
  }
  
 /**
 * Delete the client created children of this object
 */
 protected void deleteChildren() throws RepositoryException {

 }
  
}
