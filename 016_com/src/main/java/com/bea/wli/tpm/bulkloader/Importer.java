package com.bea.wli.tpm.bulkloader;

import org.w3c.dom.Document;

/**
 * Interface to allow operations to be called from the BulkLoader framework
 */

public interface Importer
{
  /**
   * Receives the parsed data document; any load failure is reported as BulkLoaderException.
   */
  public void load(Document doc) throws BulkLoaderException;
}
