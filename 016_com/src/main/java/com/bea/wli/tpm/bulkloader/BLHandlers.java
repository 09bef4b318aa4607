/*
 * Holds two SAX helpers used when loading bulk loader XML. ErrorHandler prints and logs each parse
 * problem with its position and counts errors and warnings, letting parsing continue except on
 * fatal errors. EntityResolver maps schema system identifiers to bundled local schema files,
 * reading each one from the classpath or, failing that, from the file system.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.UserLog;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class BLHandlers
{

// Error handler class
public static class ErrorHandler implements org.xml.sax.ErrorHandler
{
  private String handlerName;
  /**
   * Callers read these counters after parsing; fatal errors count toward nErrors.
   */
  private int nErrors;
  private int nWarnings;

  public ErrorHandler(String name)
  {
    handlerName = name;
  }

  public int getErrors()
  {
    return nErrors;
  }

  public int getWarnings()
  {
    return nWarnings;
  }

  /**
   * The message reads severity, handler name, line, column and message, for example "Error: input,
   * 12, 5: text". It goes to both the user log and standard output.
   */
  private void complain(SAXParseException exception, String severity)
  {
    String msg = severity + ": " + handlerName + ", "
               + exception.getLineNumber() + ", "
               + exception.getColumnNumber() + ": "
               + exception.getMessage();

    UserLog.log(msg);
    System.out.println(msg);
    if (Debug.debug)
    {
      exception.printStackTrace();
    }
  }

  public void warning(SAXParseException exception)
    throws SAXException
  {
    complain(exception, "Warning");
    ++nWarnings;
  }

  public void error(SAXParseException exception)
    throws SAXException
  {
    complain(exception, "Error");
    ++nErrors;
  }

  public void fatalError(SAXParseException exception)
    throws SAXException
  {
    complain(exception, "Fatal Error");
    ++nErrors;
    // Rethrowing stops the parse; warnings and errors return normally, so parsing goes on and they
    // are only counted.
    throw exception;
  }

}  // end class ErrorHandler


// Entity resolver class
public static class EntityResolver implements org.xml.sax.EntityResolver
{
  private Hashtable schemaLocations;
  /**
   * Default prefix for classpath lookups, kept when the constructor receives a null basePath.
   */
  private String basePath = "schema/src/";

  public EntityResolver(Hashtable schemaLocations, String basePath)
  {
    this.schemaLocations = schemaLocations;

    if (basePath != null) {
      this.basePath = basePath;
    }
  }

  public InputSource
  resolveEntity(String publicId, String systemId)
    throws IOException
  {
    if (Debug.debug)
      Debug.debug(89,
        "BLHandlers.resolveEntity: publicId = '"+publicId+"' "
        + "systemId = '"+systemId+"'");

    try
    {
      InputStream is = null;
      InputSource iso = null;

      // First, go see if we can resolve the systemId to a local schema
      // resource - first look for the full systemId string value, then,
      // for file: URLs, look for the filename only:

      String localSchemaName = null;

      // Example: the systemId "file:/a/b/Foo.xsd" is first looked up whole, then by "Foo.xsd". For
      // file: URLs the file name result replaces the first, so such a URL resolves only if its
      // file name is a key.
      if ((systemId != null) && (schemaLocations != null))
      {
        localSchemaName = (String)schemaLocations.get(systemId);
        if (systemId.startsWith("file:"))
        {
          int ix = systemId.lastIndexOf("/");
          if (ix >= 0)
          {
            String simpleName = systemId.substring(ix + 1);
            localSchemaName = (String)schemaLocations.get(simpleName);
          }
        }
      }

      if (localSchemaName == null)
      {
        // The right schema isn't specified, so they must have provided an incorrect
        // import format for the type of connectivity map (BizConnect or WebLogic)
        String msg = "";
        // The table's contents show which import format was expected: a TPM.xsd key selects the
        // message for that format, and otherwise the other message is used.
        if(schemaLocations.containsKey("TPM.xsd"))
        {
          //WLI import
          msg = BulkLoader.blog.log(TPMBulkLoaderLogger.InvalidImportFormatForWLILoggable());
        }
        else
        {
          //BC import
          msg = BulkLoader.blog.log(TPMBulkLoaderLogger.InvalidImportFormatForBCLoggable());
        }

        throw new IOException(msg);
      }

      is = getClass().getClassLoader()
        .getResourceAsStream(basePath+localSchemaName);

      // didn't find in context - try filesystem
      if (is == null)
      {
        // The fallback reads the local name relative to the working directory; a missing file
        // throws, and the catch below turns that into an IOException.
        if (Debug.debug)
        {
          Debug.debug(89,
            "*** Unable to resolveEntity from ClassLoader: "
            + basePath+localSchemaName);
        }

        is = new FileInputStream(localSchemaName);
      }

      if (is != null)
      {
        iso = new InputSource(is);
        // Keeping the requested identifiers on the source lets the parser resolve relative
        // references against the original schema location.
        iso.setSystemId(systemId);
        iso.setPublicId(publicId);

        if (Debug.debug)
          Debug.debug(89,
            "*** Resolving entity to local input stream - "
            + localSchemaName + " : " + iso);
      }

      return iso;

    } catch (java.lang.Exception e) {
        if (Debug.debug)
            e.printStackTrace();
        // Every failure, including the format message thrown above, is rewrapped as an IOException
        // carrying the original exception's text.
        throw new IOException(e.toString());
    }
  }  // end resolveEntity()
}  // end class EntityResolver


}
