package com.bea.wli.sb.transports.soa.model;

import com.bea.wli.sb.transports.soa.RoleTypeChoice;

/**
 * Role types mapped to their RoleTypeChoice XML values.
 */
public enum Role {
    SYNCHRONOUS_CLIENT (RoleTypeChoice.SYNCHRONOUS_CLIENT),
    SERVICE_CALLBACK (RoleTypeChoice.SERVICE_CALLBACK),
    ASYNCHRONOUS_CLIENT (RoleTypeChoice.ASYNCHRONOUS_CLIENT);

    private RoleTypeChoice.Enum xmlValue;

    private Role(RoleTypeChoice.Enum xmlValue) {
        this.xmlValue = xmlValue;
    }   

    public RoleTypeChoice.Enum getXmlValue() {
        return xmlValue;
    }

    /** Obtain the corresponding Role enum.
     * @param value  the RoleTypeChoice.Enum   
     * @return the Role enum for this type, or null if there is none.
     */
    public static Role fromXml(RoleTypeChoice.Enum value) {
        // Values are compared by reference, so only the RoleTypeChoice constants themselves match.
        // Null or any other value yields null, which callers must handle.
        if (value != null) {
            if (value == RoleTypeChoice.SYNCHRONOUS_CLIENT) {
                return SYNCHRONOUS_CLIENT;
            } else if (value == RoleTypeChoice.ASYNCHRONOUS_CLIENT) {
                return ASYNCHRONOUS_CLIENT;
            } else if (value == RoleTypeChoice.SERVICE_CALLBACK) {
                return SERVICE_CALLBACK;
            }
        }
        return null;
    }
}
