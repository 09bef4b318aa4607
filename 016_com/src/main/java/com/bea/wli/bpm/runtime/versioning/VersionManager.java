/*
 * Lookup contract for versioning keyed by URI: a group lists components and names a default URI.
 * Each component has an activation window, an enabled flag and a public URI. getActiveVersion
 * resolves the current version and may throw VersionException.
 */
package com.bea.wli.bpm.runtime.versioning;

public interface VersionManager {
	
	public boolean isEnabled();
	
	public String getActiveVersion(String uri) throws VersionException;

	public String[] getGroupURIs();

	public String[] getComponentURIs(String groupUri);

	public String getDefaultURI(String groupUri);

	public VersionGroup findGroup(String uri);

	public VersionComponent findComponent(String uri);

	public VersionComponent findComponent(String groupUri, String uri);

	public interface VersionComponent {
		
		public String getURI();
		
		public long getActivationTime();

		public long getDeactivationTime();

		public boolean isEnabled();

		public String getPublicURI();
	}
		
	public interface VersionGroup {
		
		public String getURI();
		
		public String getDefaultURI();
		
		public VersionComponent[] getComponent();
	}
}
