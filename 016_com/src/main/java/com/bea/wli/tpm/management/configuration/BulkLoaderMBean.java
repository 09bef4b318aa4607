package com.bea.wli.tpm.management.configuration;

/**
 * <p>
 * BulkLoaderMBean represents the ManagementInterface for the BulkLoader this bean contains the list of tasks that the
 * bulkloader can perform - primarily it is import/export/delete of trading partner definitions (TradingPartner,
 * TradingProfile/TradingDefinition and CollaborationProfile/CPP).
 * </p>
 */
public interface BulkLoaderMBean extends TPMBaseMBean {

  /**
   * Import the trading partner data (TPM) as an XML string. The argument contains an XML string representing the Deployment
   * Descriptor information of the business protocol.
   * 
   * @param tpmData
   */
  public void importXML(String tpmData) throws ManagementException;

  /**
   * Export trading partner data (TPM) based on a regular expression for trading partner, TD and CPP names. The regular
   * expression should be given in the form tp_re:tpm_re:cpp_re where tp_re is the regular expression for the trading partner
   * name, tpm_re is the regular expression for trading profile names, cpp_re is the regular expression for cpp names. These
   * names should include namespace information where appropriate.
   * 
   * @param tpmSelector
   * @return The XML String representing the Deployment Descriptor information of the business protocol
   */
  public String exportXML(String tpmSelector) throws ManagementException;

  /**
   * Delete the trading partner data (TPM) based on a regular expression for trading partner, TD and CPP names. The regular
   * expression should be given in the form tp_re:tpm_re:cpp_re where tp_re is the regular expression for the trading partner
   * name, tpm_re is the regular expression fortrading profile names, cpp_re is the regular expression for cpp names. These
   * names should include namespace information where appropriate.
   * 
   * @param tpmSelector
   */
  public void deleteXML(String tpmSelector) throws ManagementException;
}
