/*
 * Immutable value that pairs a source type with device info and exposes both through the
 * SourceIdentity getters. equals accepts any SourceIdentity and compares through its getters, so
 * an instance can equal another implementation that holds the same values. hashCode mixes the same
 * two fields, counting null as 0.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ClientInfo extends SourceIdentity {
    public final SourceIdentity.SourceType clientType;
    public final DeviceInfo androidClientInfo;

    public ClientInfo(SourceType clientType, DeviceInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    @Nullable
    public SourceType getSourceType() {
        return clientType;
    }

    @Override
    @Nullable
    public DeviceInfo getClientInfo() {
        return androidClientInfo;
    }

    @Override
    public String toString() {
        return "ClientInfo{"
                + "clientType=" + clientType
                + ", androidClientInfo=" + androidClientInfo
                +  "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SourceIdentity) {
            SourceIdentity that = (SourceIdentity) o;
            // A null field matches only a null getter result; otherwise the field's own equals
            // decides.
            return (this.clientType == null
                    ? that.getSourceType() == null
                    : this.clientType.equals(that.getSourceType()))
                    && (this.androidClientInfo == null
                    ? that.getClientInfo() == null
                    : this.androidClientInfo.equals(that.getClientInfo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs the field hash.
        // With both fields null the result is 1000003 * 1000003 wrapped to int, which is
        // -721379959.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (clientType == null) ? 0 : clientType.hashCode();
        h$ *= 1000003;
        h$ ^= (androidClientInfo == null) ? 0 : androidClientInfo.hashCode();
        return h$;
    }
}
