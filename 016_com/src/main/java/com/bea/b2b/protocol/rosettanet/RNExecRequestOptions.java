/*
 * Turns an incoming RosettaNet message into a call on a process. getDispMethod picks the method to
 * dispatch to, and constructProcessArgs turns the message's payload parts into that method's
 * argument array. A control ID on the protocol runtime selects that control's callback class;
 * without one, the process's own primary class is used. Either way, the method name (onMessage,
 * onAck or onError) comes from the root name of the message document. setDispFile must be called
 * before getDispMethod, since the dispatch class, the stateless flag and the container bean are
 * all read from that file.
 */
package com.bea.b2b.protocol.rosettanet;

import com.bea.b2b.bpm.ArgsMismatchException;
import com.bea.b2b.bpm.B2BContext;
import com.bea.b2b.bpm.WliExecRequestFactory;
import com.bea.b2b.bpm.WliJwsException;
import com.bea.b2b.protocol.ProtocolRuntime;
import com.bea.b2b.protocol.messaging.Message;
import com.bea.b2b.protocol.messaging.MessagePart;
import com.bea.b2b.protocol.messaging.RawDataPart;
import com.bea.b2b.protocol.messaging.XMLPart;
import com.bea.b2b.protocol.rosettanet.messaging.RNMessage;
import com.bea.b2b.utils.PrintUtils;
import com.bea.data.MessageAttachment;
import com.bea.data.RawData;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.wli.bpm.runtime.JpdDispFile;
import com.bea.wli.bpm.runtime.ProcessContainer;
import com.bea.wli.bpm.runtime.ProcessContainerHome;
import com.bea.wli.bpm.runtime.ProcessStatus;
import com.bea.wli.control.rosettanetContext.RosettaNetContextDocument;
import com.bea.wli.management.internal.ProcessRuntimeHelper;
import com.bea.wli.variables.ProcessXML;
import com.bea.wli.variables.RawDataImpl;
import com.bea.wlw.runtime.core.dispatcher.DispArg;
import com.bea.wlw.runtime.core.dispatcher.DispBean;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispControl;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispResources;
import com.bea.wlw.runtime.core.util.JndiContext;
import org.apache.xmlbeans.XmlObject;

import java.util.ArrayList;

import javax.naming.InitialContext;

/**
 * This is PIP specific Options class, it is instantiated
 * when an incoming message is received and a dispatch method is constructed
 * for it. The default dispatch logic in <code>WliExecRequestFactory</code> is
 * replaced with RosettaNet specific dispatch logic.
 */
public class RNExecRequestOptions extends WliExecRequestFactory.Options {

    /**
     * Shares RNDecoder's log stream; loggable messages are written here before the matching
     * WliJwsException is thrown, and the logged text becomes the exception message.
     */
    protected static LogOutputStream log = RNDecoder.log;
    // protocol specific annotation that is used to retrieve disp methods
    private static final String PROTOCOL_ANNOTATION = "jws:rosettanet";

    // Callback method names of the control, used for the requester
    private static final String CALLBACK_ONMESSAGE = "onMessage";
    private static final String CALLBACK_ONACK = "onAck";
    private static final String CALLBACK_ONERROR = "onError";
    // Service method names of the process, used for the participant
    private static final String CALLIN_ONMESSAGE = "onMessage";
    private static final String CALLIN_ONACK = "onAck";
    private static final String CALLIN_ONERROR = "onError";

    /**
     * Dispatch description of the target process, set through setDispFile. It stays null until
     * then, and every dispatch lookup and the existing-process checks dereference it.
     */
    private JpdDispFile dispFile = null;

    /**
     * The argument is ignored; constructContext reads the context from the message itself instead.
     */
    public void setB2BContext(B2BContext bContext) {
    }

    /**
     * Converts each payload part to its process-side value: a RawDataPart becomes its RawDataImpl,
     * an XMLPart its ProcessXML, and a null part stays null so list positions line up with the
     * message's parts. A null parts array gives an empty list. Any other part type, or any
     * exception raised during conversion, has its stack trace printed and is wrapped in a
     * WliJwsException. The message must be an RNMessage, because getArgs reads the RNIF part count
     * and the context from it.
     */
    public Object[] constructProcessArgs(DispMethod dispMethod, Message msg)
            throws Exception {

        MessagePart[] mParts = msg.getPayloadParts();
        int len = mParts != null ? mParts.length : 0;
        ArrayList partList = new ArrayList();
        try {
            for (int i = 0; i < len; i++) {
                MessagePart part = mParts[i];

                if (part == null) {
                    partList.add(null);
                } else if (part instanceof RawDataPart) {
                    RawDataPart rawdataPart = (RawDataPart) part;
                    RawDataImpl rdImpl = rawdataPart.getRawDataImpl();
                    partList.add(rdImpl);
                } else if (part instanceof XMLPart) {
                    XMLPart xmlPart = (XMLPart) part;
                    ProcessXML processXML = xmlPart.getProcessXML();
                    partList.add(processXML);
                } else {
                    if (Debug.debug) {
                        Debug.debug(21,
                                "RNExecRequestOptions.constructArgs(): " + "unsupported part type=" + part.getClass());
                    }
                    throw new IllegalArgumentException("Unsupported type:" + part.getClass());
                }
            }
        } catch (Exception e) {
            PrintUtils.stackTrace(e);
            throw new WliJwsException(e);
        }
        if (Debug.debug) {
            Debug.debug(21,
                    "RNExecRequestOptions.constructArgs::partList length=" + partList.size());
        }
        return getArgs(dispMethod, partList, (RNMessage) msg);

    }

    /**
     * Matches the converted parts to dispMethod's declared parameters in declaration order. The
     * context document and the three header documents come from fixed sources and leave the
     * running index alone. Every other parameter type consumes parts from the index onward.
     */
    private Object[] getArgs(DispMethod dispMethod, ArrayList partList,
            RNMessage msg) throws Exception {
        Object[] args = null;
        Object partObject = null;
        Object[] partArray = partList.toArray();
        int partLen = partArray.length;
        DispArg[] dispArgs = dispMethod.getArgs();

        // Debug section
        if (Debug.debug) {
            Debug.debug(21, "RNExecRequestOptions." + "getArgs()");
            String[] argNames = dispMethod.getArgNames();
            for (int i = 0; i < argNames.length; i++) {
                Debug.debug(21,
                        "RNExecRequestOptions." + "getArgs() ArgName=" + argNames[i]);
            }
        }
        // End of Debug Section
        int argsLen = dispArgs != null ? dispArgs.length : 0;
        // One slot per declared parameter; a method with no parameters gets an empty array and no
        // part is read.
        args = new Object[argsLen];
        int index = 0;
        Class argClass;

        // When the first parameter is an XmlObject[] or MessageAttachment[], it receives every
        // part starting at 0, headers included. Otherwise single-part parameters start after the
        // RNIF parts: with an RNIF part count of 4, the index starts at 3, so the first XmlObject
        // parameter gets partArray[3].
        if (argsLen > 0 && (dispArgs[0].getType() == XmlObject[].class
                || dispArgs[0].getType() == MessageAttachment[].class)) {
            index = 0;
        } else {
            index = msg.getRNIFPartCount() - 1;
        }
        for (int i = 0; i < argsLen; i++) {
            argClass = dispArgs[i].getType();
            if (Debug.debug) {
                Debug.debug(21,
                        "RNExecRequestOptions." + "getArgs(): argName=" + dispArgs[i].getName());
                Debug.debug(21, "RNExecRequestOptions.getArgs(): argClass=" + argClass);
            }
            // Built from the message's RNContext rather than from a part, so the index does not
            // move.
            if (RosettaNetContextDocument.class == argClass) {
                args[i] = constructContext(msg);
            } else if (com.bea.wli.rosettanet20.preamble.PreambleDocument.class == argClass) {
                // The preamble, delivery header and service header are read from fixed positions
                // 0, 1 and 2 whatever the index is. They can therefore be declared in any
                // parameter position.
                args[i] = partArray[0];
            } else if (com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument.class == argClass) {
                args[i] = partArray[1];
            } else if (com.bea.wli.rosettanet20.serviceHeader.ServiceHeaderDocument.class == argClass) {
                args[i] = partArray[2];
            } else if (MessageAttachment[].class == argClass) {
                // Wraps every part from the index to the end: each ProcessXML or RawDataImpl
                // becomes a MessageAttachment, a null stays null, and any other object fails the
                // whole call.
                MessageAttachment mas[] = new MessageAttachment[partLen - index];

                for (int j = index; j < partLen; j++) {
                    if (partArray[j] == null) {
                        mas[j - index] = null;
                    } else if (partArray[j] instanceof ProcessXML) {
                        mas[j - index] = MessageAttachment.Factory.newInstance((ProcessXML) partArray[j]);
                    } else if (partArray[j] instanceof RawDataImpl) {
                        mas[j - index] = MessageAttachment.Factory.newInstance((RawDataImpl) partArray[j]);
                    } else {
                        throw new ArgsMismatchException("Argument type mismatch: " + partArray[j].getClass() + "cannot "
                                + "be marshaled into " + "MessageAttachment[] of " + printDispMethod(dispMethod));
                    }
                }
                args[i] = mas;
                // Advancing by the array length leaves the index at partLen, so the array takes
                // every remaining part.
                index += mas.length;
            } else if (XmlObject[].class == argClass) {
                Object obj[];
                // Every remaining part is checked before anything is copied, so one mismatch
                // rejects the whole array; nulls pass. With partLen 5 and index 3, obj holds parts
                // 3 and 4 and the index moves to 5.
                for (int j = index; j < partLen; j++) {
                    if (partArray[j] != null && !(partArray[j] instanceof XmlObject)) {
                        throw new ArgsMismatchException("Argument type mismatch: " + partArray[j].getClass() + "cannot "
                                + "be marshaled into " + "XmlObject[] of " + printDispMethod(dispMethod));
                    }
                }
                obj = new Object[partLen - index];
                System.arraycopy(partArray, index, obj, 0, partLen - index);
                args[i] = obj;
                index += obj.length;
            } else if (RawData[].class == argClass) {
                Object obj[];
                // Same rule as the XmlObject[] case, except that each non-null part must be a
                // RawData.
                for (int j = index; j < partLen; j++) {
                    if (partArray[j] != null && !(partArray[j] instanceof RawData)) {
                        throw new ArgsMismatchException("Argument type mismatch: " + partArray[j].getClass() + "cannot "
                                + " marshalled to" + " RawData[] of " + printDispMethod(dispMethod));
                    }
                }
                obj = new Object[partLen - index];
                System.arraycopy(partArray, index, obj, 0, partLen - index);
                args[i] = obj;
                index += obj.length;
            } else if (XmlObject.class == argClass || XmlObject.class.isAssignableFrom(argClass)) {
                partObject = partArray[index];
                if (Debug.debug) {
                    Debug.debug(21,
                            "RNExecRequestOptions." + "getArgs(): dispMethod.getName=" + dispMethod.getName());
                }
                args[i] = partObject;
                index++;
            } else if (RawData.class == argClass) {
                partObject = partArray[index];
                // Unlike the XmlObject case, the part is checked to be a RawData before it is
                // passed on.
                if (partObject instanceof RawData) {
                    args[i] = partObject;
                    index++;
                } else {
                    throw new ArgsMismatchException("Argument type mismatch: " + partObject.getClass() + "cannot "
                            + " marshalled to" + " RawData of " + printDispMethod(dispMethod));
                }
            } else {
                // Any other parameter type is matched only when the part at the index is null, and
                // then it receives null.
                if (partArray[index] != null) {
                    throw new ArgsMismatchException("Method:" + printDispMethod(dispMethod));
                }
                partObject = partArray[index];
                args[i] = partObject;
                index++;
            }
        }
        return args;
    }

    private static RosettaNetContextDocument constructContext(RNMessage msg)
            throws Exception {
        // The B2B context attached to the message must be an RNContext.
        RNContext rnContext = (RNContext) msg.getB2BContext();

        return constructRNContextDocument(rnContext);
    }

    /**
     * Copies the RNContext values one to one into a new RosettaNetContext element. The business
     * action comes from the service content control action code, debug mode becomes the string
     * "true" or "false", and the failure report administrator is looked up through
     * RNProtocolHelper. Being public and static, it can be called with an RNContext and no
     * message.
     */
    public static RosettaNetContextDocument constructRNContextDocument(
            RNContext rnContext) throws Exception {

        RosettaNetContextDocument doc = RosettaNetContextDocument.Factory
                .newInstance();

        com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.RosettaNetContext context = doc
                .addNewRosettaNetContext();
        context.setFrom(rnContext.getFromBusinessID());
        context.setTo(rnContext.getToBusinessID());
        context.setPip(rnContext.getServiceName());
        context.setPipVersion(rnContext.getServiceVersion());
        context.setFromRole(rnContext.getFromRole());
        context.setToRole(rnContext.getToRole());
        context.setGlobalUsageCode(rnContext.getGlobalUsageCode());
        context.setDebugMode(Boolean.toString(rnContext.getDebugMode()));
        context.setMessageTrackingId(rnContext.getMessageTrackingId());
        context.setProtocolName(rnContext.getProtocolName());
        context.setProtocolVersion(rnContext.getProtocolVersion());
        context.setConversationId(rnContext.getConversationID());
        context.setProcessInstanceId(rnContext.getProcessInstanceID());
        context.setProcessUri(rnContext.getProcessURI());
        context.setBusinessAction(rnContext
                .getServiceContentControlActionCode());
        context.setDocumentDatetimestamp(rnContext.getDocumentDateTimeStamp());
        context.setProprietaryIdentifier(rnContext.getProprietaryIdentifier());
        // extended properties
        context.setFailureReportAdministrator(RNProtocolHelper
                .getFailureReportAdministrator(rnContext));
        return doc;
    }

    private String printDispMethod(DispMethod dispMethod) {
        // Identifies the target method inside ArgsMismatchException messages.
        String str = (" method: name=" + dispMethod.getName() + " action=" + dispMethod.getActionName()
                + " isBlocking=" + dispMethod.isBlocking() + " class=" + dispMethod.getDispClass() + " protocol="
                + dispMethod.getDispProtocol() + " method=" + dispMethod.getMethod());
        return str;
    }

    public String getProtocolAnnotation() {
        return PROTOCOL_ANNOTATION;
    }

    public void setDispFile(JpdDispFile dFile) {
        // Must be called before getDispMethod; the file supplies the primary dispatch class, the
        // stateless flag and the PersistentContainer bean.
        this.dispFile = dFile;
    }

    /*
     * Determine the DispMethod to use for this Message.
     */
    public DispMethod getDispMethod(Message msg, String jpdURI, String processInstanceID, boolean createProcessInstance,
            ProtocolRuntime pRuntime) throws WliJwsException {

        DispMethod dispMethod = null;
        if (Debug.debug) {
            Debug.debug(21,
                    "RNExecRequestFactory.getDispMethod() " + "uri=" + jpdURI + " processInstanceID="
                            + processInstanceID + " annotation=" + getProtocolAnnotation()
                            + " createProcessInstance=" + createProcessInstance);
        }
        // A new instance is matched from the message alone; for an existing one, a live container
        // is checked first.
        if (createProcessInstance) {
            dispMethod = getDispMethodForNewProcess(msg, jpdURI, pRuntime);
        } else {
            dispMethod = getDispMethodForExistingProcess(msg, jpdURI, processInstanceID, pRuntime);
        }
        // The private lookup throws instead of returning null. A null here therefore comes only
        // from the existing-process path: a stateless file or no live container. It is logged and
        // returned for the caller to handle.
        if (dispMethod == null) {
            RNLogger.NoDispatchMethod(msg.getMessageId(), jpdURI, processInstanceID);
        }

        if (Debug.debug) {
            Debug.debug(21, "RNExecRequestFactory.getDispMethod(). " + "Final Value of dispMethod="
                    + (dispMethod != null ? dispMethod.getName() : "null"));
        }
        return dispMethod;
    }

    /*
     * Returns the DispMethod when a new process instance is created.
     */
    private DispMethod getDispMethodForNewProcess(Message msg, String jpdURI, ProtocolRuntime pRuntime)
            throws WliJwsException {
        if (Debug.debug) {
            Debug.debug(21,
                    "WliExecRequestFactory.getDispMForNewProcess() " + "jpdURI=" + jpdURI);
            Debug.debug(21,
                    "WliExecRequestFactory.getDispMForNewProcess() " + "pRuntime=" + pRuntime);
        }
        // Nothing about the process is checked for a new instance; the method depends only on the
        // root name and the control ID.
        return getDispMethod(msg, pRuntime, jpdURI);
    }

    /*
     *  Returns the DispMethod for an existing(running) JPD process.
     */
    private DispMethod getDispMethodForExistingProcess(Message msg, String jpdURI, String processInstanceID,
            ProtocolRuntime pRuntime) throws WliJwsException {
        if (Debug.debug) {
            Debug.debug(21,
                    "WliExecRequestFactory.getDispM4ExistingProcess() " + "jpdURI=" + jpdURI);
        }

        // A stateless process has no instance to resume, so no method is returned.
        if (dispFile.isStateless()) {
            return null;
        }
        // The container is only tested for existence; the chosen method is the same as for a new
        // process.
        ProcessContainer process = getProcessContainer(jpdURI, processInstanceID);
        if (process != null) {
            return getDispMethod(msg, pRuntime, jpdURI);
        } else {
            return null;
        }
    }

    /*
     * Return DispMethod based on the message and control Id.
     */
    private DispMethod getDispMethod(Message msg, ProtocolRuntime pRuntime, String jpdURI)
            throws WliJwsException {
        DispMethod dispMethod = null;
        String method = null;
        // The primary class supplies service methods on the participant side and holds the
        // controls whose callback classes serve the requester side.
        DispClass dispClass = dispFile.getPrimaryDispClass();
        String rootName = ((RNMessage) msg).getDocumentName();
        String controlId = pRuntime.getControlID();

        // The method choice rests on the root name, so a document without one is logged and
        // rejected.
        if (rootName == null) {
            String logMsg = log.log(RNLogger.NoDocRootForDispatchLoggable(jpdURI));
            throw new WliJwsException(logMsg);
        }
        // With a control ID, the method is taken from that control's callback class. Names not
        // matched below stay onMessage, so "PurchaseOrderException" still dispatches to onMessage
        // on this side.
        if (controlId != null) { // this is the Requester, callback methods
            method = CALLBACK_ONMESSAGE;
            DispControl dispControl = dispClass.getDispControl(controlId);
            DispClass dispControlClass = dispControl.getControlDispClass();
            DispClass dispCallbackClass = dispControlClass.getCallbackDispClass();

            // Checks run in order and later matches override earlier ones.
            // "ReceiptAcknowledgementException..." first matches the onAck prefix, then is set to
            // onError. Both spellings of Acknowledgement are accepted, for the exception too.
            if (rootName.startsWith("ReceiptAcknowledgement")) {
                method = CALLBACK_ONACK;
            }
            if (rootName.startsWith("ReceiptAcknowledgementException")) {
                method = CALLBACK_ONERROR;
            }
            if (rootName.startsWith("ReceiptAcknowledgment")) {
                method = CALLBACK_ONACK;
            }
            if (rootName.startsWith("ReceiptAcknowledgmentException")) {
                method = CALLBACK_ONERROR;
            }
            // On the requester side a leading "Exception" also selects onError. The participant
            // side below tests the name's ending instead.
            if (rootName.startsWith("Exception")) {
                method = CALLBACK_ONERROR;
            }
            dispMethod = dispCallbackClass.getDispMethod(method);
        }

        else { // this is the Participant, service methods
            method = CALLIN_ONMESSAGE;

            // Traced: "ReceiptAcknowledgementException" and "AcceptanceAcknowledgementException"
            // first match an onAck prefix and finish as onError. "AcceptanceAcknowledgment",
            // spelled without the e, matches no prefix and stays onMessage.
            if (rootName.startsWith("ReceiptAcknowledgement")) {
                method = CALLIN_ONACK;
            }
            if (rootName.startsWith("ReceiptAcknowledgment")) {
                method = CALLIN_ONACK;
            }
            if (rootName.startsWith("AcceptanceAcknowledgement")) {
                method = CALLIN_ONACK;
            }
            if (rootName.startsWith("AcceptanceAcknowledgementException")) {
                method = CALLIN_ONERROR;
            }
            if (rootName.endsWith("Exception")) {
                method = CALLIN_ONERROR;
            }
            dispMethod = dispClass.getDispMethod(method);
        }

        // The chosen class has no method of the chosen name. The side-specific message is logged
        // and thrown, so the private lookup never returns null.
        if (dispMethod == null) {
            if (controlId == null) {
                String logMsg = log.log(RNLogger.NoParticipantDispatchMethodLoggable(rootName, method, jpdURI));
                throw new WliJwsException(logMsg);
            } else {
                String logMsg = log.log(RNLogger.NoInitiatorDispatchMethodLoggable(rootName, controlId, method, jpdURI));
                throw new WliJwsException(logMsg);
            }
        }
        return dispMethod;
    }

    /*
     * Find a ProcessContainer
     */
    private ProcessContainer getProcessContainer(String jpdURI, String processInstanceID) throws WliJwsException {
        ProcessContainer target = null;
        if (Debug.debug) {
            Debug.debug(21,
                    "RNExecRequestFactory.getProcessContainer(): " + "jpdURI=" + jpdURI);
        }
        InitialContext ic = null;
        try {
            DispResources dispResources = dispFile.getDispResources();
            ProcessRuntimeHelper.getInstance();
            // A terminated or completed instance counts as absent and no container is looked up
            // for it; a null status falls through to the lookup.
            ProcessStatus ps = ProcessRuntimeHelper.getStatus(processInstanceID);
            if (ps != null && (ps.isTerminated() || ps.isCompleted())) {
                Debug.debug(21,
                        "RNExecRequestFactory." + "getProcessContainer(): return null as instance " + "does not exists");
                return null;
            }
            // The home object is found under the JNDI name of the dispatch resources'
            // PersistentContainer bean, and the instance is then found with its instance ID as the
            // primary key.
            DispBean dispBean = dispResources.getDispBean("PersistentContainer");
            ic = JndiContext.getInitialContext();
            Object processHome = ic.lookup(dispBean.getJNDIName());
            target = ((ProcessContainerHome) processHome).findByPrimaryKey(processInstanceID);

        } catch (Exception e) {
            PrintUtils.stackTrace(e);
            // Any failure of the status check or the lookup is wrapped rather than returned as
            // null.
            throw new WliJwsException(e);
        } finally {
            // Also runs on the early null return, where ic is still null. Errors on close are
            // ignored, so they cannot replace the result or the exception being thrown.
            if (ic != null) {
                try {
                    ic.close();
                } catch (Exception e) {
                }
            }
        }
        return target;

    }
}
