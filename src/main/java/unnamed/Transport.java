/*
 * Interface that creates a Stream from StreamOptions or a Call from CallOptions.
 */
package unnamed;

public interface Transport {
    Stream createStream(StreamOptions streamOptions);

    Call createCall(CallOptions callOptions);
}
