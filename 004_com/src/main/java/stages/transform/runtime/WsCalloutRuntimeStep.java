/*
 * Calls an operation of another service from within a pipeline step and copies its answer back
 * into the caller's variables. create resolves the configuration into a service reference, an
 * optional operation and optional nested steps for the request and response transforms.
 * processMessage builds a separate call context, fills its body and header from the caller's
 * variables, runs the request step on it and dispatches it synchronously. It then turns a failure
 * or fault into a PipelineException, runs the response step and writes the answer back.
 * requestBody, wrap, storeResponse and child convert between the caller's variables and the SOAP
 * Body element of the call.
 */
package stages.transform.runtime;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.stages.RuntimeBuilder;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.transform.config.MessageType;
import com.bea.wli.sb.stages.transform.config.ParamType;
import com.bea.wli.sb.stages.transform.config.WsCalloutDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * Service callout: calls an operation of a service and waits for its answer. The request is built
 * in a context of its own from the configured variables (body, payload or parameters, and header),
 * the request actions run on it, it is sent, the response actions run on the answer, and the
 * answer goes to the configured variables. A fault of the callee becomes an error of this stage.
 */
public class WsCalloutRuntimeStep implements RuntimeStep {

  /**
   * Element that wrap creates around request content; child reads response parts from below the
   * same element.
   */
  private static final QName SOAP_BODY = new QName("http://schemas.xmlsoap.org/soap/envelope/", "Body");

  private final Ref _service;
  private final String _operation;
  private final MessageType _request;
  private final MessageType _response;
  /**
   * The two transform steps are null when the configuration has none, and processMessage then
   * skips them.
   */
  private final RuntimeStep _requestActions;
  private final RuntimeStep _responseActions;

  public WsCalloutRuntimeStep(Ref service, String operation, MessageType request, MessageType response,
      RuntimeStep requestActions, RuntimeStep responseActions) {
    _service = service;
    _operation = operation;
    _request = request;
    _response = response;
    _requestActions = requestActions;
    _responseActions = responseActions;
  }

  /**
   * The service is registered with the builder as an external resource before the step is built;
   * an unset operation becomes null and is passed on to setOutboundService as it is.
   */
  public static RuntimeStep create(RuntimeBuilder builder, WsCalloutDocument.WsCallout config)
      throws StageException {
    Ref service = XmlRefHelper.toRef(config.getService());
    builder.addExternalResource(service);
    return new WsCalloutRuntimeStep(service,
        config.isSetOperation() ? config.getOperation() : null,
        config.getRequest(), config.getResponse(),
        config.isSetRequestTransform() ? builder.buildRuntime(config.getRequestTransform()) : null,
        config.isSetResponseTransform() ? builder.buildRuntime(config.getResponseTransform()) : null);
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    // The call runs in a context of its own, so its body and header never overwrite the caller's;
    // only storeResponse writes back into ctx.
    MessageContext call = pipelineCtx.createIsolatedMessageContext(ctx);
    try {
      pipelineCtx.setOutboundService(call, _service, _operation);
    } catch (com.bea.wli.config.component.NotFoundException e) {
      throw new PipelineException("Service " + _service + " is not found", e);
    }
    // With no request configured, the call's body is left as the new context gives it, and only
    // the request actions can fill it.
    if (_request != null) {
      call.setVariableValue("body", requestBody(ctx));
      if (_request.isSetHeader()) {
        call.setVariableValue("header", UpdateHelper.getVariable(ctx, var(_request.getHeader())));
      }
    }
    if (_requestActions != null) {
      _requestActions.processMessage(call, pipelineCtx);
    }
    // A one-element array, because the anonymous handler can only capture effectively final locals
    // but must report back an error.
    final boolean[] failed = new boolean[1];
    PipelineContext.SyncDispatchResponseHandler handler = new PipelineContext.SyncDispatchResponseHandler() {
      public void handleResponse() {
      }
      public void handleError() {
        failed[0] = true;
      }
    };
    // A false return means the message was never dispatched, which is distinct from a fault
    // returned by the callee.
    if (!pipelineCtx.dispatchSync(call, handler)) {
      throw new PipelineException("Service " + _service + " could not be called");
    }
    // An error reported through the handler and a fault left in the call context both count as
    // failure; the fault, which may be null, goes into the exception.
    if (failed[0] || call.getFault() != null) {
      XmlObject fault = call.getFault();
      throw new PipelineException(null, "Service callout to " + _service + " failed", fault);
    }
    // Response actions run before anything is copied back, so they see the callee's answer and
    // whatever they change is what gets stored.
    if (_responseActions != null) {
      _responseActions.processMessage(call, pipelineCtx);
    }
    if (_response != null) {
      storeResponse(ctx, UpdateHelper.getVariable(call, "body"));
      if (_response.isSetHeader()) {
        // The header target is used as the raw variable name; unlike the request side, it is not
        // passed through var.
        ctx.setVariableValue(_response.getHeader(), UpdateHelper.getVariable(call, "header"));
      }
    }
    return true;
  }

  /**
   * Body wins over payload and payload over params; for example a body of "$msg" with wrapped
   * unset takes variable msg and puts it inside a new SOAP Body.
   */
  private XmlObject requestBody(MessageContext ctx) throws PipelineException {
    if (_request.isSetBody()) {
      XmlObject value = UpdateHelper.getVariable(ctx, var(_request.getBody().getStringValue()));
      return _request.getBody().isSetWrapped() && _request.getBody().getWrapped() ? value : wrap(value);
    }
    if (_request.isSetPayload()) {
      XmlObject value = UpdateHelper.getVariable(ctx, var(_request.getPayload().getStringValue()));
      return _request.getPayload().isSetWrapped() && _request.getPayload().getWrapped() ? value : wrap(value);
    }
    // With params, each variable's value is appended in order under one Body, and variables with
    // no value are skipped, so later parts move up one place.
    XmlObject body = wrap(null);
    XmlCursor dest = body.newCursor();
    try {
      // From the document start, toFirstChild reaches the Body element and toEndToken moves to its
      // end token, where each copy lands after the previous one.
      dest.toFirstChild();
      dest.toEndToken();
      for (ParamType param : _request.getParamArray()) {
        XmlObject value = UpdateHelper.getVariable(ctx, var(param.getVariable()));
        if (value != null) {
          UpdateHelper.copyTo(value, dest);
        }
      }
    } finally {
      dest.dispose();
    }
    return body;
  }

  /** The variable a request names: the configuration writes it as a reference, "$name". */
  private static String var(String ref) {
    // "$body" gives "body"; a name without the leading "$" is returned unchanged.
    return ref.startsWith("$") ? ref.substring(1) : ref;
  }

  /** A SOAP body holding a copy of value. */
  private static XmlObject wrap(XmlObject value) {
    XmlObject doc = XmlObject.Factory.newInstance();
    XmlCursor c = doc.newCursor();
    try {
      // toNextToken steps from the document start to its end, so beginElement inserts Body as the
      // root element and leaves the cursor inside it.
      c.toNextToken();
      c.beginElement(SOAP_BODY);
      if (value != null) {
        UpdateHelper.copyTo(value, c);
      }
    } finally {
      c.dispose();
    }
    return doc;
  }

  /**
   * Mirrors requestBody: unwrapped body or payload takes the first child of Body, and param i
   * takes child i, so params [a, b] with Body holding <x/><y/> give a=x and b=y.
   */
  private void storeResponse(MessageContext ctx, XmlObject body) throws PipelineException {
    if (_response.isSetBody()) {
      boolean wrapped = _response.getBody().isSetWrapped() && _response.getBody().getWrapped();
      ctx.setVariableValue(_response.getBody().getStringValue(), wrapped ? body : child(body, 0));
    } else if (_response.isSetPayload()) {
      boolean wrapped = _response.getPayload().isSetWrapped() && _response.getPayload().getWrapped();
      ctx.setVariableValue(_response.getPayload().getStringValue(), wrapped ? body : child(body, 0));
    } else {
      ParamType[] params = _response.getParamArray();
      for (int i = 0; i < params.length; i++) {
        ctx.setVariableValue(params[i].getVariable(), child(body, i));
      }
    }
  }

  /** Child element number index of the SOAP body, as a value of its own. */
  private static XmlObject child(XmlObject body, int index) {
    // A call context whose body variable is unset yields null for every target variable.
    if (body == null) {
      return null;
    }
    XmlCursor c = body.newCursor();
    try {
      // A document-level value first steps down to its root element, the Body, so both documents
      // and bare Body elements work.
      if (c.isStartdoc()) {
        c.toFirstChild();
      }
      if (!c.toFirstChild()) {
        return null;
      }
      for (int i = 0; i < index; i++) {
        if (!c.toNextSibling()) {
          return null;
        }
      }
      // Returns a copy so the stored variable does not depend on the call context once the step
      // ends.
      return UpdateHelper.copyOf(c.getObject());
    } finally {
      c.dispose();
    }
  }
}
