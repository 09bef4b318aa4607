/*
 * Plain holder for a service's name, description, request and response definitions and a property
 * map, each set and read through accessor pairs with no checks. The map reference is stored and
 * returned as is, so later changes a caller makes to that map show through getPropertySet.
 */
package com.bea.wlai.common;

import java.util.Map;

public class ServiceDefinition implements IServiceDefinition {

    private String m_name;
    private String m_description;
    private IRequestDefinition m_requestDef;
    private IResponseDefinition m_responseDef;
    private Map m_propertySet;    
    
    /**
     * Returns the name unchanged, so an unnamed definition's toString yields null.
     */
    public String toString() {
        return getName();
    }
    
    public String getName() {
        return m_name;
    }
    public void setName(String name) {
        m_name = name;
    }
    
    public String getDescription() {
        return m_description;
    }
    public void setDescription(String description) {
        m_description = description;
    }
    
    public IRequestDefinition getRequestDefinition() {
        return m_requestDef;
    }
    public void setRequestDefinition(IRequestDefinition requestDefinition) {
        m_requestDef = requestDefinition;
    }
    
    public IResponseDefinition getResponseDefinition() {
        return m_responseDef;
    }
    public void setResponseDefinition(IResponseDefinition responseDefinition) {
        m_responseDef = responseDefinition;
    }
    
    
    public Map getPropertySet() {
        return m_propertySet;
    }
    public void setPropertySet(Map propertySet) {
        m_propertySet = propertySet;
    }
}
