package com.bea.wli.management.archiving;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote view of the util bean; every call can also fail with a RemoteException.
 */
public interface WLIArchivingUtil
    extends EJBObject
{
    /**
     * Archiver failures arrive as WLIArchiverException, separate from remote call errors.
     */
    public long getEventRowCount()
        throws RemoteException, WLIArchiverException;


    /**
     * runs SQL insert test.
     * @param rows, rows to insert
     * @param pkStr, value of the first key column
     * @param useBatch, true for using PreparedStatement Batch execution
     *
     * @return long, time in millisec spent doing the insert
     * @exception RemoteException
     */
    public long runInsertTest(int rows, String pkStr, boolean useBatch)
        throws RemoteException;
}
