package com.bea.wli.tpm.bulkloader;

import com.bea.b2b.security.KeyStoreService;
import com.bea.wli.tpm.datastore.RepositorySession;

import java.io.PrintWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Class to assist in the exporting of Trading Partner Management
 * deployment data to a file in the XML format defined by the WLI Trading
 * Partner Management bulk loader Document Type Definition.
 *
 *
 */
public class Unloader implements Exporter {

   private RepositorySession session = null;
   private InputArguments     inArgs = null;
   private KeyStoreService ksService = null;

   /** Unloader constructor
    */
   public Unloader(InputArguments inArgs,
		   RepositorySession session,
		   KeyStoreService ksService) {

      this.inArgs = inArgs;
      this.session = session;
      this.ksService = ksService;
   }

   /**
    * Method to drive the export of all TPM data to XML.
    */
   public void unload(Document doc)
      throws BulkLoaderException {

    String exportFile = inArgs.getDataFile();
    String         enc  = inArgs.getEncoding();

    PrintWriter pw = Util.createPrintWriter(exportFile, enc);

    // The XML declaration is written by hand. The encoding attribute appears only when an encoding
    // was given, and it is the same value passed to createPrintWriter.
    pw.print("<?xml version=\"1.0\"");
    if (enc!=null) pw.print(" encoding=\""+enc+"\"");
    pw.println("?>");

      Element     root = null;

      // Without a selection document the root stays null, which exports all TPM data.
      if (doc != null) {
         root = doc.getDocumentElement();
      }

      TradingPartnerManagement tpm
	 = new TradingPartnerManagement(inArgs, session,
					ksService, root);
      tpm.unload(pw);

      pw.flush();
      pw.close();
   }
}
