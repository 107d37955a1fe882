package com.mirelio.pishnava.utils;

import android.util.Log;

/**
 * Helper class for logging.
 * <p/>
 * 
 * Verbose and debug messages are dropped; info, warn and error messages are
 * written when {@link Log#isLoggable(String, int)} allows it.
 */
public class LogHelper {

	/**
	 * Maximum length of a Log tag, including the prefix.
	 */
	private static final int MAX_LOG_TAG_LENGTH = 23;

	/**
	 * The prefix is 8 characters, which leaves 15 for the suffix within the 23-character limit.
	 */
	private static final String LOG_PREFIX = "pishvaz_";

	private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();

	/**
	 * Create an appropriate Log tag.
	 * <p/>
	 * 
	 * Will reduce the suffix tag so that the whole tag stays shorter than
	 * <code>MAX_LOG_TAG_LENGTH</code>.
	 * @param suffixTag Name of the class that the logging is taking place.
	 */
	public static String makeLogTag(String suffixTag) {
		// A longer suffix is cut to 14 characters, one below the room left. For example, an
		// 18-character class name yields a 22-character tag. A null suffix throws.
		if (suffixTag.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH)
			return LOG_PREFIX + suffixTag.substring(0, MAX_LOG_TAG_LENGTH
					- LOG_PREFIX_LENGTH - 1);
		return LOG_PREFIX + suffixTag;
	}

	/**
	 * Wraps {@link #makeLogTag(String)} and passes in the simple name of the given
	 * class as the tag argument.
	 */
	public static String makeLogTag(Class<?> cls) {
		// Anonymous classes have an empty simple name, so their tag is the prefix alone.
		return makeLogTag(cls.getSimpleName());
	}

	/**
	 * Send an INFO log message.
	 * <p/>
	 * 
	 * @param primaryTag Tag that can be used for Log filtering at Console as well.
	 */
	public static void i(String primaryTag, Object... messages) {
		log(primaryTag, Log.INFO, null, messages);
	}

	/**
	 * VERBOSE messages are not logged.
	 */
	public static void v(String primaryTag, Object... messages) {
	}

	/**
	 * DEBUG messages are not logged.
	 */
	public static void d(String primaryTag, Object... messages) {
	}

	public static void w(String primaryTag, Object... messages) {
		log(primaryTag, Log.WARN, null, messages);
	}

	public static void w(String primaryTag, Throwable tr, Object... messages) {
		log(primaryTag, Log.WARN, tr, messages);
	}

	public static void e(String primaryTag, Object... messages) {
		log(primaryTag, Log.ERROR, null, messages);
	}

	public static void e(String primaryTag, Throwable tr, Object... messages) {
		log(primaryTag, Log.ERROR, tr, messages);
	}

	public static void log(String primaryTag, int level, Throwable t,
			Object... messages) {
		// Nothing is built unless the tag is loggable at this level. By default INFO and above
		// pass.
		if (Log.isLoggable(primaryTag, level)) {
			String msg;
			// Append the stack trace when a throwable is given
			if (t != null) {
				StringBuilder sb = new StringBuilder();
				if (messages != null) {
					for (Object msgObject : messages) {
						sb.append(msgObject);
					}
				}

				// The stack trace goes on its own line after the joined messages.
				sb.append("\n").append(Log.getStackTraceString(t));
				msg = sb.toString();
			} else {
				// A single message is logged as is, without a builder
				if (messages != null && messages.length == 1) {
					// A null single element is logged as "null", as the builder paths append it.
					msg = String.valueOf(messages[0]);
				} else {
					StringBuilder sb = new StringBuilder();
					if (messages != null) {
						for (Object msgObject : messages) {
							sb.append(msgObject);
						}
					}
					// Null or empty varargs log an empty message.
					msg = sb.toString();
				}

			}
			Log.println(level, primaryTag, msg);
		}
	}

}
