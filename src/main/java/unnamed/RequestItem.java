package unnamed;

import com.google.auto.value.AutoValue;

/**
 * One event carried in a log request.
 */
@AutoValue
public abstract class RequestItem {
}
