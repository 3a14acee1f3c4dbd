package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSONArray;
import com.library.common.utils.klog.KLog;
import com.library.network.utils.NetToastUtils;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import io.reactivex.Observable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口请求类，构建器模式，表征一次请求所需参数
 */
public final class ApiRequest {

  public final RequestBuilder builder;

  public ApiRequest(RequestBuilder builder) {
    this.builder = builder;
  }

  /**
   * 获取一个构建器
   *
   * @param url 接口地址
   */
  public static RequestBuilder forUrl(String url) {
    String resUrl =
        url.startsWith("/") || url.contains("http") ? url : StringUtils.concat("/", url);
    return new RequestBuilder(resUrl);
  }

  public static String baseUrl;
  public static ErrorCallback errorCallback;

  public static void setBaseUrl(String url) {
    if (ListUtils.isNotEmptyText(url)) {
      baseUrl = StringUtils.concat("https://", url);
      KLog.i("baseUrl = " + baseUrl);
    }
  }

  /**
   * 设置全局错误处理器
   *
   * @param callback 处理器
   */
  public static void setOnRequestErrorCallback(ErrorCallback callback) {
    ApiRequest.errorCallback = callback;
  }

  public static OkHttpClient httpClient;
  public static Retrofit retrofit;

  public final <T> void execute(boolean encode, RequestCallback<T> callback) {
    String url = builder.url;

    if (!NetworkUtils.isNetworkAvailable()) {
      try {
        ApiException apiException =
            ApiException.fromThrowable(new ConnectException());
        //toast异常信息
        NetToastUtils.INSTANCE.toast(apiException);

        callback.onFailure(apiException);
        callback.onCompleted();
      } catch (Exception e) {
        e.printStackTrace();
      }
      return;
    }
    RequestBody body;
    switch (PathUtils.bodyTypeOf(builder.bodyType)) {
      case 0:
        body = RequestBodies.createRequestBody(url, "", encode);
        break;

      case 1:
        String params = "";
        if (ListUtils.isNotEmpty(builder.params)) {
          JSONArray arr = new JSONArray();
          for (Object param : builder.params) {
            arr.add(param);
          }
          params = arr.toString();
        }
        body = RequestBodies.createRequestBody(url, params, encode);
        break;

      case 2:
        body = RequestBodies.createRequestBody(url, builder.body, encode);
        break;

      default:
        body = createRequestBody();
        break;
    }

    if (httpClient == null) {
      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

      OkHttpClient.Builder builder = new OkHttpClient.Builder()
          .connectTimeout(10, TimeUnit.SECONDS)
          .writeTimeout(20, TimeUnit.SECONDS)
          .readTimeout(60, TimeUnit.SECONDS)
          .addInterceptor(loggingInterceptor);
      final SSLSocketFactory sslSocketFactory;
      try {
        SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, new TrustManager[]{Build.VERSION.SDK_INT >= 24 ? new ModernTrustManager() : new LegacyTrustManager()},
                new SecureRandom());
        sslSocketFactory = sslContext.getSocketFactory();

      } catch (Exception e) {
        throw new RuntimeException(e);
      }

      builder.sslSocketFactory(sslSocketFactory,  Build.VERSION.SDK_INT >= 24 ? new ModernTrustManager() : new LegacyTrustManager()
      ).hostnameVerifier(new AllowAllHostnameVerifier());

      httpClient = builder.build();
    }

    Retrofit retrofit;

    OkHttpClient.Builder clientBuilder = httpClient.newBuilder();
    clientBuilder.addInterceptor(new CookieInterceptor());

    OkHttpClient client = clientBuilder.build();
    if (ApiRequest.retrofit == null) {
      retrofit =
          new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create())
              .addConverterFactory(GsonConverterFactory.create())
              .client(client)
              .baseUrl(ApiRequest.baseUrl)
              .build();
      ApiRequest.retrofit = retrofit;
    } else {
      retrofit =
          ApiRequest.retrofit.newBuilder().client(client).baseUrl(ApiRequest.baseUrl).build();
    }
    Observable observable = retrofit.create(ReportApi.class)
        .sendReport(url, body);

    final Type type = callback.getType();
    //noinspection unchecked
    observable = observable.map(new ApiResultFunc(url, type))
        .compose(callback.isToMain() ? new MainThreadTransformer() : new IoThreadTransformer())
        .retryWhen(new RetryOnError());

    //noinspection unchecked
    observable.subscribeWith((CallbackObserver) new CallbackObserver<>(callback, url,
        ApiRequest.errorCallback));
  }

  private RequestBody createRequestBody() {
    FormBody.Builder builder = new FormBody.Builder();
    KLog.i(MiscUtils.newBuilder(" -->http is createRequestBody, url =")
        .append(ApiRequest.this.builder.url)
        .toString());
    return builder.build();
  }

  public static final class RequestBuilder {

    public String url;
    public String body;
    public int bodyType;
    public ArrayList<Object> params;

    public RequestBuilder(String url) {
      this.bodyType = 2;
      this.url = url;
    }

    public void addParam(Object param) {
      if (params == null) {
        params = new ArrayList<>();
      }
      params.add(param);
    }

    public ApiRequest build() {
      return new ApiRequest(this);
    }
  }

}
