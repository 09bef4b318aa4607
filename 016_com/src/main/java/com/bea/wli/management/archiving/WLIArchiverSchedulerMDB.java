/*
 * Handles the archiver's scheduling JMS messages. Each message is filtered by whether it has a
 * start-time property, its type, its start time compared with the configured archive start, and
 * whether WLIArchiver is already running. Accepted messages go to WLIArchiver.runWLIArchiver. When
 * that reports a finished cycle, ArchUtil.scheduleNextStart enqueues the next start. ejbCreate
 * schedules the first start. Any exception during handling marks the container transaction
 * rollback-only, so JMS delivers the same message again.
 */
package com.bea.wli.management.archiving;

import com.bea.wli.core.i18n.CoreMgmtTrArLogger;
import com.bea.wli.management.internal.BPMConfigurationHelper;
import com.bea.wli.management.tracking.Utilities;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;

import weblogic.jms.extensions.WLMessage;

public class WLIArchiverSchedulerMDB
    implements MessageDrivenBean, MessageListener {

  private static final Logger _log =
    new InternalLogger( WLIArchiverSchedulerMDB.class.getName() );

  /**
   * Name of the int property holding one of the MSG_TYPE_* codes that onMessage branches on.
   */
  public static final String MSG_PROP_TYPE = "type";

  /**
   * Name of the long property holding the schedule's start time. Messages without it are dropped
   * as old-format. For START messages it must equal the configured archive process start.
   */
  static final String MSG_PROP_START_TIME = "start_time";
  public static final int MSG_TYPE_START = 1;
  public static final int MSG_TYPE_CONTINUE = 2;
  public static final int MSG_TYPE_STOP = 3;
  static final int MSG_TYPE_START_IMMEDIATE = 4;

  public static final String MSG_PROP_SEL = "function";
  public static final int MSG_SEL_VAL = 113;
  /**
   * Evaluates to the string "function=113", written in JMS message selector form.
   */
  public static final String MSG_SEL = MSG_PROP_SEL + "=" + MSG_SEL_VAL;

    /**
     * Set by the container through setMessageDrivenContext. It is passed to runWLIArchiver and
     * used to mark the transaction rollback-only on failure.
     */
    private MessageDrivenContext _ctx;

    public WLIArchiverSchedulerMDB(){}

    /**
     * We need to initialize our purge timer when we
     * first start.
     */
    public void ejbCreate()
    {

        if ( _log.isDebugEnabled() ) {
            _log.debug( "+ejbCreate() " + Utilities.getJTAXID() );
        }
        try {
            // A scheduling failure is only logged, so bean creation still succeeds.
            ArchUtil.scheduleNextStart();
        } catch (Exception ex) {
            if ( _log.isWarnEnabled() ) {
                _log.warn( "Could not bootstrap automatic purge invocations: " +
                                  ex.getMessage(), ex );
            }
        }
        if ( _log.isDebugEnabled() ) {
            _log.debug("-ejbCreate()");
        }
    }

    public void onMessage( Message msg ) {
      onMessage( msg, false );
    }

    /**
     * isErrorMessage is forwarded unchanged to runWLIArchiver; the public onMessage always passes
     * false.
     */
    void onMessage( Message msg, final boolean isErrorMessage ) {

        if ( _log.isDebugEnabled() ) {
            _log.debug("+onMessage(at time="+System.currentTimeMillis()+")");
        }

        WLIArchiver arch = null;
        try {

            if ( _log.isDebugEnabled() ) {
                _log.debug( "onMessage() msgId=" + msg.getJMSMessageID() +
                            "  isRedelivered=" + msg.getJMSRedelivered() );
                _log.debug("getJMSRedeliveryLimit=" +
                           ((WLMessage)msg).getJMSRedeliveryLimit() );
            }

            arch = WLIArchiver.getInstance();

            int msgType = msg.getIntProperty( MSG_PROP_TYPE );

            if ( !msg.propertyExists( MSG_PROP_START_TIME ) ) {
                if ( _log.isDebugEnabled( ) ) {
                    _log.debug("Received SP2 scheduling msg.  Will ignore.");
                }
                return;
            }

            if ( _log.isDebugEnabled() ) {
                _log.debug("msgStartTime=" + msg.getLongProperty(MSG_PROP_START_TIME)+
                           "   type=" + msg.getIntProperty(MSG_PROP_TYPE));
            }

            // The checks below are ordered. A stale START is dropped before any running-state
            // check, and CONTINUE and STOP are never compared against the start time.
            long msgStartTime = msg.getLongProperty( MSG_PROP_START_TIME );
            long currentStartTime =
            BPMConfigurationHelper.getInstance().getArchiveProcessStart();
            // Example: the configured start is 1000 and the message carries 900, so the START is
            // dropped. A START from an earlier schedule cannot launch a cycle.
            if ( msgType == MSG_TYPE_START &&
                msgStartTime != currentStartTime) {
                if (_log.isDebugEnabled()) {
                    _log.debug("Wrong startTime in Start message="
                               + msgStartTime + ". Expected=" +
                               currentStartTime + " Msg ignored: " +
                               msg.getJMSMessageID());
                }
                return;
            }

            // A redelivered START is let through even while the archiver is running, because
            // redelivery follows a rollback of this same message.
            if ( msgType == MSG_TYPE_START && arch.isRunning() &&
                 !msg.getJMSRedelivered() ) {
                if ( _log.isInfoEnabled() ) {
                    _log.info("Purger received a new start message. " +
                              "The process is already running.  " +
                              "Message ignored." );
                }
                return;
            }

            if ( msgType == MSG_TYPE_START_IMMEDIATE && arch.isRunning() &&
                 !msg.getJMSRedelivered() ) {
                if ( _log.isInfoEnabled() ) {
                    _log.info("Purger received a new start immediate message. " +
                              "The process is already running.  " +
                              "Message ignored." );
                }
                return;
            }

            // CONTINUE and STOP only make sense during a running cycle, so without one they are
            // dropped.
            if ( msgType == MSG_TYPE_CONTINUE && !arch.isRunning() ) {
                if ( _log.isDebugEnabled() ) {
                    _log.debug("Continue msg received while the process " +
                               "is not running; will be ignored." );
                }
                return;
            }

            if ( msgType == MSG_TYPE_STOP && !arch.isRunning() ) {
                if ( _log.isDebugEnabled() ) {
                    _log.debug("Stop msg received while the process " +
                               "is not running; will be ignored." );
                }
                return;
            }

            // Returns true when the cycle has finished. Only then is the next start scheduled,
            // which keeps a single chain of start messages.
            boolean isCycleDone = arch.runWLIArchiver( msg, _ctx, isErrorMessage );
            if ( isCycleDone ) {
                if ( _log.isDebugEnabled() ) {
                    _log.debug( "Enqueing start next msg" );
                }
                try {
                    // A failure to schedule the next start is only logged, so the completed
                    // cycle's transaction is not rolled back.
                    ArchUtil.scheduleNextStart();
                } catch ( Exception ex ) {
                  if ( _log.isWarnEnabled() ) {
                    _log.warn( "Coulnd not schedule next automatic invocation " +
                               "of purge process.", ex );
                  }
                }
            }

        } catch (Exception ex) {
            CoreMgmtTrArLogger.logArInvocationFailed(ex);
            // Roll back so that the message is delivered again.
            if ( _log.isDebugEnabled()) {
                _log.debug( "Automated invocation of WLIArchiver process " +
                            "failed.  Will rollback and attempt again.", ex );
            }
            // Marking the transaction rollback-only makes the container roll back the receive, and
            // JMS redelivers the message for another attempt.
            _ctx.setRollbackOnly();
        }
        _log.debug("-onMessage()");
    }

    public void ejbRemove() {
        if ( _log.isDebugEnabled() ) {
            _log.debug("+ejbRemove()");
            _log.debug("-ejbRemove()");
        }
    }

    public void setMessageDrivenContext(MessageDrivenContext ctx) {
        _ctx = ctx;
    }
}
