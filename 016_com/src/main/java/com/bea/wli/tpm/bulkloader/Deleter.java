package com.bea.wli.tpm.bulkloader;

import org.w3c.dom.Document;

/**
 *  Interface for deleting a Trading Partner Management document.
 */
public interface Deleter {

  /**
   *  Deletes the data specified in a Trading Partner Management DTD
   *  document from a Trading Partner Management database.
   *
   *  @param document the Trading Partner Management DTD document to be deleted.
   */
  public void delete(Document document) throws BulkLoaderException;
}
