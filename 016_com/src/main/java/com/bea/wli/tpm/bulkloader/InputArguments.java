package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.security.encryption.EncryptionService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.utils.encoders.BASE64Decoder;
import weblogic.utils.encoders.BASE64Encoder;

/**
 * Process input arguments for BulkLoader
 */

public class InputArguments
{

  /**
   * The properties object is created up front because processConfig lists dbProperties directly in
   * debug output, without a null check.
   */
  public InputArguments()
  {
    dbProperties = new Properties();
  }

  /**
   * firstPass flag. T --> firstPass; F --> secondPass
   */
  private boolean firstPass = true;

  /**
   * Return firstPass flag
   */
  public boolean isFirstPass()
  {
    return firstPass;
  }

  /**
   * set firstPass flag
   * @param firstPass boolean value
   */
  public void setFirstPass(boolean firstPass)
  {
    this.firstPass = firstPass;
  }
  
  /*
   * verbose flag processed from command-line option
   */
  private boolean verbose = false;
  
  /**
   * Return verbose flag
   * @return Flag value
   */
  public boolean isVerbose()
  {
    return verbose;
  }
  
  /**
   * Set verbose flag
   * @param verbose Flag value
   */
  public void setVerbose(boolean verbose)
  {
    this.verbose = verbose;
  }
  
  /**
   * <code>config-file</code> name from command-line argument
   */
  private String configFile = "blconfig.xml";   // Default name of config file

  /**
   * Return configFile
   * @return Name of config file
   */
  public String getConfigFile()
  {
    return configFile;
  }

  /**
   * Set config file name
   * @param configFile Name of config file
   */
  public void setConfigFile(String configFile)
  {
    this.configFile = configFile;
  }

  /**
   * Encoding from config file
   */
  private String configFileEncoding = null;

  /**
   * decrypt decodes the recovered password bytes with this encoding, so it must be set before
   * either password setter gets a prefixed value.
   */
  public String getConfigFileEncoding()
  {
    return configFileEncoding;
  }

  public void setConfigFileEncoding(String encoding)
  {
    configFileEncoding = encoding;
  }

  /**
   * <code>wli-bc</code> flag processed from command-line option
   */
  private boolean wliBC = false;        // Default is B2B operations

  /**
   * Return wliBC flag
   * @return Flag value
   */
  public boolean isWliBC()
  {
    return wliBC;
  }

  /**
   * Set wliBC flag
   * @param businessConnect boolean value for WLI-BC processing
   */
  public void setWliBC(boolean businessConnect)
  {
    wliBC = businessConnect;
  }


  /**
   * The <code>operation</code> to be performed by the BulkLoader
   */
  private String operation = null;

  /**
   * Get the specified operation
   * @return The operation
   */
  public String getOperation()
  {
    return operation;
  }

  /**
   * Set the operation
   * @param operation The operation
   */
  public void setOperation(String operation)
  {
    this.operation = operation;
  }

  private boolean exportKeyInfo = true;

  /**
   * isExportKeyInfo() returns true if key info is to be included in the export.
   * Default is true; the -nokeyinfo option sets it to false.
   * @return true if key info to be included in export
   */
  public boolean isExportKeyInfo()
  {
    return exportKeyInfo;
  }

  public void setExportKeyInfo(boolean exportKeyInfo)
  {
    this.exportKeyInfo = exportKeyInfo;
  }

  /**
   * dataFileResource flag
   */
  private boolean dataFileResource = false;

  /**
   * Return dataFileResource flag
   * @return Flag value
   */
  public boolean isDataFileResource()
  {
    return dataFileResource;
  }

  /**
   * Set dataFileResource flag
   * @param dataFileResource Flag value
   */
  public void setDataFileResource(boolean dataFileResource)
  {
    this.dataFileResource = dataFileResource;
  }

  /**
   * <code>data-file</code> name from command-line argument
   */
  private String dataFile = null;

  /**
   * Return dataFile
   * @return Name of data file
   */
  public String getDataFile()
  {
    return dataFile;
  }

  /**
   * Set data file name
   * @param dataFile Name of data file
   */
  public void setDataFile(String dataFile)
  {
    this.dataFile = dataFile;
  }

  /**
   * <code>selector-file</code> name from command-line argument
   */
  private String selectorFile = null;

  /**
   * Return selectorFile
   * @return Name of selector file
   */
  public String getSelectorFile()
  {
    return selectorFile;
  }

  /**
   * Set selector file name
   * @param selectorFile Name of selector file
   */
  public void setSelectorFile(String selectorFile)
  {
    this.selectorFile = selectorFile;
  }

  /**
   * Importer implementation
   */
  private Importer importImpl = null;

  /**
   * Get importImpl
   */
  public Importer getImporter()
  {
    return importImpl;
  }

  /**
   * Set importImpl
   */
  public void setImporter(Importer importImpl)
  {
    this.importImpl = importImpl;
  }

  /**
   * Exporter implementation
   */
  private Exporter exportImpl = null;

  /**
   * Get exportImpl
   */
  public Exporter getExporter()
  {
    return exportImpl;
  }

  /**
   * Set exportImpl
   */
  public void setExporter(Exporter exportImpl)
  {
    this.exportImpl = exportImpl;
  }

  /**
   * Deleter implementation
   */
  private Deleter deleteImpl = null;

  /**
   * Get deleteImpl
   */
  public Deleter getDeleter()
  {
    return deleteImpl;
  }

  /**
   * Set deleteImpl
   */
  public void setDeleter(Deleter deleteImpl)
  {
    this.deleteImpl = deleteImpl;
  }

  /**
   * Transformer implementation
   */
  private TpmTransformer transformImpl = null;

  /**
   * Get transformImpl
   */
  public TpmTransformer getTransformer()
  {
    return transformImpl;
  }

  /**
   * Set transformImpl
   */
  public void setTransformer(TpmTransformer transformImpl)
  {
    this.transformImpl = transformImpl;
  }

  /**
   * Transaction Level, from config file
   */
  private String transactionLevel = IConstants.TRANSACTION_LEVEL_DEFAULT;

  /**
   * Get transaction level
   * @return value from config file
   */
  public String getTransactionLevel()
  {
    return transactionLevel;
  }

  /**
   * Set transaction level
   * @param transactionLevel value from config file
   */
  public void setTransactionLevel(String transactionLevel)
  {
    this.transactionLevel = transactionLevel;
  }

  /**
   * Is there only one transaction, i.e., do we do a "commit all at the end" ?
   */
  public boolean isSingleTransaction()
  {
    // Only an exact, case-sensitive "all" gives a single transaction. For import and delete, a
    // missing attribute reads as an empty string from DOM getAttribute and so counts as not
    // single.
    String tranLevel = getTransactionLevel();
    // single transaction if transaction level is "all"
    return (tranLevel.equals(IConstants.TRANSACTION_LEVEL_ALL)) ? true : false;
  }

  /**
   * JDBC database URL
   */
  private String databaseUrl = null;
  /**
   * Get databaseUrl
   * @return value
   */
  public String getDatabaseUrl() { return databaseUrl; }
  /**
   * Set databaseUrl
   * @param databaseUrl Database URL
   */
  public void setDatabaseUrl(String databaseUrl) { this.databaseUrl = databaseUrl; }

  /**
   * JDBC driver class name
   */
  private String databaseDriver = null;
  /**
   * Get databaseDriver
   * @return value
   */
  public String getDatabaseDriver() { return databaseDriver; }
  /**
   * Set databaseDriver
   * @param driver Driver class name
   */
  public void setDatabaseDriver(String driver) { this.databaseDriver = driver; }

  /**
   * JDBC database User Id
   */
  private String databaseUserid = null;
  /**
   * Get databaseUserid
   * @return value
   */
  public String getDatabaseUserid() { return databaseUserid; }
  /**
   * Set databaseUserid
   */
  public void setDatabaseUserid(String userid) { this.databaseUserid = userid; }

  /**
   * JDBC User Password
   */
  private String databasePassword = null;
  /**
   * Set only when the config value carried the encryption prefix; checkConfigFileEncryption then
   * leaves the database password as it is in the file.
   */
  boolean dbPasswordWasEncrypted = false;
  /**
   * Get databasePassword
   * @return value
   */
  public String getDatabasePassword() { return databasePassword; }
  /**
   * Set databasePassword
   * Decrypt password, if encrypted
   * @param pass Password
   */
  public void setDatabasePassword(String pass)
          throws BulkLoaderException
  {
    // Only values starting with ENCRYPTION_PREFIX are decrypted. Null and unprefixed values are
    // stored as given.
    if (pass != null && pass.startsWith(IConstants.ENCRYPTION_PREFIX))
    {
      // Encrypted password
      this.databasePassword = decrypt(pass, getConfigFileEncoding());
      dbPasswordWasEncrypted = true;
    }
    else
    {
      // Cleartext password
      this.databasePassword = pass;
    }
  }

  /**
   * Custom JDBC Connection Properties
   */
  private Properties dbProperties = null;
  /**
   * Get dbProperties
   * @return value
   */
  public Properties getDBProperties()
  {
    // Created on demand so callers always get a non-null object.
    if (dbProperties == null)
    {
      dbProperties = new Properties();
    }
    return dbProperties;
  }

  /**
   * Keystore location
   */
  private String ksPath = null;
  /**
   * Get Keystore location
   * @return value
   */
  public String getKeystorePath() { return ksPath; }
  /**
   * Set Keystore location
   * @param path Keystore location
   */
  public void setKeystorePath(String path) { this.ksPath = path; }

  /**
   * Keystore Password
   */
  private String ksPassword = null;
  /**
   * Keystore counterpart of dbPasswordWasEncrypted; read by checkConfigFileEncryption.
   */
  boolean ksPasswordWasEncrypted = false;
  /**
   * Get keystore password
   * @return value
   */
  public String getKeystorePassword() { return ksPassword; }
  /**
   * Set Keystore Password
   * Decrypt password, if encrypted
   * @param passwd Password
   */
  public void setKeystorePassword(String passwd)
          throws BulkLoaderException
  {
    if (passwd != null && passwd.startsWith(IConstants.ENCRYPTION_PREFIX))
    {
      // Encrypted password
      this.ksPassword = decrypt(passwd, getConfigFileEncoding());
      ksPasswordWasEncrypted = true;
    }
    else
    {
      // Cleartext password
      this.ksPassword = passwd;
    }
  }

  /**
   * Encoding
   */
  private String encoding = null;
  /**
   * Get Encoding
   * @return value
   */
  public String getEncoding() { return encoding; }
  /**
   * Set Encoding
   * @param enc encoding
   */
  public void setEncoding(String enc) { this.encoding = enc; }

  /**
   * processCommandLine() processes parameters (token, value, ...) from the command-line
   * and sets values in the InputArguments object
   * @param args An array of command-line arguments
   */
  public void processCommandLine(String[] args)
  {
    // Options are read left to right. Options that take a value consume the next argument, and a
    // later value replaces an earlier one.
    int argc = args.length;  /* #-of-args */

    // Process the command-line arguments
    int optind;
    for (optind = 0 ; optind < argc; optind++)
    {
      String opt = args[optind];
      // Parsing stops at the first argument without a leading dash; that argument and all after it
      // are ignored.
      if (opt.charAt(0) != '-') break;

      /*
       * -h or -? --> prints usage info
       */
      if (opt.equals("-h") || opt.equals("-help") || opt.equals("-?"))
      {
        // usage() calls System.exit(1), so a help option ends the process before any later option
        // is read.
        usage();
      }

      /*
       * -v or -verbose --> "verbose" flag
       * Defaults to 'false' if option not present on command-line
       */
      if (opt.equals("-v") || opt.equals("-verbose"))
      {
        setVerbose(true);
      }
      /*
       * -wlibc --> selects the processing of WLI-BC information
       * Defaults to 'false' if option not present on command-line
       */
      else if (opt.equals("-wlibc"))
      {
        setWliBC(true);
      }
     /*
       * -config <configFile> --> The next parameter is the <config-file> specification
       * Defaults to "blconfig.xml" if option not present on command-line
       */
      else if (opt.equals("-config"))
      {
        // Skip past the option to its value argument.
        optind++;
        configFile = args[optind];
      }
      /*
       * -import <dataFile> --> The next parameter is the name of the <data-file> to be imported
       */
      else if (opt.equals("-import"))
      {
        // A later -import, -export or -delete replaces both the operation and the file set here.
        setOperation(IConstants.OPER_IMPORT);    // Import operation
        optind++;
        dataFile = args[optind];
      }
      /*
       * -export <dataFile> [-nokeyinfo [-select selectorFile]] --> Export operation
       */
      else if (opt.equals("-export"))
      {
        setOperation(IConstants.OPER_EXPORT);    // Export operation
        optind++;
        dataFile = args[optind];
      }
      else if (opt.equals("-nokeyinfo"))
      {
        // Accepted in any position and with any operation, not only after -export.
        setExportKeyInfo(false);
      }
      /*
       * -delete <selectorFile> --> Delete operation
       */
      else if (opt.equals("-delete"))
      {
        setOperation(IConstants.OPER_DELETE);
        optind++;
        // -delete and -select both fill selectorFile; the last one given wins.
        selectorFile = args[optind];
      }
      /*
       * -select <selectorFile> [optional] for export operation
       */
      else if (opt.equals("-select"))
      {
        optind++;
        selectorFile = args[optind];
      }
      /*
       * Invalid option
       */
      else
      {
        System.out.println(">>>>>ERROR: Invalid option '" + opt + "'");
        usage();
      }

    } // for ...

    // An operation is required. Without one the process exits with status 1.
    if (getOperation() == null)
    {
      System.out.println(">>>>>ERROR: No processing operation was specified");
      usage();
    }

  }

  /**
   * usage prints help message and exits
   */
  private static void usage()
  {
    System.out.println("Usage: bulkloader [-verbose] [-config <blconfig.xml>] [-wlibc]");
    System.out.println("\t-import <data.xml>");
    System.out.println("\t-export <data.xml> [-nokeyinfo] [-select <selector.xml>]");
    System.out.println("\t-delete <selector.xml>");
    // Exit status is 1 in every case, including an explicit help request.
    System.exit(1);
  }

  /**
   * Process XML configuration file
   * @param doc Configuration file document
   * @throws BulkLoaderException if invalid document
   */
  public void processConfig(Document doc)
          throws BulkLoaderException
  {
    // Requires processCommandLine to have set an operation first. The root element must be named
    // "bulkloader-config" or the document is rejected.
    Element root = doc.getDocumentElement();

    if (!root.getNodeName().equals("bulkloader-config"))
    {
      String msg = BulkLoader.blog.log(
              TPMBulkLoaderLogger.invalidConfigurationDocumentLoggable());
      throw new BulkLoaderException(msg);
    }

    // An operation other than the three constants reads no parameters and only does the debug
    // listing.
    if (getOperation().equals(IConstants.OPER_IMPORT))
    {
      getImportParameters(root);
    }
    else if (getOperation().equals(IConstants.OPER_EXPORT))
    {
      getExportParameters(root);
    }
    else if (getOperation().equals(IConstants.OPER_DELETE))
    {
      getDeleteParameters(root);
    }

    if (Debug.debug)
    {
      Debug.debug(IConstants.LOW, "Parameters:");
      Debug.debug(IConstants.LOW, "  Operation     : " + getOperation());
      Debug.debug(IConstants.LOW, "  Tran. Level   : " + getTransactionLevel());
      Debug.debug(IConstants.LOW, "  URL           : " + getDatabaseUrl());
      Debug.debug(IConstants.LOW, "  Driver        : " + getDatabaseDriver());
      Debug.debug(IConstants.LOW, "  Userid        : " + getDatabaseUserid());
      // Passwords are masked; the debug output only shows whether one is set.
      Debug.debug(IConstants.LOW, "  Password      : " + (getDatabasePassword() != null ? "********" : null));
      Debug.debug(IConstants.LOW, "  DB Properties : ");
      // dbProperties is never null here: the constructor creates it and makeDatabaseProps always
      // returns an object.
      dbProperties.list(Debug.getStream());

      Debug.debug(IConstants.LOW, "  Keystore path : " + getKeystorePath());
      Debug.debug(IConstants.LOW, "  Keystore pwd  :" + (getKeystorePassword() != null ? "********" : null));
    }
  }

  /**
   * Process operation parameters from XML configuration file
   * Interpret transaction-level, database parameters, keystore parameters
   * @param e Root element of configuration file
   * @throws BulkLoaderException if processing fails
   */
  private void getImportParameters(Element e)
          throws BulkLoaderException
  {
    // transaction-level attribute
    String transactionLevel = e.getAttribute("transaction-level");
    // This replaces the default level with whatever the attribute holds, including an empty string
    // when it is absent.
    setTransactionLevel(transactionLevel);

    // Process children elements of "bulkloader-config" element
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      // Only element children count; text and comments are skipped, and unknown element names are
      // ignored. A repeated element overrides the earlier one.
      if (n.getNodeType() == Node.ELEMENT_NODE)
      {
        Element c = (Element)n;
        String name = c.getNodeName();

        if (name.equals("database-info"))
        {
          getDatabaseParameters(c);
        }
        else if (name.equals("keystore-info"))
        {
          getKeystoreParameters(c);
        }
      } // if (Node.ELEMENT_NODE)
    } // for (children of bulkloader-config)
  }

  /**
   * Process operation parameters from XML configuration file
   * For export, transaction-level does not apply
   * @param e Root element of configuration file
   * @throws BulkLoaderException if processing fails
   */
  private void getExportParameters(Element e)
          throws BulkLoaderException
  {
    // Process children elements of "bulkloader-config" element
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.ELEMENT_NODE)
      {
        Element c = (Element)n;
        String name = c.getNodeName();

        if (name.equals("database-info"))
        {
          getDatabaseParameters(c);
        }
        else if (name.equals("keystore-info"))
        {
          getKeystoreParameters(c);
        }
        else if (name.equals("encoding"))
        {
          // The output encoding is read only for export.
          setEncoding(Util.getNodeValue(c));
        }
      } // if (Node.ELEMENT_NODE)
    } // for (children of bulkloader-config)
  }

  /**
   * Process operation parameters from XML configuration file
   * Interpret transaction-level, database parameters, keystore parameters
   * @param e Root element of configuration file
   * @throws BulkLoaderException if processing fails
   */
  private void getDeleteParameters(Element e)
          throws BulkLoaderException
  {
    // transaction-level attribute
    String transactionLevel = e.getAttribute("transaction-level");
    setTransactionLevel(transactionLevel);

    // Process children elements of "bulkloader-config" element
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.ELEMENT_NODE)
      {
        Element c = (Element)n;
        String name = c.getNodeName();

        if (name.equals("database-info"))
        {
          getDatabaseParameters(c);
        }
        else if (name.equals("keystore-info"))
        {
          getKeystoreParameters(c);
        }
      } // if (Node.ELEMENT_NODE)
    } // for (children of bulkloader-config)
  }

  /**
   * url and driver are checked only if their elements appear; an absent element leaves the field
   * unchanged. Empty userid, password or properties are skipped and keep any earlier value.
   */
  private void getDatabaseParameters(Element e)
          throws BulkLoaderException
  {
    // Process children elements of "database-info" element
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.ELEMENT_NODE)
      {
        Element c = (Element)n;
        String name = c.getNodeName();

        if (name.equals("url"))     // database URL is required
        {
          String url = Util.getNodeValue(c);
          if (Util.isNullOrEmpty(url))
          {
            String msg = BulkLoader.blog.log(
              TPMBulkLoaderLogger.databaseURLIsNullLoggable());
            throw new BulkLoaderException(msg);
          }
          setDatabaseUrl(url);
        }

        else if (name.equals("driver")) // database driver class name is required
        {
          String driver = Util.getNodeValue(c);
          if (Util.isNullOrEmpty(driver))
          {
            String msg = BulkLoader.blog.log(
              TPMBulkLoaderLogger.databaseDriverIsNullLoggable());
            throw new BulkLoaderException(msg);
          }
          setDatabaseDriver(driver);
        }

        else if (name.equals("userid"))     // database userid is optional
        {
          String userId = Util.getNodeValue(c);
          if (!Util.isNullOrEmpty(userId))
          {
            setDatabaseUserid(userId);
          }
        }

        else if (name.equals("password"))   // database password is optional
        {
          String password = Util.getNodeValue(c);
          if (!Util.isNullOrEmpty(password))
          {
            setDatabasePassword(password);
          }
        }

        else if (name.equals("properties"))   // database connection.properties are optional
        {
          String properties = Util.getNodeValue(c);
          if (!Util.isNullOrEmpty(properties))
          {
            // Replaces, not merges, any properties set before.
            dbProperties = makeDatabaseProps(properties);
          }
        }

      } // if (Node.ELEMENT_NODE)
    } // for (children of database-info)
  }

  /**
   * Parses "name=value" pairs separated by ';'. Example: "user = a; role=b=c" gives user -> "a"
   * and role -> "b=c". A segment without '=' fails the whole call.
   */
  private Properties makeDatabaseProps(String property)
    throws BulkLoaderException
  {
    Properties result = new Properties();

    String seperator=";";
    // StringTokenizer skips empty segments, so ";;a=1;" yields one pair. A blank segment such as "
    // " has no '=' and is rejected.
    StringTokenizer tokenizer=new StringTokenizer(property,seperator);

    while(tokenizer.hasMoreTokens())
    {
      String token=tokenizer.nextToken();
      // Split at the first '=' only, so later '=' characters stay in the value. "=v" gives an
      // empty name.
      int endIndex = token.indexOf("=");

      if (endIndex == -1)
      {
        String msg = BulkLoader.blog.log(
          TPMBulkLoaderLogger.invalidPropertyLoggable());
        throw new BulkLoaderException(msg);
      }

      // Names and values are trimmed; a duplicate name keeps the last value.
      String prop=token.substring(0,endIndex).trim();
      String val=token.substring(endIndex+1).trim();
      result.put(prop,val);
    }

    return result;
  }

  /**
   * path must be non-empty when present. The password is passed through unchecked, unlike the
   * database password.
   */
  private void getKeystoreParameters(Element e)
          throws BulkLoaderException
  {
    // Process children elements of "keystore-info" element
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.ELEMENT_NODE)
      {
        Element c = (Element)n;
        String name = c.getNodeName();

        if (name.equals("path"))    // keystore location is required
        {
          String path = Util.getNodeValue(c);
          if (Util.isNullOrEmpty(path))
          {
            String msg = BulkLoader.blog.log(
              TPMBulkLoaderLogger.keystorePathIsNullLoggable());
            throw new BulkLoaderException(msg);
          }
          setKeystorePath(path);
        }

        else if (name.equals("password"))   // keystore password is optional
        {
          // The value goes straight to the setter, so null or empty is stored as the keystore
          // password.
          String password = Util.getNodeValue(c);
          // We allow a null password.
          setKeystorePassword(password);
        }

      } // if (Node.ELEMENT_NODE)
    } // for (children of keystore-info)
  }

  /**
   * Created on first use and then shared by decrypt and encrypt.
   */
  private EncryptionService encryptionSvc = null;

  /**
   * Inverse of encrypt: strip the prefix, Base64-decode, decrypt, then decode the bytes with the
   * given encoding. For "{3DES}xyz" decoding starts at index 6. Any failure is wrapped in
   * BulkLoaderException.
   */
  private String decrypt(String cipherText, String encoding)
          throws BulkLoaderException
  {
    if (encryptionSvc == null)
      encryptionSvc = new EncryptionService(IConstants.SEED_PROPERTY);

    String clearPassword = null;
    try
    {
      // Strip the encryption prefix before decoding
      byte[] encryptedBytes = new BASE64Decoder().
        decodeBuffer(cipherText.substring(IConstants.ENCRYPTION_PREFIX.length()));
      byte[] passwordBytes = encryptionSvc.decrypt(encryptedBytes);
      clearPassword = new String(passwordBytes, encoding);
    }
    catch (Exception e)
    {
      throw new BulkLoaderException(e);
    }
    return clearPassword;
  }

  /**
   * Output is ENCRYPTION_PREFIX followed by the Base64 text, which setDatabasePassword and
   * setKeystorePassword recognise on the next run.
   */
  private String encrypt(String clearText, String encoding)
          throws BulkLoaderException
  {
    if (encryptionSvc == null)
      encryptionSvc = new EncryptionService(IConstants.SEED_PROPERTY);

    String cipherPassword = null;
    try
    {
      byte[] clearTextBytes = clearText.getBytes(encoding);
      byte[] encryptedBytes = encryptionSvc.encrypt(clearTextBytes);
      cipherPassword = new BASE64Encoder().encodeBuffer(encryptedBytes);
    }
    catch (Exception e)
    {
      throw new BulkLoaderException(e);
    }
    return IConstants.ENCRYPTION_PREFIX + cipherPassword;
  }

  void checkConfigFileEncryption()
          throws BulkLoaderException
  {
    if (Debug.debug)
    {
      Debug.debug(IConstants.LOW, "**************");
      Debug.debug(IConstants.LOW, "In InputArguments::checkConfigFileEncryption()");
      Debug.debug(IConstants.LOW, "**************");
    }

    String dbPassword = getDatabasePassword();
    String ksPassword = getKeystorePassword();
    if (Debug.debug)
    {
      Debug.debug(IConstants.HIGH, "database password = '" + (dbPassword != null ? "********" : null) + "'");
      Debug.debug(IConstants.HIGH, "keystore password = '" + (ksPassword != null ? "********" : null) + "'");
    }
    // A password needs encryption only if it is set and was not read with the prefix.
    boolean dbpwNeedsEncryption = (dbPassword != null && !dbPasswordWasEncrypted);
    boolean kspwNeedsEncryption = (ksPassword != null && !ksPasswordWasEncrypted);

    if (!dbpwNeedsEncryption && !kspwNeedsEncryption)
    {
      // No passwords in config file, or are already encrypted, return to main
      if (Debug.debug)
      {
        Debug.debug(IConstants.HIGH, "returning - no encryption needed");
      }
      return;
    }

    String fileName = getConfigFile();
    // For "blconfig.xml" these are "blconfig.xml.new" and "blconfig.xml.old". An existing ".new"
    // file is overwritten.
    String tempFileName = fileName + ".new";
    String backupFileName = fileName + ".old";
    if (Debug.debug)
    {
      Debug.debug(IConstants.HIGH, "Preparing to encrypt passwords in '" +
              fileName + "'");
    }

    // Open the existing config file for reading
    File originalFile = new File(getConfigFile());
    BufferedReader inData = null;
    try
    {
      inData = new BufferedReader(new FileReader(originalFile));
    }
    catch (FileNotFoundException e)
    {
      throw new BulkLoaderException(
        BulkLoader.blog.log(
          TPMBulkLoaderLogger.failedToEncryptConfigFileLoggable(fileName)), e);
    }

    // Open the temporary file used for writing
    PrintWriter outData;
    try
    {
      outData = new PrintWriter(new FileOutputStream(tempFileName), true);
    }
    catch (FileNotFoundException e)
    {
      throw new BulkLoaderException(
        BulkLoader.blog.log(
          TPMBulkLoaderLogger.failedToEncryptConfigFileLoggable(fileName)), e);
    }

    int ix1;        // general parsing variables
    int ix2;
    String currentLine;
    String outLine;
    String password;
    String cipherPassword;

    // Read the existing config file and write a new config file
    // with clear-text passwords encrypted
    try
    {
      // Each line is written back with println, so line separators in the output are the
      // platform's.
      while ((currentLine = inData.readLine()) != null)
      {
        if (Debug.debug)
        {
          Debug.debug(IConstants.HIGH, "currentLine : " +
                  (currentLine.indexOf(IConstants.PW_TAG) == -1 ? currentLine : "<password line>"));
        }
        // Once both flags are cleared, every remaining line is copied unchanged, even if it
        // contains password tags.
        if (!dbpwNeedsEncryption && !kspwNeedsEncryption ||   // no encryption needed
            (ix1 = currentLine.indexOf(IConstants.PW_TAG)) == -1)        // no password tag on this line
        {
          // Line does not contain passwords, just copy the line
          outLine = currentLine;
        }
        else
        {
          // Advance ix1 to just past password tag
          ix1 += IConstants.PW_TAG.length();

          // Found a password here; replace clear-text with encrypted
          // Copy the tag string from the original line
          // Note that ix1 is position just past the password tag
          outLine = currentLine.substring(0, ix1);
          // Next, construct password text from original line
          // and add encrypted password string
          ix2 = currentLine.indexOf(IConstants.PW_ENDTAG, ix1);

          // If the end tag is not on the same line, ix2 is -1 and substring throws. The rewrite
          // then fails before any rename, leaving the original file untouched.
          password = currentLine.substring(ix1, ix2);
          // A prefixed value is copied unchanged and clears no flag.
          if (password.startsWith(IConstants.ENCRYPTION_PREFIX))
          {
            // Password already carries the encryption prefix - copy as is
            cipherPassword = password;
          }
          else
          {
            // Password was not previously encrypted - encrypt now
            cipherPassword = encrypt(password, getConfigFileEncoding());
            // Flags are cleared by count: the first cleartext value encrypted clears the database
            // flag, the next one the keystore flag, whichever element each tag sits in.
            if (dbpwNeedsEncryption)
            {
              // Reset flag - db password has been encrypted
              dbpwNeedsEncryption = false;
            }
            else if (kspwNeedsEncryption)
            {
              // Reset flag - Keystore password has been encrypted
              kspwNeedsEncryption = false;
            }
          }
          outLine += cipherPassword;
          // Add end-tag
          outLine += IConstants.PW_ENDTAG;

          // If there is more, check to see if there are any more passwords
          // to encrypt.  Note that ix1 is position just past the last char
          // of the password end-tag
          ix1 = ix2 + IConstants.PW_ENDTAG.length();
          // At most two passwords per line are handled. Example:
          // "<password>a</password><password>b</password>" has the first end tag ending at 22, the
          // second tag at 22 and the second value at 32.
          if (ix1 < currentLine.length() &&   // keystore pw & more left to encrypt
              kspwNeedsEncryption         &&
              (ix2 = currentLine.indexOf(IConstants.PW_TAG, ix1)) != -1)
          {
            // Found second password; encrypt it too
            ix2 += IConstants.PW_TAG.length();   // Pos past second tag
            // Add text between last end-tag and the second tag-string
            outLine += currentLine.substring(ix1, ix2);
            // Encrypt the second password
            ix1 = ix2;                  // Starting position of second password
            // The second value is encrypted without checking for the prefix.
            ix2 = currentLine.indexOf(IConstants.PW_ENDTAG, ix1);
            password = currentLine.substring(ix1, ix2);
            cipherPassword = encrypt(password, getConfigFileEncoding());
            outLine += cipherPassword;
            // Add final part of line
            outLine += currentLine.substring(ix2);
            // Reset flag - keystore password is now encrypted
            kspwNeedsEncryption = false;
          }
          else    // Either no more passwords or they've been already encrypted
          {
            // The rest of the line is copied, including any further tags.
            outLine += currentLine.substring(ix1);
          }
        }

        if (Debug.debug)
        {
          Debug.debug(IConstants.HIGH, "outLine     : " + outLine);
        }
        outData.println(outLine);
      }
    }
    catch (Exception e)
    {
      // On any failure in the loop the original file is still in place, and a partial ".new" file
      // may remain.
      throw new BulkLoaderException(
        BulkLoader.blog.log(
          TPMBulkLoaderLogger.failedToEncryptConfigFileLoggable(fileName)), e);
    }

    // If we get here, config file loop was done w/o error.
    // Now we can close files and rename them.
    try
    {
      // Both files are closed before the renames so the new file is complete when it replaces the
      // original.
      inData.close();
      outData.flush();
      outData.close();
    }
    catch (IOException e)
    {
      throw new BulkLoaderException(
        BulkLoader.blog.log(
          TPMBulkLoaderLogger.failedToEncryptConfigFileLoggable(fileName)), e);
    }

    // Rename original file as backup file
    boolean renameOK = originalFile.renameTo(new File(backupFileName));
    // The original is moved aside first. If the next rename fails, the configuration exists only
    // as the ".old" file.
    if (!renameOK)
    {
      throw new BulkLoaderException(
        BulkLoader.blog.log(
          TPMBulkLoaderLogger.failedToEncryptConfigFileLoggable(fileName)));
    }

    // Rename encrypted password file as "new" config file
    File newFile = new File(tempFileName);
    renameOK = newFile.renameTo(new File(fileName));
    if (!renameOK)
    {
      throw new BulkLoaderException(
        BulkLoader.blog.log(
          TPMBulkLoaderLogger.failedToEncryptConfigFileLoggable(fileName)));
    }

    // Delete the original backup file
    File oldFile = new File(backupFileName);
    // The backup is removed only after the new file is in place. A failed delete is still reported
    // as an error.
    boolean deleteOK = oldFile.delete();
    if (!deleteOK)
    {
      throw new BulkLoaderException(
        BulkLoader.blog.log(
          TPMBulkLoaderLogger.failedToEncryptConfigFileLoggable(fileName)));
    }

    if (Debug.debug)
    {
      Debug.debug(IConstants.HIGH, "Completion of encrypting passwords in '" + fileName + "'");
    }
    return;
  }


}
