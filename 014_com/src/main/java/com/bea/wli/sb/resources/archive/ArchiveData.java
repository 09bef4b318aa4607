/*
 * Holds one archive resource: its type, description, raw JAR bytes and an ordered list of class
 * path entries that link it to other archives. The constructor indexes that list by class path
 * string and by archive ref, then scans the bytes once for class names; replaceRef later swaps one
 * ref while keeping the list and both indexes in step. The index getters return read-only views
 * over the live maps, so changes made by replaceRef show through them.
 */
package com.bea.wli.sb.resources.archive;

import com.bea.wli.config.Ref;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

public class ArchiveData {
	private final ArchiveType type;
	private final String description;
	private final byte[] contents;

	/**
	 * A copy of the caller's list, so the caller's later edits to its own list do not reach it.
	 */
	private final List<ArchiveClassPathEntry> archiveClassPathEntryList;

	private Set<String> classNames;
	private Map<String, byte[]> specialFiles;

	private Map<String, ArchiveClassPathEntry> classPathToArchiveRefMap;

	private Map<Ref, ArchiveClassPathEntry> archiveRefToClassPathMap;

	/**
	 * When two entries share a class path or a ref, the later one in the list wins in these maps,
	 * while the list keeps both.
	 */
	private final Map<String, ArchiveClassPathEntry> cp2ArchMap;

	private final Map<Ref, ArchiveClassPathEntry> arch2CPMap;

	/**
	 * Constructor that takes the content bytes. Extracts the data from these
	 * bytes.
	 */
	public ArchiveData(ArchiveType type, String description, byte[] contents) {
		this(type, description, contents, null);
	}

	/**
	 * Constructor that take content bytes. Extracts the data from these bytes.
	 */
	public ArchiveData(ArchiveType type, String description, byte[] contents,
			List<ArchiveClassPathEntry> archiveClassPathEntrySet) {

		// validation
		if (description == null) {
			description = "";
		}
		if (type == null) {
			throw new IllegalArgumentException();
		}
		if (contents == null) {
			throw new IllegalArgumentException();
		}

		this.type = type;
		this.description = description;
		this.contents = contents;
		this.archiveClassPathEntryList = archiveClassPathEntrySet == null ? new ArrayList<ArchiveClassPathEntry>()
				: new ArrayList<ArchiveClassPathEntry>(archiveClassPathEntrySet);

		this.arch2CPMap = new LinkedHashMap<Ref, ArchiveClassPathEntry>(); // Ref -> entry
		this.cp2ArchMap = new LinkedHashMap<String, ArchiveClassPathEntry>(); // CP -> entry
		for (ArchiveClassPathEntry archCPEntry : this.archiveClassPathEntryList) {
			if (archCPEntry.getClassPathEntry() != null) {
				this.cp2ArchMap.put(archCPEntry.getClassPathEntry(),
						archCPEntry);
			}
			if (archCPEntry.getArchiveRef() != null) {
				this.arch2CPMap.put(archCPEntry.getArchiveRef(), archCPEntry);
			}
		}

		this.classPathToArchiveRefMap = Collections.unmodifiableMap(cp2ArchMap);
		this.archiveRefToClassPathMap = Collections
				.unmodifiableMap(arch2CPMap);

		// Runs last, after every field is set; a read error becomes a RuntimeException, so
		// construction fails.
		extractData(contents);
	}

	/**
	 * Returns the archive type
	 */
	public ArchiveType getType() {
		return this.type;
	}

	/**
	 * Returns the description of the archive
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * Returns the archive contents
	 */
	public byte[] getContents() {
		return this.contents;
	}

	/**
	 * Returns all of classes in this archive, represented as fully-qualified
	 * names, e.g. <code>"com.bea.wli.sb.SalesOrder"</code>
	 */
	public Set<String> getClassNames() {
		return this.classNames;
	}

	/**
	 * Returns the special files of this archive
	 */
	public Map<String, byte[]> getSpecialFiles() {
		return this.specialFiles;
	}

	public List<ArchiveClassPathEntry> getArchiveClassPathEntryList() {
		return this.archiveClassPathEntryList;
	}

	public Map<Ref, ArchiveClassPathEntry> getArchiveRefToClassPathMap() {
		return this.archiveRefToClassPathMap;
	}

	public Map<String, ArchiveClassPathEntry> getClassPathToArchiveRefMap() {
		return this.classPathToArchiveRefMap;
	}

	/**
	 * Replaces old entries for this ref.
	 *
	 * @return old archive class path entry
	 */
	public ArchiveClassPathEntry replaceRef(Ref oldRef, Ref newRef) {
		// Find old entry
		ArchiveClassPathEntry oldACP = this.arch2CPMap.remove(oldRef);
		// Only the ref index is searched, so a ref with no entry leaves everything unchanged and
		// returns null.
		if (oldACP == null) {
			return null; // No old entry
		}

		// Update array-backed collection
		boolean removed = this.archiveClassPathEntryList.remove(oldACP); // Should
		// exist
		if (!removed) {
			throw new IllegalStateException("Old reference '" + oldRef
					+ "' present in index as " + oldACP + ", but not in set");
		}
		ArchiveClassPathEntry newACP = new ArchiveClassPathEntry(
				oldACP.getClassPathEntry(), newRef);
		// The list removal above relies on equals comparing string forms. The new entry goes to
		// the end of the list, so the pair changes position: for [(a.jar,A),(c.jar,C)] with A
		// replaced by B the list becomes [(c.jar,C),(a.jar,B)].
		this.archiveClassPathEntryList.add(newACP);

		// Update indices.
		this.arch2CPMap.put(newRef, newACP);
		// Putting under an existing class path key replaces the old entry in place in that index,
		// keeping its position, while the ref index gets newRef added after the removal of oldRef.
		this.cp2ArchMap.put(newACP.getClassPathEntry(), newACP);

		this.archiveRefToClassPathMap = Collections.unmodifiableMap(arch2CPMap);
		this.classPathToArchiveRefMap = Collections.unmodifiableMap(cp2ArchMap);

		return oldACP;
	}

	private void extractData(byte[] jarContents) {
		try {
			_extractData(jarContents);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	// Collects the class names, skipping directories and web-inf, app-inf and meta-inf entries
	private void _extractData(byte[] jarContents) throws IOException {
		JarInputStream jarInputStream = new JarInputStream(
				new ByteArrayInputStream(jarContents));

		specialFiles = new HashMap<String, byte[]>();
		classNames = new HashSet<String>();
		JarEntry entry;
		// Example: an entry named "com\x\Foo.class" normalizes to "com/x/Foo.class" and is added
		// as "com.x.Foo". Directories and names starting, in any letter case, with web-inf,
		// app-inf or meta-inf are skipped, and other non-class files are not recorded.
		while ((entry = jarInputStream.getNextJarEntry()) != null) {
			final String name = getNormalizedEntryName(entry.getName());
			final String lowercaseName = name.toLowerCase();
			if (entry.isDirectory()) {
				// NOOP
			} else if (lowercaseName.startsWith("web-inf")
					|| lowercaseName.startsWith("app-inf")
					|| lowercaseName.startsWith("meta-inf")) {
				// NOOP
			} else if (name.endsWith(".class")) {
				String classname = name.substring(0, name.length() - 6);
				classname = classname.replace('/', '.');
				classNames.add(classname);
			}
		}
		jarInputStream.close();
	}

	private static String getNormalizedEntryName(String s) {
		return s.replaceAll("\\\\", "/");
	}
}
