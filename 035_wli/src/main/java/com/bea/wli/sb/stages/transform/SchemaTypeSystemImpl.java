/*
 * Wraps a Service Bus schema type system and exposes its type and element lookups through the
 * stage-level SchemaTypeSystem interface. The wrapped system comes either from
 * SchemaTypeSystemCache, keyed by a Ref, or directly from the caller. Every query delegates to it
 * through getSchemaTypeSystem(), and the list methods copy its sets into new arrays.
 */
package com.bea.wli.sb.stages.transform;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystemCache;
import com.bea.wli.sb.stages.StageException;

import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;

/**
 *  SchemaTypeSystemImpl implements the SchemaTypeSystem interface.
 */
public class SchemaTypeSystemImpl implements SchemaTypeSystem {
    private Ref _ref;
    private com.bea.wli.sb.resources.schema.sts.SchemaTypeSystem _typeSystem;

    /** Construct the SchemaTypeSystemImpl using the specified Ref.
     * 
     * @param ref The Ref used to reference the SchemaTypeSystem.
     * @throws NotFoundException If the SchemaTypeSystem referenced by the Ref cannot be found.
     * @throws StageException If any other exception occurs.
     */
    public SchemaTypeSystemImpl(Ref ref) throws NotFoundException, StageException {
        _ref = ref;
        try {
            // Only this constructor consults the cache. A NotFoundException passes through
            // unchanged so callers can tell a missing type system apart from any other failure,
            // which is wrapped below.
            _typeSystem = SchemaTypeSystemCache.getSchemaTypeSystem(_ref);
        } catch (NotFoundException nfe) {
            throw nfe;
        } catch (Exception re) {
            // Any other failure becomes a StageException that keeps the original message and the
            // original exception as its cause.
            throw new StageException(re.getMessage(), re);
        }
    }

    /**
     * Uses the given type system as is, with no cache lookup.
     */
    public SchemaTypeSystemImpl(Ref ref, com.bea.wli.sb.resources.schema.sts.SchemaTypeSystem sts) {
        _ref = ref;
        _typeSystem = sts;
    }

    /**
     * @see com.bea.wli.sb.stages.transform.SchemaTypeSystem#findType(javax.xml.namespace.QName)
     */
    @Override
    public SchemaType findType(QName qname) {
        return getSchemaTypeSystem().findType(qname);
    }

    public QName[] getTypes() {
        Set<QName> types = getSchemaTypeSystem().getTypes();
        // The presized array is filled and returned, and an empty set gives a zero-length array.
        return (QName[]) (types.toArray(new QName[types.size()]));
    }

    /**
     * @see com.bea.wli.sb.stages.transform.SchemaTypeSystem#findElement(javax.xml.namespace.QName)
     */
    @Override
    public SchemaType findElement(QName qname) {
        // findElement and findDocument differ only in the boolean passed to the wrapped
        // findElement: false here, true in findDocument.
        return getSchemaTypeSystem().findElement(qname, false);
    }

    public QName[] getElements() {
        Set<QName> elements = getSchemaTypeSystem().getElements();
        return (QName[]) elements.toArray(new QName[elements.size()]);
    }

    public SchemaTypeLoader getLoader() {
        return getSchemaTypeSystem().getLoader();
    }

    public SchemaType findDocument(QName elementName) {
        return getSchemaTypeSystem().findElement(elementName, true);
    }

    private com.bea.wli.sb.resources.schema.sts.SchemaTypeSystem getSchemaTypeSystem() {
        return _typeSystem;
    }

}
