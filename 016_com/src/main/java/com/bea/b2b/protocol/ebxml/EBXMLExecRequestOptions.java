/*
 * Maps an incoming ebXML message to the process or control-callback method that should receive it,
 * then turns the message's parts into that method's Java arguments. setDispFile must run first,
 * because dispatch lookup and setB2BContext read the stored disp file. getDispMethod picks
 * new-process or existing-process lookup; both go through mapMessageToMethod or
 * getDispMethodForAnnotatedNode, which in turn use getActualMethod. constructProcessArgs then
 * converts parts with getProcessParts, finds the envelope argument name and binds parts to
 * arguments through ArgumentBag objects. Class objects for the bindable types are loaded lazily
 * into static fields shared by every instance and by ArgumentBag.
 */
package com.bea.b2b.protocol.ebxml;

import com.bea.b2b.bpm.ArgsMismatchException;
import com.bea.b2b.bpm.B2BContext;
import com.bea.b2b.bpm.DispUtils;
import com.bea.b2b.bpm.MessageAttachmentImpl;
import com.bea.b2b.bpm.WliExecRequestFactory;
import com.bea.b2b.bpm.WliJwsException;
import com.bea.b2b.control.EBXMLControlHelper;
import com.bea.b2b.protocol.ProtocolRuntime;
import com.bea.b2b.protocol.ebxml.trp.EBXMLMessage;
import com.bea.b2b.protocol.messaging.Message;
import com.bea.b2b.protocol.messaging.MessagePart;
import com.bea.b2b.protocol.messaging.RawDataPart;
import com.bea.b2b.protocol.messaging.XMLPart;
import com.bea.data.MessageAttachment;
import com.bea.data.RawData;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.wli.bpm.runtime.JpdDispFile;
import com.bea.wli.bpm.runtime.ProcessContainer;
import com.bea.wli.bpm.runtime.ProcessContainerHome;
import com.bea.wli.management.internal.ProcessRuntimeHelper;
import com.bea.wli.variables.ProcessXML;
import com.bea.wli.variables.RawDataImpl;
import com.bea.wlw.runtime.core.dispatcher.DispArg;
import com.bea.wlw.runtime.core.dispatcher.DispAttr;
import com.bea.wlw.runtime.core.dispatcher.DispBean;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispControl;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispResources;
import com.bea.wlw.runtime.core.dispatcher.DispTag;
import com.bea.wlw.runtime.core.metadata.Annotation;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import com.bea.wlw.runtime.core.util.JndiContext;
import org.apache.xmlbeans.XmlObject;

import java.util.ArrayList;

import javax.naming.InitialContext;

import org.xmlsoap.schemas.soap.envelope.EnvelopeDocument;

/**
 * Protocol-specific options for the exec request factory; the control id passed to the constructor
 * only decides which method tag prefix getEnvelopeArgumentName reads, while method selection reads
 * the control id from the ProtocolRuntime instead.
 */
public class EBXMLExecRequestOptions
        extends WliExecRequestFactory.Options {

    /**
     * Shared with EBXMLProtocol; log.log returns the formatted text, which is reused as the
     * message of the exceptions thrown below.
     */
    private static LogOutputStream log = EBXMLProtocol.log;

    /**
     * Compared case-insensitively with the message action; a match selects among starting or
     * pending methods by message kind, any other action is itself taken as the method name.
     */
    static final String DEFAULT_ACTION = "SendMessage";

    /**
     * Payload part 0 is the envelope, so real payloads are read from index 1 on.
     */
    private static final int FIRST_PAYLOAD_PART = 1;

    /**
     * Used as a prefix or suffix of method names, never only as a whole name, in getActualMethod
     * and isEnvelope.
     */
    static final String ONMESSAGE = "onMessage";

    static final String ONACK = "onAck";

    static final String ONERROR = "onError";

    private static final String PROTOCOL_ANNOTATION = "jws:ebxml";

    /**
     * Non-null means jc:ebxml-method tags are read for the envelope name, null means
     * jpd:ebxml-method tags.
     */
    private String controlID = null;

    /**
     * Must be set through setDispFile before any dispatch lookup or setB2BContext call, since
     * those dereference it without a null check.
     */
    private JpdDispFile JpdDispfile = null;

    /**
     * These Class caches stay null until first use and are then filled by loadClass; being static,
     * one load serves all instances and the nested ArgumentBag.
     */
    private static Class messageAttachmentArrayClass;

    private static Class xmlObjectArrayClass;

    private static Class rawDataArrayClass;

    private static Class xmlObjectClass;

    private static Class rawDataClass;

    private static Class envelopeDocumentClass;

    public EBXMLExecRequestOptions(String controlId) {
        controlID = controlId;
    }

    public int getFirstPayloadPart() {
        return FIRST_PAYLOAD_PART;
    }

    /**
     * isPureAck is tested before isPureMessageError, so a message reporting both is routed to the
     * onAck handler; anything that is neither is routed to onMessage.
     */
    public String mapMessageToMethod(String[] methods, Message msg,
            ProtocolRuntime pRuntime) {
        final EBXMLMessage message = (EBXMLMessage) msg;
        String method = null;
        if (message.isPureAck()) {
            method = getActualMethod(methods, ONACK, pRuntime);
        } else if (message.isPureMessageError()) {
            method = getActualMethod(methods, ONERROR, pRuntime);
        } else {
            method = getActualMethod(methods, ONMESSAGE, pRuntime);
        }
        if (Debug.debug) {
            Debug.debug(21,
                    "EbXMLExecRequestOptions.mapMessageToMethod, method found::"
                            + method);
        }

        return method;
    }

    /**
     * Works in three modes. With a runtime control id it returns the bare type when any name ends
     * with it or equals it ignoring case, e.g. {"ctrl_onAck"} with onAck gives "onAck". Without
     * one, for onAck or onError it returns the first name starting with the type, e.g.
     * {"onMessageA","onAckB"} gives "onAckB". For onMessage it returns the first name starting
     * with neither onAck nor onError, e.g. {"onAckB","receive"} gives "receive". Null is returned
     * when nothing matches.
     */
    private String getActualMethod(String[] methods, String type,
            ProtocolRuntime pRuntime) {

        if (Debug.debug) {
            Debug.debug(21,
                    "EbXMLExecRequestOptions.getActualMethod, type::" + type);
        }
        String controlId = pRuntime.getControlID();
        // A null methods array is treated as empty, so every branch falls through to return null.
        int len = (methods == null ? 0 : methods.length);

        if (Debug.debug) {
            Debug.debug(21, "EbXMLExecRequestOptions.getActualMethod, controlId::"
                    + controlId + " methods.length::" + len);
        }

        if (controlId != null) {

            for (int i = 0; i < len; i++) {
                String method = methods[i];
                // endsWith is case-sensitive while the equality test is not, so "xonack" does not
                // match onAck but "ONACK" does.
                if (method.endsWith(type) || method.equalsIgnoreCase(type)) {
                    return type;
                }
            }
        } else if (!type.equals(ONMESSAGE)) {
            for (int i = 0; i < len; i++) {
                String method = methods[i];
                if (method.startsWith(type)) {
                    return method;
                }
            }
        } else {
            for (int i = 0; i < len; i++) {
                String method = methods[i];
                if (!(method.startsWith(ONACK)) && !(method.startsWith(ONERROR))) {
                    return method;
                }
            }
        }

        return null;
    }

    public String getProtocolAnnotation() {
        return PROTOCOL_ANNOTATION;
    }

    /**
     * Assumes part 0 of the payload parts is an XMLPart holding the envelope; the cast fails for
     * any other part type. Conversion errors from the parts are rethrown as WliJwsException.
     */
    public Object[] constructProcessArgs(DispMethod dispMethod, Message msg)
            throws Exception {

        ProcessXML envProcessPart = null;
        ArrayList processParts = null;

        MessagePart[] msgParts = msg.getPayloadParts();

        if (Debug.debug) {
            Debug.debug(21,
                    "EBXMLExecRequestOptions.constructArgs() msgParts including env length="
                            + msgParts.length);
        }

        // An empty parts array makes this access throw before any conversion starts.
        XMLPart envPart = (XMLPart) msgParts[0];

        // retrieve process xmls(payloadparts+env) from message parts.
        try {
            // The envelope is converted on its own and kept out of processParts, so only real
            // payloads are consumed by the positional binding.
            envProcessPart = envPart.getProcessXML();
            processParts = getProcessParts(msgParts);
        } catch (Exception e) {
            if (Debug.debug) {
                e.printStackTrace();
            }
            throw new WliJwsException(e);
        }

        if (Debug.debug) {
            Debug.debug(21, "EBXMLExecRequestOptions.constructArgs::processParts length="
                    + processParts.size());
        }
        // construct arguments bind to xml/binary.
        return getArgs(dispMethod, processParts, envProcessPart, envPart);
    }

    /**
     * Converts payloads in order from index 1: RawDataPart becomes RawDataImpl, XMLPart becomes
     * ProcessXML, and any other part is only logged and dropped. Example: [env, xml, raw, other,
     * xml] yields [ProcessXML, RawDataImpl, ProcessXML], so list positions can differ from part
     * indexes.
     */
    private ArrayList getProcessParts(MessagePart[] msgParts)
            throws Exception {

        ArrayList processParts = new ArrayList();

        // iterate over all message parts to convert jpl:processXML/rawDataImpl
        // and add to process parts
        int start = FIRST_PAYLOAD_PART;
        for (int x = start; x < msgParts.length; x++) {

            MessagePart part = msgParts[x];

            if (Debug.debug) {
                Debug.debug(21,
                        "EBXMLExecRequestOptions.getProcessParts() x="
                                + x + " part=" + part);
            }
            // RawDataPart is tested first, so a part matching both types is treated as binary.
            if (part instanceof RawDataPart) {

                RawDataPart rawdataPart = (RawDataPart) part;

                // get the proper representation of the wli binary payload so
                // that it can be passed into process...

                RawDataImpl rdi = rawdataPart.getRawDataImpl();

                // add it to our processParts ArrayList
                processParts.add(rdi);

                if (Debug.debug) {
                    Debug.debug(21,
                            "EBXMLExecRequestOptions.getProcessParts() added Binary part="
                                    + x);
                }
            } else if (part instanceof XMLPart) {

                XMLPart xmlPart = (XMLPart) part;
                ProcessXML processXML = xmlPart.getProcessXML();
                processParts.add(processXML);
                if (Debug.debug) {
                    Debug.debug(21,
                            "EBXMLExecRequestOptions.getProcessParts() added XMLPart as XML part="
                                    + x);
                }
            } else {
                if (Debug.debug) {
                    Debug.debug(21,
                            "EBXMLExecRequestOptions.getProcessParts()::Part not RawDataPart or XMLPart. Part.getCLass="
                                    + part.getClass());
                }
            }
        }

        // return the ArrayList of process parts
        return processParts;
    }

    // if argument can be multiple value, bind all XML/RawData objects to that
    // argument after iterating through the JwsArgs
    // identify the arguments and check that there is a bpm part matching the
    // argument.
    private ArgumentBag[] bindParts(DispMethod dispMethod, DispArg[] dispArgs,
            ArrayList processParts, String envAttrValue,
            ProcessXML envProcessPart, XMLPart envPart)
            throws ArgsMismatchException {
        // One bag per declared argument, in declaration order; argTypes and argNames feed the
        // signature check that runs before any part is consumed.
        ArrayList argBags = new ArrayList();
        Class[] argTypes = new Class[dispArgs.length];
        String[] argNames = new String[dispArgs.length];
        for (int i = 0; i < dispArgs.length; i++) {
            ArgumentBag ab = new ArgumentBag(dispArgs[i]);
            argBags.add(ab);
            argTypes[i] = dispArgs[i].getType();
            argNames[i] = dispArgs[i].getName();
        }

        // check if arguments conforms to the envelope rule.
        EBXMLControlHelper.checkSignature(dispMethod.toString(), argTypes,
                argNames, envAttrValue);

        ArgumentBag[] abs = (ArgumentBag[]) argBags.toArray(new ArgumentBag[0]);
        boolean foundEnvArg = false;
        // i walks the arguments and j is a single cursor into processParts, so parts are consumed
        // once each in order. Example: args (XmlObject a, RawData b, XmlObject[] c) with parts
        // [x1, r1, x2, x3] bind a to x1, b to r1 and c to x2 and x3, ending with j at 4.
        for (int i = 0, j = 0; i < abs.length; i++) {
            // An argument typed exactly EnvelopeDocument is bound only when isEnvelope accepts it;
            // it is parsed afresh from the envelope part's stream and does not advance j.
            if ((envelopeDocumentClass == null
                    ? (envelopeDocumentClass = loadClass("org.xmlsoap.schemas.soap.envelope.EnvelopeDocument"))
                    : envelopeDocumentClass) == abs[i].getType()) {

                if (isEnvelope(dispMethod, abs[i].getName(), envAttrValue)) {
                    try {
                        abs[i].bindPart(EnvelopeDocument.Factory.parse(envPart.getInputStream()));
                        foundEnvArg = true;
                    } catch (Exception e) {
                        if (Debug.debug) {
                            e.printStackTrace();
                        }
                        // Any parse failure becomes ArgsMismatchException carrying the method and
                        // the cause's text.
                        throw new ArgsMismatchException(log.log(EBXMLLogger.UnknownEnvDocExLoggable(dispMethod.toString(), e.toString())));
                    }
                }
            } else if ((xmlObjectClass == null
                    ? (xmlObjectClass = loadClass("org.apache.xmlbeans.XmlObject")) : xmlObjectClass) == abs[i].getType()
                    || (xmlObjectClass == null
                    ? (xmlObjectClass = loadClass("org.apache.xmlbeans.XmlObject")) : xmlObjectClass).isAssignableFrom(abs[i].getType())) {

                // for the argument whose type is XmlObject, use the next
                // process part instead of envelope
                if (isEnvelope(dispMethod, abs[i].getName(), envAttrValue)) {
                    // envelope is an XmlObject as well
                    abs[i].bindPart(envProcessPart);
                    // The envelope counts as found here too, which satisfies the check after the
                    // loop.
                    foundEnvArg = true;
                } else {
                    // j advances even when the part is not an XmlObject, so a RawData in that slot
                    // is skipped and this bag gets nothing.
                    Object p = processParts.get(j++);
                    if (p instanceof XmlObject) {
                        abs[i].bindPart(p);
                    }
                }
            } else if ((xmlObjectArrayClass == null
                    ? (xmlObjectArrayClass = loadClass("[Lorg.apache.xmlbeans.XmlObject;"))
                    : xmlObjectArrayClass) == abs[i].getType()) {
                // When the next argument is an EnvelopeDocument the loop below stops at once,
                // leaving this array empty and j unchanged.
                boolean nextIsEnvelope = false;
                if (i + 1 < abs.length && abs[i + 1].getType() == (envelopeDocumentClass == null ? (envelopeDocumentClass = loadClass("org.xmlsoap.schemas.soap.envelope.EnvelopeDocument")) : envelopeDocumentClass)) {
                    nextIsEnvelope = true;
                }
                // bind the rest XmlObjects in processParts to this argument
                for (; j < processParts.size(); j++) {

                    Object p = processParts.get(j);

                    // Stops at the first part that is not an XmlObject or whose class is exactly
                    // EnvelopeDocument, leaving j there for the following argument.
                    if (p instanceof XmlObject
                            && p.getClass() != (envelopeDocumentClass == null
                                    ? (envelopeDocumentClass = loadClass("org.xmlsoap.schemas.soap.envelope.EnvelopeDocument"))
                                    : envelopeDocumentClass)
                            && !nextIsEnvelope) {
                        abs[i].bindPart(p);
                    } else {
                        break;
                    }
                }
            } else if ((rawDataClass == null ? (rawDataClass = loadClass("com.bea.data.RawData")) : rawDataClass) == abs[i].getType()) {
                // only bind one process part of type RawData

                Object p = processParts.get(j++);
                // As in the XmlObject case, a non-RawData part here is consumed but not bound.
                if (p instanceof RawData) {
                    abs[i].bindPart(p);
                }
            } else if ((rawDataArrayClass == null
                    ? (rawDataArrayClass = loadClass("[Lcom.bea.data.RawData;"))
                    : rawDataArrayClass) == abs[i].getType()) {

                // bind the rest RawDatas to this argument
                for (; j < processParts.size(); j++) {
                    // Consumes a run of consecutive RawData parts; the first XML part stops it and
                    // stays for the next argument.
                    Object p = processParts.get(j);
                    if (p instanceof RawData) {
                        abs[i].bindPart(p);
                    } else {
                        break;
                    }
                }
            } else if ((messageAttachmentArrayClass == null
                    ? (messageAttachmentArrayClass = loadClass("[Lcom.bea.data.MessageAttachment;"))
                    : messageAttachmentArrayClass) == abs[i].getType()) {
                // MessageAttachment[] takes every remaining part of any kind, XML or binary,
                // unless the next argument is an EnvelopeDocument.
                boolean nextIsEnvelope = false;
                if (i + 1 < abs.length && abs[i + 1].getType() == (envelopeDocumentClass == null ? (envelopeDocumentClass = loadClass("org.xmlsoap.schemas.soap.envelope.EnvelopeDocument")) : envelopeDocumentClass)) {
                    nextIsEnvelope = true;
                }
                // bind the rest XmlObjects/RawDatas in processParts to this
                // argument
                for (; j < processParts.size(); j++) {

                    Object p = processParts.get(j);

                    if (p.getClass() != (envelopeDocumentClass == null
                            ? (envelopeDocumentClass = loadClass("org.xmlsoap.schemas.soap.envelope.EnvelopeDocument"))
                            : envelopeDocumentClass)
                            && !nextIsEnvelope) {
                        abs[i].bindPart(processParts.get(j));
                    } else {
                        break;
                    }
                }
            }

        } // all arguments
        // A declared envelope name with no argument that received the envelope is an error; when
        // no name is declared the check is skipped.
        if ((envAttrValue != null) && !foundEnvArg) {
            throw new ArgsMismatchException(log.log(EBXMLLogger.EnvNotMatchInArgLoggable("envelope", dispMethod.getName())));
        }
        // The returned array holds the same bag objects that were filled through abs.
        return (ArgumentBag[]) argBags.toArray(new ArgumentBag[0]);
    }

    /**
     * True when the argument name equals the declared envelope name, or for any argument of a
     * method whose name ends with onAck or onError. Example: in a method named ctrl_onAck every
     * XmlObject or EnvelopeDocument argument receives the envelope.
     */
    private boolean isEnvelope(DispMethod dispMethod, String argName,
            String envAttrValue) {
        assert (argName != null);
        // pure ack/messageerror, the xml is the envelope
        return (((envAttrValue != null) && (argName.equals(envAttrValue))) || dispMethod.getName().endsWith(ONACK) || dispMethod.getName().endsWith(ONERROR));
    }

    // get the jwsArgs from the JwsMethod and bind jws Args to the jpl
    // payloadParts
    private Object[] getArgs(DispMethod dispMethod, ArrayList processParts,
            ProcessXML envProcessPart, XMLPart envPart)
            throws ArgsMismatchException {
        // A method whose argument list is null yields null, so no binding or envelope checks
        // happen.
        DispArg[] dispArgs = dispMethod.getArgs();
        if (dispArgs == null) {
            return null;
        }

        // Resolved before binding because both the positional cursor and the after-loop envelope
        // check depend on it.
        String envAttrValue = getEnvelopeArgumentName(dispMethod);
        ArgumentBag[] argBags = bindParts(dispMethod, dispArgs, processParts, envAttrValue, envProcessPart, envPart);
        ArrayList args = new ArrayList();
        for (int i = 0; i < argBags.length; i++) {
            // Arguments come out in declaration order, one per bag.
            args.add(argBags[i].getArgument());
        }
        return args.toArray();
    }

    public void setDispFile(JpdDispFile dfile) {
        JpdDispfile = dfile;
    }

    /**
     * Copies ebxml-action-mode from the jpd:ebxml annotation of the primary class into the
     * context; without the annotation or attribute the context's action mode is left as it was.
     */
    public void setB2BContext(B2BContext b2bContext) {
        DispClass dispClass = JpdDispfile.getPrimaryDispClass();
        AnnotationMap map = dispClass.getAnnotationMap();
        Annotation annotation = map.getAnnotation("jpd:ebxml");
        if (annotation != null) {
            if (annotation.hasAttribute("ebxml-action-mode")) {
                b2bContext.setActionMode(
                        annotation.getAttribute("ebxml-action-mode"));
            }
        }
        if (Debug.debug) {
            if (Debug.debug) {
                Debug.debug(21,
                        "EWBXMLExecRequestOptions.setB2BContext() ActionMode:"
                                + b2bContext.getActionMode() + "\nAnnotations:\n" + map.toString());
            }
        }
    }

    /**
     * Returns null when the method has no ebxml-method tag or the tag has no envelope attribute,
     * meaning no envelope argument is expected.
     */
    private String getEnvelopeArgumentName(DispMethod dispMethod)
            throws ArgsMismatchException {

        DispTag tag = null;
        if (controlID != null) {
            tag = dispMethod.getTag("jc:ebxml-method");
        } else {
            tag = dispMethod.getTag("jpd:ebxml-method");

        }
        if (Debug.debug) {
            Debug.debug(21,
                    "EBXMLExecRequestOptions.getEnvelopeArgumentName, tag should be jpd/jc:ebxml-method::"
                            + tag);
        }
        if (tag == null) {
            return null;
        }
        DispAttr envelopeAttr = tag.getAttribute("envelope");
        if (Debug.debug) {
            Debug.debug(21,
                    "EBXMLExecRequestOptions.getEnvelopeArgumentName, envelopeAttr should be envelope::"
                            + envelopeAttr);
        }
        if (envelopeAttr == null) {
            return null;
        }
        String envelopeAttrText = envelopeAttr.getValue();
        if (Debug.debug) {
            Debug.debug(21,
                    "EBXMLExecRequestOptions.getEnvelopeArgumentName, Value of envelopeAttr should be same as param of method::"
                            + envelopeAttrText);
        }
        // A null result here raises ArgsMismatchException, unlike a missing tag or attribute,
        // which simply yields null.
        String envelopeArgName = EBXMLProtocolUtil.extractAttributeVariable(
                envelopeAttrText);
        if (Debug.debug) {
            Debug.debug(21,
                    "EBXMLExecRequestOptions.getEnvelopeArgumentName, envelopeArgName::"
                            + envelopeArgName);
        }
        if (envelopeArgName == null) {
            throw new ArgsMismatchException(log.log(EBXMLLogger.EnvNotFoundLoggable("envelope", dispMethod.getName())));
        }
        return envelopeArgName;

    }

    /**
     * May return null: when no method name matches, when the target instance does not exist, or
     * when the process is stateless and no new instance is requested.
     */
    public DispMethod getDispMethod(Message message, String jpdURI,
            String processInstanceID, boolean createProcessInstance,
            ProtocolRuntime pRuntime)
            throws WliJwsException {
        EBXMLMessage msg = (EBXMLMessage) message;
        DispMethod dispMethod = null;
        if (Debug.debug) {
            Debug.debug(21, "WliExecRequestFactory.getDispMethod() uri=" + jpdURI
                    + "msg.getAction()=" + msg.getAction()
                    + " processInstanceID=" + processInstanceID
                    + " annotation=" + getProtocolAnnotation()
                    + " createProcessInstance=" + createProcessInstance);
        }

        if (createProcessInstance) {
            dispMethod = this.getDispMethodForNewProcess(msg, jpdURI, pRuntime);
        } else {
            dispMethod = this.getDispMethodForExistingProcess(msg, jpdURI, processInstanceID, pRuntime);
        }

        if (Debug.debug) {
            Debug.debug(21, "WliExecRequestFactory.getDispMethod(). Final Value of dispMethod="
                    + ((dispMethod != null) ? dispMethod.getName() : "null"));
        }

        return dispMethod;
    }

    /**
     * With the default action the method comes from the starting receive methods filtered by
     * message kind; otherwise the action or ack/error lookup names it. A null name returns null,
     * but a name unknown to the primary class raises WliJwsException naming the action.
     */
    private DispMethod getDispMethodForNewProcess(Message message,
            String jpdURI, ProtocolRuntime pRuntime)
            throws WliJwsException {

        DispClass dispClass = JpdDispfile.getPrimaryDispClass();
        if (Debug.debug) {
            Debug.debug(21, "WliExecRequestFacotry.getDispM4NewProcess() start "
                    + DispUtils.printDispClass(dispClass));
            Debug.debug(21, "WliExecRequestFacotry.getDispM4NewProcess() pRuntime="
                    + pRuntime);
        }

        EBXMLMessage msg = (EBXMLMessage) message;
        String method = null;

        if (msg.getAction().equalsIgnoreCase(DEFAULT_ACTION)) {
            String[] methods = JpdDispfile.getStartingReceiveMethods();
            // This loop only logs the candidate names.
            for (int i = 0; i < methods.length; i++) {
                if (Debug.debug) {
                    Debug.debug(21, "wliExecRequestFactory.getDispMethodForNewProcess(): method="
                            + methods[i]);

                }
            }
            // get the starting method name. This is only valid when
            // action=SendMessage
            method = this.mapMessageToMethod(methods, msg,
                    pRuntime);

        } else {
            // just map it by action, but it has to match a valid name in the
            // annotation
            method = getDispMethodForAnnotatedNode(msg, jpdURI, pRuntime);

        }
        if (method == null) {
            return null;
        }
        DispMethod dispMethod = null;
        dispMethod = dispClass.getDispMethod(method);

        if (Debug.debug) {
            Debug.debug(21, "EBXMLExecRequestOptions.getDispMethod(), dispMethod:"
                    + dispMethod + "for Action:" + msg.getAction());
        }
        if (dispMethod == null) {
            throw new WliJwsException(log.log(EBXMLLogger.NodeNotFoundLoggable(msg.getAction())));
        }

        return dispMethod;
    }

    /**
     * For a stateless process no existing-instance method applies, so null is returned before any
     * lookup. With the default action the candidates are the instance's pending activity methods;
     * the chosen name is then resolved on the control's callback class when the runtime carries a
     * control id, else on the primary class.
     */
    private DispMethod getDispMethodForExistingProcess(Message message,
            String jpdURI, String processInstanceID, ProtocolRuntime pRuntime)
            throws WliJwsException {
        DispClass dispClass = JpdDispfile.getPrimaryDispClass();
        if (JpdDispfile.isStateless()) {
            return null;
        }
        if (Debug.debug) {
            Debug.debug(21, "EBXMLExecRequestOptions.getDispMethodForExistingProcess() starts>> "
                    + DispUtils.printDispClass(dispClass));
        }

        EBXMLMessage msg = (EBXMLMessage) message;
        String method = null;

        if (msg.getAction().equalsIgnoreCase(DEFAULT_ACTION)) {
            ProcessContainer process = this.getProcessContainer(jpdURI,
                    processInstanceID);
            // A missing instance yields null rather than an error, leaving the caller to decide.
            if (process == null) {
                return null;
            }
            String[] pending = null;
            try {
                pending = process.getPendingActivityMethods();
            } catch (Exception re) {
                if (Debug.debug) {
                    re.printStackTrace();
                }
                throw new WliJwsException(re);
            }
            // A live instance without pending methods cannot take a default-action message, so
            // this is an error, not a null return.
            if (pending == null) {
                if (Debug.debug) {
                    Debug.debug(21, "EBXMLExecRequestOptions.getDispMethodForExistingProcess() no pending nodes for jpdURI="
                            + jpdURI);
                }
                throw new WliJwsException(log.log(EBXMLLogger.NoBlockingNodeLoggable(jpdURI)));
            }
            if (Debug.debug) {
                Debug.debug(21, "EBXMLExecRequestOptions.getDispMethodForExistingProcess() pending nodes="
                        + pending.length + " for jpdURI=" + jpdURI);
            }
            for (int i = 0; i < pending.length; i++) {
                Debug.debug(21, "EBXMLExecRequestOptions.getDispMethodForExistingProcess() pending node["
                        + i + "]=" + pending[i]);
            }

            method = this.mapMessageToMethod(pending, msg,
                    pRuntime);
        } else {
            method = getDispMethodForAnnotatedNode(msg, jpdURI, pRuntime);

        }
        if (Debug.debug) {
            Debug.debug(21, "EBXMLExecRequestOptions.getDispMethodForExistingProcess(), got method "
                    + method);
        }
        if (method == null) {
            return null;
        }
        String controlId = pRuntime.getControlID();
        if (Debug.debug) {
            Debug.debug(21, "EBXMLExecRequestOptions.getDispMethodForExistingProcess(), controlId:"
                    + controlId);
        }
        DispMethod dispMethod = null;

        // The control id comes from the runtime here, not from the controlID field, so both can
        // differ.
        if (controlId != null) {

            DispControl dispControl = dispClass.getDispControl(controlId);
            DispClass dispControlClass = dispControl.getControlDispClass();
            DispClass dispCallbackClass = dispControlClass.getCallbackDispClass();
            dispMethod = dispCallbackClass.getDispMethod(method);
            if (Debug.debug) {
                Debug.debug(21, "EBXMLExecRequestOptions.getDispMethodForExistingProcess(), dispControlClass:"
                        + dispControlClass);
                Debug.debug(21, "EBXMLExecRequestOptions.getDispMethodForExistingProcess(), dispCallbackClass:"
                        + dispCallbackClass);

            }
        } else {
            dispMethod = dispClass.getDispMethod(method);
        }
        if (Debug.debug) {
            Debug.debug(21, "EBXMLExecRequestOptions.getDispMethod(), dispMethod:"
                    + dispMethod + "for Action:" + msg.getAction());
        }

        // The log message names the process URI when no control is involved and the control id
        // otherwise.
        if (dispMethod == null) {
            String emsg = null;
            if (controlId == null) {
                emsg = log.log(EBXMLLogger.ActionErrorParticipantLoggable(msg.getAction(), jpdURI));
            } else {
                emsg = log.log(EBXMLLogger.ActionErrorInitiatorLoggable(msg.getAction(), controlId));
            }

            throw new WliJwsException(emsg);
        }
        return dispMethod;

    }

    /**
     * For a pure ack or message error the candidate names are gathered from the control's callback
     * class or the primary class and filtered through getActualMethod. Any other message uses its
     * trimmed action as the method name, and a null action raises WliJwsException.
     */
    private String getDispMethodForAnnotatedNode(EBXMLMessage msg,
            String jpdURI, ProtocolRuntime pRuntime)
            throws WliJwsException {

        String method = null;
        DispClass dispClass = JpdDispfile.getPrimaryDispClass();
        DispMethod[] dispMethods = null;
        String[] methods = null;
        String controlId = null;

        // method is null here, and stays null unless getActualMethod finds a match below.
        if (msg.isPureAck() || msg.isPureMessageError()) {
            method = null;
            controlId = pRuntime.getControlID();
            if (Debug.debug) {
                Debug.debug(21, "WliExecRequest.getDispMethod(), controlId:" + controlId);
            }

            if (controlId != null) {

                DispControl dispControl = dispClass.getDispControl(controlId);
                DispClass dispControlClass = dispControl.getControlDispClass();
                DispClass dispCallbackClass = dispControlClass.getCallbackDispClass();
                dispMethods = dispCallbackClass.getDispMethods();
            } else {
                dispMethods = dispClass.getDispMethods();
            }
            methods = new String[dispMethods.length];
            for (int i = 0; i < dispMethods.length; i++) {
                methods[i] = dispMethods[i].getName();
                if (Debug.debug) {
                    Debug.debug(21, "EBXMLExecRequestOptions.getDispMethodForAnnotatedNode, "
                            + "methods[" + i + "]::" + methods[i]);
                }

            }
            if (msg.isPureAck()) {
                method = getActualMethod(methods, ONACK, pRuntime);
            } else {
                method = getActualMethod(methods, ONERROR, pRuntime);
            }
        } else {
            if ((msg.getAction() == null)) {
                throw new WliJwsException(log.log(EBXMLLogger.NoActionLoggable(jpdURI)));
            }
            method = (msg.getAction()).trim();
        }

        return method;
    }

    /**
     * Returns null when the runtime helper reports no such instance; otherwise looks up the
     * PersistentContainer bean's home over JNDI and finds the instance by its id. Every failure is
     * wrapped in WliJwsException.
     */
    private ProcessContainer getProcessContainer(String jpdURI, String processInstanceID)
            throws WliJwsException {
        if (Debug.debug) {
            Debug.debug(21,
                    "WliExecRequestFactory.getProcessProcess(): jpdURI=" + jpdURI);
        }
        InitialContext ic = null;
        ProcessContainer target = null;
        try {
            DispResources dispResources = JpdDispfile.getDispResources();
            ProcessRuntimeHelper.getInstance();
            if (!ProcessRuntimeHelper.instanceExists(jpdURI, processInstanceID)) {
                return null;
            }
            DispBean dispBean = dispResources.getDispBean("PersistentContainer");
            ic = JndiContext.getInitialContext();
            Object processHome = ic.lookup(dispBean.getJNDIName());
            target = ((ProcessContainerHome) processHome).findByPrimaryKey(
                    processInstanceID);

        } catch (Exception e) {
            if (Debug.debug) {
                e.printStackTrace();
            }
            throw new WliJwsException(e);
        } finally {
            // ic is still null after the early return or a failure before the context is made;
            // close failures are ignored so they never hide the result or the original exception.
            if (ic != null) {
                try {
                    ic.close();
                } catch (Exception ignore) {
                }
            }
        }
        return target;
    }

    //  for debugging
    private String printDispMethod(DispMethod dispMethod) {
        // Joins the method's name, action, blocking flag, class, protocol and reflected method
        // into one line.
        String str = " method::: name:::" + dispMethod.getName() + " action:::"
                + dispMethod.getActionName() + " isBlocking:::"
                + dispMethod.isBlocking() + " class:::" + dispMethod.getDispClass()
                + " protocol:::" + dispMethod.getDispProtocol()
                + " method:::" + dispMethod.getMethod();
        return str;
    }

    /**
     * Collects the parts bound to one declared argument and converts them into the value actually
     * passed.
     */
    private static class ArgumentBag {

        DispArg dispArg;

        /**
         * Parts kept in binding order; arrays are built in this same order.
         */
        ArrayList procParts = new ArrayList();

        /**
         * Set only by getArgument; stays null for argument types that no branch there handles.
         */
        Object arg;

        ArgumentBag(DispArg da) {
            dispArg = da;
            if (Debug.debug) {
                Debug.debug(21, "ArgumentBag, argName=" + dispArg.getName()
                        + " argClass=" + dispArg.getType());
            }
        }

        String getName() {
            return dispArg.getName();
        }

        Class getType() {
            return dispArg.getType();
        }

        /**
         * True for exactly the three array types that bindParts can fill with several parts.
         */
        boolean isArrayType() {
            Class argClass = getType();
            return ((argClass == (messageAttachmentArrayClass == null
                    ? (messageAttachmentArrayClass = loadClass("[Lcom.bea.data.MessageAttachment;"))
                    : messageAttachmentArrayClass)
                    || argClass == (xmlObjectArrayClass == null
                    ? (xmlObjectArrayClass = loadClass("[Lorg.apache.xmlbeans.XmlObject;"))
                    : xmlObjectArrayClass)
                    || argClass == (rawDataArrayClass == null
                    ? (rawDataArrayClass = loadClass("[Lcom.bea.data.RawData;"))
                    : rawDataArrayClass)));

        }

        void bindPart(Object processPart) {
            procParts.add(processPart);
        }

        /**
         * Single-valued types (XmlObject, any subtype such as EnvelopeDocument, and RawData)
         * return the first bound part. MessageAttachment[] wraps each ProcessXML or RawDataImpl,
         * leaving other slots null; XmlObject[] and RawData[] copy the list directly, so an array
         * argument with no bound parts becomes an empty array. The assert requires at least one
         * bound part when assertions are on.
         */
        Object getArgument() {
            assert procParts.size() != 0;

            Class argClass = this.getType();

            if (!(argClass == (xmlObjectClass == null
                    ? (xmlObjectClass = loadClass("org.apache.xmlbeans.XmlObject"))
                    : xmlObjectClass)
                    || (xmlObjectClass == null
                    ? (xmlObjectClass = loadClass("org.apache.xmlbeans.XmlObject"))
                    : xmlObjectClass).isAssignableFrom(argClass)
                    || (argClass == (rawDataClass == null ? (rawDataClass = loadClass("com.bea.data.RawData")) : rawDataClass)))) {

                if (argClass == (messageAttachmentArrayClass == null
                        ? (messageAttachmentArrayClass = loadClass("[Lcom.bea.data.MessageAttachment;"))
                        : messageAttachmentArrayClass)) {

//          array of MessageAttachment
                    MessageAttachment[] mas =
                            new MessageAttachment[procParts.size()];
                    for (int j = 0; j < mas.length; j++) {
                        if (procParts.get(j) instanceof ProcessXML) {
                            mas[j] = new MessageAttachmentImpl(
                                    (ProcessXML) procParts.get(j));
                        } else if (procParts.get(j) instanceof RawDataImpl) {
                            mas[j] = new MessageAttachmentImpl(
                                    (RawDataImpl) procParts.get(j));
                        }
                    }
                    arg = mas;

                } else if (argClass == (xmlObjectArrayClass == null
                        ? (xmlObjectArrayClass = loadClass("[Lorg.apache.xmlbeans.XmlObject;"))
                        : xmlObjectArrayClass)) {
//          array of XmlObjects
                    arg = (Object) procParts.toArray(new XmlObject[0]);

                } else if (argClass == (rawDataArrayClass == null
                        ? (rawDataArrayClass = loadClass("[Lcom.bea.data.RawData;"))
                        : rawDataArrayClass)) {
//          array of RawDatas
                    arg = (Object) procParts.toArray(new RawData[0]);
                }
            } else {
                arg = procParts.get(0);
            }

            return arg;
        }
    }

    /**
     * ClassNotFoundException is turned into an unchecked NoClassDefFoundError keeping the cause,
     * so the lazy caching expressions above need no checked exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
