/*
 * Checks a service's custom token authentication settings and adds problems to the caller's
 * Diagnostics. It returns quietly when there is no core entry, no security section or no custom
 * token configuration. A business service, or a proxy whose mixed binding takes a text, binary or
 * Java request, gets one diagnostic and is checked no further. Otherwise it reports MTOM and
 * large-message conflicts, warns about an inactive identity assertion token type, and checks each
 * XPath selector's variable and expression. Structural violations, such as both token kinds or a
 * missing selector, throw IllegalStateException instead of adding a diagnostic.
 */
package com.bea.wli.sb.service;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.messages.ServiceLogger;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.MixedBindingType;
import com.bea.wli.sb.services.bindings.config.MixedMessageType;
import com.bea.wli.sb.services.bindings.config.MixedTypeChoice;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.security.config.CustomAuthenticationTokenConfigurationType;
import com.bea.wli.sb.services.security.config.CustomAuthenticationTokenType;
import com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType;
import com.bea.wli.sb.services.security.config.ServiceSecurity;
import com.bea.wli.sb.services.security.config.UserDefinedContextType;
import com.bea.wli.sb.services.security.config.XPathSelectorType;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.expressions.ExpressionValidator;
import com.bea.wli.sb.stages.expressions.ExpressionValidatorImpl;
import com.bea.wli.sb.util.DiagnosticUtils;
import com.bea.wli.sb.util.ResourceDiagnosticLocation;

import java.security.AccessController;
import java.util.Locale;
import java.util.Set;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class CustomTokenAuthenticationValidator  {

    /**
     * Kernel identity obtained once, at class initialisation, through a privileged action. It is
     * used only to query the security service for active token types.
     */
    private static final AuthenticatedSubject _kernelId =  (AuthenticatedSubject)
            AccessController.doPrivileged(
                PrivilegedActions.getKernelIdentityAction());

    /**
     * validates the configuration of the custom token authentication against the service type
     */
    public static void validateCustomTokenAuthenticator(Diagnostics diags, Ref serviceRef, ServiceDefinition def, Locale locale) {

        // A definition counts as a proxy only when its router element is set.
        boolean isProxy = def.isSetRouter();
        ServiceEntry core = def.getCoreEntry();
        if (core == null) {
           //no core entry, nothing to validate
           return;
        }
        ServiceSecurity serviceSecurity = core.getSecurity();

        if (serviceSecurity == null) {
            //no security configured
            return;
        }

        CustomAuthenticationTokenConfigurationType cta = serviceSecurity.getCustomTokenAuthentication();
        if (cta == null) {
            //not defined
            return;
        }
        String fullName  = serviceRef.getFullName();
        // On a business service, custom token authentication produces a cannot-create diagnostic
        // and nothing else is validated.
        if (!isProxy) {
            ResourceDiagnosticLocation loc  = new ResourceDiagnosticLocation(serviceSecurity, "diagnostic.svc.security.customtoken.authtype");
            diags.add(Diagnostic.mkCannotCreate(0, loc,
                    ServiceLogger.messageLevelCustomAuthenticationOnBizSvcLoggable(fullName).getMessage(locale), null));
            return;
        }
        BindingType binding = core.getBinding();
        if (binding != null) {
            ServiceTypeChoice.Enum bindingType = binding.getType();
            // Only mixed bindings have their request type inspected. Any other binding type goes
            // straight on to the token checks.
            if (bindingType != null &&  bindingType.equals(ServiceTypeChoice.MIXED)) {
                // The cast relies on a binding reporting MIXED being a MixedBindingType.
                MixedBindingType mixedBindtype = (MixedBindingType)binding;
                MixedMessageType mixedMsgType =  mixedBindtype.getRequest();
                if (mixedMsgType != null) {
                    MixedTypeChoice.Enum requestType = mixedMsgType.getType();
                    // A text, binary or Java request stops validation with one diagnostic. Any
                    // other request type, or a missing one, continues.
                    if (requestType != null && (requestType.equals(MixedTypeChoice.TEXT) ||  requestType.equals(MixedTypeChoice.BINARY) ||  requestType.equals(MixedTypeChoice.JAVA))) {
                        ResourceDiagnosticLocation loc  = new ResourceDiagnosticLocation(serviceSecurity, "diagnostic.svc.security.customtoken.authtype");
                        diags.add(Diagnostic.mkCannotCreate(0, loc,
                                ServiceLogger.messageLevelCustomAuthenticationOnBinaryProxyLoggable(fullName).getMessage(locale), null));
                        return;
                    }
                }
            }
        }

        CustomAuthenticationTokenType customToken = cta.getCustomToken();
        CustomUsernamePasswordTokenType unp =  cta.getUsernamePassword();
        // Throws without a message rather than adding a diagnostic.
        if (customToken != null && unp != null) {
            // a custom token and a username/password token are mutually exclusive
            throw new IllegalStateException();
        }

        // MTOM is reported as a cannot-commit diagnostic, but validation continues, so further
        // diagnostics can follow.
        boolean isMtom =  core.isSetXopMtom() && core.getXopMtom().getIsEnabled();

        if (isMtom) {
            ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(serviceSecurity, "diagnostic.svc.security.customtoken.authtype");
            diags.add(Diagnostic.mkCannotCommit(0, loc,
                    ServiceLogger.customAuthForMtomNotAllowedLoggable(fullName).getMessage(locale), null));
        }

        // With large message support enabled, neither the custom token nor the username/password
        // selectors are validated. Each configured kind adds one large-message diagnostic instead.
        boolean isLarge =  core.isSetLargeMessageSupport() && core.getLargeMessageSupport().getIsEnabled();

        // A single expression validator is reused for every selector in this call.
        ExpressionValidator validator = new ExpressionValidatorImpl(null);
        if (customToken != null) {
          if (!isLarge) {
            // Active token types are read under the kernel identity. A null set is treated as if
            // no type were active.
            Set<String> activeTokentypes = SecurityServiceFactory.getSecurityService(PlatformFactory.get())
                    .getSecurityService(_kernelId).getActiveIdentityAssertionTokenTypes();
            String tokenType = customToken.getTokenType();
            // only the token type is checked here
            if (activeTokentypes == null || !activeTokentypes.contains(tokenType)) {
                // A warning with no location, unlike the cannot-commit diagnostics elsewhere.
                diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null,
                                                    ServiceLogger.identityAssertionTokenTypeIsNotActiveLoggable(tokenType).getMessage(locale)));
            }

            XPathSelectorType selector = customToken.getTokenSelector();
            if (selector == null) {
                //the token selector is mandatory
                throw new IllegalStateException();
            }
            // Only "header" and "body" are accepted. A null variable fails both comparisons and is
            // also reported.
            if (!"header".equals(selector.getVariable()) && !"body".equals(selector.getVariable())) {
                ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(selector,"diagnostic.svc.security.general");
                diags.add(Diagnostic.mkCannotCommit(0, loc,
                        ServiceLogger.invalidVariableNameInSelectorLoggable(selector.getVariable()).getMessage(locale), null));
            }
            // The XPath is validated even after a bad variable was reported, so one selector can
            // yield two diagnostics.
            try {
                validator.validate(selector.getVariable(), selector.getXpath());
            } catch (StageException e) {
                ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(selector,"diagnostic.svc.security.customtoken.xpath");
                diags.add(Diagnostic.mkCannotCommit(0, loc,
                        ServiceLogger.invalidCustomAuthenticationTokenSelectorLoggable(e.getLocalizedMessage()).getMessage(locale), null));
            }
           } else {
              ResourceDiagnosticLocation loc  = new ResourceDiagnosticLocation(serviceSecurity, "diagnostic.svc.security.customtoken.authtype");
              diags.add(Diagnostic.mkCannotCommit(0, loc,
                      ServiceLogger.customAuthForLargeMessagesNotAllowedLoggable(fullName).getMessage(locale), null));
           }
        }
        if (unp != null) {
          if (!isLarge) {
            // The password selector is fetched here but null-checked only after the username
            // selector has been validated. A missing password selector therefore throws after any
            // username diagnostics have been added.
            XPathSelectorType usernameSelector = unp.getUsernameSelector();
            XPathSelectorType passwordSelector = unp.getPasswordSelector();
            if (usernameSelector == null) {
                throw new IllegalStateException();
            }
            if (!"header".equals(usernameSelector.getVariable()) && !"body".equals(usernameSelector.getVariable())) {
                ResourceDiagnosticLocation loc  = new ResourceDiagnosticLocation(usernameSelector, "diagnostic.svc.security.general");
                diags.add(Diagnostic.mkCannotCommit(0, loc,
                        ServiceLogger.invalidVariableNameInSelectorLoggable(usernameSelector.getVariable()).getMessage(locale), null));
            }
            try {
                validator.validate(usernameSelector.getVariable(), usernameSelector.getXpath());
            } catch (StageException e) {
                ResourceDiagnosticLocation loc  = new ResourceDiagnosticLocation(usernameSelector, "diagnostic.svc.security.customuser.name");
                diags.add(Diagnostic.mkCannotCommit(0, loc,
                        ServiceLogger.invalidUsernameSelectorLoggable(e.getLocalizedMessage()).getMessage(locale), null));
            }
           if (passwordSelector == null) {
                throw new IllegalStateException();
            }
            if (!"header".equals(passwordSelector.getVariable()) && !"body".equals(passwordSelector.getVariable())) {
                ResourceDiagnosticLocation loc  = new ResourceDiagnosticLocation(passwordSelector, "diagnostic.svc.security.general");
                diags.add(Diagnostic.mkCannotCommit(0, loc,
                        ServiceLogger.invalidVariableNameInSelectorLoggable(passwordSelector.getVariable()).getMessage(locale), null));
            }
            try {
                validator.validate(passwordSelector.getVariable(), passwordSelector.getXpath());
            } catch (StageException e) {
                ResourceDiagnosticLocation loc  = new ResourceDiagnosticLocation(passwordSelector, "diagnostic.svc.security.customuser.pwd");
                diags.add(Diagnostic.mkCannotCommit(0, loc,
                        ServiceLogger.invalidPasswordSelectorLoggable(e.getLocalizedMessage()).getMessage(locale), null));
            }
           } else {
              ResourceDiagnosticLocation loc  = new ResourceDiagnosticLocation(serviceSecurity, "diagnostic.svc.security.customtoken.authtype");
              diags.add(Diagnostic.mkCannotCommit(0, loc,
                      ServiceLogger.customAuthForLargeMessagesNotAllowedLoggable(fullName).getMessage(locale), null));
           }
        }
        // User-defined context properties are checked whatever the token kind or large-message
        // setting.
        UserDefinedContextType udc = cta.getUserDefinedContext();
        if (udc != null) {
            UserDefinedContextType.Property[] properties = udc.getPropertyArray();
            if (properties != null) {
                for( UserDefinedContextType.Property p : properties) {
                    XPathSelectorType selector = p.getValueSelector();
                    // Each property must have a value selector, or the whole validation aborts
                    // with an exception.
                    if (selector == null) {
                        throw new IllegalStateException();
                    }

                    if (!"header".equals(selector.getVariable()) && !"body".equals(selector.getVariable())) {
                        ResourceDiagnosticLocation loc  = new ResourceDiagnosticLocation(selector, "diagnostic.svc.security.general");
                        diags.add(Diagnostic.mkCannotCommit(0, loc,
                                ServiceLogger.invalidVariableNameInSelectorLoggable(selector.getVariable()).getMessage(locale), null));
                    }
                    try {
                        validator.validate(selector.getVariable(), selector.getXpath());
                    } catch (StageException e) {
                        // The location is built from the property name, so each failing property's
                        // diagnostic points at that property.
                        ResourceDiagnosticLocation loc  = new ResourceDiagnosticLocation(selector, DiagnosticUtils.makeCustonUserXpathLocation(p.getName()));
                        diags.add(Diagnostic.mkCannotCommit(0, loc,
                                ServiceLogger.invalidUserDefinedAuthenticationPropertySelectorLoggable(e.getLocalizedMessage()).getMessage(locale), null));
                    }
                }
            }
        }
    }
}
