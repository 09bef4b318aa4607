/*
 * Checks that a bytes-message control method takes a byte array, an InputStream or a RawData as
 * its first argument, reporting a WliBytesMessageIssue otherwise.
 */
package com.bea.control;

import com.bea.compiler.info.IName;
import com.bea.compiler.info.IType;
import com.bea.language.info.LangInfoFactory;
import com.bea.wlw.runtime.core.control.jmscontrol.ControlAttrMessageTypeValidator;

public class WliControlAttrMessageTypeValidator extends ControlAttrMessageTypeValidator
{
    /**
     * Empty, so no primitive type is accepted for the first argument.
     */
    public static final int supportedBytesPrimitiveTypes[] = new int[0];

    public static final IName supportedBytesReferenceTypes[] = {
        LangInfoFactory.get().createName("[B"),
        LangInfoFactory.get().createName("java.io.InputStream"),
        LangInfoFactory.get().createName("com.bea.data.RawData")
    };

    /**
     * The same three types as supportedBytesReferenceTypes, written as JVM type descriptors.
     */
    public static final String supportedBytesTypes[] = {
        "[B",
        "Ljava/io/InputStream;",
        "Lcom/bea/data/RawData;"
    };

    static class WliBytesMessageIssue extends BytesMessageIssue {
        public String getPrescription() {
            return "The argument type for the first method argument should be byte[] or InputStream or RawData";
        }
    }

    /**
     * Checks that the first argument type is allowed for a bytes message.
     */
    protected Issue[] checkAllowedBytesArg() 
    {
        final IType argtype = getFirstArg();
        // Returns null when the type is supported, meaning no issues; otherwise a single issue
        // whose prescription lists the allowed types.
        if(!isSupportedArgType(argtype, supportedBytesPrimitiveTypes, supportedBytesTypes, supportedBytesReferenceTypes))
            return new Issue[] { new WliBytesMessageIssue() };
        return null;
    }

}
