/*
 * Holds a PersistedConfig, passed through Checks.requireNotNull when constructed, plus a mutable
 * last-used time.
 */
package unnamed;

public final class ChannelHolder {
    public final PersistedConfig channel;
    public long lastUsedTime;

    public ChannelHolder(PersistedConfig channel) {
        Checks.requireNotNull(channel);
        this.channel = channel;
    }
}
