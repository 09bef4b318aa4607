/*
 * The container implements the abstract accessors as persistent fields and calls ejbCreate and
 * then ejbPostCreate when an entity is created. Every lifecycle callback is empty, because the
 * container does all loading, storing and removal.
 */
package com.bea.wli.worklist.beans.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Container-managed entity bean holding the text of a task comment, which task states refer to
 * (StateBean's commentLocal). The id is fixed at creation; only the text can change.
 */
public abstract class CommentBean implements EntityBean {

    public abstract String getCommentId();

    public abstract void setCommentId(String id);

    public abstract String getComment();

    public abstract void setComment(String comment);

    public void setEntityContext(EntityContext context) throws EJBException, RemoteException { }

    public void unsetEntityContext() throws EJBException, RemoteException { }

    public void ejbRemove() throws RemoveException, EJBException, RemoteException { }

    public void ejbActivate() throws EJBException, RemoteException { }

    public void ejbPassivate() throws EJBException, RemoteException { }

    public void ejbLoad() throws EJBException, RemoteException { }

    public void ejbStore() throws EJBException, RemoteException { }

    /**
     * Container-managed persistence: null is returned and the container takes the key from the
     * comment id.
     */
    public String ejbCreate(String id, String comment) {
        // Both fields are set here so that the container has the key and the text when it inserts
        // the entity.
        setCommentId(id);
        setComment(comment);
        return null;
    }

    /**
     * Nothing to do after creation; the method must still exist with the same arguments as
     * ejbCreate.
     */
    public void ejbPostCreate(String id, String comment) {
    }
}
