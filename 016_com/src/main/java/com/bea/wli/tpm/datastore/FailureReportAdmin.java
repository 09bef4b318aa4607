/*
 * Declares a stored failure-report-admin record with two distinct RosettaNetBinding links. The
 * owning binding creates it with addFailureReportAdmin and retrieves it with
 * retrieveFailureReportAdmin. A separately referenced target binding is read by
 * retrieveTargetBinding, so the two links are independent. A single-valued TradingPartner
 * reference is also kept, with the same add, remove and retrieve pattern as FailureNotifier.
 */
package com.bea.wli.tpm.datastore;

public interface FailureReportAdmin extends RepositoryObject {

  // 1:1 RosettaNetBinding:FailureReportAdmin

  public RosettaNetBinding retrieveRosettaNetBinding() throws RepositoryException ;

  // 1:M TradingPartner:FailureReportAdmin

  public void addReferenceToTradingPartner(TradingPartner tradingPartner) throws RepositoryException ;
  public void removeReferenceToTradingPartner(TradingPartner tradingPartner) throws RepositoryException ;
  public void removeAllReferencesToTradingPartners() throws RepositoryException ;
  public TradingPartner retrieveTradingPartner() throws RepositoryException ;

  // 1:M RosettaNetBinding:FailureReportAdmin

  public void addReferenceToTargetBinding(RosettaNetBinding targetBinding) throws RepositoryException ;
  public void removeReferenceToTargetBinding(RosettaNetBinding targetBinding) throws RepositoryException ;
  public void removeAllReferencesToTargetBindings() throws RepositoryException ;
  public RosettaNetBinding retrieveTargetBinding() throws RepositoryException ;

}
