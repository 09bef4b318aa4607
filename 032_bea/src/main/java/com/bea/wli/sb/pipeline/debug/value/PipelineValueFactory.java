/*
 * Builds debugger snapshots of the pipeline's source and object repositories: each reference
 * becomes one entry, in the order the repository returns them, holding the object's class name and
 * identity hash code, plus its toString text for Java objects. A null value gives an undefined
 * entry with no class name and an id of -1.
 */
package com.bea.wli.sb.pipeline.debug.value;

import com.bea.wli.sb.context.ObjectRepository;
import com.bea.wli.sb.context.SourceRepository;
import com.bea.wli.sb.resources.ResourceText;
import com.bea.wli.sb.sources.Source;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory used by debugger to create repository values and their entries.
 */
public class PipelineValueFactory {

	private static final ResourceText MSG_TOSTRING_ERROR = new ResourceText("DEBUGGER_TOSTRING_EVAL_ERROR"); //$NON-NLS-1$

	public static ISourceRepositoryValue createSourceRepository(SourceRepository repository) {
		List<ISourceRepositoryValue.IEntry> entries = new ArrayList<ISourceRepositoryValue.IEntry>();
		
		for (String ref : repository.getAllReferences()) {
			Source source = repository.lookupSource(ref);
			ISourceRepositoryValue.IEntry entry = createSourceEntry(ref, source);
			entries.add(entry);
		}
		
		return new SourceRepositoryValue(entries);
	}
	
	public static ISourceRepositoryValue.IEntry createSourceEntry(String ref, Source source) {
		return (source == null) ?
				new SourceRepositoryEntry(ref) :
				new SourceRepositoryEntry(ref, source.getClass().getName(), System.identityHashCode(source));
	}
	
	public static IJavaRepositoryValue createJavaRepository(ObjectRepository repository) {
		List<IJavaRepositoryValue.IEntry> entries = new ArrayList<IJavaRepositoryValue.IEntry>();
		
		for (String ref : repository.getAllReferences()) {
			Object value;
			try {
				value = repository.lookupObject(ref);
			} catch (Exception ignore) {
				// references whose value cannot be looked up are skipped
				continue;
			}
			IJavaRepositoryValue.IEntry entry = createJavaEntry(ref, value);
			entries.add(entry);
		}

		return new JavaRepositoryValue(entries);
	}

	public static IJavaRepositoryValue.IEntry createJavaEntry(String ref, Object value) {
		if (value == null) {
			return new JavaRepositoryEntry(ref);
		} else {
			
			// For example, a String value abc gives the class name java.lang.String and the text
			// abc.
			String classname = value.getClass().getName();
			int id = System.identityHashCode(value);
			String strValue;
			try {
				// Any Exception from toString is caught and replaced by the localized error
				// message carrying the exception's message; String.valueOf makes a null message
				// appear as null.
				strValue = value.toString();
			} catch (Exception e) {
				strValue = MSG_TOSTRING_ERROR.toString(new Object[] {String.valueOf(e.getMessage())});
			}
			return new JavaRepositoryEntry(ref, classname, id, strValue);
		}
	}
	
}
