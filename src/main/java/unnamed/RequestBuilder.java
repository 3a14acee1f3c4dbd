/*
 * Declares a generic type with no members of its own, so all its option methods come from Glide's
 * BaseRequestOptions, typed to return RequestBuilder.
 */
package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

public final class RequestBuilder<TranscodeType>
    extends BaseRequestOptions<RequestBuilder<TranscodeType>> {

}
