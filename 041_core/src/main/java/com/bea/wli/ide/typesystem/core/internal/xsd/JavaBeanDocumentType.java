/*
 * Describes, as an XSD complex type, a document wrapping a global component that a Java bean
 * property refers to; JavaBeanFieldElement builds one when a property's Java type resolves to an
 * element or complex type rather than a simple type. The content model is a
 * JavaBeanDocumentContentModel made from the same component and root element, while name,
 * namespace and source file are read from the wrapped component on each call. The type has no
 * attributes, facets, base type, Java type name, or simple or mixed content.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDAttribute;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDFacetInfo;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;

public class JavaBeanDocumentType extends BaseJavaXSDComponent implements IXSDComplexType { 
    private final IXSDParticle contentModel;
    private final IXSDComponent globalComponent;
    
    public JavaBeanDocumentType(XBeansXSDTypeSystem typeSystem, IXSDComponent rootComponent, JavaBeanElement rootElement) {
        super(typeSystem, rootElement);
        this.globalComponent = rootComponent;
        // Built once in the constructor, so getContentModel returns the same instance for the life
        // of this type.
        this.contentModel = new JavaBeanDocumentContentModel(typeSystem, rootComponent, rootElement);
    }
    
    public int getTypeOrigin() {
        return IXSDType.XML_GLOBAL_TYPE; 
    }

    public IXSDType getBaseType() {
        return null;
    }

    public IXSDFacetInfo getFacetInfo() {
        return IXSDFacetInfo.NO_FACET_INFO;
    }

    /**
     * Prefixes the wrapped component's name, so a component named Address yields
     * documentType_Address; getQName pairs this with the component's namespace.
     */
    public String getName() {
        return "documentType_"+globalComponent.getName();
    }

    public QName getQName() {
        return new QName(getNamespace(),getName());
    }

    public String getJavaTypeName(boolean qualified) { 
        return null;
    }

    public boolean isGlobal() {
        return false;
    }

    public IFile getSourceFile() {
        return globalComponent.getSourceFile();
    }

    public String generateInstance() {
        return GenerateInstanceUtil.generateComplexTypeInstance(this);
    }

    public String generateSimpleContent(String contents, Random rand)
    {
        return "";
    }

    public String getNamespace() {
        return globalComponent.getNamespace();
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
