/*
 * Defines six task states, each a name paired with an integer index, with lookups by index or by
 * name. The statii array must hold each constant at the position equal to its value, because index
 * lookup and readResolve both read statii by that value. It is declared after the constants
 * because static fields initialize in text order; placed earlier, it would hold nulls. On
 * deserialization only the value survives, and readResolve swaps in the matching shared constant
 * so identity comparison keeps working.
 */
package com.bea.wli.worklist.api;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * A strongly-typed enumeration of state types.
 *
 */
public class StateType
    implements Serializable
{
    
    static final long serialVersionUID = 1L;

    /**
     * Transient, so a deserialized copy has no name until readResolve replaces it with the
     * constant.
     */
    private transient String _name;
    private final Integer _value;

    public StateType(String name, Integer value)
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
     * Returns statii[_value], so a stream value of 3 resolves to SUSPENDED.
     */
    private Object readResolve() throws ObjectStreamException
    {
        return statii[_value.intValue()];
    }
    
    public static StateType getStateType(Integer value) {
        StateType stateType = null;
        int intValue = value.intValue();
        // Out-of-range values such as -1 or 6 return null instead of throwing; a null argument
        // throws from intValue.
        if (intValue < 0 || intValue >= statii.length) return stateType;
        stateType = statii[intValue];
        return stateType;
    }
    
    public static StateType getStateType(String abbrevName) {
        StateType stateType = null;
        // Null or blank names give null; matching is exact and case-sensitive without trimming, so
        // "Claimed" or " claimed" also return null.
        if (abbrevName == null || abbrevName.trim().equals("")) return null;
        
        if (abbrevName.equals(StateType.ASSIGNED.toString())) stateType =  StateType.ASSIGNED;
        else if (abbrevName.equals(StateType.CLAIMED.toString())) stateType =  StateType.CLAIMED;
        else if (abbrevName.equals(StateType.STARTED.toString())) stateType =  StateType.STARTED;
        else if (abbrevName.equals(StateType.SUSPENDED.toString())) stateType =  StateType.SUSPENDED;
        else if (abbrevName.equals(StateType.COMPLETED.toString())) stateType =  StateType.COMPLETED;
        else if (abbrevName.equals(StateType.ABORTED.toString())) stateType =  StateType.ABORTED;
        // Null when no state name matches.
        return stateType;
    }

    /**
     * Represents a state resulting from assignment.
     */
    public static final StateType ASSIGNED = new StateType("assigned", new Integer(0));

    /**
     * Represents a state resulting from claim.
     */
    public static final StateType CLAIMED = new StateType("claimed", new Integer(1));

    /**
     * Represents a state resulting from a start operation.
     */
    public static final StateType STARTED = new StateType("started", new Integer(2));

    /**
     *  Represents a state resulting from a suspension.
     */
    public static final StateType SUSPENDED = new StateType("suspended", new Integer(3));

    /**
      *  Represents a state resulting from a completion.
      */
    public static final StateType COMPLETED = new StateType("completed", new Integer(4));

    /**
      * Represents a state resulting from an abort.
      */
    public static final StateType ABORTED = new StateType("aborted", new Integer(5));

    /**
     * Internal values!!!
     */
    private static StateType[] statii = new StateType[]
    {
        ASSIGNED,
        CLAIMED,
        STARTED,
        SUSPENDED,
        COMPLETED,
        ABORTED
    };
}
