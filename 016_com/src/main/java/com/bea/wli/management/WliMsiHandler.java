package com.bea.wli.management;

import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.Date;
import java.util.logging.ErrorManager;
import java.util.logging.Filter;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import javax.management.InstanceNotFoundException;
import javax.management.Notification;
import javax.management.NotificationListener;

import weblogic.logging.WLLogRecord;
import weblogic.management.MBeanHome;
import weblogic.management.runtime.ServerLifeCycleRuntimeMBean;
import weblogic.management.timer.Timer;

/**
 * Reacts only to log records whose id is BEA-141142. It either calls handleReconnectToAdmin at
 * once or polls until this server's lifecycle state is RUNNING.
 */
public class WliMsiHandler extends Handler {
    private static String _reconnectToAdminNoteId = "BEA-141142";

    private static final Logger _log =
        new InternalLogger(WliMsiHandler.class.getName());

    // timer task repeated interval
    private static final long PERIOD = 5000L;

    // set wait for admin running state
    private boolean _waitForAdminRunningMode = true;

    // administration server life cycle listener
    private LifeCycleListener listener = null;

    // timer service
    private Timer timer;

    // timer task notification id
    private Integer notificationId;

    public WliMsiHandler() {
        // set error handling delegate
        setErrorManager(new WliMsiErrorManager());
    }

    /**
     * Method to handle events for delivery. Publish will only be called if the
     * level of the record is loggable by this handler.
     */
    public void publish(LogRecord record) {
        // Only WLLogRecord instances may be published; any other LogRecord throws
        // ClassCastException.
        WLLogRecord rec = (WLLogRecord)record;
        if (!isLoggable(rec)) {
            return;
        }

        // Every other message id is ignored.
        if (_reconnectToAdminNoteId.equals(rec.getId())) {

            // if not wait for admin running, call handler
            if (_waitForAdminRunningMode) {
                // delegate to timer service
                Timer newTimer = new Timer();
                this.timer = newTimer;
                try {

                    // initiate life cycle listener
                    LifeCycleListener newListener = new LifeCycleListener();
                    listener = newListener;
                    newListener._timer = newTimer;

                    // The record is the handback object, so handleNotification receives it as its
                    // second argument and passes it on to callHandler.
                    newTimer.addNotificationListener(newListener, null, rec);

                    // The first check is 1000 ms from now, then every PERIOD (5000 ms). With
                    // MAX_RETRIES 15, polling stops after about 1 + 14 × 5 = 71 seconds.
                    Date timerTriggerAt = new Date(new Date().getTime() + 1000);

                    Integer newId =
                        newTimer.addNotification(null, null, newListener,
                                                 timerTriggerAt, WliMsiHandler.PERIOD);
                    this.notificationId = newId;
                    newListener._notificationId = newId;
                    newTimer.start();

                } catch (Exception e) {
                    // If the listener constructor fails, no notification is added and the handler
                    // is never called for this record.
                    _log.error("Error while registering timer listener", e);
                }
            } else {
                // make call to handler directly
                callHandler(rec);
            }
        }
    }

    /**
     * Make call to attempt to get administration server data.
     */
    private void callHandler(Object rec) {
        // Errors are rethrown; any other Throwable from a subclass handler is logged and
        // swallowed, so it never reaches the logger or timer thread.
        try {
            // call handler
            handleReconnectToAdmin(rec);
            // preserve error message for contract
        } catch (Error e) {
            throw e;
            // log any other errors, do not preserve
        } catch (Throwable throwable) {
            _log.error("Error while handling admin server reconnection to managed server",
                       throwable);
        }
    }

    /**
     * Set whether to wait for administration server to change to running mode.
     * @param b true - wait for admin running mode is the default value.
     * 			 false - call handleReconnectToAdmin  
     */
    public void setWaitForAdminRunningMode(boolean b) {
        _waitForAdminRunningMode = b;
    }

    /**
     * Get whether to wait for administration server to change to running mode
     * @return true - wait for admin running mode is the default value.
     * 		   false - don't wait for admin running mode, call handleReconnectToAdmin directly
     */
    public boolean getWaitForAdminRunningMode() {
        return _waitForAdminRunningMode;
    }

    /**
     * Subclass can override this to get MSI data
     */
    public void handleReconnectToAdmin(Object record) throws Throwable {}

    /**
     * The level set on this Handler is not consulted; without a filter every record passes.
     */
    public boolean isLoggable(LogRecord record) {
        // basic check for logging level
        Filter filter = getFilter();
        if (filter != null) {
            return filter.isLoggable(record);
        }

        return true;
    }

    public void flush() {}

    public void close() throws SecurityException {}

    public class LifeCycleListener implements NotificationListener {

        private ServerLifeCycleRuntimeMBean _adminMBean = null;

        private final static int MAX_RETRIES = 15;

        private int _iteration_id = 0;

        private Timer _timer;

        private Integer _notificationId;

        /**
         * Looks up the ServerLifeCycleRuntime of the server named by the MBean server of the home,
         * and throws if it is absent.
         */
        LifeCycleListener() throws Exception {
            MBeanHome mbHome = MBeanHelper.getMBeanHome();
            String serverName =
                mbHome.getMBeanServer().getServerName();

            _adminMBean =
                (ServerLifeCycleRuntimeMBean)mbHome.getRuntimeMBean(serverName,
                                                                    "ServerLifeCycleRuntime");

            if (null == _adminMBean) {
                throw new Exception("Couldn't get Admin ServerLifeCycleRuntimeMBean");
            }
        }

        public void handleNotification(Notification not, Object record) {

            // Counts every timer tick, including the one on which RUNNING is seen.
            ++_iteration_id;

            // check the condition and break the loop if its met
            if ("RUNNING".equals(_adminMBean.getState())) {
                // call handler
                try {
                    _timer.removeNotification(_notificationId);
                } catch (InstanceNotFoundException e) {
                    _log.error("Couldn't remove timer notification id : " +
                               _notificationId, e);
                }
                _timer.stop();
                // Runs on the timer's notification thread, not the thread that published the
                // record.
                callHandler(record);
            }

            // time out if max retries is met
            if (MAX_RETRIES <= _iteration_id) {
                try {
                    _log.warn("timer service for Admin server reconnection expired");
                    _timer.removeNotification(_notificationId);
                } catch (InstanceNotFoundException e) {
                    _log.error("Couldn't remove timer notification id : " +
                               _notificationId, e);
                }
                _timer.stop();
            }
        }
    }

    // class to handle errors using an ErrorManager. 
    public class WliMsiErrorManager extends ErrorManager {
        /**
         * The error code is dropped; only the message and exception are logged.
         */
        public void error(String msg, Exception ex, int code) {
            _log.error("Error reported by WliMsiHandler: " + msg, ex);
        }
    }
}
