/*
 * Persists a logic plug-in as one row of WLI_B2B_LOGIC_PLUGIN, made of the base versioned columns
 * plus TYPE, and manages the objects tied to it. JavaClass and Parameter objects are children,
 * reached through their factories with this object as parent. Encoders and decoders are reached by
 * association under the role "LogicPlugIn". Each lookup builds a fresh factory from the shared
 * session and passes a blank prototype object. Removal runs in two phases: deleteAssociations
 * clears the children's own links, and deleteChildren deletes the children.
 */
package com.bea.b2b.jdbc;

import com.bea.b2b.datastore.B2BConfiguration;
import com.bea.b2b.datastore.JavaClass;
import com.bea.b2b.datastore.LogicPlugIn;
import com.bea.b2b.datastore.Parameter;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.jdbc.RepositoryVersionedObjectImpl;
import com.bea.wli.tpm.jdbc.SQLHelper;
import com.bea.wli.tpm.jdbc.TransactionHelper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * LogicPlugIn interface implementation.
 */
public class LogicPlugInImpl extends RepositoryVersionedObjectImpl
  implements LogicPlugIn
{
  /**
   * Type value meaning neither encoder nor decoder.
   */
  public static final int NONE    = 0;

  /**
   * Represents the case where the value of this field is ENCODER.
   */
  public static final int ENCODER = 1;

  /**
   * Represents the case where the value of this field is DECODER.
   */
  public static final int DECODER = 2;

  /**
   * Table that getColumns, readMemberColumns and writeMemberColumns work against.
   */
  public String    getTable() { return "WLI_B2B_LOGIC_PLUGIN"; }

  /**
   * The inherit flags are set on every call, just before the base column list is taken: name,
   * description and notes are true, version is false. TYPE goes last, matching writeMemberColumns,
   * which binds type after every base parameter.
   */
  public String [] getColumns() 
  { 
    setInheritName(true);
    setInheritVersion(false);
    setInheritDescription(true);
    setInheritNotes(true);
    String [] supColumns = super.getColumns();

    String[] extColumns = { "TYPE" };

    return SQLHelper.addArrays(supColumns, extColumns);
  }

  /**
   * Not checked against NONE, ENCODER or DECODER; setType stores and persists any int.
   */
  private int     type;

  /**
   * Get the "type" property of this LogicPlugIn.
   *
   * @return the int value.
   */
  public int getType() { return this.type; }

  /**
   * Set the "type" property of this LogicPlugIn.
   *
   * @param value the int value.
   */
  public void setType(int value) { this.type = value; }

  /**
   * Passes name, description and notes to the base constructor, then stores the type.
   */
  LogicPlugInImpl(RepositorySession session, String name, String description, String notes,
                  int type)
    throws RepositoryException
  {
    super(session, name, description, notes);
    setType(type);
  }

  /**
   * Session-only form, also used as the blank prototype in parent lookups such as
   * ParameterImpl.retrieveLogicPlugIn.
   */
  public LogicPlugInImpl(RepositorySession session)
  {
    super(session);
  }

  public void readMemberColumns(ResultSet rs)
    throws SQLException
  {
    // Base columns are read first; the type is then read by column name, so its position in the
    // result set does not matter.
    super.readMemberColumns(rs);

    setType(rs.getInt("type"));
  }

  public int writeMemberColumns(PreparedStatement ps)
    throws SQLException
  {
    // super returns the next free parameter index. For example, if it returns 6, type is bound at
    // 6 and 7 is returned for any further columns.
    int i = super.writeMemberColumns(ps);

    ps.setInt(i++, getType());

    return i;
  }

  /**
   * Clears the links held by the children but leaves the children in place; deleteChildren removes
   * them.
   */
  public void deleteAssociations()
    throws RepositoryException
  {
    deleteAssociationsFromJavaClasses();
    deleteAssociationsFromParameters();
  }

  /**
   * Each remove call opens its own TransactionHelper, so the JavaClass and Parameter deletions
   * commit separately.
   */
  protected void deleteChildren() throws RepositoryException
  {
    removeAllJavaClasses();
    removeAllParameters();
  }

  /**
   * Returns the parent of this LogicPlugIn.
   *
   * @return the parent B2BConfiguration.
   */
  public B2BConfiguration retrieveB2BConfiguration()
    throws RepositoryException
  {
    // The factory locates the row that owns this child and fills the blank B2BConfigurationImpl
    // prototype.
    B2BConfigurationFactory f = new B2BConfigurationFactory(session);
    B2BConfigurationImpl parent = new B2BConfigurationImpl(session);
    return (B2BConfiguration)f.retrieveObjectByChild(parent, this);
  }

  /**
   * Adds a child JavaClass to this LogicPlugIn, replacing any existing one.
   *
   * @return the added JavaClass.
   */
  public JavaClass addJavaClass(String className) throws RepositoryException
  {
    // Starts as null so that the catch block can skip rollback when the TransactionHelper
    // constructor itself throws.
    TransactionHelper trans = null;

    try {
      trans = new TransactionHelper(session);

      // The old JavaClass is removed and the new one created inside the same helper, between its
      // construction and commit. A RepositoryException from either step rolls back before it is
      // rethrown.
      JavaClass javaClass = retrieveJavaClass();

      if (javaClass != null) {
        removeJavaClass(javaClass);
      }

      JavaClassFactory f = new JavaClassFactory(session);
      // ParameterFactory-style creation: the factory builds the JavaClass from the class name with
      // this object as parent.
      javaClass = f.create(this, className);

      trans.commit();

      return javaClass;
    }
    catch (RepositoryException e) {
      if (Debug.debug) {
        e.printStackTrace(SystemLog.logStream.out);
      }
      if (trans != null) {
        trans.rollback();
      }
      throw e;
    }
  }

  /**
   * Adds a child JavaClass to this LogicPlugIn, replacing any existing one.
   *
   * @return the added JavaClass.
   */
  public JavaClass addJavaClass(JavaClass child) throws RepositoryException
  {
    TransactionHelper trans = null;

    try {
      trans = new TransactionHelper(session);

      JavaClass javaClass = retrieveJavaClass();

      if (javaClass != null) {
        removeJavaClass(javaClass);
      }

      JavaClassFactory f = new JavaClassFactory(session);
      // The child must be a JavaClassImpl; the factory attaches that object under this plug-in.
      javaClass = f.create(this, (JavaClassImpl)child);

      trans.commit();

      return javaClass;
    }
    catch (RepositoryException e) {
      if (Debug.debug) {
        e.printStackTrace(SystemLog.logStream.out);
      }
      if (trans != null) {
        trans.rollback();
      }
      throw e;
    }
  }

  /**
   * Deletes directly without opening a TransactionHelper; the argument must be a JavaClassImpl.
   */
  public void removeJavaClass(JavaClass javaClass) throws RepositoryException
  {
    ((JavaClassImpl)javaClass).delete();
  }

  public void removeAllJavaClasses() throws RepositoryException
  {
    // Created outside the try, so a constructor failure propagates unwrapped. A
    // RepositoryException is rethrown as is, while any other exception is wrapped in a
    // RepositoryException after rollback. With no child, the helper just commits.
    TransactionHelper trans = new TransactionHelper(session);

    try {
      JavaClassImpl child = (JavaClassImpl)retrieveJavaClass();

      if (child != null) {
        child.delete();
      }

      trans.commit();
    }
    catch (RepositoryException e) {
      if (Debug.debug) {
        e.printStackTrace(SystemLog.logStream.out);
      }
      if (trans != null) {
        trans.rollback();
      }
      throw e;
    }
    catch (Exception e) {
      if (Debug.debug) {
        e.printStackTrace(SystemLog.logStream.out);
      }
      if (trans != null) {
        trans.rollback();
      }
      throw new RepositoryException(e);
    }
  }

  private void deleteAssociationsFromJavaClasses()
    throws RepositoryException
  {
    // Does nothing when there is no JavaClass child.
    JavaClassImpl child = (JavaClassImpl)retrieveJavaClass();

    if (child != null) {
      child.deleteAssociations();
    }
  }

  /**
   * Returns the child JavaClass of this LogicPlugIn.
   *
   * @return the child JavaClass.
   */
  public JavaClass retrieveJavaClass() throws RepositoryException
  {
    JavaClassFactory f = new JavaClassFactory(session);
    // Returns the single JavaClass found under this parent; callers treat null as "no child".
    return (JavaClass)f.retrieveObjectByParent(new JavaClassImpl(session), this);
  }

  /**
   * Adds a child Parameter to this LogicPlugIn.
   *
   * @return the added Parameter.
   */
  public Parameter addParameter(String name, String value) throws RepositoryException
  {
    // Unlike addJavaClass, this opens no transaction and replaces nothing: the factory builds a
    // ParameterImpl from name and value and inserts it under this object, even if the name already
    // exists.
    ParameterFactory f = new ParameterFactory(session);
    return f.create(this, name, value);
  }

  /**
   * Adds a child Parameter to this LogicPlugIn.
   *
   * @return the added Parameter.
   */
  public Parameter addParameter(Parameter child) throws RepositoryException
  {
    ParameterFactory f = new ParameterFactory(session);
    // The factory first moves the given parameter onto its own session, then inserts it under this
    // object.
    return f.create(this, (ParameterImpl)child);
  }

  public void removeParameter(Parameter param) throws RepositoryException
  {
    ((ParameterImpl)param).delete();
  }

  public void removeAllParameters() throws RepositoryException
  {
    // The list is fetched once and deleted in order. The first failure stops the loop and rolls
    // back the whole helper.
    TransactionHelper trans = new TransactionHelper(session);

    try {
      ArrayList list = retrieveAllParameters();

      for (int i = 0; i < list.size(); i++) {
        ParameterImpl child = (ParameterImpl)list.get(i);
        child.delete();
      }
      trans.commit();
    }
    catch (RepositoryException e) {
      if (Debug.debug) {
        e.printStackTrace(SystemLog.logStream.out);
      }
      if (trans != null) {
        trans.rollback();
      }
      throw e;
    }
    catch (Exception e) {
      if (Debug.debug) {
        e.printStackTrace(SystemLog.logStream.out);
      }
      if (trans != null) {
        trans.rollback();
      }
      throw new RepositoryException(e);
    }

  }

  private void deleteAssociationsFromParameters()
    throws RepositoryException
  {
    // Only the parameters' links are cleared here; the Parameter rows stay until
    // removeAllParameters.
    ArrayList list = retrieveAllParameters();

    for (int i = 0; i < list.size(); i++) {
      ParameterImpl child = (ParameterImpl)list.get(i);
      child.deleteAssociations();
    }
  }

  public ArrayList retrieveAllParameters() throws RepositoryException
  {
    ParameterFactory f = new ParameterFactory(session);
    return f.retrieveObjectsByParent(new ParameterImpl(session), this, true);
  }

  public int retrieveParameterCount() throws RepositoryException
  {
    ParameterFactory f = new ParameterFactory(session);
    return f.retrieveObjectCountByParent(new ParameterImpl(session), this);
  }

  /**
   * Looks up one child Parameter by both parent and name.
   */
  public Parameter retrieveParameterByName(String name) throws RepositoryException
  {
    ParameterFactory f = new ParameterFactory(session);
    return (Parameter)f.retrieveObjectByParentAndName(new ParameterImpl(session), this, name);
  }

  public ArrayList retrieveAllDecoders() throws RepositoryException
  {
    DecoderFactory f = new DecoderFactory(session);
    // Decoders are linked by association, not parenthood, so deleteChildren never deletes them.
    return f.retrieveObjectsByAssociate(new DecoderImpl(session), this, "LogicPlugIn");
  }

  public int retrieveDecoderCount() throws RepositoryException
  {
    DecoderFactory f = new DecoderFactory(session);
    return f.retrieveObjectCountByAssociate(new DecoderImpl(session), this, "LogicPlugIn");
  }

  public ArrayList retrieveAllEncoders() throws RepositoryException
  {
    EncoderFactory f = new EncoderFactory(session);
    // Same association lookup as for decoders, but through EncoderFactory and EncoderImpl.
    return f.retrieveObjectsByAssociate(new EncoderImpl(session), this, "LogicPlugIn");
  }

  public int retrieveEncoderCount() throws RepositoryException
  {
    EncoderFactory f = new EncoderFactory(session);
    return f.retrieveObjectCountByAssociate(new EncoderImpl(session), this, "LogicPlugIn");
  }
}
