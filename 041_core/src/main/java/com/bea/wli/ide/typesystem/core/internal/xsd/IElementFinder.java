/*
 * Finds a child element declaration by its qualified name.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;

import javax.xml.namespace.QName;

public interface IElementFinder
{
  IXSDElement findChildElement(QName name);
}
