package com.bea.wli.config.component.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.persistence.PersistenceHandler;

import java.util.Locale;

/**
 * Keeps references to non-string resources.  This class utilizes soft or weak
 * references however it is possible to keep hard references via a constructor.
 * Note that intrinsic to the class is knowledge of whether a reference exists
 * in the core data store.  This information is used to lookup a resource when
 * an soft or weak reference has not been set.
 */
public class DataCache<V>  extends LazyValueCache<Ref, V> {

  /**
   * Required for soft or weak caches because a collected value can only be read again through it;
   * evaluateKey throws IllegalStateException when it is null.
   */
  private final PersistenceHandler handler;
  private final DataCache<V> delegate;

  /**
   * HARD cache with no handler: values must be supplied through add(ref, data). A key added
   * without data fails with IllegalStateException on first read.
   */
  public DataCache() {
    this(LazyValue.HARD, null, null);
  }

  /**
   * @param cacheType {@link LazyValue#HARD}, {@link LazyValue#SOFT}, or
   * {@link LazyValue#WEAK}
   * @param handler used to perform data access
   */
  public DataCache(int cacheType, PersistenceHandler handler, DataCache<V> delegate) {
    super(cacheType, true);
    if (cacheType!=LazyValue.HARD && handler==null) {
      throw new IllegalArgumentException("Persistence handler must be specified for soft or weak caches");
    }
    this.handler = handler;
    this.delegate = delegate;
  }

  public void add(Ref ref, V data) throws AlreadyExistsException {
    // A key that is present always counts as taken, even if its value was never computed or has
    // been collected.
    if (containsKey(ref)) {
      Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
      throw new AlreadyExistsException(ref, locale);
    } else {
      super.put(ref, data);
    }
  }

  public void add(Ref ref) throws AlreadyExistsException {
    if (containsKey(ref)) {
      Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
      throw new AlreadyExistsException(ref, locale);
    } else {
      // Registers the key only; evaluateKey loads the value on first read.
      super.put(ref);
    }
  }

  public V delete(Ref ref) throws NotFoundException {
    if (!containsKey(ref)) {
      throw new NotFoundException(ref);
    }
    // Returns null if the value was not held when removed.
    return super.remove(ref);
  }

  /**
   * Unlike get, a missing key raises NotFoundException instead of returning null.
   */
  public V getValue(Ref ref) throws NotFoundException {
    LazyValue<Ref, V> lazyValue = getLazyValue(ref);
    if (lazyValue == null) {
      throw new NotFoundException(ref);
    }
    return lazyValue.getValue();
  }

  @Override
  public V evaluateKey(final Ref ref) {
    if (handler==null) throw new IllegalStateException();
    try {
      // The persistence store is consulted before the delegate.
      if (handler.exists(ref)) {
        return (V) handler.readData(ref);
      }
      return delegate.get(ref);
    } catch (RuntimeException re) {
      throw re;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
