/*
 * Resolves everything needed to send or receive one ebXML message between two trading partners,
 * and holds it for getters. It looks up the service profile, each partner's party info, ebXML
 * bindings and business-ID type, the CPA id and a Protocol object in the trading-partner
 * management store. The constructors take one of two init paths: one resolves bindings by the
 * names given, and the other derives parties and protocol settings from the service profile. Each
 * store lookup runs between beginGlobal and commitGlobal on InternalTransactionManager. Static
 * helpers find outbound and inbound service profiles and TPM service names; in test mode they fall
 * back to default profiles or to scanning process workflows.
 */
package com.bea.b2b.protocol.ebxml;

import com.bea.b2b.B2BException;
import com.bea.b2b.bpm.B2BContext;
import com.bea.b2b.bpm.DispUtils;
import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.protocol.Protocol;
import com.bea.b2b.protocol.ProtocolRuntime;
import com.bea.b2b.protocol.ProtocolRuntimeManager;
import com.bea.b2b.transport.Transport;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.management.MBeanHelper;
import com.bea.wli.management.configuration.ProcessConfigurationMBean;
import com.bea.wli.tpm.management.configuration.EBXMLBindingMBean;
import com.bea.wli.tpm.management.configuration.PartyInfo;
import com.bea.wli.tpm.management.configuration.ServiceMBean;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.internal.ServiceProfileImpl;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.metadata.Annotation;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;

import java.io.IOException;
import java.util.ArrayList;

public class EBXMLTPMInfo {
	
	/**
	 * Shared by all instances; written to only when a sender or receiver party cannot be resolved.
	 */
	static LogOutputStream log = SystemLog.log.getOutputStream("EBXML-Protocol");
	private PartyInfo _fromP = null;
	private PartyInfo _toP = null;
	/**
	 * Resolved first in both init paths; a lookup failure stops construction before any party is
	 * resolved, and its id becomes _cpaId.
	 */
	private ServiceProfileMBean svcProfile = null;
	private Protocol _protocol = null;
	/**
	 * On the binding-name path this is the requested version, or "2.0" when none is given; on the
	 * profile path it is the sender binding's business protocol version.
	 */
	private String _version = null;
	private EBXMLBindingMBean _fromPartyBinding = null;
	private EBXMLBindingMBean _toPartyBinding = null;
	private String _from = null;
	private String _to = null;
	private String _convId = null;
	private String _tpmServiceName = null;
	private String _ebXMLServiceName = null;
	private String _fromBusinessIdType = null;
	private String _toBusinessIdType = null;
	private String _cpaId = null;
	
	/**
	 * Passes all nine context values straight to the binding-name init, without the null check on
	 * binding names that the string constructor makes. The assert runs only when assertions are
	 * enabled.
	 */
	public EBXMLTPMInfo(B2BContext b2bContext) throws B2BException {
		assert(b2bContext.isCallback());
		init(b2bContext.getFromBusinessID(), 
				b2bContext.getToBusinessID(),
				b2bContext.getTpmServiceName(),
				b2bContext.getConversationID(),
				b2bContext.getServiceName(),
				b2bContext.getProtocolVersion(),
				b2bContext.getFromBindingName(),
				b2bContext.getToBindingName(),
				b2bContext.getProtocolName());
	}
	
	/**
	 * Takes the binding-name path only when both binding names are non-null. Otherwise it takes
	 * the profile path, which ignores protocolName and the binding names and reads protocol name
	 * and version from the sender's binding.
	 */
	public EBXMLTPMInfo(String fromBusinessID, String toBusinessID,
			String tpmServiceName, String convId,
			String ebXMLServiceName, String ebxmlVersion, 
			String fromBindingName, String toBindingName,
			String protocolName) throws B2BException {
		if (fromBindingName != null && toBindingName != null) {
			init(fromBusinessID, 
					toBusinessID,
					tpmServiceName,
					convId,
					ebXMLServiceName,
					ebxmlVersion,
					fromBindingName,
					toBindingName,
					protocolName);
			
		} else {
			init(fromBusinessID, 
					toBusinessID,
					tpmServiceName,
					convId,
					ebXMLServiceName,
					ebxmlVersion);
		}
	}
	
	/**
	 * Order matters: service profile first, then both partners by business ID, then each partner's
	 * binding by name, then the Protocol keyed by name, version and the sender binding's endpoint.
	 * The fields are set before the first lookup so that error messages built in the catch can
	 * name the service and partners.
	 */
	private void init(String fromBusinessID, String toBusinessID,
			String tpmServiceName, String convId,
			String ebXMLServiceName, String ebxmlVersion, 
			String fromBindingName, String toBindingName,
			String protocolName) throws B2BException {
		
		InternalTransactionManager itm = InternalTransactionManager.get();

		try {
			// The finally block commits even when a lookup throws. A failed commit is only
			// printed, so the caller sees the exception raised in the try, if any.
			itm.beginGlobal();
			
			_from = fromBusinessID;
			_to = toBusinessID;
			_convId = convId;
			_tpmServiceName = tpmServiceName;
			_ebXMLServiceName = ebXMLServiceName;
			
			// The defaulted version is used both to find the profile and as the Protocol version
			// key.
			if (ebxmlVersion == null) {
				ebxmlVersion = "2.0";
			}

			svcProfile = getServiceProfile(_from, _to, _tpmServiceName, ebxmlVersion);
			
			if (svcProfile == null) {
				throw new B2BException(EBXMLLogger.CannotFindServiceProfileLoggable(_tpmServiceName, _from, _to).getMessage());
			}
			
			TradingPartnerMgmtImpl  tpm = TradingPartnerMgmtImpl.getInstance();
			tpm.retrieveService(tpmServiceName);
			
			// The CPA id reported by getCPAId is the service profile's id.
			_cpaId = svcProfile.getServiceProfileId();
			
			TradingPartnerMBean fromTPMBean = tpm.retrieveTradingPartnerByID(_from);
			TradingPartnerMBean toTPMBean = tpm.retrieveTradingPartnerByID(_to);
			_fromBusinessIdType =  fromTPMBean.getBusinessIdType();
			_toBusinessIdType = toTPMBean.getBusinessIdType();
			
			EBXMLBindingMBean fromBinding = 
				fromTPMBean.retrieveEBXMLBinding(fromBindingName);
			
			EBXMLBindingMBean toBinding = 
				toTPMBean.retrieveEBXMLBinding(toBindingName);
			
			_fromP = new PartyInfo(fromTPMBean, fromBinding);
			_toP = new PartyInfo(toTPMBean, toBinding);
			
			if (_fromP == null) {
				log.log(EBXMLLogger.NoTPInstanceLoggable(_from));
				throw new B2BException(EBXMLLogger.CannotFindFromPartyLoggable(_tpmServiceName, _from).getMessage());
			}
			
			if (_toP == null) {
				log.log(EBXMLLogger.NoTPInstanceLoggable(_to));
				throw new B2BException(EBXMLLogger.CannotFindToPartyLoggable(_tpmServiceName, _to).getMessage());
			}
			
			// These casts expect ebXML bindings; anything else raises ClassCastException, which
			// the catch below reports as protocol-not-found.
			_fromPartyBinding = (EBXMLBindingMBean)_fromP.getTradingPartnerBinding();
			_toPartyBinding = (EBXMLBindingMBean)_toP.getTradingPartnerBinding();
			
			_version = ebxmlVersion;
			// The sender binding's transport endpoint is the URL passed to Protocol.getProtocol,
			// so two bindings with different endpoints give different Protocol objects.
			String url = _fromPartyBinding.retrieveTransport().getEndPoint();
			_protocol = Protocol.getProtocol(protocolName, _version, url);
			
			if (_protocol == null) {
				throw new B2BException(EBXMLLogger.CannotFindProtocolLoggable(_tpmServiceName, _from, _to).getMessage());
			}
			
		} catch (Exception e) {
			// A B2BException passes through unchanged. Any other exception, such as a null partner
			// or binding, is replaced by a protocol-not-found error that does not carry the
			// original exception.
			if (e instanceof B2BException) {
				throw (B2BException)e;
			} else {
				throw new B2BException(EBXMLLogger.CannotFindProtocolLoggable(_tpmServiceName, _from, _to).getMessage());
			}
		} finally {
			try {
				itm.commitGlobal();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public EBXMLTPMInfo(String from, String to, String tpmServiceName, String convId,
			String ebXMLServiceName, String ebxmlVersion) throws B2BException {
		init(from, to, tpmServiceName, convId, ebXMLServiceName, ebxmlVersion);
	}
	
	/**
	 * Profile path: the parties come from the service profile through getPartyInstance, and the
	 * bindings come from those parties. Protocol name, version and URL all come from the sender's
	 * binding, so ebxmlVersion here only selects the profile, or the default bindings in test
	 * mode.
	 */
	private void init(String from, String to, String tpmServiceName, String convId,
			String ebXMLServiceName, String ebxmlVersion) throws B2BException {
		
		_from = from;
		_to = to;
		_convId = convId;
		_tpmServiceName = tpmServiceName;
		_ebXMLServiceName = ebXMLServiceName;
		
		if (ebxmlVersion == null) {
			ebxmlVersion = "2.0";
		}
		
		InternalTransactionManager itm = InternalTransactionManager.get();

		try {
			itm.beginGlobal();
			
			svcProfile = getServiceProfile(_from, _to, _tpmServiceName, ebxmlVersion);
			
			if (svcProfile == null) {
				throw new B2BException(EBXMLLogger.CannotFindServiceProfileLoggable(_tpmServiceName, _from, _to).getMessage());
			}

			// getPartyInstance returns null when building PartyInfo fails, which leads to the
			// from-party or to-party error below.
			_fromP = getPartyInstance(svcProfile, _from);
			_toP = getPartyInstance(svcProfile, _to);
			
			if (_fromP == null) {
				log.log(EBXMLLogger.NoTPInstanceLoggable(_from));
				throw new B2BException(EBXMLLogger.CannotFindFromPartyLoggable(_tpmServiceName, _from).getMessage());
			}
			
			if (_toP == null) {
				log.log(EBXMLLogger.NoTPInstanceLoggable(_to));
				throw new B2BException(EBXMLLogger.CannotFindToPartyLoggable(_tpmServiceName, _to).getMessage());
			}
			
			_fromPartyBinding = 
				(EBXMLBindingMBean)_fromP.getTradingPartnerBinding();
			
			_toPartyBinding = (EBXMLBindingMBean)_toP.getTradingPartnerBinding();
			
			// Only failures after parties are resolved become protocol-not-found here; errors from
			// the profile and party steps above propagate as thrown.
			try {
				TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
				tpm.retrieveService(tpmServiceName);
				
				_cpaId = svcProfile.getServiceProfileId();
				
				TradingPartnerMBean fromTPMBean = tpm.retrieveTradingPartnerByID(_from);
				_fromBusinessIdType =  fromTPMBean.getBusinessIdType();
				TradingPartnerMBean toTPMBean = tpm.retrieveTradingPartnerByID(_to);
				_toBusinessIdType = toTPMBean.getBusinessIdType();
				
				String protocolName = _fromPartyBinding.getBusinessProtocolName();
				String version = _fromPartyBinding.getBusinessProtocolVersion();
				String url = _fromPartyBinding.retrieveTransport().getEndPoint();
				_protocol = Protocol.getProtocol(protocolName, version, url);
				
				if (_protocol == null) {
					throw new B2BException(EBXMLLogger.CannotFindProtocolLoggable(_tpmServiceName, _from, _to).getMessage());
				}
				
				// Set only after a Protocol is found, so a failed lookup leaves _version null.
				_version = version;
				
			} catch (Exception e) {
				if (e instanceof B2BException) {
					throw (B2BException)e;
				} else {
					throw new B2BException(EBXMLLogger.CannotFindProtocolLoggable(_tpmServiceName, _from, _to).getMessage());
				}
			}
		} finally {
			try {
				itm.commitGlobal();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public String getVersion() {
		return _version;
	}

	public Protocol getProtocol() {
		return _protocol;
	}
	
	/**
	 * A constructed instance has a non-null _protocol, because both init paths throw when
	 * Protocol.getProtocol returns null.
	 */
	public Transport getTransport() {
		return _protocol.getTransport();
	}

	public EBXMLBindingMBean getFromPartyBinding() {
		return _fromPartyBinding;
	}
	
	public EBXMLBindingMBean getToPartyBinding() {
		return _toPartyBinding;
	}
	
	public String getReceiverBID() {
		return _to;
	}
	
	public String getToBusinessIdType() {
		return _toBusinessIdType;
	}

	public String getFromBusinessIdType() {
		return _fromBusinessIdType;
	}

	public String getConversationId() {
		return _convId;
	}
	
	/**
	 * The conversation id is the only value that can change after construction.
	 */
	public void setConversationId(String conversationId) {
		_convId = conversationId;
	}
	
	public String getEBXMLServiceName() {
		return _ebXMLServiceName;
	}
	
	public String getTPMServiceName() {
		return _tpmServiceName;
	}
	
	public String getSenderBID() {
		return _from;
	}
	
	public PartyInfo getFromParty() {
		return _fromP;
	}
	
	public ServiceProfileMBean getServiceProfile() {
		return svcProfile;
	}
	
	public PartyInfo getToParty() {
		return _toP;
	}
	
	public String getCPAId() {
		return _cpaId;
	}
	
	/**
	 * Throws ServiceProfileNotEnabled unless the profile is active and both its local and remote
	 * partners are enabled. With inbound set, the names are reported remote first; otherwise local
	 * first. The names are read before the check so the debug line can show whatever was resolved.
	 * Other failures are wrapped in a B2BException.
	 */
	private static void isServiceProfileActive(ServiceProfileMBean serviceProfile, boolean inbound) 
		throws B2BException {
		String from = null;
		String to = null;
		String tpmServiceName = null;
		
		try {
			TradingPartnerMBean localTP = serviceProfile.retrieveLocalTradingPartner();
			TradingPartnerMBean remoteTP = serviceProfile.retrieveRemoteTradingPartner();
			from = localTP.getBusinessId();
			to = remoteTP.getBusinessId();
			tpmServiceName = serviceProfile.retrieveService().getServiceName();
			
			if (serviceProfile.isActive() == false || 
					localTP.isEnabled() == false || 
					remoteTP.isEnabled() == false) {
				throw new B2BException(EBXMLLogger.ServiceProfileNotEnabledLoggable(tpmServiceName, inbound?to:from, inbound?from:to).getMessage());
			}
		} catch (Exception e) {
			if (Debug.debug) {
				Debug.debug(35, "EBXMLTPMInfo.isServiceProfileActive() Cannot determine whether Service Profile is enabled from="+from+" to="+to+" tpmServiceName="+tpmServiceName);
			}
			if (e instanceof B2BException) {
				throw (B2BException)e;
			}
			throw new B2BException(e);
		}
	}
	
	/**
	 * Outside test mode this throws CannotCreateDefaultServiceProfile at once. In test mode it
	 * checks that the receiver, then the sender, is enabled. It then builds an unsaved
	 * ServiceProfileImpl with the sender as local partner, the receiver as remote partner, and
	 * each partner's default ebXML binding for the given version.
	 */
	private static ServiceProfileMBean getDefaultServiceProfile(String from, String to, String ebxmlVersion) 
		throws B2BException {
		ServiceProfileMBean serviceProfile = null;
		TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
		
		if (tpm.isTestMode()) {
			try {
				TradingPartnerMBean toTP = tpm.retrieveTradingPartnerByID(to);
				
				if (!toTP.isEnabled()) {
					if (Debug.debug) {
						Debug.debug(35, "EBXMLTPMInfo.getDefaultServiceProfile() Trading Partner is not enabled to="+to + " ebxmlVersion="+ebxmlVersion);
					}
					throw new B2BException(EBXMLLogger.TradingPartnerNotEnabledLoggable(to).getMessage());
				}
				
				TradingPartnerMBean fromTP = tpm.retrieveTradingPartnerByID(from);
			
				if (!fromTP.isEnabled()) {
					if (Debug.debug) {
						Debug.debug(35, "EBXMLTPMInfo.getDefaultServiceProfile() Trading Partner is not enabled from="+from + " ebxmlVersion="+ebxmlVersion);
					}
					throw new B2BException(EBXMLLogger.TradingPartnerNotEnabledLoggable(from).getMessage());
				}
				
				EBXMLBindingMBean toBinding = toTP.retrieveDefaultEbxmlBinding(ebxmlVersion);
				
				EBXMLBindingMBean fromBinding = fromTP.retrieveDefaultEbxmlBinding(ebxmlVersion);
								
				// Only partner names and binding names are set on this profile here.
				serviceProfile = new ServiceProfileImpl();
				serviceProfile.setLocalTradingPartnerName(fromTP.getPartnerName());
				serviceProfile.setRemoteTradingPartnerName(toTP.getPartnerName());
				serviceProfile.setLocalBinding(fromBinding.getBindingName());
				serviceProfile.setRemoteBinding(toBinding.getBindingName());
				
				return serviceProfile;
				
			} catch (B2BException e) {
				throw e;
			} catch (Exception e) {
				if (Debug.debug) {
					Debug.debug(35, "EBXMLTPMInfo.getServiceProfile() Cannot create test mode Service profile for from="+from+" to="+to+" ebxmlVersion="+ebxmlVersion);
				}
				throw new B2BException(e);
			}
		}		
		throw new B2BException(EBXMLLogger.CannotCreateDefaultServiceProfileLoggable(ebxmlVersion,from,to).getMessage());
	}
	
	/**
	 * Outbound lookup. Here the receiver's partner name is passed first, while the inbound lookup
	 * passes the sender first, so in both the remote partner's name comes first. A missing profile
	 * is an error outside test mode; in test mode it is replaced by a default profile. The lookup
	 * runs in its own global transaction.
	 */
	public static ServiceProfileMBean getServiceProfile(String from, String to, String tpmServiceName, String ebxmlVersion) 
		throws B2BException {
		ServiceProfileMBean serviceProfile = null;
		TradingPartnerMgmtImpl tpm = null;
		TradingPartnerMBean toTP = null;
		TradingPartnerMBean fromTP = null;
		
		InternalTransactionManager itm = InternalTransactionManager.get();

		try {
			itm.beginGlobal();
			tpm = TradingPartnerMgmtImpl.getInstance();
			toTP = tpm.retrieveTradingPartnerByID(to);
			fromTP = tpm.retrieveTradingPartnerByID(from);
			
			try {
				// In test mode a failed lookup is swallowed so that the default profile can be
				// built below.
				serviceProfile = tpm.retrieveServiceProfile(tpmServiceName, toTP.getPartnerName(), fromTP.getPartnerName());
			} catch (Exception e) {
				if (!tpm.isTestMode()) {
					throw e;
				}
			}
			
			if (serviceProfile != null) {
				// A stored profile is returned only if it and both partners are enabled; this is
				// checked as outbound.
				isServiceProfileActive(serviceProfile, false);
				return serviceProfile;
			} else {
				if (!tpm.isTestMode()) {
					throw new B2BException(EBXMLLogger.NoOutboundServiceProfileFoundLoggable(from, to, tpmServiceName).getMessage());
				}
				return getDefaultServiceProfile(from, to, ebxmlVersion);
			}
		} catch (Exception e) {
			// Every exception, including the B2BExceptions thrown above, is wrapped in a new
			// B2BException whose cause is the original.
			throw new B2BException(e);
		} finally {
			try {
				itm.commitGlobal();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Builds the party info for one business ID from the profile in its own transaction. On any
	 * failure it prints the stack trace and returns null.
	 */
	public static PartyInfo getPartyInstance(ServiceProfileMBean sProfile, String bid) {
		
		InternalTransactionManager itm = InternalTransactionManager.get();

		try {
			itm.beginGlobal();
			
			PartyInfo pi = new PartyInfo(sProfile, bid);
			
			return pi;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				itm.commitGlobal();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * Matches the ebxml-service-name attribute of the primary class's jpd:ebxml annotation against
	 * ebxmlService, ignoring case; for example "OrderSvc" matches "ordersvc". It returns normally
	 * on a match. A missing annotation or attribute, or a different name, throws
	 * CannotFindServiceNameInDispCache, and read failures are wrapped.
	 */
	private static void hasEBXMLServiceInParticipantWorkflow(String tpmServiceName, DispFile dispFile, String ebxmlService) throws B2BException {
		try {
			
			DispClass dispClass = dispFile.getPrimaryDispClass();
			AnnotationMap map = dispClass.getAnnotationMap();
			if (Debug.debug) {
				Debug.debug(35, "EBXMLTPMInfo.hasEBXMLServiceInParticipantWorkflow() " + "tpmServiceName="+tpmServiceName+" ebxmlservice="+ebxmlService+ "\nAnnotations:\n"+map.toString());
			}
			Annotation annotation = map.getAnnotation("jpd:ebxml");
			
			if (annotation != null) {
				if (annotation.hasAttribute("ebxml-service-name")) {
					String sName = annotation.getAttribute("ebxml-service-name");
					if (sName.equalsIgnoreCase(ebxmlService)) {
						return; // Success - exit here
					}
				}
			}
			
		} catch (Exception e) {
			throw new B2BException(e);
		}
		
		throw new B2BException(EBXMLLogger.CannotFindServiceNameInDispCacheLoggable(ebxmlService, tpmServiceName).getMessage());
	}

	
	/**
	 * Loads the workflow's DispFile by TPM service name through DispUtils. An IOException is
	 * wrapped, and a null file throws CannotFindDispFile.
	 */
	private static void hasEBXMLServiceInParticipantWorkflow(String tpmServiceName, String ebxmlService) throws B2BException {
		DispFile dispFile = null;
		try {
			dispFile = DispUtils.getDispFile(tpmServiceName);
		} catch (IOException e) {
			if (Debug.debug) {
				Debug.debug(35, "EBXMLTPMInfo.hasEBXMLServiceInParticipantWorkflow(): "+
						"Failed to open HttpURLConnection on jpdURI=" + tpmServiceName);
			}
			throw new B2BException(e);
		}
		if (dispFile != null) {
			hasEBXMLServiceInParticipantWorkflow(tpmServiceName, dispFile, ebxmlService);
			return;
		}
		throw new B2BException(EBXMLLogger.CannotFindDispFileLoggable(tpmServiceName).getMessage());
	}
	
	/**
	 * Looks up the protocol runtime for this conversation and receiver. Without a runtime it
	 * returns null. Otherwise it returns the runtime's control type, or its process URI when the
	 * control type is null, and throws InvalidProtocolRuntime when both are null.
	 */
	private static String getTPMServiceName(String to, String convId) throws B2BException {
		ProtocolRuntimeManager prMgr = ProtocolRuntimeManager.getManager();
		ProtocolRuntime pr = null;
		
		try {
			pr = prMgr.getProtocolRuntime(convId, to);

			if (pr == null) {
				return null;
			}
			
			String tpmServiceName = pr.getControlType();
			
			if (tpmServiceName == null) {
				tpmServiceName = pr.getProcessURI();
			}
			
			if (tpmServiceName == null) {
				throw new B2BException(EBXMLLogger.InvalidProtocolRuntimeLoggable(to, convId).getMessage());
			}
			
			return tpmServiceName;
			
		} catch (B2BException e) {
			throw e;
		} catch (Exception e) {
			throw new B2BException(e);
		}
	}
	
	/**
	 * Normally returns the name of the profile's service. Only in test mode does a failure there
	 * lead to fallbacks: first the conversation's protocol runtime, then the first PROCESS
	 * service, then the first process configuration service URI, whose workflow declares
	 * ebxmlServiceName. It returns null for a null profile or when nothing matches.
	 */
	public static String getTPMServiceName(ServiceProfileMBean serviceProfile, String to, String convId, String ebxmlServiceName) 
		throws B2BException {
		if (serviceProfile == null) {
			return null; // Can't find it
		}
		
		TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
		
		try {
			return serviceProfile.retrieveService().getServiceName();
		} catch (Exception e) {
		
			if (!tpm.isTestMode()) {
				throw new B2BException(e);
			}
			
			String tpmServiceName = getTPMServiceName(to, convId);
			
			if (tpmServiceName != null) {
				return tpmServiceName;
			}
			
			if (tpm.isTestMode()) {
				try {
					ServiceMBean[] serviceMBeans = tpm.retrieveAllServices();
					
					// The first PROCESS service whose workflow passes the check wins; a failed
					// check for one service moves on to the next.
					for (int i=0; i < serviceMBeans.length; i++) {
						ServiceMBean serviceMBean = serviceMBeans[i];
						if ("PROCESS".equals(serviceMBean.getServiceType())) {
							tpmServiceName = serviceMBean.getServiceName();
							try {
								hasEBXMLServiceInParticipantWorkflow(tpmServiceName, ebxmlServiceName);
								return tpmServiceName;
							} catch (Exception ee) {
								// go for next
							}
						}
					}
				} catch (Exception eee) {
					// Do nothing - go for the second way
				}
				
				// Reached when the first scan finds no match or fails as a whole; each process
				// configuration's service URI is checked the same way.
				ProcessConfigurationMBean[] wfMBeans = MBeanHelper.getProcessConfigurationMBeans();
				
				for (int i=0; i < wfMBeans.length; i++) {
					ProcessConfigurationMBean wfMBean = wfMBeans[i];
					tpmServiceName = wfMBean.getServiceURI();
					try {
						hasEBXMLServiceInParticipantWorkflow(tpmServiceName, ebxmlServiceName);
						return tpmServiceName;
					} catch (Exception ee) {
						// go for next
					}
				}
			}		
		}

		return null;
	}
	
	/**
	 * Inbound lookup, returning null for a null protocol. If the conversation already has a
	 * protocol runtime, its service name selects the profile directly. Otherwise the profiles
	 * bound to the protocol's name, version and endpoint are scanned. In test mode a missing
	 * profile becomes a default profile for the protocol's version.
	 */
	public static ServiceProfileMBean getServiceProfileByEBXMLServiceName(String from, String to, String convId, String ebxmlServiceName, Protocol protocol)
		throws B2BException {
		if (protocol == null) {
			return null;
		}
		
		TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
		ServiceProfileMBean serviceProfile = null;
		String tpmServiceName = getTPMServiceName(to, convId);
		
		if (tpmServiceName != null) {
			try {
				TradingPartnerMBean toTP = tpm.retrieveTradingPartnerByID(to);
				TradingPartnerMBean fromTP = tpm.retrieveTradingPartnerByID(from);	
				
				try {
					// Sender name first here; the outbound lookup puts the receiver first.
					serviceProfile = tpm.retrieveServiceProfile(tpmServiceName, fromTP.getPartnerName(), toTP.getPartnerName());
				} catch (Exception e) {
					if (!tpm.isTestMode()) {
						throw e;
					}
				}
				
				if (serviceProfile != null) {
					// A found profile must be enabled; this is checked as inbound, so an error
					// names the sender first.
					isServiceProfileActive(serviceProfile, true);
					return serviceProfile;
				}
				
				if (!tpm.isTestMode()) {
					throw new B2BException(EBXMLLogger.NoInboundServiceProfileFoundForActiveConversationLoggable(from, to, ebxmlServiceName, convId).getMessage());
				}
				return getDefaultServiceProfile(from, to, protocol.getVersion());
			} catch (B2BException e) {
				throw e;
			} catch (Exception e) {
				throw new B2BException(e);
			}
		}
		
		ArrayList profiles = null;
		
		try {
			profiles = tpm.retrieveServiceProfilesByBPNameVersionAndEP(protocol.getProtocolName(), protocol.getVersion(), protocol.getProtocolUrl());
			
			// Outside test mode an empty result fails at once; in test mode an empty list falls
			// through to the default profile below.
			if (!tpm.isTestMode() && profiles.size() == 0) {
				throw new B2BException(EBXMLLogger.NoInboundServiceProfileWithBindingFoundLoggable(from, to, ebxmlServiceName, protocol.getProtocolName(), protocol.getVersion(), protocol.getProtocolUrl()).getMessage());
			}
			
			for (int i=0; i < profiles.size(); i++) {
				serviceProfile = (ServiceProfileMBean)profiles.get(i);
				String remoteId = serviceProfile.retrieveRemoteTradingPartner().getBusinessId();
				String localId = serviceProfile.retrieveLocalTradingPartner().getBusinessId();
				// The profile must have the receiver as local partner and the sender as remote
				// partner. For example, with from "A" and to "B", only profiles with local B and
				// remote A are considered.
				if (localId.equals(to) && remoteId.equals(from)) {
					ServiceMBean service = serviceProfile.retrieveService();
					// Non-PROCESS services and workflows that do not declare the ebXML service are
					// skipped. The first match is then checked for being enabled, and if it is
					// not, that check throws rather than trying later profiles.
					if (service.getServiceType().equals("PROCESS")) {
						tpmServiceName = service.getServiceName();
						try {
							hasEBXMLServiceInParticipantWorkflow(tpmServiceName, ebxmlServiceName);
						} catch (Exception e) {
							continue;
						}
						isServiceProfileActive(serviceProfile, true);
						return serviceProfile;
					} else {
						continue;
					}
				}
			}
			
			if (tpm.isTestMode()) {
				return getDefaultServiceProfile(from, to, protocol.getVersion());
			}
			throw new B2BException(EBXMLLogger.NoInboundServiceProfileFoundLoggable(from, to, ebxmlServiceName).getMessage());
		} catch (B2BException e) {
			throw e;
		} catch (Exception e) {
			throw new B2BException(e);
		}
	}
	
	/**
	 * Returns the default trading partner's business ID, or null if it cannot be retrieved for any
	 * reason.
	 */
	public static String getDefaultTradingPartnerId() {
		try {
			TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
			TradingPartnerMBean tp = tpm.retrieveDefaultTradingPartner();
			return tp.getBusinessId();
		} catch (Exception e) {
			if (Debug.debug) {
				Debug.debug(35, "EBXMLTPMInfo.getDefaultTradingPartnerId() " + "Default trading partner not available");
			}
			return null;
		}
	}
}
