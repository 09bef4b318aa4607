/*
 * Defines the derived Wsdl_Info type over WSDL resources: a derived Ref is mapped back to its WSDL
 * Ref, checked for existence, and turned into a WsdlInfo by create. Any failure while building is
 * rethrown as NotFoundException carrying the original message and cause.
 */
package com.bea.wli.sb.resources.wsdl.info;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.resources.wsdl.WsdlRepository;

public class WsdlInfoTypeDef extends DefaultDerivedTypeDef<WsdlInfo>
{
    public static final String TYPE_ID = "Wsdl_Info";
    
    public WsdlInfoTypeDef()
    {
        super(TYPE_ID, "WSDL");
    }

    public boolean isValidRef(Ref ref)
    {
        Ref wsdlref = fromDerivedRef(ref);
        return WsdlRepository.get().exists( wsdlref ); 
    }

    @Override
    public WsdlInfo computeData( Ref ref )
        throws NotFoundException
    {
        try
        {
            ref = fromDerivedRef(ref);
            return WsdlInfo.create(ref);
        }
        catch(Exception e)
        {
            throw new NotFoundException(e.getMessage(),e);
        }
    }
}
