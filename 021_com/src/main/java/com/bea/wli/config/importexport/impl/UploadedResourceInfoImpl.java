/*
 * Holds one resource from an uploaded configuration jar: its reference, the references it points
 * to outside itself, and whether it carries encrypted data. All three are read once from the jar's
 * serialized form at construction.
 */
package com.bea.wli.config.importexport.impl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.access.About;
import com.bea.wli.config.access.InternalDataContainer;
import com.bea.wli.config.access.Sanitizer;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.importexport.UploadedResourceInfo;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UploadedResourceInfoImpl
    implements UploadedResourceInfo, Serializable, About, InternalDataContainer
{
  public static final long serialVersionUID = 1L;

  private final Ref ref;
  private final Set<Ref> externalRefs;
  private final boolean isEncrypted;

  public UploadedResourceInfoImpl(ConfigJar.SerializedForm ser, Ref ref)
  {
    this.ref = ref;

    // ref must be a key of the serialized form's resource map, because the next line dereferences
    // the result without a null check.
    ConfigJar.SerializedForm.ResourceInfo resourceInfo = ser.getResourceInfos().get(ref);
    // Keeps a private copy, so later changes to the serialized form's set do not reach this
    // object.
    this.externalRefs = new HashSet<Ref>(resourceInfo.getExternalRefs());
    isEncrypted = resourceInfo.isEncrypted();
  }

  /**
   * Get the resource that this information is about
   */
  public Ref getRef()
  {
    return ref;
  }

  /**
   * Get a list of all refs external referenced by this resource.
   */
  public Set<Ref> getExternalRefs()
  {
    // Returns a read-only view over the private set, so callers cannot add or remove refs through
    // it.
    return Collections.unmodifiableSet(externalRefs);
  }

  /**
   * Flag indicating that this resource contains encrypted data.
   */
  public boolean isEncrypted()
  {
    return isEncrypted;
  }

  public Ref about()
  {
    return ref;
  }

  public void removeInternalData(Sanitizer sanitizer)
  {
    // The sanitizer receives the internal set itself rather than the read-only view that
    // getExternalRefs returns.
    sanitizer.sanitize(externalRefs);
  }
}
