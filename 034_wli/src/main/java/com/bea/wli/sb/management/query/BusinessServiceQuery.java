/*
 * Builds a "BusinessService" resource query that adds, on top of ServiceQuery's shared service
 * filters, key searches on a UDDI service key and a registry name.
 */
package com.bea.wli.sb.management.query;

public class BusinessServiceQuery extends ServiceQuery {
    public static final long serialVersionUID = 1L;

	public static final String KEY_UDDI_SERVICE_KEY = "uddiServiceKey";
	public static final String KEY_REGISTRY_NAME = "registryName";

	public BusinessServiceQuery() {
		super("BusinessService");
		
	}

	public void setUDDIServiceKey(String uddiServiceKey) {
		addKeySearch(KEY_UDDI_SERVICE_KEY, uddiServiceKey);
	}
	
	public void setRegistryName(String regName) {
		addKeySearch(KEY_REGISTRY_NAME, regName);
	}
}
