/*
 * Carries one WSDL message part: its name, a prefixed XSD type string such as xs:int, and whether
 * that XMLBeans type is a document type.
 */
package com.bea.wli.sb.transports.jejb.gen.wsdl.model;

public class ParameterInfo {
    private String name;
    private String type;
    private boolean isDocumentType;
    
    public ParameterInfo(String name, String type, boolean isDocumentType) {
        this.name = name;
        this.type = type;
        this.isDocumentType = isDocumentType;
    }
    
    public String getName() {
        return name;
    }
    
    public String getType() {
        return type;
    }
    
    public boolean getIsDocumentType() {
        return isDocumentType;
    }
}
