package com.bea.wli.tpm.bulkloader;

import com.bea.b2b.security.KeyStoreService;
import com.bea.wli.tpm.datastore.RepositorySession;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DeleterImpl implements Deleter {

  /**
   *  Represents the RepositorySession instance.
   */
  private RepositorySession session = null;

  /**
   *  Represents the InputArguments instance.
   */
  private InputArguments inArgs = null;

  /**
   *  Represents the KeyStoreService instance.
   */
  private KeyStoreService ksService = null;

  /**
   *  Constructs a Deleter instance that can be used to delete data from
   *  a Trading Partner Management database.
   */
  public DeleterImpl (InputArguments inArgs,RepositorySession session,
    KeyStoreService ksService)
  {
    this.inArgs = inArgs;
    this.session = session;
    this.ksService = ksService;
  }

  /**
   *  Deletes the data specified in a Trading Partner Management DTD
   *  document from a Trading Partner Management database.
   *
   *  @param document the Trading Partner Management DTD document to be deleted.
   */
  public void delete (Document document) throws BulkLoaderException
  {
    try {
      // Set before beginSingle so that the transaction mode from the arguments applies to both
      // delete passes.
      com.bea.wli.tpm.bulkloader.Transaction.singleTransaction =
        inArgs.isSingleTransaction();
      com.bea.wli.tpm.bulkloader.Transaction.beginSingle(session);
      Element root = document.getDocumentElement();
      TradingPartnerManagement tpm =
        new TradingPartnerManagement(inArgs,session,ksService,root);

      // first delete the cross-reference elements
      if (inArgs.isVerbose()) {
        System.out.println("Deleting cross-reference elements");
      }
      // The whole tree is deleted twice. The first pass removes cross-references and the second
      // deletes the objects, so nothing is removed while another object still refers to it.
      inArgs.setFirstPass(true);
      tpm.delete();
      inArgs.setFirstPass(false);
      tpm.delete();
      com.bea.wli.tpm.bulkloader.Transaction.commitSingle(session);
    } catch(BulkLoaderException ble) {
      // Only a BulkLoaderException triggers this rollback, and it is rethrown unchanged after the
      // rollback.
      com.bea.wli.tpm.bulkloader.Transaction.rollbackSingle(session);
      throw ble;
    }
  }
}
