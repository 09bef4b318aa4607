/*
 * Local view of a substitution rule mapping a source to a target between an effective and an
 * expiry time in milliseconds.
 */
package com.bea.wli.worklist.beans.entity;

public interface WorkSubstituteLocal extends javax.ejb.EJBLocalObject
{
    public java.lang.String getWorkSubstituteId();

    public long getEffectiveTime();

    public void setEffectiveTime(long effectiveTime);

    public long getExpiryTime();

    public void setExpiryTime(long expiryTime);

    public java.lang.String getSource();

    public void setSource(java.lang.String source);

    public java.lang.String getTarget();

    public void setTarget(java.lang.String target);

    /**
     * Open bounds, stored as 0 and Long.MAX_VALUE, come back as null dates.
     */
    public com.bea.wli.worklist.api.WorkSubstituteRule getWorkSubstituteRule();

} // end of interface
