/*
 * Serializable service definition pairing a request definition and a response definition with a
 * property map.
 */
package com.bea.wlai.common;

import java.io.Serializable;
import java.util.Map;

/***
 * Interface representing a service definition.
 */

public interface IServiceDefinition extends Serializable{

    public IRequestDefinition getRequestDefinition();
    public IResponseDefinition getResponseDefinition();
    
    public Map getPropertySet();
    
}
