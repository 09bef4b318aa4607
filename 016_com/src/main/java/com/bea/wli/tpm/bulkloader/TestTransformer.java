package com.bea.wli.tpm.bulkloader;

import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 *  Test transformer that writes fixed content instead of transforming the input:
 *  a minimal TPM file on import and a placeholder text file on export.
 **/
public class TestTransformer
  implements TpmTransformer
{

  /**
   *  Writes a minimal TPM file with a single trading partner to tpmPath; the input file
   *  is not read.
   */
  public void transformToTPM(String inputPath, String tpmPath)
    throws BulkLoaderException
  {
    try {
      // An existing file at tpmPath is overwritten.
      FileOutputStream fos = new FileOutputStream(tpmPath);
      // Auto-flush pushes out each println, so every line reaches fos before fos.close() even
      // though pw itself is never closed.
      PrintWriter pw = new PrintWriter(fos, true);

      // The trailing spaces are padding only; whitespace at those points does not change how the
      // XML parses.
      pw.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>                           ");
      pw.println("<trading-partner-management                                          ");
      pw.println("  xmlns=\"http://www.bea.com/2003/03/wli/tpm\"                       ");
      pw.println("  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"            ");
      pw.println("  xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\"                    ");
      pw.println("  xsi:schemaLocation=\"http://www.bea.com/2003/03/wli/tpm TPM.xsd\"> ");
      pw.println("  <trading-partner                                                   ");
      pw.println("    name=\"IMPORT_TRANSFORM_TP\">                                    ");
      pw.println("  </trading-partner>                                                 ");
      pw.println("</trading-partner-management>                                        ");

      fos.close();

    } catch (Exception e) {
      // Any failure, including failing to open the file, is wrapped as a BulkLoaderException.
      throw new BulkLoaderException(e);
    }
  }

  /**
   * Writes a placeholder export file to outputPath; the TPM file is not read.
   */
  public void transformFromTPM(String tpmPath, String outputPath)
    throws BulkLoaderException
  {
    try {
      // An existing file at outputPath is overwritten, and the single line is flushed by
      // auto-flush before close.
      FileOutputStream fos = new FileOutputStream(outputPath);
      PrintWriter pw = new PrintWriter(fos, true);

      pw.println("*** THIS IS THE TRANSFORMED EXPORT FILE ***");

      fos.close();
    } catch (Exception e) {
      throw new BulkLoaderException(e);
    }
  }
}
