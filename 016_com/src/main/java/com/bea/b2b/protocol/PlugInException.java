/*
 * ModuleChain uses this type to report a failed module. The cause constructor takes the cause's
 * string form as its message and also records the cause as the nested exception.
 */
package com.bea.b2b.protocol;

/**
 * Thrown by a business protocol plug-in (its encoders, decoders and messages) when it
 * cannot handle a message.
 */
public class PlugInException extends ProtocolException {
    public PlugInException(String msg) {
        super(msg);
    }

    public PlugInException() {
        super();
    }

    public PlugInException(Throwable cause) {
        super(String.valueOf(cause));
        setNestedException(cause);
    }
}
