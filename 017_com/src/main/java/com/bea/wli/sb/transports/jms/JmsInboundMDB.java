/*
 * Receives JMS messages for one service and hands each one to the transport manager, after
 * checking that the service's endpoint exists and matches the checksum deployed with this bean.
 * ejbCreate reads the service reference, the XA flag and the checksum from the bean's environment,
 * and onMessage uses them for every message. With XA support, failures are thrown and end with the
 * transaction marked for rollback. Without XA support, failures are only logged.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.JmsTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;

import javax.ejb.CreateException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.logging.Loggable;

public class JmsInboundMDB implements MessageDrivenBean, MessageListener {
  public static final long serialVersionUID = 1L;

  private TransportManager _theManager;
  private MessageDrivenContext _context;
  private Ref _serviceRef = null;
  private boolean _isXASupported;
  private int _checksum;

  public JmsInboundMDB() {
  }

  public void setMessageDrivenContext(MessageDrivenContext ctx) {
    _context = ctx;
  }

  /**
   * A missing entry or a wrongly typed entry is logged and turned into a CreateException that
   * carries its message.
   */
  public void ejbCreate() throws CreateException {
    InitialContext ic = null;
    try {
      ic = new InitialContext();
      _serviceRef =
        Ref.parseGlobalName((String)ic.lookup("java:/comp/env/service-ref"));
      _isXASupported =
        ((Boolean)ic.lookup("java:/comp/env/XA-supported")).booleanValue();
      _checksum =
        ((Integer)ic.lookup("java:/comp/env/checksum")).intValue();
      ic.close();

    } catch (Exception e) {
      JmsTransportLogger.exception("JmsInboundMDB.ejbCreate", e);
      throw new CreateException(e.getMessage());

    } finally {
      // Closes the context even when a lookup fails.
      if (ic != null) {
        try {
          ic.close();
        } catch (NamingException e) {
          JmsTransportLogger.exception("JmsInboundMDB.ejbCreate", e);
        }
      }
    }
  }

  public void ejbRemove() {
  }

  public void onMessage(Message msg) {
    try {
      boolean mayThrow = _isXASupported;

      // The manager is fetched on the first message and kept for later ones.
      if (_theManager == null) {
        _theManager = TransportManagerHelper.getTransportManager();
      }
      JmsEndPoint jep =
        JmsTransportProvider.getInstance(_theManager).getEndPoint(_serviceRef);
      if (jep == null) {
        Loggable l =
          JmsTransportLogger.failureToRecvLoggable(_serviceRef.toString());
        l.log();

        if (mayThrow) {
          throw new TransportException(l);
        }
        return;
      }

      // A mismatch means the endpoint's current checksum differs from the one deployed with this
      // bean, so the message is not processed.
      if (_checksum != jep.getChecksum()) {
        Loggable l = JmsTransportLogger.versionMismatchLoggable(_serviceRef.toString());
        l.log();

        if (mayThrow) {
          throw new TransportException(l);
        }
        return;
      }

      JmsInboundMessageContext ctx = new JmsInboundMessageContext(jep, msg);
      TransportOptions options = new TransportOptions();
      // Only under XA is the manager asked to throw on error with exactly-once quality of service,
      // so that failures reach the rollback below.
      if (mayThrow) {
        options.setThrowOnError();
        options.setQoS(TransportOptions.QoSEnum.EXACTLY_ONCE);
      }
      _theManager.receiveMessage(ctx, options);
    } catch (Exception e) {
      JmsTransportLogger.exception("JmsInboundMDB.onMessage", e);

      // The container sets _context before ejbCreate. Marking the transaction rollback-only makes
      // the container roll back the transaction in which the message was received.
      if (_isXASupported) {
        _context.setRollbackOnly();
      }
    }
  }
}
