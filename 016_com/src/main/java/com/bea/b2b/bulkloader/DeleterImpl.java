package com.bea.b2b.bulkloader;

import com.bea.wli.tpm.bulkloader.BulkLoaderException;
import com.bea.wli.tpm.bulkloader.Deleter;
import com.bea.wli.tpm.bulkloader.InputArguments;
import com.bea.wli.tpm.bulkloader.Transaction;
import com.bea.wli.tpm.datastore.RepositorySession;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Entry point for delete requests. It hands the root element to B2BConfiguration inside the single
 * transaction.
 */
public class DeleterImpl implements Deleter {

  private RepositorySession session = null;
  private InputArguments inArgs = null;

  public DeleterImpl(InputArguments inArgs, RepositorySession session) {
    this.inArgs = inArgs;
    this.session = session;
  }

  public void delete(Document doc) throws BulkLoaderException {

    try {
      // in case the user has set it to single transaction
      Transaction.singleTransaction = inArgs.isSingleTransaction();
      Transaction.beginSingle(session);
      // get the root element
      Element root = doc.getDocumentElement();
      // create the B2BConfiguration and let it process all our children
      B2BConfiguration b2bConfig = new B2BConfiguration(inArgs, session, root);
      b2bConfig.delete();
      Transaction.commitSingle(session);
    } catch (BulkLoaderException ble) {
      Transaction.rollbackSingle(session);
      throw ble;
    }
  }
}
