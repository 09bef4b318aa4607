/*
 * Type system that knows only the XML Schema builtin types, shared as a single instance. Type
 * lookups by QName or by XML name go to a SchemaTypeSystemMixin that holds this object as its
 * context. Element lookups, schemas, files and namespaces are always empty or null, because no
 * schema files stand behind it. It serves both as the IXSDTypeSystem and as the context its own
 * wrappers call back into. So getTypeSystem returns itself, and Java type names are computed by
 * the static XBeansXSDTypeSystem helper.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.ITypeSystemListener;
import com.bea.wli.ide.typesystem.core.xsd.IQNamePath;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSchema;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import java.util.Collection;
import java.util.Collections;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

/** Intent is that this is a minimal class to provide a simple type
 *  system based using builtin types only.
 */
public class BuiltinTypeSystem implements IXSDTypeSystem, IXmlBeansTypeSystemContext {
    
    /**
     * Created per instance and given this, so the mixin's type wrappers use this object as their
     * context.
     */
    private SchemaTypeSystemMixin mixin = new SchemaTypeSystemMixin(this);
    
    /**
     * Built eagerly at class load; the private constructor keeps it the only instance.
     */
    public static final BuiltinTypeSystem instance = new BuiltinTypeSystem();
    
    private BuiltinTypeSystem() {
    }

    public String getFlavor() {
        return "xsd";
    }

    public IProject getProject() {
        return null;
    }

    public Collection<String> getNamespaceURIs() {
        return Collections.emptyList();
    }

    public Collection<IFile> getFiles() {
        return Collections.emptyList();
    }

    public Collection<IFile> getFiles(String namespaceURI) {
        return Collections.emptyList();
    }

    public Collection<? extends IXSDSchema> getSchemas() {
        return Collections.emptyList();
    }

    public Collection<? extends IXSDSchema> getSchemas(String namespaceURI) {
        return Collections.emptyList();
    }

    public IXSDSchema getSchema(IFile file) {
        return null;
    }

    public IXSDElement findGlobalElement(QName name, IFile sourceFile) {
        return null;
    }

    public IXSDElement findGlobalElement(QName name) {
        return findGlobalElement(name, null);
    }

    public IXSDType findGlobalType(QName name, IFile sourceFile) {
        // The source file is ignored, so the same builtin type is returned for every file.
        return mixin.findGlobalType(name);
    }

    public IXSDType findGlobalType(QName name) {
        return findGlobalType(name, null);
    }

    /**
     * Returns null directly, because the class does not extend BaseXSDTypeSystem and so has no
     * path walk.
     */
    public IXSDElement findLocalElement(IQNamePath path, IFile sourceFile) {
        return null;
    }

    public IXSDElement findLocalElement(IQNamePath path) {
        return findLocalElement(path, null);
    }

    public IXSDElement findComplexTypeLocalElement(IQNamePath path, IFile sourceFile) {
        return null;
    }

    public IXSDElement findComplexTypeLocalElement(IQNamePath path) {
        return findComplexTypeLocalElement(path, null);
    }

    public IXSDComponent findByJavaTypeName(String typeName) {
        // Java type names are not mapped here; the string is looked up as an XML type name
        // instead.
        return findXMLType(typeName);
    }

    public IXSDComponent findJavaType(String name) {
        return null;
    }
    
    public IXSDComponent findXMLType(String name) {
        return mixin.findXMLType(name);
    }
    
    public Collection<? extends IXSDSimpleType> getBuiltinSimpleTypes() {
        return mixin.getBuiltinSimpleTypes();
    }

    public IXSDType getBuiltinType(QName name) {
        return mixin.getBuiltinType(name);
    }

    /**
     * Listeners are neither stored nor notified.
     */
    public void addListener(ITypeSystemListener l) {
    }

    public void removeListener(ITypeSystemListener l) {
    }

    public boolean needsLocationInfo() {
        return false;
    }

    /** IXmlBeansTypeSystemContext impl 
     */

    public IXSDTypeSystem getTypeSystem() {
        return this;
    }

    /**
     * Operations that need schema files or a name registry throw. ComplexType calls
     * putTypeNameMapping only for non-builtin global types, and BaseType.getSourceFile does reach
     * fileFromSourceName, which returns null since builtin types have no source file.
     */
    public SchemaTypeSystem getXmlBeansTypeSystem(IFile sourceFile) {
        throw new UnsupportedOperationException();
    }

    public IFile fileFromSourceName(String sourceName) {
        return null;
    }

    /**
     * Uses the same static naming helper as XBeansXSDTypeSystem, with no per-system name registry.
     */
    public String getJavaTypeName(SchemaType xbObjectType, boolean qualified) {
        return XBeansXSDTypeSystem.javaTypeName(xbObjectType, qualified);
    }

    public void putTypeNameMapping(String javaName, IXSDComponent comp) {
        throw new UnsupportedOperationException();
    }

    public boolean shouldFilter(SchemaGlobalElement gElem) {
        return false;
    }

    /**
     * These location queries return null rather than an empty collection, so callers must check
     * for null.
     */
    public Collection<IFile> findLocationsOfComplexTypeElement(IQNamePath path) {
        return null;
    }

    public Collection<IFile> findLocationsOfGlobalElement(QName name) {
        return null;
    }

    public Collection<IFile> findLocationsOfGlobalType(QName name) {
        return null;
    }

    public Collection<IFile> findLocationsOfLocalElement(IQNamePath path) {
        return null;
    }

}
