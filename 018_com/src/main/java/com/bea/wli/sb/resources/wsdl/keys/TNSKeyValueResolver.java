/*
 * Supplies the WSDL entry's target namespace as the key value named targetNamespace.
 */
package com.bea.wli.sb.resources.wsdl.keys;

import com.bea.wli.sb.resources.KeyValueResolver;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;

public class TNSKeyValueResolver  implements KeyValueResolver<WsdlEntryDocument> {

    @Override
    public String getName() {
        return "targetNamespace";
    }

    @Override
    public Object resolve(WsdlEntryDocument entryDoc) {
        WsdlEntryDocument.WsdlEntry entry = entryDoc.getWsdlEntry();
        // An entry with no target namespace set yields the empty string rather than null.
        if (entry.isSetTargetNamespace())
        {
            return entry.getTargetNamespace();
        }
        else
        {
            return "";
        }
    }
}
