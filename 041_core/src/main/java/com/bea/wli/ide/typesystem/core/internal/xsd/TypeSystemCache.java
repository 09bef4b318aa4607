/*
 * Maps schema files to a softly held XMLBeans type system, so the garbage collector can reclaim
 * type systems under memory pressure. Files stored in the same put share one reference. A null
 * entry records that a file is known to have no type system, and isNull tells that case apart from
 * an absent entry.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.TypeSystemCore;

import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.xmlbeans.SchemaTypeSystem;
import org.eclipse.core.resources.IFile;

class TypeSystemCache
{
  private Map typeSystemMap = new HashMap();
  
  boolean  isEmpty()
  {
    return this.typeSystemMap.isEmpty();
  }
  
  void put(Collection files, SchemaTypeSystem tSystem)
  {
    // Files stored together share this single reference, so once it is cleared every one of them
    // misses; each entry is dropped only when get is called for it.
    SoftReference tsRef = null;
    if (tSystem != null) {
      tsRef = new SoftReference(tSystem);
    }
    for (Iterator it = files.iterator(); it.hasNext();) {
      this.typeSystemMap.put((IFile)it.next(), tsRef);
    }
  }
  
  boolean  isNull(IFile file)
  {
    if ((this.typeSystemMap.containsKey(file)) && (this.typeSystemMap.get(file) == null)) {
      return true;
    }
    return false;
  }
  
  /**
   * Returns null for an absent file, for a file stored with no type system, and for a reclaimed
   * one; only the last case removes the entry and logs a miss.
   */
  SchemaTypeSystem  get(IFile file)
  {
    IFile key = file;
    SoftReference tsRef = (SoftReference)this.typeSystemMap.get(key);
    if (tsRef == null) {
      return null;
    }
    SchemaTypeSystem tSystem = (SchemaTypeSystem)tsRef.get();
    if (tSystem == null)
    {
      TypeSystemCore.logInfo("Cache miss for " + key);
      this.typeSystemMap.remove(key);
    }
    return tSystem;
  }
  
  void invalidate(Collection files)
  {
    for (Iterator it = files.iterator(); it.hasNext(); ) {
      this.typeSystemMap.remove((IFile)it.next());
    }
  }
}
