/*
 * Entry point for importing a parsed bulk-loader XML document. load hands the root element to a
 * B2BConfiguration and wraps that work in a single transaction, which is committed on success and
 * rolled back on a BulkLoaderException.
 */
package com.bea.b2b.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.bulkloader.BulkLoaderException;
import com.bea.wli.tpm.bulkloader.Importer;
import com.bea.wli.tpm.bulkloader.InputArguments;
import com.bea.wli.tpm.bulkloader.Transaction;
import com.bea.wli.tpm.datastore.RepositorySession;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class Loader implements Importer {

  // B2B System context and resources
  private RepositorySession       session = null;
  private InputArguments          inArgs = null;

  public Loader(InputArguments inArgs, RepositorySession session) {
    this.inArgs = inArgs;
    this.session = session;
  }

  /**
   * Imports an XML tree.
   *
   * @param doc XML tree.
   *
   * @throws BulkLoaderException
   */
  public void load(Document doc) throws BulkLoaderException {

    try {

      // The flag is a static field, so it is set from this run's arguments before beginSingle and
      // before the commit or rollback calls that follow.
      Transaction.singleTransaction = inArgs.isSingleTransaction();
      Transaction.beginSingle(session);

      Element root = doc.getDocumentElement();
      // B2BConfiguration takes over the whole tree from the root element down.
      B2BConfiguration b2bConfig = new B2BConfiguration(inArgs, session, root);
      b2bConfig.load();
      Transaction.commitSingle(session);
    }
    catch (BulkLoaderException ble) {
      // Only BulkLoaderException is caught here; the single transaction is rolled back before the
      // same exception reaches the caller.
      if (Debug.debug) ble.printStackTrace();
      Transaction.rollbackSingle(session);
      throw ble;
    }
  }

}
