/*
 * Counts live worker threads per endpoint in a map keyed by Ref, with each read and update
 * synchronized on the counter. Increment and decrement are built on getCount and setCount, so a
 * missing entry reads as zero and any result below zero is stored as zero. Reset drops the entry.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.config.Ref;

import java.util.HashMap;
import java.util.Map;

//----------------------------------------------------------------------------
//  Class: WorkerThreadCounter
//
//  Description:
//      This class counts active worker threads by endpoint.
//----------------------------------------------------------------------------
public abstract class WorkerThreadCounter 
{
    /**
     * Holds only endpoints that have been set and not reset.
     */
    private Map<Ref, Integer> _counterMap = null ;
    
    //------------------------------------------------------------------------
    //  Constructor
    //------------------------------------------------------------------------
    protected WorkerThreadCounter()
    {
        _counterMap = new HashMap<>() ;
    }
    
    //------------------------------------------------------------------------
    //  Public Methods
    //------------------------------------------------------------------------
    public synchronized int getCount(Ref ref)
    {
        try
        {
	        // A missing key makes get return null and intValue throw, which the catch turns into a
	        // count of zero.
	        int     count = _counterMap.get(ref).intValue() ;

	        if(MQTransportProvider.isDebugEnabled())
	        {
	            MQTransportProvider.debug("WTC.getCount ref="+ref.getFullName()+" count="+count) ;
	        }
	        
	        return count ;
        }
        catch(NullPointerException npe)
        {
            return 0 ;
        }
    }
    
    public synchronized void setCount(Ref ref, int value)
    {
        // Clamping means that decrementing an endpoint at zero gives -1 and stores zero.
        if(value < 0)
        {
            value = 0 ;
        }
        _counterMap.put(ref, new Integer(value)) ;
        
        if(MQTransportProvider.isDebugEnabled())
        {
            MQTransportProvider.debug("WTC.setCount ref="+ref.getFullName()+" count="+value) ;
        }
    }
    
    public synchronized void increment(Ref ref, int value)
    {
        // The monitor is reentrant, so the nested synchronized calls keep the read, add and write
        // atomic.
        int     count = getCount(ref) ;
        
        count = count + value ;
        
        setCount(ref, count) ;
    }
    
    public synchronized void increment(Ref ref)
    {
        increment(ref, 1) ;
    }
    
    public synchronized void decrement(Ref ref, int value)
    {
        int     count = getCount(ref) ;
        
        count = count - value ;
        
        setCount(ref, count) ;
    }
    
    public synchronized void decrement(Ref ref)
    {
        decrement(ref, 1) ;
    }

    public synchronized void reset(Ref ref)
    {
        _counterMap.remove(ref);
    }
    
}
