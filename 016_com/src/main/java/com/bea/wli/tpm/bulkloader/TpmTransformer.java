package com.bea.wli.tpm.bulkloader;

/**
 *  This is an interface which specifies the signature of the required methods for a class
 *  to convert a 3rd party XML format to the TPM XML format and back.
 **/
public interface TpmTransformer
{

  /**
   *  Transformation from a 3rd party file to a TPM XML file before the Bulk Loader
   *  imports it.
   *  @param inputFilePath     the path of the unmodified 3rd party file.
   *  @param transformFilePath the path where the converted TPM file should be placed.
   */
  public void transformToTPM(String inputFilePath, String transformFilePath)
    throws BulkLoaderException;


  /**
   *  Transformation from a TPM XML file exported by the Bulk Loader to the 3rd party format.
   *  @param inputFilepath     the path of the exported TPM file.
   *  @param transformFilePath the path where the converted file should be placed.
   */
  public void transformFromTPM(String inputFilepath, String transformFilePath)
    throws BulkLoaderException;
}
