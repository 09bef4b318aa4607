/*
 * Pairs a trading partner MBean with one of its binding MBeans and reads that binding's transport
 * endpoint. The service-profile constructor and getSortedParties both resolve the profile's local
 * and remote partners through the TradingPartnerMgmtImpl instance. They match a party id against
 * each partner's business id, checking the local partner first. Lookup and retrieval errors are
 * logged to the TPM log rather than thrown, so callers get null fields, null array slots or null
 * results instead.
 */
package com.bea.wli.tpm.management.configuration;

import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;

public class PartyInfo
{
    /**
     * Shared TPM log stream; each failure caught in this class is written here instead of being
     * thrown.
     */
    static LogOutputStream log = SystemLog.log.getOutputStream("TPM");
    private TradingPartnerMBean _partner = null;
    private BindingMBean _binding = null;
    
    /**
     * Stores the pair as given, without checks.
     */
    public PartyInfo(TradingPartnerMBean partner, BindingMBean binding)
    {
        _partner = partner;
       _binding = binding;
    }
    /**
     * The party whose business id equals partyName wins, with the local partner checked first, and
     * that party's own binding from the profile is taken. When neither matches, both fields stay
     * null.
     */
    public PartyInfo(ServiceProfileMBean cpaInstance, String partyName)
    {
        try
        {
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
            TradingPartnerMBean localTP =
                tpm.retrieveTradingPartner(cpaInstance.getLocalTradingPartnerName());
            TradingPartnerMBean remoteTP =
                tpm.retrieveTradingPartner(cpaInstance.getRemoteTradingPartnerName());
            if(localTP != null && localTP.getBusinessId().equals(partyName))
            {
                _partner = localTP;
                _binding = localTP.retrieveBindingByName(cpaInstance.getLocalBinding());
            }
            else if(remoteTP != null && remoteTP.getBusinessId().equals(partyName))
            {
                _partner = remoteTP;
                _binding = remoteTP.retrieveBindingByName(cpaInstance.getRemoteBinding());
            }
        }
        catch(Exception e)
        {
            // The error is only logged; the object is still built with whatever fields were set
            // before it occurred.
            log.log(TPMLogger.CannotCreatePartyInfoLoggable(e));
        }
    }
    
    /**
     * Returns a two-slot array with the matching party first and its counterpart second. For
     * example, if partyId equals the remote partner's business id, slot 0 holds the remote partner
     * with its remote binding and slot 1 the local ones. With no match, both slots are null.
     */
    public static PartyInfo[] getSortedParties(ServiceProfileMBean cpaInstance, String partyId)
    {
        PartyInfo[] parties = new PartyInfo[2];
        try
        {
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
            TradingPartnerMBean localTP =
                tpm.retrieveTradingPartner(cpaInstance.getLocalTradingPartnerName());
            TradingPartnerMBean remoteTP =
                tpm.retrieveTradingPartner(cpaInstance.getRemoteTradingPartnerName());
            if(localTP != null && localTP.getBusinessId().equals(partyId))
            {
                parties[0] = new PartyInfo(localTP, localTP.retrieveBindingByName(cpaInstance.getLocalBinding()));
                // If building the counterpart throws, slot 0 is already filled and slot 1 stays
                // null; the error is logged.
                parties[1] = new PartyInfo(remoteTP, remoteTP.retrieveBindingByName(cpaInstance.getRemoteBinding()));
            }
            else if(remoteTP != null && remoteTP.getBusinessId().equals(partyId))
            {
                parties[0] = new PartyInfo(remoteTP, remoteTP.retrieveBindingByName(cpaInstance.getRemoteBinding()));
                parties[1] = new PartyInfo(localTP, localTP.retrieveBindingByName(cpaInstance.getLocalBinding()));
            }
        }
        catch(Exception e)
        {
            log.log(TPMLogger.CannotSortPartiesLoggable(e));
        }
        return parties;
    }
    
    public TradingPartnerMBean getTradingPartner()
    {
        return _partner;
    }
    
    public BindingMBean getTradingPartnerBinding()
    {
        return _binding;
    }
    
    /**
     * Returns null when the binding is missing or retrieval fails. The partner name goes into the
     * log message when a partner is known.
     */
    public TransportMBean getTransport()
    {
        TransportMBean transport = null;
        try
        {
            transport = getTradingPartnerBinding().retrieveTransport();
        }
        catch(Exception e)
        {
            log.log(TPMLogger.CannotRetrieveTransportLoggable(
                _partner == null ? null : _partner.getPartnerName(),
                e.getLocalizedMessage()));
        }
        return transport;
    }
    
    public String getEndPoint()
    {
        String uri = null;
        try
        {
            // The endpoint stays null when no transport could be found.
            TransportMBean transport = getTransport();
            if(transport != null)
                uri = transport.getEndPoint();
        }
        catch(Exception e)
        {
            log.log(TPMLogger.CannotRetrieveEndPointLoggable(e));
        }
        return uri;
    }
    /**
     * Reads directly from the partner, which must be set.
     */
    public String getBusinessId()
    {
        return getTradingPartner().getBusinessId();
    }
    
    /**
     * Alias of getBusinessId.
     */
    public String getBusinessIdentifier()
    {
        return getBusinessId();
    }
    
    public String getName()
    {
        return getTradingPartner().getPartnerName();
    }
    
    public String getBindingName()
    {
        return getTradingPartnerBinding().getBindingName();
    }
}
