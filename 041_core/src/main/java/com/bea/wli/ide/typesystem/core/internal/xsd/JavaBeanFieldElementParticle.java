/*
 * Wraps a single bean property as an XSD particle of element kind with no children, creating its
 * JavaBeanFieldElement once in the constructor. JavaBeanFieldsParticle makes one of these for each
 * getter or public field it collects.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.core.dom.ITypeBinding;

public class JavaBeanFieldElementParticle extends JavaXSDObject implements IXSDParticle { 
    private final IXSDElement element;
    
    public JavaBeanFieldElementParticle(XBeansXSDTypeSystem typeSystem, String elementName, ITypeBinding type, JavaBeanElement rootElement) {
        super(typeSystem, rootElement);
        this.element = new JavaBeanFieldElement(typeSystem, elementName, type, rootElement);
    }
    
    public List<? extends IXSDParticle> getChildren() {
        return Collections.emptyList();
    }

    public int getType() {
        return IXSDParticle.ELEMENT;
    }

    public IXSDElement getXSDElement() {
        return element;
    }

    public boolean isRecursive() {
        return false;
    }

    public String getNamespace() {
        return null;
    }

    /**
     * Zero and one, matching the wrapped element, so the property may be left out and occurs at
     * most once.
     */
    public BigInteger getMinOccurs() {
        return BigInteger.ZERO;
    }

    public BigInteger getMaxOccurs() {
        return BigInteger.ONE;
    }

}
