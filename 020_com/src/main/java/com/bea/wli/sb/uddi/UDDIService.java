/*
 * Holds one process-wide instance that owns the UDDI auto-import state manager, the publish
 * manager, the auto-import listener and the transport service. init must be called once, before
 * any getInstance call; a second init and an early getInstance both throw IllegalStateException.
 * The encryption service is passed to both the state manager and the publish manager.
 */
package com.bea.wli.sb.uddi;

import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.transports.TransportService;
import com.bea.wli.sb.uddi.auto.UDDIAutoImportListener;
import com.bea.wli.sb.uddi.auto.UDDIAutoImportStateManager;

/**
 * The UDDIService.
 * 
 * Singleton holding the UDDI auto-import state, publishing and transport services.
 */
public class UDDIService {
    
    /**
     * Volatile so that getInstance, which is not synchronized, sees the instance that the
     * synchronized init wrote.
     */
    private static volatile UDDIService singleton;    
        
    private final TransportService transportService;
    private final UDDIAutoImportStateManager uddiAutoImportStateManager;
    private final UDDIPublishManager uddiPublishManager;
    private final UDDIAutoImportListener uddiAutoImportListener;
    
    private UDDIService(ConfigService configService, EncryptionService encryptionService,
        TransportService transportService) throws Exception {
        this.transportService = transportService;
        uddiAutoImportStateManager = new UDDIAutoImportStateManager(encryptionService);
        uddiPublishManager = new UDDIPublishManager(encryptionService, transportService);
        uddiAutoImportListener = new UDDIAutoImportListener(configService);
    }

    public static synchronized void init(ConfigService configService, EncryptionService encryptionService,
        TransportService transportService) throws Exception {
        if (singleton != null) {
            throw new IllegalStateException("UDDIService singleton already exists");
        }
        // If the constructor throws, singleton stays null and init can be called again.
        singleton = new UDDIService(configService, encryptionService, transportService);
    }

    public static UDDIService getInstance() {
        if (singleton == null) {
            throw new IllegalStateException("UDDIService has not been initialized");
        }
        return singleton;
    }

    public UDDIAutoImportStateManager getUddiAutoImportStateManager() {
        return uddiAutoImportStateManager;
    }

    public UDDIPublishManager getUddiPublishManager() {
        return uddiPublishManager;
    }
    
    public UDDIAutoImportListener getUddiAutoImportListener() {
    	return uddiAutoImportListener;
    }
    
    public TransportService getTransportService() {
        return transportService;
    }

}
