package com.bea.wli.cache;

/**
* CacheEntry is a class which stores a single cache entry or bean
*/
public class CacheEntry {

    /**
     * After setObjectTimeToLive this holds an absolute expiry instant in epoch milliseconds, not a
     * duration. Constructors that take no ttl leave it at 0, so those entries report expired at
     * once.
     */
    private long objectTimeToLive;
    private Object value;
    public long createTime;
    public String key;
    private CacheEntry next;
    private CacheEntry previous;
    
    
    /**
     * Gets the key
     * @return String key stored in the cache
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the key
     * @param key the cache entry key
     */
    public void setKey(String key) {
        this.key = key;
    }

	/**
	 * Create a cache entry given the value (can be any Object) and the time to
	 * live (in milliseconds).
	 * 
	 * <p>
	 * <b>Note:</b> If the ttl is zero or negative, this entry will always
	 * expire.
	 * </p>
	 * 
	 * @param value
	 *            The Object value associated to the created Cache Entry. Can be
	 *            any Object as the value in a key-value pair.
	 * 
	 * @param ttl
	 *            The Time to Live for the created Cache Entry.
	 */    
	public CacheEntry(Object value, long ttl){
    	setObjectTimeToLive(ttl);  // logic is in there
    	this.value = value;
    }

	/**
	 * Create a cache entry that also keeps its key, without a time to live.
	 * 
	 * @param key
	 * 			The key of the created Cache Entry.
	 * @param value
	 * 			The Object value associated to the created Cache Entry. Can be
	 *            any Object as the value in a key-value pair.
	 */
	public CacheEntry(String key, Object value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * Create a cache entry that also keeps its key.
	 * 
	 * @param key
	 * 			The key of the created Cache Entry.
	 * @param value
	 * 			The Object value associated to the created Cache Entry. Can be
	 *            any Object as the value in a key-value pair.
	 * 
	 * @param ttl
	 *            The Time to Live for the created Cache Entry.
	 */
	public CacheEntry(String key, Object value, long ttl) {
		this.key = key;
		this.value = value;
		this.setObjectTimeToLive(ttl);
	}

    public CacheEntry(Object value) {
        this.value = value;
    }
    

    /**
     * 
     * @return long currentTime + timeToLive value in milliseconds
     */
    
    public long getObjectTimeToLive() {
        return objectTimeToLive;
    }

    /**
     * 
     * @param objectTimeToLive cache entry timeToLive value, timeTolive= currentTime+objectTimeToLive 
     */
    
    public void setObjectTimeToLive(long objectTimeToLive) {
        // Turns the duration into an absolute instant: ttl 5000 at time 1,000,000 gives 1,005,000.
        // A zero or negative ttl gives an instant not after now. A ttl near Long.MAX_VALUE
        // overflows to a negative sum, which reads as expired.
        this.objectTimeToLive = objectTimeToLive + System.currentTimeMillis() ;
    }
    
    //same as setObjectTimeToLive but without ajdusting to system time
    
    public void setObjectTTL(long ttl) {
        // Stores the value as the absolute expiry instant unchanged. Pass an instant here, not a
        // duration.
        this.objectTimeToLive = ttl;
    }

    /**
     * 
     * @return Object value
     */
    
    public Object getValue() {
        return value;
    }

    /**
     * 
     * @param value
     */
    
    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * The comparison is strict, so an entry whose expiry equals the current millisecond is still
     * live.
     */
    public boolean isExpired() {
        boolean isExpired = false;
        
        //if system current time exceeds timeToLive
        if ( System.currentTimeMillis() > objectTimeToLive ) isExpired = true;
        
        return isExpired;
    }

	/**
	 * Associate a CacheEntry to the current once as next.
	 * 
	 * @param newNext
	 *            The newNext CacheEntry
	 */
    public void setNext(CacheEntry newNext) {
        // Only this link is set. The other entry's previous link is left for the caller to keep
        // consistent.
        next = newNext;
    }

    /**
     * 
     * @return next CacheEntry
     */
    
    public CacheEntry getNext() {
        return next;
    }

    /**
	 * Associate a CacheEntry to the current once as previous.
	 * 
	 * @param newPrevious
	 *            The newPrevious CacheEntry
	 */
    
    public void setPrevious(CacheEntry newPrevious) {
        previous = newPrevious;
    }

    /**
     * 
     * @return previous CacheEntry
     */
    
    public CacheEntry getPrevious() {
        return previous;
    }

}
