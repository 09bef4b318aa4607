/*
 * EJB home whose create returns a RARUpload remote bean for RAR upload.
 */
package com.bea.wlai.admin;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RARUploadHome extends EJBHome {
    public RARUpload create()
        throws CreateException, RemoteException;
}
