package com.bea.b2b.bpm;

import com.bea.b2b.protocol.ProtocolRuntime;
import com.bea.b2b.protocol.messaging.Message;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.utils.PrintUtils;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.bpm.runtime.JpdContainer;
import com.bea.wli.bpm.runtime.JpdDispFile;
import com.bea.wli.bpm.runtime.WliExecRequest;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.InvokeResult;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.Request;

import java.io.IOException;

/**
 * Processes an instance of an inbound request and makes an execution request
 * to a JPD to handle it (i.e. JPD).
 */
public class WliExecRequestFactory {

    static LogOutputStream log = SystemLog.log.getOutputStream("B2Bi-BPM");

    /*
   * Singleton
   */
    private static final WliExecRequestFactory self = new WliExecRequestFactory();

    private WliExecRequestFactory() {
        // empty
    }

    /**
     *  @return the instance without instantiation.
     */
    public static WliExecRequestFactory getInstance()
    {
        return self;
    }

    /**
     * Returns null when no DispMethod matches, which drops the message. Failures to fetch metadata
     * or build the request are thrown as WliJwsException.
     */
    public WliExecRequest New(MessageEnvelope env, Options options, Callback callback, ProtocolRuntime pRuntime) throws Exception {
        WliExecRequest wliExecRequest = null;

        Message message = env.getMessage();

        String processInstanceID = pRuntime.getProcessInstanceID();

        String controlId = pRuntime.getControlID();

        String jpdURI = pRuntime.getProcessURI();

        // we want a new instance
        boolean createProcessInstance = controlId == null && !pRuntime.exists();
        if (Debug.debug) Debug.debug(21, "WliExecRequestFactory.New(): jpdURI=" + jpdURI + " createProcessInstance=" + createProcessInstance);

        // We must determine the ServiceHandle for the JPD that will process
        // this message

        // get DispFile, and related _stuff_
        JpdDispFile dispFile = null;
        try {
            // getDispFile may return null, and that null is passed on to options unchanged. A
            // result that is not a JpdDispFile fails the cast, and that exception is not wrapped
            // here.
            dispFile = (JpdDispFile) DispUtils.getDispFile(jpdURI);
            // Both values are set before getDispMethod and constructProcessArgs run, so an Options
            // implementation can rely on them there.
            options.setDispFile(dispFile);
            options.setB2BContext(callback.getB2bContext());
        }
        catch (IOException ex) {
            if (Debug.debug)
                Debug.debug(21, "WliExecRequestFactory.New(): Failed to open HttpURLConnection on jpdURI=" + jpdURI);
            throw new WliJwsException(
                    "Could not find meta-data for "+jpdURI, ex);
        }

        // The dispMethod that is returned will be the one that is the best match
        // for this processing message
        // This information will subsequently be used when constructing the args
        // to be passed to the JPD
        DispMethod dispMethod = options.getDispMethod(message,
                                                      jpdURI,
                                                      processInstanceID,
                                                      createProcessInstance,
                                                      pRuntime);
        if (dispMethod == null) {
            if (Debug.debug) Debug.debug(21, "WliExecRequestFactory.New(): no disp method found. Dropping the message " + message.getMessageId());
            return null;
        }

        try {
            // The information in the message is set to the
            // JPD calling convention arguments
            Object[] args = options.constructProcessArgs(dispMethod, message);

            if (Debug.debug) Debug.debug(21, "WliExecRequestFactory.New(): args.length=" + args.length);

            // Create a new ServiceHandle.
            ServiceHandleImpl svrHandle = new ServiceHandleImpl(dispFile, 1);
            // The conversation id is the process instance id read from the runtime.
            svrHandle.setConversationID(pRuntime.getProcessInstanceID());

            // controlId on the JPD represents the correlation set for a message.
            if (controlId != null) {
                svrHandle.setControlID(controlId);
                if (Debug.debug) Debug.debug(21, "WliExecRequestFactory.New(): controlId=" + controlId + " svrHandle=" + svrHandle);
            }

            // name of the JPD method to invoke
            String method = dispMethod == null ? null : dispMethod.getName();

            // A new instance is never invoked as a callback; an existing one
            // is when a control id is present.
            if (createProcessInstance) {
                boolean isCallback = false;
                wliExecRequest = new WliExecRequest(dispFile, svrHandle, method,
                    args, isCallback, new CallbackEnvelope(callback));
            } else {
                boolean isCallback = controlId != null;
                wliExecRequest = new WliExecRequest(dispFile, svrHandle, method,
                    args, isCallback, new CallbackEnvelope(callback));
            }

            // Do not reject the request if the JPD is already finished.
            wliExecRequest.setIgnoreIfFinished(true);

            // not flagged as an asynchronous request
            wliExecRequest.setAsyncRequest(false);

            // Validation runs inside the try so its failures are wrapped like the rest.
            wliExecRequest.validate();
        } catch (Exception e) {
            PrintUtils.stackTrace(e);
            throw new WliJwsException(e);
        }

        if (Debug.debug) Debug.debug(21, "WliExecRequestFactory.New(): wliExecRequest=" + wliExecRequest);

        return wliExecRequest;
    }


    /**
     *  Wrapper class to understand needs of this particular use case.
     *  Basically outsources the "derived" advice (e.g. JPD or JWS).
     */
    abstract public static class Options {

        /**
         *  @return the protocol-specific annotation applicable for the JWS.
         */
        abstract public String getProtocolAnnotation();

        /**
         *  @return the matching dispatch table method already associated
         *          to the supplied message and jpdURI.
         */
        abstract public DispMethod getDispMethod(Message message,
                                                 String jpdURI,
                                                 String processInstanceID,
                                                 boolean createProcessInstance,
                                                 ProtocolRuntime pRuntime) throws WliJwsException;

        /**
         *  Set the reference to the DispFile for the supplied jpdURI.
         *
         *  @param dispFile the dispatch table definition.
         */
        abstract public void setDispFile(JpdDispFile dispFile);

        /**
         *  Set the B2BContext.
         *
         *  @param b2bContext the B2BContext of the message
         */
        abstract public void setB2BContext(B2BContext b2bContext);

        /**
         *  Build an array of Objects, one for each argument that needs
         *  to be passed to the JPD.
         *
         *  @param dispMethod selected from the dispatch table.
         */
        abstract public Object[] constructProcessArgs(
            DispMethod dispMethod, Message msg) throws Exception;

    }

    /**
     * Adapts a Callback to the container hook. Before delegating, it passes the B2B context and
     * initial instance id to the container.
     */
    private static class CallbackEnvelope implements WliExecRequest.ContainerHook {
        static final long serialVersionUID = -7485639081327983616L;

        private Callback envelopedCallback = null;

        CallbackEnvelope(Callback callback)
        {
            // Only checked when assertions are enabled; otherwise a null callback fails at its
            // first use.
            assert(callback != null);
            envelopedCallback = callback;
        }

        /**
         * Preform pre-invoke processing on the specified <code>request</code>
         * on the specified <code>container</code> using the specified
         * <code>context</code>.  The returned <code>Request</code> is the
         * request that will ultimately be handled by the container.  It may be
         * the same as the request passed in as an argument or it may be some
         * transformation of the request.
         *
         * @param container The container that will perform the
         * <code>request</code>.
         * @param context The thread context of the container.
         * @param request The request that will be processed by the specified
         * <code>container</code>.
         * @return The request that will actually be processed by the container.
         * @exception Exception Used by implementations in the case of error.
         */
        public Request preInvoke(JpdContainer container,
                                 WlwThreadContext context, Request request)
            throws Exception
        {
            B2BContext b2bContext = envelopedCallback.getB2bContext();
            // With no context nothing is set on the container, but the callback's preInvoke still
            // runs.
            if(b2bContext != null) {
                // Send the b2b context to the container
                container.setB2BContext(b2bContext);

                // Send the initial instance id
                container.setInitialInstanceId(b2bContext.getProcessInstanceID());
            }

            // The container is populated first, so the callback's preInvoke already sees the
            // context.
            return envelopedCallback.preInvoke(container, context, request);
        }

        /**
         * Preform post-invoke processing on the specified <code>request</code>
         * on the specified <code>container</code> and the container's
         * <code>result</code>.  The returned <code>InvokeResult</code> is the
         * result that will ultimately be returned to invoker of the container.
         * 
         * @param container The container that processed the
         * <code>request</code>.
         * @param request The request that was processed by the specified
         * <code>container</code>.
         * @param result The result of invoking the <code>request</code> on the
         * container.
         * @return The result that will actually be returned to the invoker.
         */
        public InvokeResult postInvoke(JpdContainer container,
                                       Request request, InvokeResult result)
        {
            // Callback.postInvoke logs its own failures and returns the result it was given.
            return (envelopedCallback.postInvoke(container, request, result));
        }
    }
}
