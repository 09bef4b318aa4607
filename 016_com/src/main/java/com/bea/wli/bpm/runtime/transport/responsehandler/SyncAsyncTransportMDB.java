package com.bea.wli.bpm.runtime.transport.responsehandler;

import com.bea.wli.bpm.runtime.transport.Utils;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import weblogic.servlet.FutureServletResponse;

/**
 * Completes HTTP requests held in Utils.responseTable, keyed by conversation id, when a response
 * or timeout message for that id arrives over JMS.
 */
public class SyncAsyncTransportMDB implements MessageDrivenBean, MessageListener {
    private MessageDrivenContext ejbContext = null;

    private static final Logger _log = new InternalLogger(SyncAsyncTransportMDB.class.getName());

    /**
     * EJB SETTER for EJBContext
     */
    public void setMessageDrivenContext(MessageDrivenContext mdc) {

        ejbContext = mdc;
    }

    /**
     * ejbCreate() is called before the first message is sent by the container.
     */
    public void ejbCreate() {

    }

    /**
     * ejbRemove() is called once the container has not messages to send.
     * It should be used to free resources held by the EJB.
     */
    @Override
    public void ejbRemove() throws EJBException {

    }

    /**
     * This method contains the logic which handles messages. Timeout messages
     * are answered with a SOAP fault; all other messages carry the SOAP
     * response to send back to the waiting client.
     */
    public void onMessage(Message msg) {
        String messageType;
        try {
            // Messages with no MESSAGETYPE property are responses and TIMEOUT triggers a fault
            // reply. Any other type is not handled.
            messageType = msg.getStringProperty("MESSAGETYPE");
            if (messageType != null)
                {
                if (messageType.equals("TIMEOUT")) {
                    processTimeoutMessage(msg);
                }
            }
            else {
                processResponseMessage(msg);
            }
        } 
        catch (Exception e) {
            // Exceptions are logged and not rethrown, so onMessage always returns normally.
            _log.error("Error processing response or JMS message timed out", e);
        }
    }

    protected void processTimeoutMessage(Message msg) 
    {
        String conversationIdStr = null;
        
        try {
            
            // The timeout message text is the conversation id itself. A non-text message fails the
            // cast and is only logged.
            conversationIdStr = ((TextMessage)msg).getText();

            // Nothing is sent when the id has no waiting response, for example after a real
            // response has already removed the entry.
            if (Utils.responseTable.get(conversationIdStr) != null)
            {
                FutureServletResponse res = (FutureServletResponse)
                        Utils.responseTable.get(conversationIdStr);
                // remove the servlet response object from shared table.
                Utils.responseTable.remove(conversationIdStr);
                
                String soapBody = "<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                        + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" "
                        + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
                        + "<SOAP-ENV:Body>"
                        + "<SOAP-ENV:Fault>"
                        + "<faultcode xmlns:fc=\"http://www.bea.com/2003/04/IMFaultCode/\">fc:IMServletError</faultcode>"
                        + "<faultstring>Timed out when getting response for conversation id "+ conversationIdStr+"</faultstring>"
                        + "</SOAP-ENV:Fault>"
                        + "</SOAP-ENV:Body>"
                        + "</SOAP-ENV:Envelope>";
                // The fault string embeds the conversation id, and the envelope is sent as UTF-8
                // bytes.
                Utils.sendSoapResponse(res, soapBody.getBytes("UTF-8"));
            }
        }
        
        catch (Exception e) {
            _log.error("Error processing timeout message for conversation id: " + conversationIdStr);
        }
    }

    /**
     * Process a response message -- Extract conversation Id and send the response back using Future Servlet Response object
     */
    protected void processResponseMessage(Message msg) {

        String soapResp = null;
        try {
            // get the soap response from the message
            soapResp = ((TextMessage) msg).getText();

            XmlObject resp = XmlObject.Factory.parse(soapResp);
            XmlCursor cursor = resp.newCursor();
            // From the document start, four first-child steps reach the element whose text is the
            // conversation id, so that element must sit on the first-child path. If some level has
            // no child element, the cursor stays put and a shallower element's text becomes the
            // id.
            cursor.toFirstChild();
            cursor.toFirstChild();
            cursor.toFirstChild();
            cursor.toFirstChild();
 
            String conversationIdStr = cursor.getTextValue();
           // now we got the conversation id, get the FutureServletResponse obj stored in shared table
            FutureServletResponse res = (FutureServletResponse) Utils.responseTable.get(conversationIdStr);
            // A null entry means no waiting response for this id, so the payload is logged and
            // dropped. After a send the entry is removed, so a repeated response for the same id
            // ends up here.
            if(res == null)
            {
                _log.error("http response connection closed for conversation id: " + conversationIdStr);

            }
            else {
            // now send the SOAP response back to client
            
            Utils.sendSoapResponse(res , soapResp.getBytes("UTF-8") );
            
            // remove the servlet response object from shared table.
                Utils.responseTable.remove(conversationIdStr);
            }

        } 
        catch (Exception e) {
            _log.error("Error processing Soap response", e);
            // soapResp is null only when reading the message text failed. Otherwise the raw
            // payload is logged for diagnosis.
            if (soapResp != null) {
                _log.error("Error Soap response data: " + soapResp);
            }
        }
    }

}
