package com.bea.wli.worklist.beans.entity;

import com.bea.wli.worklist.api.TaskMessage;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Container-managed entity bean holding a message body as raw bytes plus its mime type.
 * TaskMessage is not stored; getTaskMessage builds it from these two fields.
 */
public abstract class DataBean implements EntityBean {
    private static final Logger _log =
        new InternalLogger("com.bea.wli.worklist.beans.entity");

    /**
     * getDataId
     * @return String
     */
    public abstract String getDataId();

    /**
     * setDataId
     * @param id
     */
    public abstract void setDataId(String id);

    /**
     * setData
     * @param data
     */
    public abstract void setData(byte[] data);

    /**
     * getData
     * @return byte[]
     */
    public abstract byte[] getData();

    /**
     * getMimeType
     * @return String
     */
    public abstract String getMimeType();

    /**
     * setMimeType
     * @param mimeType
     */
    public abstract void setMimeType(String mimeType);


   /**
     * getTaskMessage
     * @return TaskMessage
     */
    public TaskMessage getTaskMessage() {
        // Data may be null; the length is logged only when it is not, and a null array is still
        // passed to TaskMessage.
        byte[] data = getData();
        // The debug check avoids building log strings when debug logging is off.
        if (_log.isDebugEnabled()) {
            _log.debug("Data id to be read: " + getDataId());
            if (data != null)
                _log.debug("Data read of length: " + data.length);
        }
        // A new TaskMessage is built on every call from the current data and mime type.
        return new TaskMessage(data, getMimeType());
    }

    /**
     * setEntityContext
     * @param context
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void setEntityContext(EntityContext context)
        throws EJBException, RemoteException
    { }

    /**
     * unsetEntityContext
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void unsetEntityContext() throws EJBException, RemoteException { }

    /**
     * ejbRemove
     * @throws javax.ejb.RemoveException
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbRemove()
        throws RemoveException, EJBException, RemoteException
    { }

    /**
     * ejbActivate
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbActivate() throws EJBException, RemoteException { }

    /**
     * ejbPassivate
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbPassivate() throws EJBException, RemoteException { }

    /**
     * ejbLoad
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbLoad() throws EJBException, RemoteException { }

    /**
     * ejbStore
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbStore() throws EJBException, RemoteException { }

    /**
     * ejbCreate
     * @param id
     * @param data
     * @param mimeType
     * @return String - id of the object
     */
    public String ejbCreate(String id, byte[] data, String mimeType) {
        // Null data and mime type are accepted; nothing here checks them.
        setDataId(id);
        setData(data);
        setMimeType(mimeType);

        // Logs the id always and the length only for non-null data, the same as in getTaskMessage.
        if (_log.isDebugEnabled()) {
            _log.debug ("Data stored id: " + id);
            if (data != null)
                _log.debug("Data stored of length: " + data.length);
        }

        // Container-managed persistence: null is returned and the container takes the key from the
        // data id.
        return null;
    }

    /**
     * ejbPostCreate
     * @param id
     * @param data
     * @param mimeType
     */
    public void ejbPostCreate(String id, byte[] data, String mimeType) {
    }
}
