/*
 * Holds the header fields shared by every event: source type, source key, event type name,
 * creation time and event ID. The constructor takes the first three as arguments and fills in the
 * other two itself.
 */
package com.bea.wlai.common;

import java.io.Serializable;
import java.util.Date;

/**
 * (G)EM property container. Common to all event types.
 * Indicates origin of event.
 */
public class EventHeader implements Serializable {

    private String m_sourceType;
    private String m_sourceKey;
    private String m_eventType;
    private Date m_createdTime;
    private String m_eventID;

    public EventHeader(String sourceType, String sourceKey, String eventType) {
        m_sourceType = sourceType;
        m_sourceKey = sourceKey;
        m_eventType = eventType;
        // Stamped with the current time when the header is built, and no method here changes it
        // afterwards.
        m_createdTime = new Date();
        // Stays null until setEventID supplies a value.
        m_eventID = null;
    }

    public String getSourceType() {
        return m_sourceType;
    }

    public void setSourceType(String type) {
        m_sourceType = type;
    }

    public String getSourceKey() {
        return m_sourceKey;
    }

    public void setSourceKey(String key) {
        m_sourceKey = key;
    }

    public String getEventType() {
        return m_eventType;
    }

    public void setEventType(String type) {
        m_eventType = type;
    }

    public void setEventID(String id) {
        m_eventID = id;
    }

    public String getEventID() {
        return m_eventID;
    }
}
