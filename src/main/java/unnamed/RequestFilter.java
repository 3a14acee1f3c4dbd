/*
 * Three yes-or-no tests applied to a Disposable.
 */
package unnamed;

public interface RequestFilter {
    boolean accepts(Disposable disposable);

    boolean matches(Disposable disposable);

    boolean rejects(Disposable disposable);
}
