/*
 * Local home that finds comment entities by string key or creates one from id and text.
 */
package com.bea.wli.worklist.beans.entity;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface CommentLocalHome extends EJBLocalHome {
    CommentLocal findByPrimaryKey(String pk ) throws FinderException;

    CommentLocal create(String id, String comment) throws CreateException;
}
