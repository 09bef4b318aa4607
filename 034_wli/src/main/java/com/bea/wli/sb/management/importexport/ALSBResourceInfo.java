package com.bea.wli.sb.management.importexport;

import com.bea.wli.config.Ref;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Class containing information about sensitive data on a resource and any external
 * references that a resource may have.
 */
public class ALSBResourceInfo implements Serializable {
    public static final long serialVersionUID = 1L;

	private final Ref ref;
	private final Set<Ref> externalrefs;
	private final boolean hasSensitiveInformation;
	
	
	public ALSBResourceInfo(Ref ref, Set<Ref> externalRefs, boolean hasSensitiveInformation) {
		this.ref = ref;
		// Copied so later changes to the caller's set do not show here. A null set throws
		// NullPointerException.
		this.externalrefs = new HashSet<Ref>(externalRefs);
		this.hasSensitiveInformation = hasSensitiveInformation;
	}


	public Ref getRef() {
		return ref;
	}


	public Set<Ref> getExternalrefs() {
		// Returns the internal copy, so changes made through it alter this object.
		return externalrefs;
	}


	public boolean isHasSensitiveInformation() {
		return hasSensitiveInformation;
	}
	
}
