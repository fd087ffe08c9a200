// Stand-in for a play-services-measurement config message (renamed proto.ConfigMessage): defaultInstance,
// toBuilder().build() = a new empty message.
package proto;

public final class ConfigMessage {
    public static final ConfigMessage defaultInstance = new ConfigMessage();

    public Builder toBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public ConfigMessage build() {
            return new ConfigMessage();
        }
    }
}
