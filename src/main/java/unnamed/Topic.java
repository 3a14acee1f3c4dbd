package unnamed;

import java.util.regex.Pattern;

/**
 * A pending change of a topic subscription: the operation and the topic it applies to.
 */
public final class Topic {
    public static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    public final String operation;
    public final String topic;

    public Topic(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
