/*
 * Holds two name arrays, users and groups, that together say who a task is assigned to. Equality
 * compares both arrays element by element, and the hash is cached in a public field that each
 * setter resets to 0 so the next hashCode call recomputes it.
 */
package com.bea.wli.worklist.api;

import java.io.Serializable;
import java.util.Arrays;

public class Assignee implements Serializable{
    
	static final long serialVersionUID = 1L;
	
    /**
     * The list of assignee users.
     */
    protected String[] users = null;

    /**
     * The list of assignee groups.
     */
    protected String[] groups = null;
    
    public String[] getUsers(){
        return users;
    }

    public void setUsers(String[] users){
        this.users = users;
        this.hashCode = 0;
    }

    public String[] getGroups(){
        return groups;
    }

    public void setGroups(String[] groups){
        this.groups = groups;
        this.hashCode = 0;
    }

    /**
     * Gets an array of all assignees (user and group).
     * @return An array of all assignees. 
     */
    public String[] getAll(){
        // A null array counts as length 0, so users {"a","b"} with null groups gives {"a","b"},
        // and both null gives an empty array.
        int ulen = users == null ? 0 : users.length;
        int glen = groups == null ? 0 : groups.length;
        String[] all = new String[ulen + glen];
        if(users != null){
            System.arraycopy(users, 0, all, 0, ulen);
        }
        if(groups != null){
            // Groups are copied after the users, starting at index ulen, so users {"a"} and groups
            // {"g"} give {"a","g"}.
            System.arraycopy(groups, 0, all, ulen, glen);
        }
        return all;
    }

    public boolean equals(Object other)
    {
        if (!(other instanceof Assignee)) return false;
        Assignee item = (Assignee)other;

        // Arrays.equals treats two null arrays as equal but a null and an empty array as
        // different, and element order matters.
        return (Arrays.equals(users, item.users) && Arrays.equals(groups, item.groups));
    }

    /**
     * Cached hash; 0 means not yet computed. The setters clear it so it is recomputed after a change.
     */
    public volatile int hashCode = 0;

    public int hashCode()
    {
        if (hashCode == 0) {
        int result = 17;
            // A null array adds nothing to the hash, which keeps two instances that are equal with
            // null arrays hashing alike.
            if (users != null)
                result = 37 * result + Arrays.hashCode(users);
            if (groups != null)
                result = 37 * result + Arrays.hashCode(groups);

            hashCode = result;
        }

        return hashCode;
    }
    
    public String toString()
    {
        StringBuffer buff = new StringBuffer(512);
        buff.append("Assignee[");
        buff.append("users={");
        if(users != null && users.length > 0){
            for(int i=0; i<users.length; i++){
                buff.append(users[i] + ",");
            }
            // Drops the trailing comma, so users {"a","b"} prints as users={a,b}, while a null or
            // empty array prints as {}.
            buff.deleteCharAt(buff.length()-1);
        }
        buff.append("},groups={");
        if(groups != null && groups.length > 0){
            for(int i=0; i<groups.length; i++){
                buff.append(groups[i] + ",");
            }
            buff.deleteCharAt(buff.length()-1);
        }
        
        buff.append("}");
        buff.append("]");
        return buff.toString();
    }
}
