package com.bea.wli.sb.transports.http;

import java.io.Serializable;

/**
 * Indicates that an object is a representation of authentication method
 * configuration.
 */
public interface AuthenticationMethod extends Serializable {
    /**
     * Serial version UID.
     */
    final static long serialVersionUID = 1;
}
