/*
 * Assembles WSDL validators from one shared static chain of three validators, built once when the
 * class loads, plus a MessagePartsValidator created on each call for the given schema type system.
 */
package com.bea.wli.sb.resources.wsdl.validator;

import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystem;

import weblogic.wsee.wsdl.validation.ValidatorChain;
import weblogic.wsee.wsdl.validation.WsdlValidator;

public class ALSBWsdlValidator {

    private ALSBWsdlValidator() {
    }

    private static ValidatorChain STATIC_CHAIN = new ValidatorChain();

    static {
        STATIC_CHAIN.add(new SoapBindingValidator());
        STATIC_CHAIN.add(new FaultValidator());
        STATIC_CHAIN.add(new InlinedWsPolicyValidator());
    }

    public static WsdlValidator newValidator(final SchemaTypeSystem sts) {
        // protect our static chain
        ValidatorChain chain = new ValidatorChain();
        // The shared chain goes in as a single member, so the schema-specific validator is added
        // only to the new chain and never to STATIC_CHAIN.
        chain.add(STATIC_CHAIN);
        chain.add(new MessagePartsValidator(sts));

        return chain;
    }
}
