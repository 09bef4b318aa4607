/*
 * Message-driven bean that takes ebXML client messages from JMS. The container sets the context
 * and calls ejbCreate, then calls onMessage once for each delivered message. The other lifecycle
 * callbacks only write debug output. onMessage reads the ebXML routing properties from the message
 * and reports failures to the shared log.
 */
package com.bea.b2b.protocol.ebxml.trp;

import com.bea.b2b.protocol.ebxml.EBXMLLogger;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import javax.ejb.CreateException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

public class EBXMLClientCallback implements MessageDrivenBean, MessageListener {
  /**
   * One static log stream, shared by all instances, used for stack traces and failure records.
   */
  private static LogOutputStream los = SystemLog.log.getOutputStream("EBXML-ClientCallback");
  private MessageDrivenContext m_context;
  /**
   * Writes at debug level 35, and only while debugging is enabled.
   */
  private void log(String s){
      if (Debug.debug)
         Debug.debug(35,s);
  }

  
  public void ejbActivate() {
     log ("ejbActivate called");


  }

  public void ejbRemove() {
    log ("ejbRemove called");


  }

  public void ejbPassivate() {
      log ("ejbPassivate called");

  }

  public void setMessageDrivenContext(MessageDrivenContext ctx) {

    log ("setMessageDrivenContext called");
    // Kept so the container context is available after setup.
    m_context = ctx;

  }


  public void ejbCreate() throws CreateException {

    log ("ejbCreate called");

  }

    public void onMessage(Message msg) {
	try {
  	   if (Debug.debug)
		Debug.debug(
		    21,
		    "EBXMLClientCallback.onMessagePrivileged, JMSMsg Type::"
			+ msg.getJMSType()
			+ " PropertyNames::"
			+ msg.getPropertyNames()
			+ " JMSMsg::"
			+ msg);

           // The sender, conversation name, conversation id, receiver and action come from string
           // properties that the sending side sets on the JMS message.
           String sendFrom       = msg.getStringProperty("EBXMLFromBusinessID");
           String convName       = msg.getStringProperty("EBXMLConversationName");
           String cid            = msg.getStringProperty("EBXMLConversationID");
           String sendTo         = msg.getStringProperty("EBXMLToBusinessID");
           String action         = msg.getStringProperty("EBXMLAction");

	    
        } catch (JMSException je) {
	    // A JMS failure only prints a stack trace, and only in debug mode, so in normal operation
	    // it leaves no record.
	    if (Debug.debug) je.printStackTrace(los.out);

        } catch (Exception e) {
	    if (Debug.debug) e.printStackTrace(los.out);
	    // Any other failure is also recorded in the system log as a failed send, with the
	    // exception text.
	    los.log(EBXMLLogger.SendingMessageFailedLoggable(
	      e.toString()));

        }
    }
}
