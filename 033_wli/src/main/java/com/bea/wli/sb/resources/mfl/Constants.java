/*
 * Holds the localized message keys for MFL resources; each MflText resolves its id against the MFL
 * localizer bundle, and MflEntryHelper extends this class to use these keys and the inherited
 * resource constants without qualification.
 */
package com.bea.wli.sb.resources.mfl;

import com.bea.wli.sb.resources.ResourceConstants;

/**
 * Constants for the Mfl resource.
 */
public abstract class Constants extends ResourceConstants
{
    public static final MflText VALIDATION_NO_MFL =
            new MflText("MFL_VALIDATION_NO_MFL");
    
    public static final MflText VALIDATION_INVALID_XML =
            new MflText("MFL_VALIDATION_INVALID_XML");
    
    public static final MflText RUNTIME_UNEXPECTED_ERROR =
            new MflText("MFL_RUNTIME_UNEXPECTED_ERROR");
    
    public static final MflText RUNTIME_INVALID_MFLOBJECT =
            new MflText("MFL_RUNTIME_INVALID_MFLOBJECT");
}
