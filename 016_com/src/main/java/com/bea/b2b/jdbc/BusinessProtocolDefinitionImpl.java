/*
 * Stores a business protocol definition as a versioned row in WLI_B2B_BUSINESS_PROTOCOL_DEFN and
 * manages four kinds of child rows under it. The children are a single Java class, which
 * addJavaClass replaces, plus any number of parameters, decoders and encoders. Every child kind
 * follows the same pattern: a factory built on the shared session creates or finds the child with
 * this definition as parent, and an empty Impl passed to the factory names the child type. Bulk
 * removal and Java class replacement run inside a TransactionHelper that commits on success and
 * rolls back on failure. deleteAssociations clears what the children refer to, while
 * deleteChildren deletes the children themselves.
 */
package com.bea.b2b.jdbc;

import com.bea.b2b.datastore.B2BConfiguration;
import com.bea.b2b.datastore.BusinessProtocolDefinition;
import com.bea.b2b.datastore.Decoder;
import com.bea.b2b.datastore.Encoder;
import com.bea.b2b.datastore.JavaClass;
import com.bea.b2b.datastore.Parameter;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.jdbc.RepositoryVersionedObjectImpl;
import com.bea.wli.tpm.jdbc.TransactionHelper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

public class BusinessProtocolDefinitionImpl extends RepositoryVersionedObjectImpl
                                            implements BusinessProtocolDefinition
{
    /**
     * Table for definition rows; the Decoder, Encoder and Java class types each return their own
     * table the same way.
     */
    public String getTable()
    {
        return "WLI_B2B_BUSINESS_PROTOCOL_DEFN";
    }

    /**
     * Package-private: only code in this package can build a definition with its initial name,
     * version, description and notes, and the superclass constructor may reject them with
     * RepositoryException.
     */
    BusinessProtocolDefinitionImpl(RepositorySession session,
                                   String name,
                                   String version,
                                   String description,
                                   String notes)
        throws RepositoryException
    {
        super(session, name, version, description, notes);
    }

    /**
     * Bare instance on a session, passed to a factory to name the type being looked up, as the
     * child types do in retrieveBusinessProtocolDefinition.
     */
    public BusinessProtocolDefinitionImpl(RepositorySession session)
    {
        super(session);
    }

    /**
     * No columns of its own are added, so reading and writing fall through to the inherited
     * versioned-object columns.
     */
    public void readMemberColumns(ResultSet rs) throws java.sql.SQLException
    {
        super.readMemberColumns(rs);
    }

    /**
     * Passes on the superclass's returned parameter index unchanged, since nothing extra is
     * written.
     */
    public int writeMemberColumns(PreparedStatement ps) throws java.sql.SQLException
    {
        return super.writeMemberColumns(ps);
    }


    /**
     * Clears what each child refers to without deleting the children; for decoders and encoders
     * this drops their LogicPlugIn reference. Unlike the removeAll methods, no transaction is
     * opened here.
     */
    public void deleteAssociations() throws RepositoryException
    {
        deleteAssociationsFromJavaClasses();
        deleteAssociationsFromParameters();
        deleteAssociationsFromDecoders();
        deleteAssociationsFromEncoders();
    }

    /**
     * Deletes child rows of all four kinds. Each removeAll call runs its own TransactionHelper,
     * and the first exception stops the sequence, so kinds later in this order are left untouched.
     */
    protected void deleteChildren() throws RepositoryException
    {
        removeAllJavaClasses();
        removeAllParameters();
        removeAllDecoders();
        removeAllEncoders();
    }


    /**
     * Finds the owning B2B configuration by asking the factory for the parent of this object; the
     * empty B2BConfigurationImpl only names the type to look up.
     */
    public B2BConfiguration retrieveB2BConfiguration() throws RepositoryException
    {
        B2BConfigurationFactory f = new B2BConfigurationFactory(session);
        B2BConfigurationImpl parent = new B2BConfigurationImpl(session);
        return (B2BConfiguration) f.retrieveObjectByChild(parent, this);
    }


    /**
     * Replaces this definition's Java class with a new one named className, with the lookup, any
     * removal and the insert all inside one TransactionHelper. A RepositoryException at any step
     * is printed when debugging is on, rolls the helper back and is rethrown.
     */
    public JavaClass addJavaClass(String className) throws RepositoryException
    {
        TransactionHelper trans = null;
        try {
            trans = new TransactionHelper(session);
            // Only one Java class is kept per definition, so an existing one is deleted before the
            // new row is inserted.
            JavaClass javaClass = retrieveJavaClass();
            if (javaClass != null)
                removeJavaClass(javaClass);
            JavaClassFactory f = new JavaClassFactory(session);
            javaClass = f.create(this, className);
            trans.commit();
            return javaClass;
        } catch (RepositoryException e) {
            if (Debug.debug)
		e.printStackTrace(SystemLog.logStream.out);
	    if (trans!=null) trans.rollback();
	    throw e;
        }
    }

    /**
     * Same replacement as the String form, but stores the caller's JavaClass, which must be a
     * JavaClassImpl; the factory rebinds it to this session before inserting it.
     */
    public JavaClass addJavaClass(JavaClass child) throws RepositoryException
    {
        TransactionHelper trans = null;
        try {
            trans = new TransactionHelper(session);
            JavaClass javaClass = retrieveJavaClass();
            if (javaClass != null)
                removeJavaClass(javaClass);
            JavaClassFactory f = new JavaClassFactory(session);
            javaClass = f.create(this, (JavaClassImpl) child);
            trans.commit();
            return javaClass;
        } catch (RepositoryException e) {
            if (Debug.debug)
		e.printStackTrace(SystemLog.logStream.out);
	    if (trans!=null) trans.rollback();
	    throw e;
        }
    }

    /**
     * Deletes the given child directly; the argument must be a JavaClassImpl and no transaction is
     * opened here.
     */
    public void removeJavaClass(JavaClass javaClass) throws RepositoryException
    {
        ((JavaClassImpl) javaClass).delete();
    }

    /**
     * Deletes the Java class if one exists and commits even when there is none. After rollback, a
     * RepositoryException is rethrown as is and any other exception is wrapped in a
     * RepositoryException.
     */
    public void removeAllJavaClasses() throws RepositoryException
    {
        TransactionHelper trans = new TransactionHelper(session);
        try {
            JavaClassImpl child = (JavaClassImpl) retrieveJavaClass();
            if (child != null)
                child.delete();
	    trans.commit();
        } catch (RepositoryException e) {
            if (Debug.debug)
		e.printStackTrace(SystemLog.logStream.out);
	    if (trans!=null) trans.rollback();
            throw e;
        } catch (Exception e) {
            if (Debug.debug)
		e.printStackTrace(SystemLog.logStream.out);
	    if (trans!=null) trans.rollback();
            throw new RepositoryException(e);
        }
    }

    /**
     * Passes deleteAssociations on to the Java class, if there is one.
     */
    private void deleteAssociationsFromJavaClasses() throws RepositoryException
    {
        JavaClassImpl child = (JavaClassImpl) retrieveJavaClass();
        if (child != null)
            child.deleteAssociations();
    }

    /**
     * Returns the Java class whose parent is this definition; callers treat a null result as no
     * class.
     */
    public JavaClass retrieveJavaClass() throws RepositoryException
    {
        JavaClassFactory f = new JavaClassFactory(session);
        return (JavaClass) f.retrieveObjectByParent(new JavaClassImpl(session), this);
    }




    /**
     * Inserts a new parameter row under this definition. No transaction is opened, and nothing
     * here checks for an existing parameter with the same name.
     */
    public Parameter addParameter(String name, String value)  throws RepositoryException
    {
        ParameterFactory f = new ParameterFactory(session);
        return f.create(this, name, value);
    }

    /**
     * Stores a caller-built parameter, which must be a ParameterImpl, under this definition.
     */
    public Parameter addParameter(Parameter child)  throws RepositoryException
    {
        ParameterFactory f = new ParameterFactory(session);
        return f.create(this, (ParameterImpl) child);
    }

    /**
     * Deletes one parameter directly, outside any transaction.
     */
    public void removeParameter(Parameter param)  throws RepositoryException
    {
        ((ParameterImpl) param).delete();
    }

    /**
     * Deletes every parameter in one transaction. The list is fetched first and rows are then
     * deleted one by one from it; with no parameters the loop is skipped and the transaction still
     * commits.
     */
    public void removeAllParameters()  throws RepositoryException
    {

        TransactionHelper trans = new TransactionHelper(session);
        try {
            ArrayList list = retrieveAllParameters();
            for (int i=0; i<list.size(); i++) {
                ParameterImpl child = (ParameterImpl) list.get(i);
                child.delete();
            }
            trans.commit();							      
        } catch (RepositoryException e) {
            if (Debug.debug)
		e.printStackTrace(SystemLog.logStream.out);
	    if (trans!=null) trans.rollback();
            throw e;
        } catch (Exception e) {
            if (Debug.debug)
		e.printStackTrace(SystemLog.logStream.out);
	    if (trans!=null) trans.rollback();
            throw new RepositoryException(e);
        }
    }

    /**
     * Calls deleteAssociations on each parameter; no rows are deleted and no transaction is
     * opened.
     */
    private void deleteAssociationsFromParameters() throws RepositoryException
    {
        ArrayList list = retrieveAllParameters();
        for (int i=0; i<list.size(); i++) {
            ParameterImpl child = (ParameterImpl) list.get(i);
            child.deleteAssociations();
        }
    }

    /**
     * Lists every parameter whose parent is this definition; removeAllParameters casts each entry
     * to ParameterImpl.
     */
    public ArrayList retrieveAllParameters() throws RepositoryException
    {
        ParameterFactory f = new ParameterFactory(session);
        return f.retrieveObjectsByParent(new ParameterImpl(session), this, true);
    }

    /**
     * Asks the factory for the number of parameters under this definition.
     */
    public int retrieveParameterCount() throws RepositoryException
    {
        ParameterFactory f = new ParameterFactory(session);
        return f.retrieveObjectCountByParent(new ParameterImpl(session), this);
    }

    /**
     * Looks up one of this definition's parameters by its name.
     */
    public Parameter retrieveParameterByName(String name)  throws RepositoryException
    {

        ParameterFactory f = new ParameterFactory(session);
        return (Parameter) f.retrieveObjectByParentAndName(new ParameterImpl(session), this, name);
    }







    /**
     * Inserts a new, empty decoder under this definition; its LogicPlugIn reference is set
     * afterwards on the decoder itself.
     */
    public Decoder addDecoder()  throws RepositoryException
    {
        DecoderFactory f = new DecoderFactory(session);
        return f.create(this);
    }

    /**
     * Stores a caller-built decoder, which must be a DecoderImpl, under this definition.
     */
    public Decoder addDecoder(Decoder child)  throws RepositoryException
    {
        DecoderFactory f = new DecoderFactory(session);
        return f.create(this, (DecoderImpl) child);
    }

    public void removeDecoder(Decoder decoder)  throws RepositoryException
    {
        ((DecoderImpl) decoder).delete();
    }

    /**
     * Deletes every decoder in one transaction, with the same fetch-then-delete order and rollback
     * rules as removeAllParameters.
     */
    public void removeAllDecoders() throws RepositoryException
    {
        TransactionHelper trans = new TransactionHelper(session);
        try {
            ArrayList list = retrieveAllDecoders();
            for (int i=0; i<list.size(); i++) {
                DecoderImpl child = (DecoderImpl) list.get(i);
                child.delete();
            }
            trans.commit();
        } catch (RepositoryException e) {
            if (Debug.debug)
		e.printStackTrace(SystemLog.logStream.out);
	    if (trans!=null) trans.rollback();
            throw e;
        } catch (Exception e) {
            if (Debug.debug)
		e.printStackTrace(SystemLog.logStream.out);
	    if (trans!=null) trans.rollback();
            throw new RepositoryException(e);
        }
    }

    /**
     * Clears each decoder's LogicPlugIn reference; the decoders themselves stay.
     */
    private void deleteAssociationsFromDecoders() throws RepositoryException
    {
        ArrayList list = retrieveAllDecoders();
        for (int i=0; i<list.size(); i++) {
            DecoderImpl child = (DecoderImpl) list.get(i);
            child.deleteAssociations();
        }
    }

    /**
     * Lists the decoders whose parent is this definition.
     */
    public ArrayList retrieveAllDecoders() throws RepositoryException
    {
        DecoderFactory f = new DecoderFactory(session);
        return f.retrieveObjectsByParent(new DecoderImpl(session), this, true);
    }

    /**
     * Asks the factory for the number of decoders under this definition.
     */
    public int retrieveDecoderCount() throws RepositoryException
    {
        DecoderFactory f = new DecoderFactory(session);
        return f.retrieveObjectCountByParent(new DecoderImpl(session), this);
    }



    /**
     * The encoder methods mirror the decoder ones, using EncoderFactory and EncoderImpl in place
     * of the decoder types.
     */
    public Encoder addEncoder()  throws RepositoryException
    {
        EncoderFactory f = new EncoderFactory(session);
        return f.create(this);
    }

    public Encoder addEncoder(Encoder child)  throws RepositoryException
    {
        EncoderFactory f = new EncoderFactory(session);
        return f.create(this, (EncoderImpl) child);
    }

    public void removeEncoder(Encoder encoder)  throws RepositoryException
    {
        ((EncoderImpl) encoder).delete();
    }

    /**
     * Deletes every encoder in one transaction; rollback and wrapping of other exceptions match
     * removeAllDecoders.
     */
    public void removeAllEncoders() throws RepositoryException
    {

        TransactionHelper trans = new TransactionHelper(session);
        try {
            ArrayList list = retrieveAllEncoders();
            for (int i=0; i<list.size(); i++) {
                EncoderImpl child = (EncoderImpl) list.get(i);
                child.delete();
            }
            trans.commit();
        } catch (RepositoryException e) {
            if (Debug.debug)
		e.printStackTrace(SystemLog.logStream.out);
	    if (trans!=null) trans.rollback();
            throw e;
        } catch (Exception e) {
            if (Debug.debug)
		e.printStackTrace(SystemLog.logStream.out);
	    if (trans!=null) trans.rollback();
            throw new RepositoryException(e);
        }
    }

    /**
     * Clears each encoder's LogicPlugIn reference without deleting the encoder.
     */
    private void deleteAssociationsFromEncoders() throws RepositoryException
    {
        ArrayList list = retrieveAllEncoders();
        for (int i=0; i<list.size(); i++) {
            EncoderImpl child = (EncoderImpl) list.get(i);
            child.deleteAssociations();
        }
    }

    public ArrayList retrieveAllEncoders() throws RepositoryException
    {
        EncoderFactory f = new EncoderFactory(session);
        return f.retrieveObjectsByParent(new EncoderImpl(session), this, true);
    }

    /**
     * Asks the factory for the number of encoders under this definition.
     */
    public int retrieveEncoderCount() throws RepositoryException
    {
        EncoderFactory f = new EncoderFactory(session);
        return f.retrieveObjectCountByParent(new EncoderImpl(session), this);
    }


}
