/*
 * Plugs the WS-Callout stage into the stage framework. It supplies empty or parsed stage configs,
 * the runtime step, and the console model, form, HTML and summary actions, and it validates a
 * config against the target service. Validation turns the XmlObject into a typed config through
 * getTypedConfig and resolves the service entry. For SOAP and XML bindings it also finds the WSDL
 * binding and operation through getWsdlBinding and getWsdlBindingOperation. It then checks that
 * the service is request-response and that each message uses the body, payload or param form its
 * binding needs. Problems go through one DiagnosticBuilder per validate call, whose error flag
 * lets later steps stop early, and the transforms are validated last whenever a typed config was
 * obtained.
 */
package stages.transform;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.MixedBindingType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.bindings.config.SoapBindingType;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.stages.RuntimeBuilder;
import com.bea.wli.sb.stages.RuntimeValidator;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.StageFactory;
import com.bea.wli.sb.stages.component.EventHandlerAction;
import com.bea.wli.sb.stages.component.FormUpdateAction;
import com.bea.wli.sb.stages.component.HtmlAction;
import com.bea.wli.sb.stages.component.ModelAction;
import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.transform.TransformFactory;
import com.bea.wli.sb.stages.transform.config.MessageType;
import com.bea.wli.sb.stages.transform.config.ParamType;
import com.bea.wli.sb.stages.transform.config.WsCalloutDocument;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.wsdl.WsdlDefinitionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.transform.component.wscallout.WsCalloutFormUpdateAction;
import stages.transform.component.wscallout.WsCalloutHtmlAction;
import stages.transform.component.wscallout.WsCalloutModelAction;
import stages.transform.component.wscallout.WsCalloutSummaryAction;
import stages.transform.runtime.WsCalloutRuntimeStep;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPart;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * WebService Callout Stage
 *
 */
public class WSCalloutFactory
    implements StageFactory
{

    public  WSCalloutFactory()
    {
        // forces the TransformText bundle to be initialized
        TransformText.CALLOUT_FORMATTED_TYPE.get();
    }

    public BaseActionType getStageConfig()
    {
        // A fresh WsCallout element with nothing set, built without a surrounding document.
        return WsCalloutDocument.WsCallout.Factory.newInstance();
    }

    public BaseActionType getStageConfig(String xml) throws XmlException
    {
        // Parses the whole WsCallout document and returns its root element; malformed XML reaches
        // the caller as XmlException.
        return WsCalloutDocument.Factory.parse(xml).getWsCallout();
    }

    public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject xml)
        throws StageException
    {
        // The XmlObject is coerced into the typed config first, so a parse failure surfaces here
        // as StageException before any runtime step is built.
        WsCalloutDocument.WsCallout config = getTypedConfig(xml);
        return WsCalloutRuntimeStep.create(builder, config);
    }

    /**
     * If xbean is a WsCallout, then it is returned;
     * otherwise, this method treats it as an xml representation of a WsCallout and converts accordingly.
     *
     * @param xbean
     * @return the parse stage config
     * @throws StageException
     */
    public static WsCalloutDocument.WsCallout getTypedConfig(XmlObject xbean)
        throws StageException
    {
        // A null xbean yields a new empty config rather than an error, so callers such as validate
        // always get either a non-null config or a StageException.
        if (xbean == null)
        {
            return WsCalloutDocument.WsCallout.Factory.newInstance();
        }
        else if (xbean instanceof WsCalloutDocument.WsCallout)
        {
            return (WsCalloutDocument.WsCallout) xbean;
        }
        else
        {
            try
            {
                // Any other XmlObject goes through the stage manager's parser against the
                // WsCallout schema type, and any failure, checked or not, is wrapped in
                // StageException below.
                return (WsCalloutDocument.WsCallout)BrokerManagerFactory.getStageManager().parseConfig(xbean, WsCalloutDocument.WsCallout.type, null);
            }
            catch (Exception e)
            {
                throw new StageException(e);
            }
        }
    }

    public ModelAction getModelAction()
    {
        return new WsCalloutModelAction();
    }

    public FormUpdateAction getFormUpdateAction()
    {
        return new WsCalloutFormUpdateAction();
    }

    public HtmlAction getHtmlAction()
    {
        return new WsCalloutHtmlAction();
    }

    public SummaryAction getSummaryAction()
    {
        return new WsCalloutSummaryAction();
    }

    public EventHandlerAction getEventHandlerAction()
    {
        // No event handler action is provided for this stage, so callers get null.
        return null;
    }

    /**
     * Checks the config in a fixed order: parse, service reference, outbound check, service entry,
     * WSDL operation, request-response shape, then message form per binding type. Each failure
     * before the message-form checks adds one diagnostic and returns at once, while the
     * message-form checks may add several.
     */
    public void validate(RuntimeValidator validator, XmlObject xml)
    {
        // One builder per call, so its error flag reflects only this validation.
        DiagnosticBuilder diagBuilder = new DiagnosticBuilder(validator);
        WsCalloutDocument.WsCallout config;
        try
        {
            config = getTypedConfig(xml);
        }
        catch (StageException e)
        {
            // A config that cannot be parsed ends validation here, before the try whose finally
            // validates the transforms, because there is no config to read them from.
            diagBuilder.addDiagnostic(TransformText.VAL_PARSE_CONFIG_EXCEPTION, e.getMessage(), e);
            return;
        }
        try
        {
            // get service Ref
            Ref service = XmlRefHelper.toRef(config.getService());
            if (service == null)
            {
                diagBuilder.addDiagnostic(TransformText.VAL_NO_SERVICE);
                return;
            }
            // get operation.
            String operation = config.getOperation();
            // A blank or whitespace-only operation name is treated as absent, so for XML and SOAP
            // services it later triggers VAL_NO_WSDL_OPERATION instead of a failed lookup.
            if (operation != null && operation.trim().length()==0)
                operation = null;
            // validate outbound.
            if (!validator.validateOutbound(service, operation, false))
                return;

            // get ServiceEntry.
            ServiceEntry entry;
            try
            {
                // A false outbound result above ends validation without any diagnostic from this
                // builder. The entry is looked up in the repository that owns the reference, and
                // an unknown reference is reported as VAL_SERVICE_NOT_FOUND with the reference
                // text.
                ServiceDefinition svcDef = CommonServiceRepository.
                    getRepositoryFor(service).getEntry(service, false);
                entry = svcDef.getCoreEntry();
                // A definition without a core entry is reported the same way as a missing service
                // reference.
                if (entry == null)
                {
                    diagBuilder.addDiagnostic(TransformText.VAL_NO_SERVICE);
                    return;
                }
            }
            catch (NotFoundException e)
            {
                diagBuilder.addDiagnostic(TransformText.VAL_SERVICE_NOT_FOUND, service.toString());
                return;
            }
            // get wsdldef and bindingop
            WsdlBindingOperation wsdlop = null;
            // Stays false unless the service is SOAP and its WSDL binding is RPC style; wsdlop
            // stays null for every binding type other than XML and SOAP.
            boolean isSoapRpc = false;

            ServiceTypeChoice.Enum svcType = entry.getBinding().getType();
            // Only XML and SOAP service bindings are resolved against a WSDL here; abstract SOAP,
            // mixed and other bindings skip this block.
            if (svcType == ServiceTypeChoice.XML || svcType == ServiceTypeChoice.SOAP)
            {
                // get the wsdl and operation
                WebServiceBindingType binding = (WebServiceBindingType)entry.getBinding();
                WsdlDefinitions wsdlDefinitions;
                try
                {
                    wsdlDefinitions = TransformFactory.getServiceWsdl(service);
                }
                catch (NotFoundException e)
                {
                    diagBuilder.addDiagnostic(TransformText.VAL_SERVICE_NOT_FOUND, service.toString());
                    return;
                }
                catch (StageException ex)
                {
                    diagBuilder.addDiagnostic(TransformText.VAL_WSDL_VALIDATION_FAILED, ex.getMessage(), ex);
                    return;
                }
                // The operation check comes after the WSDL fetch, so a missing or unreadable WSDL
                // is reported before a missing operation.
                if (operation == null)
                {
                    diagBuilder.addDiagnostic(TransformText.VAL_NO_WSDL_OPERATION);
                    return;
                }
                WsdlBinding wsdlBinding;
                try
                {
                    // Both lookups report through StageException, whose message becomes the
                    // argument of VAL_WSDL_VALIDATION_FAILED.
                    wsdlBinding = getWsdlBinding(wsdlDefinitions, binding);
                    wsdlop = getWsdlBindingOperation(wsdlBinding, operation);
                }
                catch (StageException e)
                {
                    diagBuilder.addDiagnostic(TransformText.VAL_WSDL_VALIDATION_FAILED, e.getMessage(), e);
                    return;
                }
                // RPC style is decided from the WSDL binding together with the SOAP 1.2 flag of
                // the service binding.
                if (svcType == ServiceTypeChoice.SOAP)
                    isSoapRpc = WsdlDefinitionHelper.isSoapRPC(wsdlBinding,
                        ((SoapBindingType)binding).getIsSoap12());
            }

            // validate service is not one-way.
            if (!validateRequestResponse(entry.getBinding(), wsdlop, diagBuilder))
                return;

            // get request/response
            MessageType reqCfg = config.getRequest();
            if (reqCfg == null)
            {
                diagBuilder.addDiagnostic(TransformText.VAL_NO_REQUEST);
            }
            MessageType respCfg = config.getResponse();
            if (respCfg == null)
            {
                diagBuilder.addDiagnostic(TransformText.VAL_NO_RESPONSE);
            }
            // Both missing-message diagnostics are added before stopping, so a config lacking both
            // request and response reports two errors. This check also guards the validators
            // below, which dereference reqCfg and respCfg.
            if (diagBuilder.hasErrors())
                return;

            // SOAP RPC expects params or a wrapped body checked against the WSDL parts. SOAP
            // document and abstract SOAP expect a body variable. All remaining types, XML
            // included, expect a payload variable.
            if (svcType == ServiceTypeChoice.SOAP)
            {
                if (isSoapRpc)
                {
                    validateSoapRpcRequest(reqCfg, wsdlop, diagBuilder);
                    validateSoapRpcResponse(respCfg, wsdlop, diagBuilder);
                }
                else
                {
                    validateSoapDocRequest(reqCfg, diagBuilder);
                    validateSoapDocResponse(respCfg, diagBuilder);
                }
            }
            else if (svcType == ServiceTypeChoice.ABSTRACT_SOAP)
            {
                validateSoapDocRequest(reqCfg, diagBuilder);
                validateSoapDocResponse(respCfg, diagBuilder);
            }
            else
            {
                validateXmlRequest(reqCfg, diagBuilder);
                validateXmlResponse(respCfg, diagBuilder);
            }
        }
        finally
        {
            // validate transforms
            validateRequestResponseTransforms(validator, config);
        }
    }

    /**
     *
     * @param binding  service binding (not wsdl binding)
     * @param wsdlop   wsdl operation
     * @param diagBuilder
     * @return false if has errors
     */
    private boolean validateRequestResponse(BindingType binding,
                                            WsdlBindingOperation wsdlop,
                                            DiagnosticBuilder diagBuilder)
    {
        // SOAP and XML bindings are checked against the WSDL output, and mixed bindings against
        // their own request and response settings; every other type passes. For SOAP and XML,
        // wsdlop is not null here, because validate returns earlier when the operation cannot be
        // resolved.
        switch (binding.getType().intValue())
        {
            case ServiceTypeChoice.INT_SOAP:
            case ServiceTypeChoice.INT_XML:
                // An operation with no output message counts as one-way and is reported as
                // VAL_ONE_WAY.
                WsdlBindingMessage wsdlBndgMsg = wsdlop.getOutput();
                if (wsdlBndgMsg == null)
                {
                    diagBuilder.addDiagnostic(TransformText.VAL_ONE_WAY);
                    return false;
                }
                break;
            case ServiceTypeChoice.INT_MIXED:
                MixedBindingType mixed = (MixedBindingType)binding;
                // A mixed binding needs both a request and a response type set; either one missing
                // counts as one-way.
                if (!mixed.isSetRequest() || !mixed.isSetResponse())
                {
                    diagBuilder.addDiagnostic(TransformText.VAL_ONE_WAY);
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * Request bodies name a variable written as $name. A payload or any param means the wrong form
     * was chosen, which is reported once as VAL_MESSAGE_NOT_BODY with no further checks.
     */
    private void validateSoapDocRequest(MessageType message,
        DiagnosticBuilder diagBuilder)
    {
        if (message.isSetPayload() || message.sizeOfParamArray() > 0)
        {
            diagBuilder.addDiagnostic(TransformText.VAL_MESSAGE_NOT_BODY);
            return;
        }
        // Example: "$body" becomes "body", a valid NCName, and passes, while a lone "$" becomes
        // empty and is reported as VAL_NO_REQUEST_BODY. A value not starting with $ throws
        // IllegalArgumentException instead of adding a diagnostic.
        String body = message.isSetBody() ?
            message.getBody().getStringValue() : null;
        if (body == null || body.length() == 0)
        {
            diagBuilder.addDiagnostic(TransformText.VAL_NO_REQUEST_BODY);
        }
        else if (body.charAt(0) != '$')
            throw new IllegalArgumentException("WS-Callout, the body variable should start with $");
        else
        {
            body = body.substring(1);
            if (body.length() == 0)
                diagBuilder.addDiagnostic(TransformText.VAL_NO_REQUEST_BODY);
            else if (!XBeanUtils.isValidNCName(body))
            {
                diagBuilder.addDiagnostic(TransformText.EX_CALLOUT_EXPECT_VAR_NAME,
                    body);
            }
        }
        // The header is optional and may be empty. When it is non-empty, it follows the same $name
        // rule as the body, but it is never reported as missing.
        if (message.isSetHeader())
        {
            String header = message.getHeader();
            if (header.length() > 0)
            {
                if (header.charAt(0) != '$')
                    throw new IllegalArgumentException("WS-Callout, the header variable should start with $");
                header = header.substring(1);
                if (!XBeanUtils.isValidNCName(header))
                {
                    diagBuilder.addDiagnostic(TransformText.EX_CALLOUT_EXPECT_VAR_NAME,
                        header);
                }
            }
        }
    }

    /**
     * Response names are checked as bare NCNames with no $ prefix stripped, so "body" passes and
     * "$body" is reported as EX_CALLOUT_EXPECT_VAR_NAME. An empty body reports VAL_NO_RESPONSE
     * rather than a body-specific message.
     */
    private void validateSoapDocResponse(MessageType message,
        DiagnosticBuilder diagBuilder)
    {
        if (message.isSetPayload() || message.sizeOfParamArray() > 0)
        {
            diagBuilder.addDiagnostic(TransformText.VAL_MESSAGE_NOT_BODY);
            return;
        }
        String body = message.isSetBody() ?
            message.getBody().getStringValue() : null;
        if (body == null || body.length() == 0)
        {
            diagBuilder.addDiagnostic(TransformText.VAL_NO_RESPONSE);
        }
        else if (!XBeanUtils.isValidNCName(body))
            {
                diagBuilder.addDiagnostic(TransformText.EX_CALLOUT_EXPECT_VAR_NAME,
                    body);
            }
        if (message.isSetHeader())
        {
            String header = message.getHeader();
            if (header.length() > 0)
            {
                if (!XBeanUtils.isValidNCName(header))
                {
                    diagBuilder.addDiagnostic(TransformText.EX_CALLOUT_EXPECT_VAR_NAME,
                        header);
                }
            }
        }
    }

    /**
     * XML services carry the whole message as a payload variable, so a body or any params are
     * rejected with VAL_MESSAGE_NOT_PAYLOAD before the payload is examined.
     */
    private void validateXmlRequest(MessageType message,
        DiagnosticBuilder diagBuilder)
    {
        if (message.isSetBody() || message.sizeOfParamArray() > 0)
        {
            diagBuilder.addDiagnostic(TransformText.VAL_MESSAGE_NOT_PAYLOAD);
            return;
        }
        // Uses the same $name handling as the SOAP body: "$msg" is checked as "msg", "$" alone
        // counts as no payload, and a missing $ throws.
        String payload = message.isSetPayload() ?
            message.getPayload().getStringValue() : null;
        if (payload == null || payload.length() == 0)
        {
            diagBuilder.addDiagnostic(TransformText.VAL_NO_MESSAGE_PAYLOAD);
        }
        else if (payload.charAt(0) != '$')
            throw new IllegalArgumentException("WS-Callout, the body variable should start with $");
        else
        {
            payload = payload.substring(1);
            if (payload.length() == 0)
                diagBuilder.addDiagnostic(TransformText.VAL_NO_MESSAGE_PAYLOAD);
            else if (!XBeanUtils.isValidNCName(payload))
            {
                diagBuilder.addDiagnostic(TransformText.EX_CALLOUT_EXPECT_VAR_NAME,
                    payload);
            }
        }
    }

    /**
     * As with SOAP document responses, the payload is checked as a bare name without a $ prefix,
     * and an empty one reports VAL_NO_RESPONSE.
     */
    private void validateXmlResponse(MessageType message,
        DiagnosticBuilder diagBuilder)
    {
        if (message.isSetBody() || message.sizeOfParamArray() > 0)
        {
            diagBuilder.addDiagnostic(TransformText.VAL_MESSAGE_NOT_PAYLOAD);
            return;
        }
        String payload = message.isSetPayload() ?
            message.getPayload().getStringValue() : null;
        if (payload == null || payload.length() == 0)
        {
            diagBuilder.addDiagnostic(TransformText.VAL_NO_RESPONSE);
        }
        else if (!XBeanUtils.isValidNCName(payload))
        {
            diagBuilder.addDiagnostic(TransformText.EX_CALLOUT_EXPECT_VAR_NAME,
                payload);
        }
    }

    /**
     * RPC requests take either a list of params matching the WSDL input parts, or a body marked
     * wrapped, which is then validated as a document-style body. A payload is never accepted.
     */
    private void validateSoapRpcRequest(MessageType message,
        WsdlBindingOperation wsdlop, DiagnosticBuilder diagBuilder)
    {
        if (message.isSetPayload())
        {
            diagBuilder.addDiagnostic(TransformText.VAL_MESSAGE_NOT_PARAMS);
            return;
        }
        if (message.isSetBody())
        {
            MessageType.Body body = message.getBody();
            // wrapped is false both when the attribute is absent and when it is set to false, and
            // either way the body is rejected.
            boolean wrapped = body.isSetWrapped() && body.getWrapped();
            // A wrapped body with any params alongside it is rejected too.
            if (message.sizeOfParamArray() > 0 || !wrapped)
            {
                diagBuilder.addDiagnostic(TransformText.VAL_MESSAGE_NOT_PARAMS);
                return;
            }
            validateSoapDocRequest(message, diagBuilder);
            return;
        }
        // check params against wsdl
        ParamType[] params = message.getParamArray();
        try
        {
            List<String> wsdlPartNames = new ArrayList<String>();
            // Only the input's body parts count, and params must match them first by count and
            // then by name. Example: WSDL parts a and b with params a and c pass the count check
            // (2 and 2), then c is not among the part names and is reported as VAL_WSDL_MISMATCH
            // with argument c. A count mismatch reports an empty argument.
            WsdlPart[] wsdlParts = WsdlDefinitionHelper.getWsdlBodyMessageParts(
                wsdlop.getInput());
            for (WsdlPart part : wsdlParts)
                wsdlPartNames.add(part.getName());
            if (params.length != wsdlPartNames.size())
            {
                diagBuilder.addDiagnostic(TransformText.VAL_WSDL_MISMATCH, "");
                return;
            }
            for (ParamType param : params)
            {
                if (!wsdlPartNames.contains(param.getName()))
                {
                    diagBuilder.addDiagnostic(TransformText.VAL_WSDL_MISMATCH,
                        param.getName());
                    return;
                }
            }
        }
        catch (Exception e)
        {
            // Any exception while reading the WSDL parts is reported as a WSDL validation failure
            // and skips the variable checks.
            diagBuilder.addDiagnostic(TransformText.VAL_WSDL_VALIDATION_FAILED,
                e.getMessage(), e);
            return;
        }
        // check param var.
        for (ParamType param : params)
        {
            // Each param needs a $name variable, with the same outcomes as the request body. An
            // empty variable or a bare $ reports VAL_NO_REQUEST_PARAMETER_VAR with the param name,
            // a missing $ throws, and an invalid name reports the stripped name. Every param is
            // checked, so several diagnostics may be added.
            String variable = param.getVariable();
            if (variable == null || variable.length() == 0)
                diagBuilder.addDiagnostic(TransformText.VAL_NO_REQUEST_PARAMETER_VAR,
                    param.getName());
            else if (variable.charAt(0) != '$')
                throw new IllegalArgumentException("WS-Callout, the param variable should start with $");
            else
            {
                variable = variable.substring(1);
                if (variable.length() == 0)
                    diagBuilder.addDiagnostic(TransformText.VAL_NO_REQUEST_PARAMETER_VAR,
                        param.getName());
                else if (!XBeanUtils.isValidNCName(variable))
                {
                    diagBuilder.addDiagnostic(TransformText.EX_CALLOUT_EXPECT_VAR_NAME,
                        variable);
                }
            }
        }
        // check header var.
        if (message.isSetHeader())
        {
            String header = message.getHeader();
            if (header.length() > 0)
            {
                if (header.charAt(0) != '$')
                    throw new IllegalArgumentException("WS-Callout, the header variable should start with $");
                header = header.substring(1);
                if (!XBeanUtils.isValidNCName(header))
                {
                    diagBuilder.addDiagnostic(TransformText.EX_CALLOUT_EXPECT_VAR_NAME,
                        header);
                }
            }
        }
    }

    /**
     * Mirrors validateSoapRpcRequest against the WSDL output parts, but follows the response rule
     * for names: param variables and the header are checked as bare NCNames with no $ prefix.
     */
    private void validateSoapRpcResponse(MessageType message,
        WsdlBindingOperation wsdlop, DiagnosticBuilder diagBuilder)
    {
        if (message.isSetPayload())
        {
            diagBuilder.addDiagnostic(TransformText.VAL_MESSAGE_NOT_PARAMS);
            return;
        }
        if (message.isSetBody())
        {
            MessageType.Body body = message.getBody();
            boolean wrapped = body.isSetWrapped() && body.getWrapped();
            if (message.sizeOfParamArray() > 0 || !wrapped)
            {
                diagBuilder.addDiagnostic(TransformText.VAL_MESSAGE_NOT_PARAMS);
                return;
            }
            validateSoapDocResponse(message, diagBuilder);
            return;
        }
        // check params against wsdl
        ParamType[] params = message.getParamArray();
        try
        {
            List<String> wsdlPartNames = new ArrayList<String>();
            WsdlPart[] wsdlParts = WsdlDefinitionHelper.getWsdlBodyMessageParts(
                wsdlop.getOutput());
            for (WsdlPart part : wsdlParts)
                wsdlPartNames.add(part.getName());
            if (params.length != wsdlPartNames.size())
            {
                diagBuilder.addDiagnostic(TransformText.VAL_WSDL_MISMATCH, "");
                return;
            }
            for (ParamType param : params)
            {
                if (!wsdlPartNames.contains(param.getName()))
                {
                    diagBuilder.addDiagnostic(TransformText.VAL_WSDL_MISMATCH,
                        param.getName());
                    return;
                }
            }
        }
        catch (Exception e)
        {
            diagBuilder.addDiagnostic(TransformText.VAL_WSDL_VALIDATION_FAILED,
                e.getMessage(), e);
            return;
        }
        // check param var.
        for (ParamType param : params)
        {
            String variable = param.getVariable();
            // An empty variable reports VAL_NO_RESPONSE_PARAMETER_VAR. There is no separate bare-$
            // case, since nothing is stripped.
            if (variable == null || variable.length() == 0)
                diagBuilder.addDiagnostic(TransformText.VAL_NO_RESPONSE_PARAMETER_VAR,
                    param.getName());
            else if (!XBeanUtils.isValidNCName(variable))
            {
                diagBuilder.addDiagnostic(TransformText.EX_CALLOUT_EXPECT_VAR_NAME,
                    variable);
            }
        }
        // check header var.
        if (message.isSetHeader())
        {
            String header = message.getHeader();
            if (header.length() > 0)
            {
                if (!XBeanUtils.isValidNCName(header))
                {
                    diagBuilder.addDiagnostic(TransformText.EX_CALLOUT_EXPECT_VAR_NAME,
                        header);
                }
            }
        }
    }

    /**
     * Runs from validate's finally block, so the transforms are checked even when service or
     * message validation stopped early.
     */
    private void validateRequestResponseTransforms(RuntimeValidator validator,
        WsCalloutDocument.WsCallout config)
    {
        // validate the request and response transforms.
        // the diagnostics here are added directly to the validator,
        // not through the diagBuilder.
        boolean outboundvalid = validator.isOutboundValid();
        try
        {
            // The outbound-valid flag is forced to true for the nested validation, whatever its
            // value on entry. The entry value is restored in the finally even if a transform
            // validation throws.
            validator.setOutboundValid(true);

            if (config.isSetRequestTransform())
            {
                validator.validate("request",
                    config.getRequestTransform());
            }
            if (config.isSetResponseTransform())
            {
                validator.validate("response",
                    config.getResponseTransform());
            }
        }
        finally
        {
            validator.setOutboundValid(outboundvalid);
        }
    }

    /**
     * Resolves the WSDL binding that a service binding points at. When a port is configured, its
     * qualified name is looked up among the WSDL ports and that port's binding is used; otherwise
     * the binding's qualified name is looked up directly. All failures leave as StageException.
     */
    public static WsdlBinding getWsdlBinding(WsdlDefinitions wsdldefs,
                                             WebServiceBindingType binding)
        throws StageException
    {
        WsdlBinding wsdlBinding;
        try
        {
            if (binding.isSetPort())
            {
                String portName = binding.getPort().getName();
                String namespace = binding.getPort().getNamespace();
                QName qname = new QName(namespace, portName);
                WsdlPort wsdlport = (WsdlPort)wsdldefs.getPorts().get(qname);
                // This RuntimeException is caught below and rewrapped as a StageException carrying
                // the same localized message.
                if (wsdlport == null)
                    throw new RuntimeException(
                        TransformText.EX_CALLOUT_PORT_INVALID.get(
                            (Locale)null, new Object[] { qname } ));
                wsdlBinding = wsdlport.getBinding();
            }
            else
            {
                String bindingName = binding.getBinding().getName();
                String namespace = binding.getBinding().getNamespace();
                QName qname = new QName(namespace, bindingName);
                wsdlBinding = (WsdlBinding)wsdldefs.getBindings().get(qname);
            }

        }
        catch (Exception e)
        {
            throw new StageException(e.getMessage(), e);
        }
        // A binding name not found in the WSDL, or a port whose binding is null, ends here as
        // EX_CALLOUT_BINDING_NOT_FOUND.
        if (wsdlBinding == null)
            throw new StageException(TransformText.EX_CALLOUT_BINDING_NOT_FOUND.get());

        return wsdlBinding;
    }

    /**
     * Matches the operation by local name only, ignoring the namespace, and returns the first
     * match in the helper's order. No match, or a failure while listing operations, ends in
     * StageException.
     */
    public static WsdlBindingOperation getWsdlBindingOperation(WsdlBinding wsdlBinding,
                                                               String opName)
        throws StageException
    {
        try
        {
            WsdlBindingOperation[] operations = WsdlDefinitionHelper.getWsdlOperations(
                wsdlBinding);
            for (WsdlBindingOperation op : operations)
            {
                if (op.getName().getLocalPart().equals(opName))
                    return op;
            }
        }
        catch (Exception e)
        {
            throw new StageException(e.getMessage(), e);
        }
        throw new StageException(TransformText.EX_CALLOUT_OP_NOT_FOUND.get());
    }

    /**
     * Collects validation messages for one validate call. Each message is prefixed with a tag
     * naming the validator and the stage type, localized to the console locale, and is recorded as
     * a cannot-commit diagnostic.
     */
    private class DiagnosticBuilder
    {
        private RuntimeValidator _validator;
        private String _tag;
        private Locale _locale;
        /**
         * Set by every addDiagnostic and never cleared.
         */
        private boolean _hasErrors;

        private DiagnosticBuilder(RuntimeValidator validator)
        {
            _validator = validator;
            // Falls back to the JVM default locale when the call context has no console locale.
            _locale = CallContext.getCurrentCallContext().getConsoleLocale();
            if (_locale == null)
                _locale = Locale.getDefault();
            // Example: a validator named P gives "[P, " followed by the formatted stage type, a
            // space, the action tag text and "] ".
            _tag = "[" + validator.getName() + ", " + TransformText.CALLOUT_FORMATTED_TYPE.get(_locale) +
                " " + TransformText.VAL_ACTION_TAG.get(_locale) + "] ";
        }

        /**
         * The single argument fills the message's placeholder. Callers pass exception messages,
         * service references, param names or variable names here.
         */
        private String get(TransformText transformText, String argText)
        {
            return _tag + transformText.get(_locale, new Object[]{argText});
        }

        private String get(TransformText transformText)
        {
            return _tag + transformText.get(_locale);
        }

        public void addDiagnostic(TransformText text)
        {
            addDiagnostic(get(text), null);
        }

        public void addDiagnostic(TransformText text, String arg)
        {
            addDiagnostic(get(text, arg), null);
        }

        public void addDiagnostic(TransformText text, String arg, Exception e)
        {
            addDiagnostic(get(text, arg), e);
        }

        /**
         * Every public overload ends here, so each diagnostic has the same severity and marks the
         * builder as having errors; the exception, when given, is passed along with the message.
         */
        private void addDiagnostic(String msg, Exception e)
        {
            Diagnostic diag = Diagnostic.mkCannotCommit(0, null, msg, e);
            _validator.addDiagnostic(diag);
            _hasErrors = true;
        }

        public boolean hasErrors()
        {
            return _hasErrors;
        }

    }
}
