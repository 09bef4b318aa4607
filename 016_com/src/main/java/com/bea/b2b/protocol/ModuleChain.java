/*
 * Runs a message envelope through an ordered list of PlugIn modules. The list is locked only while
 * it is copied or cleared, so a run in progress works on its own snapshot and is not changed by a
 * concurrent addModule or shutDown. addModule appends to the list, process walks the snapshot, and
 * shutDown empties the list before it shuts down the modules it held.
 */
package com.bea.b2b.protocol;

import com.bea.b2b.B2BException;
import com.bea.b2b.protocol.messaging.MessageEnvelope;

import java.util.ArrayList;

/**
 * The encode or decode chain of a Protocol: its plug-ins, applied to a message envelope one
 * after the other in the order they were added. When one fails, the modules that already ran
 * (and the failing one) are unwound in reverse order and the failure is thrown as a
 * PlugInException.
 */
public class ModuleChain {
    private final Protocol protocol;
    private final ArrayList modules = new ArrayList();

    public ModuleChain(Protocol protocol) {
        this.protocol = protocol;
    }

    public synchronized void addModule(PlugIn module) {
        modules.add(module);
    }

    public void process(MessageEnvelope env) throws PlugInException {
        PlugIn[] chain;
        synchronized (this) {
            // The snapshot is taken under the lock so that the loop below can run unlocked while
            // the chain is being changed.
            chain = (PlugIn[]) modules.toArray(new PlugIn[modules.size()]);
        }
        for (int i = 0; i < chain.length; i++) {
            try {
                chain[i].process(env);
            } catch (Exception e) {
                // Unwinding starts at i, the failing module itself, and walks back to 0. With
                // three modules and a failure at index 1, module 1 and then module 0 are unwound,
                // and module 2 never runs.
                for (int j = i; j >= 0; j--) chain[j].unwind(env, e);
                // A PlugInException passes through unchanged. Any other exception is wrapped with
                // the failing module's name as a prefix and kept as the nested exception.
                if (e instanceof PlugInException) throw (PlugInException) e;
                PlugInException pe = new PlugInException(chain[i].getName() + ": " + e.getMessage());
                pe.setNestedException(e);
                throw pe;
            }
        }
    }

    /** Shuts every module down; the first failure is thrown after all have been called. */
    public void shutDown() throws B2BException {
        PlugIn[] chain;
        synchronized (this) {
            chain = (PlugIn[]) modules.toArray(new PlugIn[modules.size()]);
            // The list is cleared in the same lock as the copy, so a second shutDown finds no
            // modules and throws nothing.
            modules.clear();
        }
        B2BException first = null;
        for (int i = 0; i < chain.length; i++) {
            try {
                chain[i].shutDown();
            } catch (B2BException e) {
                if (first == null) first = e;
            }
        }
        if (first != null) throw first;
    }
}
