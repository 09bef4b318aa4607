/*
 * Compares the automatic service migration flag in the old and new operations documents of an
 * update.
 */
package com.bea.wli.sb.init;

import com.bea.wli.config.ChangeDescriptor;
import com.oracle.xmlns.servicebus.domain.config.OperationsDocument;

public class Util {	
	
  /**
   * Returns true when the flag differs between old and new data, in either direction.
   */
  static boolean isASMFlagUpdated(ChangeDescriptor.Update cdUpdate)
  {
    boolean oldASMFlagValue = false;
    boolean newASMFlagValue = false;
    
    // Both sides are cast to OperationsDocument, so the update must carry that document type or
    // null.
    Object oldDef = (Object)cdUpdate.getOldData();
    Object newDef = (Object)cdUpdate.getNewData();
    
    // A missing document or missing operations element counts as disabled.
    if(oldDef != null && 
        ((OperationsDocument)oldDef).getOperations() != null){
      oldASMFlagValue = ((OperationsDocument)oldDef).getOperations().getAutomaticServiceMigration();
    }
    if(newDef != null && 
        ((OperationsDocument)newDef).getOperations() != null){
      newASMFlagValue = ((OperationsDocument)newDef).getOperations().getAutomaticServiceMigration();
    }
    
    // Example: old missing and new true gives false versus true, so the result is true.
    return oldASMFlagValue != newASMFlagValue;
  }
  
  /**
   * Returns true only for a change from disabled to enabled.
   */
  static boolean isASMFlagUpdatedToEnabled(ChangeDescriptor.Update cdUpdate)
  {
	boolean oldASMFlagValue = false;
    boolean newASMFlagValue = false;
       
    Object oldDef = (Object)cdUpdate.getOldData();
    Object newDef = (Object)cdUpdate.getNewData();  
    
    // A missing document or missing operations element counts as disabled.
    if(oldDef != null && 
         ((OperationsDocument)oldDef).getOperations() != null){
      oldASMFlagValue = ((OperationsDocument)oldDef).getOperations().getAutomaticServiceMigration();
    }
    if(newDef != null && 
         ((OperationsDocument)newDef).getOperations() != null){
      newASMFlagValue = ((OperationsDocument)newDef).getOperations().getAutomaticServiceMigration();
    }
      
    // Example: old true and new false gives false, because the new value is not true, even though
    // the flag changed.
    return ((oldASMFlagValue != newASMFlagValue) && (newASMFlagValue == true));
  }
}
