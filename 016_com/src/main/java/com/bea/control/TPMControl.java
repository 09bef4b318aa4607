package com.bea.control;

import com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument;
import com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument;
import com.bea.x2003.x03.wli.tpm.RosettanetBindingDocument;
import com.bea.x2003.x03.wli.tpm.ServiceDocument;
import com.bea.x2003.x03.wli.tpm.ServiceProfileDocument;
import com.bea.x2003.x03.wli.tpm.TradingPartnerDocument;
import com.bea.x2003.x03.wli.tpm.WebServiceBindingDocument;

/**
 * TPM configuration lookup control.
 *
 */
public interface TPMControl extends weblogic.jws.control.Control 
{
  /**
   * Returns the default trading partner.
   * @return TradingPartnerDocument containing the default TradingPartner
   * @throws TPMControlException on error condition
   */
  public TradingPartnerDocument getDefaultPartner() throws TPMControlException;

  /**
   * Returns an ebXML binding specified for the partner
   * @param partnerId business ID of the service partner
   * @param ebxmlVersion ebXML version.
   * @return EbxmlBindingDocument containing the ebXML binding
   * @throws TPMControlException on error condition
   */
  public EbxmlBindingDocument getDefaultEbxmlBinding(String partnerId, String ebxmlVersion) throws TPMControlException;


  /**
   * Returns a Rosettanet binding specified for the partner
   * @param partnerId business ID of the service partner
   * @param rnVersion RosettaNet version.
   * @return RosettanetBindingDocument containing the Rosettanet Binding
   * @throws TPMControlException on error condition
   */
  public RosettanetBindingDocument getDefaultRosettanetBinding(String partnerId, String rnVersion) throws TPMControlException;

  /**
   * Returns trading partner data by ID
   * 
   * @param partnerId business ID of the trading partner
   * @return TradingPartnerDocument containing the stored details
   * @throws TPMControlException on error condition
   */
  public TradingPartnerDocument getPartnerById(String partnerId) throws TPMControlException;

  /**
   * Returns trading partner data by Name
   * 
   * @param partnerName name of the trading partner
   * @return TradingPartnerDocument containing the stored details
   * @throws TPMControlException on error condition
   */
  public TradingPartnerDocument getPartnerByName(String partnerName) throws TPMControlException;

  /**
   * Returns trading partner basic properties 
   * 
   * @param partnerId business ID of the trading partner
   * @return TradingPartnerDocument containing the stored details
   * @throws TPMControlException on error condition
   */
  public TradingPartnerDocument getBasicProperties(String partnerId) throws TPMControlException;


  /**
   * Returns an extended property set of a trading partner by name
   * 
   * @param partnerId business ID of the trading partner
   * @param propertySetName name of the extended property set
   * @return ExtendedPropertySetDocument containing the extended properties
   * @throws TPMControlException on error condition
   */
  public ExtendedPropertySetDocument getExtendedPropertySet(String partnerId, String propertySetName) throws TPMControlException;
  

  /**
   * Returns a service definition given its name
   * @param serviceName name of the service
   * @return ServiceDocument containing the service definition
   * @throws TPMControlException on error condition
   */
  public ServiceDocument getService(String serviceName) throws TPMControlException;
  


  /**
   * Returns a service profile given a service name, toPartner and fromPartner 
   * @param serviceName name of the service
   * @param toPartnerId business ID of the receiving party
   * @param fromPartnerId business ID of the sending party
   * @return ServiceProfileDocument containing the entire service profile
   * @throws TPMControlException on error condition
   */
  public ServiceProfileDocument getServiceProfile(String serviceName, String toPartnerId, String fromPartnerId) throws TPMControlException;
  


  /**
   * Returns an ebXML binding for a ServiceProfile
   * @param serviceName is the name of the service
   * @param toPartnerId business ID of the receiving party
   * @param fromPartnerId business ID of the sending party
   * @param toPartnerBinding whether the binding of the receiving party is returned
   * @return EbxmlBindingDocument containing the ebXML binding document
   * @throws TPMControlException on error condition
   */  
  public EbxmlBindingDocument getServiceProfileEbxmlBinding(String serviceName, String toPartnerId, String fromPartnerId, 
                                                     boolean toPartnerBinding) throws TPMControlException;
  
  /**
   * Returns a RosettanetBinding for a ServiceProfile
   * @param serviceName is the name of the service
   * @param toPartnerId business ID of the receiving party
   * @param fromPartnerId business ID of the sending party
   * @param toPartnerBinding whether the binding of the receiving party is returned
   * @return RosettanetBindingDocument containing the Rosettanet binding document
   * @throws TPMControlException on error condition
   */    
  public RosettanetBindingDocument getServiceProfileRosettanetBinding(String serviceName, String toPartnerId, String fromPartnerId, 
                                                     boolean toPartnerBinding) throws TPMControlException;
  
  /**
   * Returns a WebServiceBinding for a ServiceProfile
   * @param serviceName is the name of the service
   * @param toPartnerId business ID of the receiving party
   * @param fromPartnerId business ID of the sending party
   * @param toPartnerBinding whether the binding of the receiving party is returned
   * @return WebServiceBindingDocument containing the WebServiceBinding document
   * @throws TPMControlException on error condition
   */    
  public WebServiceBindingDocument getServiceProfileWebServiceBinding(String serviceName, String toPartnerId, String fromPartnerId, 
                                                     boolean toPartnerBinding) throws TPMControlException;
  
  
}
