/*
 * Loads a class by name and rethrows a missing class as an unchecked error; it also keeps a Class
 * reference for ModeType.
 */
package com.bea.wli.sb.stages.transform.config;

class ModeTypeClasses {
	static Class class$(String paramString) {
		try {
			try {
				return Class.forName(paramString);
			} catch (ClassNotFoundException localClassNotFoundException) {
				// Keeps the ClassNotFoundException as the cause of the NoClassDefFoundError.
				throw new NoClassDefFoundError().initCause(localClassNotFoundException);
			}
		} catch (Throwable localThrowable) {
			throw sneakyThrow(localThrowable);
		}
	}

	/**
	 * Erased generic cast lets any Throwable be thrown without being declared.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T {
		throw ((T) paramThrowable);
	}

	static Class class$com$bea$wli$sb$stages$transform$config$ModeType = null;
}
