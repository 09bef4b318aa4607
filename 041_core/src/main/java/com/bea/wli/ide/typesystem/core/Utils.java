/*
 * Helpers that list the attributes and directly contained elements of a complex type, or of an
 * element whose type is complex, and find a child element by QName.
 */
package com.bea.wli.ide.typesystem.core;

import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

public class Utils {
  /** Get components from the given component.  The child component
   * can only be an element or attribute */
  public static List<IXSDComponent> getChildComponents(IXSDComponent comp) {
    IXSDComplexType ct = null;
    // An element is unwrapped to its complex type; anything else, including null or a simple-typed
    // element, yields an empty immutable list.
    if (comp instanceof IXSDElement
        && ((IXSDElement) comp).getType() instanceof IXSDComplexType) {
      ct = (IXSDComplexType) ((IXSDElement) comp).getType();
    } else if (comp instanceof IXSDComplexType) {
        ct = (IXSDComplexType) comp;
    }
    if (ct == null) {
      return Collections.emptyList();
    }
    List<IXSDComponent> l = new ArrayList<IXSDComponent>();
    // Attributes come first in the result, followed by elements.
    if (ct.getAttributes() != null)
      l.addAll(ct.getAttributes());
    IXSDParticle content = ct.getContentModel();
    if (content == null) {
      return l;
    } else if (content.getType() == IXSDParticle.ELEMENT) {
      // particle type 4 is an element
      l.add(content.getXSDElement());
    } else {
      // Only one level deep: element particles directly under the content model are added, and
      // nested groups are not descended.
      for (IXSDParticle p : content.getChildren()) {
        if (p.getType() == IXSDParticle.ELEMENT) {
          l.add(p.getXSDElement());
        }
      }
    }
    return l;
  }

  public static IXSDComponent getChildElementComponent(IXSDComponent comp,
      QName name) {
    // Attributes are skipped, and the first child element whose QName equals name is returned.
    for (IXSDComponent xsdComp : getChildComponents(comp)) {
      if (xsdComp instanceof IXSDElement) {
        if (name.equals(((IXSDElement) xsdComp).getQName())) {
          return xsdComp;
        }
      }
    }
    return null;
  }
}
