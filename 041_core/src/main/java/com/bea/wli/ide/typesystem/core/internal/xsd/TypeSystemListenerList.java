/*
 * Holds type system listeners and notifies each of them of a change with one shared event whose
 * source is this list.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.ITypeSystemListener;
import com.bea.wli.ide.typesystem.core.internal.TypeSystemEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.Platform;

public class TypeSystemListenerList {
    private List listeners = new ArrayList();

    public void add(final ITypeSystemListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public synchronized void remove(final ITypeSystemListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Copies the list under the lock and notifies outside it, so listeners can be added or removed
     * during notification without affecting the current round. Each call runs through Platform.run
     * with an empty handler, so an exception from one listener is dropped and the others are still
     * notified.
     */
    public void fireEvent() {
        List listenersCopy;
        synchronized(listeners) {
            listenersCopy = new ArrayList(listeners);
        }

        final TypeSystemEvent event = new TypeSystemEvent(this);

        Iterator it = listenersCopy.iterator();
        while (it.hasNext()) {
            final ITypeSystemListener listener = (ITypeSystemListener)it.next();

            Platform.run(new ISafeRunnable() {
                public void run() throws Exception {
                    listener.typeSystemChanged(event);
                }
                public void handleException(Throwable exception) {
                }
            });
        }
    }
}
