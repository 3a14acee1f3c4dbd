package unnamed;

/**
 * Only binds the self type, so chained builder calls return RequestBuilder.
 */
public final class RequestBuilder<TranscodeType>
    extends BaseRequestBuilder<RequestBuilder<TranscodeType>, TranscodeType> {

}
