package unnamed;

import com.google.auto.value.AutoValue;

/**
 * The quality of service a log request asks for.
 */
@AutoValue
public abstract class RequestError {
}
