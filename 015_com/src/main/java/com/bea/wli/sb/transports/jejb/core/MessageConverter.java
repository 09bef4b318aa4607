package com.bea.wli.sb.transports.jejb.core;

import com.bea.wli.sb.context.JavaContentDocument;
import com.bea.wli.sb.sources.JavaXmlSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.sources.XmlObjectSource;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.jejb.JEJBTransportLogger;
import com.bea.wli.sb.transports.jejb.JEJBTransportUtils;
import com.bea.wli.sb.transports.jejb.runtimemodel.JEJBMethodInfo;
import com.bea.wli.sb.transports.jejb.runtimemodel.JEJBParamInfo;
import com.bea.wli.sb.transports.jejb.runtimemodel.JEJBServiceInfo;
import com.bea.wli.sb.util.Guid;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.soap.SOAPException;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Converts between SOAP envelopes and EJB invocation data in both directions. Simple values travel
 * inline as element text, and other objects travel as java-content handles whose ref keys a map
 * passed alongside the XML.
 */
public class MessageConverter {
    /**
     * All members are static, so no instances are created.
     */
    private MessageConverter() {

    }

    /**
     * This method is used to extract the parameters from the xml payload
     * and coerces the params to the desired data type (based on the "serviceInfo")
     * and returns the matching <code>JEJBMethodInfo</code> together with the parsed parameter(s).
     *
     * @param xmlObjSrc XML payload source
     * @param pojoMap POJO map
     * @param serviceInfo JEJBServiceInfo object
     * @param opName (EJB/method) operation name
     * @param archiveClientJarCL ClassLoader
     *
     * @return method invocation data
     * @throws ParseException ParseException is thrown if xml cannot be successfully parsed
     * @throws XmlException XmlException is thrown if xml cannot be successfully parsed
     */
    public static MethodInvocationData extractArgs(XmlObjectSource xmlObjSrc, Map<String,Object> pojoMap,
        JEJBServiceInfo serviceInfo, String opName, ClassLoader archiveClientJarCL)
        throws ParseException, XmlException {

        //Extracting the  DOM node representation of the XML payload.
        XmlObject xmlObject = xmlObjSrc.getXmlObject();
        Node domNode = xmlObject.getDomNode();
        Node envelopeNode = null;

        /*
         * The local name of the "domNode" will be null when the initial namespace context is default.
         * In this case, use the first element child of "domNode" as the "envelopeNode".
         * If there is a local name associated with "domNode", set "envelopeNode" to "domNode".
         * In both cases the node must be named "Envelope".
         */
        if (domNode.getLocalName() == null) {
            envelopeNode = getFirstElementChild(domNode);
        }
        else {
            envelopeNode = domNode;
        }

        // Only the local name is checked, so any prefix or namespace URI on Envelope is accepted.
        if (!"Envelope".equals(envelopeNode.getLocalName())) {
            String errMsg =
                JEJBTransportLogger.outboundRequestNotProperlyFormedLoggable(xmlObject.toString()).getMessage();
            throw new ParseException(errMsg);
        }

        // Body is found by local name among the Envelope's element children, so a Header before it
        // is skipped.
        Node bodyNode = getFirstElementChild(envelopeNode,"Body");
        if (bodyNode == null) {
            String errMsg =
                JEJBTransportLogger.outboundRequestNotProperlyFormedLoggable(xmlObject.toString()).getMessage();
            throw new ParseException(errMsg);
        }

        // The first element inside Body names the operation. Only its local name is used, and any
        // further sibling elements are ignored.
        Node methodNode = getFirstElementChild(bodyNode);
        if (methodNode == null) {
            String errMsg =
                JEJBTransportLogger.outboundRequestNotProperlyFormedLoggable(xmlObject.toString()).getMessage();
            throw new ParseException(errMsg);
        }
        String methodName = methodNode.getLocalName();
        if (isDebugEnabled()) {
            debug("Found method: " + methodName);
        }

        // Extracting the parameter XML nodes.
        NodeList paramNodes = methodNode.getChildNodes();
        // Only element children are kept, so whitespace and comments between parameters do not
        // shift positions against the declared parameter list.
        List<Node> paramNodeList = new ArrayList<Node>();
        int paramNum = paramNodes.getLength();
        for (int i=0; i<paramNum; i++) {
            Node paramNode = paramNodes.item(i);
            if (paramNode.getNodeType()==Node.ELEMENT_NODE) {
                paramNodeList.add(paramNode);
            }
        }

        paramNum = paramNodeList.size();
        JEJBMethodInfo[] ejbMethodInfoArray = serviceInfo.getMethods();
        JEJBMethodInfo theEjbMethodInfo = null;
        String[] paramClassNames = null;

        // Finding the method information out of the list of ejbMethodInfoArray based on the methodName and number
        // of parameters.
        for (JEJBMethodInfo ejbMethodInfo : ejbMethodInfoArray) {
            // Overloads are told apart only by operation name and the number of element
            // parameters. The first non-excluded candidate whose count matches is chosen, and its
            // declared types drive every conversion below.
            if (methodName.equals(ejbMethodInfo.getOperation())) {
                if (ejbMethodInfo.isExcluded()) {
                    if (isDebugEnabled()) {
                        debug("Method '"+methodName+"' is marked as excluded; skipping...");
                    }
                }
                else {
                    if (isDebugEnabled()) {
                        debug("Found method with specified name: '"+methodName+"'");
                    }

                    JEJBParamInfo[] ejbParamInfoArray = ejbMethodInfo.getParameters();
                    if (ejbParamInfoArray.length == paramNum) {
                        paramClassNames = new String[paramNum];

                        for (int i = 0; i < paramNum; i++) {
                            Node paramNode = paramNodeList.get(i);
                            String paramName = paramNode.getLocalName();
                            // Parameter names are compared by position against the first
                            // non-excluded method whose name and count match. A wrong name or
                            // order throws here, and no later overload with the same count is
                            // tried.
                            if (!ejbParamInfoArray[i].getName().equals(paramName)) {
                                String errMsg =
                                    JEJBTransportLogger.outboundRequestNotProperlyFormedLoggable(xmlObject.toString())
                                        .getMessage();
                                throw new ParseException(errMsg);
                            }
                            paramClassNames[i] = ejbParamInfoArray[i].getType();
                        }
                        theEjbMethodInfo = ejbMethodInfo;
                        break;
                    } else {
                        if (isDebugEnabled()) {
                            debug("Method "+methodName+" has "+ejbParamInfoArray.length+" parameters, not "+paramNum+"; skipping...");
                        }
                    }
                }
            }
        }

        // An unknown name, all matches excluded, or no matching count all end here. This throws
        // UnsupportedOperationException, not ParseException, so callers see a different exception
        // type.
        if (theEjbMethodInfo == null) {
            List<String> paramNameList = new ArrayList<String>(paramNum);
            for (int i = 0; i < paramNum; i++) {
                Node paramNode = paramNodeList.get(i);
                String paramName = paramNode.getLocalName();
                paramNameList.add(paramName);
            }
            String errMsg =
                JEJBTransportLogger.unsupportedBizMethodInvocationLoggable(methodName).getMessage();
            throw new UnsupportedOperationException(errMsg);
        }

        //Parsed parameters.
        Object[] params = new Object[paramNum];
        // paramClassNames is always set together with theEjbMethodInfo, so it is non-null here and
        // has paramNum entries.
        for (int i = 0; i < paramNum; i++) {
            params[i] = parseParam(paramNodeList.get(i), paramClassNames[i],
                archiveClientJarCL, pojoMap);
        }
        return new MethodInvocationData(theEjbMethodInfo, params);
    }

    private static Node getFirstElementChild(Node domNode) {
        return getFirstElementChild(domNode, null);
    }

    /**
     * Returns the first element child whose local name matches, ignoring namespaces, or null if
     * there is none. A null localName matches any element, so text and comment siblings are
     * skipped.
     */
    private static Node getFirstElementChild(Node domNode, String localName) {
        Node methodNode = domNode.getFirstChild();
        if (methodNode == null) {
            return null;
        }
        do {
            if (methodNode.getNodeType() == Node.ELEMENT_NODE) {
                if (localName == null || localName.equals(methodNode.getLocalName())) {
                    return methodNode;
                }
            }
            methodNode = methodNode.getNextSibling();
        } while (methodNode != null);
        return null;
    }

    /**
     * Only the first text child is examined. It counts only if it has non-whitespace content, so a
     * blank first text node returns false even when later text exists.
     */
    private static boolean containsTextNode(Node domNode) {
        domNode = domNode.getFirstChild();
        if (domNode == null) {
            return false;
        }

        while (domNode.getNodeType() != Node.TEXT_NODE) {
            domNode = domNode.getNextSibling();
            if (domNode == null) {
                return false;
            }
        }

        String nodeValue = domNode.getNodeValue();
        if (nodeValue == null || nodeValue.trim().equals("")) {
            return false;
        }

        return true;
    }

    private static void debug(String string) {
        JEJBTransportUtils.debug(string);
    }
    
    private static boolean isDebugEnabled() {
        return JEJBTransportUtils.isDebugEnabled();
    }

    /**
     * This method is used to parse the parameter XML node representation based on the class name passed in
     *
     * @param paramNode parameter node
     * @param className Class name
     * @param clientCL  Client class loader
     * @param pojoMap paramNode corresponding POJO map
     *
     * @return (parsed) object
     * @throws ParseException ParseException is thrown when problem/error is encountered during extraction/parsing
     * @throws XmlException   XmlException is thrown when problem/error is encountered during extraction
     */
    private static Object parseParam(Node paramNode, String className, ClassLoader clientCL,
        Map<String,Object> pojoMap) throws ParseException, XmlException {
        if (paramNode == null) {
            return null;
        }
        Node paramChildNode = null;
        Object paramObject = null;
        try {
            if (isPrimitiveJavaType(className)) {
                Node firstChild = paramNode.getFirstChild();
                // An empty element gives null even for a primitive type such as int, so callers
                // receive null rather than 0.
                if (firstChild == null) {
                    // empty string
                    return null;
                }
                // The value must be the first child and a plain text node. A leading element or
                // comment makes the parameter malformed.
                if (firstChild.getNodeType() == Node.TEXT_NODE) {
                    String paramString = firstChild.getNodeValue();
                    // The text is used untrimmed, so an int sent as " 5" fails. Boolean never
                    // fails: anything but "true" in any case gives false, so "1" becomes false. A
                    // char keeps only the first character, so "abc" becomes 'a'.
                    paramObject = parsePrimitive(paramString,className);
                    return paramObject;

                } else {
                    String errMsg =
                        JEJBTransportLogger.outboundRequestNotProperlyFormedLoggable(
                            XmlObject.Factory.parse(paramNode).toString()).getMessage();
                    throw new ParseException(errMsg);
                }
            } else {
                // A non-primitive value must be an element child. Non-blank text with no element
                // is malformed. An empty or whitespace-only parameter, including one marked
                // xsi:nil, yields null.
                paramChildNode = getFirstElementChild(paramNode);
                if (paramChildNode == null) {
                    if (containsTextNode(paramNode)) {
                        String errMsg =
                            JEJBTransportLogger.outboundRequestNotProperlyFormedLoggable(
                                XmlObject.Factory.parse(paramNode).toString()).getMessage();
                        throw new ParseException(errMsg);
                    }
                    return null;
                }

                // A handle could also be embeded within the parameter payload
                if (paramChildNode != null && paramChildNode.getLocalName().equals("java-content")) {
                    String ref = JavaContentDocument.Factory.parse(paramChildNode).getJavaContent().getRef();

                    if (ref != null && pojoMap == null) {
                        String errMsg =
                            JEJBTransportLogger.repositoryObjectNotFoundLoggable(ref).getMessage();
                        throw new ParseException(errMsg);
                    }
                    Object paramObj = pojoMap.get(ref);
                    if (paramObj != null) {
                        Class paramClass = Class.forName(className, false, clientCL);
                        // The object's class is looked up again by name through the client loader,
                        // so both sides of the assignability check come from the same loader. If
                        // that loader cannot find the class, a ClassNotFoundException is thrown
                        // and reported as a parameter-loading failure.
                        Class paramObjClass = Class.forName(paramObj.getClass().getName(), false, clientCL);
                        if (!paramClass.isAssignableFrom(paramObjClass)) {
                            String errMsg =
                                JEJBTransportLogger.returnParamTypeMismatchLoggable(paramObj.getClass().getName(),
                                    className).getMessage();
                            throw new ParseException(errMsg);
                        }
                        return paramObj;
                    }

                    // A ref that is absent from the map, or that maps to null, is an error rather
                    // than a null argument.
                    String errMsg =
                        JEJBTransportLogger.repositoryObjectNotFoundLoggable(ref).getMessage();
                    throw new ParseException(errMsg);

                } else {
                    // XmlBean parameters are parsed through the generated Factory of their class
                    Class paramClass = Class.forName(className, false, clientCL);
                    if(XmlObject.class.isAssignableFrom(paramClass))   {
                        // This relies on the nested "$Factory" class that XmlBeans generates for
                        // each schema type. Its static parse(Node) is called reflectively, so a
                        // missing factory surfaces as NoSuchMethodException or
                        // ClassNotFoundException.
                        Class clazz = clientCL.loadClass(className + "$Factory");
                        Method method = clazz.getMethod("parse", new Class[]{Node.class});
                        Object xmlBeanTypeObj = method.invoke(null, new Object[]{paramChildNode});
                        return xmlBeanTypeObj;
                    }
                }
            }
        }
        catch (ParseException e) {
            throw e;
        }
        catch (IllegalAccessException e) {
            String errMsg =
                JEJBTransportLogger.parameterLoadingFailedLoggable(
                    XmlObject.Factory.parse(paramNode).toString(), className)
                    .getMessage();
            throw new ParseException(errMsg, e);
        }
        catch (NoSuchMethodException e) {
            String errMsg =
                JEJBTransportLogger.parameterLoadingFailedLoggable(
                    XmlObject.Factory.parse(paramNode).toString(), className)
                    .getMessage();
            throw new ParseException(errMsg, e);
        }
        catch (InvocationTargetException e) {
            String errMsg =
                JEJBTransportLogger.parameterLoadingFailedLoggable(
                    XmlObject.Factory.parse(paramNode).toString(), className)
                    .getMessage();
            throw new ParseException(errMsg, e);
        }
        catch (ClassNotFoundException e) {
            String errMsg =
                JEJBTransportLogger.parameterLoadingFailedLoggable(
                    XmlObject.Factory.parse(paramNode).toString(), className)
                    .getMessage();
            throw new ParseException(errMsg, e);
        }
        catch (Exception e) {
            String errMsg =
                JEJBTransportLogger.parameterLoadingFailedLoggable(
                    XmlObject.Factory.parse(paramNode).toString(), className)
                    .getMessage();
            throw new ParseException(errMsg, e);
        }
        // This point is reached only for a declared class that is neither primitive-like nor an
        // XmlObject and whose value is an inline element rather than a java-content handle. Such a
        // value cannot be rebuilt from XML.
        String errMsg =
            JEJBTransportLogger.parameterLoadingFailedLoggable(
                XmlObject.Factory.parse(paramNode).toString(), className)
                .getMessage();
        throw new ParseException(errMsg);
    }


    /**
     * Converts the return value of an EJB method invocation into a SOAP response payload.
     * The <b>direction</b> is "JavaObject" -> "XML".
     * <br>
     * Primitive values are written inline, XML Beans are written inline when passed by value,
     * and all other objects are passed as a java-content handle.
     *
     * @param returnClassName Classname of the EJB return value in string format.
     * @param result          Return value of EJB method.
     * @param operationName  Operation name of the EJB method.
     * @param ejbServiceType			EJB service type (or bean provider type).
     * @param passXmlBeanByValue A boolean value which determines whether to pass XML Beans by XmlBean XML or Handle
     * @return the SOAP envelope containing the "&lt;operationName&gt;Response" element
     * @throws TransportException is thrown if the "SB Source" <--> "XmlObject" conversion fails
     * @throws TransformException is thrown if the "SB Source" <--> "XmlObject" conversion fails
     */
    public static Source convertOutboundResultToPayload(String returnClassName, Object result,
        String operationName, JEJBServiceInfo ejbServiceType, boolean passXmlBeanByValue)
            throws TransportException, TransformException {

        JEJBMethodInfo[] ejbMethodInfoArray = ejbServiceType.getMethods();
        JEJBMethodInfo theEjbMethodInfo = null;

        // Finding the method information out of the list of ejbMethodInfoArray based on the operation name.
        for (JEJBMethodInfo ejbMethodInfo : ejbMethodInfoArray) {
            // The method is chosen by operation name alone, with the first non-excluded match
            // winning. Overloads therefore share that match's return parameter name.
            if (operationName.equals(ejbMethodInfo.getOperation())) {
                if (ejbMethodInfo.isExcluded()) {
                    if (isDebugEnabled()) {
                        debug("Method '" + operationName + "' is marked as excluded; skipping...");
                    }
                } else {
                    if (isDebugEnabled()) {
                        debug("Found method with specified name: '" + operationName + "'");
                    }

                    theEjbMethodInfo = ejbMethodInfo;
                    break;
                }
            }
        }

        if (theEjbMethodInfo == null) {
            String errMsg =
                JEJBTransportLogger.unsupportedBizMethodInvocationLoggable(operationName).getMessage();
            throw new UnsupportedOperationException(errMsg);
        }

        String returnParamName=null;
        if (theEjbMethodInfo.getReturnParam() !=  null) {
            returnParamName = theEjbMethodInfo.getReturnParam().getName();
        }

        String namespace = ejbServiceType.getTargetNamespace();

        // For a null result, a void method (no return parameter) gets an empty response wrapper.
        // Any other method gets its return element marked xsi:nil. Only these two envelopes
        // declare the xsi namespace, because only they use it.
        if (result == null) {
            //  There is no content to process -- output empty body
            if ( returnParamName == null ) {
                // For void Types
                return new StringSource(
                    "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">" +
                        "    <soap:Header/>" +
                        "    <soap:Body>" +
                        "        <ns:" + operationName + "Response" + " xmlns:ns=\"" + namespace + "\">" +
                        "        </ns:" + operationName + "Response" + ">" +
                        "    </soap:Body>" +
                        "</soap:Envelope>") ;
            }


            return new StringSource(
                "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">" +
                    "    <soap:Header/>" +
                    "    <soap:Body>" +
                    "        <ns:" + operationName + "Response" + " xmlns:ns=\"" + namespace + "\">" +
                    "            <ns:" + returnParamName + " \txsi:nil=\"true\"/> " +
                    "        </ns:" + operationName + "Response" + ">" +
                    "    </soap:Body>" +
                    "</soap:Envelope>") ;
        }

        // Primitive-like results become String.valueOf text, so a Double 1.5 is written as "1.5".
        // String and Character values are placed in CDATA so characters like '<' and '&' need no
        // escaping.
        if ( JEJBTransportUtils.isInstanceOfPrimitiveType(result, returnClassName) ) {
            // If the result is a String or a Char, take care that all special characters are CDATA protected.
            if(result instanceof String||result instanceof Character) {
                return new StringSource(
                    "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                        "    <soap:Header/>" +
                        "    <soap:Body>" +
                        "        <ns:" + operationName + "Response" + " xmlns:ns=\"" + namespace + "\">" +
                        "            <ns:" + returnParamName + "><![CDATA[" + String.valueOf(result)+"]]></ns:" + returnParamName + ">" +
                        "        </ns:" + operationName + "Response" + ">" +
                        "    </soap:Body>" +
                        "</soap:Envelope>") ;
            }
            else {
                return new StringSource(
                    "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                        "    <soap:Header/>" +
                        "    <soap:Body>" +
                        "        <ns:" + operationName + "Response" + " xmlns:ns=\"" + namespace + "\">" +
                        "            <ns:" + returnParamName + ">" + String.valueOf(result)+"</ns:" + returnParamName + ">" +
                        "        </ns:" + operationName + "Response" + ">" +
                        "    </soap:Body>" +
                        "</soap:Envelope>") ;
            }
        }
        else if(result instanceof XmlObject && passXmlBeanByValue)  {
            // Sending the XMLBean by value.
            return new StringSource(
                "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                    "    <soap:Header/>" +
                    "    <soap:Body>" +
                    "        <ns:" + operationName + "Response" + " xmlns:ns=\"" + namespace + "\">" +
                    "              <ns:" + returnParamName + ">" + result.toString() + "</ns:" + returnParamName + ">" +
                    "        </ns:" + operationName + "Response" + ">" +
                    "    </soap:Body>" +
                    "</soap:Envelope>") ;
        }
        else {
            // Putting the object in the map and creating the(POJO/XmlBean) handle
            Map<String,Object> pojoMap = new HashMap<String, Object>();
            // Every other result travels as a handle. A fresh GUID keys the object in a new map,
            // and the map rides along with the XML in the JavaXmlSource so that parseParam on the
            // receiving side can resolve the ref.
            String jcid = Guid.generateGuid();
            pojoMap.put(jcid, result);
            Source stringSource = new StringSource(
                "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                    "    <soap:Header/>" +
                    "    <soap:Body>" +
                    "        <ns:" + operationName + "Response" + " xmlns:ns=\"" + namespace + "\">" +
                    "             <ns:" + returnParamName + ">" +
                    "                 <con:java-content ref=\""+jcid+"\" xmlns:con=\"http://www.bea.com/wli/sb/context\"/>" +
                    "             </ns:" + returnParamName + ">" +
                    "        </ns:" + operationName + "Response" + ">" +
                    "    </soap:Body>" +
                    "</soap:Envelope>");
            // Converting the string payload into an XmlObject source
            XmlObjectSource xmlObjectSource = (XmlObjectSource) TransportManagerHelper.getTransportManager().getTransformer().
                transform(stringSource, XmlObjectSource.class, null);
            return new JavaXmlSource(xmlObjectSource, pojoMap);
        }
    }

    /**
     * Extracts the return value, corresponding to the EJB callback from the appropriate xml payload.
     * @param xmlSource Response xml
     * @param returnTypeClassName Classname of the EJB return value in string format.
     * @param cl Client classloader
     * @param pojoMap pojoMap
     * @return return var
     * @throws ParseException if extraction fails (due to any incorrect xml format etc...)
     * @throws XmlException if extraction fails (due to any incorrect xml format etc...)
     */
    public static Object extractReturnVarFromInboundResponse(XmlObjectSource xmlSource,
        String returnTypeClassName, ClassLoader cl, Map<String,Object> pojoMap)
            throws ParseException, XmlException {
        // This walks the envelope the same way extractArgs does, then takes the first element
        // inside the response wrapper as the return value. An empty wrapper, as built above for
        // void methods, throws here.
        XmlObject xmlObject = xmlSource.getXmlObject();
        //Extract the DOM node representation of the XML payload.
        Node domNode = xmlObject.getDomNode();

        Node envelopeNode = null;
        if (domNode.getLocalName() == null) {
            envelopeNode = getFirstElementChild(domNode);
        } else {
            envelopeNode = domNode;
        }
        if (!"Envelope".equals(envelopeNode.getLocalName())) {
            String errMsg =
                JEJBTransportLogger.inboundResponseNotProperlyFormedLoggable(xmlObject.toString()).getMessage();
            throw new ParseException(errMsg);
        }

        Node bodyNode = getFirstElementChild(envelopeNode,"Body");
        if (bodyNode == null) {
            String errMsg =
                JEJBTransportLogger.inboundResponseNotProperlyFormedLoggable(xmlObject.toString()).getMessage();
            throw new ParseException(errMsg);
        }

        Node methodNode = getFirstElementChild(bodyNode);
        if (methodNode == null) {
            String errMsg =
                JEJBTransportLogger.inboundResponseNotProperlyFormedLoggable(xmlObject.toString()).getMessage();
            throw new ParseException(errMsg);
        }

        Node returnNode = getFirstElementChild(methodNode);
        if (returnNode == null) {
            String errMsg =
                JEJBTransportLogger.inboundResponseNotProperlyFormedLoggable(xmlObject.toString()).getMessage();
            throw new ParseException(errMsg);
        }

        //Parsed return var.
        return parseParam(returnNode, returnTypeClassName, cl, pojoMap);
    }

    /**
     * Extracts the exception from the response xml
     * @param xmlSource Response xml
     * @param pojoMap pojoMap
     * @return exception
     * @throws ParseException if the xml cannot be parsed
     * @throws TransportException if the fault carries no java exception or it cannot be retrieved
     */
    public static Exception extractExceptionFromInboundResponse(XmlObjectSource xmlSource,
        Map<String,Object> pojoMap) throws ParseException, TransportException {

        String refValue;
        XmlObject[] xmlObjects = null;
        XmlObject fault = xmlSource.getXmlObject();
        // Three fault-detail layouts are tried in order, and the first path with any match is
        // used.
        xmlObjects = fault.selectPath( ".//*:Body/*:Fault/detail/*:java-exception" );
        if (xmlObjects.length == 0) {
            // Fall back to a java-exception nested in an inner fault element
            xmlObjects = fault.selectPath( ".//*:Body/*:Fault/detail/*:fault/*:java-exception" );
        }
        if (xmlObjects.length == 0) {
            // Fall back to a java-exception nested in an expanded fault detail
            xmlObjects = fault.selectPath( ".//*:Body/*:Fault/detail/*:fault/*:details/*:ReceivedFaultDetail/*:detail/*:java-exception" );
        }
        // Exactly one java-exception is required. Zero or several matches fall through to the
        // faultstring handling.
        if ( xmlObjects.length == 1 ) {
            try {
                // Pattern match out the java-exception element
                refValue = JavaContentDocument.Factory.parse(xmlObjects[0].toString()).getJavaContent().getRef();
                if (pojoMap == null) {
                    throw new TransportException("Could not retrieve Exception instance corresponding to the java content reference");
                }
                // A ref absent from the map yields null rather than an exception.
                return (Exception) pojoMap.get(refValue);
            } catch (XmlException exception) {
                throw new ParseException(exception);
            }

        } else {
            // With a single faultstring, its text becomes the message. Otherwise the whole fault
            // XML is used.
            xmlObjects = fault.selectPath( ".//*:Body/*:Fault/faultstring" );
            if ( xmlObjects.length == 1 ) {
                throw new TransportException(xmlObjects[0].newCursor().getTextValue());
            } else {
                throw new TransportException(fault.toString());
            }
        }
    }

    /**
     * Builds a request in the shape extractArgs reads: one element per entry of paramNames, in
     * order, inside an element named after the method. paramClasses and paramValues must be at
     * least as long as paramNames.
     */
    public static Source convertInboundRequestToPayload(String methodName, Class[] paramClasses, Object[] paramValues,
        String[] paramNames, String targetNS, boolean passXmlBeanByValue) throws TransportException, TransformException {

        Map<String,Object> pojoMap = null;
        StringBuffer sb = new StringBuffer("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">");
        sb.append("    <soap:Header/>");
        sb.append("    <soap:Body>");
        sb.append("        <ns:"+methodName+" xmlns:ns=\""+targetNS+"\">");

        for(int i=0; i<paramNames.length; i++){
            String paramName = paramNames[i];
            Object obj = paramValues[i];
            // Null arguments are marked xsi:nil with a local xsi declaration, since the envelope
            // itself declares none. extractArgs reads such an element back as null.
            if(obj==null){
                sb.append("        <ns:"+paramName+" xsi:nil=\"true\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" />");
                continue;
            }
            // Beans passed by value share this branch with primitives and are inlined through
            // toString(). Only String and Character are wrapped in CDATA.
            if(JEJBTransportUtils.isInstanceOfPrimitiveType(obj, paramClasses[i].getName()) || (obj instanceof XmlObject && passXmlBeanByValue)){
                if(obj instanceof String||obj instanceof Character){
                    sb.append("        <ns:"+paramName+"><![CDATA["+obj.toString()+"]]></ns:"+paramName+">");
                }
                else{
                    sb.append("        <ns:"+paramName+">"+obj.toString()+"</ns:"+paramName+">");
                }
            }
            else{
                // Processing the other object types
                if(pojoMap==null){
                    pojoMap = new HashMap<String, Object>();
                }
                // sending the handle
                String jcid = Guid.generateGuid();
                pojoMap.put(jcid, obj);
                sb.append("        <ns:"+paramName+"><con:java-content ref=\""+jcid+"\" xmlns:con=\"http://www.bea.com/wli/sb/context\"/></ns:"+paramName+">");
            }
        }

        sb.append("        </ns:"+methodName+">");
        sb.append("    </soap:Body>");
        sb.append("</soap:Envelope>");

        Source stringSource = new StringSource(sb.toString());

        Source xmlObjectSource = TransportManagerHelper.getTransportManager().getTransformer().
            transform(stringSource, XmlObjectSource.class, null);

        Source javaSource = new JavaXmlSource((XmlObjectSource)xmlObjectSource, pojoMap);

        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("AbstractInbound21Bean.convertRequestToPayload >>>> " + sb.toString());
        }
        return javaSource;
    }

    /**
     * Pairs the resolved method with its arguments in declared parameter order. The array is
     * stored and returned as given, without copying.
     */
    public static class MethodInvocationData {
        private JEJBMethodInfo ejbMethodInfo;
        private Object[] args;

        public MethodInvocationData(JEJBMethodInfo ejbMethodInfo, Object[] args) {
            this.ejbMethodInfo = ejbMethodInfo;
            this.args = args;
        }

        public JEJBMethodInfo getEjbMethodInfo() {
            return ejbMethodInfo;
        }

        public Object[] getArgs() {
            return args;
        }
    }

    /**
     * Builds a SOAP fault payload for the given error. The throwable is passed as a java-content
     * handle inside the fault detail.
     *
     * @param errMsg the error message
     * @param thr    the exception to return to the caller
     * @return the fault as a source
     * @throws SOAPException if the Fault could not be created
     * @throws TransportException If a transformation error occurs
     * @throws TransformException If a transformation error occurs
     */
    public static Source assembleFault(String errMsg, Throwable thr) throws SOAPException, TransportException, TransformException {
        // The throwable travels as a handle inside java-exception directly under detail. This is
        // the first layout that extractExceptionFromInboundResponse tries.
        Map<String,Object> pojoMap = new HashMap<String, Object>();
        String jcid = Guid.generateGuid();
        pojoMap.put(jcid, thr);
        StringBuilder sb = new StringBuilder("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">")
            .append("<soapenv:Header/>")
            .append("<soapenv:Body>")
            .append("<soapenv:Fault>")
            .append("<faultcode>soapenv:Server</faultcode>")
            .append("<faultstring>")
            .append(escapeXml(errMsg))
            .append("</faultstring>")
            .append("<detail>");
        sb.append("<con:java-exception xmlns:con=\"http://www.bea.com/wli/sb/context\">") ;
        sb.append("<con:java-content ref=\""+jcid+"\" xmlns:con=\"http://www.bea.com/wli/sb/context\"/>");
        sb.append("</con:java-exception>") ;
        sb.append("</detail>")
            .append("</soapenv:Fault>")
            .append("</soapenv:Body>")
            .append("</soapenv:Envelope>");
        StringSource stringSource = new StringSource(sb.toString());

        XmlObjectSource xmlObjectSource = null;
        xmlObjectSource = (XmlObjectSource)TransportManagerHelper.getTransportManager().getTransformer().
            transform(stringSource, XmlObjectSource.class, null);

        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("MessageConverter.assembleFault >>>>>> " + sb.toString());
        }
        return new JavaXmlSource(xmlObjectSource, pojoMap);
    }

    /**
     * Escapes the characters that would otherwise be read as markup in element text.
     */
    private static String escapeXml(String s) {
        if (s == null) {
            return null;
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * This method is used to check if the passed in class name is one of the primitive java types.
     *
     * @param className Name of the class to be checked
     * @return true if className is one of the primitive java types. Otherwise false is returned
     */
    private static boolean isPrimitiveJavaType(String className) {
        // Boxed types, String, BigInteger and BigDecimal count as primitive here. This list must
        // name the same types parsePrimitive handles, or parsePrimitive reaches its
        // IllegalArgumentException.
        if (("int".equals(className)) || ("java.lang.Integer".equals(className)) || ("long".equals(className)) ||
            ("java.lang.Long".equals(className)) ||
            ("double".equals(className)) || ("java.lang.Double".equals(className)) ||
            ("float".equals(className)) || ("java.lang.Float".equals(className)) ||
            ("boolean".equals(className)) || ("java.lang.Boolean".equals(className)) ||
            ("byte".equals(className)) || ("java.lang.Byte".equals(className)) ||
            ("char".equals(className)) || ("java.lang.Character".equals(className)) ||
            ("short".equals(className)) || ("java.lang.Short".equals(className)) ||
            ("java.math.BigDecimal".equals(className)) || ("java.math.BigInteger".equals(className)) ||
            ("java.lang.String".equals(className))) {
            return true;
        }
        return false;
    }

    /**
     * This method is used to parse the XML Node representation into appropriate primitive objects based
     * on the actual java class type passed in as second argument.
     *
     * @param str       String to be parsed
     * @param className Name of the primitive class for this string to be parsed into
     * @return parsed object of type "className"
     * @throws IllegalArgumentException if none of the primitive java types match
     * @throws NumberFormatException Thrown when the string passed is not a valid  representation of a number
     */
    private static Object parsePrimitive(String str, String className) {
        if (str == null) {
            return null;
        }

        if ("int".equals(className) || "java.lang.Integer".equals(className)) {
            return Integer.parseInt(str);
        } else if ("long".equals(className) || "java.lang.Long".equals(className)) {
            return Long.parseLong(str);
        } else if ("double".equals(className) || "java.lang.Double".equals(className)) {
            return Double.parseDouble(str);
        } else if ("float".equals(className) || "java.lang.Float".equals(className)) {
            return Float.parseFloat(str);
        } else if ("boolean".equals(className) || "java.lang.Boolean".equals(className)) {
            return Boolean.valueOf(str);
        } else if ("short".equals(className) || "java.lang.Short".equals(className)) {
            return Short.valueOf(str);
        } else if ("byte".equals(className) || "java.lang.Byte".equals(className)) {
            return Byte.valueOf(str);
        } else if ("char".equals(className) || "java.lang.Character".equals(className)) {
            return  str.charAt(0);
        } else if ("java.math.BigInteger".equals(className)) {
            return new BigInteger(str);
        } else if ("java.math.BigDecimal".equals(className)) {
            return new BigDecimal(str);
        } else if ("java.lang.String".equals(className)) {
            return str;
        }
        // Reached only for a name outside the list above. parseParam reports it as a
        // parameter-loading failure.
        throw new IllegalArgumentException();
    }
}
