/*
 * Keeps a per-instance map from string references to Java objects, so an object can be named in
 * XML by a JavaContent element carrying only its reference. A new object gets a reference made of
 * jcid: plus a generated unique id. null always maps to one fixed reference, which the constructor
 * registers so that looking it up returns null instead of failing. Deletion and update leave that
 * null entry untouched.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.util.Guid;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import weblogic.logging.Loggable;

public class ObjectRepositoryImpl implements ObjectRepository {

    private Map<String,Object> _objectMap = new HashMap<String, Object>();

    private static String NULL_REF = "jcid:null";

    public ObjectRepositoryImpl() {
        _objectMap.put(NULL_REF, null);
    }

    public JavaContentType registerObject(Object object) {
        String ref;
        if (object == null) {
            ref = NULL_REF;
        } else {
            ref = "jcid:" + Guid.generateUID();
        }
        return registerObject(ref, object);
    }

    public Object lookupObject(String ref) throws PipelineException {
        // containsKey, rather than a null check, separates an unknown reference, which throws,
        // from the null entry, which returns null.
        if (!_objectMap.containsKey(ref)) {
            Loggable l = RouterLogger.repositoryObjectNotFoundLoggable(ref);
            throw new PipelineException(l);
        }
        return _objectMap.get(ref);
    }

    public Set<String> getAllReferences() {
        return Collections.unmodifiableSet(_objectMap.keySet());
    }

    public Collection<Object> getAllObjects() {
        return Collections.unmodifiableCollection(_objectMap.values());
    }

    public void deleteObject(String ref) {
        // A null reference or the fixed null reference is ignored, and an unknown reference is
        // removed without error.
        if (ref == null || ref.equals(NULL_REF))
            return;
        _objectMap.remove(ref);
    }

    public void updateObject(String ref, Object obj) {
        if (NULL_REF.equals(ref))
            return;
        // An unknown reference is simply added, because update and registration share the same
        // put.
        registerObject(ref, obj);
    }

    private JavaContentType registerObject(String ref, Object object) {
        _objectMap.put(ref, object);

        // Each call builds a fresh JavaContent element that holds only the reference, never the
        // object.
        JavaContentType javaContent =
            JavaContentDocument.Factory.newInstance().addNewJavaContent();
        javaContent.setRef(ref);

        return javaContent;
    }

    public String findReference(Object obj) {
        // This is a linear scan using equals. If several references hold equal objects, the one
        // returned depends on HashMap iteration order; null finds the null entry.
        for (Map.Entry<String, Object> e : _objectMap.entrySet()) {
            Object o = e.getValue();
            if (o == null && obj == null) {
                return e.getKey();
            }
            if (o != null && o.equals(obj)) {
                return e.getKey();
            }
        }

        return null;
    }

    public String toString() {
        Iterator<Map.Entry<String, Object>> i = _objectMap.entrySet().iterator();
        if (! i.hasNext()) {
            return "{}";
        }

        StringBuilder sb = new StringBuilder();
        sb.append('{');
        for (;;) {
            Map.Entry<String, Object> e = i.next();
            String key = e.getKey();
            Object value = e.getValue();
            sb.append(key);
            sb.append('=');
            if (value != null) {
                // Values are shown as class name plus hex hash code instead of their own toString
                // text.
                sb.append(value.getClass().getName() + "@" + Integer.toHexString(value.hashCode()));
            } else {
                sb.append("null");
            }
            if (! i.hasNext()) {
                return sb.append('}').toString();
            }
            sb.append(", ");
        }
    }
}
