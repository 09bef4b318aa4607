/*
 * Local home for task state entities, which are found by string key or created with every field
 * and relation. On create, StateBean.ejbCreate sets plain fields and needs a non-null stateType.
 * Comment, previous state, request, response, actors and action are linked afterwards in
 * ejbPostCreate, and a null actor collection is skipped.
 */
package com.bea.wli.worklist.beans.entity;

import com.bea.wli.worklist.api.StateType;

import java.util.Collection;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface StateLocalHome extends EJBLocalHome {
  StateLocal findByPrimaryKey(String pk) throws FinderException;

  /**
   * Creates a new state entry.
   * @return
   * @throws CreateException
   */
  StateLocal create(String stateId, CommentLocal comment,
      Integer priority, Date claimTime, Date expirationTime, String isOwner,
      String isClaimant, StateType stateType, StateLocal previousState,
      Boolean canBeReassigned, Boolean canBeReturned, Boolean canBeAborted,
      DataLocal request, DataLocal respone, Collection actors,
      ActionLocal action) throws CreateException;
}
