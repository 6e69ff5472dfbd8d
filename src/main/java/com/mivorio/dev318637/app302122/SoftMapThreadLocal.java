/*
 * Gives each thread a soft reference to a new empty HashMap on its first get.
 */
package com.mivorio.dev318637.app302122;

import java.lang.ref.SoftReference;
import java.util.HashMap;

final class SoftMapThreadLocal extends ThreadLocal {
	@Override
	protected final Object initialValue()
	{
		return new SoftReference(new HashMap());
	}
}
