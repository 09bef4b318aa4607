/*
 * Copies the prefix and suffix from FileOutBoundProperties once, at construction, into a holder
 * with read-only getters.
 */
package com.bea.wli.sb.transports.file;

public class FileOutboundPropertiesPojo {
    private String prefix;
    private String suffix;
	
	
	public FileOutboundPropertiesPojo (FileOutBoundProperties outboundProperties) {
		this.prefix = outboundProperties.getPrefix();
		this.suffix = outboundProperties.getSuffix();
	}
	
	public String getPrefix() {
		return prefix;
	}
	public String getSuffix() {
		return suffix;
	}	
}
