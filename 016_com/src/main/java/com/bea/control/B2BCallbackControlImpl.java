/*
 * Routes a callback method called on the control to a protocol-specific helper and returns that
 * helper's result. The B2B context is read from the parent container of the current thread's
 * invocable and flagged as a callback. It is then dispatched by protocol name: RosettaNet and
 * ebXML each get a fresh helper built from the control context. Any other protocol gets null. When
 * debugging is on, a fault point fires on entry, and also on exit for the ebXML and unmatched
 * paths.
 */
package com.bea.control;

import com.bea.b2b.bpm.B2BContext;
import com.bea.b2b.control.EBXMLControlHelper;
import com.bea.b2b.control.RNControlHelper;
import com.bea.b2b.persistence.faulthandler.FaultInjection;
import com.bea.eci.logging.Debug;
import com.bea.wli.bpm.runtime.JpdContainer;
import com.bea.wlw.runtime.core.container.Container;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.control.ServiceControlImpl;
import org.apache.xmlbeans.XmlObject;

import java.lang.reflect.Method;

public class B2BCallbackControlImpl
    extends ServiceControlImpl
    implements B2BCallbackControl, ControlSource, ExternalCallbackTarget
{
    static final long serialVersionUID = 2860297444480521383L;
    /**
     * Handed to each helper as it stands at call time; nothing in this class assigns it.
     */
    ControlContext context;


    public B2BCallbackControlImpl() {
        if (Debug.debug)
            Debug.debug(21, "B2BCallbackControlImpl.<init>");
    }



    /**
     * Returns null when there is no B2B context or the protocol name matches neither branch;
     * otherwise returns the helper's result.
     */
    public Object invoke(Method m, Object[] args)
        throws Exception
    {
        if (Debug.debug) {
            Debug.debug(
                21,
                "B2BCallbackControlImpl.invoke():   method.getDeclaringClass=" + m.getDeclaringClass()
                + "   method.getName()=" + m.getName() + "   args=" + args
            );
            Debug.debug(21, "B2BCallbackControlImpl.invoke(), Injecting FaultPoint::ClienCallbackEnter");
            // The fault point sits inside the debug check, so it fires only when debugging is
            // enabled.
            FaultInjection.get().trigger("ClienCallbackEnter");
        }

        // the B2B context lives on the parent (process) container of the current invocable
        WlwThreadContext wlwThreadContext = WlwThreadContext.getContext();
        Container c = (Container)wlwThreadContext.getInvocable();

        c = c.getParent();
        // With assertions disabled, a parent of another type fails at the cast below with
        // ClassCastException instead.
        assert (c instanceof JpdContainer);

        B2BContext b2bControlContext = (B2BContext)((JpdContainer)c).getB2BContext();

        // Without a B2B context the call is not routed and nothing is flagged.
        if (b2bControlContext == null)
            return null;

        // The context is flagged before either helper receives it.
        b2bControlContext.setCallback();

        // If it's ROSETTANET
        if ("RosettaNet".equals(b2bControlContext.getProtocolName())) {
            RNControlHelper rnch = new RNControlHelper();

            // onCreate must run before invokeCallback; this path returns directly, so the exit
            // fault point never fires for RosettaNet.
            rnch.onCreate(context, b2bControlContext);

            return rnch.invokeCallback(b2bControlContext, context, m, args);
        }

        // if the protocol is EBXML use the EBXMLControlHelper to process the callback
        if ("ebXML".equals(b2bControlContext.getProtocolName()))
        {
                EBXMLControlHelper ebch = new EBXMLControlHelper();
                ebch.onCreate(context);
                XmlObject res = ebch.sendReply(b2bControlContext, context, m, args);
                if (Debug.debug) {
                    Debug.debug(
                        21,
                        "B2BCallbackControlImpl.invoke():   method=" + m
                        + "   args=" + args
                    );
                    Debug.debug(21, "B2BCallbackControlImpl.invoke(), Injecting FaultPoint::ClienCallbackExit");
                    FaultInjection.get().trigger("ClienCallbackExit");
                }

                return res;
        }

        if (Debug.debug) {
            Debug.debug(
                21,
                "B2BCallbackControlImpl.invoke():   method=" + m
                + "   args=" + args
            );
            Debug.debug(21, "B2BCallbackControlImpl.invoke(), Injecting FaultPoint::ClienCallbackExit");
            FaultInjection.get().trigger("ClienCallbackExit");
        }

        // Reached for any protocol other than RosettaNet or ebXML.
        return null;
    }
}
