package com.bea.wli.ide.common.ui.editors;

import org.eclipse.core.resources.IFile;

/**
 * FileSynchronizer calls these on the display thread. Exceptions from reloadFile are shown to the
 * user, while those from fileRenamed are ignored.
 */
public interface IFileSynchronizationHandler {

   /**
    * Updates the underlying EditorInput to point to the provided
    * file, since the associated EditorInput's file
    * has been renamed from its original location
    *
    * @throws Exception
    */
   public abstract void fileRenamed(IFile newFile) throws Exception;

   /**
    * Update the underlying EditorInput's resource state appropriately
    * to its underlying file having changed from the current state.
    *
    * @throws Exception
    */
   public abstract void reloadFile() throws Exception;

}
