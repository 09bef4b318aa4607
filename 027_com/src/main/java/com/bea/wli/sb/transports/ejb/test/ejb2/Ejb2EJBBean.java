/*
 * Session bean that sends a caller's string as a JMS text message to a queue found through JNDI,
 * then returns a fixed success string. Each call builds its own connection, session and sender
 * from the looked-up factory, sends one message and closes them. Any exception along that path,
 * checked or unchecked, reaches the remote caller as a RemoteException.
 */
package com.bea.wli.sb.transports.ejb.test.ejb2;

import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.InitialContext;

public class Ejb2EJBBean implements javax.ejb.SessionBean {

    public static final long serialVersionUID = 1L;

    protected javax.ejb.SessionContext _ejbContext;

    public void ejbActivate() {
    }

    public void ejbCreate() throws javax.ejb.CreateException {
    }

    public void ejbRemove() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(javax.ejb.SessionContext ctx) {
        _ejbContext = ctx;
    }

    /**
     * @ejb:interface-method
     *   view-type="remote"
     */
    public String sendMessageToQueue(String msg)
        throws java.rmi.RemoteException
    {
        try {	    
            // Create initial context
            InitialContext jndiContext = new InitialContext();
		    
            // Lookup connection factory
            QueueConnectionFactory connectionFactory =
                (QueueConnectionFactory) jndiContext.lookup(
                    "weblogic.xbus.jms.QueueConnectionFactory");
		
            // The queue name is resolved in JNDI on every call, so a missing binding fails here
            // and ends in the catch below.
            Queue destination = (Queue) jndiContext.lookup("ejb2_reqQ");
			
            QueueConnection reqConnection =
                connectionFactory.createQueueConnection();
            reqConnection.start();
            // The session is non-transacted with auto-acknowledge, so the send takes effect
            // without any commit step.
            QueueSession reqSession =
                reqConnection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            QueueSender sender = reqSession.createSender(destination);
            TextMessage reqMsg = reqSession.createTextMessage();

            reqMsg.setText(msg);
            sender.send(reqMsg);

            // Objects are closed in the reverse order of their creation: sender, then session,
            // then connection.
            sender.close();
            reqSession.close();
            reqConnection.close();

            return "sendMessageToQueue successful";
        } catch (Exception e) {
            // Only the message text is kept; the original exception and its stack trace are not
            // attached as the cause.
            throw new java.rmi.RemoteException(e.getMessage());
        }			
    }

}
