// Stand-in: the sign-in client's contract (no served package holds it); SignInClient calls none of its members.
package unnamed;

public interface SignInInterface {
}
