package com.bea.wli.sb.security.wss.provider;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.AuditorService;
import com.bea.wli.sb.security.AuthenticationService;
import com.bea.wli.sb.security.AuthorizationService;
import com.bea.wli.sb.security.SecurityContextService;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.service.SecurityPolicyConfigConverter;
import com.bea.wli.sb.security.service.SecurityPolicyConfigUpgrader;
import com.bea.wli.sb.security.service.SecurityPolicyConfigValidator;
import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.spi.SecurableService;
import com.bea.wli.sb.security.wss.PolicyManager;
import com.bea.wli.sb.security.wss.WssException;
import com.bea.wli.sb.security.wss.WssInboundServiceHandler;
import com.bea.wli.sb.security.wss.WssOutboundServiceHandler;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.wspolicy.PolicyMetadataCompiler;
import com.bea.wli.sb.wspolicy.PolicyValidator;

import java.util.List;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPException;

/**
 * <i>"WLS-based deployment of Web Services is built ultimately upon WebLogic 
 * Web Services (JWS).  Part of the WebLogic Web Services customization 
 * framework includes Web Services Policy plug-ins that are built and injected 
 * into the deployed Web Services endpoint.  These plug-ins are responsible  for
 * actual security agent processing of web service messages, for example, 
 * interpreting an incoming security header and verifying signatures."</i>
 *
 * <p>In order to provide flexibility in the type of WSS support provided by ALSB
 * e.g. WLS 92 WSS Support, OWSM Support, say OpenSSO etc., the "actual 
 * security agent processing" is delegated to an appropriate implementation 
 * of this interface.  Specifically implementations of this interface are 
 * responsible for performing the following ...
 * <ul>
 * <li>Managing the processing of security polices including both design-time 
 * validation and run-time enforcement.</li>
 * <li>Provide an abstraction between ALSB and the specific implementation of 
 * WSS support.</li>
 * <li>Delegating et al calls to appropriate implementation of 
 * {@link com.bea.wli.sb.service.WebServicePolicyConfiguration  
 * WebServicePolicyConfiguration}</li>
 * </ul>
 *
 * <p>There will be atleast two implementations of this one for WLS 92 and the
 * other for OWSM.
 * 
 */
public interface WSSProvider {
	
	/**
	 * Each Type is a key of the WSSProviderFactory registry, so at most one provider per Type is
	 * registered at a time.
	 */
	public static enum Type { WLS92, OWSM };

	/**
	 * Initialise the provider with appropriate implementations of the various
	 * services that characterise a ALSB based runtime.
	 * 
	 * @param authenticationService	Corresponding implementation of the 
	 * 		Authentication Service SPI.
	 * @param authorizationService Corresponding implementation of the 
	 * 		Authorization Service SPI.
	 * @param auditorService Corresponding implementation of the 
	 * 		Auditor Service SPI.
	 * @param securityContextService Corresponding implementation of the 
	 * 		SecurityContextService SPI.
	 */	 
	public void initialize(final AuthenticationService authenticationService, 
			final AuthorizationService authorizationService,  
			final AuditorService auditorService,
			final SecurityContextService securityContextService);
	
	/**
	 * The provider will get shutdown by the hosting container when the 
	 * server goes down. This is the cue for the provider to do a graceful  
	 * "clean" shutdown.
	 */
	public void shutdown();
	
	/**
	 * Returns whether the provider can work without being loaded 
	 * Its used to check if the underline OWSM jars in WLS server are present.  
	 * In the offline case this jars may not be there and if they are not there
	 * the WSM adapters should not be considered. These must be called 
	 * with in an catch StackOverFlow since its going to try to resolve 
	 * runtime dependencies using reflection.
	 * 
	 * Important: This method trap NoClassDefFoundError and Exception and 
	 * returns false if cannot resolve inner dependencies.
	 * 
	 * @returns false if it uses OWSM WSS policy assertions for DT validations or
	 * if it would otherwise not work offline
	 */
	 public boolean isDesignTimeSupportAvailable();
	 
	 /**
	  * Returns if the provider can work without being loaded 
	  * Its used to check if the underline WSM internal jars in 
	  * WLS server are present.  In the offline case this jars 
	  * may not be there and if they are not there
	  * the WSM adapters should not be considered. These must be called 
	  * with in an catch StackOverFlow since its going to try to resolve 
	  * runtime dependencies using reflection.
	  * 
	  * Important: This method trap NoClassDefFoundError and Exception and 
	  * returns false if cannot resolve inner dependencies.
	  * 
	  * @returns false if it uses WSM code for RT services and cant 
	  * 	 		but would otherwise work offline
	  */
	 public boolean isRunTimeSupportAvailable();
	 
	/**
	 * Return the implementation type of this WSS Provider.
	 * Typically this will be either Type.OWSM or Type.WLS92 
	 * 
	 * @return 
	 */
	public Type getType();

	/**
	 * Return the set of PolicyBindingMode instances supported by this provider.
	 *  The first member of the set is taken to be the default PolicyBindingMode.
	 *  
	 * @return this will never return null and must return atleast 1 policy binding mode
	 */
	public List<PolicyBindingMode> getSupportedPolicyBindingModes();
	
	/**
	 * Returns true if the given mode is supported.
	 * @param mode
	 * @return
	 */
	boolean isSupportedPolicyBindingMode(PolicyBindingMode mode);

	/**
	 * Returns true if this is a discoverable web service i.e. EJB or JWS web
	 * service but not a Web Service in a Proxy Service.
	 * 
	 * @param businessRef
	 * @return
	 */
	public boolean canAttachPolicyTo(Ref businessRef);
	
	/**
	 * Returns a new instance of SecurityPolicyConfigConverter for the given PolicyBindingMode
	 * @param mode
	 * @return
	 */
	public SecurityPolicyConfigConverter getSecurityPolicyConfigConverter(PolicyBindingMode mode);

	/**
	 * These take a mode, like getSecurityPolicyConfigConverter, so one provider can serve each
	 * binding mode listed by getSupportedPolicyBindingModes with mode-specific helpers.
	 */
	public SecurityPolicyConfigUpgrader getSecurityPolicyConfigUpgrader(PolicyBindingMode mode);
	public SecurityPolicyConfigValidator getSecurityPolicyConfigValidator(PolicyBindingMode mode);
	public SecurityEffectivePolicyProvider getSecurityEffectivePolicyProvider(PolicyBindingMode mode);
	/**
	 * The policy validator, manager and metadata compiler take no mode, so one of each serves
	 * every binding mode of this provider.
	 */
	public PolicyValidator getPolicyValidator();

	public PolicyManager getPolicyManager();
	
	public PolicyMetadataCompiler getPolicyMetadataCompiler();

	/**
	 * Handler creation may fail with WssException, which callers must handle before the service
	 * can process secured messages.
	 */
	public WssInboundServiceHandler getWssInboundServiceHandler(SecurableInboundService securableInboundService) throws WssException;
	/**
	 * The outbound handler is built per securable service, and the flag is passed through to the
	 * handler as given.
	 */
	public WssOutboundServiceHandler getWssOutboundServiceHandler(final SecurableService securableService, final boolean addSecurityContext) throws WssException;
	
	/**
	 * Checks whether a proxy service provider is needed or not.
	 * 
	 * @param businessRef
	 * @param effectivePolicy
	 * @param operation : Operation can be null
	 * @return
	 */
	public boolean isProxyServiceProviderNeeded(Ref businessRef, ServiceEffectivePolicy effectivePolicy, String operation);

	/**
	 * Returns a SAAJ MessageFactory for the given protocol; failure to create it surfaces as
	 * SOAPException rather than a null return.
	 */
	public MessageFactory getMessageFactory(String protocol) throws SOAPException;

}
