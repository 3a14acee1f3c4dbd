/*
 * Retrofit interface that POSTs a report body to a URL given with each call. It emits the raw HTTP
 * response through an RxJava Observable.
 */
package unnamed;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ReportApi {

  @POST
  Observable<Response<ResponseBody>> sendReport(@Url String url, @Body RequestBody body);
}
