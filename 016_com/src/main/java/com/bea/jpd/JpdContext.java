package com.bea.jpd;

import com.bea.control.JwsContext;
import com.bea.data.RawData;
import org.apache.xmlbeans.XmlObject;

public interface JpdContext extends JwsContext {
    /**
     * Extends the base callback so a process can report failures that happen before it has started
     * running.
     */
    public interface Callback extends JwsContext.Callback {
        /**
         * A callback to inform the client that a serious exception occurred
         * getting the JPD off the ground--such as a failure to match to an 
         * initial message.
         * @param message an error string describing the exception
         * @param params  the parameters of the failed message
         */
        public void onInitialMessageFailure(String message, Object[] params);
    }
    
    /**
     * Every getter declares IllegalStateException, so callers must be ready for it whenever the
     * getters are used.
     */
    public interface ExceptionInfo {
        public Exception getException() throws IllegalStateException;
        public String getExceptionNodeName() throws IllegalStateException;
        public int getRetriesRemaining() throws IllegalStateException;
        public int getRetryCount() throws IllegalStateException;
    }
    
    /**
     * @return An ExceptionInfo instance, which allows an
     *     exception handler to obtain information about
     *     the exception that caused the handler to be invoked,
     *     the retry count, and the number of retries remaining.
     */
    public ExceptionInfo getExceptionInfo();
    
    /**
     * The three overloads accept tracked data as an XML object, as raw data or as plain text.
     */
    public void trackData(XmlObject xobj);
    
    public void trackData(RawData rawdata);
    
    public void trackData(String str);
    
    /**
     * @return true if the current transaction is being retried
     * because it failed in the previous attempt to complete it
     */
    public boolean isTransactionRetried();
    
    /**
     * Sets the process label.
     * 
     * @param processLabel the name of the process
     */
    public void setProcessLabel(String processLabel);
    
    /**
     * @return the process label
     */
    public String getProcessLabel();
    
    /**
     * @return the instance ID of the currently executing process
     */
    public String getInstanceId();
}
