package com.bea.util;

import java.util.ArrayList;

/**
 * To use, create subclass implementing create, validate and expire.
 * Then call in a "get a pooled object" method like the following:
 *
 * <pre>
 * public Object checkOut()
 * {
 *    ObjectPool pool = getObjectPool();
 *    Object obj      = pool.checkOut();
 *
 *    if( obj == null ) {
 *       obj = buildObject();
 *    }
 *
 *    return obj;
 * }
 * </pre>
 *
 * and the following "check an object in" method...
 *
 * <pre>
 * public void checkIn( Object obj ) {
 *    ObjectPool pool = (ObjectPool)poolMap.get( type );
 *
 *    if( pool == null ) {
 *       pool = new ObjectPool() {
 *          public Object create() throws Exception {
 *             return Thread.currentThread().getContextClassLoader();
 *          }
 *
 *          protected boolean validate(Object obj) {
 *             return true;
 *          }
 *
 *          public void expire(Object obj) {
 *          }
 *       };
 *
 *       poolMap.put( type, pool );
 *    }
 *
 *    pool.checkIn( obj );
 * }
 * </pre>
 *
 * You should create one ObjectPool subclass instance for each type of object
 * you want to use in the pool (e.g. a JDBC Connection, etc.). More than one
 * subclass instance can of course be created for a single type. (This is
 * generally easiest since they can be kept in hash tables and retrieved via
 * an object's Class object as a key.)
 */
public abstract class ObjectPool {
    private static final int iINITIAL_CAPACITY = 10;
    /**
     * Created lazily on the first check-in, so checkOut on a never-used pool goes straight to
     * create().
     */
    private ArrayList m_alObjects;

    /** creates new object instance */
    protected abstract Object create() throws Exception;

    /** returns true if object still valid, false if should be discarded */
    protected abstract boolean validate(Object obj);

    /** expire the object */
    protected abstract void expire(Object obj);

    /**
     * returns a valid pooled object, or a newly created one if the pool has none.
     */
    public final synchronized Object checkOut() throws Exception {
        // so get it out and test it.
        Object obj = null;

        // Objects are taken from the front, so the oldest checked-in object is reused first. Ones
        // that fail validate are expired and dropped while searching.
        if (m_alObjects != null && m_alObjects.size() > 0) {
            while (m_alObjects.size() > 0) {
                obj = m_alObjects.remove(0);

                if (obj != null) {
                    if (validate(obj)) {
                        break;
                    }
                    expire(obj);
                    obj = null;
                }
            }
        }

        if (obj == null) { // nothing in pool yet...
            // With nothing valid pooled, a new object is built. The result is null only if create
            // returns null.
            obj = create(); // build one from the abstract methods
        }

        return obj;
    }

    /**
     * returns Object to the pool to be checked out again.
     * @param obj the Object to put in the pool
     */
    public final synchronized void checkIn(Object obj) {
        // Null is ignored. There is no size limit, so every valid object checked in is kept.
        if (obj != null) {
            // create the pool if it doesn't exist
            if (m_alObjects == null) {
                m_alObjects = new ArrayList(iINITIAL_CAPACITY);
            }

            // if the object is still good...
            if (validate(obj)) {
                // ...make it available
                m_alObjects.add(obj);
            } else {
                // if it's not valid after check out, completely expire it
                expire(obj);
                obj = null;
            }
        }
    }
}
