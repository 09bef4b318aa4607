/*
 * Replaces an archive resource's contents and description while keeping its type and class-path
 * entries. The static entry point builds a task whose new value is a ContentsAndDescription holder
 * and runs it in the named session through doExecute. The superclass then calls applyChange with
 * the current ArchiveData, and applyChange merges the holder's fields into a fresh ArchiveData.
 */
package com.bea.wli.sb.resources.archive.tasks;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.task.impl.PartialUpdateResourceTask;
import com.bea.wli.sb.resources.archive.ArchiveData;

/**
 * Task to update the contents and description of an Archive Resource.
 */
public class ArchiveContentsUpdateTask extends PartialUpdateResourceTask<ArchiveContentsUpdateTask.ContentsAndDescription, ArchiveData> {
	
	// 
	// static methods
	//
	
	public static void updateArchiveContents(ConfigService cs, String sessionName, Ref archiveRef, byte[] contents, String newDescription) throws ValidationException, UpdateException {
		// Validation, update and runtime exceptions pass through unchanged, and any other checked
		// exception from doExecute is wrapped in UpdateException so the declared throws clause
		// holds.
		try {
			new ArchiveContentsUpdateTask(archiveRef, contents, newDescription ).doExecute(cs, sessionName, false);			
		} catch (ValidationException ve) {
			throw ve;
		} catch (UpdateException ue) {
			throw ue;
		} catch (RuntimeException re) {
			throw re;
		} catch (Exception e) {
			throw new UpdateException(e);
		}		
	}

	
	//
	// Constructor
	//
	public ArchiveContentsUpdateTask(Ref archiveRef, byte[] contents, String newDescription) {
		super(archiveRef, new ContentsAndDescription(contents,newDescription));
	}


	//
	// overriding of super class methods
	//
	protected ArchiveData applyChange(ArchiveData oldValue) {
		// Type and class-path entries come from the current value, while description and contents
		// come from the holder, so a null passed by the caller is stored as given.
		return new ArchiveData(oldValue.getType(), newValue.getDescription(), newValue.getContents(), oldValue.getArchiveClassPathEntryList());
	}	
	
    /**
     * Bundles the two changed fields into one object because the superclass carries a single new
     * value; the array is kept by reference, not copied.
     */
    public static class ContentsAndDescription {
    	private byte[] contents;
    	private String description;
    	
		public ContentsAndDescription(byte[] contents, String description) {
			this.contents = contents;
			this.description = description;
		}
		
		public byte[] getContents() {
			return contents;
		}
		
		public String getDescription() {
			return description;
		}
    	    	
    }
}
