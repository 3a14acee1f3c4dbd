/*
 * Three modes named none, square and rectangle; the enum carries no behavior.
 */
package unnamed;

public enum ForceMode {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE;
}
