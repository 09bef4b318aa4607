/*
 * Maps an encoder to a row of WLI_B2B_ENCODER that belongs to a business protocol definition and
 * may refer to one logic plug-in. The reference name "LogicPlugIn" is mapped to the
 * LOGIC_PLUGIN_ID column by getForeignKeyColumns. changeReference and retrieveObjectByReference
 * both use that name, so it has to match across them.
 */
package com.bea.b2b.jdbc;

import com.bea.b2b.datastore.BusinessProtocolDefinition;
import com.bea.b2b.datastore.Encoder;
import com.bea.b2b.datastore.LogicPlugIn;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.jdbc.RepositoryObjectImpl;
import com.bea.wli.tpm.jdbc.TransactionHelper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;

public class EncoderImpl extends RepositoryObjectImpl
                     implements Encoder
{
    public String getTable()
    {
        return "WLI_B2B_ENCODER";
    }

    /**
     * Each call switches off the three inherit flags before taking the inherited columns; encoders
     * define no columns beyond those.
     */
    public String[] getColumns()
    {
        setInheritName(false);
        setInheritDescription(false);
        setInheritNotes(false);
        return super.getColumns();
    }


    /**
     * One map for all encoders, filled on the first call to getForeignKeyColumns.
     */
    private static Hashtable foreignKeys = null;

    public Hashtable getForeignKeyColumns()
    {
        if (foreignKeys == null) {
            foreignKeys = new Hashtable();
            foreignKeys.put("LogicPlugIn", "LOGIC_PLUGIN_ID");
        }
        return foreignKeys;
    }



    public EncoderImpl(RepositorySession session)
    {
        super(session);
    }


    public void readMemberColumns(ResultSet rs) throws java.sql.SQLException
    {
        super.readMemberColumns(rs);
    }

    public int writeMemberColumns(PreparedStatement ps) throws java.sql.SQLException
    {
        return super.writeMemberColumns(ps);
    }

    public void deleteAssociations() throws RepositoryException
    {
        removeAllReferencesToLogicPlugIns();
    }

    /**
     * Looks up the owning definition by asking the factory for the parent of this encoder.
     */
    public BusinessProtocolDefinition retrieveBusinessProtocolDefinition()
            throws RepositoryException
    {
        BusinessProtocolDefinitionFactory f = new BusinessProtocolDefinitionFactory(session);
        BusinessProtocolDefinitionImpl parent = new BusinessProtocolDefinitionImpl(session);
        return (BusinessProtocolDefinition)f.retrieveObjectByChild(parent, this);
    }

    /**
     * Sets the single LogicPlugIn reference to the given plug-in, replacing any earlier one.
     */
    public void addReferenceToLogicPlugIn(LogicPlugIn child) throws RepositoryException
    {
        changeReference("LogicPlugIn", child);
    }

    /**
     * The passed plug-in is ignored; the reference is always set to null.
     */
    public void removeReferenceToLogicPlugIn(LogicPlugIn child) throws RepositoryException
    {
        changeReference("LogicPlugIn", null);
    }

    /**
     * Clears the reference in a transaction and commits even when no plug-in was referenced. On
     * failure it rolls back; a RepositoryException is rethrown and anything else is wrapped.
     */
    public void removeAllReferencesToLogicPlugIns() throws RepositoryException
    {
        TransactionHelper trans = new TransactionHelper(session);
        try {
            LogicPlugIn plugIn = retrieveLogicPlugIn();
            if (plugIn != null)
                removeReferenceToLogicPlugIn(plugIn);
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
     * Follows this encoder's LogicPlugIn reference to the plug-in, with null when none is set; the
     * empty LogicPlugInImpl tells the factory the type.
     */
    public LogicPlugIn retrieveLogicPlugIn() throws RepositoryException
    {
        LogicPlugInFactory f = new LogicPlugInFactory(session);
        LogicPlugInImpl target = new LogicPlugInImpl(session);
        return (LogicPlugIn) f.retrieveObjectByReference(target, "LogicPlugIn", this);
    }


}
