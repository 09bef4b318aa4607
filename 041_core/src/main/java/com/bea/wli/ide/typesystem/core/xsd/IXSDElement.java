package com.bea.wli.ide.typesystem.core.xsd;

import java.util.Collection;

/**
 * Represents an element declaration.
 */
public interface IXSDElement
    extends IXSDComponent, IXSDOccurrenceInfo, IXSDDeclaration
{

    /**
     * @return Returns true if the element declaration is 'abstract'
     */
    boolean isAbstract();

    /**
     * Validates the element declaration with the supplied default value.
     *
     * @param defaultValue the default value to test
     * @param errors       A Collection of the modifiable IXSDDiagnostic objects
     * @return true if the new default value is valid, or false if the new default value is invalid.
     */
    boolean validate(String defaultValue, Collection errors );


    /**
     * Chain of enclosing names ending at this element; its qnames() list runs outermost first.
     */
    Path path();
}
