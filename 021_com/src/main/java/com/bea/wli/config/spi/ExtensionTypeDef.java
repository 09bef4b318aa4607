/*
 * Lets extra type definitions add key values, references, checks and environment values to an
 * already registered resource type. combine(List) merges several extensions of one type id into a
 * chain that calls each in list order. combine(TypeDef, ExtensionTypeDef) wraps a main definition
 * and an extension into one TypeDef that calls the main one first, then the extension. Key lookups
 * go through a map from key name to the definition that declared it. Plugins.init builds these
 * combinations for each registered type.
 */
package com.bea.wli.config.spi;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ExtensionTypeDef is for providing extra TypeDef features
 * to a resource type that has already been registered.
 * Internally, all ExtensionTypeDefs of a certain type id will
 * be combined with the corresponding TypeDef.
 * <p>
 * The value representation and copy methods are not supported
 * and throw UnsupportedOperationException.
 */
public abstract class ExtensionTypeDef extends TypeDef {

  /**
   * Passes a null file extension; ExtendedTypeDef takes its file extension from the main
   * definition instead.
   */
  protected ExtensionTypeDef(String typeId, String[] keys) {
    super(typeId, keys, null);
  }

  /**
   * Final, so subclasses cannot answer these; a combined TypeDef answers them from its main
   * definition only.
   */
  public final ValueRepresentation getExportedValueRepresentation() {
    throw new UnsupportedOperationException();
  }

  public final ValueRepresentation getPersistedValueRepresentation() {
    throw new UnsupportedOperationException();
  }

  public final Object getCopyOf(Object o) {
    throw new UnsupportedOperationException();
  }

  /**
   * Adapts an ordinary TypeDef to serve as an extension under typeId, forwarding each operation to
   * it; typeId need not equal the delegate's own id.
   */
  static public ExtensionTypeDef wrapAsExtensionType(String typeId, TypeDef def) {
    return new ExtensionTypeDefWrapper(typeId, def);
  }

  /**
   * An empty list makes getCommonTypeId throw NoSuchElementException, and mixed type ids throw
   * IllegalArgumentException.
   */
  static public ExtensionTypeDef combine(final List<ExtensionTypeDef> extensions) {
    return new ChainedExtensionTypeDef(extensions);
  }

  /**
   * Refuses an extension as the main side, because ExtendedTypeDef asks main for value
   * representations and copies, which an extension refuses.
   */
  static public TypeDef combine(final TypeDef def, final ExtensionTypeDef ext) {
    if (def instanceof ExtensionTypeDef) {
      throw new IllegalArgumentException("Extension type was provided instead of a main type");
    }
    return new ExtendedTypeDef(def, ext);
  }

  /**
   * Returns the value of the named key for resource; combined definitions send each key to the
   * definition that declared it.
   */
  public abstract Object getKeyValue(String key, Object resource);

  private static class ExtensionTypeDefWrapper extends ExtensionTypeDef {
    private final TypeDef delegate;

    public ExtensionTypeDefWrapper(String typeId, TypeDef delegate) {
      // Copies the delegate's key names into an array because the superclass constructor takes
      // String[].
      super(typeId, delegate.getKeyNames().toArray(new String[delegate.getKeyNames().size()]));
      this.delegate = delegate;
    }

    public Object getKeyValue(String key, Object resource) {
      return delegate.getKeyValue(key, resource);
    }

    public Set<Ref> computeExternalReferences(Object resource) {
      return delegate.computeExternalReferences(resource);
    }

    public void checkWellFormed(Ref ref, Object resource, Diagnostics diagnostics, DiagnosticContext context) {
      delegate.checkWellFormed(ref, resource, diagnostics, context);
    }

    public void validate(Ref ref, Object resource, Diagnostics diagnostics, DiagnosticContext context) {
      delegate.validate(ref, resource, diagnostics, context);
    }

    public Object changeIdentity(Ref oldRef, Ref newRef, Object resource) {
      return delegate.changeIdentity(oldRef, newRef, resource);
    }

    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, Object resource) {
      return delegate.getEnvValues(ref, resource);
    }

    public Object setEnvValues(Ref ref, Object resource, Collection<NonQualifiedEnvValue> updatedEnvValues) {
      return delegate.setEnvValues(ref, resource, updatedEnvValues);
    }

    public boolean hasSensitiveInformation(Ref ref, Object resource) {
      return delegate.hasSensitiveInformation(ref, resource);
    }

    public Object modifyReferences(Map<Ref, Ref> refMap, Object resource) throws Exception {
      return delegate.modifyReferences(refMap, resource);
    }
  };

  /**
   * Checks and validation run main then ext, reference and env-value results are gathered from
   * both, and copying and value representations come only from main.
   */
  private static class ExtendedTypeDef extends TypeDef {
    final private TypeDef main;
    final private ExtensionTypeDef ext;
    final private Map<String, TypeDef> keymap;

    public ExtendedTypeDef(TypeDef main, ExtensionTypeDef ext) {
      // Key names are main's followed by ext's; type id and file extension come from main.
      super(main.getTypeId(), combineKeys(Arrays.asList(main, ext)), main.getFileExtension());
      this.main = main;
      this.ext = ext;
      keymap = new HashMap<String, TypeDef>();
      for (Iterator j = main.getKeyNames().iterator(); j.hasNext();) {
        String key = (String) j.next();
        keymap.put(key, main);
      }
      // Filled after main's keys, so a key name declared by both resolves to ext.
      for (Iterator j = ext.getKeyNames().iterator(); j.hasNext();) {
        String key = (String) j.next();
        keymap.put(key, ext);
      }
    }


    /**
     * A HashSet keeps one copy of a Ref reported by both definitions.
     */
    public Set<Ref> computeExternalReferences(Object resource) {
      Set<Ref> refs = new HashSet<Ref>();
      refs.addAll(main.computeExternalReferences(resource));
      refs.addAll(ext.computeExternalReferences(resource));
      return refs;
    }

    public void checkWellFormed(Ref ref, Object resource, Diagnostics diagnostics, DiagnosticContext context) {
      main.checkWellFormed(ref, resource, diagnostics, context);
      ext.checkWellFormed(ref, resource, diagnostics, context);
    }

    public void validate(Ref ref, Object resource, Diagnostics diagnostics, DiagnosticContext context) {
      main.validate(ref, resource, diagnostics, context);
      ext.validate(ref, resource, diagnostics, context);
    }

    /**
     * Ext receives main's updated resource when main returned one. Returns null only if neither
     * side changed anything: main null and ext R gives R, both null gives null.
     */
    public Object changeIdentity(Ref oldRes, Ref newRef, Object resource) {
      Object mainResult = main.changeIdentity(oldRes, newRef, resource);
      if (mainResult != null) {
        resource = mainResult;
      }
      Object result = ext.changeIdentity(oldRes, newRef, resource);
      if (result != null) {
        resource = result;
      }
      return (mainResult != null || result != null) ? resource : null;
    }

    /**
     * A list, so duplicates from both sides are kept, main's values first.
     */
    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, Object resource) {
      List<NonQualifiedEnvValue> envValues = new ArrayList<NonQualifiedEnvValue>();
      envValues.addAll(main.getEnvValues(ref, resource));
      envValues.addAll(ext.getEnvValues(ref, resource));
      return envValues;
    }

    /**
     * Unlike changeIdentity, main's result is passed to ext as is, even if null, and ext's result
     * is returned.
     */
    public Object setEnvValues(Ref ref, Object source, Collection<NonQualifiedEnvValue> updatedEnvValues) {
      Object result = main.setEnvValues(ref, source, updatedEnvValues);
      return ext.setEnvValues(ref, result, updatedEnvValues);
    }

    public ValueRepresentation getExportedValueRepresentation() {
      return main.getExportedValueRepresentation();
    }

    /**
     * Short-circuits: ext is not asked when main already reports sensitive data.
     */
    public boolean hasSensitiveInformation(Ref ref, Object resource) {
      return main.hasSensitiveInformation(ref, resource) || ext.hasSensitiveInformation(ref, resource);
    }

    public Object getCopyOf(Object o) {
      return main.getCopyOf(o);
    }

    /**
     * Main's result, null or not, is passed straight to ext.
     */
    public Object modifyReferences(Map<Ref, Ref> refMap, Object resource) throws Exception {
      Object result = main.modifyReferences(refMap, resource);
      result = ext.modifyReferences(refMap, result);
      return result;
    }

    public ValueRepresentation getPersistedValueRepresentation() {
      return main.getPersistedValueRepresentation();
    }

    /**
     * A key declared by neither definition gives null from keymap and so a NullPointerException.
     */
    public Object getKeyValue(String key, Object resource) {
      return keymap.get(key).getKeyValue(key, resource);
    }

  }

  /**
   * Presents several extensions of one type id as a single extension calling them in list order;
   * the list is copied, so later changes to the caller's list do not reach it.
   */
  private static class ChainedExtensionTypeDef extends ExtensionTypeDef {
    final private List<ExtensionTypeDef> extensions;
    final private Map<String, ExtensionTypeDef> keymap;

    public ChainedExtensionTypeDef(final List<ExtensionTypeDef> defs) {
      super(getCommonTypeId(defs), combineKeys(defs));
      extensions = new ArrayList<ExtensionTypeDef>(defs);
      keymap = new HashMap<String, ExtensionTypeDef>();
      // Later definitions overwrite earlier ones, so a key declared twice resolves to the last
      // entry in the list.
      for (Iterator i = defs.iterator(); i.hasNext();) {
        ExtensionTypeDef def = (ExtensionTypeDef) i.next();
        for (Iterator j = def.getKeyNames().iterator(); j.hasNext();) {
          String key = (String) j.next();
          keymap.put(key, def);
        }
      }
    }

    public Object getKeyValue(String key, Object resource) {
      return keymap.get(key).getKeyValue(key, resource);
    }

    public Set<Ref> computeExternalReferences(Object resource) {
      Set<Ref> refs = new HashSet<Ref>();
      for (Iterator i = extensions.iterator(); i.hasNext();) {
        ExtensionTypeDef def = (ExtensionTypeDef) i.next();
        refs.addAll(def.computeExternalReferences(resource));
      }
      return refs;
    }

    public void checkWellFormed(Ref ref, Object resource, Diagnostics diagnostics, DiagnosticContext context) {
      for (Iterator i = extensions.iterator(); i.hasNext();) {
        ExtensionTypeDef def = (ExtensionTypeDef) i.next();
        def.checkWellFormed(ref, resource, diagnostics, context);
      }
    }

    public void validate(Ref ref, Object resource, Diagnostics diagnostics, DiagnosticContext context) {
      for (Iterator i = extensions.iterator(); i.hasNext();) {
        ExtensionTypeDef def = (ExtensionTypeDef) i.next();
        def.validate(ref, resource, diagnostics, context);
      }
    }

    /**
     * Each extension sees the resource as updated by the ones before it, and a null result keeps
     * the previous resource. Unlike ExtendedTypeDef, returns the input resource, not null, when
     * nothing changed.
     */
    public Object changeIdentity(Ref oldRes, Ref newRef, Object resource) {
      for (Iterator i = extensions.iterator(); i.hasNext();) {
        ExtensionTypeDef def = (ExtensionTypeDef) i.next();
        Object updatedResource = def.changeIdentity(oldRes, newRef, resource);
        if (updatedResource != null) {
          resource = updatedResource;
        }
      }
      return resource;
    }

    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, Object resource) {
      List<NonQualifiedEnvValue> envValues = new ArrayList<NonQualifiedEnvValue>();
      for (Iterator i = extensions.iterator(); i.hasNext();) {
        ExtensionTypeDef def = (ExtensionTypeDef) i.next();
        envValues.addAll(def.getEnvValues(ref, resource));
      }
      return envValues;
    }

    /**
     * A null result is handed on to the next extension and can become the return value, unlike
     * changeIdentity and modifyReferences, which skip null.
     */
    public Object setEnvValues(Ref ref, Object source, Collection<NonQualifiedEnvValue> updatedEnvValues) {
      Object resource = source;
      for (Iterator i = extensions.iterator(); i.hasNext();) {
        ExtensionTypeDef def = (ExtensionTypeDef) i.next();
        Object updatedResource = def.setEnvValues(ref, resource, updatedEnvValues);
        resource = updatedResource;
      }
      return resource;
    }

    /**
     * Returns true at the first extension that reports sensitive data, without asking the rest.
     */
    public boolean hasSensitiveInformation(Ref ref, Object resource) {
      for (Iterator i = extensions.iterator(); i.hasNext();) {
        ExtensionTypeDef def = (ExtensionTypeDef) i.next();
        if (def.hasSensitiveInformation(ref, resource)) {
          return true;
        }
      }
      return false;
    }

    /**
     * Same chaining as changeIdentity: null results are skipped, so the original source comes back
     * if no extension changed it.
     */
    public Object modifyReferences(Map<Ref, Ref> refMap, Object source) throws Exception {
      Object resource = source;
      for (Iterator i = extensions.iterator(); i.hasNext();) {
        ExtensionTypeDef def = (ExtensionTypeDef) i.next();
        Object updatedResource = def.modifyReferences(refMap, resource);
        if (updatedResource != null) {
          resource = updatedResource;
        }
      }
      return resource;
    }
  }

  /**
   * Takes the first definition's id and compares the rest to it; an empty list throws
   * NoSuchElementException from next().
   */
  private static String getCommonTypeId(final List<? extends TypeDef> defs) {
    // all type defs in the list must share the same type id
    Iterator i = defs.iterator();
    String id = ((TypeDef) i.next()).getTypeId();
    while (i.hasNext()) {
      TypeDef def = (TypeDef) i.next();
      if (!id.equals(def.getTypeId())) {
        throw new IllegalArgumentException("Incompatible type ids");
      }
    }
    return id;
  }

  /**
   * Concatenates key names in list order without removing duplicates; keys [a, b] and [b, c] give
   * [a, b, b, c].
   */
  private static String[] combineKeys(final List<? extends TypeDef> defs) {
    List<String> keyNames = new ArrayList<String>();
    for (Iterator i = defs.iterator(); i.hasNext();) {
      TypeDef def = (TypeDef) i.next();
      keyNames.addAll(def.getKeyNames());
    }
    return keyNames.toArray(new String[keyNames.size()]);
  }
}
