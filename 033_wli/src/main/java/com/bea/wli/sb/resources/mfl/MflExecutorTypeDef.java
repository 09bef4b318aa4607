/*
 * Defines the soft-derived cache type that maps a reference to an MFL resource onto a ready
 * MflExecutor. Both methods first translate the derived ref back to the MFL ref with
 * fromDerivedRef, and computeData builds the executor from the stored entry.
 */
package com.bea.wli.sb.resources.mfl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.resources.config.MflEntryDocument;

public class MflExecutorTypeDef extends
        DefaultDerivedTypeDef<MflExecutor>
{
    
    /**
     * Id under which MflRepository.getExecutor looks up the cached executor.
     */
    public static final String TYPEID = "MflExecutorDerivedType";
    
    
    public MflExecutorTypeDef()
    {
        super(TYPEID, "MFL");
    }
    
    public boolean isValidRef(Ref ref) {
        Ref mflref = fromDerivedRef(ref);
        try {
            return MflRepository.get().isValid(mflref);
        } catch (NotFoundException nfe) {
            // A missing MFL resource makes the ref invalid instead of raising an error.
            return false;
        }
    }
    
    public MflExecutor computeData(Ref ref) throws NotFoundException
    {
        Ref mflref = fromDerivedRef(ref);
        MflEntryDocument mflentry = MflRepository.get().getEntry(mflref, false);
        try
        {
            return MflExecutor.create(mflentry);
        }
        catch (ResourceException e)
        {
            // computeData only declares NotFoundException, so the checked ResourceException is
            // wrapped in an unchecked exception.
            throw new RuntimeException(e);
        }
    }
    
    
}
