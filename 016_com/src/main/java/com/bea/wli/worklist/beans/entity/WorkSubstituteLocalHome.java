/*
 * Local home for substitution rules; the bean's create uses findBySourceOverlappingInterval to
 * reject overlapping or circular rules.
 */
package com.bea.wli.worklist.beans.entity;

public interface WorkSubstituteLocalHome extends javax.ejb.EJBLocalHome
{
    public com.bea.wli.worklist.beans.entity.WorkSubstituteLocal findByPrimaryKey(
        java.lang.String id) throws javax.ejb.FinderException;

    public java.util.Collection findAll() throws javax.ejb.FinderException;

    public java.util.Collection findBySource(java.lang.String source)
        throws javax.ejb.FinderException;

    public java.util.Collection findByTarget(java.lang.String target)
        throws javax.ejb.FinderException;

    /**
     * Times are milliseconds; callers pass 0 and Long.MAX_VALUE for open bounds.
     */
    public java.util.Collection findBySourceOverlappingInterval(
        java.lang.String source, long effectiveTime, long expiryTime)
        throws javax.ejb.FinderException;

    /**
     * Throws ManagementException on overlap or a cycle: with rule A to B stored, creating B to A
     * over an overlapping interval follows A back to B.
     */
    public com.bea.wli.worklist.beans.entity.WorkSubstituteLocal create(
        java.lang.String workSubstituteId, java.util.Date effectiveTime,
        java.util.Date expiryTime, java.lang.String source, 
        java.lang.String target)
        throws javax.ejb.CreateException, javax.ejb.FinderException,
        com.bea.wli.worklist.api.ManagementException;

} // end of interface
