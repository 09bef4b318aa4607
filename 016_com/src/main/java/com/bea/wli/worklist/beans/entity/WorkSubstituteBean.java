package com.bea.wli.worklist.beans.entity;

import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.WorkSubstituteRule;
import com.bea.wli.worklist.i18n.WorklistLogger;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * WorkSubstituteBean
 */
public abstract class WorkSubstituteBean implements EntityBean
{
    /**
     * _log 
     */
    private static final Logger _log = new InternalLogger(
        "com.bea.wli.worklist.beans.entity");


    /**
     * _context
     */
    private EntityContext _context = null;

    /**
     * setEntityContext
     * @param context
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void setEntityContext(EntityContext context) throws EJBException,
        RemoteException
    {
        _context = context;
    }

    /**
     * unsetEntityContext
     * 
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void unsetEntityContext() throws EJBException, RemoteException
    {
        _context = null;
    }

    /**
     * ejbRemove
     * 
     * @throws javax.ejb.RemoveException
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbRemove() throws RemoveException, EJBException,
        RemoteException
    {
        // Nothing to do
    }

    /**
     * ejbActivate
     * 
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbActivate() throws EJBException, RemoteException
    {
        // Nothing to do
    }

    /**
     * ejbPassivate
     * 
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbPassivate() throws EJBException, RemoteException
    {
        // Nothing to do
    }

    /**
     * ejbLoad
     * 
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbLoad() throws EJBException, RemoteException
    {
        // Nothing to do
    }

    /**
     * ejbStore
     *  
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbStore() throws EJBException, RemoteException
    {
        // Nothing to do
    }

    /**
     * ejbCreate
     * 
     * @param workSubstituteId
     * @param effectiveDate
     * @param expiryDate
     * @param source
     * @param target
     * @return
     * @throws javax.ejb.CreateException
     * @throws javax.ejb.FinderException
     * @throws ManagementException if the rule conflicts with an existing one
     */
    public String ejbCreate(String workSubstituteId,
        Date effectiveDate,
        Date expiryDate,
        String source,
        String target)
    throws CreateException,FinderException, ManagementException
    {
        // Internal DateTimes are implemented as long
        if (effectiveDate == null) effectiveDate = new Date(0);
        // Open ends are stored as sentinels: a null effective date becomes 0 and a null expiry
        // becomes Long.MAX_VALUE. getWorkSubstituteRule turns these back into null, so an explicit
        // epoch effective date also reads back as open.
        if (expiryDate == null) expiryDate = new Date(Long.MAX_VALUE);
        
        // Check for conflicting or circular rules
        Collection intersectRules = null;
        // The home comes from the entity context, so setEntityContext must have run before
        // ejbCreate.
        WorkSubstituteLocalHome home = getWorkSubstituteLocalHome();
        intersectRules = home.findBySourceOverlappingInterval(source,
                effectiveDate.getTime(),expiryDate.getTime());
        // Any existing rule for the same source whose interval overlaps this one is a conflict.
        // This keeps each source to at most one substitute at any moment.
        if (intersectRules != null && intersectRules.size() > 0) {
             WorklistLogger.getRuleConflictLoggable(source).log();
             // Throwing here aborts creation before any field is set.
             throw new ManagementException(WorklistLogger.getRuleConflictLoggable(source).getMessage());
        }
        
        // Follows the substitution chain from the new target. If it returns to the source within
        // this interval, the rule would form a loop.
        if (isCircularRule(source,target,effectiveDate.getTime(),expiryDate.getTime())) {
             WorklistLogger.getRuleConflictLoggable(source).log();
             throw new ManagementException(WorklistLogger.getRuleConflictLoggable(source).getMessage());
        }
        // No conflicts, So create
        setWorkSubstituteId(workSubstituteId);
        setEffectiveTime(effectiveDate.getTime());
        setExpiryTime(expiryDate.getTime());
        
        setSource(source);
        setTarget(target);
        
        _log.debug("WorkSubstitute Created");
        // With CMP the primary key comes from the workSubstituteId field, so ejbCreate returns
        // null.
        return null;
    }

    /**
     * ejbPostCreate
     * 
     * @param workSubstituteId
     * @param effectiveDate
     * @param expiryDate
     * @param source
     * @param target
     */
    public void ejbPostCreate(String workSubstituteId, Date effectiveDate, Date expiryDate,
            String source, String target)
    {
        // Nothing to do
    }
    
    /**
     * getWorkSubstituteId
     * 
     * @return workSubstituteId
     */
    public abstract String getWorkSubstituteId();

    /**
     * Needed to implement CMP; not exposed in the local interface.
     * 
     * @param workSubstituteId
     */
    public abstract void setWorkSubstituteId(String workSubstituteId);

    /**
     * getEffectiveTime
     * 
     * @return effectiveTime.
     */
    public abstract long getEffectiveTime();

    /**
     * setEffectiveTime
     * 
     * @param effectiveTime
     */
    public abstract void setEffectiveTime(long effectiveTime);
    
    /**
     * getExpiryTime
     * 
     * @return expiryTime.
     */
    public abstract long getExpiryTime();

    /**
     * setExpiryTime
     * 
     * @param expiryTime
     */
    public abstract void setExpiryTime(long expiryTime);

    /**
     * getSource
     * 
     * @return source.
     */
    public abstract String getSource();

    /**
     * setSource
     * 
     * @param source
     */
    public abstract void setSource(String source);

    /**
     * getTarget
     * 
     * @return target.
     */
    public abstract String getTarget();

    /**
     * setTarget
     * 
     * @param target
     */
    public abstract void setTarget(String target);
    
    /**
     * getWorkSubstituteRule is the VO accessor for this workSubstitute
     * @return new WorkSubstituteRule
     */
    public WorkSubstituteRule getWorkSubstituteRule()
    {
        // Reverses the sentinels written in ejbCreate: 0 and Long.MAX_VALUE become null, meaning
        // an open end.
        Date effectiveTime = null;
        if (this.getEffectiveTime() != 0) 
            effectiveTime = new Date(this.getEffectiveTime());
        Date expiryTime = null;
        if (this.getExpiryTime() != Long.MAX_VALUE) 
            expiryTime = new Date(this.getExpiryTime());
        
        return new WorkSubstituteRule(
            this.getWorkSubstituteId(),
            effectiveTime,
            expiryTime,
            this.getSource(),
            this.getTarget());
    }
    
    /**
     * Follows the substitution targets from resSrc within the interval and
     * reports whether the chain leads back to primSrc.
     */
    protected boolean isCircularRule(String primSrc, String resSrc, long effTime, long expTime)
        throws FinderException
    {
        boolean isCircularRule = false;
        WorkSubstituteLocal entry = null;
        Collection entries = null;
        // Base case: the chain has reached the original source. For example, creating A to B while
        // B to C and C to A exist gives (A,B), then (A,C), then (A,A), which is true.
        if (!primSrc.equals(resSrc))
        {
        	WorkSubstituteLocalHome home = getWorkSubstituteLocalHome();
            // Each step narrows the interval to its overlap with the rule followed. The
            // recursion ends only if the existing rules have no cycle within one common interval,
            // and ejbCreate enforces that for the rules it creates.
            entries = home.findBySourceOverlappingInterval(resSrc,effTime,expTime);
            Iterator i = entries.iterator();
            while (i.hasNext())
            {
                entry = (WorkSubstituteLocal)i.next();
                if (isCircularRule(primSrc, entry.getTarget(),
                        Math.max(effTime, entry.getEffectiveTime()),
                        Math.min(expTime, entry.getExpiryTime())))
                {
                    isCircularRule = true;
                    break;
                }
            }
        }
        else
            isCircularRule = true;
            
         return isCircularRule;
    }

    /**
     * _workSubstituteLocalHome
     */
    protected WorkSubstituteLocalHome _workSubstituteLocalHome = null;

    /**
     * @return the local home of this bean, taken from the entity context
     */
    protected WorkSubstituteLocalHome getWorkSubstituteLocalHome()
    {
        // The home is looked up once per bean instance and reused.
        if (_workSubstituteLocalHome == null)
            _workSubstituteLocalHome = 
                (WorkSubstituteLocalHome)_context.getEJBLocalHome();
        return _workSubstituteLocalHome;
    }

}
