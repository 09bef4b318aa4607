/*
 * Answers trading partner configuration lookups by forwarding each TPMControl call to a
 * TPMControlHelper together with this control's context. context_onCreate hands the context to the
 * helper first, and every lookup then passes that same context again alongside its own arguments.
 * No method catches anything, so a TPMControlException raised by the helper reaches the caller
 * unchanged.
 */
package com.bea.control;

import com.bea.wli.tpm.control.TPMControlHelper;
import com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument;
import com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument;
import com.bea.x2003.x03.wli.tpm.RosettanetBindingDocument;
import com.bea.x2003.x03.wli.tpm.ServiceDocument;
import com.bea.x2003.x03.wli.tpm.ServiceProfileDocument;
import com.bea.x2003.x03.wli.tpm.TradingPartnerDocument;
import com.bea.x2003.x03.wli.tpm.WebServiceBindingDocument;

/**
 * This is the Control Implementation class for TPM Control. It delegates
 * every call to the TPMControlHelper.
 */
public class TPMControlImpl implements TPMControl, ControlSource 
{
  /**
   * Fixed serialization version for this class; changing it stops instances serialized under the
   * current value from deserializing.
   */
  static final long serialVersionUID = 3256582170797661316L;

  /**
   * Context given to this control instance, passed as the first argument of every helper call.
   */
  ControlContext context;

  /**
   * Created together with the control instance, so every call on one instance goes to the same
   * helper.
   */
  TPMControlHelper tpmch = new TPMControlHelper();

  /** 
   * Called when the control context is created.
   */
   public void context_onCreate()
   {
     // Gives the helper the context once, at creation; the lookups below pass it again on each
     // call.
     tpmch.onCreate(context);
   }
  
  public TradingPartnerDocument getDefaultPartner() 
                                            throws TPMControlException
  {
    // Takes no arguments; choosing which partner counts as the default is left to the helper.
    return tpmch.getDefaultPartner(context);
  }

  public EbxmlBindingDocument getDefaultEbxmlBinding(String partnerId, 
                                                     String ebxmlVersion) 
                                          throws TPMControlException
  {
    // partnerId and the version string are passed through without checks, so null or empty values
    // reach the helper as they are.
    return tpmch.getDefaultEbxmlBinding(context, partnerId, ebxmlVersion);
  }


  public RosettanetBindingDocument getDefaultRosettanetBinding(String partnerId, 
                                                               String rnVersion) 
                                               throws TPMControlException
  {
    return tpmch.getDefaultRosettanetBinding(context, partnerId, rnVersion);
  }

  /**
   * Lookup by business ID; getPartnerByName below uses the partner name instead, and both return a
   * TradingPartnerDocument.
   */
  public TradingPartnerDocument getPartnerById(String partnerId) 
                                         throws TPMControlException
  {
    return tpmch.getPartnerById(context, partnerId);
  }

  public TradingPartnerDocument getPartnerByName(String partnerName) 
                                         throws TPMControlException
  {
    return tpmch.getPartnerByName(context, partnerName);
  }

  public TradingPartnerDocument getBasicProperties(String partnerId) 
                                         throws TPMControlException
  {
    // Returns the same document type as getPartnerById, but per the interface limited to the
    // partner's basic properties.
    return tpmch.getBasicProperties(context, partnerId);
  }

  public ExtendedPropertySetDocument getExtendedPropertySet(String partnerId, 
                                                            String propertySetName) 
                                                    throws TPMControlException
  {
    // Both the partner ID and the property set name are needed to pick one extended property set.
    return tpmch.getExtendedPropertySet(context, partnerId, propertySetName);
  }


  public ServiceDocument getService(String serviceName) 
                                    throws TPMControlException
  {
    return tpmch.getService(context, serviceName);
  }
  

  public ServiceProfileDocument getServiceProfile(String serviceName, 
                                                  String toPartnerId, 
                                                  String fromPartnerId) 
                                                  throws TPMControlException
  {
    // A service profile is chosen by service name plus both parties: toPartnerId is the receiving
    // party and fromPartnerId the sending party.
    return tpmch.getServiceProfile(context, serviceName, toPartnerId, fromPartnerId);
  }
  
  public EbxmlBindingDocument getServiceProfileEbxmlBinding(String serviceName, 
                                                            String toPartnerId, 
                                                            String fromPartnerId, 
                                                            boolean toPartnerBinding) 
                                                     throws TPMControlException
  {
    // toPartnerBinding selects whether the receiving party's binding is returned; the RosettaNet
    // and web service variants below pass the same flag through unchanged.
    return tpmch.getServiceProfileEbxmlBinding(context, 
                                               serviceName, 
                                               toPartnerId, 
                                               fromPartnerId, 
                                               toPartnerBinding);
  }

  public RosettanetBindingDocument getServiceProfileRosettanetBinding(String serviceName, 
                                                                      String toPartnerId, 
                                                                      String fromPartnerId, 
                                                                      boolean toPartnerBinding) 
                                                              throws TPMControlException
  {
    return tpmch.getServiceProfileRosettanetBinding(context, 
                                                    serviceName, 
                                                    toPartnerId, 
                                                    fromPartnerId, 
                                                    toPartnerBinding);
  }

  public WebServiceBindingDocument getServiceProfileWebServiceBinding(String serviceName, 
                                                                      String toPartnerId, 
                                                                      String fromPartnerId, 
                                                                      boolean toPartnerBinding) 
                                                              throws TPMControlException
  {
    return tpmch.getServiceProfileWebServiceBinding(context, 
                                                    serviceName, 
                                                    toPartnerId, 
                                                    fromPartnerId, 
                                                    toPartnerBinding);
  }
}
