/*
 * Serializable key made of a calendar id, a group id and a user id, with value equality and a hash
 * that is computed once and then cached.
 */
package com.bea.wli.calendar.beans.entity;

import java.io.Serializable;

public class CalendarMapBeanPK
    implements Serializable
{
    public Integer calendarId;
    public String groupId;
    public String userId;

    public boolean equals( Object o ) {
        if( o instanceof CalendarMapBeanPK ) {
            CalendarMapBeanPK pk = (CalendarMapBeanPK)o;
            // A null calendarId on either side never matches, and the other key's groupId and
            // userId must be non-null.
            if( pk.calendarId != null &&
                this.calendarId != null &&
                pk.calendarId.intValue() == this.calendarId.intValue() &&
                pk.groupId.equals( this.groupId ) &&
                pk.userId.equals( this.userId) )
                return true;
        }
        return false;
    }

    /**
     * -1 means the hash has not been computed yet; the public fields must not change after the
     * first hashCode call.
     */
    private int hashCode = -1;
    public int hashCode() {
        if ( hashCode == -1 )
        {
            final StringBuffer strBuff = new StringBuffer( );
            // The hash is taken over the concatenated values, so 7,"g1","" and 7,"","g1" both hash
            // "7g1", yet equals tells them apart.
            strBuff.append(calendarId);
            strBuff.append(groupId);
            strBuff.append(userId);
            final String text = ( strBuff.toString( ) );
            hashCode = text.hashCode( );
        }
        return hashCode;
    }
}
