package com.bea.wli.worklist.api;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * A strongly-typed enumeration of action types.
 *
 */
public class ActionType
    implements Serializable
{
    /**
     * Kept fixed so serialized instances stay readable; readResolve depends on _value being read
     * back unchanged.
     */
    static final long serialVersionUID = 1L;

    /**
     * Not serialized; a freshly deserialized copy has a null name until readResolve swaps in the
     * shared constant, which carries the name.
     */
    private transient String _name;
    /**
     * Must equal the constant's position in actionTypes, since both lookups and readResolve index
     * that array with it.
     */
    private final Integer _value;

    /**
     * Private, so the constants below are the only instances this class creates.
     */
    private ActionType(String name, Integer value)
    {
        _name = name;
        _value = value;
    }
    
    public String toString()
    {
        return _name;
    }

    public Integer getValue()
    {
        return _value;
    }
    
    /**
     * Replaces each deserialized copy with the shared constant of the same value, so ==
     * comparisons against the constants keep working and toString is not null. A value outside
     * 0..23 throws ArrayIndexOutOfBoundsException here.
     */
    private Object readResolve() throws ObjectStreamException
    {
        // actionTypes has to be declared after every constant. Static initializers run in textual
        // order, so an earlier declaration would fill the array with nulls.
        return actionTypes[_value.intValue()];
    }
    
    /**
     * Maps a numeric value back to its constant, e.g. 23 gives EXPIRE, while 24 or -1 gives null.
     * A null argument throws NullPointerException.
     */
    public static ActionType getActionType(Integer value) {
        ActionType actionType = null;
        int intValue = value.intValue();
        if (intValue < 0 || intValue >= actionTypes.length) return actionType;
        actionType = actionTypes[intValue];
        return actionType;
    }
    
    /**
     * Matching is exact and case-sensitive against toString, so "Create" or " create" gives null.
     * Null, empty or all-blank input also gives null, as does any unknown name.
     */
    public static ActionType getActionType(String abbrevName) {
        ActionType actionType = null;
        if (abbrevName == null || abbrevName.trim().equals("")) return null;
        
        if (abbrevName.equals(ActionType.CREATE.toString())) actionType =  ActionType.CREATE;
        else if (abbrevName.equals(ActionType.ASSIGN.toString())) actionType =  ActionType.ASSIGN;
        else if (abbrevName.equals(ActionType.CLAIM.toString())) actionType =  ActionType.CLAIM;
        else if (abbrevName.equals(ActionType.SUSPEND.toString())) actionType =  ActionType.SUSPEND;
        else if (abbrevName.equals(ActionType.RESUME.toString())) actionType =  ActionType.RESUME;
        else if (abbrevName.equals(ActionType.COMPLETE.toString())) actionType =  ActionType.COMPLETE;
        else if (abbrevName.equals(ActionType.ABORT.toString())) actionType =  ActionType.ABORT;
        else if (abbrevName.equals(ActionType.RETURN.toString())) actionType =  ActionType.RETURN;
        else if (abbrevName.equals(ActionType.START.toString())) actionType =  ActionType.START;
        else if (abbrevName.equals(ActionType.STOP.toString())) actionType =  ActionType.STOP;
        else if (abbrevName.equals(ActionType.UPDATE_COMMENT.toString())) actionType =  ActionType.UPDATE_COMMENT;
        else if (abbrevName.equals(ActionType.UPDATE_PRIORITY.toString())) actionType =  ActionType.UPDATE_PRIORITY;
        else if (abbrevName.equals(ActionType.UPDATE_EXPIRATION_DATE.toString())) actionType =  ActionType.UPDATE_EXPIRATION_DATE;
        else if (abbrevName.equals(ActionType.UPDATE_CLAIM_DATE.toString())) actionType =  ActionType.UPDATE_CLAIM_DATE;
        else if (abbrevName.equals(ActionType.UPDATE_OWNER.toString())) actionType =  ActionType.UPDATE_OWNER;
        else if (abbrevName.equals(ActionType.UPDATE_CAN_BE_REASSIGNED.toString())) actionType =  ActionType.UPDATE_CAN_BE_REASSIGNED;
        else if (abbrevName.equals(ActionType.UPDATE_CAN_BE_RETURNED.toString())) actionType =  ActionType.UPDATE_CAN_BE_RETURNED;
        else if (abbrevName.equals(ActionType.UPDATE_CAN_BE_ABORTED.toString())) actionType =  ActionType.UPDATE_CAN_BE_ABORTED;
        else if (abbrevName.equals(ActionType.UPDATE_REQUEST.toString())) actionType =  ActionType.UPDATE_REQUEST;
        else if (abbrevName.equals(ActionType.UPDATE_RESPONSE.toString())) actionType =  ActionType.UPDATE_RESPONSE;
        else if (abbrevName.equals(ActionType.ADD_LISTENER.toString())) actionType =  ActionType.ADD_LISTENER;
        else if (abbrevName.equals(ActionType.REMOVE_LISTENER.toString())) actionType =  ActionType.REMOVE_LISTENER;
        else if (abbrevName.equals(ActionType.EXPIRE.toString())) actionType =  ActionType.EXPIRE;
        else if (abbrevName.equals(ActionType.CLAIM_EXPIRE.toString())) actionType =  ActionType.CLAIM_EXPIRE;
        return actionType;
    }



    /**
     * Represents a task creation operation.
     */
    public static final ActionType CREATE = new ActionType("create", new Integer(0));

    /**
     * Represents a task assignment operation.
     */
    public static final ActionType ASSIGN = new ActionType("assign", new Integer(1));

    /**
     * Represents a task claim operation.
     */
    public static final ActionType CLAIM = new ActionType("claim", new Integer(2));

    /**
     * Represents a task suspension operation.
     */
    public static final ActionType SUSPEND = new ActionType("suspend", new Integer(3));

    /**
     * Represents a task resume operation.
     */
    public static final ActionType RESUME = new ActionType("resume", new Integer(4));

    /**
      * Represents a task completion operation.
      */
    public static final ActionType COMPLETE = new ActionType("complete", new Integer(5));

    /**
      * Represents a task abortion operation.
      */
    public static final ActionType ABORT = new ActionType("abort", new Integer(6));

    /**
      * Represents a task return operation.
      */
    public static final ActionType RETURN = new ActionType("return", new Integer(7));

    /**
      * Represents a task start operation.
      */
    public static final ActionType START = new ActionType("start", new Integer(8));

    /**
      * Represents a task stop operation.
      */
    public static final ActionType STOP = new ActionType("stop", new Integer(9));

    /**
      * Represents a task comment update operation.
      */
    public static final ActionType UPDATE_COMMENT = new ActionType("updateComment", new Integer(10));

    /**
      * Represents a task priority update operation.
      */
    public static final ActionType UPDATE_PRIORITY = new ActionType("updatePriority", new Integer(11));

    /**
      * Represents a task completion due date update operation.
      */
    public static final ActionType UPDATE_EXPIRATION_DATE = new ActionType("updateExpirationDate", new Integer(12));

    /**
      * Represents a task claim due date update operation.
      */
    public static final ActionType UPDATE_CLAIM_DATE = new ActionType("updateClaimDate", new Integer(13));

    /**
      * Represents a task owner update operation.
      */
    public static final ActionType UPDATE_OWNER = new ActionType("updateOwner", new Integer(14));

    /**
      * Represents a task "can be reassigned" update operation.
      */
    public static final ActionType UPDATE_CAN_BE_REASSIGNED = new ActionType("updateCanBeReassigned", new Integer(15));

    /**
      * Represents a task "can be returned" update operation.
      */
    public static final ActionType UPDATE_CAN_BE_RETURNED = new ActionType("updateCanBeReturned", new Integer(16));

    /**
      * Represents a task "can be aborted" update operation.
      */
    public static final ActionType UPDATE_CAN_BE_ABORTED = new ActionType("updateCanBeAborted", new Integer(17));

    /**
      * Represents a task request update operation.
      */
    public static final ActionType UPDATE_REQUEST = new ActionType("updateRequest", new Integer(18));

    /**
      * Represents a task response update operation.
      */
    public static final ActionType UPDATE_RESPONSE = new ActionType("updateResponse", new Integer(19));

    /**
      * Represents a task listener add operation.
      */
    public static final ActionType ADD_LISTENER = new ActionType("addListener", new Integer(20));

    /**
      * Represents a task listener remove operation.
      */
    public static final ActionType REMOVE_LISTENER = new ActionType("removeListener", new Integer(21));

    /**
     * Represents a task claim expiration operation.
     */
    public static final ActionType CLAIM_EXPIRE = new ActionType("claimExpire", new Integer(22));

    /**
     * Represents a task expiration operation.
     */
    public static final ActionType EXPIRE = new ActionType("expire", new Integer(23));

    /**
      * Internal values!!!. Should be last!!!
      */

    private static ActionType[] actionTypes = new ActionType[]
    {
        CREATE,
        ASSIGN,
        CLAIM,
        SUSPEND,
        RESUME,
        COMPLETE,
        ABORT,
        RETURN,
        START,
        STOP,
        UPDATE_COMMENT,
        UPDATE_PRIORITY,
        UPDATE_EXPIRATION_DATE,
        UPDATE_CLAIM_DATE,
        UPDATE_OWNER,
        UPDATE_CAN_BE_REASSIGNED,
        UPDATE_CAN_BE_RETURNED,
        UPDATE_CAN_BE_ABORTED,
        UPDATE_REQUEST,
        UPDATE_RESPONSE,
        ADD_LISTENER,
        REMOVE_LISTENER,
        CLAIM_EXPIRE,
        EXPIRE
    };
}
