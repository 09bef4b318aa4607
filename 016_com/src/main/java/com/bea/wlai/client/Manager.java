package com.bea.wlai.client;

import java.io.File;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * The Manager interface describes the operations available to a remote client
 * that has a reference to a Manager EJB object.
 */
public interface Manager
    extends EJBObject
{

    /**
     * Set configuration parameters based on the contents of a JAR/EAR file
     * associated with the handle.
     * @param handle Handle identifies the JAR file to configure from.
     */
    public void configure(Handle handle)
        throws NamespaceException, RemoteException;

    /**
     * Sets the application name to be associated with WLAI entities. The value
     * of application name can be queried through
     * {@link #getApplicationName}.
     *
     * @param strAppName String is the non-empty, non-whitespace name of an 
     * application to which WLAI shared/global resources are associated.
     *
     * @see #getApplicationName
     */
    public void setApplicationName(String strAppName)
        throws NamespaceException, RemoteException;

    /**
     * Gets the current context, defined by its associated name
     * (or an empty string for the default context), in which definitions
     * with protected namespaces are created.
     *
     * @return strContext String is the name of current context.
     */
    public String getApplicationName()
        throws NamespaceException, RemoteException;

    /**
     * Set the designated directory as the root of the Repository. 
     *
     * @param fileRoot File identifies the root of the repository to work with
     */
    public void setRepositoryRootDirectory(File fileRoot)
        throws NamespaceException, RemoteException;

    /**
     * Gets the directory set as the root of the Repository.
     *
     * @return fileRoot File identifies the root of the current Repository
     * context.
     */
    public File getRepositoryRootDirectory()
        throws NamespaceException, RemoteException;

}
