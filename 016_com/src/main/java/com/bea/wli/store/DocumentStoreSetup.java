package com.bea.wli.store;

import com.bea.wli.store.dochandle.DocumentHandle;

/**
 * This is an auxiliary class that handles document store initialization.
 */
public class DocumentStoreSetup
{
    /**
     * The qualified name avoids an illegal forward reference. Because sqlStoreClass has no
     * initializer, the value cached here is not reset to null later in class initialization. A
     * missing class makes initialization of this class fail.
     */
    private static final Class STORE_CLASS =  (DocumentStoreSetup.sqlStoreClass == null ? (DocumentStoreSetup.sqlStoreClass = load("com.bea.wli.store.impl.SQLStore")) : DocumentStoreSetup.sqlStoreClass);

    private static DocumentStore STORE = null;

    /**
     * Throws even when reached by reflection; all members are static.
     */
    private DocumentStoreSetup()
    {
        throw new IllegalStateException("No DocumentStore instance should be allocated");
    }

    /**
     * Initialize the Document Store using the default Document Store implementation.
     */
    public static void init()
    {
        init(STORE_CLASS);
    }

    /**
     * Initialize the Document Store using the SQL-backed Document Store implementation.
     */
    public static void initSqlStore()
    {
        // Shares the cache with STORE_CLASS, so init() and this method load the same class.
        init(sqlStoreClass == null ? (sqlStoreClass = load("com.bea.wli.store.impl.SQLStore")) : sqlStoreClass);
    }

    private static void init(Class storeClass)
    {
        // Only one store may exist until close() clears it.
        if (STORE != null)
        {
            throw new IllegalStateException(
                "Unable to start DocumentStore:  Already initialized");
        }

        try
        {
            // STORE is set only after initialize() succeeds, so a failing initialize leaves it
            // null and a later init may retry.
            DocumentStore store = (DocumentStore) storeClass.newInstance();

            store.initialize();

            STORE = store;

            // Runs only after initialize() succeeded, with STORE already set.
            DocumentHandle.initStore();

            return;
        }
        catch(Exception e)
        {
            e.printStackTrace();

            // Only the toString text is kept; the cause is not chained.
            throw new IllegalStateException(
                "Unable to start DocumentStore:  " + e.toString());
        }
    }

    /**
     * Initialize the DocumentStore after initialization has completed.
     */
    public static void initAfter()
    {
        if (null == STORE)
        {
            throw new IllegalStateException(
                "Unable to perform post-initialzation for DocumentStore:"
                + " Not yet initialized");
        }

        try
        {
            STORE.postInitialize();
        }
        catch(Exception e)
        {
            e.printStackTrace();

            throw new IllegalStateException(
                "Unable to perform post-initialization for DocumentStore:"
                + e.toString());
        }
    }

    /**
     * Return the document store that was initialized.
     */
    public static DocumentStore getStore()
    {
        return STORE;
    }

    /**
     * Shutdown the document store.
     */
    public static void close()
    {
        try
        {
            // With no store, the NullPointerException is caught and reported as
            // IllegalStateException. STORE is cleared only after close succeeds.
            STORE.close();

            STORE = null;

            return;
        }
        catch(Exception e)
        {
            e.printStackTrace();

            throw new IllegalStateException(
                "Unable to shut down DocumentStore:  " + e.toString());
        }
    }


    static Class load(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw (Error) new NoClassDefFoundError().initCause(cnfe);
		}
	}

    //Classes using during DocumentStore operation.
    static Class sqlStoreClass;
}
