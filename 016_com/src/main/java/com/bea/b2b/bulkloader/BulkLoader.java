/*
 * Provides the entry points for importing, exporting and deleting B2B repository data from XML
 * files. main parses the command line, loads the bulkloader properties, connects, registers a
 * Loader, Unloader and DeleterImpl on the InputArguments and passes them to the shared tpm
 * BulkLoader's processDataFile. load, unload and delete do the same for a single operation on a
 * session the caller already holds, checking their arguments first. loadStartupData imports a
 * bundled system data resource when the repository has no business protocol definitions. Every
 * path passes the same schema mapping from getSchemaLocations.
 */
package com.bea.b2b.bulkloader;

import com.bea.b2b.jdbc.B2BConfigurationFactory;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.bulkloader.BulkLoaderException;
import com.bea.wli.tpm.bulkloader.DBMSConnection;
import com.bea.wli.tpm.bulkloader.InputArguments;
import com.bea.wli.tpm.bulkloader.Util;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;

import java.io.FileNotFoundException;
import java.util.Hashtable;

/**
 * This class allows you to import, export and delete repository data
 * using xml files.
 * <p>
 * Usage:<br>
 * This is a command line utility.
 */
public class BulkLoader
{
	/**
	 * Shared by the other classes in this package (B2BConfiguration logs its failures through it).
	 */
	static LogOutputStream blog = SystemLog.log.getOutputStream("BulkLoader");
	/**
	 * Caches the Debug class once it has been loaded by main.
	 */
	static Class debugClass;

   /**
	* Connects to the repository and then processes<br>
	* the data file given on the command line.
	*
	* @param args  Command line arguments.
	*/
    public static void main(String[] args)
    {
    	// Class.forName initializes Debug before the command line is processed; if the class is
    	// missing the error surfaces as NoClassDefFoundError.
    	Class initDebug = debugClass != null ? debugClass : (debugClass = loadClass("com.bea.eci.logging.Debug"));

        InputArguments inArgs = new InputArguments();
        inArgs.processCommandLine(args);

		try
		{
            // bulkloader configuration from properties.

			com.bea.wli.tpm.bulkloader.BulkLoader.processConfigFile(inArgs);

			// connect to database.

			RepositorySession session = DBMSConnection.connect(inArgs);

            inArgs.setImporter(new Loader(inArgs, session));

            inArgs.setExporter(new Unloader(inArgs, session));

            // main registers all three handlers because it never checks which operation the
            // command line asked for.
            inArgs.setDeleter(new DeleterImpl(inArgs, session));

            com.bea.wli.tpm.bulkloader.BulkLoader.processDataFile(inArgs, getSchemaLocations());

			session.release();

			prln("Successfully done!!!");
			// The exit status is 0 on success and 1 on any exception; session.release is reached
			// only when processing completes without throwing.
			System.exit(0);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();

		    if (Debug.debug)
			{
			    exc.printStackTrace(blog.out);
			}

			System.exit(1);
		}
    }

    public static void load(RepositorySession session,
                            String tranLevel,
                            String dataFile) throws BulkLoaderException
    {
        InputArguments inArgs = new InputArguments();

        inArgs.setOperation("import");

        // The level must be exactly "all" or "default", so "ALL" or "" is rejected and logged
        // before any file is read; the null test comes first so that null is reported as an
        // invalid value instead of raising a NullPointerException.
        if ((tranLevel == null) || (tranLevel.length() == 0) ||
             (!tranLevel.equals("all") && !tranLevel.equals("default")))
        {
            String msg = blog.log(B2BBulkLoaderLogger.invalidTransactionLevelValueLoggable(tranLevel));

            throw new BulkLoaderException(msg);
        }

        inArgs.setTransactionLevel(tranLevel);

        // Checked after the level, so when both arguments are bad the invalid level is the error
        // reported.
        if (Util.isNullOrEmpty(dataFile))
        {
            String msg = blog.log(B2BBulkLoaderLogger.xmlFileNameIsNullLoggable());

            throw new BulkLoaderException(msg);
        }

        inArgs.setDataFile(dataFile);

    	inArgs.setImporter(new Loader(inArgs, session));

        com.bea.wli.tpm.bulkloader.BulkLoader.processDataFile(inArgs, getSchemaLocations());
    }

    public static void unload(RepositorySession session,
                              String encoding,
                              String exportFile,
                              String selectorFile) throws BulkLoaderException
    {
        InputArguments inArgs = new InputArguments();

        inArgs.setOperation("export");

        // A null encoding or selector is simply not set, leaving the InputArguments default in
        // place.
        if (encoding != null)
        {
            inArgs.setEncoding(encoding);
        }

        if (Util.isNullOrEmpty(exportFile))
        {
            String msg = blog.log(B2BBulkLoaderLogger.xmlFileNameIsNullLoggable());

            throw new BulkLoaderException(msg);
        }

        inArgs.setDataFile(exportFile);

        if (selectorFile != null)
        {
            inArgs.setSelectorFile(selectorFile);
        }

        inArgs.setExporter(new Unloader(inArgs, session));

        com.bea.wli.tpm.bulkloader.BulkLoader.processDataFile(inArgs, getSchemaLocations());
    }

    public static void delete(RepositorySession session,
                              String tranLevel,
                              String selectorFile) throws BulkLoaderException
    {
        InputArguments inArgs = new InputArguments();

        inArgs.setOperation("delete");

        if ((tranLevel == null) || (tranLevel.length() == 0) ||
             (!tranLevel.equals("all") && !tranLevel.equals("default")))
        {
            String msg = blog.log(B2BBulkLoaderLogger.invalidTransactionLevelValueLoggable(tranLevel));

            throw new BulkLoaderException(msg);
        }

        inArgs.setTransactionLevel(tranLevel);

        // Deleting requires a selector file, so this entry point has no way to delete without one.
        if (Util.isNullOrEmpty(selectorFile))
        {
            String msg = blog.log(B2BBulkLoaderLogger.xmlFileNameIsNullLoggable());

            throw new BulkLoaderException(msg);
        }

        inArgs.setSelectorFile(selectorFile);

        inArgs.setDeleter(new DeleterImpl(inArgs, session));

        com.bea.wli.tpm.bulkloader.BulkLoader.processDataFile(inArgs, getSchemaLocations());
    }

    public static void loadStartupData( RepositorySession    session )
        throws BulkLoaderException
    {
        InputArguments inArgs;

        /* The system data (SystemRepData.xml) is loaded at startup only
         * when no business protocol definitions exist yet.
         */
        boolean shouldLoad = false;
    	try
    	{
            B2BConfigurationFactory b2bcf = new B2BConfigurationFactory( session );

            com.bea.b2b.datastore.B2BConfiguration b2bCfg = b2bcf.retrieveB2BConfiguration();
            // A count of zero marks a repository that has never been populated; any positive count
            // skips the resource import.
            int bpdCount = b2bCfg.retrieveBusinessProtocolDefinitionCount();

            if(bpdCount == 0)
            {
                shouldLoad = true;
            }

            if(shouldLoad)
            {
                 inArgs = new InputArguments();
                 inArgs.setOperation( "import" );
                 inArgs.setTransactionLevel( "all" );
                 inArgs.setDataFile( "com/bea/b2b/bulkloader/SystemRepData.xml" );
                 // The data file is a classpath resource, not a path on disk.
                 inArgs.setDataFileResource( true );
                 inArgs.setImporter( new Loader( inArgs, session ));
                 com.bea.wli.tpm.bulkloader.BulkLoader.processDataFile( inArgs, getSchemaLocations() );
            }
        }
        catch (RepositoryException e)
        {
            // Only RepositoryException is wrapped here; a BulkLoaderException from processDataFile
            // propagates as thrown.
            if (Debug.debug)
                e.printStackTrace(BulkLoader.blog.out);
            throw new BulkLoaderException(e);
        }
        // When the system property wli.b2b.bulkload is "true", SystemRepData.xml is imported again
        // through load whatever the protocol definition count was; a missing file (cause
        // FileNotFoundException) is ignored and any other failure propagates.
        if (Boolean.getBoolean("wli.b2b.bulkload"))
        {
            try
            {
                load(session, "all", "SystemRepData.xml");
            }
            catch (BulkLoaderException ble)
            {
                if (!(ble.getCause() instanceof FileNotFoundException))
                {
                    throw ble;
                }
            }
        }
    }

    private static Hashtable getSchemaLocations()
    {
        // Maps the schema name to its location, here the same string.
        Hashtable schemaLocations = new Hashtable(1);
            schemaLocations.put("B2Bprotocol.xsd", "B2Bprotocol.xsd");
        return schemaLocations;
    }

   /**
	* Method for displaying a string.
	*/
	private static void prln(String s)
	{
		if (s != null)
		{
   		    System.out.println(s);
		}
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError with the original exception kept as
	 * its cause.
	 */
	static Class loadClass(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError().initCause(e);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The cast to T is unchecked and erased, so the Throwable is rethrown as is with no throws
	 * clause needed; the RuntimeException return type lets callers write "throw rethrow(...)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T)thrown;
	}

}
