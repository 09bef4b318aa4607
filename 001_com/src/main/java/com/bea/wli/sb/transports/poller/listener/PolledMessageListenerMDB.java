package com.bea.wli.sb.transports.poller.listener;

import com.bea.wli.sb.transports.PollerSDKLogger;
import com.bea.wli.sb.transports.poller.PublishedTask;

import java.security.PrivilegedAction;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import weblogic.security.Security;
import weblogic.security.SubjectUtils;

public class PolledMessageListenerMDB implements MessageDrivenBean, MessageListener {

	private MessageDrivenContext ejbContext;

    /**
	 * @see javax.jms.MessageListener#onMessage(javax.jms.Message)
	 *
	 * onMessage is called every time the MDB is notified. The method does the following :
	 * 
	 * 1. Fetch the PublishedTask object from the ObjectMessage
	 * 2. Call process() on the task
	 * 
	 */
	public void onMessage(final Message message) {
		// Processing always runs as the anonymous user, not under the identity that delivered the
		// message.
		Security.runAs(SubjectUtils.getAnonymousUser(), new PrivilegedAction<Void>()
				{
					public Void run() {
						__onMessage(message);
						return null;
					}
				});
	}

	private void __onMessage(Message message) {
		PublishedTask task = null;
		boolean exceptionOccured = false;

		try {
			// Fetch PublishedTask from the message
			ObjectMessage objectMessage = (ObjectMessage) message;
			task = (PublishedTask) objectMessage.getObject();
	
			// call process on the task
			boolean redelivery = message.getIntProperty("JMSXDeliveryCount") > 1;
			task.process(redelivery);
		} catch (Exception e) {
			exceptionOccured = true;
			throw new EJBException(e);
		} finally {
			// Call handleError if task process call throws exception
			// or sets the rollback
			// rely on JMSXDeliveryCount and JMS_BEA_RedeliveryLimit maintained by WLS
			boolean redeliver;
			try {
				// True while the message has attempts left: with a limit of 3, a delivery count of
				// 3 gives true and a count of 4 gives false. If the properties cannot be read,
				// this is treated as the last attempt.
				redeliver = message.getIntProperty("JMS_BEA_RedeliveryLimit") >= message.getIntProperty("JMSXDeliveryCount");
			}
			catch (JMSException e) {
				// failure to fetch redelivery properties
				PollerSDKLogger.errorTaskExecution(e);
				redeliver = false;
			}
			// handleError runs only once retries are spent, after an exception or a rollback. task
			// stays null when the payload could not be read.
			if ((task != null && !redeliver) && (exceptionOccured || ejbContext.getRollbackOnly())) {
				task.handleError();
			}
		}
	}

    /*
	 * implementation needed for MessageDriven bean
     */
    public void setMessageDrivenContext(MessageDrivenContext ctx) throws EJBException {
        ejbContext = ctx;
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbRemove() throws EJBException {
    }

}
