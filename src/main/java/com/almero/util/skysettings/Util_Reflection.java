package com.almero.util.skysettings;

import android.content.Context;

public class Util_Reflection {

	/**
	 * Calls the static method methodName of className, loaded through the context's class loader,
	 * and returns its result; null when the class or the method cannot be had.
	 */
	public static Object invokeMethod(Context context, String className, String methodName, Class<?>[] parameterTypes, Object[] parameterValues) {
		try {
			Class<?> cls = context.getClassLoader().loadClass(className);
			// getMethod finds only public methods, and the null receiver means the method must be
			// static.
			return cls.getMethod(methodName, parameterTypes).invoke(null, parameterValues);
		} catch (ReflectiveOperationException e) {
			// Also reached when the called method itself throws, as InvocationTargetException is a
			// ReflectiveOperationException.
			return null;
		}
	}
}
