package com.bea.wli.bpm.runtime.transport.http;

import com.bea.jws.Protocol;
import com.bea.wli.bpm.model.ClientRequestNode;
import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.runtime.JpdDispFile;
import com.bea.wli.bpm.runtime.request.WliXmlRequest;
import com.bea.wli.bpm.runtime.transport.Utils;
import com.bea.wli.management.MBeanHelper;
import com.bea.wlw.runtime.core.dispatcher.DispCache;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.Dispatcher;
import com.bea.wlw.runtime.core.dispatcher.HttpRequest;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleException;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.Request;
import com.bea.wlw.runtime.core.request.RequestValidationException;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.jws.request.XmlRequest;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.rmi.dgc.VMID;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;
import javax.management.InstanceNotFoundException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import weblogic.jms.extensions.WLMessageProducer;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.JMSDestinationMBean;
import weblogic.management.configuration.JMSDistributedQueueMBean;
import weblogic.management.configuration.JMSDistributedQueueMemberMBean;
import weblogic.management.configuration.JMSServerMBean;
import weblogic.management.configuration.SSLMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.JMSServerRuntimeMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.servlet.FutureResponseServlet;
import weblogic.servlet.FutureServletResponse;

/**
 * A servlet that receives a SOAP doc via the HTTP transport and dispatches the request
 * to the JPD, with a JMS callback location on the local response queue. The HTTP
 * response is held in the response table until the reply or a timeout arrives.
 */
public class SyncAsyncServlet extends FutureResponseServlet
{
    
    protected static final String  JMS_FACTORY              = "weblogic.jms.ConnectionFactory";
    protected static final String  RESPONSE_QUEUE           = "wli.internal.sync2Async.soapResponse";
    /**
     * 5 * 60 * 1000 = 300000 ms, used when reqTimeOut is missing or not a number.
     */
    protected static final long    DEFAULT_TIMEOUT          = 5 * 60 * 1000;
    // init parameters
    protected static final String  REQUEST_TIMEOUT          = "reqTimeOut";

    // SOAP declarations
    protected static final String  NAME_CONVERSATION_ID     = "conversationID";
    protected static final String  NAME_HEADER              = "Header";
    protected static final String  NAME_START_HEADER        = "StartHeader";
    protected static final String  NS_URI_CONVERSATION      = "http://www.priravio.org/2002/04/soap/conversation/";
    /**
     * An incoming conversation id ending with this delimiter is treated as a prefix for the
     * generated id.
     */
    protected static final String  CONV_PREFIX_DELIMITER    = ":";
    private static final String    DISTRIBUTED_QUEUE_MBEAN_TYPE      = "JMSDistributedQueue";
    private static final String  JMS_SERVER_RUNTIME_MBEAN_TYPE = "JMSServerRuntime";
    private static final String  JMS_SERVER_MBEAN_TYPE 	    = "JMSServer";
    /**
     * Obtained once at class load; used to run the MBean home lookup in init.
     */
    protected static final AuthenticatedSubject kernelID = (AuthenticatedSubject) 
    AccessController.doPrivileged(
            PrivilegedActions.getKernelIdentityAction());
    // Instance variables
    protected long                 _requestTimeout;
    protected String               _vmId                    = new VMID().toString();
    protected MBeanHome            _home                    = null;
    protected InitialContext       _context                 = null;
    protected QueueConnectionFactory _qConnectionFactory    = null;
    protected String               _serverName              = null;
    protected String               _listenAddress           = null;
    protected int                  _listenPort              = 0;
    protected int                  _sslListenPort           = 0;
    protected Random               _random                  = null;
    private boolean                isWithoutConvID         = false;
    private String                 _responseQueue           = null;
    

    private static final Logger _log = new InternalLogger(SyncAsyncServlet.class.getName());

    /**
     * Servlet initialization
     */
    public void init() throws ServletException
    {
        try {
            // The response table is static in Utils and shared by all requests. It is created only
            // if absent and synchronized because service threads put and remove concurrently.
            if (Utils.responseTable == null) {
                Utils.responseTable =
                    Collections
                        .synchronizedMap(new HashMap());
            }

            // Get the JMS Factory and queue
            _context = new InitialContext();
            _qConnectionFactory = (QueueConnectionFactory)
                _context.lookup(JMS_FACTORY);

            // get the timeout for this request
            String timeout = getInitParameter(REQUEST_TIMEOUT);
            // Long.parseLong(null) throws NumberFormatException, so a missing parameter also takes
            // the default. The value is in seconds: "30" gives 30000 ms. Zero and negative values
            // are kept as given.
            try {
                // timeout is represented in seconds
                _requestTimeout =
                    Long.parseLong(timeout) * 1000; // milli-secs
            }
            catch (NumberFormatException nfe) {
                _requestTimeout = DEFAULT_TIMEOUT; // 5 minutes
            }

            
            // Look up the local MBean home as the kernel identity
            PrivilegedExceptionAction action = new PrivilegedExceptionAction()
            {
                // Stores the MBean home in _home as a side effect; the returned value is not used.
                public Object run() throws Exception
                {
                    _home = (MBeanHome)_context.lookup
                    ("weblogic.management.home.localhome");
                    return null;
                }
            }; 
            
            // A PrivilegedActionException from this call is logged as "MBean Home not found" by
            // the first catch below.
            com.bea.wli.security.SecurityManager.getInstance().getAuthenticationService().runAs(action,kernelID);
            
            // get the server related params
            if (_home != null) {
                // The server name selects the matching ServerConfig bean below and, later, the JMS
                // server whose location is this server.
                _serverName = _home.getMBeanServer().getServerName();
                Set beans = _home.getMBeansByType
                    ("ServerConfig");
                for (Iterator it = beans.iterator(); it.hasNext(); ) {
                    ServerMBean serverMB = (ServerMBean)it.next();
                    if (!_serverName.equals(serverMB.getName())) {
                        continue;
                    }
                    _listenAddress = serverMB.getListenAddress();
                    // A null listen address falls back to this host's IP address, because the
                    // address goes into the JMS callback location.
                    if (_listenAddress == null) {
                        _listenAddress =
                            InetAddress.getLocalHost().getHostAddress();
                    }
                    _listenPort = serverMB.getListenPort();
                    SSLMBean sslMB =  serverMB.getSSL();
                    if (sslMB != null) {
                        _sslListenPort = sslMB.getListenPort();
                    }
                    // Stops at the first bean named like this server. If none matches, the address
                    // stays null and the port stays 0.
                    break;
                }
                // Created only when the MBean home was found; service uses it for every
                // conversation id.
                _random = new SecureRandom();
                // The response queue is resolved once here and reused for every callback location.
                _responseQueue = this.getJMSDestination();
                _log.debug("[DEBUG] init: ResponseQueue : " + _responseQueue);
            }
            else {
                // Thrown inside the try, so the generic catch below rewraps it as "Servlet
                // Initialization Error".
                throw new ServletException("Failed to lookup MBeanHome");
            }
        }
        catch (PrivilegedActionException ex) {
            String msg = " [SyncAsyncServlet] : ERROR : MBean Home not found: " + ex;
            _log.error(msg, ex);
            throw new ServletException(msg,ex);
        }


        catch (Exception e) {
            _log.error
                (" [SyncAsyncServlet] : ERROR : Servlet initialization error \n", e);
            throw new ServletException("Servlet Initialization Error", e);
        }
    }
  
    private MBeanHome getMBeanHome() throws ServletException
    {
        try {
            InitialContext ictx = new InitialContext();
            return (MBeanHome)ictx.lookup("weblogic.management.home.localhome");
        }
        catch (NamingException ne) {
            throw new ServletException("Failed to look up MBean Home", ne);
        }
    }
    
    /**
     * Returns the JNDI name of a member of the distributed response queue hosted on this server,
     * or RESPONSE_QUEUE when there is no distributed queue or no local member. Throws when a
     * distributed queue exists but the local destinations cannot be read.
     */
    private String getJMSDestination() 
    throws ServletException
    {
        // First, let's see if there's a distributed queue going on...
        JMSDistributedQueueMemberMBean[] qMembers =
                getDistributedResponseQueueMembers();
        
        // No distributed queue exists, simply return the constant
        if (qMembers == null) {
            return RESPONSE_QUEUE;
        }
         // the destinations on this server
        JMSDestinationMBean[] localDestinations = getDestinationsOnLocalJMSServer();
        if (localDestinations == null) {
            String error = "Failed to get destinations for the local JMS Server";
            _log.error(error);
            throw new ServletException(error);
        }

        int localDestCount = 0;
        
        // Iterate through the destinations
        while ((localDestCount < localDestinations.length)) {
            String localQJNDI =
            localDestinations[localDestCount++].getJNDIName();
            // Iterate through the members on the distributed queue to see if one of the
            // destinations on this server is a member
            for (int index = 0; index < qMembers.length; ++index) {
                JMSDistributedQueueMemberMBean qMember = qMembers[index];
                if (qMember.getJMSQueue().getJNDIName().equals(localQJNDI)) {
                    return qMember.getJMSQueue().getJNDIName();
                }
            }
        }
        _log.warn("Unexpected error occured when getting the JMS destination for the local server");
        return RESPONSE_QUEUE;
    }
    
    private JMSDistributedQueueMemberMBean[] getDistributedResponseQueueMembers() throws ServletException
    {
        MBeanHome home = MBeanHelper.getMBeanHome();

        try
        {
            // The distributed queue is looked up by the name "dist_" + RESPONSE_QUEUE + "_auto".
            JMSDistributedQueueMBean mbean = 
                (JMSDistributedQueueMBean)
                   home.getMBean("dist_" + RESPONSE_QUEUE + "_auto", DISTRIBUTED_QUEUE_MBEAN_TYPE);
           // Null, whether from a missing bean or a null result, tells the caller there is no
           // distributed queue.
           return (mbean != null ) ? mbean.getMembers() : null;
        }

        catch (InstanceNotFoundException infe)
        {
            return null;
        }
  }

    private JMSDestinationMBean[] getDestinationsOnLocalJMSServer() 
    throws ServletException
    {
        MBeanHome home = MBeanHelper.getMBeanHome();
        // Get all JMS Servers in the domain
        Set jmsServers = home.getMBeansByType(JMS_SERVER_RUNTIME_MBEAN_TYPE);
        if (jmsServers != null) {
            for (Iterator iter = jmsServers.iterator(); iter.hasNext();) {
                JMSServerRuntimeMBean jmsServer = (JMSServerRuntimeMBean)iter.next();
                WebLogicObjectName object = jmsServer.getObjectName();
                _log.debug("[DEBUG] : Name of the JMSServer : " + object.getName());
                _log.debug("[DEBUG] : Name of local server : " + _serverName);
                // Matches a JMS server by location equal to this server's name. The first one with
                // a config bean supplies the destinations.
                if (object != null && _serverName.equals(object.getLocation())) {
                    try
                    {
                        JMSServerMBean jmsConfig = 
                            (JMSServerMBean)
                            home.getMBean(object.getName(), JMS_SERVER_MBEAN_TYPE);
                        if (jmsConfig == null)
                            continue;
                        return jmsConfig.getDestinations();
                    }
                    catch (InstanceNotFoundException infe)
                    {
                        _log.error("Unexpected error when trying to get JMSServerMBean", infe);
                        // A null result here makes getJMSDestination throw a ServletException.
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * What is the name of the Jpd that should service this soap request ?
     */
    String getJPDURI(String reqURI) {
        // URI will look like: /servlet/jwsservlet/serviceName.jws
        // STRIP off the first path segment and map to .jpd
        int firstSlash = reqURI.indexOf('/');
        // Example: "/servlet/jwsservlet/serviceName.jws" gives firstSlash 0 and secondSlash 8, so
        // the result is "/jwsservlet/serviceName.jpd". Only the first path segment is dropped.
        // With no second slash or no dot, substring throws, and service turns that into a
        // ServletException.
        int secondSlash = reqURI.indexOf('/', firstSlash+1);
        int end = reqURI.lastIndexOf('.');
        // Delete the prefix entries and find the URI
        reqURI = reqURI.substring(secondSlash, end);

        reqURI += ".jpd";

        return reqURI;
    }

    /**
     * Main path where service requests processing takes place.
     */
    public void
        service(HttpServletRequest request, FutureServletResponse response)
        throws IOException, ServletException
    {
        // Order matters: the response is put in the shared table under the conversation id before
        // dispatch, and every failure path removes it again.
        String conversationId = null;
        XmlObject soapXmlData = null;
        String reqURI         = null;
        try {
            
            // generate a conversation id for this request
            //
            conversationId =
                new StringBuffer()
                        .append(System.currentTimeMillis())
                        .append('.')
                        .append(_random.nextLong() & Long.MAX_VALUE)
                        .toString();
            //
            // check to see if a conversation id is found
            // if its found we might be incorrectly calling
            // this service and would be trying to initiate
            // a blocking call while a previous one is not yet completed.

            /*--------------------------------------------------------------------
             * ASSUMPTION : Only one JPD can be the target of a SOAP request
             * and it will be mapped to the URL in a manner that conforms to:
             * /some/URL/targetJPD.jws
             *--------------------------------------------------------------------*/

            reqURI = request.getRequestURI();
            // The URI is mapped before the body is read, so a URI that does not fit the expected
            // pattern fails without parsing the body.
            String serviceURI = getJPDURI(reqURI);

            ServletContext servletContext = getServletConfig().getServletContext();
            HttpRequest httpRequest = new HttpRequest(servletContext, request);

            // parse the contents to optimize retrieving the name space of the first element
            soapXmlData = XmlObject.Factory.parse(request.getReader());

            XmlCursor cursor = soapXmlData.newCursor();
            
            // move to the envelope
            cursor.toFirstChild();
            // Saves the position at the envelope so the pop below can return there after the new
            // Header is inserted before the first child.
            cursor.push();
            // move to the first child of the envelope (header or body)
            cursor.toFirstChild();
            // get its name; the header shares the namespace of the body
            QName qName = cursor.getName();
            
            // add conversationId
            if (!qName.getLocalPart().equals(NAME_HEADER)) {

                // SOAP request does not contain SOAP header with a conversationID,
                // Construct a SOAP header with a conversation ID and callback
                // location element
                isWithoutConvID = true;
                // construct a header element with the same namespace as the
                // soap body
                QName soapHeaderQName = new QName(qName.getNamespaceURI(), NAME_HEADER);
                // insert a header element into the request
                // the insert function occurs with the next and current cursor located
                // at the new element.
                cursor.insertElement(soapHeaderQName);
                // Back at the envelope, whose first child is now the inserted Header, so
                // toFirstChild lands on it.
                cursor.pop();
                // Now lets insert the conversationId token into the header.
                cursor.toFirstChild();
                // Saves the position at the new Header; the pop below returns here once
                // StartHeader is inserted inside it.
                cursor.push();

                // Note: For an empty element, toFirstChild will not go to that element so the
                // next token will do the trick. toFirstChild will only move over well formed
                // non empty elements
                cursor.toNextToken();
                // insert the start header token with a namespace of the conversation id
                cursor.insertElement(NAME_START_HEADER,                                     
                                    NS_URI_CONVERSATION);
                // Back at Header. toFirstChild then reaches StartHeader and toNextToken steps
                // inside it, so the two inserts below become its children, with conversationID
                // before callbackLocation.
                cursor.pop();
                // Now, move to the header element and lets add the callback location and
                // conversationID
                cursor.toFirstChild();
                // locate the header element
                cursor.toNextToken();

                // placeholder callback location
                String callbackLocation =  "http://TEMPLOCATION";
                cursor.insertElementWithText(NAME_CONVERSATION_ID, conversationId);
                cursor.insertElementWithText("callbackLocation", callbackLocation);
            }
            else {

                // SOAP request contains a header. Examine it for the ConversationID
                // element. If one ending in the delimiter is found, append our
                // conversation ID to it, otherwise use it as is.
                
                // Move the cursor to the header 
                cursor.toFirstChild();
                // Local name of the first element inside the Header, not of the Header itself; it
                // is compared with StartHeader below, ignoring case.
                String headerElement = cursor.getName().getLocalPart();
                // move to the first element within the header
                cursor.toFirstChild();
                // The incoming id is found only when it is the first child of that element, and
                // only its local name is checked, not its namespace.
                QName conversation = cursor.getName();
                if (conversation.getLocalPart().equals(NAME_CONVERSATION_ID)) {
                    // conversation element found
                    String incomingConvId = cursor.getTextValue();
                    // An id ending in ":" is a prefix: "abc:" becomes "abc:1000.42". Any other id
                    // is used verbatim, so two requests with the same id share one table key.
                    if (incomingConvId.endsWith(CONV_PREFIX_DELIMITER)) {
                        conversationId = incomingConvId + conversationId;
                    }
                    else {
                        conversationId = incomingConvId;
                    }
                    // Writes the final id back into the message so the dispatched SOAP text and
                    // the response table key agree.
                    cursor.setTextValue(conversationId);
                }

                // callbackLocation is added only when the conversation element had no following
                // sibling and the header's first child is StartHeader.
                boolean more = cursor.toNextSibling();
                boolean startHdr = headerElement.equalsIgnoreCase(NAME_START_HEADER);
                // there are no more elements and this was a header with the start
                // attribute. insert the call back location information.
                if (!more && startHdr) {

                    // placeholder callback location
                    String callbackLocation =  "http://TEMPLOCATION";
                    cursor.insertElementWithText("callbackLocation",callbackLocation);
                }
            }

            // Serialize the message before dispatching it
            String soapData = soapXmlData.xmlText();
            
            // Process this request in a blocking fashion
            // if this is as per specs, this is a sign of error
            if ((Utils.responseTable.get(conversationId)) != null) {
                // The fault is written to the response already waiting under this id, and that
                // entry is removed. The current request's response is not stored; it gets the
                // same fault.
                FutureServletResponse conversationResponse = (FutureServletResponse)Utils.responseTable.get(conversationId);
                _log.error(" [SyncAsyncServlet] : ERROR : Client Request not allowed within a blocking conversation");
                String soapFault =
                    "<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
                    "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " +
                    "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">" +
                    "<SOAP-ENV:Body><SOAP-ENV:Fault>" +
                    "<faultcode xmlns:fc=\"http://www.bea.com/2003/04/IMFaultCode/\">fc:IMServletError</faultcode>" +
                    "<faultstring>ERROR: Client Request not allowed within a blocking conversation\n" +
                    "Conversation " + escapeXml(conversationId) + " Terminated" + "</faultstring>" +
                    "</SOAP-ENV:Fault></SOAP-ENV:Body></SOAP-ENV:Envelope>";
                // Remove this conversation from the Table and send the error.
                Utils.responseTable.remove(conversationId);
                Utils.sendSoapResponse(conversationResponse, soapFault.getBytes("UTF-8"));
                Utils.sendSoapResponse(response, soapFault.getBytes("UTF-8"));
                return;
            }

            // put the response in the table
            Utils.responseTable.put(conversationId, response);

            // Dispatch the call to the JPD
            dispatchMessage(serviceURI, conversationId, soapData, httpRequest);

        }
        catch (Exception e) {
            // remove from response table
            Utils.responseTable.remove(conversationId);

            // Removing the entry keeps a failed request from leaving a response in the table that
            // no reply or timeout would ever complete.
            _log.error
                (" [SyncAsyncServlet] : ERROR : Error forwarding startRequest to jpd with convID: "
                 + conversationId, e);
            if (reqURI != null) {
                _log.error
                    (" [SyncAsyncServlet] : ERROR : Error URI: " + reqURI);
            }
            if (soapXmlData != null) {
                _log.error
                    (" [SyncAsyncServlet] : : ERROR : Error soap msg: " + soapXmlData.xmlText());
            }
            throw new ServletException("Error processing servlet request", e);
        }
    }

    /**
     * Escapes XML markup characters so text can be embedded in element content.
     */
    private static String escapeXml(String text)
    {
        // Null gives null. Only &, < and > are replaced, which is enough for element content:
        // "a<b" becomes "a&lt;b".
        if (text == null) {
            return null;
        }
        StringBuffer buf = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '&') {
                buf.append("&amp;");
            } else if (c == '<') {
                buf.append("&lt;");
            } else if (c == '>') {
                buf.append("&gt;");
            } else {
                buf.append(c);
            }
        }
        return buf.toString();
    }


    /**
     * Returns the sync/async callback method of the first ClientRequestNode whose method name
     * equals requestName. Returns null when none matches or when any NullPointerException is
     * raised while walking the nodes.
     */
    private String extractCallbackMethodName(JpdDispFile dispFile,
                                             String requestName)
    {
        try {
            Node[] nodes = dispFile.getFlowNodes();
            for (int i = 0; i < nodes.length; i++) {
                Node node = nodes[i];
                if (node instanceof ClientRequestNode) {
                    ClientRequestNode request = (ClientRequestNode)node;
                    if (request.getMethod().equals(requestName)) {
                        return request.getSyncAsyncCallbackMethod();
                    }
                }
            }
            return null;
        }catch(NullPointerException npe){
            return null;
        }
    }

    private void dispatchMessage(String serviceURI,String conversationId,
                                 String soapData, HttpRequest httpRequest)
    throws ServletException
    {
        QueueConnection qConnection = null;
        QueueSession qSession = null;

        try {
            // With no dispatch unit or file, this throws without dispatching, and service
            // removes the table entry.
            DispUnit dispUnit = DispCache.ensureDispUnitForURI(serviceURI);
            if (dispUnit == null)
                throw new ServletException("No dispatch unit for " + serviceURI);

            DispFile dispFile = dispUnit.getDispFile();
            if (dispFile == null)
                throw new ServletException("No dispatch file for " + serviceURI);


            // set the dispatching mode (1)
            ServiceHandleImpl service = new ServiceHandleImpl(dispFile,
                                                              1,
                                                              serviceURI);
            // set the conversationId
            service.setConversationID(conversationId);
            
            try {
                // One byte array feeds both requests. Each gets its own ByteArrayInputStream, so
                // reading one does not advance the other.
                byte[] buf = soapData.getBytes("UTF-8");
                // This request only resolves the target DispMethod name. The request actually
                // dispatched is the separate WliXmlRequest built below.
                Request tempRequest =
                    new XmlRequest(dispFile,
                                service,
                                Protocol.HTTP_XML,
                                "text/xml",
                                new ByteArrayInputStream(buf),
                                httpRequest.getSOAPAction());
                // Validate the target will load the DispMethod for this request
                tempRequest = tempRequest.validateTarget();
                DispMethod dispMethod = tempRequest.getDispMethod();
                String requestName = dispMethod.getName();
                // Look up the sync/async callback method configured for this request
                String callbackName = extractCallbackMethodName((JpdDispFile)dispFile,
                                                                requestName);
                
                // use wli request here so we can set the call back method
                WliXmlRequest request =
                    new WliXmlRequest(dispFile,
                                      service,
                                      Protocol.HTTP_XML,
                                      "text/xml",
                                      new ByteArrayInputStream(buf),
                                      httpRequest.getSOAPAction());
                
                // Callback location points at the response queue of this server over JMS
                String callbackLoc = "jms://" + _listenAddress + ":" + _listenPort + "/" + JMS_FACTORY + "/" + _responseQueue + "?" + "URI=XYZ";
                //Assigning the callback method name from the JPD
                request.setCallbackMethod(callbackName);
                //Assigning the alternate callback location, which would be the JMS connection name
                request.setAlternateCallbackLocation(new URL(callbackLoc));
                
                // Dispatch happens before the timeout message is sent. If dispatch throws, no
                // timeout message is sent and service removes the table entry.
                Dispatcher.remoteDispatch(
                    dispFile, request);
            }
            catch (RequestValidationException rve) {
                _log.error
                    (" [SyncAsyncServlet] : ERROR : RequestValidationException occured");
                throw new ServletException("Error processing servlet request", rve);
            }
            catch (Exception e) {
                throw new ServletException("Error processing servlet request", e);
            }
            
            // Create a JMS connection and send a message to the timeout queue
            qConnection = _qConnectionFactory.createQueueConnection();
            // start the transaction
            qSession = qConnection.createQueueSession(true,
                                                            QueueSession.AUTO_ACKNOWLEDGE);
            // The session is transacted, so the timeout message becomes visible only at commit. It
            // is sent to the RESPONSE_QUEUE JNDI name, not to the _responseQueue chosen in init.
            QueueSender responseQSender = qSession.createSender
                ((Queue)_context.lookup(RESPONSE_QUEUE));

            // The body is the conversation id and MESSAGETYPE=TIMEOUT marks it as a timeout rather
            // than a reply. Its delivery is delayed by _requestTimeout ms (300000 by default)
            // through the WebLogic producer extension.
            TextMessage timeoutMsg = qSession.createTextMessage(conversationId);
            timeoutMsg.setStringProperty("MESSAGETYPE",
                                        "TIMEOUT");
            // Set the timeout of the message
            ((WLMessageProducer)responseQSender).setTimeToDeliver(_requestTimeout);
            // send the message to the timeout queue
            responseQSender.send(timeoutMsg);
            // commit the sent message
            qSession.commit();
        }
        catch (JMSException je) {
            // remove from response table
            Utils.responseTable.remove(conversationId);
            
            _log.error
                (" [SyncAsyncServlet] : ERROR : Error to forward the request to jpd with conversation ID: "
                 + conversationId, je);
            if (serviceURI != null) {
                _log.error
                    (" [SyncAsyncServlet] : ERROR : Error request URI: " +  serviceURI);
            }
            if (soapData != null) {
                _log.error
                    (" [SyncAsyncServlet] : ERROR : Error soap msg: " + soapData);
            }

            throw new ServletException("Error processing servlet request", je);
        }
        catch (ServiceHandleException she) {
            // ignored
        }
        catch (NamingException ne) {
            // ignored
        }
        finally {
            // Per JMS, closing the connection also closes its sessions, and an uncommitted
            // transacted session rolls back, so a failure before commit sends no timeout message.
            // Errors on close are ignored.
            try {
                if (qConnection != null) {
                    qConnection.close();
                }
                if (qSession != null) {
                    qSession.close();
                }
            }
            catch (Exception je) {
                
            }
        }
    }   
}
