package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the request on the IO scheduler and hands its answer to the main thread; an answer whose
 * resStatus is not success becomes an error.
 */
public final class MainThreadTransformer implements ObservableTransformer<ApiResponse, ApiResponse> {

    @Override
    public ObservableSource<ApiResponse> apply(Observable<ApiResponse> upstream) {
        return upstream.map(IoThreadTransformer::checkStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
