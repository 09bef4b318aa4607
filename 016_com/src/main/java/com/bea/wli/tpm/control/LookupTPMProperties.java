/*
 * Implements an XQuery external function that turns two trading-partner ids into a
 * control-properties XML element. On the first fetchNext call it resolves both enabled partners,
 * finds the active service profile for the current control name and their names, and takes its
 * remote binding. It then builds either service-broker or process-control properties, depending on
 * the control interface on the thread context. The resulting document is streamed out one token
 * per fetchNext call through an adaptor kept on the instance. The static control name and the
 * lazily loaded marker classes are shared by every instance.
 */
package com.bea.wli.tpm.control;

import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.control.FailedToLookupTPMException;
import com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument;
import com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument;
import com.bea.wli.security.pwstore.PasswordStore;
import com.bea.wli.tpm.management.configuration.AuthenticationMBean;
import com.bea.wli.tpm.management.configuration.BindingMBean;
import com.bea.wli.tpm.management.configuration.CertificateMBean;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.TransportMBean;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import org.apache.xmlbeans.XmlObject;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;
import com.bea.xquery.iterators.FirstOrderIterator;
import com.bea.xquery.parsers.XMLInputStreamAdaptor;
import com.bea.xquery.tokens.StringToken;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.Connection;
import com.bea.xquery.xdbc.Context;
import com.bea.xquery.xdbc.DriverManager;
import com.bea.xquery.xdbc.PreparedStatement;
import com.bea.xquery.xdbc.iterators.TokenIterator;
import com.bea.xquery.xdbc.util.Serializer;

import java.io.PrintWriter;
import java.io.StringReader;

/**
 * Iterator bound to the lookupTPMProperties(xs:string, xs:string) declaration shown in main; its
 * two sub-iterators supply the participant id and then the initiator id.
 */
public class LookupTPMProperties extends FirstOrderIterator 
{	
    /**
     * Streamed in place of a properties document when neither transform produced one.
     */
    public static final String NOT_FOUND_ELEMENT = "<NotFound/>";
	
	private static LogOutputStream log = SystemLog.log.getOutputStream("TPMControl");
	/**
	 * Gates the lookup so it runs only once per instance; later calls only drain _adaptor.
	 */
	private boolean _firstInvocation = true;
	/**
	 * Holds the prepared result tokens between fetchNext calls; set either to the NotFound reader
	 * or to the properties stream.
	 */
	private TokenIterator _adaptor;
	
	/**
	 * Fallback control name, read by getControlName only when no WlwThreadContext exists; being
	 * static, one value serves all instances.
	 */
	private static String _controlName;
	
	/**
	 * inSubIters must hold exactly two argument iterators, which init checks.
	 */
	public LookupTPMProperties(Context inContext, TokenIterator[] inSubIters) {
		super(inContext, inSubIters);
	}

	/**
	 *
	 *@see com.bea.xquery.iterators.FirstOrderIterator#init()
	 */
	protected final void init() throws XQuerySystemException 
	{
		// validate # of sub-iters
		if (m_subIters.length != 2)
			reportSystemError(1002);
	}

	/**
	 *
	 *@see
	 * com.bea.xquery.iterators.FirstOrderIterator#fetchNext()
	 */
	protected final Token fetchNext() throws XQueryException 
	{
		// All lookup work happens here, so argument errors surface on the first token request
		// rather than at construction.
		if (_firstInvocation) 	
		{
			TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
			
			// <participant> value
			if (m_subIters[0].peekNext().getKind() != 20) {
				// A first argument whose next token is not of kind 20 aborts before the
				// StringToken cast below.
				throw new FailedToLookupTPMException(1029, null);
			}
			StringToken participantIdToken = (StringToken) m_subIters[0].next();
			String participantName = null;
			TradingPartnerMBean participantTP = null;
			// Guards against next() returning no token even though the peek succeeded.
			if(null == participantIdToken) {
				log.log(TPMControlLogger.ParticipantNotDefinedLoggable());
				throw new FailedToLookupTPMException(1029,null);
			}
			else {
				String participantId = participantIdToken.toString();
				try {
					participantTP=tpm.retrieveTradingPartnerByID(participantId);
					// A disabled partner is thrown inside the try so the catch logs it the same
					// way as a failed lookup and rethrows as FailedToLookupTPMException.
					if (!participantTP.isEnabled()) {
						throw new Exception("Trading Partner is not enabled");
					}
					participantName = participantTP.getPartnerName();
				} 
				catch (Exception e) {
					log.log(TPMControlLogger.CannotRetrieveTPByIdLoggable(participantId));
					throw new FailedToLookupTPMException(1029, null);
				}
			}
			// <initiator> value
			if (m_subIters[1].peekNext().getKind() != 20) {
				throw new FailedToLookupTPMException(1029, null);
			}
			StringToken initiatorIdToken = (StringToken) m_subIters[1].next();
			String initiatorName = null;
			TradingPartnerMBean initiatorTP = null;
			// lookup the default trading partner
			if (null == initiatorIdToken || "".equalsIgnoreCase(initiatorIdToken.toString())) {
				// An absent or empty initiator id selects the default trading partner;
				// equalsIgnoreCase against "" matches only the empty string.
				try {
					initiatorTP = tpm.retrieveDefaultTradingPartner();					
					if (!initiatorTP.isEnabled()) {						
						throw new Exception("Trading Partner is not enabled");
					}					
					initiatorName=initiatorTP.getPartnerName();					
				} 
				catch (Exception e) {
					log.log(TPMControlLogger.CannotRetrieveDefaultTPLoggable());
					throw new FailedToLookupTPMException(1029, null);
				}
			}
			else {
				String initiatorId = initiatorIdToken.toString();
				try {
					initiatorTP = tpm.retrieveTradingPartnerByID(initiatorId);
					if (!initiatorTP.isEnabled()) {
						throw new Exception("Trading Partner is not enabled");
					}
					initiatorName=initiatorTP.getPartnerName();
				} 
				catch (Exception e) {
					log.log(TPMControlLogger.CannotRetrieveTPByIdLoggable(initiatorId));
					throw new FailedToLookupTPMException(1029, null);
				}
			}			
			BindingMBean wsBinding=null;
			try {
				// The profile is keyed by control name plus both partner names; an inactive
				// profile or any retrieval failure is reported with those three values.
				ServiceProfileMBean serviceProfile = tpm.retrieveServiceProfile(getControlName(),participantName,initiatorName);
				if (!serviceProfile.isActive()) {
					throw new Exception("Service Profile is not active");
				}
				wsBinding=serviceProfile.retrieveRemoteBinding();				
			} 
			catch (Exception e) {
				log.log(TPMControlLogger.CannotRetrieveWebServiceBindingByNamesLoggable(getControlName(), participantName, initiatorName));
				throw new FailedToLookupTPMException(1029, null);
			}
			XmlObject props=null;
			// The service-broker check runs first, so an interface implementing both marker
			// interfaces gets service-broker properties.
			if (isSBControlType()){
				props=transform1(wsBinding,participantTP,initiatorTP);				
			}
			else if (isProcessControlType()) {
				props=transform2(wsBinding,participantTP,initiatorTP);				
			}
			// props is null when neither control type matched or the binding was null; a NotFound
			// element is streamed instead.
			if (null==props) {
				StringReader reader = new StringReader(NOT_FOUND_ELEMENT);
				_adaptor = new XMLInputStreamAdaptor();
				((XMLInputStreamAdaptor) _adaptor).setReader(reader);
			}
			// Skipped when the NotFound branch already set the adaptor.
			if (_adaptor == null) {
				_adaptor = XMLInputStreamAdaptor.getTokenIterator(props.newXMLInputStream(),
						getContext());
			}
			// The adaptor must be opened before next() is called on it.
			_adaptor.open();
			// Cleared only after success; if an exception escapes above, the flag stays true and
			// the next call repeats the whole lookup.
			_firstInvocation = false;	
		}
		// hand out the next token of the prepared result
		return (_adaptor.next());
	}
	
	
	/**
	 * Builds service-broker properties: the transport endpoint plus either basic credentials or a
	 * client-certificate alias and key password, depending on the authentication mode.
	 */
	private ServiceBrokerControlPropertiesDocument transform1(BindingMBean wsBinding,TradingPartnerMBean participantTP,TradingPartnerMBean initiatorTP) throws XQueryException
	{
		// Any missing input yields null, which fetchNext turns into the NotFound element.
		if (wsBinding==null || participantTP==null || initiatorTP==null) return null;
		ServiceBrokerControlPropertiesDocument sbcDocProps = ServiceBrokerControlPropertiesDocument.Factory.newInstance(); 
		sbcDocProps.addNewServiceBrokerControlProperties();		
		ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties sbcProps = sbcDocProps.getServiceBrokerControlProperties();
		String participantName = participantTP.getPartnerName();
		String initiatorName = initiatorTP.getPartnerName();
		TransportMBean transport=null;
		try {
			transport=wsBinding.retrieveTransport();			
			sbcProps.setEndpoint(transport.getEndPoint());
		} catch (Exception e) {
			log.log(TPMControlLogger.CannotRetrieveTransportLoggable(wsBinding.getName(), participantName));
			reportSystemError(1029);
		}
		// extract the authentication, if available
		AuthenticationMBean auth=null;
		try {
			// A failure to find authentication for the initiator is only logged; the document then
			// carries just the endpoint.
			auth=transport.retrieveAuthentication(initiatorName);
		} catch (Exception e) {
			log.log(TPMControlLogger.CannotRetrieveAuthenticationLoggable(initiatorName, wsBinding.getName(), participantName));
		}
		// Modes are compared case-insensitively; BASIC and SSL_CERT_BASIC map to
		// username/password, and SSL_CERT_MUTUAL maps to a certificate. Other modes add nothing.
		if (auth != null) {
			// access or outbound auth
			if (auth.getClientAuthenticationMode().equalsIgnoreCase("BASIC") || 
				auth.getClientAuthenticationMode().equalsIgnoreCase("SSL_CERT_BASIC")) {
				ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.BasicAuthentication basic=sbcProps.addNewBasicAuthentication();
				// extract out the username and password
				String userName=null;
				String password=null;
				try {
					userName=auth.getUserName();
					// The authentication record holds a password alias; the actual password comes
					// from PasswordStore.
					password=PasswordStore.getInstance().getPassword(auth.getPasswordAlias());
				} catch (Exception e) {
					log.log(TPMControlLogger.CannotRetrieveClientCertificateNameLoggable(initiatorName, wsBinding.getName(), participantName));
					reportSystemError(1029);
				}
				basic.setUsername(userName);				
				basic.setPassword(password);							
			}
			// client cert or inbound auth
			if (auth.getClientAuthenticationMode().equalsIgnoreCase("SSL_CERT_MUTUAL")) {
				ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.ClientCertificate cert=sbcProps.addNewClientCertificate();
				// now extract out the client cert
				String certName=null;
				String password=null;
				try {
					certName=auth.getClientCertificateName();
					// The certificate is looked up on the initiator partner, not the participant.
					CertificateMBean certMBean=initiatorTP.retrieveCertificateByName(certName);
					// get the password
					password=PasswordStore.getInstance().getPassword(certMBean.getPasswordAlias());
				} catch (Exception e) {
						log.log(TPMControlLogger.CannotRetrieveClientCertificateNameLoggable(initiatorName, wsBinding.getName(), participantName));
						reportSystemError(1029);
				}
				// now generate the cert xml				
				cert.setKeyAlias(certName);
				cert.setKeyPassword(password);	
			}
		}
		return sbcDocProps;		
	}
	
	/**
	 * Builds process-control properties: the target URI and, for BASIC or SSL_CERT_BASIC modes,
	 * username and password. No client-certificate mode is mapped here.
	 */
	private ProcessControlPropertiesDocument transform2(BindingMBean pBinding,TradingPartnerMBean participantTP,TradingPartnerMBean initiatorTP) throws XQueryException
	{
		if (pBinding==null || participantTP==null || initiatorTP==null) return null;
		ProcessControlPropertiesDocument pcDocProps = ProcessControlPropertiesDocument.Factory.newInstance(); 
		pcDocProps.addNewProcessControlProperties();		
		ProcessControlPropertiesDocument.ProcessControlProperties pcProps = pcDocProps.getProcessControlProperties();		
		TransportMBean transport=null;
		String participantName = participantTP.getPartnerName();
		String initiatorName = initiatorTP.getPartnerName();
		try {
			transport=pBinding.retrieveTransport();
			// A null transport leaves the target URI unset instead of failing.
			if (transport!=null)
				pcProps.setTargetURI(transport.getEndPoint());
		} catch (Exception e) {
			log.log(TPMControlLogger.CannotRetrieveTransportLoggable(pBinding.getName(), participantName));
			reportSystemError(1029);
		}
		// extract the authentication, if available
		AuthenticationMBean auth=null;
		// Authentication is looked up by initiatorTP.getName(), whereas transform1 uses the
		// partner name.
		try {
			// client authentication
			auth=transport.retrieveAuthentication(initiatorTP.getName());
		} catch (Exception e) {
			log.log(TPMControlLogger.CannotRetrieveAuthenticationLoggable(initiatorName, pBinding.getName(), participantName));
		}
		if (auth != null) {
			// access or outbound auth
			if (auth.getClientAuthenticationMode().equalsIgnoreCase("BASIC") || 
					auth.getClientAuthenticationMode().equalsIgnoreCase("SSL_CERT_BASIC")) {
					// extract out the username and password
					String userName=null;					
					String password=null;
					try {
						userName=auth.getUserName();
						password=PasswordStore.getInstance().getPassword(auth.getPasswordAlias());						
					} catch (Exception e) {
							log.log(TPMControlLogger.CannotRetrieveClientCertificateNameLoggable(initiatorName, pBinding.getName(), participantName));
							reportSystemError(1029);
					}					
					pcProps.setUsername(userName);
					pcProps.setPassword(password);
			}
		}
		return pcDocProps;
	}
	
	/**
	 * Uses the name of the thread context's control interface when a context exists; otherwise it
	 * returns whatever setControlName last stored, possibly null.
	 */
	static String getControlName() {
		WlwThreadContext context = WlwThreadContext.getContext();
		if (null == context)
			return _controlName;
		Class clazz = context.getControlInterface();
		return clazz.getName();
	}
	
	/**
	 * Only interfaces declared directly by the control interface are examined, since getInterfaces
	 * does not include inherited ones. Matching is by class name, so a copy loaded by another
	 * class loader still matches.
	 */
	static boolean isSBControlType() {
		WlwThreadContext context = WlwThreadContext.getContext();
		if (null == context)
			return false;
		Class clazz = context.getControlInterface();
		// With no declared interfaces the loop never runs and the class is never loaded.
		for (Class i : clazz.getInterfaces()) {
			// loaded lazily on first comparison
			if (serviceBrokerControlClass == null)
				serviceBrokerControlClass = loadClass("com.bea.control.ServiceBrokerControl");
			if (i.getName().equals(serviceBrokerControlClass.getName()))
				return true;
		}
		return false;
	}
	
	/**
	 * Same test as isSBControlType, but against the process-control marker interface.
	 */
	static boolean isProcessControlType() {
		WlwThreadContext context = WlwThreadContext.getContext();
		if (null == context)
			return false;
		Class clazz = context.getControlInterface();
		for (Class i : clazz.getInterfaces()) {
			// loaded lazily on first comparison
			if (processControlClass == null)
				processControlClass = loadClass("com.bea.control.ProcessControl");
			if (i.getName().equals(processControlClass.getName()))
				return true;
		}
		return false;
	}
	
	/**
	 * Cached after the first successful load and shared by all instances.
	 */
	static Class serviceBrokerControlClass;
	static Class processControlClass;
	
	/**
	 * Supplies the control name used when code runs without a WlwThreadContext, as in main.
	 */
	public static void setControlName(String name) {
		_controlName = name;
	}
	
	/**
	 * Declares the external function through a prologue naming this class, calls it with two
	 * sample ids and serializes the returned element to standard output.
	 */
	public static void main(String[] args) throws Exception {
		String prologue = "define external function ";
		prologue += "lookupTPMProperties(xs:string $to, xs:string $from) ";
		prologue += "returns element implemented by ";
		prologue += "\"com.bea.wli.tpm.control.LookupTPMProperties\"";
		// look up the properties for a sample pair of partner ids
		String statement = "lookupTPMProperties(\"PARTNER-A-id\", \"PARTNER-B-id\")";
		// The prologue must be loaded on the connection before a statement that calls the function
		// is prepared.
		Connection c = DriverManager.getConnection();
		c.loadPrologue(prologue);
		// execute the statement
		PreparedStatement ps = c.prepareStatement(statement);
		System.out.println(statement);
		// get a serializer
		PrintWriter pw = new PrintWriter(System.out);
		// process() pulls tokens through executeQuery's iterator, which drives fetchNext above.
		Serializer ser = new Serializer(ps.executeQuery(), pw);
		ser.process();	
	}
	
	/**
	 * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError that
	 * keeps the original as its cause, so the static type checks need no throws clause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	
}
