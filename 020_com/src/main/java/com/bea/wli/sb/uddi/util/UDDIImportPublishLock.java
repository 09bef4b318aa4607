/*
 * Holds one eagerly created, stateless shared instance that is obtained through getInstance.
 */
package com.bea.wli.sb.uddi.util;

public class UDDIImportPublishLock {
    private static UDDIImportPublishLock lock = new UDDIImportPublishLock();
  
    private UDDIImportPublishLock() {
    }
    
    public static UDDIImportPublishLock getInstance() {
          return lock;
    }
    

}
