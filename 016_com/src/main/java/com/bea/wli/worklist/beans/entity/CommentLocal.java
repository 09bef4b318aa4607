/*
 * Local view of a comment entity: string id and editable text.
 */
package com.bea.wli.worklist.beans.entity;

import javax.ejb.EJBLocalObject;

public interface CommentLocal extends EJBLocalObject {
    public String getCommentId();

    public String getComment();

    public void setComment(String comment);
}
