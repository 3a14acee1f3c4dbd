/*
 * One global mutable string, null until some code assigns it.
 */
package unnamed;

public final class StringHolder {

    public static String value = null;

}
