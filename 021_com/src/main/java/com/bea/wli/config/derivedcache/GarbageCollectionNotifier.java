/*
 * Links soft and weak references to per-type garbage collection handlers, so a handler hears when
 * the JVM clears a cached derived value. If a handler is registered for the ref's type id,
 * makeSoftReference or makeWeakReference asks it for a callback object while the value is still
 * reachable. The value, handler, ref and callback object are then wrapped in a reference bound to
 * a shared queue. Without a handler, a plain reference with no queue is returned and no callback
 * ever follows. A daemon thread started in the constructor blocks on the queue and calls
 * afterCollection with the ref and callback object of each cleared reference.
 */
package com.bea.wli.config.derivedcache;

import com.bea.wli.config.Debug;
import com.bea.wli.config.Ref;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

final class GarbageCollectionNotifier implements Runnable {
  /**
   * Common view of both wrappers, so the queue thread can read the callback data without knowing
   * whether a reference is soft or weak.
   */
  private static interface CallbackInfo {
    public GarbageCollectionHandler getHandler();
    public Ref getRef();
    public Object getCallbackObject();
  }

  private static class DerivedSoftReference<TDerivedValue> extends SoftReference<TDerivedValue>
    implements CallbackInfo
  {
    private final GarbageCollectionHandler<TDerivedValue, ?> handler;
    private final Ref ref;
    /**
     * This reference object holds the callback object strongly. If the callback object pointed at
     * the derived value, the value would stay strongly reachable and never be cleared.
     */
    private final Object callbackObject;

    @SuppressWarnings({"unchecked"})
    private DerivedSoftReference(final TDerivedValue derivedValue,
        final ReferenceQueue referenceQueue,
        final GarbageCollectionHandler<TDerivedValue, ?> handler, final Ref ref, final Object callbackObject)
    {
      super(derivedValue, referenceQueue);
      this.handler = handler;
      this.ref = ref;
      this.callbackObject = callbackObject;
    }

    public GarbageCollectionHandler<TDerivedValue, ?> getHandler() {
      return handler;
    }

    public Ref getRef() {
      return ref;
    }

    public Object getCallbackObject() {
      return callbackObject;
    }
  }
  private class DerivedWeakReference<TDerivedValue> extends WeakReference<TDerivedValue>
    implements CallbackInfo
  {
    private final GarbageCollectionHandler<TDerivedValue, ?> handler;
    private final Ref ref;
    private final Object callbackObject;

    @SuppressWarnings({"unchecked", "RedundantTypeArguments"})
    private DerivedWeakReference(final TDerivedValue derivedValue,
        final ReferenceQueue referenceQueue,
        final GarbageCollectionHandler<TDerivedValue, ?> handler,
        final Ref ref,
        final Object callbackObject)
    {
      super(derivedValue, referenceQueue);
      this.handler = handler;
      this.ref = ref;
      this.callbackObject = callbackObject;
    }

    public GarbageCollectionHandler<TDerivedValue, ?> getHandler() {
      return handler;
    }

    public Ref getRef() {
      return ref;
    }

    public Object getCallbackObject() {
      return callbackObject;
    }
  }

  private final ReferenceQueue referenceQueue;
  private final Map<String, GarbageCollectionHandler> garbageCollectionHandlers;

  GarbageCollectionNotifier() {
    this.garbageCollectionHandlers = new HashMap<String, GarbageCollectionHandler>();
    this.referenceQueue = new ReferenceQueue();
    final Thread t = new Thread(this);
    t.setDaemon(true);
    // The thread loops forever, so it is a daemon to avoid keeping the JVM alive. Each notifier
    // instance starts its own thread.
    t.start();
  }

  /**
   * Register a garageCollectionHandler for the given derived type id
   *
   * @param typeId the derived type id
   * @param garbageCollectionHandler the gc handler that will intercept the reference state management.
   */
  @SuppressWarnings({"unchecked"})
  void registerGarbageCollectionHandler(final String typeId, GarbageCollectionHandler garbageCollectionHandler)
  {
    garbageCollectionHandlers.put(typeId, garbageCollectionHandler);
  }

  GarbageCollectionHandler getGarbageCollectionHandler(final String typeId) {
    return garbageCollectionHandlers.get(typeId);
  }

  ReferenceQueue getReferenceQueue() {
    return referenceQueue;
  }

  @SuppressWarnings({"unchecked"})
  SoftReference makeSoftReference(final Ref ref, final Object derivedValue) {

    final GarbageCollectionHandler gch = getGarbageCollectionHandler(ref.getTypeId());
    if (gch == null) {
      return new SoftReference(derivedValue);
    }
    // The callback object is taken now because afterCollection runs after the value is gone and
    // receives only the ref and this object.
    final Object callbackObject = gch.getCallbackObject(ref, derivedValue);
    final CallbackInfo softReference = new DerivedSoftReference(derivedValue, referenceQueue, gch, ref, callbackObject);
    return (SoftReference) softReference;
  }
  @SuppressWarnings({"unchecked"})
  WeakReference makeWeakReference(final Ref ref, final Object derivedValue) {

    final GarbageCollectionHandler gch = getGarbageCollectionHandler(ref.getTypeId());
    if (gch == null) {
      return new WeakReference(derivedValue);
    }
    final Object callbackObject = gch.getCallbackObject(ref, derivedValue);
    final CallbackInfo softReference = new DerivedWeakReference(derivedValue, referenceQueue, gch, ref, callbackObject);
    return (WeakReference) softReference;
  }
  
  public void run() {
    while (true) {
      try {
        final Reference softReference = referenceQueue.remove();
        // The cast holds because only CallbackInfo wrappers are created with this queue.
        final CallbackInfo derivedReference = (CallbackInfo) softReference;

        derivedReference.getHandler().afterCollection(derivedReference.getRef(), derivedReference.getCallbackObject());
      } catch (Exception e) {
        // Logging instead of rethrowing keeps the thread serving later collections, even when a
        // handler throws or remove is interrupted.
        Debug.log().error("Failed in the callback method", e);
      }
    }
  }
}
