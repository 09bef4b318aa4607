/*
 * Contract for schema objects that hold attribute declarations and may allow wildcard attributes.
 */
package com.bea.wli.ide.typesystem.core.xsd;

import java.util.List;

public interface IXSDAttributeContainer
{
    List<? extends IXSDAttribute> getAttributes();

    boolean containsWildcardAttribute();
}
