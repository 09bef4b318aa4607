/*
 * Fetches the WsdlInfo for a WSDL Ref as the derived value registered under
 * WsdlInfoTypeDef.TYPE_ID, casting the returned object.
 */
package com.bea.wli.sb.resources.wsdl.info;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;

public class WsdlInfoCache
{
    public static WsdlInfo getWsdlInfo(Ref ref)
        throws NotFoundException
    {
        return (WsdlInfo) DefaultDerivedTypeDef.getDerivedValue( WsdlInfoTypeDef.TYPE_ID, ref);   
    }
}
