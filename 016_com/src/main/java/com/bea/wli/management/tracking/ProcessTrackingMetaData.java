/*
 * Holds one tracked process's deployment ID, flow text, serial version UID and process URI, set
 * once by the constructor and only read afterward; the UID getter is package-private, and toString
 * prints all four values one per line.
 */
package com.bea.wli.management.tracking;

import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.Serializable;

/**
 * Serializable metadata describing a tracked process: deployment ID, flow,
 * serial version UID and process URI.
 */
public final class ProcessTrackingMetaData implements Serializable {

    private static final Logger _log = new InternalLogger(ProcessTrackingMetaData.class.getName());

    final static long serialVersionUID = 1L;

    private int _deploymentID = 0;
    private String _flow = null;
    private long _svuid = 0;
    private String _processURI = null;

    public ProcessTrackingMetaData(final int deploymentID, final String flow, final long svuid,
                                   final String processURI) {

        _deploymentID = deploymentID;

        // These null checks run only when assertions are enabled; otherwise a null flow or URI is
        // stored as is and toString prints "null".
        assert flow != null;
        _flow = flow;

        _svuid = svuid;

        assert processURI != null;
        _processURI = processURI;
    }

    public int getDeploymentID() {
        return (_deploymentID);
    }

    public String getFlow() {
        return (_flow);
    }

    long getSVUID() {
        return _svuid;
    }

    public String getProcessURI() {
        return _processURI;
    }

    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append("depID="); sb.append(_deploymentID); sb.append('\n');
        sb.append("svuid="); sb.append(_svuid); sb.append('\n');
        sb.append("processURI="); sb.append(_processURI); sb.append('\n');
        // The flow line gets no trailing newline, so the text ends without one.
        sb.append("flow="); sb.append(_flow);
        return sb.toString();
    }
}
