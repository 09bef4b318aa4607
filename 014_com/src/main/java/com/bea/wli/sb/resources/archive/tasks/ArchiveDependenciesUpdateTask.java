/*
 * Replaces the whole class-path entry list of an archive resource while keeping its type,
 * description and contents. updateDependencies turns a list of referenced archive refs into
 * entries and hands them to updateArchiveClassPathEntries. That method runs the task in the named
 * session and wraps stray checked exceptions in UpdateException. applyChange builds the new
 * ArchiveData from the current one plus the supplied list.
 */
package com.bea.wli.sb.resources.archive.tasks;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.task.impl.PartialUpdateResourceTask;
import com.bea.wli.sb.resources.archive.ArchiveClassPathEntry;
import com.bea.wli.sb.resources.archive.ArchiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Task to update the list of dependencies of an Archive Resource.
 */
public class ArchiveDependenciesUpdateTask extends PartialUpdateResourceTask<List<ArchiveClassPathEntry>, ArchiveData> {

	// 
	// static methods
	//
	
	public static void updateDependencies(ConfigService cs, String sessionName, Ref archiveRef, List<Ref> referencedArchiveSet) throws ValidationException, UpdateException {
		// Entries keep the order of the input refs; an empty list yields an empty entry list, and
		// a null list fails here on size().
		List<ArchiveClassPathEntry> archiveClassPathEntryList = new ArrayList<ArchiveClassPathEntry>(referencedArchiveSet.size());
		for (Ref referencedRef: referencedArchiveSet) {
			// Only the ref is set; the first constructor argument is left null for every entry
			// built this way.
			ArchiveClassPathEntry acp = new ArchiveClassPathEntry(null,referencedRef);
			archiveClassPathEntryList.add(acp);
		}
		updateArchiveClassPathEntries(cs, sessionName, archiveRef, archiveClassPathEntryList);
	}	
	
	public static void updateArchiveClassPathEntries(ConfigService cs, String sessionName, Ref archiveRef, List<ArchiveClassPathEntry> newValue) throws ValidationException, UpdateException {
		// Same exception funnel as the contents task: only unexpected checked exceptions are
		// wrapped.
		try {
			new ArchiveDependenciesUpdateTask(archiveRef, newValue ).doExecute(cs, sessionName, false);			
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
	
	public ArchiveDependenciesUpdateTask(Ref archiveRef, List<ArchiveClassPathEntry> newValue) {
		super(archiveRef, newValue);
	}


	//
	// overriding of super class methods
	//
	
	protected ArchiveData applyChange(ArchiveData oldValue) {
		// The list replaces the old entries outright and is stored as passed, without copying or
		// merging.
		return new ArchiveData(oldValue.getType(), oldValue.getDescription(), oldValue.getContents(), newValue);
	}	
}
