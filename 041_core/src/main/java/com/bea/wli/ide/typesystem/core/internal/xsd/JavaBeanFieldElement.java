/*
 * Represents one bean property, taken from a getter or a public field, as a local, optional XSD
 * element in the empty namespace named after the property. It keeps only the qualified name of the
 * property's Java type and resolves its XSD type on first use through the shared root element's
 * lookup.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;
import com.bea.wli.ide.typesystem.core.xsd.Path;

import java.math.BigInteger;
import java.util.Collection;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.dom.ITypeBinding;

public class JavaBeanFieldElement extends BaseJavaXSDComponent implements IXSDElement {
    private final String elementName;
    private final String qualifiedTypeName;
    private IXSDType type;
    
    public JavaBeanFieldElement(XBeansXSDTypeSystem typeSystem, String methodName, ITypeBinding type, JavaBeanElement rootElement) {
        super(typeSystem, rootElement); 
        this.elementName = methodName;
        qualifiedTypeName = type.getQualifiedName();
    }

    public boolean isAbstract() {
        return false;   
    }
    
    public boolean validate(String s, Collection errorHandler) { 
        return true;
    }

    public String getName() {
        return elementName;
    }

    public QName getQName() {
        return new QName(getNamespace(),elementName);
    }

    public String getJavaTypeName(boolean qualified) {
        return null;    
    }

    public boolean isGlobal() {
        return false;
    }

    public IFile getSourceFile() {
        return null;
    }

    public String getDefaultValue() {
        return null;
    }

    public boolean isFixed() { 
        return false;
    }
    
    public String generateInstance() {
        return GenerateInstanceUtil.generateElementInstance(this);
    }
    
    public String getNamespace() {
        return ""; 
    }

    /**
     * Zero, so a property may be absent from an instance; JavaBeanFieldElementParticle reports the
     * same bounds.
     */
    public BigInteger getMinOccurs() {
        return BigInteger.ZERO;
    }

    public BigInteger getMaxOccurs() {
        return BigInteger.ONE;
    }

    /**
     * A simple type from the lookup is used directly; an element or complex type is wrapped in a
     * JavaBeanDocumentType so the property's content becomes a nested document. If the lookup
     * yields null or any other kind of component, the type stays null and the lookup runs again on
     * the next call.
     */
    public synchronized IXSDType getType() {
        if (type == null) {
            IXSDComponent comp = rootElement.find(qualifiedTypeName);
            if (comp instanceof IXSDSimpleType)
                type = (IXSDType)comp;
            else if (comp instanceof IXSDElement ||
                    comp instanceof IXSDComplexType)
                type = new JavaBeanDocumentType(getTypeSystem(), comp, rootElement);
        }
        return type;
    }

    public boolean isPlainJavaType() {
        return true;
    }

    public boolean isMFLType() {
        return false;
    }

    public Path path() { 
        return new Path(getQName(), null, Path.Type.element);
    }

}
