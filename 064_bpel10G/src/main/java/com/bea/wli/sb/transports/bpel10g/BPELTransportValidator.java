package com.bea.wli.sb.transports.bpel10g;

import com.bea.alsb.ws.codec.CodecService;
import com.bea.alsb.ws.codec.wsdl.IWsdlBinding;
import com.bea.alsb.ws.codec.wsdl.IWsdlOperation;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.bpel10G.BPEL10GEndpointConfiguration;
import com.bea.wli.sb.transports.bpel10g.model.ConfigObject;
import com.bea.wli.sb.transports.bpel10g.model.Role;
import com.bea.wli.sb.transports.bpel10g.model.URIObject;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.util.UIBindingUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Validation logic behind the BPEL Transport service.
 */
public class BPELTransportValidator {

    /**
     * Perform the at-a-glance 'Main' page form validation. Should only take the time
     * to perform syntax checks.
     *
     * @param fields  The fields to validate.
     * @param context Design time environment.
     * @return null indicates success.
     */
    public List<TransportUIError> validateMainForm(TransportEditField[] fields, TransportUIContext context) {
        Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(fields);
        // Each entry holds the values of one "uri" row. Only the first value of each row is
        // parsed.
        List<String[]> uriList = TransportUIFactory.getStringValues(map, "uri");
        List<TransportUIError> errors = null;

        for(String[] uris : uriList) {
            try {
                URIObject.parse(uris[0], context.getLocale());
            }
            catch(Exception e) {
                // Every unparsable URI adds an error, so all bad rows are reported together. The
                // list stays null when all parse.
                errors = UIBindingUtils.addError("uri", e.getMessage(), errors);
            }
        }
        return errors;
    }

    /**
     * Perform provider specific validation. This checks the configuration and the
     * dependency of the URIs on the selected role.
     *
     * @param uris    The uris of the service.
     * @param fields  The fields to validate.
     * @param context Design time environment.
     * @return null indicates success.
     */
    public List<TransportUIError> validateProviderSpecificForm(URIType[] uris,
                                                               TransportEditField[] fields,
                                                               TransportUIContext context) {
        ConfigObject config = ConfigObject.create(fields);
        List<TransportUIError> errors = validateConfig(config, context.getLocale());
        // Configuration errors are returned alone. The URI-to-role check runs only once the
        // configuration is valid.
        if(errors != null && !errors.isEmpty()) {
            return errors;
        }
        return validateURIDependency(uris, config, context.getLocale(), null);
    }

    /**
     * Do the in-depth validation of the the service definition. Called when the service
     * is being committed. Problems are added to the context's diagnostics.
     *
     * @param context Details of the service being validated and context.
     */
    public void validateEndPointConfiguration(TransportValidationContext context) {
        // The stages run in order. An unreadable config stops at once, and configuration errors
        // stop before the URI and codec checks.
        URIType[] uris = context.getServiceInfo().getEndPointConfiguration().getURIArray();
        BPEL10GEndpointConfiguration xmlCfg;
        try {
            xmlCfg = BPELTransportUtils.getConfig(context.getServiceInfo().getEndPointConfiguration());
        }
        catch(Exception e) {
            // The config could not be read, so nothing else can be checked.
            Diagnostic diagnostic = Diagnostic.mkCannotCommit(0, null, e.getMessage(), e);
            context.getDiagnostics().add(diagnostic);
            return;
        }
        ConfigObject config = ConfigObject.create(xmlCfg);
        List<TransportUIError> errors = validateConfig(config, context.getLocale());
        if(errors != null && !errors.isEmpty()) {
            createDiagnostics(errors, context.getDiagnostics());
            return;
        }

        // URI syntax errors and role-dependency errors go into one list, and both are reported.
        errors = validateURIs(context.getLocale(), uris);
        errors = validateURIDependency(uris, config, context.getLocale(), errors);
        if(errors != null) {
            createDiagnostics(errors, context.getDiagnostics());
        }

        // Runs even when URI errors were recorded, so one commit attempt can report both kinds.
        validateCodec(context);
    }

    /**
     * Validate the endpoint configuration. URI validation performed elsewhere.
     *
     * @param config The configuration to check.
     * @param locale Locale of the validater.
     * @return list of errors or <code>null</code> if no errors.
     */
    private List<TransportUIError> validateConfig(ConfigObject config, Locale locale) {
        List<TransportUIError> errors = null;

        // An empty callback proxy means none is set, and nothing is checked. Only the callback
        // proxy is validated here.
        if(config.getCallbackProxy().length() != 0) {
            errors = validateCallbackProxy(errors, config, locale);
        }
        return errors;
    }

    /**
     * Validate that the callback proxy specified is appropriate for
     * async with callback to a pipeline invocation.
     *
     * @param errors             Current list of errors.
     * @param config             Configuration object generated from the submitted form.
     * @param locale 		     Message locale.
     * @return	current list of errors for this session, or null if there are none.
     */
    private List<TransportUIError> validateCallbackProxy(List<TransportUIError> errors,
                                                         ConfigObject config,
                                                         Locale locale) {
        // check if the configuration is appropriate for the context. This may not
        // only relate to the URI, but selections on the page (such as role)
        String msg;
        // Checks stop at the first failure: role, then lookup, then provider, then binding type.
        // Each failure adds one error on the callback proxy field.
        if(config.getRole() != Role.AsyncClient) {
            msg = BPELTransportText.VALIDATION_CP_INVALID_ROLE.get(locale);
            errors = UIBindingUtils.addError("callback_proxy", msg, errors);
            return errors;
        }
        ServiceInfo svcInfo;
        try {
            // The entered path is resolved as a proxy service reference. A malformed path or a
            // missing service both end in the not-found error.
            Ref ref = Ref.makeRef("ProxyService", Ref.getNames(config.getCallbackProxy()));

            svcInfo = TransportManagerHelper.getServiceInfo(ref);
        }
        catch(Exception e) {
            // proxy service info can't be found.
            msg = BPELTransportText.VALIDATION_CP_INFO_NOT_FOUND.get(locale);
            errors = UIBindingUtils.addError("callback_proxy", msg, errors);
            return errors;
        }

        String pvdID = svcInfo.getEndPointConfiguration().getProviderId();
        // Only proxies whose provider ID is "sb" or "http" are accepted as callback targets.
        if(!"sb".equals(pvdID) &&
                 !"http".equals(pvdID)) {
            // update the page to indicate the error and return
            msg = BPELTransportText.VALIDATION_CP_INVALID_SCHEME.get(locale);
            errors = UIBindingUtils.addError("callback_proxy", msg, errors);
            return errors;
        }

        // check the binding type for SOAP
        try{
            // Both concrete and abstract SOAP bindings pass. A failure while reading the binding
            // type reports the same not-SOAP error.
            if(svcInfo.getBindingTypeInfo().getType() != BindingTypeInfo.BindingTypeEnum.SOAP &&
                    svcInfo.getBindingTypeInfo().getType() != BindingTypeInfo.BindingTypeEnum.ABSTRACT_SOAP) {
                // Sends a non-SOAP type to the same catch block as a read failure, so both give
                // one message.
                throw new Exception();  // not SOAP - exception
            }
        }
        catch(Exception e) {
            // update the page to indicate the error and return
            msg = BPELTransportText.VALIDATION_CP_NOT_SOAP.get(locale);
            errors = UIBindingUtils.addError("callback_proxy", msg, errors);
            return errors;
        }

        return errors;
    }

    /**
     * Validate the URI configurations.
     *
     * @param locale   Scope of the validator.
     * @param uris     The uris contained in the service configuration.
     * @return         The list of errors encountered. null means no errors.
     */
    private List<TransportUIError> validateURIs(Locale locale, URIType[] uris) {
        List<TransportUIError> errors = null;
        URIObject[] uriObjs = new URIObject[uris.length];
        for(int i = 0; i < uris.length; i++) {
            try {
                uriObjs[i] = URIObject.parse(uris[i].getValue(), locale);
            }
            catch(Exception e) {
                // invalid URI. Multiple URI's treated as errors contained together
                String msg = BPELTransportText.VALIDATION_URI_INVALID.get(locale, new Object[] {i, e.getMessage()});
                errors = UIBindingUtils.addError("uri", msg, errors);
            }
        }
        return errors;
    }

    /**
     * Validate dependency of URI configuration on role. Return list of errors.
     *
     * @param uris     The uris contained in the service configuration.
     * @param config   Version of the configuration in the service.
     * @param locale   Scope of the validator.
     * @param errors   Current list of errors. May be null.
     * @return         The list of errors encountered. null means no errors.
     */
    private List<TransportUIError> validateURIDependency(URIType[] uris,
                                                         ConfigObject config,
                                                         Locale locale,
                                                         List<TransportUIError> errors) {
        String msg;
        // Outside the ServiceCallback role, the first marker URI found adds one error and ends the
        // check.
        if(config.getRole() != Role.ServiceCallback) {
            // marker URIs are only allowed for the service callback role
            for(URIType uri : uris) {
                if(URIObject.isMarkerURI(uri.getValue())) {
                    msg = BPELTransportText.VALIDATION_URI_ILLEGAL_MARKER.get(locale);
                    errors = UIBindingUtils.addError("uri", msg, errors);
                    return errors;
                }
            }
        }
        else {
            // ServiceCallback needs exactly one URI. The error is attached to the role field
            // because the role choice sets this limit.
            if(uris.length != 1) {
                msg = BPELTransportText.VALIDATION_URI_SVC_CALLBACK_ARITY.get(locale);
                errors = UIBindingUtils.addError("role", msg, errors);
            }
        }
        return errors;
    }

    /**
     * Validate codec
     *
     * @param context current context so we can get at transport, etc. etc.
     */
    private void validateCodec(TransportValidationContext context) {
        // basic codec validation
        IWsdlBinding binding;
        try {
            // A service the codec cannot validate cannot be committed, and its operations are not
            // examined.
            binding = CodecService.get().validateService(context.getServiceInfo().getRef());
        }
        catch(Exception e) {
            Diagnostic diagnostic = Diagnostic.mkCannotCommit(0, null, e.getMessage(), e);
            context.getDiagnostics().add(diagnostic);
            return;
        }

        // reject the service if any wsdl operation has attachments
        List<IWsdlOperation> operations = binding.getOperations();
        for (IWsdlOperation op : operations) {
            boolean hasAttachments = op.getInput().hasAttachments();
            // One-way operations have no output message, so only their input is checked.
            if (!op.isOneWay()) {
                hasAttachments |= op.getOutput().hasAttachments();
            }
            // Stops at the first operation with attachments, giving one diagnostic however many
            // operations have them.
            if (hasAttachments) {
                String msg = BPELTransportText.VALIDATION_CODEC_ATTACHMENTS.get(context.getLocale());
                Diagnostic diagnostic = Diagnostic.mkCannotCommit(0, null, msg, null);
                context.getDiagnostics().add(diagnostic);
                return;
            }
        }
    }

    /**
     * Add a diagnostic to the diagnostics object for each of the errors passed in.
     *
     * @param errors       The errors.
     * @param diagnostics  Where to put them (never null).
     */
    private void createDiagnostics(List<TransportUIError> errors,
                                   Diagnostics diagnostics) {
        for(TransportUIError error : errors) {
            // The UI field name of each error becomes the diagnostic's location.
            Diagnostic diagnostic = Diagnostic.mkCannotCommit(0, error.getName(), error.getMessage(), null);
            diagnostics.add(diagnostic);
        }
    }
}
