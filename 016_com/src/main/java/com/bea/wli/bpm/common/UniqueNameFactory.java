/*
 * Hands out names that are unique per key by filling a format string with the key and a per-key
 * counter, and can write its whole state as one semicolon-separated string and rebuild it.
 * newFactory validates the format and splits it once, choosing a subclass by whether %k or %n
 * comes first, so builtResult only concatenates. nextName reads and bumps the counter for its key
 * under the object lock.
 */
package com.bea.wli.bpm.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Factory for unique names.  Allows the name to contain two tokens:
 * <pre>
 * %k  -- the key (class of name)
 * %n  -- the number (uniqueness)
 * </pre>
 */
public abstract class UniqueNameFactory
{
	// note: the implementation of this class insures that ALL state is
	// serializable---including the result of 'this' and the initial number.

	public static final String KEY_CODE = "%k";
	public static final String NUM_CODE = "%n";

	/**
	 * The start index is boxed so serialize can append it like the map's values.
	 */
	protected UniqueNameFactory(String format, int initIdx)
	{
		_initIdx = new Integer(initIdx);
		_format = format;
	}

	public static UniqueNameFactory newFactory()
	{
		// Default format "%k%n" starting at 0: nextName("a") gives "a0", then "a1".
		return newFactory(KEY_CODE + NUM_CODE, 0);
	}

	public static UniqueNameFactory newFactory(String nameFormat, int initialIndex)
	{
		// Semicolons are rejected because serialize uses them as separators. Only the first %k and
		// first %n are used; any later occurrence stays literal text.
		checkToken(nameFormat);

		int keyIndex = nameFormat.indexOf(KEY_CODE);
		if(keyIndex == -1)
			throw new IllegalArgumentException(KEY_CODE +
					" not found in format string: " + nameFormat);
		int numIndex = nameFormat.indexOf(NUM_CODE);
		if(numIndex == -1)
			throw new IllegalArgumentException(NUM_CODE +
					" not found in format string: " + nameFormat);

		if(keyIndex < numIndex)
			return new KeyFirstFactory(nameFormat, initialIndex, numIndex, keyIndex);

		return new NumberFirstFactory(nameFormat, initialIndex, numIndex, keyIndex);
	}

	public synchronized String nextName(String key)
	{
		checkToken(key);
		
		// Each key has its own counter. A new key gets the start index and stores start plus one,
		// e.g. start 5 returns 5 now and 6 on the next call.
		Integer next = (Integer) _nameValues.get(key);
		if(next == null)
			next = _initIdx;
		_nameValues.put(key, new Integer(next.intValue() + 1));
		return builtResult(key, next);
	}

	public static UniqueNameFactory deserialize(String stream)
	{
		// Expects the layout serialize writes: format, start index, then key and count pairs. A
		// trailing key with no count throws NoSuchElementException and a non-numeric count throws
		// NumberFormatException.
		StringTokenizer token = new StringTokenizer(stream, ";");
		UniqueNameFactory f = newFactory(token.nextToken(),
				Integer.parseInt(token.nextToken()));
		
		while(token.hasMoreTokens())
		{
			f._nameValues.put(token.nextToken(), Integer.valueOf(token.nextToken()));
		}
		
		return f;
	}

	public synchronized String serialize()
	{
		StringBuffer buf = new StringBuffer(1024);

		ArrayList tokens = new ArrayList(100);
		tokens.add(_format);
		tokens.add(_initIdx);
		
		// Keys follow HashMap order, so pair order may vary between runs, e.g. "%k%n;0;a;2;b;1".
		for(Iterator keys = _nameValues.keySet().iterator(); keys.hasNext();)
		{
			String key = (String) keys.next();
			tokens.add(key);
			tokens.add(_nameValues.get(key));
		}

		for(Iterator tokenIterator = tokens.iterator(); tokenIterator.hasNext();)
		{
			buf.append(tokenIterator.next());
			if(tokenIterator.hasNext())
				buf.append(';');
		}

		return buf.toString();
	}

	private static void checkToken(String key)
	{
		if(key.indexOf(';') != -1)
			throw new IllegalArgumentException("token cannot contain semi-colon (;) character");
	}

	protected abstract String builtResult(String key, Integer number);

	private static class KeyFirstFactory extends UniqueNameFactory
	{
		KeyFirstFactory(String nameFormat, int initialIndex, int numIndex, int keyIndex)
		{
			super(nameFormat, initialIndex);

			// Example: "v%k_%n!" has the key at 1 and the number at 4, giving "v", "_" and "!", so
			// key "a" with 0 yields "va_0!".
			_beforeKey = nameFormat.substring(0, keyIndex);
			_afterKey = nameFormat.substring(keyIndex + KEY_CODE.length(), numIndex);
			_afterNum = nameFormat.substring(numIndex + NUM_CODE.length());
		}

		public String builtResult(String key, Integer number)
		{
			return _beforeKey + key + _afterKey + number + _afterNum;
		}

		String _beforeKey;
		String _afterKey;
		String _afterNum;
	}

	private static class NumberFirstFactory extends UniqueNameFactory
	{
		NumberFirstFactory(String nameFormat, int initialIndex, int numIndex, int keyIndex)
		{
			super(nameFormat, initialIndex);

			// Example: "n%n-%k." has the number at 1 and the key at 4, giving "n", "-" and ".", so
			// key "a" with 7 yields "n7-a.".
			_beforeNum = nameFormat.substring(0, numIndex);
			_afterNum = nameFormat.substring(numIndex + NUM_CODE.length(), keyIndex);
			_afterKey = nameFormat.substring(keyIndex + KEY_CODE.length());
		}

		public String builtResult(String key, Integer number)
		{
			return _beforeNum + number + _afterNum + key + _afterKey;
		}

		String _beforeNum;
		String _afterNum;
		String _afterKey;
	}

	/**
	 * Maps each key to the next number nextName will hand out for it.
	 */
	private Map _nameValues = new HashMap();
	private final Integer _initIdx;
	private final String _format;
}
