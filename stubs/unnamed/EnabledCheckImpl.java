// Stand-in: the flag ConfigProvider supplies (no served package holds it); only the members ConfigProvider calls.
package unnamed;

public final class EnabledCheckImpl implements EnabledCheck {
    /**
     * Nothing says the flag is on.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }
}
