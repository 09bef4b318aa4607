package com.bea.b2b.bulkloader;

import com.bea.wli.tpm.bulkloader.BulkLoaderException;
import com.bea.wli.tpm.bulkloader.Exporter;
import com.bea.wli.tpm.bulkloader.InputArguments;
import com.bea.wli.tpm.bulkloader.Util;
import com.bea.wli.tpm.datastore.RepositorySession;

import java.io.PrintWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Class for starting B2B configuration unload from CLI
 *
 */
public class Unloader
  implements Exporter {

  private RepositorySession session = null;
  private InputArguments inArgs = null;

  /**
   * Creates an instance of the unloader. Java applications can use
   * this API to invoke unload programmatically.
   * @param inArgs Command line arguments to control this export.
   * @param session Open connection to partner manager.
   */
  public Unloader(InputArguments inArgs, RepositorySession session) {
    this.inArgs = inArgs;
    this.session = session;
  }

  /**
   * Exports partner manager configuration data.
   * @param doc A W3C document that specifies the scope of the
   * data to export.
   * @throws BulkLoaderException Thrown if anything goes wrong
   * during the export.
   */
  public void unload(Document doc) throws BulkLoaderException {
    String exportFile = inArgs.getDataFile();

    String encoding = inArgs.getEncoding();
    PrintWriter pw = Util.createPrintWriter(exportFile, encoding);

    // print xml statement at beginning of file
    pw.print("<?xml version=\"1.0\"");
    // The declaration names an encoding only when one was given, the same value passed to
    // createPrintWriter.
    if (encoding != null) {
      pw.print(" encoding=\"" + encoding + "\"");
    }
    pw.println("?>");

    // A null document leaves root null, and it is passed on as is.
    Element root = null;
    if (doc != null) {
      root = doc.getDocumentElement();
    }

    // B2BConfiguration writes the whole configuration into the same writer, after the declaration.
    B2BConfiguration b2bConfig = new B2BConfiguration(inArgs, session, root);
    b2bConfig.unload(pw);

    pw.flush();
    pw.close();
  }
}
