package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the request and hands its answer on the IO scheduler; an answer whose resStatus is not
 * success becomes an error.
 */
public final class IoThreadTransformer implements ObservableTransformer<ApiResponse, ApiResponse> {

    @Override
    public ObservableSource<ApiResponse> apply(Observable<ApiResponse> upstream) {
        return upstream.map(IoThreadTransformer::checkStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    static ApiResponse checkStatus(ApiResponse response) {
        if (!ResponseCodes.SUCCESS.equals(response.responseCode)) {
            String msg = response.responseMsg != null ? response.responseMsg : response.requestMsg;
            throw new CodedException(response.responseCode, msg);
        }
        return response;
    }
}
