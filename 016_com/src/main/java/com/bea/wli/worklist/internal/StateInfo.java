/*
 * Mutable bean holding the values of one task state, with a plain getter and setter per field and
 * no logic between them. Callers fill it field by field and read it back. Wrapper types let
 * priority, state value and the three permission flags be null for unset, while the long times
 * default to 0.
 */
package com.bea.wli.worklist.internal;

import com.bea.wli.worklist.api.Assignee;
import com.bea.wli.worklist.api.StateType;
import com.bea.wli.worklist.beans.entity.CommentLocal;
import com.bea.wli.worklist.beans.entity.DataLocal;

import java.util.Collection;
import java.util.Date;

/**
 * Holds the data of a task state.
 */
public class StateInfo {

  private String stateId;
  private Integer priority;
  /**
   * Kept independently of claimDate; no setter here derives one from the other, so callers must
   * set both when both are read.
   */
  private long claimTime;
  private Date claimDate;
  /**
   * Likewise independent of expirationDate; the long defaults to 0 when never set.
   */
  private long expirationTime;  
  private Date expirationDate;
  private String owner;
  private String claimant;
  /**
   * Boolean rather than boolean, so unboxing a value that was never set throws
   * NullPointerException.
   */
  private Boolean canBeReassigned;
  private Boolean canBeReturned;
  private Boolean canBeAborted;
  private Integer stateValue;
  /**
   * stateType and stateValue are separate fields and are not cross-checked here.
   */
  private StateType stateType;
  
  private Assignee assignee = null;
  /**
   * Raw Collection; the element type is not fixed by this class.
   */
  private Collection actors = null;
  /**
   * Held alongside the plain comment string; setting one does not update the other.
   */
  private CommentLocal commentLocal = null;
  private String comment = null;
  /**
   * Request and response data entries, null until set.
   */
  private DataLocal request = null;
  private DataLocal response = null;

  public String getStateId() {
    return stateId;
  } 

  public void setStateId(String stateId) {
    this.stateId = stateId;
  } 

  public Integer getPriority() {
    return priority;
  } 

  public void setPriority(Integer priority) {
    this.priority = priority;
  } 

  public long getClaimTime() {
    return claimTime;
  } 

  public void setClaimTime(long claimTime) {
    this.claimTime = claimTime;
  } 

  public Date getClaimDate() {
    return claimDate;
  } 

  public void setClaimDate(Date claimDate) {
    this.claimDate = claimDate;
  } 

  public long getExpirationTime() {
    return expirationTime;
  } 
  
  public Date getExpirationDate() {
    return expirationDate;
  } 

  public void setExpirationDate(Date expirationDate) {
    this.expirationDate = expirationDate;
  } 

  public void setExpirationTime(long expirationTime) {
    this.expirationTime = expirationTime;
  } 

  public String getOwner() {
    return owner;
  } 

  public void setOwner(String owner) {
    this.owner = owner;
  } 

  public String getClaimant() {
    return claimant;
  } 

  public void setClaimant(String claimant) {
    this.claimant = claimant;
  } 

  public Boolean getCanBeReassigned() {
    return canBeReassigned;
  } 

  public void setCanBeReassigned(Boolean canBeReassigned) {
    this.canBeReassigned = canBeReassigned;
  } 

  public Boolean getCanBeReturned() {
    return canBeReturned;
  } 

  public void setCanBeReturned(Boolean canBeReturned) {
    this.canBeReturned = canBeReturned;
  } 

  public Boolean getCanBeAborted() {
    return canBeAborted;
  } 

  public void setCanBeAborted(Boolean canBeAborted) {
    this.canBeAborted = canBeAborted;
  } 

  public Integer getStateValue() {
    return stateValue;
  } 

  public void setStateValue(Integer stateValue) {
    this.stateValue = stateValue;
  } 

  public StateType getStateType() {
    return stateType;
  } 

  public void setStateType(StateType stateType) {
    this.stateType = stateType;
  } 

  public Assignee getAssignee() {
    return assignee;
  } 

  public void setAssignee(Assignee assignee) {
    this.assignee = assignee;
  } 

  public Collection getActors() {
    return actors;
  } 

  public void setActors(Collection actors) {
    // Stores the caller's collection reference as is, so later changes to that collection show
    // through getActors.
    this.actors = actors;
  } 

  public CommentLocal getCommentLocal() {
    return commentLocal;
  } 

  public void setCommentLocal(CommentLocal commentLocal) {
    this.commentLocal = commentLocal;
  } 

  public String getComment() {
    return comment;
  } 

  public void setComment(String comment) {
    this.comment = comment;
  } 

  public DataLocal getRequest() {
    return request;
  } 

  public void setRequest(DataLocal request) {
    this.request = request;
  } 

  public DataLocal getResponse() {
    return response;
  } 

  public void setResponse(DataLocal response) {
    this.response = response;
  } 

}
