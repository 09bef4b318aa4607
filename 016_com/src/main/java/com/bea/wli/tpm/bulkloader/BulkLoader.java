/*
 * Runs the command-line tool, and offers static entry points, that import, export or delete
 * trading-partner data between XML files and the repository. main sets up log4j-based logging and
 * reads the command line and a schema-validated config file. It then opens a repository session,
 * optionally opens a keystore, and registers importer, exporter, deleter and transformer objects
 * in the InputArguments before dispatching. processDataFile is the shared dispatcher: it validates
 * each XML file against a schema map and hands the parsed DOM to the matching handler. When the BC
 * flag is set, it adds a temporary file and a transformer step.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.Log4JLogger;
import com.bea.eci.logging.LogManager;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.TradingPartnerMgmt;
import com.bea.wli.tpm.jdbc.TradingPartnerMgmtFactory;
import com.bea.wlw.runtime.core.util.Config;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.Hashtable;

import org.apache.log4j.xml.DOMConfigurator;
import org.w3c.dom.Document;

public class BulkLoader
{
  /**
   * Shared log stream, also used by ClientCertificate through BulkLoader.blog; setupOfflineLogging
   * replaces it, so code reading the field after that call gets the new stream.
   */
  static LogOutputStream blog = SystemLog.log.getOutputStream("BulkLoader");

  /**
   * Classpath resource given to log4j's DOMConfigurator in setupOfflineLogging.
   */
  private static final String bulkloader_template =
    "com/bea/wli/tpm/bulkloader/log4j_template.xml";
    
  
  public static void main(String[] args)
  {
    try
    {
      // Logging is set up first so that the argument and config parsing after it can already log
      // through blog.
      setupOfflineLogging();
      InputArguments inArgs = new InputArguments();

      inArgs.processCommandLine(args);
      // Reads the config file named in inArgs, so it has to follow command-line processing.
      processConfigFile(inArgs);

      RepositorySession session = DBMSConnection.connect(inArgs);
      OfflineKeyStoreService ksService = null;
        
      // A keystore is opened only when a path was given; otherwise ksService stays null and null
      // is passed to all three handlers. A missing keystore file is logged with an
      // operation-specific message, but the run continues.
      String keystorePath = inArgs.getKeystorePath();
      if (keystorePath != null) {
        ksService = new OfflineKeyStoreService(
          keystorePath, inArgs.getKeystorePassword());
        if (!ksService.keyStoreExists()) {
          if (inArgs.getOperation().equals("import")) {
            blog.log( TPMBulkLoaderLogger.keystoreDoesNotExistImportLoggable(
              keystorePath));
          } else if (inArgs.getOperation().equals("export")) {
            blog.log( TPMBulkLoaderLogger.keystoreDoesNotExistExportLoggable(
              keystorePath));
          } else if (inArgs.getOperation().equals("delete")) {
            blog.log( TPMBulkLoaderLogger.keystoreDoesNotExistDeleteLoggable(
              keystorePath));
          }
        }
      }        

      // All handlers and the transformer are registered whatever the operation; processDataFile
      // uses only the one that matches getOperation().
      inArgs.setImporter(new Loader(inArgs, session, ksService));
      inArgs.setExporter(new Unloader(inArgs, session, ksService));
      inArgs.setDeleter(new DeleterImpl(inArgs, session, ksService));
      inArgs.setTransformer(new BCTransformer());

      processDataFile(inArgs, getSchemaLocations());

      // The session is released only on this success path; the catch below exits without releasing
      // it.
      session.release();

      inArgs.checkConfigFileEncryption();

      prln("Successfully done!!!");
      // Exit status is 0 here and 1 from the catch block for any exception.
      System.exit( 0);
    } catch (Exception exc)
    {
      // Prints the top-level message, falling back to toString() when getMessage() is null.
      String msg = exc.getMessage();
      if( msg == null)
        msg = exc.toString();
      prln( msg);

      // print the nested causes
      Throwable cause = exc.getCause();
      while( cause != null)
      {
        // A BulkLoaderException cause prints nothing, but the walk still goes on to its own cause.
        if( !( cause instanceof BulkLoaderException))
        {
          msg = cause.getMessage();
          if( msg == null)
            msg = cause.toString();
          prln( msg);
        }
        cause = cause.getCause();
      }

      if (Debug.debug)
        exc.printStackTrace();
      System.exit( 1);
    }
  } // main(...)

  
  /**
   * Parses the config file named by inArgs, validating it against BulkLoaderConfig.xsd, and stores
   * the detected encoding in inArgs. Any construction or load failure is wrapped in a
   * BulkLoaderException. A document that loads but fails validation is logged, and the logged
   * message is thrown. Only a valid document reaches inArgs.processConfig.
   */
  public static void processConfigFile( InputArguments inArgs)
    throws BulkLoaderException
  {
    String file = inArgs.getConfigFile();
    Document doc = null;
    XmlLoader xl = null;
    try
    {
      // Initialize the schema locations
      Hashtable schemaLocations = new Hashtable( 1);
      schemaLocations.put( "BulkLoaderConfig.xsd", "BulkLoaderConfig.xsd");
      xl = new XmlLoader( file, false, schemaLocations, null);
      doc = xl.load();
      // process the config file encoding setting
      inArgs.setConfigFileEncoding( xl.getEncoding());
    } catch (Exception e)
    {
      BulkLoaderException ble = new BulkLoaderException( e);
      throw ble;
    }
    if ( xl.isValid())
    {
      inArgs.processConfig( doc);
    } else
    {
      String msg = blog.log( TPMBulkLoaderLogger.invalidDocumentLoggable( file));
      throw new BulkLoaderException( msg);
    }
  } // processConfigFile(...)

  
  /**
   * Dispatches on the operation name, compared case-insensitively, to the export, import or delete
   * branch; any other value does nothing. Each branch loads its XML through XmlLoader and wraps
   * load errors in BulkLoaderException. It rejects a document that fails validation, throwing the
   * message it logged.
   */
  public static void processDataFile(
    InputArguments inArgs, Hashtable schemaLocations)
    throws BulkLoaderException
  {
    Document dataDOM = null;
    String oper = inArgs.getOperation();
    if ( oper.equalsIgnoreCase( "export"))
    {
      if (inArgs.isVerbose())
      {
        prln(
          "===============================================================================");
        prln(
          "Extracting data from database to '" + inArgs.getDataFile() + "'.");
        prln(
          "===============================================================================");
      }
      XmlLoader xl = null;
      String file = inArgs.getSelectorFile();
      Document doc = null;
      // A selector file is optional for export; without one, doc stays null and null is passed to
      // unload.
      if ( file != null)
      {
        try
        {
          xl = new XmlLoader( file, false, schemaLocations, null);
          doc = xl.load();
        } catch (Exception e)
        {
          BulkLoaderException ble = new BulkLoaderException( e);
          throw ble;
        }
        if (xl.isValid() == false)
        {
          String msg = blog.log( TPMBulkLoaderLogger.invalidDocumentLoggable( file));
          throw new BulkLoaderException( msg);
        }
      }
      
      String output = inArgs.getDataFile();
      String intermediate = output;
      File tempFile = null;

      // With the BC flag set, the exporter writes to a temp file, which the transformer then
      // converts into the requested output. Example: output out.xml gives exporter to
      // TpmData<n>.xml in the temp directory, then transformFromTPM to out.xml.
      if ( inArgs.isWliBC()) {
        // use a temporary intermediate file between exporter and transformer
        try {
          tempFile = File.createTempFile("TpmData", ".xml");
          intermediate = tempFile.getCanonicalPath();
        }
        catch (IOException ex) {
          String msg = blog.log(
            TPMBulkLoaderLogger.failedToCreateTempFileLoggable( ex.getMessage()));
          BulkLoaderException ble = new BulkLoaderException(msg, ex);
          throw ble;
        }
        // The data file setting is replaced with the temp path, so anything reading
        // inArgs.getDataFile() afterwards sees the temp file, not the user's output.
        inArgs.setDataFile(intermediate);
      }
      
      Exporter exporter = inArgs.getExporter();
      exporter.unload( doc);
          
      if ( inArgs.isWliBC()) {
        TpmTransformer transformer = inArgs.getTransformer();
        transformer.transformFromTPM( intermediate, output);
        // The temp file is removed only after the transformer has written the real output.
        tempFile.delete();
      }
    } else if ( oper.equalsIgnoreCase( "import"))
    {
      if (inArgs.isVerbose())
      {
        prln(
          "===============================================================================");
        prln( "Loading data from '" + inArgs.getDataFile() + "' into database  ...");
        prln(
          "===============================================================================");
      }
      XmlLoader xl = null;
      String xmlFile = inArgs.getDataFile();
      String intermediate = xmlFile;
      File tempFile = null;

      try {
        // The user's file is transformed into the temp file first, and the loader parses and
        // validates that transformed copy, not the original.
        if ( inArgs.isWliBC()) {
          // use a temporary intermediate file between transformer and loader
          tempFile = File.createTempFile("TpmData", ".xml");
          intermediate = tempFile.getCanonicalPath();
          inArgs.setDataFile(intermediate);
          
          TpmTransformer transformer = inArgs.getTransformer();
          transformer.transformToTPM( xmlFile, intermediate);
        }
          
        // Import is the only place the resource flag is passed; config and selector files are
        // always loaded with false.
        xl = new XmlLoader( intermediate, inArgs.isDataFileResource(),
          schemaLocations, null);
        dataDOM = xl.load();
      } catch (Exception e)
      {
        BulkLoaderException ble = new BulkLoaderException( e);
        throw ble;
      }
      if ( xl.isValid())
      {
        Importer loader = inArgs.getImporter();
        loader.load( dataDOM);
      } else
      {
        String msg = blog.log( TPMBulkLoaderLogger.invalidDocumentLoggable( intermediate));
        // Only the import branch throws the InvalidDocumentException subclass, so callers can tell
        // an invalid data file apart from other failures.
        throw new BulkLoaderException.InvalidDocumentException( msg);
      }
      // tempFile is non-null only in the BC case.
      if ( tempFile != null) {
        tempFile.delete();
      }
    } else if ( oper.equalsIgnoreCase( "delete"))
    {
      if (inArgs.isVerbose())
      {
        prln(
          "===============================================================================");
        prln(
          "Deleting data from database selected by '" + inArgs.getSelectorFile()
            + "'.");
        prln(
          "===============================================================================");
      }
      XmlLoader xl = null;
      // Unlike export, delete always loads a selector file and has no fallback when it is absent.
      String file = inArgs.getSelectorFile();
      Document doc = null;
      try
      {
        xl = new XmlLoader( file, false, schemaLocations, null);
        doc = xl.load();
      } catch (Exception e)
      {
        BulkLoaderException ble = new BulkLoaderException( e);
        throw ble;
      }
      if (xl.isValid())
      {
        Deleter deleter = inArgs.getDeleter();
        deleter.delete( doc);
      } else
      {
        String msg = blog.log( TPMBulkLoaderLogger.invalidDocumentLoggable( file));
        throw new BulkLoaderException( msg);
      }
    }
  } // processDataFile(...)

  
  /**
   * Imports one data file using a caller-owned session and no keystore. The transaction level must
   * equal "all" or "default" exactly, and the file name must be non-empty. Otherwise a logged
   * BulkLoaderException is thrown before anything is read. Example: "All" fails the case-sensitive
   * equals checks and is rejected.
   */
  public static void load( RepositorySession session, String tranLevel,
    String dataFile, boolean transformBC) throws BulkLoaderException
  {
    InputArguments inArgs = new InputArguments();
    inArgs.setOperation( "import");
    if ( Util.isNullOrEmpty(tranLevel) == false &&
      ( tranLevel.equals( "all") || tranLevel.equals( "default")))
      inArgs.setTransactionLevel( tranLevel);
    else
    {
      String msg = blog.log( TPMBulkLoaderLogger.invalidTransactionLevelValueLoggable(tranLevel));
      throw new BulkLoaderException( msg);
    }
    if ( Util.isNullOrEmpty(dataFile))
    {
      String msg = blog.log( TPMBulkLoaderLogger.xmlFileNameIsNullLoggable());
      throw new BulkLoaderException( msg);
    }
    inArgs.setDataFile( dataFile);
    inArgs.setImporter( new Loader( inArgs, session, null));
    inArgs.setTransformer( new BCTransformer());
    inArgs.setWliBC(transformBC);
    try
    {
      processDataFile( inArgs, getSchemaLocations());
    } catch (BulkLoaderException ble)
    {
      // The stack trace goes to the log stream only in debug mode; the same exception is then
      // rethrown.
      if (Debug.debug)
        ble.printStackTrace( BulkLoader.blog.out);
      throw ble;
    }
  }

  
  /**
   * Exports to dataFile using a caller-owned session and no keystore. encoding and selectorFile
   * are applied only when non-null, leaving whatever InputArguments already holds otherwise. An
   * empty or null dataFile is rejected before any export.
   */
  public static void unload( RepositorySession session, String encoding,
    String dataFile, String selectorFile, boolean transformBC,
    boolean exportKeyInfo) throws BulkLoaderException
  {
    InputArguments inArgs = new InputArguments();
    inArgs.setOperation( "export");
    if ( encoding != null)
      inArgs.setEncoding( encoding);
    if ( Util.isNullOrEmpty(dataFile))
    {
      String msg = blog.log( TPMBulkLoaderLogger.xmlFileNameIsNullLoggable());
      throw new BulkLoaderException( msg);
    }
    inArgs.setDataFile( dataFile);
    if (selectorFile != null)
      inArgs.setSelectorFile( selectorFile);
    inArgs.setExporter( new Unloader( inArgs, session, null));
    inArgs.setTransformer( new BCTransformer());
    inArgs.setWliBC( transformBC);
    inArgs.setExportKeyInfo( exportKeyInfo);
    processDataFile( inArgs, getSchemaLocations());
  }

  
  /**
   * Applies the same transaction-level and non-empty-name checks as load, but the name checked is
   * the selector file.
   */
  public static void delete( RepositorySession session, String tranLevel,
    String selectorFile) throws BulkLoaderException
  {
    InputArguments inArgs = new InputArguments();
    inArgs.setOperation( "delete");
    if ( Util.isNullOrEmpty(tranLevel) == false &&
      ( tranLevel.equals( "all") || tranLevel.equals( "default")))
      inArgs.setTransactionLevel( tranLevel);
    else
    {
      String msg = blog.log( TPMBulkLoaderLogger.invalidTransactionLevelValueLoggable( tranLevel));
      throw new BulkLoaderException( msg);
    }
    if ( Util.isNullOrEmpty( selectorFile))
    {
      String msg = blog.log( TPMBulkLoaderLogger.xmlFileNameIsNullLoggable());
      throw new BulkLoaderException( msg);
    }
    inArgs.setSelectorFile( selectorFile);
    inArgs.setDeleter( new DeleterImpl( inArgs, session, null));
    processDataFile( inArgs, getSchemaLocations());
  }

  
  /**
   * Loads the startup data.  Unless iterative development is disabled, the
   * TpmData.xml resource is imported when no trading partners exist yet.
   * The bulk loader transport file TpmData.xml is loaded if the system
   * property wli.b2b.bulkload is set to true; a missing file is ignored.
   *
   * @param session the RepositorySession
   *
   * @exception BulkLoaderException if a repository error occurs.
   */
  public static void loadStartupData( RepositorySession session)
    throws BulkLoaderException
  {

    if ( !Config.iterativeDevDisabled()) {
    
      // Load the data from TpmData.xml only if no trading partners exist yet.

      try {
          TradingPartnerMgmtFactory tpmf = new TradingPartnerMgmtFactory( session);
          TradingPartnerMgmt tpm = tpmf.retrieveTradingPartnerMgmt();

          // Only a partner count of exactly zero triggers the bundled import, so a repository with
          // any partner is left as it is.
          if ( tpm.retrieveTradingPartnerCount() == 0) {

              InputArguments inArgs = new InputArguments();
              inArgs.setOperation( "import");
              inArgs.setTransactionLevel( "all");
              inArgs.setDataFile( "com/bea/wli/tpm/bulkloader/TpmData.xml");
              // The path is a classpath resource name, hence the resource flag set just above the
              // importer.
              inArgs.setDataFileResource( true);
              inArgs.setImporter( new Loader( inArgs, session, null));
              processDataFile( inArgs, getSchemaLocations());
          }
      }
      catch ( RepositoryException re) {
          if ( Debug.debug) re.printStackTrace(BulkLoader.blog.out);
          // Repository failures while counting partners are wrapped, so callers only see
          // BulkLoaderException.
          throw new BulkLoaderException( re);
      }
    }
      
    // Import bulk loader transport file if specified
    if ( Boolean.getBoolean("wli.b2b.bulkload")) {
      try {
        // Runs through load with transaction level all and no BC transform, independently of the
        // bundled-data step above.
        load(session, "all", "TpmData.xml", false);
      }
      catch ( BulkLoaderException ble) {
        // A missing file is tolerated only when the FileNotFoundException is the immediate cause,
        // which is how processDataFile's new BulkLoaderException(e) wraps load errors; any other
        // failure is rethrown.
        if ( !( ble.getCause() instanceof FileNotFoundException)) {
          throw ble;
        }
      }
    }
    
  } // loadStartupData(...)
    
  /**
   * Builds a fresh map on every call, mapping schema names, including the XML-Signature schema's
   * URL, to local schema file names for XmlLoader. The capacity 2 is only a sizing hint; three
   * entries are stored.
   */
  private static Hashtable getSchemaLocations()
  {
    // Initialize the schema locations
    Hashtable schemaLocations = new Hashtable( 2);

    schemaLocations.put( "TPM.xsd", "TPM.xsd");
    schemaLocations.put("http://www.w3.org/TR/xmldsig-core/xmldsig-core-schema.xsd", "xmldsig-core-schema.xsd");
    schemaLocations.put("xmldsig-core-schema.xsd", "xmldsig-core-schema.xsd");

    return schemaLocations;
  } // getSchemaLocations()

  
  /**
   * A null string prints nothing rather than "null".
   */
  private static void prln( String s)
  {
    if ( s != null)
      java.lang.System.out.println( s);
  }

  /**
   * Replaces the global SystemLog.log with a new manager, attaches a Log4J logger, and configures
   * log4j from the bundled template. An IOException is wrapped in BulkLoaderException; other
   * exceptions propagate unwrapped.
   */
  private static void setupOfflineLogging()
    throws BulkLoaderException
  {
    try
    {
      SystemLog.log = LogManager.create( "BulkLoader");
      // blog was taken from the previous SystemLog.log when the class was initialised, so it is
      // fetched again from the new one.
      blog = SystemLog.log.getOutputStream( "BulkLoader");
      Log4JLogger logger =
        (Log4JLogger) Log4JLogger.getLogger( "com.bea.wli.tpm.bulkloader");
      SystemLog._log = logger;
      SystemLog.log.addLogger( logger);
      URL configUrl =
        ClassLoader.getSystemResource( bulkloader_template);

      DOMConfigurator.configure( configUrl);
    } catch (IOException e)
    {
      throw new BulkLoaderException(e);
    }

  }


} // class BulkLoader
