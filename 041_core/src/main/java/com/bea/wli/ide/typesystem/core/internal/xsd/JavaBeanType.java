/*
 * Serves as the anonymous complex type of a JavaBeanElement, which builds it in getType from the
 * class's binding. The constructor creates a JavaBeanFieldsParticle at once, so making this type
 * scans the class and its superclasses for properties, and getContentModel returns that same
 * particle afterwards. The type sits in the empty namespace and has no attributes, facets, base
 * type, or simple or mixed content.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDAttribute;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDFacetInfo;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.dom.ITypeBinding;

public class JavaBeanType extends BaseJavaXSDComponent implements IXSDComplexType { 
    private final IXSDParticle contentModel;
    private final String qualifiedName;
    
    public JavaBeanType(XBeansXSDTypeSystem typeSystem, ITypeBinding type, JavaBeanElement rootElement) {
        super(typeSystem, rootElement);
        this.contentModel = new JavaBeanFieldsParticle(getTypeSystem(), type, rootElement);
        this.qualifiedName = type.getQualifiedName();
    }
    
    public int getTypeOrigin() {
        return IXSDType.XML_ELEMENT;
    }

    public IXSDType getBaseType() {
        return null;
    }

    public IXSDFacetInfo getFacetInfo() {
        return IXSDFacetInfo.NO_FACET_INFO;
    }

    /**
     * Prefixes the qualified class name, so a.b.Order becomes anonymous: a.b.Order, which is also
     * the local part of getQName.
     */
    public String getName() {
        return "anonymous: "+qualifiedName;
    }

    public QName getQName() {
        return new QName(getNamespace(),getName());
    }

    /**
     * Returns the qualified name whatever the flag, unlike JavaBeanElement, which gives the simple
     * name when qualified is false.
     */
    public String getJavaTypeName(boolean qualified) { 
        return qualifiedName;    
    }

    public boolean isGlobal() {
        return true;
    }

    public IFile getSourceFile() {
        return null;
    }

    public String generateInstance() {
        return GenerateInstanceUtil.generateComplexTypeInstance(this);
    }

    public String generateSimpleContent(String contents, Random rand) 
    {
        return "";
    }

    public String getNamespace() {
        return ""; 
    }

    public boolean isSimpleContent() {
        return false;
    }

    public boolean isMixedContent() {
        return false;
    }

    public IXSDParticle getContentModel() {
        return contentModel;
    }

    public List<? extends IXSDAttribute> getAttributes() {
        return Collections.emptyList();
    }

    public boolean containsWildcardAttribute() { 
        return false;
    }

    public boolean isPlainJavaType() {
        return true;
    }

    public boolean isMFLType() {
        return false;
    }

    public boolean isBuiltinType() {
        return false;
    }

}
