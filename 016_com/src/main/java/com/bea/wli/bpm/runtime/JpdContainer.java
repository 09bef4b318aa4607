/*
 * Runs one business-process instance inside the web-service container and records its tracking
 * history. preInvoke maps the request to the active process version and, for a fresh or reset
 * container, sets the instance id, start time, tracking level and reporting-stream flag. It then
 * creates a TxnListener for the current transaction, and postInvoke applies management commands,
 * counts outstanding async callbacks, finishes the conversation and adds parent/child events.
 * Status, label and events go to that listener, which writes them to the process history before
 * commit and to the reporting data stream, or an aborted record, after completion. setStatus,
 * setProcessLabel and addEvent use the listener without a null check, so they depend on preInvoke
 * having run first in the request.
 */
package com.bea.wli.bpm.runtime;

import com.bea.control.ProcessControlException;
import com.bea.data.RawData;
import com.bea.jpd.JpdContext;
import com.bea.wli.bpm.runtime.request.WliSoapRequest;
import com.bea.wli.bpm.runtime.request.WliXmlRequest;
import com.bea.wli.bpm.runtime.versioning.VersionContext;
import com.bea.wli.bpm.runtime.versioning.VersionException;
import com.bea.wli.bpm.runtime.versioning.VersionManager;
import com.bea.wli.core.i18n.CoreBpmLogger;
import com.bea.wli.management.BpmSecurityHelper;
import com.bea.wli.management.archiving.RDSException;
import com.bea.wli.management.archiving.RDSHelper;
import com.bea.wli.management.archiving.TrackingEventType;
import com.bea.wli.management.configuration.TrackingLevel;
import com.bea.wli.management.internal.BPMConfigurationHelper;
import com.bea.wli.management.internal.ProcessConfigurationHelper;
import com.bea.wli.management.tracking.BufferedEvent;
import com.bea.wli.management.tracking.ProcessHistory;
import com.bea.wli.management.tracking.ProcessTrackingException;
import com.bea.wli.management.tracking.ProcessTrackingMetaData;
import com.bea.wli.management.tracking.Utilities;
import com.bea.wli.store.DocumentReferencer;
import com.bea.wli.store.dochandle.DocumentHandleContext;
import com.bea.wli.store.dochandle.DocumentHandleHelper;
import com.bea.wli.variables.MflObject;
import com.bea.wli.variables.ProcessXML;
import com.bea.wli.variables.XmlObjectVariableFactory;
import com.bea.wlw.runtime.core.container.Container;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.DisableRollbackException;
import com.bea.wlw.runtime.core.dispatcher.DispArg;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispControl;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispSecurity;
import com.bea.wlw.runtime.core.dispatcher.InvokeResult;
import com.bea.wlw.runtime.core.dispatcher.LogInfo;
import com.bea.wlw.runtime.core.dispatcher.ServiceException;
import com.bea.wlw.runtime.core.metadata.Annotation;
import com.bea.wlw.runtime.core.request.AsyncErrorRequest;
import com.bea.wlw.runtime.core.request.ExecRequest;
import com.bea.wlw.runtime.core.request.Request;
import com.bea.wlw.runtime.core.request.RequestValidationException;
import com.bea.wlw.runtime.core.util.Guid;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.jws.container.JwsContainer;
import com.bea.wlw.runtime.jws.request.SoapRequest;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.security.auth.login.LoginException;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;

import weblogic.jws.ServiceHandle;
import weblogic.jws.control.SchedulerException;
import weblogic.management.ManagementException;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.SecurityService;
import weblogic.transaction.TransactionHelper;
import weblogic.transaction.internal.TransactionImpl;

//------------------------------------------------------------------------------
/**
 * JpdContainer is the runtime representation of a process.
 */

public class JpdContainer
        extends JwsContainer
        implements Serializable, JpdContext, JpdContext.Callback, JpdContext.ExceptionInfo
{
    static final long serialVersionUID = 1L;

    /**
     * Context event name that onAsyncFailure sends; it matches the handler method
     * onInitialMessageFailure further down and is reused in both error log messages.
     */
    static final String INITIAL_MESSAGE_FAILURE_EVENT = "onInitialMessageFailure";

    private static final Logger _log = new InternalLogger(JpdContainer.class.getName());
    /**
     * Callback method copied from a WliXmlRequest in preInvoke; it is cleared by resetCallbackInfo
     * and resetTarget and read through getCallbackMethod.
     */
    private String _callbackMethod = null;
    /**
     * Alternate callback location from the same WliXmlRequest; it keeps the value from the last
     * such request until reset, because non-WLI requests do not overwrite it.
     */
    private URL _callbackLocation = null;
    /**
     * Batch id for the current request: the XID string of the current transaction, or a fresh GUID
     * when none can be read. The listener uses it as the prefix of every event id.
     */
    private String _uniqueBatchId;
    /**
     * Transient, so it is null after deserialization until the next preInvoke builds a new
     * listener; each preInvoke replaces it, so events only ever go to the current request's
     * listener.
     */
    private transient TxnListener _txnListener;
    /**
     * Process state behind the exception-info getters, getProcessMetaData and tracking events; it
     * is set from outside through setProcessState and cleared by resetTarget.
     */
    private ProcessState _wfState;
    /**
     * Count of service-control requests scheduled but not yet answered: scheduleRequest adds one,
     * and postInvoke subtracts one after a successful async client callback whose transaction is
     * not rolling back. A pending finish waits until it is zero.
     */
    private int _outstandingCallbacks;
    /**
     * Redelivery flag of the request currently in preInvoke, exposed through isTransactionRetried
     * and reset to false by resetTarget.
     */
    private boolean _redelivered;
    /**
     * Process label (comment) limited to 1000 characters by setProcessLabel; it is copied into
     * every new listener as the label to compare against.
     */
    private String _wfComment;
    /**
     * Current process status; setStatus keeps it in step with the listener's copy, and resetTarget
     * puts it back to RUNNING.
     */
    private ProcessStatus _status = ProcessStatus.RUNNING;
    /**
     * Milliseconds when initialize first ran for this instance; the listener uses it for the SLA
     * deadline and excess time.
     */
    private long _startTime;
    /**
     * Whether the dispatch requires one principal, set by getDispSecurity from the annotation or,
     * failing that, the BPM configuration.
     */
    private boolean _requiresSinglePrincipal;
    /**
     * Map from a subprocess's published URI to its active version URI; it stays null until the
     * first active version is found, which hasSubURIMapping reports.
     */
    private Map _subURIMap = null;
    private Serializable _b2bContext = null;
    /**
     * True for a container built by a constructor. As a transient field it reads false after
     * deserialization. Together with a stateless flag it becomes the listener's isNew, and
     * postInvoke clears it for stateful processes at tracking level 1.
     */
    private transient boolean _notSerialized;
    /**
     * Guards the one-time setup in initialize. Transient fields read false after deserialization
     * because initializers do not run then, so only a newly constructed or reset container repeats
     * the setup.
     */
    private transient boolean _notInitialized = true;
    /**
     * Lazily cached, typed view of getDispFile(); transient, so getJpdDispFile fetches it again
     * after deserialization.
     */
    private transient JpdDispFile _jpdDispFile;
    /**
     * Instance id supplied before the first request; when present, initialize uses it in
     * preference to any id derived from the request.
     */
    private String _initialInstanceId;
    private String _instanceId;
    /**
     * Resolved tracking level. The code treats 1 as 'None' and 2 as 'Minimum', as the initialize
     * log message says. It writes finish events only at 3 or 4, user track data only at 4, and
     * uses 5 as a placeholder for the configured default.
     */
    private int _trackingLevel = 0;
    /**
     * End time as a boxed value so null means not ended; setStatus sets it once, on the first
     * completed, aborted or terminated status.
     */
    private Long _endTime;
    /**
     * Sequence number handed to each new listener and then incremented, so successive requests of
     * one instance get 0, 1, 2 and so on.
     */
    private int _sequenceId = 0;
    /**
     * Principal from the BPM configuration that getRequestSubject impersonates; it is only set
     * when no run-as annotation exists and the configured value is not the start-user marker.
     */
    private String _dynamicRunAs;
    /**
     * Three-state flag for emitting to the reporting data stream; only RDS_YES makes emitRDS()
     * true, so an undetermined value counts as no.
     */
    private int _emitRDS = RDS_UNKNOWN;

    /**
     * The zero default: a container that has not run setEmitRDS yet, or a stream carrying zero,
     * stays here until readObject or setEmitRDS replaces it.
     */
    private static final int RDS_UNKNOWN = 0;
    private static final int RDS_YES = 1;
    private static final int RDS_NO = 2;

    public JpdContainer(DispClass dispClass, ServiceHandle service, Object callbackProxy)
            throws ServiceException
    {
        // Both constructors mark the container as never serialized, so the first listener of a new
        // instance reports it as new.
        super(dispClass, service, callbackProxy);
        _notSerialized = true;
    }

    public JpdContainer(DispClass dispClass, ServiceHandle service,
                        Container parent, Object callbackProxy)
            throws ServiceException
    {
        super(dispClass, service, parent, callbackProxy);
        _notSerialized = true;
    }

    public String getActiveSubURI(String uri) {
        // Returns null both when no mapping was ever recorded and when this URI has no active
        // version.
        if (null == _subURIMap) return null;
        return (String) _subURIMap.get(uri);
    }

    public boolean hasSubURIMapping() {
        return null != _subURIMap;
    }

    /**
     * Fills _subURIMap for tight coupling (strategy 0): each subflow URI listed by the disp file
     * is resolved through the version manager. Only URIs with an active version are stored,
     * entries from earlier calls are kept, and loose coupling leaves the map untouched.
     */
    private void updateSubflowVersioning(VersionManager mgr)
            throws com.bea.wli.bpm.runtime.versioning.VersionException
    {
        _log.debug("Updating subprocess URI for Parent process: "
                + getService().getURI());

        JpdDispFile jpdDispFile = (JpdDispFile) getDispFile();
        int id = jpdDispFile.getVersioningStrategy();
        switch (id) {
        case 0: // tightly coupled
            _log.debug("Update sub-processes URI: TIGHTLY COUPLED versioning");

            List subURIList = jpdDispFile.getSubflowList();
            // A process with no subflow list leaves the map as it is.
            if (null == subURIList) return;
            for (Iterator it = subURIList.iterator(); it.hasNext();) {
                String pubURI = (String) it.next();
                String actURI = mgr.getActiveVersion(pubURI);
                if (null != actURI) {
                    if (null == _subURIMap) _subURIMap = new HashMap();
                    _subURIMap.put(pubURI, actURI);
                }

                _log.debug("Remembering sub-process mapping" + pubURI + "-> active version (if any)" + actURI);
            }
            break;
        case 1: // loosely coupled
            _log.debug("Keep default sub-processes URI: LOOSELY COUPLED versioning");
            break;
        default:
            // Any strategy id other than 0 or 1 aborts preInvoke with a VersionException.
            throw new com.bea.wli.bpm.runtime.versioning.VersionException(CoreBpmLogger.getUnknownStrategyIdVersionEx(id));
        }
    }

    // true when the current transaction is marked for or undergoing rollback
    private static boolean willRollBack()
    {
        // No transaction counts as no rollback. A SystemException while reading the status counts
        // as rollback, so callers skip decrementing callbacks or writing tracking data rather than
        // act on an unknown outcome.
        javax.transaction.Transaction t = null;
        try {
            t = TransactionHelper.getTransactionHelper()
                    .getTransactionManager()
                    .getTransaction();
            if (t == null) {
                return false;
            }
            switch (t.getStatus()) {
            case javax.transaction.Status.STATUS_MARKED_ROLLBACK:
            case javax.transaction.Status.STATUS_ROLLING_BACK:
                return true;
            default:
                return false;
            }

        }
        catch (SystemException e) {
            _log.error("error getting transaction status", e);
            return true;
        }
    }

    public Request preInvoke(WlwThreadContext context, Request request) throws Exception
    {
        // Entry point for every request. It rewrites the URI for versioning, initializes the
        // instance, builds the transaction listener, delegates to the superclass and then either
        // returns the request to invoke or null to cancel it. Management and async-failure
        // requests are fully handled here.
        _log.debug("+preInvoke(" + (request == null ? "<null>" : request.getService().getURI()) + ")");

        // Pairs with the unset in postInvoke's finally block; the factory stays set for the whole
        // dispatch in between.
        XmlObjectVariableFactory.set();

        // Captured now because the request variable may be replaced below by
        // WliExecRequest.preInvoke and super.preInvoke.
        final boolean isAsyncError = request instanceof AsyncErrorRequest;
        final JpdDispFile dispFile = getJpdDispFile();

        _redelivered = request.isRedelivered();

        if (request instanceof WliSoapRequest) {
            WliSoapRequest wliSoapRequest = (WliSoapRequest)request;
            WliXmlRequest wliXmlRequest =
                (WliXmlRequest)wliSoapRequest.getXmlRequest();
            _callbackMethod = wliXmlRequest.getCallbackMethod();
            _callbackLocation = wliXmlRequest.getAlternateCallbackLocation();
        }

        // ---------------------------------------------------------------
        // Check for versioned sub-process.
        // Check is required when current process is invoked via:
        // (1) - client's SubflowRequest or
        // (2) - JPD gMethod invocation of a sub-process.
        // (3) - JPD gMethod invocation of this process via a callback method.
        //
        // These 3 use cases hold for every non-callback invocation
        // ---------------------------------------------------------------

        DispMethod dm = request.getDispMethod();

        // Versioning applies only to requests for this process's own class whose method action is
        // 1, or action 0 on a method that is not a callback. For example, an action-0 callback
        // method falls through to the configured-group branch.
        if (request.getDispClass().equals(_dispClass)
            && ((1 == dm.getAction())
                    || ((0 == dm.getAction())
                        && !(dm.isCallbackMethod()))))
        {
            String pubURI = request.getService().getURI();
            VersionManager mgr = VersionContext.get();

            String activeURI = null;

            // Subflow mappings are refreshed before this process's own URI is resolved; without an
            // enabled manager neither happens and activeURI stays null.
            if (null != mgr && mgr.isEnabled()) {
                updateSubflowVersioning(mgr);
                activeURI = mgr.getActiveVersion(pubURI);
            }
            else {
                CoreBpmLogger.logNoManagerVersionWarn();
            }

            if (null != activeURI) {
                _log.debug("Map request URI: " + pubURI
                           + " to active URI: " + activeURI);
                // The request is redirected to the active version, so the rest of this method and
                // dispatch see the versioned URI.
                request.setURI(activeURI);
            }
            else {
                // active version not set in console.
                // 1) proceed if there are no versions
                // 2) fail otherwise
                ProcessConfigurationHelper helper = ProcessConfigurationHelper.getInstance();
                // Only a URI that is neither versioned nor active is rejected; every other case
                // proceeds with the published URI.
                if (!helper.isVersioned(pubURI) && !helper.isActive(pubURI)) {
                    throw new ProcessNotActiveException(pubURI);
                }
            }
        } else if (getDispFile().getContext().isConfiguredGroup()) {
            // For a configured group the request may name a virtual URI; it is rewritten to the
            // URI of the service this container holds.
            String physicalURI = getService().getURI();
            if (!request.getService().getURI().equals(physicalURI)) {
                // map requests for virtual process to the physical process
                request.setURI(physicalURI);
            }
        }
        // ---------------------------------------------------------------

        if (request instanceof WliExecRequest) {
            // An exec request may hand back a different request object, which everything below
            // uses.
            request = ((WliExecRequest)request).preInvoke(this,
                                                          context, request);
        }

        // Must run before the listener is built, because the listener copies _instanceId,
        // _startTime, _trackingLevel and emitRDS() at construction.
        initialize(request);

        long sla;
        try {
            // The SLA in milliseconds is read per service URI; on a management failure it falls
            // back to 0, which calcSla treats as no SLA.
            sla = ProcessConfigurationHelper.getInstance()
                    .getSLAmsecs(getService().getURI());
        }
        catch (ManagementException e) {
            sla = 0;
            _log.error("Failed to obtain SLA level for process " +
	                getService().getURI() + "Using default value of 0 msecs." );
        }
        // Cleared so that a failure below cannot leave the previous request's id in place; a null
        // here triggers the GUID fallback.
        _uniqueBatchId = null;
        //create transaction listener
        //register with manager
        //put unique identifier
        try {
            javax.transaction.Transaction t =
                TransactionHelper.getTransactionHelper()
                    .getTransactionManager()
                        .getTransaction();
            if (t != null) {

                // The XID string becomes the batch id and so the prefix of every event id, for
                // example xid:0, xid:1.
                _uniqueBatchId = ((TransactionImpl)t).getXID().toString();
                // Registering ties the listener's flush to this transaction's commit or rollback.
                // isNew is true for stateless processes or a never-serialized container, and
                // _sequenceId++ hands the current number over before incrementing it.
                t.registerSynchronization(_txnListener=
                    new TxnListener(_uniqueBatchId,
                                    request.getService().getURI(),
                                    _instanceId,
                                    _status,
                                    _wfComment,
                                    _startTime,
                                    _endTime,
                                    (dispFile.isStateless() || _notSerialized),
                                    dispFile,
                                    request,
                                    sla ,
                                    _trackingLevel,
                                    _sequenceId++,
                                    emitRDS()));
            } else {
                _log.error(
                    "preInvoke() no current transaction. " +
                    "No process tracking events will be logged.");
            }
        } catch (Exception ex){
            // Any failure here, including a non-TransactionImpl cast, is only logged; the null
            // batch id then sends control to the fallback below.
            _log.error(
                "preInvoke(): error getting transaction. " +
                "No process tracking events will be logged.", ex);
        }

        // no transaction id: fall back to a GUID and an unregistered listener
        if (_uniqueBatchId==null){
            _log.warn("Failed to get transaction id. Resorting to GUID.");
            _uniqueBatchId = Guid.generateGuid();
            // This listener is registered with no transaction, so addEvent, setStatus and
            // setProcessLabel still have a target. Like the first path it consumes a sequence
            // number.
            _txnListener=
                    new TxnListener(_uniqueBatchId,
                                    request.getService().getURI(),
                                    _instanceId,
                                    _status,
                                    _wfComment,
                                    _startTime,
                                    _endTime,
                                    (dispFile.isStateless() || _notSerialized),
                                    dispFile,
                                    request,
                                    sla ,
                                    _trackingLevel,
                                    _sequenceId++,
                                    emitRDS());
        }

        if (_log.isDebugEnabled()) {
            _log.debug("unique batch id=" + _uniqueBatchId);
        }

        // The superclass may also substitute the request; the process state is read only
        // afterwards.
        request = super.preInvoke(context, request);

        ProcessState ws = getProcessState();

        // handle management control commands
        if (request instanceof JpdManagementRequest) {
            _log.debug("-preInvoke - cancel request, JpdManagement");
            return null;
        }

        // SOAP requests skip the argument wrapping and validation below.
        if (!(request instanceof SoapRequest)) {
            wrapAndValidateRequest(request);
        }

        // handle Async Failure
        if (isAsyncError && "onAsyncFailure".equals(request.getDispMethod().getName())
            && ws != null)
        {
            AsyncErrorRequest errorReq = (AsyncErrorRequest) request;

            // A control id equal to the callback field name plus ':context' marks a failure on the
            // process's own callback. Argument 0 is the method name and argument 1 its arguments;
            // any other control also passes the original request.
            if ((getDispFile().getPrimaryDispClass().getCallbackFieldName() + ':' + "context")
                    .equals(errorReq.getService().getControlID()))
            {
                ws.onCallbackAsyncFailure((String) errorReq.resolveArgs()[0],
                                          (Object[])errorReq.resolveArgs()[1]);
            } else {
                ws.onAsyncFailure((String) errorReq.resolveArgs()[0],
                                  (Object[])errorReq.resolveArgs()[1],
                                  errorReq.getOriginalRequest());
            }

            _log.debug("-preInvoke - cancel AsyncErrorRequest, handled by ProcessState");
            // The failure has been handed to the process state, so null tells the caller not to
            // invoke any method.
            return null;
        }
        _log.debug("-preInvoke");

        return request;
    }

    /**
     * Validate an incoming request and whether it should be processd further
     * What are its important characteristics like :
     * targettype, method being invoked etc.,
     */
    private void wrapAndValidateRequest(Request request)
        throws RequestValidationException
    {
        // The result of validateTarget replaces only the local reference; the caller's request
        // variable is unchanged.
        if (!request.isValidated()) {
            request = request.validateTarget();
        }
        if (request instanceof ExecRequest) {
            // For exec requests the document-handle list is cleared before validateArgs, so the
            // list read next holds only this request's handles.
            DocumentHandleContext.clean();
        }

        Object[] args = request.validateArgs();
        ArrayList list = DocumentHandleContext.getList();

        if (list.size() > 0) {

            try {
                // release the document references collected for this request
                DocumentReferencer ref =
                    DocHdlTrackingWrapper.
                            getDocumentReferencer(request.getService());
                // The collected handles are removed from the service's document referencer; any
                // failure aborts validation as a ProcessControlException.
                DocumentHandleHelper.removeReferences(ref, list);
            } catch (Exception dse) {
                _log.error("Error handling document references", dse);
                throw new ProcessControlException("Error handling document references", dse);
            }
        }
        DispArg[] dispArgs = request.getDispMethod().getArgs();
        JpdDispMethod dispMethod = null;
        DispMethod reqDispMethod = request.getDispMethod();

        if (reqDispMethod instanceof JpdDispMethod) {
            dispMethod = (JpdDispMethod)reqDispMethod;
        }

        // skip the fix ups and validation if the no. of args does not match:
        // there are certain special conditions where the
        // no. of args in the dispMethod and args do not match due to
        // how the service invocation framework handles special args
        if (args == null || dispArgs == null ||
            args.length != dispArgs.length)
        {
            return;
        }

        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            DispArg dispArg = dispArgs[i];
            Class expectedType = dispArg.getType();
            Object ret = null;
            // fix ups where the expectedtype is XmlObject
            // or the argtype is different
            if (XmlObject.class.equals(expectedType)
                    || expectedType.isInstance(arg) == false) {
                try {
                    ret = fixupExpectedType(arg, expectedType);
                } catch (XmlException xe) {
                    String msg =
                        CoreBpmLogger.getXmlValidationError(dispArg.getName(), xe.getMessage());
                    // A conversion failure is reported as a validation error naming the argument.
                    throw new RequestValidationException(msg, xe, request);
                }
                // fixupExpectedType returns null when it changed nothing, so the original argument
                // stays.
                if (ret != null) {
                    args[i] = ret;
                }
            }
            // Schema and MFL checks run only for methods of this runtime's JpdDispMethod type that
            // mark the argument for validation.
            if (dispMethod != null && dispMethod.needsValidation(dispArg)) {

                //---------------------------------------------------------
                // validate xml args
                //---------------------------------------------------------

                if (XmlObject.class.isAssignableFrom(expectedType)) {
                    List errors = new ArrayList();
                    XmlOptions opt = new XmlOptions();
                    // Collecting errors through the listener lets all schema errors be joined with
                    // newlines into one message instead of failing on the first.
                    opt.setErrorListener(errors);

                    // Validates the converted value held in args[i], not the raw argument.
                    if (((XmlObject)args[i]).validate(opt) == false) {
                        StringBuffer errStr = new StringBuffer();
                        for (Iterator iter = errors.iterator(); iter.hasNext();) {
                            XmlError error = (XmlError) iter.next();
                            if (errStr.length() > 0) {
                                errStr.append("\n");
                            }
                            errStr.append(error.toString());
                        }
                        String msg = CoreBpmLogger.getXmlValidationError(dispArg.getName(), errStr.toString());
                        throw new RequestValidationException(msg, null, request);
                    }
                }

                //---------------------------------------------------------
                // validate mfl args
                //---------------------------------------------------------

                if (MflObject.class.isAssignableFrom(expectedType)) {

                    try {

                        // An MFL object is validated by converting it to XML through reflection; a
                        // conversion failure surfaces as an InvocationTargetException.
                        java.lang.reflect.Method convertMethod =
                            expectedType.getMethod("convertToXml");
                        convertMethod.invoke(args[i], null);

                    } catch (Exception e) {

                        if (e instanceof InvocationTargetException) {
                            // The cause's message is reported with the argument name; any other
                            // reflection failure gets a generic message.
                            Exception e1 = (Exception)e.getCause();
                            String msg = CoreBpmLogger.getMflObjectValidationError(dispArg.getName(),
                                                                       e1.getMessage());
                            throw new RequestValidationException(msg, e1, request);
                        } else {
                            throw new RequestValidationException("Request validation error", e, request);
                        }
                    }
                }

                //---------------------------------------------------------
            }
        }
    }

    static Object fixupExpectedType(Object arg, Class expectedType) throws XmlException
    {
        // Returns the argument converted to expectedType, or null when no conversion was needed.
        // It first copies the argument across class loaders when needed, then wraps ProcessXML as
        // an XmlObject proxy or RawData as a typed MflObject.
        Object tempArg = arg;
        // if class loader is inconsistent, serialize/deserialize arg
        if (SubFlowRequest.needsSerialization(tempArg, expectedType)) {
            tempArg = SubFlowRequest.serializeDeSerialize(tempArg, expectedType.getClassLoader());
        }

        if (ProcessXML.class.isInstance(tempArg)
            && XmlObject.class.isAssignableFrom(expectedType)) {
            return XmlObjectVariableFactory.createProxy((ProcessXML) tempArg, expectedType);
        }
        if (RawData.class.isInstance(tempArg)
            && MflObject.class.isAssignableFrom(expectedType)) {
            return MflObject.getTypedMflObject((com.bea.data.RawData) tempArg,
                                               expectedType);
        }
        // Returns the copied object when only the class-loader copy happened. An argument that was
        // already fine returns null, which the caller reads as keep as is.
        return (tempArg == arg)? null : tempArg;
    }

    void addEvent(final BufferedEvent be)
    {
        // Events are buffered in the current listener and written only when its transaction
        // completes.
        _txnListener.addEvent(be);
    }

    String getNewEventID()
    {
        // Ids come from the listener's batch id and counter, so they are unique only within one
        // batch.
        return _txnListener.getNewEventID();
    }

    public void onFinish(boolean expired)
    {
        _log.debug("WLI Expired Handler called");

        // The superclass runs first; only an expired finish also terminates the process state.
        super.onFinish(expired);

        if (expired) {
            getProcessState().terminate();
            _log.debug("WLI: terminate with expiration");
        }
    }

    /**
     * This callback will be invoked if an exception is thrown while processing
     * an asynchronous request targeting this new process.
     * <p>
     * The processing will be passed to the new context event handler
     * onInitialMessageFailure().</p>
     *
     * @param methodName the name of the method on which dispatch was attempted
     * @param args the arguments to the method call
     */
    public void onAsyncFailure(String methodName, Object[] args)
    {
        // Turns an async failure on a new process into the context event onInitialMessageFailure;
        // errors sending the event are logged and not rethrown, so the caller sees no exception.
        _log.debug("+onAsyncFailure: "
                    + methodName
                    + '('
                    + (args == null ? "<null>" : Arrays.asList(args).toString())
                    + ')');

        try {
            sendContextEvent(INITIAL_MESSAGE_FAILURE_EVENT, new Object[] { methodName, args });
        }
        catch (Exception e)
        {
            _log.error("Error sending context event: " + INITIAL_MESSAGE_FAILURE_EVENT, e);
        }
        _log.debug("-onAsyncFailure");
    }

    /**
     * This is the event called when an asychronous failure occurs.
     *
     * @param methodName the name of the method on which dispatch was attempted
     * @param args the arguments to the method call
     */
    public void onInitialMessageFailure(String methodName, Object[] args)
    {
        try
        {
            // Raises the current context event to the process; failures are logged only.
            raiseContextEvent();
        }
        catch (Exception e)
        {
            _log.error("Error processing context event: " + INITIAL_MESSAGE_FAILURE_EVENT, e);
        }
    }

    /**
     * Called after the evaluation of a request has completed.
     */
    public InvokeResult postInvoke(WlwThreadContext context,
                                   Request request,
                                   InvokeResult result)
    {
        // Runs after every request, including cancelled ones. It applies management commands,
        // updates the callback count, finishes the conversation when allowed, maps sync subflow
        // failures and adds tracking events, then returns the result. The factory unset in finally
        // runs on every exit.
        _log.debug("+postInvoke("
            + (request == null ? "<null>" : request.getService().getURI())
            + ")");

        try
        {
            // -- handle expired/terminated management actions
            Request originalRequest = context.getRequest();
            // A null request together with a management original means preInvoke cancelled the
            // call, so the command is applied here.
            if (request == null && originalRequest instanceof JpdManagementRequest)
            {
                final int requestId = ((JpdManagementRequest) originalRequest).getRequestId();

                switch (requestId)
                {
                case 1: // unfreeze
                    getProcessState().unfreeze();
                    break;
                case 2: // terminate
                    getProcessState().terminate();
                    break;
                case 3: // suspend
                    getProcessState().suspend();
                    break;
                case 4: // resume
                    getProcessState().resume();
                    break;
                default:
                    throw new RuntimeException("ERROR: unknown management request id: "
                            + requestId);
                }

                // The original request is used from here on so the bookkeeping below sees a real
                // request.
                request = originalRequest;
            }

            // Undoes the increment made in scheduleRequest, but only for a callback that succeeded
            // in a transaction that will commit; a rolled-back callback still counts as
            // outstanding.
            if (result.exception == null
                    && isAsyncClientCallback(request)
                    && !willRollBack())
            {
                _outstandingCallbacks--;
            }

            final JpdDispFile df = getJpdDispFile();
            // A finish requested by the process waits until every scheduled service-control
            // request has answered; stateless processes are never finished this way.
            if (isPendingFinish() && _outstandingCallbacks == 0)
            {
                _log.debug("-postInvoke:setFinished()");
                if (!df.isStateless()) {
                    finishConversation();
                }
            }

            // For a synchronous subflow call with this option on, the failure becomes a
            // DisableRollbackException. One UnhandledProcessException wrapper is removed so the
            // caller gets the underlying cause.
            if (df.isRethrowSyncFailures()
                    &&   result.exception instanceof ServiceException
                    &&   request != null
                    &&   request instanceof SubFlowRequest
                    && !request.isAsyncRequest())
            {
                final Throwable t = result.exception.getCause();
                if ( t instanceof UnhandledProcessException)
                {
                    result.exception = new DisableRollbackException(t.getCause());
                }
                else
                {
                    result.exception = new DisableRollbackException(t);
                }
            }

            // The superclass sees the possibly replaced exception before an exec request gets its
            // own postInvoke.
            result = super.postInvoke(context, request, result);
            if (request instanceof WliExecRequest) {
                result = ((WliExecRequest)request).postInvoke(this,
                                                              request, result);
            }
            final ProcessState ps = getProcessState();
            // log unhandled exceptions in the event that they
            // occurred away from a context event (eg. during an onTimer callback)
            if (ps != null && result.exception != null
                    && isAsyncClientCallback(request)
                    && getTrackingLevel() != 1)
            {
                final BufferedEvent be = BufferedEvent.newUnhandledExceptionEvent(ps,
                                                                                  ps.getNewEventID(),
                                                                                  result.exception);
                if (_log.isDebugEnabled()) {
                    _log.debug("postInvoke: " + be);
                    _log.debug("postInvoke: " + result.exception);
                }
                addEvent(be);
            }

            // At level 1 a stateful instance is no longer treated as new, so later listeners
            // report isNew as false.
            if (getTrackingLevel() == 1
                    && !df.isStateless())
            {
                _notSerialized = false;
            }

            try {
                // A tracking failure is turned into a RuntimeException so it propagates through
                // the catch below.
                trackParentChild(request);
            }
            catch(Exception ex) {
                _log.error("trackParentChild failed: " + ex.getMessage() ,ex);
                throw new RuntimeException(ex);
            }

            _log.debug("-postInvoke("
                    + (request == null ? "<null>" : request.getService().getURI())
                    + ")");

            return result;

        } catch (RuntimeException ex) {
            if (_log.isDebugEnabled()) {
               _log.error("Error in postInvoke:", ex);
            }
            throw ex;
        } finally {
            XmlObjectVariableFactory.unset();
        }
    }

    /**
     * Adds start or finish events for a process called by another process. It skips anything that
     * is not a SubFlowRequest, a call from a non-process caller, callbacks, or a call without
     * caller info. Action 0 or 1 means start and action 2 means finish.
     */
    private void trackParentChild(Request req) {
        final ProcessState ps = getProcessState();
        if (ps == null || req == null || !(req instanceof SubFlowRequest)) {
            return;
        }
        SubFlowRequest request = (SubFlowRequest)req;
        // is this JPD->JPD CALL and ignore JPD->JPD-> Async Callback.
        // we need to track in the child
        if (!request.isJpdCaller() || request.isCallbackRequest()) {
            return;
        }
        SubFlowCall.CallerInfo ci = request.getCallerInfo();
        if (ci == null) {
            return;
        }

        assert (ps != null) : "getProcessState should not be null";

        switch (request.getDispMethod().getAction()) {
        case 0:
        case 1:
            // set parent state to running
            if (getTrackingLevel() != 1)
            {
                addEvent(BufferedEvent.newParentInstanceEvent(ps,
                                                              ps.getNewEventID(),
                                                              ci.getProcessInstance(),
                                                              true));
            }
            // set child state to running
            if (ci.getTrackingLevel() != 1) {
                // A redelivered request gets a fresh GUID in place of the caller's event id, so
                // the retry does not reuse the same id.
                addEvent(BufferedEvent.newChildInstanceEvent(ci.getDeploymentID(),
                                                             ci.getProcessType(),
                                                             ci.getProcessInstance(),
                                                             req.isRedelivered()?
                                                                Guid.generateGuid():
                                                                ci.getEventID(),
                                                             ci.getTimestamp(),
                                                             ci.getLastStartedActivityID(),
                                                             ci.getActivityType(),
                                                             ps.getProcessInstance(),
                                                             true,
                                                             ci.isEmitRDS()));
            }
            break;
        case 2:
            // set parent state to finished
            if (getTrackingLevel() == 3 ||
                getTrackingLevel() == 4)
            {
                addEvent(BufferedEvent.newParentInstanceEvent(ps,
                                                              ps.getNewEventID(),
                                                              ci.getProcessInstance(),
                                                              false));
            }
            // set child state to finished
            if (ci.getTrackingLevel() == 3 ||
                ci.getTrackingLevel() == 4)
            {
                addEvent(BufferedEvent.newChildInstanceEvent(ci.getDeploymentID(),
                                                             ci.getProcessType(),
                                                             ci.getProcessInstance(),
                                                             req.isRedelivered()?
                                                                Guid.generateGuid():
                                                                ci.getEventID(),
                                                             ci.getTimestamp(),
                                                             ci.getLastStartedActivityID(),
                                                             ci.getActivityType(),
                                                             ps.getProcessInstance(),
                                                             false,
                                                             ci.isEmitRDS()));
            }
            break;
        default:
            break;
        }
    }

    private boolean isPendingFinish() {
        // No process state counts as no pending finish.
        return getProcessState() != null && getProcessState().isPendingFinish();
    }

    private boolean isServiceControlRequest(Request request)
    {
        // A request is a service-control request when its control is the context callback field,
        // or when it is a non-callback request to a control implemented by a ServiceProxy
        // subclass. A null request or control id yields false.
        if (request == null) return false;

        final String controlID = request.getService().getControlID();
        if (controlID != null)
        {
            // Special case: context call (ie. sendContextEvent)
            if (controlID.equals(getDispFile().getPrimaryDispClass().getCallbackFieldName()))
            {
                return true;
            }

            if (!request.isCallbackRequest())
            {
                final DispControl dc = getDispClass().getDispControl(controlID);
                final Class implClass = dc.getControlDispClass().getImplementationClass();

                return com.bea.control.ServiceProxy.class.isAssignableFrom(implClass);
            }
        }

        return false;
    }

    private boolean isAsyncClientCallback(Request request)
    {
        // Combines the service-control test with the request being asynchronous; this pair gates
        // the callback count decrement and unhandled-exception events.
        return isServiceControlRequest(request) && request.isAsyncRequest();
    }

    /**
     * Schedule a request to be delivered to another context
     */
    public void scheduleRequest(Request request, long time, int retryCount)
            throws SchedulerException
    {
        // Exec requests are wrapped for document-handle tracking before scheduling; the counter is
        // raised only after scheduling returns without throwing.
        super.scheduleRequest((request instanceof ExecRequest)
                                ? new DocHdlTrackingExecRequest((ExecRequest)request)
                                : request, time, retryCount);
        if (isServiceControlRequest(request))
        {
            _outstandingCallbacks++;
        }
    }

    public com.bea.jpd.JpdContext.ExceptionInfo getExceptionInfo()
    {
        // The container itself answers the exception queries, each delegating to the process
        // state's current exception.
        return this;
    }

    public Exception getException()
           throws IllegalStateException
    {
        // Each getter reads from _wfState, so process state must have been set first.
        return _wfState.getCurrentException();
    }

    public String getExceptionNodeName()
           throws IllegalStateException
    {
        return _wfState.getCurrentExceptionNodeName();
    }

    public int getRetriesRemaining()
           throws IllegalStateException
    {
        return _wfState.getCurrentExceptionRetriesRemaining();
    }

    public int getRetryCount()
           throws IllegalStateException
    {
        return _wfState.getCurrentExceptionRetryCount();
    }

    public void trackData(XmlObject data) {
        // A null value is rejected before the level is checked.
        if (data == null) {
            throw new IllegalArgumentException(
                    CoreBpmLogger.getTrackDataNotNull());
        }
        // User data is recorded only at tracking level 4 with reporting enabled; otherwise the
        // call does nothing. The event is tied to the last started activity.
        if (getTrackingLevel() == 4
                && emitRDS()) {
            final ProcessState ws = getProcessState();
            final BufferedEvent be = BufferedEvent.newLogEvent(ws,
                    ws.getNewEventID(), data, ws.getLastStartedActivity());
            addEvent(be);
        }
    }

    public void trackData(com.bea.data.RawData data) {
        if (data == null) {
            throw new IllegalArgumentException(
                    CoreBpmLogger.getTrackDataNotNull());
        }
        // Same rule as the XmlObject overload: level 4 and reporting enabled, else ignored.
        if (getTrackingLevel() == 4
                && emitRDS()) {
            final ProcessState ws = getProcessState();
            final BufferedEvent be = BufferedEvent.newLogEvent(ws,
                    ws.getNewEventID(), data, ws.getLastStartedActivity());
            addEvent(be);
        }
    }

    public void trackData(String data) {
        if (data == null) {
            throw new IllegalArgumentException(
                    CoreBpmLogger.getTrackDataNotNull());
        }
        // Same rule again for plain strings.
        if (getTrackingLevel() == 4
                && emitRDS()) {
            final ProcessState ws = getProcessState();
            final BufferedEvent be = BufferedEvent.newLogEvent(ws,
                    ws.getNewEventID(), data, ws.getLastStartedActivity());
            addEvent(be);
        }
    }

    public boolean isTransactionRetried()
    {
        // Reflects the redelivery flag of the most recent preInvoke.
        return _redelivered;
    }

    void setProcessState(ProcessState wfState)
    {
        _wfState = wfState;
    }

    // capture the static RDS metadata of this process once
    final void sendRDSMetaData(){

        // Sends the process's static metadata to the reporting stream once per disp file. The sent
        // flag is set only after a successful send, so a failure is retried on the next call;
        // nothing is sent at level 1 or with reporting off.
        final JpdDispFile df = (JpdDispFile)getDispFile();
        if (df.isRDSSent()) return;

        if (emitRDS() && getTrackingLevel() != 1) {
            final ProcessTrackingMetaData md =
                new ProcessTrackingMetaData(
                        df.getDeploymentID(),
                        df.getFlowString(),
                        df.getProcessSVUID(),
                        df.getService().getURI());
            try {
                RDSHelper.sendProcessMetaData(md);
                df.setRDSSent();
            } catch (RDSException ex){
                CoreBpmLogger.logCouldNotDispatchRDSMeta(
                        df.getService().getURI(), ex);
                if (_log.isErrorEnabled()) {
                    _log.error("Could not dispatch RDS metadata for " +
                        df.getService().getURI() + " : " + ex.getMessage(), ex);
                }
            }
        }
    }
    //------------------------------------------------------------------------
    // ProcessMetaData interface
    // NOTE: callers should not cache ws
    ProcessState getProcessState()
    {
        // Returns the live process state object, which may be null before it is set or after
        // resetTarget.
        return _wfState;
    }


    public ProcessMetaData getProcessMetaData()
    {
        // The process state doubles as the metadata view.
        return _wfState;
    }

    public String getProcessLabel() {
        return _wfComment;
    }

    public void setProcessLabel(String comment) {
        // Labels over 1000 characters are rejected before anything changes; null is accepted and
        // clears the label.
        if (comment != null
                && comment.length() > 1000) {
            throw new IllegalArgumentException(
                    "Process Comment is greater than max size: "
                    + 1000);
        }

        // A comment event is recorded from level 2 upward; at level 1 only the stored label
        // changes.
        if (getTrackingLevel() >= 2) {
            final ProcessState ws = getProcessState();
            final BufferedEvent be = BufferedEvent.newCommentEvent(ws, ws
                    .getNewEventID(), comment, ws.getLastStartedActivity());
            addEvent(be);
        }

        _wfComment = comment;
        // The listener compares this with its original label, so a change makes shouldSend true
        // and the instance info is rewritten at commit.
        _txnListener.setLabel(comment);
    }

    public long getStartTime()
    {
        return _startTime;
    }

    public ProcessStatus getStatus()
    {
        return _status;
    }

    // set status without message
    void setStatus(ProcessStatus status) {
        // Uses an empty log text and a non-error entry.
        setStatus(status, "", false);
    }

    void setStatus(ProcessStatus status, String extraText, boolean isError)
    {
        final TxnListener listener = _txnListener;
        // Status goes to both this container and the listener; the listener may store DEFUNCT
        // instead for a final status at level 1.
        _status = status;
        listener.setStatus(status);

        // The end time is fixed on the first completed, aborted or terminated status and never
        // overwritten by later ones.
        if (_endTime == null && ( status.isCompleted() ||
                                  status.isAborted()   ||
                                  status.isTerminated() ) ) {
            _endTime = new Long(System.currentTimeMillis());
            listener.setEndTime(_endTime);
        }

        final WlwThreadContext threadContext = WlwThreadContext.getContext();
        // Logging uses the thread's current disp file and request, not necessarily this
        // container's own.
        final DispFile dispFile = threadContext.getDispFile();

        if (dispFile.isLogging()) {
            final String title = "Process " + getStatus();
            final Request request = threadContext.getRequest();

            LogInfo logInfo = request.getLogInfo();
            if (logInfo == null) {
                // A request with no log info yet gets one created before the entry is added.
                logInfo = request.logRequest();
            }
            logInfo.addEntry(title, extraText, isError);
        }

        // The conversation log, when present, is looked up by this container's conversation id.
        final JpdLogConv logConv = (JpdLogConv)
            dispFile.getConversationLog(getConversationID());

        if (logConv != null) {
            logConv.setStatus(getStatus());
        }
    }

    private static void logStatus(ProcessStatus status, DispFile dispFile, String instanceId,
                                  String extraText, boolean isError, Request request)
    {
        // Static copy of setStatus's logging used by the listener, which has no container
        // reference; the conversation log is looked up by instance id instead.
        if (dispFile.isLogging()) {
            final String title = "Process " + status;

            LogInfo logInfo = request.getLogInfo();
            if (logInfo == null) {
                logInfo = request.logRequest();
            }
            logInfo.addEntry(title, extraText, isError);
        }

        final JpdLogConv logConv = (JpdLogConv)
            dispFile.getConversationLog(instanceId);

        if (logConv != null) {
            logConv.setStatus(status);
        }
    }

    //------------------------------------------------------------------------
    // end ProcessMetaData interface
    // ------------------------------------------------------------------------


    void setInstanceId(String instanceId)
    {
        // Set directly by callers; initialize may also assign it on the first request.
        _instanceId = instanceId;
    }


    public String getInstanceId()
    {
        return _instanceId;
    }


    public void setInitialInstanceId(String id) {
        _initialInstanceId=id;
    }

    String getInitialInstanceId() {
        return _initialInstanceId;
    }

    public void setB2BContext(Serializable b2bContext) {
        _b2bContext = b2bContext;
    }

    public Serializable getB2BContext() {
        return _b2bContext;
    }

    //
    // Security related methods for control-to-process authorization model
    //

    protected DispSecurity getDispSecurity()
    {
        // Builds the dispatch security settings. A run-as annotation wins. Otherwise the
        // configured value is used: the start-user marker passes through as runAs, and any other
        // value is kept for impersonation instead. Single-principal comes from the annotation
        // string, or else the configuration.
        final String serviceURI = getDispFile().getDispGroup().getDefaultURI();
        try {
            String runAs = null;
            String singlePrincipalAnnotation = null;
            // get the annotation
            final Annotation annotation
                = getDispFile().getPrimaryDispClass().getAnnotationMap()
                    .getAnnotation("core_security");
            if (annotation != null) {
                runAs = annotation.getAttribute("core_security_run_as");
                singlePrincipalAnnotation =
                    annotation.getAttribute("core_security_single_principal");
            }
            if (runAs == null) {
                // check if run-as was set dynamically in the BPM config
                String dynamicRunAs = BpmSecurityHelper.getRunAs(serviceURI);
                if ("<start-user>".equals(dynamicRunAs)) {
                    // <start-user> requires no extra authn'n
                    // will default to starter principal associated with the thread
                    runAs = "<start-user>";
                } else if (dynamicRunAs != null) {
                    // impersonate the run-as principal before the method invoke
                    _dynamicRunAs = dynamicRunAs;
                }
            }
            if (singlePrincipalAnnotation == null) {
                // check if single-principal was set dynamically in the BPM config
                _requiresSinglePrincipal =
                        BpmSecurityHelper.isSinglePrincipalRequired(serviceURI);

            } else {
                // Parsed with Boolean, so only a case-insensitive "true" gives true.
                _requiresSinglePrincipal =
                        (new Boolean(singlePrincipalAnnotation)).booleanValue();
            }
            // setup the DispSecurity instance
            final DispClass dispClass = getDispClass();
            return DispSecurity.getDispSecurity(dispClass,
                    dispClass.getAnnotationMap(), runAs, _requiresSinglePrincipal);
        } catch (Exception e) {
            // Any failure is logged and null is returned, leaving the dispatch without security
            // settings from here.
            _log.error("Failed to obtain security configuration for "
                    + serviceURI);
            return null;
        }
    }


    public AuthenticatedSubject getRequestSubject(Request request)
    {
        // When a configured run-as principal exists, every request runs as that impersonated
        // subject instead of the caller's.
        if (_dynamicRunAs != null)
        {
            try {
                // pretend to be the identified subject
                return authenticate(_dynamicRunAs /* RUN-AS */);
            }
            catch (com.bea.wli.security.SecurityException e) {
                // An impersonation failure is rethrown unchecked, so the request fails.
                throw new RuntimeException("invalid run-as principal", e);
            }
        }
        return super.getRequestSubject(request);
    }


    private AuthenticatedSubject authenticate(String principal)
            throws com.bea.wli.security.SecurityException
    {
        // Impersonates the principal through the WebLogic authentication service; a LoginException
        // is rethrown wrapped in the runtime's SecurityException.
        try {
            final com.bea.wli.security.SecurityManager secMgr
                = com.bea.wli.security.SecurityManager.getInstance();
            final PrincipalAuthenticator pa = (PrincipalAuthenticator)
                secMgr.getService(SecurityService.ServiceType.AUTHENTICATION);
            return pa.impersonateIdentity(principal);
        }
        catch (LoginException le) {
            final com.bea.wli.security.SecurityException se
                = new com.bea.wli.security.SecurityException(le);
            throw se;
        }

    }


    protected boolean requiresSinglePrincipal()
    {
        // Value last set by getDispSecurity; false until it runs.
        return _requiresSinglePrincipal;
    }


    //
    // Container interface implementation
    //
    /**
     * Reinitialize state objects in this container.
     */
    public void resetTarget()
    {
        // Returns the container to the state of a new instance so the next request reruns the
        // setup in initialize. It leaves _notSerialized, _subURIMap, _uniqueBatchId, _dynamicRunAs
        // and the listener alone; _emitRDS is recomputed in initialize.
        super.resetTarget();
        _instanceId = null;
        _wfState = null;
        _outstandingCallbacks = 0;
        _redelivered = false;

        _wfComment = null;
        _status = ProcessStatus.RUNNING;
        _b2bContext = null;
        _initialInstanceId = null;
        _instanceId = null;
        _trackingLevel = 0;
        _notInitialized = true;
        _endTime = null;


        _sequenceId = 0;
        _callbackMethod = null;
        _callbackLocation = null;
    }


    public boolean isNotSerialized()
    {
        // True only for a container built by a constructor and not yet cleared by postInvoke.
        return _notSerialized;
    }


    String getBatchId()
    {
        // Batch id from the last preInvoke, null before the first.
        return _uniqueBatchId;
    }


    void setTrackingLevel(int trackingLevel)
    {
        // The listener may not exist yet, for example after deserialization, hence the null check.
        _trackingLevel = trackingLevel;
        if (_txnListener != null)
            _txnListener.setTrackingLevel(trackingLevel);
    }


    int getTrackingLevel()
    {
        return _trackingLevel;
    }


    JpdDispFile getJpdDispFile()
    {
        // Cached on first use; the cast assumes the disp file is a JpdDispFile.
        if (_jpdDispFile == null)
        {
           _jpdDispFile = (JpdDispFile) getDispFile();
        }
        return _jpdDispFile;
    }

    /**
     * This method performs several important set up actions for
     * an instance and is intended to make the invoke fast path cheap.
     * <p>The _txnListener is created and registered in preInvoke.</p>
     */
    private void initialize(Request request)
    {
        // Runs the setup once for a fresh or reset container. The instance id comes from, in
        // order: the initial id, the original request's conversation id for a stateful async
        // error, a new GUID for stateless processes, or the request's conversation id.
        if (_notInitialized)
        {
            _notInitialized = false;
            final boolean isStateless = getJpdDispFile().isStateless();
            _startTime = System.currentTimeMillis();

            if (getInitialInstanceId() != null) {
                _instanceId = getInitialInstanceId();
            } else if (request instanceof AsyncErrorRequest) {
                // instanceId will assigned upon receipt
                if (!isStateless) {
                    // For a stateless async error the id stays null here, which the final check
                    // allows.
                    _instanceId = ((AsyncErrorRequest)request).getOriginalRequest()
                                                              .getService()
                                                              .getConversationID();
                }
            }
            /**
             * stateless processes get a new GUID, others use the
             * conversation ID of the request.
             */
            else if (isStateless) {
                _instanceId = Guid.generateGuid();
            } else {
                _instanceId = request.getService().getConversationID();
            }

            /**
             * set tracking level per service URL.
             */
            try {
                // Tracking level is configured per service URI; a management error selects 5 so
                // the console default is used.
                final TrackingLevel tl =
                    ProcessConfigurationHelper.getInstance()
                        .getTrackingLevel(getService().getURI());
                 _trackingLevel = tl.intValue();
            }
            catch (ManagementException e) {
                // set level to DEFAULT in case of error.
                _trackingLevel = 5;
                 _log.error("Failed to obtain tracking level for process " +
                    getService().getURI() + "Using default value " +
                        "Default");
            }

            // if tracking (during process execution) is set to default
            // get the actual default level from bpm console configuration
            if (_trackingLevel == 5) {
                // Example: a configuration error sets 5, and this replaces it with the default
                // level from the BPM console configuration.
                _trackingLevel = BPMConfigurationHelper.getInstance()
                        .getDefaultProcessTrackingLevel().intValue();
            }

            // Note: None is undefined for B2B processes so resolve to Minimum
            if (_trackingLevel == 1
                    &&  getJpdDispFile().getB2BFlag())
            {
                _trackingLevel = 2;
                _log.info("Resolved tracking level to 'None' but this " +
                        "instance will use level 'Minimum' since this process uses B2B");
            }
            if (_log.isDebugEnabled()) {
                _log.debug("level is now=" + _trackingLevel + " for " + getJpdDispFile().getUserClass().getName());
            }
            // Computed last so it sees the final service URI; it is fixed until the container is
            // reset.
            setEmitRDS();
        }

        // Checked on every request, not only the first, so a non-error request without an id
        // always fails.
        if (_instanceId == null && !(request instanceof AsyncErrorRequest)) {
            throw new IllegalStateException("null instanceId");
        }
    }
    final boolean emitRDS() {
        // RDS_UNKNOWN and RDS_NO both give false.
        return _emitRDS == RDS_YES;
    }
    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        // Deserialization does not rerun initialize's setup, so an undetermined flag is fixed to
        // RDS_NO rather than left unknown.
        if(_emitRDS == RDS_UNKNOWN) {
          _emitRDS = RDS_NO;
        }
    }
    private void setEmitRDS() {
        // Decided per service URI by the reporting helper.
        if (RDSHelper.isRDSEnabled(getService().getURI())) {
            _emitRDS = RDS_YES;
        } else {
            _emitRDS = RDS_NO;
        }
    }

    public void resetCallbackInfo()
    {
        // Clears only the callback info, leaving all process state in place.
        _callbackMethod = null;
        _callbackLocation = null;
    }

    public String getCallbackMethod()
    {
        return _callbackMethod;
    }

    public URL getAlternateCallbackLocation()
    {
        return _callbackLocation;
    }

    //
    // Inner Class
    //

    private static final class TxnListener implements Synchronization
    {
        /**
         * Per-transaction record of one request: it snapshots the instance's state in preInvoke,
         * takes later status, label, end time and level changes through setters, and buffers
         * events. On completion it updates the process history and reporting stream, and after a
         * rollback it marks the instance aborted and reports again.
         */
        private static final char _sepChar = ':';

        private String _xid;
        private String _serviceURI;
        private String _instanceId;
        private String _threadName;
        private ProcessStatus _status;
        private String _label;

        /**
         * The original status and label are kept final so shouldSend can tell whether this
         * transaction changed them; the thread name is captured only under debug logging.
         */
        TxnListener(String xid, String serviceURI, String instanceId,
                    ProcessStatus status, String label,
                    long startTime, Long endTime, boolean isNew,
                    JpdDispFile dispFile, Request request, long sla,
                    int trackingLevel, int sequenceId, boolean emitRDS)
        {
            _xid         = xid;
            _serviceURI  = serviceURI;
            _instanceId  = instanceId;
            _status      = status;
            _origStatus  = status;
            _label       = label;
            _origLabel   = label;
            _startTime   = startTime;
            _endTime     = endTime;
            _isNew       = isNew;
            _dispFile    = dispFile;
            _request     = request;
            _sla         = sla;
            _trackingLevel = trackingLevel;
            _sequenceId  = sequenceId;
            _emitRDS     = emitRDS;
            if (_log.isDebugEnabled()) {
                _threadName = Thread.currentThread().getName();
            }
            if (_log.isDebugEnabled()) {
                _log.debug("new TxnListener(xid=" + _xid + ",instID="
                        + _instanceId + ",status=" + _status + ",isNew=" + _isNew
                        + ",trkLevel=" + _trackingLevel + ",uri=" + _serviceURI + ")");
            }
        }

        /**
         * Takes 2 objects which are possibly null and checks for equality.
         * @param s1 first object of the equality test
         * @param s2 second object of the equality test
         */
        private static boolean equals(Object s1, Object s2)
        {
            // Two nulls are equal; a null and a non-null value are not.
            return (s1 == null) ? s1 == s2 : s1.equals(s2);
        }

        /**
         * Decides whether beforeCompletion writes instance info. At level 1 a stateless instance
         * is written only when aborted, and a stateful one with a final status only when not new.
         * Otherwise it is written when new or when status or label changed. Example: level 2, not
         * new, RUNNING to RUNNING, same label gives false.
         */
        private boolean shouldSend()
        {
            boolean retVal = false;
            try  {
                if (_trackingLevel == 1) {
                    if (_dispFile.isStateless()) {
                        retVal = _status.isAborted();
                        return retVal;
                    } else if (ProcessStatusHelper.isFinal(_status)) {

                        retVal = (_isNew == false);
                        return retVal;
                    }
                }
                retVal =  _isNew || !equals(_origStatus,_status) || !equals(_origLabel,_label);
                return retVal;
            } finally {
                if (_log.isDebugEnabled()) {
                    _log.debug(retVal + "=shouldSend(xid=" + this._xid + ",instID="
                        + this._instanceId + ",status=" + this._status + ",isNew=" + this._isNew
                        + ",trkLevel=" + this._trackingLevel + ",uri=)" + this._serviceURI);
                }
            }
        }
        /**
         * Decides whether afterCompletion writes instance info after a rollback: always for a
         * stateless process at level 1, otherwise only when the request was not a redelivery.
         */
        private boolean shouldSendInAC()
        {
            boolean retVal = false;
            try  {
                if (_trackingLevel == 1 && _dispFile.isStateless()) {
                    retVal = true;
                } else {
                    retVal = !(_request.isRedelivered());
                }
                return retVal;
            } finally {
                if (_log.isDebugEnabled()) {
                    _log.debug(retVal + "=shouldSendInAC(xid=" + this._xid + ",instID="
                        + this._instanceId + ",status=" + this._status + ",isNew=" + this._isNew
                        + ",trkLevel=" + this._trackingLevel + ",uri=" + this._serviceURI + ",isRedlivered=" + _request.isRedelivered() + ")");
                }
            }

        }

        /**
         * For a retired status, returns milliseconds past the SLA or null when there is no SLA or
         * it was met. Example: start 1000, end 9000, SLA 5000 gives 9000-1000-5000 = 3000.
         * Otherwise it returns the deadline, here 1000+5000 = 6000, or null without an SLA.
         */
        private Long calcSla()
        {
            if (ProcessStatusHelper.isRetired(_status)) {
                long timeInExcessOfSLA = -1;
                if (_sla <=0) {
                    return null;
                }
                // An instance without an end time is measured against the current time.
                timeInExcessOfSLA = (_endTime != null ? _endTime.longValue() : System.currentTimeMillis())
                        - _startTime - _sla;
                if (timeInExcessOfSLA <=0) {
                    return null;
                }
                return new Long(timeInExcessOfSLA);
            } else {
                return (_sla > 0) ? new Long(_startTime + _sla) : null;
            }
       }

        /**
         * Runs inside the still-open transaction, so what it writes commits or rolls back with the
         * process. A failure is logged and swallowed so it cannot affect the transaction's
         * outcome.
         */
        public void beforeCompletion()
        {
            if (_log.isDebugEnabled()) {
                _log.debug("+TxnListener.beforeCompletion(" + _xid + ")");
            }
            if (_log.isDebugEnabled()) {
                _log.debug("TxnListener BC:_threadName=" + _threadName + " curThName=" +
                        Thread.currentThread().getName());
            }
            if (_log.isDebugEnabled())
                _log.debug("TxnListener BC: new Txn=" + getXid());
            if (_log.isDebugEnabled()) {
                _log.debug("+beforeCompletion(xid=" + _xid + ",instID="
                        + _instanceId + ",status=" + _status + ",isNew=" + _isNew
                        + ",trkLevel=" + _trackingLevel + ",uri=" + _serviceURI
                        + ",isRedlivered=" + _request.isRedelivered() + ")");
            }
            try {
                // nothing is tracked here if the transaction will roll back
                if (willRollBack()) return;
                if (_instanceId != null && shouldSend()) {
                    // A new stateful instance still RUNNING whose request is an async error never
                    // got past its first message, so it is recorded as aborted before the info is
                    // built.
                    if (_isNew &&
                        _status == ProcessStatus.RUNNING &&
                        !_dispFile.isStateless() &&
                        _request instanceof AsyncErrorRequest) {
                        // the initial request failed, so
                        // send an aborted status
                        abortProcess();
                    }

                    // Built after the abort check so an abort's status and end time are included.
                    final InstanceInfoData info =
                        new InstanceInfoData(_instanceId,
                                             _serviceURI,
                                             _status,
                                             _label,
                                             _startTime,
                                             _endTime,
                                             _sequenceId,
                                             _isNew,
                                             _trackingLevel,
                                             calcSla());
                    ProcessHistory.instanceInfoUpdate(info);
                }

                if (_eventBatch.size() > 0) {
                    // The batch goes to the process history without the events
                    // removeTrackDataEvents drops; the batch itself is kept for afterCompletion.
                    ProcessHistory.flushEvents(removeTrackDataEvents(_eventBatch), false);
                }
            } catch (Exception ex) {
                if (_log.isErrorEnabled()) {
                    _log.error("TxnListener.beforeCompletion() failed.  Some " +
                        "tracking events for (" + _serviceURI + "," +
                        _instanceId + ") may be lost.", ex);
                }
            }
            if (_log.isDebugEnabled()) {
                _log.debug("-beforeCompletion(xid=" + this._xid + ",instID="
                        + this._instanceId + ",status=" + this._status + ",isNew=" + this._isNew
                        + ",trkLevel=" + this._trackingLevel + ",uri=)" + this._serviceURI);
            }
         }
        // drops the user track data events (type 20)
        private final static BufferedEvent[]
                removeTrackDataEvents(ArrayList eventBatch) {
            // Returns a new array and leaves the batch unchanged.
            ArrayList noTrackData = new ArrayList(eventBatch.size());
            for (int i=0; i<eventBatch.size();i++) {
              if (((BufferedEvent)eventBatch.get(i)).getEventType()
                != TrackingEventType.EVENT_TYPE_PROCESS_LOG) {
                noTrackData.add(eventBatch.get(i));
              }
            }
            return (BufferedEvent[])noTrackData.toArray(
                new BufferedEvent[noTrackData.size()]);
        }
        // drops the parent instance events (types 22 and 24) not flagged for the RDS
        private final static ArrayList
            removeParentEventForRDS(ArrayList eventBatch) {
            // Returns a new filtered list; events of other types are always kept.
            ArrayList noParentRDS = new ArrayList(eventBatch.size());
            BufferedEvent be = null;
            for (int i=0; i<eventBatch.size();i++) {
                be = (BufferedEvent)eventBatch.get(i);
              if (
                (be.getEventType() != TrackingEventType.EVENT_TYPE_CHILD_PROCESS_INSTANCE_CONTINUE &&
                 be.getEventType() != TrackingEventType.EVENT_TYPE_CHILD_PROCESS_INSTANCE_START)
                 || be.isEmitRDS()) {
                  noParentRDS.add(be);
              }
            }
            return noParentRDS;
        }
        /**
         * Called after commit or rollback. On commit, only reporting-stream delivery remains.
         * Otherwise the instance is marked aborted as needed, its info is rewritten and the events
         * are replayed to the history and flagged as rolled back for the stream. Only
         * ProcessTrackingException is caught here.
         */
        public void afterCompletion(int status)
        {
            if (_log.isDebugEnabled()) {
                _log.debug("TxnListener AC(" + _xid + ") status="
                        + status + " str.val.(?)="
                        + Utilities.txnStatusToString(status));
            }
            if (_log.isDebugEnabled()) {
                _log.debug("TxnListener AC:_threadName=" + _threadName + " curThName=" +
                        Thread.currentThread().getName());
            }
            if (_log.isDebugEnabled()) {
                _log.debug("TxnListener AC: new Txn=" + getXid());
            }
            if (_log.isDebugEnabled()) {
                _log.debug("+afterCompletion(xid=" + this._xid + ",instID="
                        + this._instanceId + ",status=" + this._status + ",isNew=" + this._isNew
                        + ",trkLevel=" + this._trackingLevel + ",uri=)" + this._serviceURI);
            }
            try {
                if (status == javax.transaction.Status.STATUS_COMMITTED) {
                    // committed: only the RDS is left to be fed
                    _eventBatch = removeParentEventForRDS(_eventBatch);
                    // Nothing is sent when reporting is off or the filtered batch is empty.
                    if (_emitRDS && _eventBatch.size() > 0) {
                        // batches with large documents go through ProcessHistory
                        boolean hasLargeDocs = false;
                        for (int i = 0; i <_eventBatch.size() ; i++) {
                            if (((BufferedEvent)_eventBatch.get(i)).skipInCaseOfRollback()) {
                                hasLargeDocs = true;
                                break;
                            }
                        }
                        // When any event carries a large document, the whole batch goes through
                        // ProcessHistory instead of directly to the stream.
                        if (hasLargeDocs) {
                            ProcessHistory.sendRDSEvents(
                                (BufferedEvent[])_eventBatch.toArray(
                                    new BufferedEvent[_eventBatch.size()])
                            );
                            return;
                        }

                        try {
                            // A stream failure is only logged because the transaction has already
                            // committed.
                            RDSHelper.sendEvents(
                                    (BufferedEvent[])_eventBatch.toArray(
                                        new BufferedEvent[_eventBatch.size()])
                            );
                        } catch (RDSException ex){
                            _log.error("Failed to send data to Reporting Data"
                                       + " Stream for (" + _serviceURI + ","
                                       + _instanceId + ")", ex);
                        }
                    }
                    return;
                }

                // Note it is possible that abort can be called more than once,
                // so we check for final state.
                if (_instanceId != null &&
                    (_status == ProcessStatus.COMPLETED ||
                        (_isNew && _status != ProcessStatus.ABORTED)))
                {
                    // A completed instance, or a new one not yet aborted, whose transaction did
                    // not commit is recorded as aborted; this also adds an abort event to the
                    // batch flushed below.
                    abortProcess();
                }

                if (_instanceId != null && shouldSendInAC()) {
                    final InstanceInfoData info =
                        new InstanceInfoData(_instanceId,
                                             _serviceURI,
                                             _status,
                                             _label,
                                             _startTime,
                                             _endTime,
                                             _sequenceId,
                                             _isNew,
                                             _trackingLevel,
                                             calcSla());
                    // Written outside the rolled-back transaction so the aborted status is kept.
                    ProcessHistory.instanceInfoUpdate(info);
                    // never resend label later
                    _label = _origLabel;
                }
                // log tracking events
                if (_eventBatch.size() > 0) {
                    // send tracking events to in-core caller
                    ProcessHistory.flushEvents(removeTrackDataEvents(_eventBatch), true);
                    // send tracking events to RDS (if configured)
                    ArrayList noLargeDocs = new ArrayList(_eventBatch.size());
                    BufferedEvent be = null;
                    for (int i = 0; i < _eventBatch.size();i++) {
                        be = (BufferedEvent)_eventBatch.get(i);
                        // keep large documents and unflagged parent events out of the RDS
                        if (!(be.skipInCaseOfRollback()) &&
                            ((be.getEventType() != TrackingEventType.EVENT_TYPE_CHILD_PROCESS_INSTANCE_CONTINUE &&
                              be.getEventType() != TrackingEventType.EVENT_TYPE_CHILD_PROCESS_INSTANCE_START)
                             || be.isEmitRDS())) {
                            // Events with large documents and unflagged child-instance events stay
                            // out of the stream copy.
                            noLargeDocs.add(be);
                        }
                    }

                    BufferedEvent[] events = (BufferedEvent[])noLargeDocs.toArray(
                            new BufferedEvent[noLargeDocs.size()]);
                    if (_emitRDS) {
                        for (int i = 0; i< events.length;i++) {
                            // Each event is marked as rolled back before it goes to the stream.
                            events[i].setRolledBack();
                        }
                        try {
                            RDSHelper.sendEvents(events);
                        } catch (RDSException ex){
                            _log.error(
                                        "Failed to send data to Reporting Data"
                                        + " Stream for (" + _serviceURI
                                        + "," + _instanceId + ")", ex);
                        } // Transaction already completed. Cannot throw Ex.
                    }
                }
            } catch (ProcessTrackingException ex) {
                if (_log.isErrorEnabled()) {
                    _log.error("TxnListener.afterCompletion() failed.  Some"
                               + " tracking events for (" + _serviceURI + ","
                               + _instanceId + ") will be lost.", ex);
                }
            }
            if (_log.isDebugEnabled()) {
                _log.debug("-afterCompletion(xid=" + this._xid + ",instID="
                        + this._instanceId + ",status=" + this._status + ",isNew=" + this._isNew
                        + ",trkLevel=" + this._trackingLevel + ",uri=)" + this._serviceURI);
            }
        }

        /**
         * This method is used to update the process that the running transaction aborted.
         */
        private void abortProcess() {
            // Send ABORTED event
            addEvent(BufferedEvent.newUnhandledExceptionEvent(
                        getNewEventID(),
                        _serviceURI,
                        _instanceId,
                        _dispFile,
                        new TransactionRolledBackException(
                            (_isNew ? "Process" : "Completed process") +
                            " aborted due to transaction rollback"))
                     );

            // Adds an unhandled-exception event worded by whether the instance was new, then sets
            // ABORTED and fills the end time if missing. It logs the status against the original
            // request when this listener's request is an async error.
            _status = ProcessStatus.ABORTED;
            if (_endTime == null)
            {
                _endTime = new Long(System.currentTimeMillis());
            }

            Request req = (_request instanceof AsyncErrorRequest)
                    ? ((AsyncErrorRequest) _request).getOriginalRequest() : _request;
            logStatus(_status, _dispFile, _instanceId, "", true, req);

        }
        private String getXid()
        {
            // Used only in debug messages; it describes the transaction current at call time,
            // which may differ from this listener's.
            try {
                javax.transaction.Transaction t =
                    TransactionHelper.getTransactionHelper()
                            .getTransactionManager()
                            .getTransaction();
                return (t == null) ?
                    "<No Txn>" :
                    ((TransactionImpl)t).getXID().toString()
                    + "  txnStatus=" + Utilities.txnStatusToString(t.getStatus());
            } catch (SystemException ex) {
                return "Error: " + ex.getMessage();
            }
        }

        private void addEvent(final BufferedEvent event){
            // The batch only grows; it is sent at completion and never cleared here.
            _eventBatch.add(event);
        }

        private String getNewEventID(){
            // Event ids are the batch id, a colon and a per-listener counter from 0, for example
            // X:0 then X:1.
            return new StringBuffer(_xid).
                            append(_sepChar).
                            append(_eventId++).
                            toString();
        }

        private Long getEndTime() {
            // Read by calcSla and the info records; setStatus in the container sets it once.
            return _endTime;
        }

        private void setEndTime(Long endTime) {
            _endTime = endTime;
        }

        private void setStatus(ProcessStatus status) {
            // if "NONE" tracking, status is meaningless.  Defuncting prevents
            // query from looking through the events trying to compute status.
            if (ProcessStatusHelper.isFinal(status)
                        && _trackingLevel == 1) {
                status = ProcessStatus.DEFUNCT;
            }
            _status = status;
        }
        private void setLabel(String label) {
            // A change from _origLabel makes shouldSend true.
            _label = label;
        }

        private void setTrackingLevel(int trackingLevel) {
            // Updated by the container's setTrackingLevel so send decisions use the current level.
            _trackingLevel = trackingLevel;
        }

        /**
         * Events buffered during the request; beforeCompletion filters a copy for the history, and
         * the committed path replaces this list with its filtered form.
         */
        private ArrayList _eventBatch = new ArrayList();
        private long _startTime;
        private Long _endTime;
        private boolean _isNew;
        private JpdDispFile _dispFile;
        /**
         * Counter behind getNewEventID, starting at 0 for each listener.
         */
        private int _eventId;
        private Request _request;
        private int _trackingLevel;
        private long _sla;
        /**
         * Snapshot at construction, compared with the mutable copies to detect changes;
         * afterCompletion restores the label from _origLabel.
         */
        private final ProcessStatus _origStatus;
        private final String _origLabel;
        private int _sequenceId;
        private boolean _emitRDS;
    }

}
