package com.bea.wli.sb.resources.xml;

import com.bea.wli.config.Ref;
import com.bea.wli.config.reference.Reference;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * Maps XmlBeans reference classes to Ref type ids, and type ids to prototypes that toReference
 * copies. Both are filled only through add().
 */
public class XmlRefHelper {
  /**
   * Guarded by synchronizing on the map itself. Lookups also write to it when they cache subclass
   * matches, so reads need the lock too.
   */
  private final static HashMap<Class,String> xmlRefMapping = new HashMap<Class,String>();

  /**
   * A concurrent map, so createNewReference reads it without taking a lock.
   */
  private final static Map<String,XmlObject> prototypes = new ConcurrentHashMap<String,XmlObject>();

  public static void add(String typeId, Class<? extends Reference> xmlReferenceClass) {
    synchronized (xmlRefMapping) {
      // Registering the same class again replaces its type id. Subclasses already cached under the
      // old id keep that id.
      xmlRefMapping.put(xmlReferenceClass, typeId);
    }

    SchemaType schemaType = XmlBeans.typeForClass(xmlReferenceClass);
    // An empty instance of the reference's own schema type, so copies of it are already the right
    // Reference subclass.
    XmlObject prototype = schemaType.getTypeSystem().newInstance(schemaType, null);
    prototypes.put(typeId, prototype);
  }

  /**
   * Scans recursively an XMLBean looking for XMLReferences
   * and returns them as a Set<Ref>.
   *
   * @param xml any Xml object (usually a resource)
   * @return the Set of Ref found in the XmlObject
   * @throws IllegalArgumentException if a reference cannot be converted to a Ref
   */
  public static Set<Ref> collectRefs(XmlObject xml) {
    Set<Ref> result = new HashSet<Ref>();
    collectRefs(xml, false, result);
    return result;
  }

  /**
   * With safe set, references that fail conversion are skipped instead of throwing. Only
   * non-reference elements are descended into. A null input adds nothing.
   */
  public static void collectRefs(XmlObject xml, boolean safe, Set<Ref> result) {
    if (xml == null) {
      return;
    }

    XmlCursor cursor = xml.newCursor();
    try {
      if (!cursor.toFirstChild()) {
        return;
      }
      do {
        // Content that is not an element start is skipped.
        if (cursor.isStart()) {
          XmlObject element = cursor.getObject();
          if (element instanceof Reference) {
            Ref ref = toRef((Reference) element, safe);
            if (ref != null) {
              result.add(ref);
            }
          } else {
            collectRefs(element, safe, result);
          }
        }
      } while (cursor.toNextSibling());
    } finally {
      // Released in finally so the cursor is freed even when toRef throws.
      cursor.dispose();
    }
  }

  /**
   * Modifies references of an xmlobject as per the map given.  If no reference is found in the map, the reference
   * is unchanged.
   *
   * @param mapping A map of Refs to Refs.
   * @param copyOfDataWithOldReferences the XmlObject whose references are changed in place
   * @throws Exception if some reference cannot be converted to a Ref
   */
  public static void modifyReferences(Map<Ref, Ref> mapping, XmlObject copyOfDataWithOldReferences)
    throws Exception {
    modifyReferences(mapping, copyOfDataWithOldReferences, false);
  }

  public static void modifyReferences(Map<Ref, Ref> mapping, XmlObject copyOfDataWithOldReferences, boolean safe)
    throws Exception {
    // With no mappings nothing can change, so the traversal is skipped.
    if (mapping.size() == 0) {
      return;
    }
    XmlCursor cursor = copyOfDataWithOldReferences.newCursor();
    try {
      if (!cursor.toFirstChild()) {
        return;
      }
      do {
        if (cursor.isStart()) {
          XmlObject element = cursor.getObject();
          if (element instanceof Reference) {
            Reference reference = (Reference) element;
            Ref thisref = toRef(reference, safe);
            if (mapping.containsKey(thisref)) {
              Ref targetref = mapping.get(thisref);
              // Only the ref text is rewritten. The element keeps its class, so its type id stays
              // the same.
              reference.setRef(targetref.getFullName());
            }
          } else {
            modifyReferences(mapping, element, safe);
          }
        }
      } while (cursor.toNextSibling());
    } finally {
      cursor.dispose();
    }
  }

  /**
   * Converts XMLReferences into Refs taking their typeId from the mapping.
   *
   * @param xmlReference the reference to be converted
   * @return a Ref
   * @throws IllegalArgumentException if no type is mapped for the reference class or the conversion fails
   */
  public static Ref toRef(Reference xmlReference) throws IllegalArgumentException {
    return toRef(xmlReference, false);
  }

  public static Ref toRef(Reference xmlReference, boolean safe) {
    // A null reference or missing ref text gives null in both modes, never an exception.
    if (xmlReference == null || xmlReference.getRef() == null) {
      return null;
    }
    try {
      // The path is split on "/", e.g. "proj/folder/name" gives ["proj", "folder", "name"].
      String[] fullname = xmlReference.getRef().split("/");
      String typeId = getTypeIdForXMLReference(xmlReference);
      if (typeId == null) {
        throw new IllegalArgumentException("Cannot convert to Ref: There is no Ref mapped for " + xmlReference.getClass().getName());
      }
      return Ref.makeRef(typeId, fullname);
    } catch (RuntimeException e) {
      if (safe) {
        return null;
      } else {
        throw e;
      }
    }
  }

  /**
   * Converts a Ref to an XmlReference of the related class
   *
   * @param ref the ref to be converted.
   * @return the corresponding typed XmlReference
   */
  public static Reference toReference(Ref ref) {
    // Throws IllegalStateException when add() was never called for this type id.
    final Reference reference = createNewReference(ref.getTypeId());
    reference.setRef(ref.getFullName());
    return reference;
  }

  /**
   * @param xmlReferences to be converted to Refs
   * @return a Set of Refs
   * @throws IllegalArgumentException if a reference cannot be converted to a Ref
   */
  public static Set<Ref> toRefs(List<Reference> xmlReferences) {
    return toRefs(xmlReferences, false);
  }

  public static Set<Ref> toRefs(List<Reference> xmlReferences, boolean safe) {
    final Set<Ref> result = new HashSet<Ref>();
    if (xmlReferences != null) {
      for (Reference xml : xmlReferences) {
        Ref ref = toRef(xml, safe);
        if (ref != null) {
          result.add(ref);
        }
      }
    }
    return result;
  }

  private static Reference createNewReference(String typeId) {
    XmlObject prototypeReference = prototypes.get(typeId);
    if (prototypeReference == null) {
      throw new IllegalStateException("No prototype was supplied for type " + typeId);
    }
    // The copy lets the caller modify its own instance while the shared prototype stays unchanged.
    return (Reference) prototypeReference.copy();
  }

  private static String getTypeIdForXMLReference(Reference xmlReference) {
    if (xmlReference == null) {
      throw new NullPointerException("Xml Reference is null");
    }
    synchronized (xmlRefMapping) {
      // The exact class is tried first, then the first registered supertype found. With several
      // matches, HashMap order decides which one wins.
      String typeId = xmlRefMapping.get(xmlReference.getClass());
      if (typeId != null) {
        return typeId;
      }
      for (Map.Entry<Class, String> e : xmlRefMapping.entrySet()) {
        Class refclass = e.getKey();
        if (refclass.isAssignableFrom(xmlReference.getClass())) {
          typeId = e.getValue();
          //add to mapping for future
          xmlRefMapping.put(xmlReference.getClass(), typeId);
          return typeId;
        }
      }
      return null;
    }
  }

}
