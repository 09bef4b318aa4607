/*
 * Base for a derived cache type that maps Refs of registered source types to Refs of its own type
 * and back. The mapping depends on how many source types are registered, so registration should
 * finish before any Ref is mapped. Values never expire here. getDerivedValue finds the definition
 * by type id, maps the source Ref and fetches the cached value.
 */
package com.bea.wli.sb.resources.cache;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.derivedcache.DerivedTypeDef;
import com.bea.wli.sb.ALSBConfigService;

import java.util.HashSet;
import java.util.Set;

public abstract class DefaultDerivedTypeDef<V> implements DerivedTypeDef<V>  {
  protected static final char SEPARATOR = '.';
  
  private final String typeId;
  protected Set<String> srcTypeIds;
  
  public DefaultDerivedTypeDef(String typeId) {
    this.typeId = typeId;
    this.srcTypeIds = new HashSet<String>();
  }

  public DefaultDerivedTypeDef(String typeId, String srcTypeId) {
    this(typeId);
    this.addSourceTypeId(srcTypeId);
  }

  @Override
  public String getTypeId() {
    return typeId;
  }

  @Override
  public boolean isExpired(Ref ref, V value) {
    return false;
  }

  protected void addSourceTypeId(String typeId) {
    this.srcTypeIds.add(typeId);
  }

  public final Ref toDerivedRef(Ref ref) {
    // Refs of unregistered types are rejected.
    if (!srcTypeIds.contains(ref.getTypeId())) {
      throw new IllegalArgumentException("Expected resource of type " + srcTypeIds.toString() + ", found type " + ref.getTypeId());
    }
    // With one source type the local name is kept. With several, the source type is appended, for
    // example Order of XMLSchema becomes Order.XMLSchema, so names from different types cannot
    // collide.
    if (srcTypeIds.size()==1) {
      return Ref.makeResourceRef(this.getTypeId(), ref.getParentRef(), ref.getLocalName());
    }
    return Ref.makeResourceRef(this.getTypeId(), ref.getParentRef(), ref.getLocalName() + SEPARATOR + ref.getTypeId());
  }

  public final Ref fromDerivedRef(Ref ref) {
    if (!this.getTypeId().equals(ref.getTypeId())) {
      throw new IllegalArgumentException("Expected resource of type " + this.getTypeId() + ", found type " + ref.getTypeId());
    }
    if (this.srcTypeIds.size()==1) {
      return Ref.makeResourceRef(srcTypeIds.iterator().next(), ref.getParentRef(), ref.getLocalName());
    }
    // Splitting at the last separator keeps dotted names intact: a.b.WSDL gives a.b and WSDL.
    int index = ref.getLocalName().lastIndexOf(SEPARATOR);
    if (index==-1) {
      throw new IllegalArgumentException("Malformed reference object. Separator '" + SEPARATOR + "' not found.");
    }
    String originalLocalName = ref.getLocalName().substring(0, index);
    String originalTypeId = ref.getLocalName().substring(index+1);
    if (!srcTypeIds.contains(originalTypeId)) {
      throw new IllegalArgumentException("Expected resource of type " + this.getTypeId() + ", found type " + originalTypeId);
    }
    return Ref.makeResourceRef(originalTypeId, ref.getParentRef(), originalLocalName);
  }
  
  @SuppressWarnings("unchecked")  
  public static <T> T getDerivedValue(String typeId, Ref ref) throws NotFoundException {
    // A registered definition that is not a DefaultDerivedTypeDef causes a ClassCastException; the
    // cast of the result is unchecked.
    DefaultDerivedTypeDef dtype = (DefaultDerivedTypeDef)ALSBConfigService.get().getDerivedResourceManager().getDerivedTypeDef(typeId);
    ref = dtype.toDerivedRef(ref);
    return (T)ALSBConfigService.get().getDerivedResourceManager().get(ref);
  }
}
