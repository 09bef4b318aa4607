/*
 * Wraps derived values in soft or weak references and, when a garbage-collection handler is
 * registered for the value's type id, ties the reference to a shared queue together with the ref
 * and a callback object captured at creation. A daemon thread started in the constructor blocks on
 * that queue and, for each cleared reference, hands the saved ref and callback object to the
 * handler's afterCollection. A handler must be registered before references for its type are made;
 * references created earlier stay plain and never trigger callbacks.
 */
package com.bea.wli.config.derivedcache.impl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.impl.ConfigServiceImpl;
import com.bea.wli.config.logging.LogHelper;
import com.bea.wli.config.spi.GarbageCollectionHandler;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

/**
 * This class calls the callback methods associated with soft or weak
 * references clear events.
 */
final class GarbageCollectionNotifier implements Runnable {
  private final ConfigServiceImpl configService;
  /**
   * Shared by every DerivedSoftReference and DerivedWeakReference; only those wrappers are built
   * with this queue, so run can cast each dequeued item to CallbackInfo.
   */
  private final ReferenceQueue referenceQueue;

  /**
   * Common view of both wrappers, letting run treat soft and weak references alike.
   */
  private interface CallbackInfo {
    GarbageCollectionHandler getHandler();
    Ref getRef();
    Object getCallbackObject();
  }

  private static class DerivedSoftReference<TDerivedValue>
    extends SoftReference<TDerivedValue>
    implements CallbackInfo
  {
    private final GarbageCollectionHandler<TDerivedValue, ?> handler;
    private final Ref ref;
    /**
     * Held by the reference itself because the referent is already cleared when afterCollection
     * runs.
     */
    private final Object callbackObject;

    private DerivedSoftReference(
      TDerivedValue referent, ReferenceQueue referenceQueue,
      GarbageCollectionHandler<TDerivedValue, ?> handler,
      Ref ref, Object callbackObject)
    {
      super(referent, referenceQueue);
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

  private class DerivedWeakReference<TDerivedValue>
    extends WeakReference<TDerivedValue>
    implements CallbackInfo
  {
    private final GarbageCollectionHandler<TDerivedValue, ?> handler;
    private final Ref ref;
    private final Object callbackObject;

    private DerivedWeakReference(
      TDerivedValue referent, ReferenceQueue referenceQueue,
      GarbageCollectionHandler<TDerivedValue, ?> handler,
      Ref ref, Object callbackObject)
    {
      super(referent, referenceQueue);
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

  /**
   * Keyed by derived type id; registering again for the same type id replaces the earlier handler.
   */
  private final Map<String, GarbageCollectionHandler> garbageCollectionHandlers
    = new HashMap<String, GarbageCollectionHandler>();

  GarbageCollectionNotifier(ConfigServiceImpl configService) {
    this.configService = configService;
    referenceQueue = new ReferenceQueue();

    // Start a thread to get the reference clear events in order to
    // call the callback methods.
    final Thread t = new Thread(this);
    // Daemon so the endless loop in run does not keep the JVM alive.
    t.setDaemon(true);
    t.start();
  }

  /**
   * Register a handler for a given derived type.
   *
   * @param typeId The id of a registered derived type.
   * @param handler The handler to call after collection.
   */
  void registerGarbageCollectionHandler(String typeId,
                                        GarbageCollectionHandler handler) {
    garbageCollectionHandlers.put(typeId, handler);
  }

  /**
   * Get the handler registered for the given type identifier (if any).
   *
   * @param typeId for which registered handler is to be returned.
   * @return the handler (or null if none is registered)
   */
  GarbageCollectionHandler getGarbageCollectionHandler(String typeId) {
    return garbageCollectionHandlers.get(typeId);
  }

  ReferenceQueue getReferenceQueue() {
    return referenceQueue;
  }

  SoftReference makeSoftReference(Ref ref, Object value) {
    final GarbageCollectionHandler handler =
      getGarbageCollectionHandler(ref.getTypeId());
    if (null == handler) {
      // With no handler the reference is not tied to the queue, so its clearing goes unnoticed.
      return new SoftReference<Object>(value);
    } else {
      // Computed while the value is still strongly reachable; afterCollection later receives this
      // object instead of the value.
      final Object callbackObject = handler.getCallbackObject(ref, value);
      return new DerivedSoftReference<Object>(
        value, referenceQueue, handler, ref, callbackObject);
    }
  }

  WeakReference makeWeakReference(Ref ref, Object value) {
    final GarbageCollectionHandler handler =
      getGarbageCollectionHandler(ref.getTypeId());
    if (null == handler) {
      return new WeakReference<Object>(value);
    } else {
      final Object callbackObject = handler.getCallbackObject(ref, value);
      return new DerivedWeakReference<Object>(
        value, referenceQueue, handler, ref, callbackObject);
    }
  }

  @Override
  public void run() {
    while (true) {
      try {
        // Blocks until the collector enqueues a cleared reference.
        final CallbackInfo callbackInfo = (CallbackInfo) referenceQueue.remove();
        callbackInfo.getHandler().afterCollection(callbackInfo.getRef(), callbackInfo.getCallbackObject());
      } catch (Exception e) {
        LogHelper.log(configService).log(
          Level.SEVERE, "Failed in the callback method", e);
      }
    }
  }

}
