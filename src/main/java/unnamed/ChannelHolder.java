package unnamed;

public final class ChannelHolder {
    public final Logger4 channel;
    public long lastUsedTime;

    public ChannelHolder(Logger4 channel) {
        // Rejects a null channel. lastUsedTime stays 0 until a caller sets it.
        Checks.checkNotNull(channel);
        this.channel = channel;
    }
}
