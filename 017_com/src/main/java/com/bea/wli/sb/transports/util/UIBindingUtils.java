/*
 * Helpers for transport configuration screens: they collect UI errors and confirm messages into
 * lists, check timeout, URI and character-set text, and build the dispatch-policy edit field. That
 * field is built by obtaining a JMX connector (from the UI context off-line, or a fresh server
 * connection on-line), reading the available dispatch policies through it, and offering them as a
 * select list. If the policies cannot be read, the field falls back to a free text box.
 */
package com.bea.wli.sb.transports.util;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportUtilLogger;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.util.server.MBeanUtils;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.management.remote.JMXConnector;

public class UIBindingUtils {
    
    /**
     * Added to every dispatch-policy select list, whether or not the server reports it.
     */
    public static final String DEFAULT_WORK_MANAGER = "default";
    
    /**
     * Field name used when the caller passes no name of its own.
     */
    public static final String DISPATCH_POLICY = "dispatch-policy";
    
    //add an error, creating the list if needed
    public static List<TransportUIError> addError(String id, String err, List<TransportUIError> errs) {
        // A new list is created only for null input, so callers must keep the returned list rather
        // than the one they passed.
        if (errs == null) errs = new ArrayList<TransportUIError>();
        errs.add(new TransportUIError(id, err));
        return errs;
    }
    
    //add a confirm message, creating the list if needed
    public static List<TransportUIError> addConfirm(String id, String err, List<TransportUIError> errs) {
        if (errs == null) errs = new ArrayList<TransportUIError>();
        errs.add(new TransportUIError(id, err, true));
        return errs;
    }
    
    /**
     * Accepts only non-negative int text: "0" gives true, while "-1", "1.5", null and values
     * beyond int range give false.
     */
    public static boolean isValidTimeout(String value) {
        int result = -1;
        try {
            result = Integer.parseInt(value);
        } catch (Exception ex) {
            return false;
        }
        if (result >= 0) return true;
        else return false;
    }
    
    public static boolean isValidURI(String uri) {
        // Empty text would parse as an empty relative URI, so blank input is rejected here first.
        if (uri == null || uri.trim().length() == 0) return false;
        try {
            // Relative references pass too; only a syntax error, which throws, makes the result
            // false.
            URI.create(uri);
        } catch (Exception ex) {
            return false;
        }
        return true;
    }
    
    public static TransportEditField createDispatchPolicyField(String curDispatchPolicy,
            TransportUIContext uiContext, boolean isOffLine) {
                // Null label, info and name select the default texts and field name.
                return createDispatchPolicyField(curDispatchPolicy, uiContext, isOffLine, null, null, null);
    }
    
    //null label, info or name fall back to the defaults
    public static TransportEditField createDispatchPolicyField(String curDispatchPolicy,
            TransportUIContext uiContext, boolean isOffLine, BaseText dispatchPolicy, 
            BaseText dispatchPolicyInfo, String dispatchPolicyName) {              
        TransportUIFactory.TransportUIObject uiObject = null;
        Set<String> wmSet = null;
        JMXConnector jmxConnector = null;

        // A failure to connect is only logged; the field is still built, as a text box.
        try {
            jmxConnector = UIBindingUtils.getJmxConnector(isOffLine, uiContext);
        } catch (IOException ex) {
            TransportUtilLogger.exception("UIBindingUtils.createDispatchPolicyField", ex);
        }
        if (jmxConnector != null) {
            try {
                wmSet = TransportManagerHelper.getDispatchPolicies(jmxConnector);
            } catch (Exception ex) {
                // fall back to a plain text box
                wmSet = null;
                TransportUtilLogger.exception("UIBindingUtils.createDispatchPolicyField", ex);
            } finally {
                // Only an on-line connector was opened here; the off-line one comes from the UI
                // context and is left open for its owner.
                if (!isOffLine) {
                    try {
                        jmxConnector.close();
                    } catch (IOException ex) {
                        TransportUtilLogger.exception("UIBindingUtils.createDispatchPolicyField", ex);
                    }
                }
            }
        }
        // wmSet is still null when there was no connector or the policy lookup failed.
        if (wmSet == null) {
            uiObject = TransportUIFactory.createTextBox(curDispatchPolicy);
        } else {
            //always include the default policy
            wmSet.add(UIBindingUtils.DEFAULT_WORK_MANAGER);
            uiObject = TransportUIFactory.createSelectObject(wmSet
                .toArray(new String[wmSet.size()]), wmSet
                .toArray(new String[wmSet.size()]), curDispatchPolicy,
                0, false);
        }
        if (dispatchPolicyName == null) dispatchPolicyName = UIBindingUtils.DISPATCH_POLICY;
        if (dispatchPolicy == null) dispatchPolicy = TransportText.DISPATCH_POLICY;
        if (dispatchPolicyInfo == null) dispatchPolicyInfo = TransportText.DISPATCH_POLICY_INFO;
        
        return TransportUIFactory.createEditField(dispatchPolicyName, dispatchPolicy
            .get(uiContext.getLocale()), dispatchPolicyInfo.get(uiContext.getLocale()), uiObject);
    }
    
    private static JMXConnector getJmxConnector(boolean isOffLine, TransportUIContext uiContext)
                                         throws IOException {
        JMXConnector jmxConnector = null;

        if (isOffLine) {
            // May be null if the context lacks this key, which leads to the text box.
            jmxConnector = (JMXConnector) uiContext.get("JMXCONNECTOR");
        } else {
            // Each on-line call opens a new connection to the domain runtime MBean server.
            jmxConnector = MBeanUtils.initServerSideConnection("weblogic.management.mbeanservers.domainruntime");
        }
        return jmxConnector;
    }
    
    public static boolean checkEncoding(String encoding) {
        try {
            // Null, illegal and unsupported names all throw, so they return false; "UTF-8" returns
            // true.
            Charset.forName(encoding);
            return true;
        } catch (Throwable thrown) {
            return false;
        }
    }

}
