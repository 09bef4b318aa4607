/*
 * Bundles the generated bean's ClassInfo with its home and remote interface names and a dispatch
 * policy string, which the Velocity context exposes as "ejbInfo".
 */
package com.bea.wli.sb.transports.jejb.gen.model;

public class EjbInfo {

	private ClassInfo classInfo;
	/**
	 * Left null by EjbModel2GenModelBridge for EJB 3.0 models, which have no home interface.
	 */
	private ClassNameInfo homeClassNameInfo;
	private ClassNameInfo remoteClassNameInfo;
	private String dispatchPolicy;


	public EjbInfo(ClassInfo classInfo,
			ClassNameInfo homeClassNameInfo,
			ClassNameInfo remoteClassNameInfo, String dispatchPolicy) {

		this.classInfo = classInfo;
		this.homeClassNameInfo = homeClassNameInfo;
		this.remoteClassNameInfo = remoteClassNameInfo;
		this.dispatchPolicy = dispatchPolicy;
	}

	public ClassInfo getClassInfo() {
		return classInfo;
	}

	public ClassNameInfo getHomeClassNameInfo() {
		return homeClassNameInfo;
	}

	public ClassNameInfo getRemoteClassNameInfo() {
		return remoteClassNameInfo;
	}

	public String getDispatchPolicy() {
		return dispatchPolicy;
	}

}
