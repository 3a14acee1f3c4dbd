/*
 * Maps a stack trace array to a filtered array of elements.
 */
package unnamed;

public interface StackTraceFilter { StackTraceElement[] filter(StackTraceElement[] cropEnd); }
