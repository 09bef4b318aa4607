/*
 * Exposes one schema's global declarations as typed lists, looks up global elements and types by
 * local name alone, and reports its source file, target namespaces and whether it has errors.
 */
package com.bea.wli.ide.typesystem.core.xsd;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.resources.IFile;

public interface IXSDSchema
    extends IXSDObject, IXSDElementContainer,
    IXSDAttributeContainer
{
    List<? extends IXSDElement> getElements();

    List<? extends IXSDSimpleType> getSimpleTypes();

    List<? extends IXSDComplexType> getComplexTypes();

    List<? extends IXSDModelGroup> getModelGroups();

    List<? extends IXSDAttributeGroup> getAttributeGroups();

    IXSDElement findGlobalElement( String local );

    IXSDType findGlobalType( String local );

    boolean hasError( boolean mustBeInBaseSchema );

    IFile getFile();

    Collection<String> getTargetNamespaces();

}
