/*
 * Imports a TPM configuration DOM document inside one transaction scope. The single-transaction
 * flag comes from the input arguments, and a TradingPartnerManagement built on the root element
 * does the load, with a second pass when it asks for one. The work is then committed or, on
 * failure, rolled back.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.b2b.security.KeyStoreService;
import com.bea.wli.tpm.datastore.RepositorySession;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Loader implements the <code>Importer</code> interface. It supports a load of the TPM configuration information
 * contained in the DOM <code>Document</code>.
 */

class Loader implements Importer
{
    private RepositorySession session = null;
    private InputArguments inArgs = null;
    private KeyStoreService ksService = null;


    public Loader (InputArguments inArgs, RepositorySession session, KeyStoreService ksService)
    {
        this.inArgs = inArgs;
        this.session = session;
        this.ksService = ksService;
    }




    // The Importer interface.

    public void load(Document doc) throws BulkLoaderException
    {
        try {
            Transaction.singleTransaction = inArgs.isSingleTransaction();
            Transaction.beginSingle(session);

            Element root = doc.getDocumentElement();
            TradingPartnerManagement tpm = new TradingPartnerManagement(inArgs, session, ksService, root);
            tpm.load();
            // The second pass runs only when the first pass has set requiresLoadPass2 on the
            // management object.
            if(tpm.requiresLoadPass2){
              tpm.loadPass2();
            }
            Transaction.commitSingle(session);
        } catch (BulkLoaderException ble) {
            // Only a BulkLoaderException triggers the rollback, and it is rethrown unchanged to
            // the caller.
            Transaction.rollbackSingle(session);
            throw ble;
        }

    }

}
