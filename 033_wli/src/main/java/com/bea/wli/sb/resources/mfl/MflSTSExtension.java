/*
 * Extends the schema type system cache so that MFL resources yield a compiled type system:
 * existence in MflRepository decides validity, and computeData wraps MflEntryHelper.compile.
 * Runtime exceptions and NotFoundException pass through unchanged, while every other checked
 * exception, such as UserException or XmlException, becomes a NotFoundException with the cause
 * attached.
 */
package com.bea.wli.sb.resources.mfl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.cache.ExtensibleDerivedTypeDef;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystem;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystemImpl;

public class MflSTSExtension
        implements
            ExtensibleDerivedTypeDef.Extension<SchemaTypeSystem>
{
    
    public String getTypeId()
    {
        return "MFL";
    }
    
    public boolean isValidRef(Ref ref)
    {
        return MflRepository.get().exists(ref);
    }
    
    public SchemaTypeSystem computeData(Ref ref) throws NotFoundException
    {
        try
        {
            return new SchemaTypeSystemImpl(ref, MflEntryHelper.compile(ref));
        }
        catch (RuntimeException re)
        {
            throw re;
        }
        catch (NotFoundException nfe)
        {
            throw nfe;
        }
        catch (Exception e)
        {
            throw new NotFoundException(e.getMessage(), e);
        }
    }
    
}
