/*
 * A checked exception for bulk-loader failures that carries a message, a cause or both. Its nested
 * InvalidDocumentException marks an import data file that failed schema validation.
 */
package com.bea.wli.tpm.bulkloader;

public class BulkLoaderException extends Exception
{
  public BulkLoaderException( String msg)
  {
    super( msg);
  }

  public BulkLoaderException( Throwable rootException)
  {
    super( rootException);
  }
  
  // constructor with a message and a distinct root exception
  public BulkLoaderException( String msg, Throwable rootException)
  {
    super( msg, rootException);
  }

  public static class InvalidDocumentException extends BulkLoaderException
  {
    public InvalidDocumentException( String msg)
    {
      super( msg);
    }
  }

} // class BulkLoaderException
