/*
 * XML type definition for the global operations resource, whose validation accepts data only at
 * GlobalOperationsRepository.CONFIG_REF.
 */
package com.bea.wli.sb.resources.globaloperations;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.resources.DefaultXmlResourceTypeDef;

public class GlobalOperationsTypeDef extends DefaultXmlResourceTypeDef {
    public GlobalOperationsTypeDef() {
        super(new GlobalOperationsTypeDefDescriptor());
    }

    /**
     * Adds one cannot-create diagnostic naming the ref when refToData differs from CONFIG_REF, and
     * adds nothing otherwise; the data itself is never inspected.
     */
    public void validate(Ref refToData, Object data, Diagnostics diags,
                         DiagnosticContext context) {
        // The do/while(false) exists only so that break has a block to leave; the body runs once.
        do{
            if(!GlobalOperationsRepository.CONFIG_REF.equals(refToData)){
                Diagnostic diag;
                StringBuilder msg = new StringBuilder("Illegal reference: ").append(refToData);

                diag = Diagnostic.mkCannotCreate(0, null, msg.toString(), null);
                diags.add(diag);
                break;
            }
        }while(false);
        
    }

}
