/*
 * Holds a duration string plus either a user name or a calendar name; each of those two setters
 * clears the other, so only the last one set survives.
 */
package com.bea.wli.worklist.api;

import java.io.Serializable;

public final class BusinessTime implements Serializable {
    
    static final long serialVersionUID = 1L;

    private String duration;
    private String userName;
    private String calendarName;

    public String getDuration() {
        return duration;
    }
    
    public void setDuration(String duration){
        this.duration = duration;
    }
    
    public void setUserName(String userName) {
        // A user name and a calendar name never coexist.
        calendarName = null;
        this.userName = userName;
    }
    
    public String getUserName() {
        return userName;
    }
    
    public void setCalendarName(String calendarName) {
        userName = null;
        this.calendarName = calendarName;
    }
    
    public String getCalendarName() {
        return calendarName;
    }
}
