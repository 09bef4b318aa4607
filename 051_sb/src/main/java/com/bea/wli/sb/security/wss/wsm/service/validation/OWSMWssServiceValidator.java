/*
 * Checks the web-service security and policy settings of one proxy or business service and
 * collects the results as diagnostics instead of throwing. The constructor reads the service's
 * security flags once, builds the policy configuration, gets the policy manager for its mode and
 * tries to get the credentials manager. If the credentials manager cannot be obtained, it records
 * a warning and later credential checks are skipped. Callers go through createValidator, then
 * validateWSSecurity, then getDiagnostics. Configuration conflicts become cannot-commit
 * diagnostics, while problems with policy property values and keystore entries become warnings.
 */
package com.bea.wli.sb.security.wss.wsm.service.validation;

import com.bea.alsb.security.owsm.sdkadapter.IdentityExtensionValidator;
import com.bea.alsb.security.owsm.sdkadapter.OWSMCredentialsManager;
import com.bea.alsb.security.owsm.sdkadapter.OWSMPolicyConstants;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.messages.OwsmAdapterLogger;
import com.bea.wli.sb.messages.OwsmLogger;
import com.bea.wli.sb.messages.ServiceLogger;
import com.bea.wli.sb.security.CredentialManagementException;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.wss.PolicyManagementException;
import com.bea.wli.sb.security.wss.PolicyManager;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.service.PolicyBinding;
import com.bea.wli.sb.service.PolicyBindingProperty;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.ServiceEndpointPolicyScope;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.services.security.config.ServiceSecurity;
import com.bea.wli.sb.util.ResourceDiagnosticLocation;
import com.bea.wli.sb.wspolicy.PolicyInfo;
import com.bea.wli.sb.wspolicy.PolicyMetadata;
import com.bea.wli.sb.wspolicy.PolicyProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;
import weblogic.wsee.wsdl.WsdlBindingOperation;

public final class OWSMWssServiceValidator
{
   /**
    * Used to decide whether stack traces are printed and to log failures that are turned into
    * diagnostics.
    */
   private final static DebugLogger debug = ALSBDebug.getWssDebugLogger();

   private final Ref _serviceRef;
   private final ServiceDefinition _def;
   private final WebServicePolicyConfiguration _policyConfig; 
   private final ServiceEffectivePolicy _policy;
   private final Map<String, WsdlBindingOperation> _operations;

   private final Locale _locale;
   /**
    * Accumulates every diagnostic; this class only appends to it, so calling validateWSSecurity
    * twice repeats the same entries.
    */
   private final List<Diagnostic> _d = new ArrayList<Diagnostic>(); 

   private final boolean _isProxy;
   private final ServiceEntry _core;
   private final String _serviceName;
   /**
    * True only when the core entry has a security section with a WSS username token account set.
    */
   private final boolean _hasWssServiceAccount;
   private final boolean _hasInboundWss;
   /**
    * Implies _hasInboundWss; true when inbound WSS is set and its process-WSS-header flag is on.
    */
   private final boolean _isActiveWssIntermediary;
   private final boolean _hasMessageLevelCustomAuthentication;
   private final PolicyManager _owsmPM;
   /**
    * Stays null when getInstance fails, which makes validateConfigOverride return without checking
    * anything.
    */
   private OWSMCredentialsManager _owsmCredMngr;
   
   /**
    * Rejects a null reference, definition, locale, core entry or full service name with
    * IllegalArgumentException. A null effective policy is accepted and leads
    * validateWSSecurityInternal to the no-policy branch.
    */
   private OWSMWssServiceValidator(
      Ref serviceRef,
      ServiceDefinition def,
      ServiceEffectivePolicy effectivePolicy,
      Map<String, WsdlBindingOperation> operations,
      Locale locale
      )
   {
      if ( serviceRef == null ) {
         throw new IllegalArgumentException( "null service reference" );
      }
      if ( def == null ) {
         throw new IllegalArgumentException( "null service definition" );
      }
      if ( locale == null ) {
         throw new IllegalArgumentException( "null locale" );
      }
      _serviceRef = serviceRef;
      _def = def;
      _policy = effectivePolicy;
      _operations = operations;
      _locale = locale;

      _isProxy = _def.isSetRouter();
      _core = _def.getCoreEntry();
      if ( _core == null ) {
         throw new IllegalArgumentException( "null core entry" );
      }
      // The converted configuration's mode also selects the WSS provider below, so the policy
      // manager matches the custom WSM bindings.
      _policyConfig = ServicePolicyConfigManager.getConverter( PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS ).convert( _core );
      _serviceName = _serviceRef.getFullName();
      if ( _serviceName == null ) {
         throw new IllegalArgumentException( "null service name" );
      }
      
      final ServiceSecurity security = _core.getSecurity();
      // A missing security section makes all four flags false.
      _hasWssServiceAccount = security != null && security.isSetWssUsernameTokenAccount();
      _hasInboundWss = security != null && security.isSetInboundWss();
      // The && short-circuit keeps security from being dereferenced when it is null, since
      // _hasInboundWss is false then.
      _isActiveWssIntermediary = _hasInboundWss && security.getInboundWss().getProcessWssHeader();
      _hasMessageLevelCustomAuthentication = security != null && security.isSetCustomTokenAuthentication();
      
      WSSProvider owsmProvider = WSSProviderFactory.getProvider(_policyConfig.getMode());
      _owsmPM = owsmProvider.getPolicyManager();
      
      _owsmCredMngr = null;
      // Any Throwable is caught so the validator can still be built; _d is already initialised by
      // its field initialiser, so addWarning works here.
      try {
    	  _owsmCredMngr = OWSMCredentialsManager.getInstance();
      } catch (Throwable t) {
    	  Loggable l = OwsmAdapterLogger.owsmCredenitalsMngrInitFailedErrLoggable(t.getMessage());
    	  ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core.getWsPolicy(), "diagnostic.svc.security.general");
    	  addWarning(l, loc);
    	  if (debug.isDebugEnabled()) {
    		  t.printStackTrace();
    	  }
      }
   }

   /**
    * Only way to build a validator, since the constructor is private; it performs the same
    * argument checks.
    */
   public static OWSMWssServiceValidator createValidator(
      Ref serviceRef,
      ServiceDefinition def,
      ServiceEffectivePolicy effectivePolicy,
      Map<String, WsdlBindingOperation> operations,
      Locale locale
      )
   {
      return new OWSMWssServiceValidator( serviceRef, def, effectivePolicy, operations, locale );
   }

   /**
    * Returns the internal list itself, not a copy, so later validation calls show up in a list
    * already handed out.
    */
   public List<Diagnostic> getDiagnostics() {
      return _d;
   }
   
   /**
    * Any Throwable escaping the internal checks becomes one cannot-commit diagnostic located at
    * the service definition; diagnostics added before the failure are kept.
    */
   public void validateWSSecurity()
   {
      try {
         validateWSSecurityInternal();
      }
      catch( Throwable t ) {
         debug.debug( "an error occurred during web service security service validation for service: " +
            _serviceRef.getFullName(), t );
         final ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation( _def, "diagnostic.svc.security.general"  );
         addCannotCommit( ServiceLogger.wssValidationErrorLoggable( t.getMessage() ), loc );
      }
   }

   /**
    * With a security policy, the security section is checked against the service kind and then
    * each operation is checked. Without one, any WSS security setting is itself an error.
    */
   private void validateWSSecurityInternal()
   {
      final ServiceSecurity security = _core.getSecurity();
      if( _policy != null && _policy.hasSecurityPolicy() ) {
         // part I: validate security policy metadata for the service
         if ( _isProxy ) {
            // proxy service:
            if( _hasWssServiceAccount ) {
               // A proxy with a security policy must not also carry a WSS username token account.
               final ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation( security, "diagnostic.svc.security.general" );
               addCannotCommit( ServiceLogger.serviceSecurityElementWithoutWssPolicyLoggable( _serviceName), loc );
            }
            if ( _isActiveWssIntermediary ) {
               // An active WSS intermediary cannot be combined with large message support when
               // that support is enabled.
               final boolean lastMessageSupportEnabled =
                  _core.isSetLargeMessageSupport() && _core.getLargeMessageSupport().getIsEnabled();
               if ( lastMessageSupportEnabled ) {
                  final ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation( security, "diagnostic.svc.message.content.large.message" );
                  addCannotCommit( ServiceLogger.activeWssForLargeMessagesNotAllowedLoggable( _serviceName ), loc );
               }
            }
         }
         else {
            // business service:
            if( _hasInboundWss ) {
               // Inbound WSS settings are rejected on a business service.
               final ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation( security, "diagnostic.svc.security.general" );
               addCannotCommit( ServiceLogger.invalidBusinessServiceWssConfigurationLoggable( _serviceName), loc );
            }
         }
         
         // part II: validate security policy metadata for the service at operation level:
         for( String operation : _operations.keySet() ) {
            try {
               if ( _isProxy ) {
                  // proxy service:
                  validateProxyPolicies( operation );
               }
               else {
                  // business service:
                  validateBusinessServicePolicies( operation );
               }
            } catch (Throwable t) {
               debug.debug("an error occurred during web service security service validation for service: '" +
                  _serviceRef.getFullName() + "'; operation: '" + operation + "'", t );
               // Operation-level failures point at the ws-policy element, unlike the catch in
               // validateWSSecurity, which points at the definition.
               final ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation( _core.getWsPolicy(), "diagnostic.svc.policy.general"  );
               addCannotCommit( ServiceLogger.wssValidationErrorLoggable( t.getMessage() ), loc );
            }
         }
      }
      else {
         // Here the service has no security policy, so either inbound WSS or a WSS account is an
         // error, reported with the same messages used above for each service kind.
         if( _hasInboundWss || _hasWssServiceAccount  ) {
            final ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation( security, "diagnostic.svc.security.general" );
            if ( _isProxy ) {
               addCannotCommit( ServiceLogger.serviceSecurityElementWithoutWssPolicyLoggable( _serviceName), loc );
            }
            else {
               addCannotCommit( ServiceLogger.invalidBusinessServiceWssConfigurationLoggable( _serviceName), loc );
            }
         }
      }
   }

   /**
    * Checks run only for an active WSS intermediary. Unknown assertions give warnings, and
    * overrides are checked only when the policy has confidentiality or integrity assertions.
    * Custom message-level authentication together with identity assertions is an error.
    */
   private void validateProxyPolicies( String operation ) {
      final PolicyMetadata servicePolicy = _policy.getServiceEffectivePolicy();
      
      if ( _isActiveWssIntermediary ) {
         //  check for unknown assertions in the service-level policy metadata
         if ( servicePolicy != null && servicePolicy.hasPolicy() ) {
        	 checkUnknownAssertions(servicePolicy, operation);
            final boolean isServiceMsgProtected =
               servicePolicy.hasConfidentialityAssertions() || servicePolicy.hasIntegrityAssertions();
            if ( isServiceMsgProtected ) {
               // Every policy bound at endpoint scope has its property overrides validated.
               final PolicyBinding policyBinding =
                  _policyConfig.getPolicyBinding( ServiceEndpointPolicyScope.getInstance() );
               final Set<String> policies = policyBinding.getPolicies();
               for(String policyId : policies) {
                  final Set<PolicyBindingProperty> userConfiguredProperties = policyBinding.getPolicyProperties(policyId);
                  validateConfigOverrides(policyId, userConfiguredProperties);
               }
            }
         }
         
         if( _hasMessageLevelCustomAuthentication && servicePolicy != null ) {
            final boolean hasWssAuthenticationPolicy = servicePolicy.hasIdentityAssertions();
            if ( hasWssAuthenticationPolicy ) {
               final ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation( _core, "diagnostic.svc.security.general" );
               final Loggable l = ServiceLogger.messageLevelCustomAuthenticationAndWssAuthAreMutuallyExclusiveLoggable( _serviceName, operation );
               addCannotCommit( l, loc );
            }
         }
      }
   }

   /**
    * Unlike the proxy path, this needs no active intermediary or protection assertions: any
    * non-empty service policy triggers the unknown-assertion and override checks for every policy
    * bound at endpoint scope.
    */
   private void validateBusinessServicePolicies( String operation )
   {
      final PolicyMetadata servicePolicy = _policy.getServiceEffectivePolicy();
      
      if ( servicePolicy != null && servicePolicy.hasPolicy() ) {
    	 checkUnknownAssertions(servicePolicy, operation);
         final PolicyBinding policyBinding =
            _policyConfig.getPolicyBinding( ServiceEndpointPolicyScope.getInstance() );
         final Set<String> policies = policyBinding.getPolicies();
         for ( String policyId : policies ) {
            final Set<PolicyBindingProperty> policyProperties = policyBinding.getPolicyProperties( policyId );
            validateConfigOverrides(policyId, policyProperties);
         }
      }
   }
   
   /**
    * Adds one warning per unknown assertion QName; a null policy or a null name set adds nothing.
    */
   private void checkUnknownAssertions(PolicyMetadata policy, String operation) {
	   if (policy == null) return;
	   if ( policy.hasUnknownAssertions() ) {
           final Set<QName> unknownAssertions = policy.getUnknownAssertionQNames();
           if ( unknownAssertions != null ) {
              for(QName qn : unknownAssertions) {
                 final Loggable l = ServiceLogger.outbound_wss_validation_unknownWSPolicyAssertionLoggable( 
            		  _serviceName, operation, qn.toString() );
                 final ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core.getWsPolicy(), "diagnostic.svc.policy.general"  );
                 addWarning( l, loc );
              }
           }
	   }
   }
   
   /**
    * Looks up the policy and its declared properties; a lookup failure gives one warning and
    * stops. User values that are set and not empty are validated first and their keys remembered.
    * Then each declared property not overridden is validated with its policy value. For example,
    * with user values A="x" and B="" and declared A, B and C, it checks A with "x", then B and C
    * with the policy's values.
    */
   private void validateConfigOverrides(String policyId, Set<PolicyBindingProperty> userConfiguredProps) {
	   PolicyInfo pi;
	   Collection<PolicyProperty> policyProperties;
	   try {
		   pi = _owsmPM.getPolicyByID(policyId);
		   policyProperties = _owsmPM.getPolicyProperties(pi).getProperties();
	   } catch(PolicyManagementException pme) {
		   final Loggable l = ServiceLogger.wssValidationErrorLoggable(pme.getMessage());
           final ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core.getWsPolicy(), "diagnostic.svc.security.general");
           addWarning( l, loc );
           if ( debug.isDebugEnabled() ) {
       	   	 pme.printStackTrace();
           }
           return;
	   }

	   Set<String> userConfiguredOverrideKeys = new HashSet<String>();
	   if (userConfiguredProps.size() > 0) {
		   for(PolicyBindingProperty policyBindingProp : userConfiguredProps) {
			   String propName = policyBindingProp.getKey();
			   String propValue = policyBindingProp.getStringValue();
			   // An empty user value means no override, so the policy's own value for that key is
			   // checked in the second loop.
			   if (propValue == null || propValue.length() <= 0) {
				   // User has not overridden the value of this property, no validation required.
				   continue;
			   }
			   userConfiguredOverrideKeys.add(propName);
			   validateConfigOverride(propName, propValue);
		   }
	   }
	   for(PolicyProperty policyProperty : policyProperties) {
		   String propName = policyProperty.getKey();
		   if (userConfiguredOverrideKeys.contains(propName)) {
			   // User configured value is already validated, move on to next one.
			   continue;
		   }
		   String propValue = (String)policyProperty.getValue();
		   validateConfigOverride(propName, propValue);
	   }
   }
   
   /**
    * Only two kinds of property are checked: names listed in CONFIG_OVERRIDES_CSFKEYS and
    * "keystore.recipient.alias", compared ignoring case; other names pass silently. Every problem
    * here is a warning, and the outer catch turns any Throwable into one.
    */
   private void validateConfigOverride(String propName, String propValue) {
	   if (_owsmCredMngr == null) {
		   // OWSMCredentialsManager could not be initialized, no validation possible.
		   return;
	   }
	   try {
		   if (OWSMPolicyConstants.CONFIG_OVERRIDES_CSFKEYS.contains(propName)) {
			   if (propValue == null || propValue.length() == 0) {
				   // An empty CSF key value falls back to the credentials manager's default for
				   // that property; if the default is also empty, a warning is added and nothing
				   // is validated.
				   propValue = _owsmCredMngr.getDefaultKeystoreValue(propName);
				   if (propValue == null || propValue.length() == 0) {
				   	   Loggable l = OwsmLogger.emptyOverrideValueLoggable(propName);
		         	   ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core.getWsPolicy(), "diagnostic.svc.security.general");
		               addWarning( l, loc );
		               return;
				   }
			   }
			   try {
                   // A false result and a CredentialManagementException give different warnings;
                   // the exception's message goes into the second one.
                   boolean isValidCSFKey = _owsmCredMngr.validateCSFKey(propValue, _locale);
                   if (!isValidCSFKey) {
                	   Loggable l = OwsmLogger.invalidCSFKeyLoggable(_serviceRef.getFullName(), propName, propValue);
		         	   ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core.getWsPolicy(), "diagnostic.svc.security.general");
		         	   addWarning( l, loc );
                   }
               } catch (CredentialManagementException e) {
                  Loggable l = OwsmLogger.csfKeyValidationFailedLoggable(propValue, e.getMessage());
	         	  ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core.getWsPolicy(), "diagnostic.svc.security.general");
	         	  addWarning( l, loc );
	         	  if ( debug.isDebugEnabled() ) {
	         		 e.printStackTrace();
	         	  }
               }
		   }
		   else if (propName.equalsIgnoreCase("keystore.recipient.alias")) {
			   // When the binding is abstract SOAP, or is a web-service binding with no port set,
			   // the identity-extension check is skipped and the alias is validated directly.
			   boolean isIdentityCertAvailable = false;
			   try {
		           final BindingType bindingType = _core.getBinding();
				   boolean isDuccNeeded = (bindingType.getType() == ServiceTypeChoice.ABSTRACT_SOAP);
				   if (!isDuccNeeded) {	   
					   WebServiceBindingType wsBindingType = (WebServiceBindingType)bindingType;
					   isDuccNeeded = !wsBindingType.isSetPort();
				   }
				   if (!isDuccNeeded) { 
					   try {
						   // The identity certificate is checked only when the credentials manager
						   // does not say to ignore the identity extension property.
						   boolean ignoreIdentityExtension = _owsmCredMngr.ignoreIdentityExtensionProperty(_locale);
						   if (!ignoreIdentityExtension) {
							   boolean isIdentityCertValid = false;
						       IdentityExtensionValidator identityExtensionValidator = 
						    	   IdentityExtensionValidator.getInstance(_serviceRef, _def);
						       isIdentityCertAvailable = identityExtensionValidator.isIdentityCertAvailable();
						       if (isIdentityCertAvailable) {
						    	   isIdentityCertValid = identityExtensionValidator.isValidIdentityExtension();
						       }
						       // An available but invalid certificate gives a warning and stops.
						       // An available, valid one falls through to the return below. A
						       // missing one goes on to alias validation.
						       if (isIdentityCertAvailable && !isIdentityCertValid) {
						    	   Loggable l = OwsmLogger.invalidIdentityExtnLoggable();
						         	  ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core.getWsPolicy(), "diagnostic.svc.security.general");
						               addWarning( l, loc );
						           return;
						       }
						   }
					   } catch (Throwable t) {
						     final String exMsg = t.getMessage();
						     if (debug.isDebugEnabled()) {
			         		   t.printStackTrace();
						     }
						     // A failure with no message is reported as an invalid identity
						     // extension; otherwise its message is shown as a general validation
						     // error. Both stop the check.
						     if (exMsg == null) {
						         Loggable l = OwsmLogger.invalidIdentityExtnLoggable();
						         ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core.getWsPolicy(), "diagnostic.svc.security.general");
						         addWarning( l, loc );
						         return;
						     } else {
							     Loggable l = ServiceLogger.wssValidationErrorLoggable(t.getMessage());
					         	 ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core.getWsPolicy(), "diagnostic.svc.security.general");
					         	 addWarning( l, loc );
					         	 return;
						     }
					   }
				   }
				   // Reached with this flag set only when the certificate was found valid, so the
				   // recipient alias is not checked in that case.
				   if (isIdentityCertAvailable) {
					   return;
				   }
				   // Unlike CSF keys, an empty alias gets no default lookup and is reported at
				   // once.
				   if (propValue == null || propValue.length() == 0) {
				   	  Loggable l = OwsmLogger.emptyOverrideValueLoggable(propName);
		         	  ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core.getWsPolicy(), "diagnostic.svc.security.general");
		               addWarning( l, loc );
		               return;
				   }
	               try {
	                   boolean isValidAlias = _owsmCredMngr.validateKeystoreAlias(propValue, _locale);
	                   if (!isValidAlias) {
	                	   Loggable l = OwsmLogger.invalidRecipientAliasLoggable(_serviceRef.getFullName(), propValue);
			         	   ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core.getWsPolicy(), "diagnostic.svc.security.general");
			         	   addWarning( l, loc );
	                   }
	               } catch (CredentialManagementException e) {
	                  Loggable l = OwsmLogger.recipientAliasValidationFailedLoggable(propValue, e.getMessage());
		         	  ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core.getWsPolicy(), "diagnostic.svc.security.general");
		         	  addWarning( l, loc );
		         	  if ( debug.isDebugEnabled() ) {
		         		 e.printStackTrace();
		         	  }
	               }
			   } catch (Throwable t) {
				   Loggable l = ServiceLogger.wssValidationErrorLoggable(t.getMessage());
		           ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core.getWsPolicy(), "diagnostic.svc.security.general");
		           addWarning( l, loc );
		 		   if ( debug.isDebugEnabled() ) {
		 			   t.printStackTrace();
		 		   }
			   }
		   }
	   } catch (Throwable t) {
		   Loggable l = ServiceLogger.wssValidationErrorLoggable(t.getMessage());
           ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core.getWsPolicy(), "diagnostic.svc.security.general");
           addWarning( l, loc );
 		   if ( debug.isDebugEnabled() ) {
 			   t.printStackTrace();
 		   }
	   }
   }
   
   private void addCannotCommit( Loggable l, ResourceDiagnosticLocation location ) {
      // Builds a commit-blocking diagnostic with code 0 and the message in the validator's locale.
      _d.add( Diagnostic.mkCannotCommit( 0, location, l.getMessage( _locale ), null ) );
   }

   private void addWarning( Loggable l, ResourceDiagnosticLocation location ) {
      // Unlike addCannotCommit, this records the message through mkValid with Warning severity.
      _d.add( Diagnostic.mkValid( Diagnostic.UserSeverity.Warning, 0, location, l.getMessage( _locale ) ) );
   }

}
