package com.bea.wli.worklist.api;

import java.io.Serializable;
import java.util.Date;

public final class TaskCreation implements Serializable, Cloneable{

    static final long serialVersionUID = 1L;

    /**
     * Defaults are true for all three flags and 1 for priority. Their setters ignore null, so
     * these never become null.
     */
    private Boolean canBeAborted = new Boolean(true);
    private Boolean canBeReassigned = new Boolean(true);
    private Boolean canBeReturned = new Boolean(true);
    private Date claimDueDate;
    private Date completionDueDate;
    private String comment;
    private String description;
    private String name;
    private String owner;
    private Integer priority = new Integer(1);
    private TaskMessage request;
    private BusinessTime completionDueBusinessTime;
    private BusinessTime claimDueBusinessTime;
    private String assignToUser;
    private String assignToUserInGroup;
    private String[] assignToUsersAndGroups;

    /**
     * Null keeps the current value rather than clearing it.
     */
    public void setCanBeAborted(Boolean canBeAborted){
        if(canBeAborted != null){
            this.canBeAborted = canBeAborted;
        }
    }
    
    public Boolean getCanBeAborted(){
        return canBeAborted;
    }
    
    public void setCanBeReassigned(Boolean canBeReassigned){
        if(canBeReassigned != null){
            this.canBeReassigned = canBeReassigned;
        }
    }
    
    public Boolean getCanBeReassigned(){
        return canBeReassigned;
    }
    
    public void setCanBeReturned(Boolean canBeReturned){
        if(canBeReturned != null){
            this.canBeReturned = canBeReturned;
        }
    }
     
    public Boolean getCanBeReturned(){
        return canBeReturned;
    }

    public void setClaimDueDate(Date claimDueDate){
        this.claimDueDate = claimDueDate;
    }
    
    public Date getClaimDueDate(){
        return claimDueDate;
    }
    
    public void setCompletionDueDate(Date completionDueDate){
        this.completionDueDate = completionDueDate;
    }
    
    public Date getCompletionDueDate(){
        return completionDueDate;
    }
    
    public void setComment(String comment){
        this.comment = comment;
    }
    
    public String getComment(){
        return comment;
    }
    
    public void setDescription(String description){
        this.description = description;
    }
    
    public String getDescription(){
        return description;
    }
    
    public void setName(String name){
        this.name = name;
    }
    
    public String getName(){
        return name;
    }
    
    public void setOwner(String owner){
        this.owner = owner;
    }
    
    public String getOwner(){
        return owner;
    }
    
    /**
     * Sets the priority for the task to be created. A null value is ignored.
     * 
     * @param priority The priority value.
     */
    public void setPriority(Integer priority){
        if(priority != null){
            this.priority = priority;
        }     
    }
    
    public Integer getPriority(){
        return priority;
    }
    
    public void setRequest(TaskMessage request){
        this.request = request;
    }
    
    public TaskMessage getRequest(){
        return request;
    }
    
    /**
     * Sets the completion due date using a duration and name, clearing any fixed completion due date.
     *
     * @param completionDueBusinessTime <code>BusinessTime</code> containing the completion due duration and the name.
     */
    public void setCompletionDueBusinessTime(BusinessTime completionDueBusinessTime){
        // A business time replaces a fixed date. setCompletionDueDate does not clear the business
        // time, though, so after it both can be non-null.
        this.completionDueDate = null;
        this.completionDueBusinessTime = completionDueBusinessTime;
    }
    
    public BusinessTime getCompletionDueBusinessTime(){
        return completionDueBusinessTime;
    }
    
    /**
     * Sets the claim due date using a duration and name, clearing any fixed claim due date.
     *
     * @param claimDueBusinessTime <code>BusinessTime</code> containing the claim due duration and the name.
     */
    public void setClaimDueBusinessTime(BusinessTime claimDueBusinessTime){
        // Same rule as for completion: this clears claimDueDate, but setClaimDueDate leaves the
        // business time in place.
        this.claimDueDate = null;
        this.claimDueBusinessTime = claimDueBusinessTime;
    }
    
     /**
     * Gets the claim due business time.
     *
     * @return <code>BusinessTime</code> containing the claim due duration and the name.
     */
    public BusinessTime getClaimDueBusinessTime(){
        return claimDueBusinessTime;
    }
    
    /**
     * Sets the user to assign this task to.
     * 
     * @param assignToUser the user to which to assign the task
     */
    public void setAssignToUser(String assignToUser){
        // The three assign-to fields exclude each other. Each setter clears the other two, so at
        // most one is non-null.
        this.assignToUserInGroup = null;
        this.assignToUsersAndGroups = null;
        this.assignToUser = assignToUser;
    }
    
    public String getAssignToUser(){
        return assignToUser;
    }
    
     /**
     * Sets the user in group to assign this task to.
     *
     * @param assignToUserInGroup the user in group to which to assign the task
     */
    public void setAssignToUserInGroup(String assignToUserInGroup){
        this.assignToUser = null;
        this.assignToUsersAndGroups = null;
        this.assignToUserInGroup = assignToUserInGroup;
    }
    
    public String getAssignToUserInGroup(){
        return assignToUserInGroup;
    }
    
    /**
     * Sets the users and groups to assign this task to.
     *
     * @param assignToUsersAndGroups the users and groups to which to assign the task
     */
    public void setAssignToUsersAndGroups(String[] assignToUsersAndGroups){
        this.assignToUser = null;
        this.assignToUserInGroup = null;
        this.assignToUsersAndGroups = assignToUsersAndGroups;
    }
    
    public String[] getAssignToUsersAndGroups(){
        return assignToUsersAndGroups;
    }
    
    /**
     * Object.clone is shallow, so the copy shares the Dates, the assignee array, the request and
     * the BusinessTime objects with this one. InternalError cannot occur because the class
     * implements Cloneable.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch(CloneNotSupportedException ex) {
            throw new InternalError();
        }
    }
}
