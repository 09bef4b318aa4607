package com.bea.wli.security.audit;

/** Services implmenting this Interface would be responsible
    for logging the audit details with whatever means such a
    service chooses */
public interface AuditLogProvider {
    /** Initializes the Logging Service. The implemnter will
        decide upon the initialization details */
    public void init();

    /** logs the audit details into the LogService/Log File
        based on the Implementer*/
    public void log(String component, String type, byte[] data, String principal);
}
