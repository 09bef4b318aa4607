/*
 * Loads a class by name, rethrows a missing class as an unchecked error, and keeps Class
 * references for the transform document types.
 */
package com.bea.wli.sb.stages.transform.config;

class MflTransformDocumentClasses {
	static Class class$(String paramString) {
		try {
			try {
				return Class.forName(paramString);
			} catch (ClassNotFoundException localClassNotFoundException) {
				// Wraps ClassNotFoundException in NoClassDefFoundError and keeps the original as
				// its cause.
				throw new NoClassDefFoundError().initCause(localClassNotFoundException);
			}
		} catch (Throwable localThrowable) {
			throw sneakyThrow(localThrowable);
		}
	}

	/**
	 * Generic cast lets any Throwable be thrown without a throws clause, since the cast is erased
	 * at runtime.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T {
		throw ((T) paramThrowable);
	}

	static Class class$com$bea$wli$sb$stages$transform$config$MflTransformDocument = null;
	static Class class$com$bea$wli$sb$stages$transform$config$MflTransformDocument$MflTransform = null;
	static Class class$com$bea$wli$sb$stages$transform$config$MflTransformDocument$MflTransform$Type = null;
}
