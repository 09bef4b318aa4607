/*
 * Presents an element as a repeating, array-valued element by delegating every call to the wrapped
 * element, with two exceptions. getJavaTypeName appends "[]", and getMaxOccurs is fixed at
 * unbounded. Min occurs, type, path and validation pass through unchanged.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;
import com.bea.wli.ide.typesystem.core.xsd.Path;

import java.math.BigInteger;
import java.util.Collection;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;

public class ElementArrayWrapper implements IXSDElement {

	/**
	 * Wrapped element; every query except the Java type name and max occurs is answered by it.
	 */
	final IXSDElement element;
	
	public ElementArrayWrapper(IXSDElement element) {
		super();
		this.element = element;
	}

	public String generateInstance() {
		return element.generateInstance();
	}

	public String getDefaultValue() {
		return element.getDefaultValue();
	}

	public String getJavaTypeName(boolean qualified) {
		// For example, a wrapped name "Foo" becomes "Foo[]".
		return element.getJavaTypeName(qualified) + "[]";
	}

	public String getUnrestrictedJavaTypeName() {
		// No "[]" is added here, so callers needing the array form must use getJavaTypeName.
		return element.getUnrestrictedJavaTypeName();
	}

	public BigInteger getMaxOccurs() {
		// return Unbounded
		return BigInteger.valueOf(-1);
	}

	public BigInteger getMinOccurs() {
		// The wrapped minimum is kept, so a wrapped element may still require at least one
		// occurrence.
		return element.getMinOccurs();
	}

	public String getName() {
		return element.getName();
	}

	public String getNamespace() {
		return element.getNamespace();
	}

	public QName getQName() {
		return element.getQName();
	}

	public IFile getSourceFile() {
		return element.getSourceFile();
	}

	public IXSDType getType() {
		return element.getType();
	}

	public IXSDTypeSystem getTypeSystem() {
		return element.getTypeSystem();
	}

	public boolean isAbstract() {
		return element.isAbstract();
	}

	public boolean isFixed() {
		return element.isFixed();
	}

	public boolean isGlobal() {
		return element.isGlobal();
	}

	public boolean isMFLType() {
		return element.isMFLType();
	}

	public boolean isPlainJavaType() {
		return element.isPlainJavaType();
	}

	public boolean validate(String instance, Collection diagnostics) {
		return element.validate(instance, diagnostics);
	}

	public Path path() {
		return element.path();
	}

}
