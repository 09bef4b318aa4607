/*
 * Turns calls on an ebXML control into outgoing ebXML messages handed to EBXMLQueueSender.
 * onCreate checks the B2B license and reads the control-level annotations into the shared ctrlAnns
 * field. invoke (an initial message) and sendReply (a callback reply) then follow the same path:
 * build per-call MethodAnnotations, validate and wrap the arguments as attachments, and pass both
 * to sendMessage, which builds a QueueEnvelope. invoke builds its annotations from ctrlAnns,
 * whereas sendReply builds them from a B2BContext. setProperties and getProperties read and write
 * ctrlAnns directly, so they rely on onCreate or an earlier invoke having filled it.
 */
package com.bea.b2b.control;

import com.bea.b2b.B2BLogger;
import com.bea.b2b.bpm.B2BContext;
import com.bea.b2b.bpm.MessageAttachmentImpl;
import com.bea.b2b.persistence.faulthandler.FaultInjection;
import com.bea.b2b.protocol.ebxml.EBXMLLogger;
import com.bea.b2b.protocol.ebxml.trp.EBXMLQueueSender;
import com.bea.b2b.protocol.messaging.B2BDocumentReferencer;
import com.bea.b2b.protocol.messaging.MessagingLogger;
import com.bea.control.ControlContext;
import com.bea.control.ControlException;
import com.bea.data.MessageAttachment;
import com.bea.data.RawData;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.jws.ServiceHandle;
import com.bea.wli.bpm.runtime.JpdContainer;
import com.bea.wli.bpm.runtime.ProcessMetaData;
import com.bea.wli.component.ComponentException;
import com.bea.wli.component.ComponentManager;
import com.bea.wli.component.ComponentManagerFactory;
import com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument;
import com.bea.wli.store.DocumentReferencer;
import com.bea.wli.variables.ProcessVariable;
import com.bea.wli.variables.ProcessXML;
import com.bea.wlw.runtime.core.container.Container;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispTag;
import com.bea.wlw.runtime.core.metadata.Annotation;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.XmlObject;
import org.xmlsoap.schemas.soap.envelope.EnvelopeDocument;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

/**
 * Serializable so it can live in serialized control state; only the static loggers and the
 * transient annotation cache are excluded from that state.
 */
public class EBXMLControlHelper implements Serializable {

    static final long serialVersionUID = -9216_845_621_504_126_105L;


    //Logging
    private static LogOutputStream catalog = SystemLog.log.getOutputStream("EBXML-Control");
    private static final Logger log = new InternalLogger("EBXMLControlHelper");

    /**
     * Transient, so it is null after deserialization until getMethodAnnotations rebuilds it from
     * the control context; holds the configured from/to values that every call copies.
     */
    private transient ControlAnnotations ctrlAnns;

    //
    // onCreate checks the B2B license and reads the control annotations
    //
    public void onCreate(ControlContext context) {

        // The message text is fetched up front so it is ready to throw if the license check fails.
        String errMsg = B2BLogger.invalidLicenseLoggable().getMessageText();

        ComponentManager componentManager = ComponentManagerFactory.create();

        try {
            // A false result aborts creation with a RuntimeException; if the check itself throws
            // ComponentException, creation continues as if licensed.
            if (!componentManager.checkLicense("WLI-B2B")) {
                throw new RuntimeException(errMsg);
            }
        } catch (ComponentException cEx) {
            //eat the ComponentException
        }

        if (log.isDebugEnabled()) log.debug("+onCreate");

        // Reads the control attributes once here; later calls copy this object rather than
        // re-reading the annotations.
        ctrlAnns = getControlAnnotations(context);

        if (log.isDebugEnabled()) {
            log.debug("-onCreate");
        }
        return;
    }

    //
    // Invoke is called when the control is invoked
    //
    public XmlObject invoke(ControlContext context, Method method, Object[] args)
            throws Exception {
        try {
            if (Debug.debug) {
                Debug.debug(21, "Injecting faultPoint: EBXMLControlEnter");
                FaultInjection.get().trigger("EBXMLControlEnter");
            }
            // Built first because selector evaluation can read process variables or method
            // arguments and may throw, which stops the call before anything is queued.
            MethodAnnotations mAnns = this.getMethodAnnotations(context, args);
            // the extraction of the payload needs to happen before the message is sent because
            // checkSignature() is called in it, which will throw an exception
            // if any of the rules listed in checkSignature() is violated.
            MessageAttachment[] payload = extractPayload(method.toString(), args);
            // The Java method name becomes the ebXML action unless sendMessage suppresses it
            // because of the action mode.
            String action = method.getName();
            // The action mode comes from the control-level annotations; the per-call copy in mAnns
            // carries the same value.
            XmlObject env = sendMessage(context, mAnns, action, ctrlAnns.getActionMode(), payload);

            if (Debug.debug) {
                Debug.debug(21, "Injecting faultPoint: EBXMLControlExit");
                FaultInjection.get().trigger("EBXMLControlExit");
            }
            return env;

        } catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug("sendMessage: send Exception: " + e.toString());
            }
            // Every failure, whether from annotations, signature validation, fault injection or
            // sending, is logged through the catalog and rethrown as a ControlException carrying
            // the logged text.
            throw new ControlException(catalog.log(EBXMLLogger.MessageSendFailedExLoggable(e.toString())));
        }
    }


    //
    // sendReply is called when the callback control is invoked - not the initial message
    //
    public XmlObject sendReply(B2BContext b2bContext, ControlContext context, Method method, Object[] args) {
        try {
            if (Debug.debug) {
                Debug.debug(21, "CallbackControl.sendReply() Injecting point:EBXMLCallbackControlEnter");
                FaultInjection.get().trigger("EBXMLCallbackControlEnter");
            }
            // Annotations come from the B2BContext rather than control attributes, so both
            // selectors and the control prologue stay null. The constructor below is given null
            // args, so no selector lookups run and from/to remain the business ids taken from the
            // context.
            ControlAnnotations cAnns = new ControlAnnotations(b2bContext);
            MethodAnnotations mAnns = new MethodAnnotations(context, cAnns, null);
            // the extraction of the payload needs to happen before the message is sent because
            // checkSignature() is called in it, which will throw an exception
            // if any of the rules listed in checkSignature() is violated.
            MessageAttachment[] payload = extractPayload(method.toString(), args);
            String action = method.getName();
            // Unlike invoke, the action mode is taken from the B2BContext of the exchange being
            // replied to.
            XmlObject envelope = sendMessage(context, mAnns, action, b2bContext.getActionMode(), payload);

            if (Debug.debug) {
                Debug.debug(21, "CallbackControl.sendReply() Injecting point:EBXMLCallbackControlExit");
                FaultInjection.get().trigger("EBXMLCallbackControlExit");
            }
            return envelope;

        } catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug("sendMessage: send Exception: " + e.toString());
            }
            // Failures are reported with the reply-specific message, not the send-failed one used
            // by invoke.
            throw new ControlException(catalog.log(EBXMLLogger.ReplySendFailedExLoggable(e.toString())));
        }

    }

    /**
     * Collects routing data from the control context (service URI, control id, the control
     * interface's class name and the process instance) and hands the envelope and payload to
     * EBXMLQueueSender; its result is returned unchanged.
     */
    private XmlObject sendMessage(ControlContext context, MethodAnnotations mAnns, String action, String actionMode, MessageAttachment[] payload)
            throws Exception {
        if (log.isDebugEnabled()) log.debug("+sendMessage");
        if (Debug.debug) {
            Debug.debug(21, "EbXMLControlHelper.sendMessage(), action=" + action + " actionMode=" + actionMode);
        }
        String processInstanceID = null;  // processInstanceID


        ServiceHandle sh = context.getService();
        String ctrlId = sh.getControlID();
        String tpmServiceName = context.getControlInterface().getName();

        //check what context we are running under 
        JpdContainer jpdContainer = (JpdContainer) ((Container) context).getParent();
        if (jpdContainer != null) {
            processInstanceID = jpdContainer.getInstanceId();
        }

        EBXMLQueueSender.QueueEnvelope qenv = null;
        // A null action mode or "non-default" (any case) sends the method name as the action; any
        // other value sends a null action. Example: mode "default" sends no action, while a null
        // mode with method "order" sends "order".
        if (actionMode != null && !actionMode.equalsIgnoreCase("non-default")) {
            qenv = new EBXMLQueueSender.QueueEnvelope(processInstanceID, sh.getURI(), ctrlId, tpmServiceName, null, mAnns);  // Send message without an action name
        } else {
            qenv = new EBXMLQueueSender.QueueEnvelope(processInstanceID, sh.getURI(), ctrlId, tpmServiceName, action, mAnns);
        }

        // Send the message
        return EBXMLQueueSender.send(qenv, payload);
    }


    //
    // getControlAnnotations()
    //    Get annotated metadata from the ebxml jc annotation
    //
    private ControlAnnotations getControlAnnotations(ControlContext context) {

        // Thin wrapper that adds debug logging around reading the control attributes.
        ControlAnnotations cAnns = new ControlAnnotations(context);

        if (log.isDebugEnabled()) log.debug("getControlAnnotations() " + cAnns);
        return cAnns;
    }

    //
    // getMethodAnnotations()
    //    Get annotated metadata from the method annotation
    //
    private MethodAnnotations getMethodAnnotations(ControlContext context, Object[] args) throws Exception {

        // Rebuilds the transient cache when it was lost, for example after deserialization before
        // onCreate ran again.
        if (ctrlAnns == null) ctrlAnns = getControlAnnotations(context);

        // The constructor works on a copy, so selector results never leak into ctrlAnns.
        MethodAnnotations mAnns = new MethodAnnotations(context, ctrlAnns, args);

        if (log.isDebugEnabled()) log.debug("getMethodAnnotations() " + mAnns);
        return mAnns;
    }

    /**
     * Only non-null values overwrite the stored ids; a missing from or to keeps the current value.
     * The change lands in the shared ctrlAnns, so every later call copies the new ids.
     */
    public void setProperties(EBXMLControlPropertiesDocument xmlPropsDoc) {
        EBXMLControlPropertiesDocument.EBXMLControlProperties xmlProps =
                xmlPropsDoc.getEBXMLControlProperties();

        if (xmlProps.getFrom() != null) {
            ctrlAnns.setInitiatorId(xmlProps.getFrom());
        }
        if (xmlProps.getTo() != null) {
            ctrlAnns.setParticipantId(xmlProps.getTo());
        }
    }

    /**
     * Builds a new properties document on each call.
     */
    public EBXMLControlPropertiesDocument getProperties() {

        EBXMLControlPropertiesDocument doc =
                EBXMLControlPropertiesDocument.Factory.newInstance();
        EBXMLControlPropertiesDocument.EBXMLControlProperties xmlProps = doc.addNewEBXMLControlProperties();
        // Reports the configured ids. Selector results apply only to the call that selected them.
        xmlProps.setFrom(ctrlAnns.getInitiatorId());
        xmlProps.setTo(ctrlAnns.getParticipantId());

        return doc;
    }

    //
    // extractPayload - extract XMLObjects from arguments
    //                  and wrap in ProcessXML. Also wrap the other
    //                  payload arguments in MessageAttachments.
    //  params:       args -- method arguments array
    //
    private MessageAttachment[] extractPayload(String method, Object[] args) throws Exception {
        if (Debug.debug) {
            Debug.debug(21, "EBXMLControlHelper.extractPayload, Entering args=" + args);
        }
        // With no arguments there is no payload and the signature check is skipped.
        if (args == null)
            return null;

        // Get the method signature and validate it.
        Class[] argTypes = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
            argTypes[i] = (args[i] != null) ? args[i].getClass() : null;
        }
        // Argument names and envelope attribute are passed as null, so the named-envelope
        // exemption for XmlObject never applies on this path.
        checkSignature(method, argTypes, null, null);

        ArrayList attachList = new ArrayList();  //of MessageAttachment
        for (int i = 0; i < args.length; i++) {
            if (log.isDebugEnabled()) {
                log.debug("extractPayload() args[" + i + "]=" + (args[i] != null ? args[i].getClass() : null));
            }

            // Null arguments add nothing, and arguments of any type not handled below are silently
            // ignored as well.
            if (args[i] == null)
                continue;

            if (args[i] instanceof XmlObject) {
                if (Debug.debug) Debug.debug(21, "EBXMLControlHelper.extractPayload, args[i] instance of XmllObject");
                ProcessXML pxml = null;

                // A ProcessXML argument is turned into an untyped copy; any other XmlObject is
                // serialized to text and reparsed into a new ProcessXML, so the attachment does
                // not share the caller's object.
                if (args[i] instanceof ProcessXML) {
                    pxml = ProcessXML.createUntypedCopyFromTypedXML((XmlObject) args[i]);
                } else {
                    pxml = new ProcessXML(((XmlObject) args[i]).xmlText());
                }
                attachList.add(new MessageAttachmentImpl(pxml));
            } else if (args[i] instanceof XmlObject[]) {
                // Array elements are wrapped as they are, without the ProcessXML conversion
                // applied to single XmlObjects.
                XmlObject[] xos = (XmlObject[]) args[i];
                for (int j = 0; j < xos.length; j++) {
                    attachList.add(new MessageAttachmentImpl(xos[j]));
                }
            } else if (args[i] instanceof RawData) {
                attachList.add(new MessageAttachmentImpl((RawData) args[i]));
            } else if (args[i] instanceof RawData[]) {
                RawData[] rds = (RawData[]) args[i];
                for (int j = 0; j < rds.length; j++) {
                    attachList.add(new MessageAttachmentImpl(rds[j]));
                }
            } else if (args[i].getClass() == MessageAttachment[].class) {

                MessageAttachment[] mas = (MessageAttachment[]) args[i];
                for (int j = 0; j < mas.length; j++) {
                    attachList.add(mas[j]);
                }

            }
        }
        if (Debug.debug)
            Debug.debug(21, "EBXMLControlHelper.extractPayload, Near Exit, attachList.size=" + attachList.size());

        // An empty list yields null rather than an empty array, for example when every argument is
        // null or of an unhandled type.
        if (attachList.size() == 0)
            return null;
        else
            return (MessageAttachment[]) attachList.toArray(new MessageAttachment[0]);
    }


    /* This method checks the signature of the method specified in the interface
        against the following rules:
        <br>
        Envelope document parameters are skipped. An XmlObject is not allowed
        after an XmlObject[] or MessageAttachment[] unless it is the named
        envelope argument. Only one XmlObject[] and one RawData[] are allowed,
        and neither may follow a MessageAttachment[]. A RawData is not allowed
        after a RawData[] or MessageAttachment[]. A MessageAttachment[] may not
        be combined with XmlObject[], RawData[] or another MessageAttachment[].
     **/
    public static void checkSignature(String method, Class[] argTypes, String[] argNames, String envAttrValue) {
        // Flags record which array kinds have appeared so far, so the order of parameters matters.
        // Example: (XmlObject[], XmlObject) fails on the second parameter, while (XmlObject,
        // XmlObject[]) passes.
        boolean gotXOArray = false;
        boolean gotRDArray = false;
        boolean gotMAArray = false;

        if (Debug.debug)
            Debug.debug(21, "EBXMLControlHelper.checkSignature() method=, " + method.toString());

        // Types that match none of the branches, including null, are ignored and set no flag.
        for (int i = 0; i < argTypes.length; i++) {
            // Envelope documents never count toward the rules, wherever they appear.
            if (EnvelopeDocument.class == argTypes[i]) {
                continue;
            } else if (XmlObject.class == argTypes[i]) {
                // When names are given, the names array must be at least as long as argTypes. Only
                // an XmlObject whose parameter name equals envAttrValue is exempt.
                if (argNames != null && envAttrValue != null && argNames[i].equals(envAttrValue)) {
                    continue;
                }
                // A plain XmlObject is checked but sets no flag, so any number of them may precede
                // the arrays.
                if (gotMAArray || gotXOArray)
                    throw new IllegalArgumentException(catalog.log(MessagingLogger.XONotAllowedLoggable()));
            } else if (XmlObject[].class == argTypes[i]) {
                if (gotMAArray || gotXOArray)
                    throw new IllegalArgumentException(catalog.log(MessagingLogger.XOANotAllowedLoggable()));
                gotXOArray = true;
            } else if (RawData.class == argTypes[i]) {
                // Single RawData parameters are limited only by an earlier RawData[] or
                // MessageAttachment[]; an XmlObject[] before them is allowed.
                if (gotMAArray || gotRDArray)
                    throw new IllegalArgumentException(catalog.log(MessagingLogger.RDNotAllowedLoggable()));
            } else if (RawData[].class == argTypes[i]) {
                if (gotMAArray || gotRDArray)
                    throw new IllegalArgumentException(catalog.log(MessagingLogger.RDANotAllowedLoggable()));
                gotRDArray = true;
            } else if (MessageAttachment[].class == argTypes[i]) {
                // A MessageAttachment[] must be the only array parameter; any array before it, or
                // after it, fails.
                if (gotXOArray || gotRDArray || gotMAArray)
                    throw new IllegalArgumentException(catalog.log(MessagingLogger.MAANotAllowedLoggable()));
                gotMAArray = true;
            }

        }
    }

    //
    // MethodAnnotations
    //
    public static class MethodAnnotations {

        /**
         * A per-call copy, which the constructor may overwrite with selected from/to ids.
         */
        private ControlAnnotations ctrlAnns;
        /**
         * Read from the current dispatch method's "jc:ebxml-method" tag and used when evaluating
         * the method-level to-selector.
         */
        private String prologue; // @jc:ebxml-method prologue  -- optional

        MethodAnnotations(ControlContext context, ControlAnnotations ca, Object[] args) throws Exception {
            // Copying keeps the shared control annotations unchanged while the ids are overridden
            // below.
            ctrlAnns = ca.copy();

            prologue = getPrologue("jc:ebxml-method");

            //first get the initiator id from the control's from-selector, if any
            //

            String iid = ctrlAnns.retrieveInitiatorId(context);
            // This writes into a per-call copy of the ControlAnnotations. A selected id therefore
            // replaces the static "from" value for this call only.
            if (iid != null) { //selected value overrides the from attribute
                ctrlAnns.initiatorId = iid;
            }
            //now get the participant id
            String pid = retrieveParticipantId(context, args);
            // Order of precedence for "to": the method-level to-selector over the call's
            // arguments, then the control-level to-selector over process variables, then the
            // static "to" attribute already in the copy.
            if (pid != null) {
                ctrlAnns.participantId = pid;
            } else { //just in case to-selector refers to process variables...
                // Runs only when the method-level lookup gave null, for example when there is no
                // method selector or args is null.
                pid = ctrlAnns.retrieveParticipantId(context);
                if (pid != null) {
                    ctrlAnns.participantId = pid;
                }
            }
        }

        public ControlAnnotations getControlAnnotations() {
            return ctrlAnns;
        }

        /**
         * Always null in this code, so callers get no action name from here.
         */
        public String getActionName() {
            return null; //currently not supported
        }

        /**
         * Writes into this call's copy only; the shared control annotations keep their own
         * context.
         */
        public void setB2BContext(B2BContext b2bContext) {
            ctrlAnns.b2bContext = b2bContext;
        }

        public B2BContext getB2BContext() {
            return ctrlAnns.b2bContext;
        }

        /**
         * Looks up the tag on the method currently being dispatched on this thread; returns null
         * when that tag is absent or has no prologue attribute.
         */
        private String getPrologue(String annotation) {
            String prologue = null;
            WlwThreadContext tContext = WlwThreadContext.getContext();
            DispMethod dispMethod = tContext.getDispMethod();
            DispTag tag = dispMethod.getTag(annotation);
            if (tag != null) {
                Annotation ann = tag.getAnnotation();
                prologue = ann.getAttribute("prologue");
            }
            return prologue;
        }

        /**
         * Needs both a "to-selector" on the method's "jc:ebxml-method" annotation and non-null
         * args. The selector is evaluated against the method's argument names paired by position
         * with the argument values.
         */
        String retrieveParticipantId(ControlContext context, Object[] args) throws Exception {
            String id = null;

            String participantSelector =
                    context.getMethodAttribute("jc:ebxml-method",
                            "to-selector");
            if (participantSelector != null && args != null) {
                String argNames[] = context.getMethodArgumentNames();
                id = Selector.select(prologue, participantSelector, argNames, args);

                if (log.isDebugEnabled()) {
                    log.debug("selected to=" + id + " from method annotation");
                }
            }
            return id;
        }

        public String toString() {
            String str = ctrlAnns.toString();
            str = str + " MethodAnnotations "
                    + " prologue=" + prologue;
            return str;
        }


    }

    /**
     * Holds the trading-partner settings for one control, filled either from control attributes or
     * from a B2BContext; each call works on a copy.
     */
    public static class ControlAnnotations {

        /**
         * Each field is null when its attribute or context value is absent.
         */
        private String protocolVersion;
        private String initiatorId;        //from attribute
        private String initiatorIdSelector; //from-selector attribute :
        //           either a simple process variable or
        //           a simple XPath expression
        private String participantId;        //to attribute
        private String participantIdSelector; //to-selector attribute
        /**
         * Taken from the "jc:ebxml" tag and used by both control-level selectors.
         */
        private String prologue;             //for the selectors if needed

        // The method name is used as the action.

        private String ebxmlServiceName;
        /**
         * Public and mutable; copies share the same B2BContext reference.
         */
        public B2BContext b2bContext;
        public String actionMode;

        public ControlAnnotations() {
        }

        /**
         * Shallow copy of every field: strings are immutable, and the B2BContext object itself is
         * shared, not duplicated.
         */
        private ControlAnnotations copy() {
            ControlAnnotations c = new ControlAnnotations();
            c.protocolVersion = protocolVersion;
            c.initiatorId = initiatorId;
            c.initiatorIdSelector = initiatorIdSelector;
            c.participantId = participantId;
            c.participantIdSelector = participantIdSelector;
            c.prologue = prologue;
            c.ebxmlServiceName = ebxmlServiceName;
            c.b2bContext = b2bContext;
            c.actionMode = actionMode;
            return c;
        }

        /**
         * Leaves both selectors and the prologue null, so retrieveInitiatorId and
         * retrieveParticipantId return null without reading any process variables.
         */
        public ControlAnnotations(B2BContext b2bContext) {
            this.b2bContext = b2bContext;
            protocolVersion = b2bContext.getProtocolVersion();
            initiatorId = b2bContext.getFromBusinessID();
            participantId = b2bContext.getToBusinessID();
            ebxmlServiceName = b2bContext.getServiceName();
            actionMode = b2bContext.getActionMode();
        }

        /**
         * Each attribute is null when absent; selectors on "jc:tp-selector" take priority over the
         * same attribute on "jc:ebxml".
         */
        ControlAnnotations(ControlContext context) {

            protocolVersion =
                    context.getControlAttribute("jc:ebxml",
                            "protocol-version");

            initiatorId =
                    context.getControlAttribute("jc:ebxml",
                            "from");

            // Example: with from-selector set on both tags, the "jc:tp-selector" value wins and
            // the "jc:ebxml" one is never read.
            initiatorIdSelector =
                    context.getControlAttribute("jc:tp-selector",
                            "from-selector");

            //also look in the old location for initiator selector

            if (initiatorIdSelector == null) {
                initiatorIdSelector =
                        context.getControlAttribute("jc:ebxml",
                                "from-selector");
            }

            participantId =
                    context.getControlAttribute("jc:ebxml",
                            "to");

            participantIdSelector =
                    context.getControlAttribute("jc:tp-selector",
                            "to-selector");

            //also look in the old location for participant selector

            if (participantIdSelector == null) {
                participantIdSelector =
                        context.getControlAttribute("jc:ebxml",
                                "to-selector");
            }

            // Read through the thread's current dispatch method, so it depends on being
            // constructed during a dispatched call such as onCreate.
            prologue = getPrologue("jc:ebxml");

            ebxmlServiceName =
                    context.getControlAttribute("jc:ebxml",
                            "ebxml-service-name");

            actionMode =
                    context.getControlAttribute("jc:ebxml",
                            "ebxml-action-mode");
        }

        public String getActionMode() {
            return actionMode;
        }

        public String getProtocolVersion() {
            return protocolVersion;
        }

        public String getInitiatorId() {
            return initiatorId;
        }

        /**
         * Private, but reachable from the enclosing helper's setProperties because nested class
         * members share access.
         */
        private void setInitiatorId(String iid) {
            this.initiatorId = iid;
        }

        public String getParticipantId() {
            return participantId;
        }

        private void setParticipantId(String pid) {
            this.participantId = pid;
        }

        public String getEBXMLServiceName() {
            return ebxmlServiceName;
        }

        /**
         * Fetches the process variables of the enclosing process so selectors can be evaluated
         * against them. The context's parent must be a JpdContainer.
         */
        private Map getProcessVariables(ControlContext context) throws Exception {
            JpdContainer wfContext = (JpdContainer) ((Container) context).getParent();
            // This referencer is registered with each variable's document while the variables are
            // fetched; the finally block releases that reference.
            DocumentReferencer dr = new B2BDocumentReferencer("process.type.undefined",
                    "process.instance.undefined", "someid");
            ProcessMetaData wfmd = wfContext.getProcessMetaData();
            Map varMap = null;
            try {
                // If getVariables throws, varMap stays null and the finally block has nothing to
                // release.
                varMap = wfmd.getVariables(dr);
                if (log.isDebugEnabled()) {
                    log.debug("process has vars=" + varMap.size());
                }
                return varMap;
            } finally {
                // Runs after the return value is computed, releasing the referencer's hold on
                // every ProcessVariable document even if logging throws.
                if (varMap != null) {
                    Object[] vars = varMap.values().toArray();
                    for (int i = 0; i < vars.length; i++) {
                        if (vars[i] instanceof ProcessVariable) {
                            ((ProcessVariable) vars[i]).getDocumentHandle().removeReference(dr);
                        }
                    }
                }
            }
        }


        private String getPrologue(String annotation) {
            String prologue = null;
            WlwThreadContext tContext = WlwThreadContext.getContext();
            DispMethod dispMethod = tContext.getDispMethod();
            DispTag tag = dispMethod.getTag(annotation);
            if (tag != null) {
                Annotation ann = tag.getAnnotation();
                prologue = ann.getAttribute("prologue");
            }
            return prologue;
        }

        /**
         * Evaluates the from-selector against all process variables; returns null when no selector
         * is configured, in which case the static "from" value stays in use.
         */
        String retrieveInitiatorId(ControlContext context) throws Exception {
            String id = null;

            if (initiatorIdSelector != null) {
                Map varMap = getProcessVariables(context);
                // Names and values come from separate toArray calls on the same unmodified map, so
                // their positions match and each name pairs with its value.
                String[] varNames = (String[]) varMap.keySet().toArray(new String[0]);
                Object[] vars = varMap.values().toArray();
                id = Selector.select(prologue, initiatorIdSelector, varNames, vars);
                if (log.isDebugEnabled()) {
                    log.debug("selected from=" + id + " from control annotation");
                }
            }
            return id;
        }

        String retrieveParticipantId(ControlContext context) throws Exception {
            String id = null;

            // Same lookup as for the initiator, applied to the to-selector; the caller uses this
            // only when the method-level to-selector gave nothing.
            if (participantIdSelector != null) {
                Map varMap = getProcessVariables(context);
                String[] varNames = (String[]) varMap.keySet().toArray(new String[0]);
                Object[] vars = varMap.values().toArray();
                id = Selector.select(prologue, participantIdSelector, varNames, vars);
                if (log.isDebugEnabled()) {
                    log.debug("selected to=" + id + " from control annotation");
                }
            }
            return id;
        }

        /**
         * Omits the selectors, action mode and context, so debug output shows only the resolved
         * ids and naming attributes.
         */
        public String toString() {
            String str = new String();
            str = str + " ControlAnnotations" +
                    " protocolVersion=" + protocolVersion +
                    " initiatorId=" + initiatorId +
                    " participantId=" + participantId +
                    " prologue=" + prologue +
                    " ebxmlServiceName=" + ebxmlServiceName;
            return str;
        }
    }


}
