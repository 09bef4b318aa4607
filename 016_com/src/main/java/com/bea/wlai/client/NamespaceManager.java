package com.bea.wlai.client;

import com.bea.wlai.common.INamespace;
import com.bea.wlai.common.INamespaceObject;
import com.bea.wlai.common.NamespaceObjectHandle;
import com.bea.wlai.common.QualifiedName;

import java.util.Iterator;

/**
 * A session bean for managing namespace hierarchy in repository.
 *
 */
public interface NamespaceManager
        extends Manager {
    /**
     * Add a new namespace to the repository. This method returns an INamespace
     * object pointing to the newly created namespace.
     *
     * @param parent The parent namespace to add the new namespace under.
     * @param namespaceName New namespace name.
     *
     * @see #removeNamespace(QualifiedName inamespace)
     */
    INamespace addNamespace(INamespace parent,
            String namespaceName)
            throws NamespaceException, java.rmi.RemoteException;

    /**
     * Remove a given namespace from the repository. If we don't find the
     * given namespace, we won't touch anything.
     *
     * @param namespaceName The QualifiedName of the namespace to delete.
     *
     * @see #addNamespace(INamespace parent, String namespaceName)
     */
    INamespace removeNamespace(QualifiedName namespaceName)
            throws NamespaceException, java.rmi.RemoteException;

    /**
     * Update a given namespace to the repository.
     *
     * @param inamespace INamespace instance
     *
     * @see #addNamespace(INamespace parent, String namespaceName)
     */
    void updateNamespace(INamespace inamespace)
            throws NamespaceException, java.rmi.RemoteException;

    /**
     * Fetch a named namespace from the repository.
     *
     * @param namespaceName The qualified name of the namespace to
     *                              fetch.
     * @return An INamespace instance matching the given name, or null
     *         if no namespace matches the name.
     */
    INamespace getNamespace(QualifiedName namespaceName)
            throws NamespaceException, java.rmi.RemoteException;

    /**
     * List all objects in the given namespace. No deep search is
     * performed, and only objects contained in this namespace are
     * listed.
     *
     * @param parentNamespace The parent namespace, or null to list all the
     *                        namespaces in this repository.
     * @return An Iterator over the available objects.
     */
    Iterator listObjects(INamespace parentNamespace)
            throws NamespaceException, java.rmi.RemoteException;

    /**
     * Return the root namespace object. This namespace object has no parent and
     * has an empty QualifiedName.
     *
     * @return root namespace
     */
    INamespace getRootNamespace()
            throws NamespaceException, java.rmi.RemoteException;

    /**
     * Fetch a registered object from the repository.
     * <p>
     * Note that since objects are versioned, the only way you can be sure you
     * are getting the same object you opened earlier is to use a
     * handle. QualifiedNames will always point to the most recent
     * version.
     * </p>
     *
     * @param handle Object handle to fetch namespace object for. If you have
     *               a handle, you are guaranteed to get the same object you
     *               opened earlier.
     * @return An INamespaceObject instance matching the given name, or null if
     *         no object matching the name can be found.
     */
    INamespaceObject getObject(NamespaceObjectHandle handle)
            throws NamespaceException, java.rmi.RemoteException;

    /**
     * Get a handle to an object in the namespace.
     * @param qname Qualified name of the object to get a handle for.
     * @return handle to the object referred by the qualified name; never
     * returns null.
     */
    NamespaceObjectHandle getObjectHandle(QualifiedName qname)
            throws NamespaceException, java.rmi.RemoteException;

    /**
     * Convert a QNAME string to qualified name
     *
     * @param qnameString qualified name in the form of
     * ns1/ns2/ns3/Name
     * @return qualified name object. Returns null if input parameter
     * is null, or if the corresponding namespace is not loaded.
     */
    QualifiedName getQualifiedNameFromString(String qnameString)
            throws NamespaceException, java.rmi.RemoteException;

    /**
     * Convert a QNAME string to qualified name. If remapNamespace is
     * set to true, we will try to reolve the namespace attribute and
     * separate it out from the actual qualified name.
     *
     * @param qnameString qualified name in the form of
     * ns1/ns2/ns3/Name
     * @param remapNamespace Should we remap ">" for model level resolution.
     * @return qualified name object. Returns null if input parameter
     * is null, or if the corresponding namespace is not loaded.
     */
    QualifiedName getQualifiedNameFromString(String qnameString,
            boolean remapNamespace)
            throws NamespaceException, java.rmi.RemoteException;

    /**
     * Check if a given namespace has any object or sub-namespace under
     * it.
     *
     * @param ns Namespace to check
     * @return true if this is not an empty namespace, false if it is
     * empty.
     */
    public boolean hasChildren(INamespace ns)
            throws NamespaceException, java.rmi.RemoteException;

    /**
     * Check if an object exists under the given qualified name.
     *
     * @param qname Qualified name to check.
     * @return true if object exists, false otherwise.
     */
    public boolean exists(QualifiedName qname)
            throws NamespaceException, java.rmi.RemoteException;
}
