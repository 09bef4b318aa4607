/*
 * Registers a config resource type that holds arbitrary values keyed by another resource's Ref,
 * and offers static create, exists, get, update and remove helpers over it. Each helper maps the
 * caller's Ref to an internal Ref in one fixed folder through getMyRef, runs the matching config
 * task against the ALSB config service, and wraps config exceptions in TransportException. The
 * TypeDef hooks treat stored data as opaque: no references, no env values, no checks, and data
 * passed back unchanged. getUniqueName separately issues time-based names.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.DeleteTask;
import com.bea.wli.config.task.impl.ExistsTask;
import com.bea.wli.config.task.impl.GetResourceDataTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.util.InternalRefs;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Type def for storing internal use key/value pairs
 */
public class RefValueStoreTypeDef extends TypeDef {

  public static String TYPE_ID = "ALSBRefValueStore";
  private static Ref STORE_FOLDER;
  static {
    // Every stored entry lives in this single folder under the static project, so names built by
    // getMyRef share one namespace.
    STORE_FOLDER = Ref.makeFolderRef(Ref.STATIC_PROJECT_REF, "Ref_Store");
  }

  public RefValueStoreTypeDef() {
    super(TYPE_ID, null, ".str");
  }

  private static boolean initialized = false;
  /**
   * Synchronized together with the initialized flag so concurrent callers register the type def
   * only once; later calls do nothing.
   */
  public synchronized static void init() {
    if (!initialized) {
      RefValueStoreTypeDef refValueStoreTypeDef = new RefValueStoreTypeDef();
      ConfigService configService = ALSBConfigService.get().getConfigService();
      configService.registerTypeDef(refValueStoreTypeDef);

      // The folder is registered as an out-of-the-box location only when config management is
      // enabled.
      if (ALSBConfigService.get().getParams().isConfigManagementEnabled()) {
        configService.registerOOTBLocation(STORE_FOLDER, new LocationProperties(
          "This folder contains Ref vs Value store configuration", false));
      }

      //Refs in this type are internal
      InternalRefs.INTERNAL_TYPES.add(TYPE_ID);
      initialized = true;
    }
  }

  @Override
  public Set<Ref> computeExternalReferences(Object data) {
    // Stored values point at no other resource, so dependency tracking sees no outgoing
    // references.
    return Collections.emptySet();
  }

  @Override
  public void checkWellFormed(Ref refToData, Object data, Diagnostics diags, DiagnosticContext vCtx) {
  }

  @Override
  public void validate(Ref refToData, Object data, Diagnostics diags, DiagnosticContext vCtx) {
  }

  @Override
  public Object changeIdentity(Ref oldref, Ref newref, Object data) {
    return data;
  }

  @Override
  public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, Object data) {
    return Collections.emptyList();
  }

  @Override
  public Object setEnvValues(Ref ref, Object data, Collection<NonQualifiedEnvValue> values) {
    return null;
  }

  @Override
  public ValueRepresentation getExportedValueRepresentation() {
    return ValueRepresentation.DEFAULT;
  }



  @Override
  public boolean hasSensitiveInformation(Ref ref, Object data) {
    return false;
  }

  @Override
  public Object getCopyOf(Object data) {
    // No copy is made; the stored object itself is handed back.
    return data;
  }

  @Override
  public Object modifyReferences(Map<Ref, Ref> mapping,
                                 Object copyOfDataWithOldReferences) throws Exception {
    return copyOfDataWithOldReferences;
  }

  @Override
  public ValueRepresentation getPersistedValueRepresentation() {
    return ValueRepresentation.DEFAULT;
  }

  /**
   * create stuff in store using root reference
   */
  public static void create(final Ref ref, final Object value) throws TransportException {
    try {
      // Any create or validation failure reaches the caller as a TransportException wrapping the
      // config exception.
      Ref internalRef = getMyRef(ref);
      CreateResourceTask.createResource(ALSBConfigService.get().getConfigService(), internalRef, value);
    } catch (ValidationException e) {
      throw TransportException.newInstance(e);
    } catch (CreateException e) {
      throw TransportException.newInstance(e);
    }
  }

  public static boolean internalRefExists(final Ref rootRef)  {
    Ref internalRef = getMyRef(rootRef);
    // The exists task runs with a null session, and its result is cast to Boolean and unboxed.
    return (Boolean) ExistsTask.exists(ALSBConfigService.get().getConfigService(), null, internalRef);
  }

  /**
   * get stuff from store using root reference
   */
  public static Object get(final Ref ref, boolean forceGetFromTe) throws TransportException {
    try {
      Ref internalRef = getMyRef(ref);
      return GetResourceDataTask.getResourceData(
              ALSBConfigService.get().getConfigService(),
              forceGetFromTe ? null : CallContext.getCurrentSession(),
              internalRef);
    } catch (ValidationException e) {
      throw TransportException.newInstance(e);
    }
  }

  /**
   * Builds the internal name by appending the type id and then each name segment, each followed by
   * a dot. For example, type "ProxyService" with names ["p", "s"] gives "ProxyService.p.s.",
   * placed in STORE_FOLDER under TYPE_ID.
   */
  private static Ref getMyRef(final Ref ref) {
    StringBuilder sb = new StringBuilder();
    sb.append(ref.getTypeId()).append(".");
    for (String str : ref.getNames()) {
      sb.append(str).append(".");
    }
    return new Ref(TYPE_ID, STORE_FOLDER, sb.toString());
  }


  /**
   * Update root reference in store
   */
  public static void update(final Ref ref, final Object value) throws TransportException {
    try {
      Ref internalRef = getMyRef(ref);
      UpdateResourceTask.updateResource(ALSBConfigService.get().getConfigService(), internalRef, value);
    } catch (ValidationException e) {
      throw TransportException.newInstance(e);
    } catch (UpdateException e) {
      throw TransportException.newInstance(e);
    }
  }

  /**
   * remove root ref from store
   */
  public static void remove(final Ref ref) throws TransportException {
    // A missing entry surfaces as a TransportException wrapping NotFoundException.
    Ref internalRef = getMyRef(ref);
    try {
      DeleteTask.delete(ALSBConfigService.get().getConfigService(), internalRef);
    } catch (NotFoundException e) {
      throw TransportException.newInstance(e);
    } catch (DeleteException e) {
      throw TransportException.newInstance(e);
    }
  }

  /**
   * Starts at class-load time, so the first name issued in the first millisecond after loading
   * triggers the sleep below.
   */
  private static long lastTime = System.currentTimeMillis();
  private static final Object lock = new Object();
  private static final String prefix = "_ALSB_";

  /**
   * Returns the prefix followed by a millisecond timestamp. If the time read before taking the
   * lock is not later than the last issued value, it sleeps one second and reads the clock again.
   * For example, with lastTime 5000 and a reading of 5000, it sleeps and then uses a value of
   * about 6000. An interrupted sleep is ignored and the clock is still re-read.
   */
  public static String getUniqueName() {
    long currentTime = System.currentTimeMillis();
    synchronized (lock) {
      if (currentTime < lastTime + 1) {
        try {
          Thread.sleep(1000L);
        } catch (InterruptedException e) {
        }
        currentTime = System.currentTimeMillis();
      }
      lastTime = currentTime;
    }
    return prefix + currentTime;
  }
}
