/*
 * Looks up trading partners, services, service profiles, extended property sets and bindings
 * through the trading-partner management object and returns each one as a parsed XML document.
 * Each public lookup follows the same path. It logs the call when Debug.debug is on and fetches
 * the MBean through getTPM. It throws if a partner is disabled or a profile is inactive. Otherwise
 * it serializes the MBean with toXMLInternal and parses that text with the matching document
 * Factory. Any exception on that path is replaced by a TPMControlException built from a
 * TPMControlLogger loggable that names the inputs, and onCreate throws if the WLI-B2B license
 * check fails.
 */
package com.bea.wli.tpm.control;

import com.bea.b2b.B2BLogger;
import com.bea.control.ControlContext;
import com.bea.control.TPMControlException;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.component.ComponentException;
import com.bea.wli.component.ComponentManager;
import com.bea.wli.component.ComponentManagerFactory;
import com.bea.wli.tpm.management.configuration.BindingMBean;
import com.bea.wli.tpm.management.configuration.ExtendedPropertySetMBean;
import com.bea.wli.tpm.management.configuration.ServiceMBean;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMgmtMBean;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;
import com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument;
import com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument;
import com.bea.x2003.x03.wli.tpm.RosettanetBindingDocument;
import com.bea.x2003.x03.wli.tpm.ServiceDocument;
import com.bea.x2003.x03.wli.tpm.ServiceProfileDocument;
import com.bea.x2003.x03.wli.tpm.TradingPartnerDocument;
import com.bea.x2003.x03.wli.tpm.WebServiceBindingDocument;

import java.io.Serializable;

public class TPMControlHelper implements Serializable {
    /**
     * Fixing the serial version keeps serialized instances readable while the class changes; log
     * is static, so it is never written when an instance is serialized.
     */
    static final long serialVersionUID = -5909565949734496754L;
    /**
     * Shared by every instance: each catch block prints the stack trace to log.out in debug mode
     * and passes its failure loggable through log.log before throwing.
     */
    private static LogOutputStream log =
            SystemLog.log.getOutputStream("TPMControl");

    /**
     * Called when the control is being created; fails if the
     * WLI-B2B license cannot be verified.
     * @param context the control context
     */
    public void onCreate(ControlContext context) {
        // The message text is fetched before the check so that both failure paths below throw a
        // RuntimeException with the same invalid-license text.
        String errMsg = B2BLogger.invalidLicenseLoggable().getMessageText();
        ComponentManager componentManager =
                ComponentManagerFactory.create();
        try {
            // A false result from checkLicense and a ComponentException end the same way; the
            // ComponentException is not attached as the cause, so its detail does not reach the
            // caller.
            if (!componentManager.checkLicense("WLI-B2B")) {
                throw new RuntimeException(errMsg);
            }
        } catch (ComponentException e) {
            throw new RuntimeException(errMsg);
        }
    }
    
    /**
     * The context argument is not consulted; every lookup in this class gets its management object
     * from TradingPartnerMgmtImpl.getInstance().
     */
    private TradingPartnerMgmtMBean getTPM(ControlContext context){
        return TradingPartnerMgmtImpl.getInstance();
    }
    
    /**
     * Shared by the three getServiceProfile*Binding methods. It resolves both partner IDs and
     * finds the service profile by service name plus the to and from partner names. It then
     * returns the profile's remote binding when toPartnerBinding is true and its local binding
     * when it is false. Exceptions propagate unwrapped, and each caller converts them into its own
     * TPMControlException.
     */
    private BindingMBean getServiceProfileBinding(ControlContext context,
                                               String serviceName,
                                               String toPartnerId,
                                               String fromPartnerId, boolean toPartnerBinding)
                                               throws Exception{
        TradingPartnerMgmtMBean tpmConfig =getTPM(context); 
         
        // Both partners must be resolved before the profile lookup, because retrieveServiceProfile
        // takes partner names rather than IDs, in the order to-partner then from-partner.
        TradingPartnerMBean fromTP = tpmConfig.retrieveTradingPartnerByID(fromPartnerId);
        TradingPartnerMBean toTP = tpmConfig.retrieveTradingPartnerByID(toPartnerId);
        ServiceProfileMBean serviceProfile = tpmConfig.retrieveServiceProfile(serviceName,
                                                              toTP.getPartnerName(),
                                                              fromTP.getPartnerName());                                        
                                                                
        // Enabled and active state is checked only after all three lookups, so a disabled partner
        // still reaches retrieveServiceProfile. For example, two enabled partners with an inactive
        // profile fail here instead of returning a binding.
        if (!fromTP.isEnabled() || !toTP.isEnabled() || !serviceProfile.isActive()){
            throw new Exception("patners and service profile are not enabled");
        }
        BindingMBean binding = null;
        if (toPartnerBinding) {
            binding = serviceProfile.retrieveRemoteBinding();
        } else {
            binding = serviceProfile.retrieveLocalBinding();
        }
        return binding;
    }
    
    /**
     * Returns the default trading partner as a full document; a disabled default is reported with
     * the same message as a failed lookup.
     */
    public TradingPartnerDocument getDefaultPartner(ControlContext context) throws TPMControlException{
        if (Debug.debug)
            Debug.debug(18, "TPMControlHelper.getDefaultPartner()");
           
        try{
            TradingPartnerMgmtMBean tpmConfig =getTPM(context);
            TradingPartnerMBean tp = tpmConfig.retrieveDefaultTradingPartner();
            // The plain Exception thrown here is caught below, so a disabled partner surfaces as
            // the same TPMControlException as any other failure.
            if (!tp.isEnabled()){
                throw new Exception("partner is not enabled");
            }
            // The MBean is serialized to XML text and that text is parsed again, so the caller
            // receives a document object rather than the MBean.
            return TradingPartnerDocument.Factory.parse(tp.toXMLInternal(true, true));
        } catch (Exception e) {
            // The stack trace is printed only in debug mode; the original exception is not
            // chained, so the caller sees only the TPMControlException built from the logged
            // message.
            if (Debug.debug) e.printStackTrace(log.out);
            throw new TPMControlException(log.log(
                       TPMControlLogger.CannotRetrieveDefaultTPLoggable()));
        }    
    }
    
    /**
     * Resolves the partner by ID and rejects it if it is disabled. It then fetches that partner's
     * default ebXML binding for ebxmlVersion and returns it as an EbxmlBindingDocument.
     */
    public EbxmlBindingDocument getDefaultEbxmlBinding(ControlContext context,
                                               String partnerId,
                                               String ebxmlVersion) throws TPMControlException{
        if (Debug.debug)
            Debug.debug(18,"TPMControlHelper.getDefaultEbxmlBinding(): partnerId="
                               +partnerId + " ebxmlVersion=" + ebxmlVersion);                                       
        try{
            TradingPartnerMgmtMBean tpmConfig = getTPM(context);
                     
            TradingPartnerMBean tp = tpmConfig.retrieveTradingPartnerByID(partnerId);
            if (!tp.isEnabled()){
                throw new Exception("partner is not enabled");
            }
            BindingMBean binding = tp.retrieveDefaultEbxmlBinding(ebxmlVersion);
            return EbxmlBindingDocument.Factory.parse(binding.toXMLInternal(true, true));
        } catch (Exception e) {
            if (Debug.debug) e.printStackTrace(log.out);
            // The failure message carries both partnerId and ebxmlVersion, so the log shows which
            // version was requested.
            throw new TPMControlException(log.log(
                       TPMControlLogger.CannotRetrieveDefaultEbxmlBindingLoggable(partnerId, ebxmlVersion)));          
        }                                           
    }
    
    /**
     * Takes the same path as getDefaultEbxmlBinding but fetches the partner's default RosettaNet
     * binding for rnVersion.
     */
    public RosettanetBindingDocument getDefaultRosettanetBinding(ControlContext context,
                                                         String partnerId,
                                                         String rnVersion) throws TPMControlException{
        if (Debug.debug)
            Debug.debug(18,"TPMControlHelper.getDefaultRosettanetBinding(): partnerId="
                               +partnerId + " rnVersion=" + rnVersion);                                       
        try{
            TradingPartnerMgmtMBean tpmConfig = getTPM(context); 
            TradingPartnerMBean tp = tpmConfig.retrieveTradingPartnerByID(partnerId);
            if (!tp.isEnabled()){
                throw new Exception("partner is not enabled");
            }
            BindingMBean binding = tp.retrieveDefaultRNBinding(rnVersion);
            return RosettanetBindingDocument.Factory.parse(binding.toXMLInternal(true, true));
        } catch (Exception e) {
            if (Debug.debug) e.printStackTrace(log.out);
            throw new TPMControlException(log.log(
                       TPMControlLogger.CannotRetrieveDefaultRosettanetBindingLoggable(partnerId, rnVersion)));          
        }
    }
    
    /**
     * Looks the partner up by ID and returns it with true for both toXMLInternal flags;
     * getBasicProperties shares this lookup and failure message.
     */
    public TradingPartnerDocument getPartnerById(ControlContext context,
                                               String partnerId) throws TPMControlException{
        if (Debug.debug)
            Debug.debug(18,"TPMControlHelper.getPartnerById(): partnerId="
                               +partnerId);                                       
        try{
            TradingPartnerMgmtMBean tpmConfig = getTPM(context);   
            TradingPartnerMBean tp = tpmConfig.retrieveTradingPartnerByID(partnerId);
            if (!tp.isEnabled()){
                throw new Exception("partner is not enabled");
            }
            return TradingPartnerDocument.Factory.parse(tp.toXMLInternal(true, true));
        } catch (Exception e) {
            if (Debug.debug) e.printStackTrace(log.out);
            throw new TPMControlException(log.log(
                       TPMControlLogger.CannotRetrieveTPByIdLoggable(partnerId)));          
        }
    }
    
    /**
     * Differs from getPartnerById only in resolving the partner by name through
     * retrieveTradingPartner and in logging the by-name failure message.
     */
    public TradingPartnerDocument getPartnerByName(ControlContext context,
                                                  String partnerName) throws TPMControlException{
        if (Debug.debug)
            Debug.debug(18,"TPMControlHelper.getPartnerByName(): partnerName="
                               +partnerName);                                       
        try{
            TradingPartnerMgmtMBean tpmConfig = getTPM(context);   
            TradingPartnerMBean tp = tpmConfig.retrieveTradingPartner(partnerName);
            if (!tp.isEnabled()){
                throw new Exception("partner is not enabled");
            }
            return TradingPartnerDocument.Factory.parse(tp.toXMLInternal(true, true));
        } catch (Exception e) {
            if (Debug.debug) e.printStackTrace(log.out);
            throw new TPMControlException(log.log(
                       TPMControlLogger.CannotRetrieveTPByNameLoggable(partnerName)));          
        }
    }
    
    /**
     * Serializes with false as the second toXMLInternal flag, where getPartnerById passes true;
     * failures use the same by-ID message, so the two cannot be told apart in the log.
     */
    public TradingPartnerDocument getBasicProperties(ControlContext context,
                                                  String partnerId) throws TPMControlException{
        if (Debug.debug)
            Debug.debug(18,"TPMControlHelper.getBasicProperties(): partnerId="
                               +partnerId);                                       
        try{
            TradingPartnerMgmtMBean tpmConfig = getTPM(context);   
            TradingPartnerMBean tp = tpmConfig.retrieveTradingPartnerByID(partnerId);
            if (!tp.isEnabled()){
                throw new Exception("partner is not enabled");
            }
            return TradingPartnerDocument.Factory.parse(tp.toXMLInternal(true, false));
        } catch (Exception e) {
            if (Debug.debug) e.printStackTrace(log.out);
            throw new TPMControlException(log.log(
                       TPMControlLogger.CannotRetrieveTPByIdLoggable(partnerId)));          
        }
    }
    
    /**
     * The partner must be enabled before its named extended property set is fetched; the set is
     * returned on its own, not inside a partner document.
     */
    public ExtendedPropertySetDocument getExtendedPropertySet (ControlContext context,
                                               String partnerId,
                                               String propertySetName) throws TPMControlException{
        if (Debug.debug)
            Debug.debug(18,"TPMControlHelper.getExtendedPropertySet(): partnerId="
                               +partnerId + " propertySetName=" + propertySetName);                                       
        try{
            TradingPartnerMgmtMBean tpmConfig = getTPM(context);
            TradingPartnerMBean tp = tpmConfig.retrieveTradingPartnerByID(partnerId);
            if (!tp.isEnabled()){
                throw new Exception("partner is not enabled");
            }
            ExtendedPropertySetMBean properties = tp.retrieveExtendedPropertySet(propertySetName);
            return ExtendedPropertySetDocument.Factory.parse(properties.toXMLInternal(true, true));
        } catch (Exception e) {
            if (Debug.debug) e.printStackTrace(log.out);
            throw new TPMControlException(log.log(
                       TPMControlLogger.CannotRetrieveExtendedPropertySetLoggable(partnerId, propertySetName)));          
        }                                           
    }
    
    /**
     * Unlike the partner lookups, a service has no enabled check: whatever retrieveService returns
     * is serialized and parsed.
     */
    public ServiceDocument getService(ControlContext context,
                                               String serviceName) throws TPMControlException{
        if (Debug.debug)
            Debug.debug(18,"TPMControlHelper.getService(): serviceName="
                               +serviceName);  
        try{
            TradingPartnerMgmtMBean tpmConfig = getTPM(context);                                          
            ServiceMBean service = tpmConfig.retrieveService(serviceName);
            return ServiceDocument.Factory.parse(service.toXMLInternal(true, true));
        } catch (Exception e) {
            if (Debug.debug) e.printStackTrace(log.out);
            throw new TPMControlException(log.log(
                       TPMControlLogger.CannotRetrieveServiceLoggable(serviceName)));          
        }                                           
    }
    
    /**
     * Repeats the lookups and enable checks of getServiceProfileBinding but returns the profile
     * itself instead of one of its bindings, so a change to those rules has to be made in both
     * places.
     */
    public ServiceProfileDocument getServiceProfile(ControlContext context,
                                                    String serviceName,
                                                    String toPartnerId,
                                                    String fromPartnerId) throws TPMControlException{
        if (Debug.debug)
            Debug.debug(18,"TPMControlHelper.getServiceProfile(): serviceName="
                               +serviceName+ " toPartnerId=" + toPartnerId + " fromPartnerId=" + fromPartnerId);                                       
        try{
            TradingPartnerMgmtMBean tpmConfig = getTPM(context); 
            TradingPartnerMBean fromTP = tpmConfig.retrieveTradingPartnerByID(fromPartnerId);
            TradingPartnerMBean toTP = tpmConfig.retrieveTradingPartnerByID(toPartnerId);
            // As in getServiceProfileBinding, the partner names are passed as to then from, while
            // this method's parameters list toPartnerId before fromPartnerId.
            ServiceProfileMBean serviceProfile = tpmConfig.retrieveServiceProfile(serviceName,
                                                                                  toTP.getPartnerName(),
                                                                                  fromTP.getPartnerName());                                        
                                                                                                  
            if (!fromTP.isEnabled() || !toTP.isEnabled() || !serviceProfile.isActive()){
                throw new Exception("patners and service profile are not enabled");
            }
            return ServiceProfileDocument.Factory.parse(serviceProfile.toXMLInternal(true, true));
        } catch (Exception e) {
            if (Debug.debug) e.printStackTrace(log.out);
            throw new TPMControlException(log.log(
                       TPMControlLogger.CannotRetrieveServiceProfileLoggable(serviceName, toPartnerId, fromPartnerId)));          
        }  
    }
    
    /**
     * Only the document type is chosen here: the same binding lookup feeds all three
     * getServiceProfile*Binding methods, and this one parses the selected binding as an
     * EbxmlBindingDocument.
     */
    public EbxmlBindingDocument getServiceProfileEbxmlBinding(ControlContext context,
                                                      String serviceName,
                                                      String toPartnerId,
                                                      String fromPartnerId,
                                                      boolean toPartnerBinding) throws TPMControlException{
        if (Debug.debug)
            Debug.debug(18,"TPMControlHelper.getServiceProfileEbxmlBinding(): serviceName="
                               +serviceName+ " toPartnerId=" + toPartnerId +
                               " fromPartnerId=" + fromPartnerId +
                               " toPartnerBinding=" + toPartnerBinding);                                       
        try{
            BindingMBean binding = getServiceProfileBinding(context, serviceName, toPartnerId, 
                fromPartnerId, toPartnerBinding);           
            return EbxmlBindingDocument.Factory.parse(binding.toXMLInternal(true, true));
        } catch (Exception e) {
            if (Debug.debug) e.printStackTrace(log.out);
            // The failure message carries all four inputs, including the boolean, so the log shows
            // which side's binding was requested.
            throw new TPMControlException(log.log(
                       TPMControlLogger.CannotRetrieveEbxmlBindingLoggable(serviceName, toPartnerId, fromPartnerId, toPartnerBinding)));          
        }                                           
        
    }
    
    /**
     * Uses the same lookup as getServiceProfileEbxmlBinding; only the parsing Factory and the
     * failure message differ.
     */
    public RosettanetBindingDocument getServiceProfileRosettanetBinding(ControlContext context,
                                                      String serviceName,
                                                      String toPartnerId,
                                                      String fromPartnerId,
                                                      boolean toPartnerBinding) throws TPMControlException{
        if (Debug.debug)
            Debug.debug(18,"TPMControlHelper.getServiceProfileRosettanetBinding(): serviceName="
                               +serviceName+ " toPartnerId=" + toPartnerId +
                               " fromPartnerId=" + fromPartnerId +
                               " toPartnerBinding=" + toPartnerBinding);                                       
        try{
             BindingMBean binding = getServiceProfileBinding(context, serviceName, toPartnerId, 
                fromPartnerId, toPartnerBinding);
            return RosettanetBindingDocument.Factory.parse(binding.toXMLInternal(true, true));
        } catch (Exception e) {
            if (Debug.debug) e.printStackTrace(log.out);
            throw new TPMControlException(log.log(
                       TPMControlLogger.CannotRetrieveRosettanetBindingLoggable(serviceName, toPartnerId, fromPartnerId, toPartnerBinding)));          
        } 
                                            
    } 
    
    /**
     * Uses the same binding lookup again, parsing the result as a WebServiceBindingDocument and
     * failing with the web service binding message.
     */
    public WebServiceBindingDocument getServiceProfileWebServiceBinding(ControlContext context,
                                                      String serviceName,
                                                      String toPartnerId,
                                                      String fromPartnerId,
                                                      boolean toPartnerBinding) throws TPMControlException{
        if (Debug.debug)
            Debug.debug(18,"TPMControlHelper.getServiceProfileWebServiceBinding(): serviceName="
                               +serviceName+ " toPartnerId=" + toPartnerId +
                               " fromPartnerId=" + fromPartnerId +
                               " toPartnerBinding=" + toPartnerBinding);                                       
        try{
            BindingMBean binding = getServiceProfileBinding(context, serviceName, toPartnerId, 
                fromPartnerId, toPartnerBinding);
            return WebServiceBindingDocument.Factory.parse(binding.toXMLInternal(true, true));
        } catch (Exception e) {
            if (Debug.debug) e.printStackTrace(log.out);
            throw new TPMControlException(log.log(
                       TPMControlLogger.CannotRetrieveWebServiceBindingLoggable(serviceName, toPartnerId, fromPartnerId, toPartnerBinding)));          
        }                                           
    } 
  
}
