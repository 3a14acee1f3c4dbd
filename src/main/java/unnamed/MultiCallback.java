/*
 * One callback object implements many listener and function interfaces, holding a fixed kind code
 * and a target object that each method casts to the type it needs. In apply, onActivityResult and
 * onTextStateChanged the kind picks a branch, and the last branch takes every code not matched
 * earlier. The other methods ignore kind. Kind 1 in apply posts a gzip-compressed JSON request
 * over HTTP and turns the reply into a response record, while the default branch groups cursor
 * rows into a map of sets. A target of the wrong type fails the cast with ClassCastException.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.telsanex.kta.pintar.loan.ui.view.WebActivity;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoActivity;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoContactsView;
import com.telsanex.kta.pintar.loan.ui.view.apply.SmsVerifyActivity;
import com.telsanex.kta.pintar.loan.ui.view.login.LoginActivity;
import com.telsanex.kta.pintar.loan.ui.view.mine.MessageActivity;
import com.telsanex.kta.pintar.loan.ui.view.order.OrderResetBankActivity;
import com.library.view.MyTextView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Callback whose behaviour is selected by {@code kind}; {@code target} is the object it acts on.
 */
public final class MultiCallback implements Interpolator, EventStore.Transform, Continuation<Object, Object>, OnSuccessListener<Object>, ActivityResultCallback<ActivityResult>, MyTextView.OnTextStateListener, Action {
    /**
     * Set once at construction; only the branching methods read it.
     */
    public final int kind;
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Casts target to SQLiteDatabase and starts a transaction on it; the method returns null, so
     * its only effect is the started transaction.
     */
    public final Object produce() {
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        StoreFormat encoding = EventStore.DEFAULT_FORMAT;
        database.beginTransaction();
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            // Only kind 1 takes the HTTP branch; any other value uses the cursor-grouping branch.
            int i = this.kind;
            Cursor cursor;
            Map map;
            long j;
            Set set;
            switch (i) {
                case 1:
                    CctTransportBackend cctTransportBackend = (CctTransportBackend) this.target;
                    CctTransportBackend.Request backendRequest2 = (CctTransportBackend.Request) obj;
                    URL url = backendRequest2.url;
                    String logTag = NameValidator.getLogTag("CctTransportBackend");
                    // Level 4 is Log.INFO, so the URL is formatted and logged only when info
                    // logging is enabled for the derived tag.
                    if (Log.isLoggable(logTag, 4)) {
                        Log.i(logTag, String.format("Making request to: %s", new Object[]{url}));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) backendRequest2.url.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s), while the read timeout
                    // comes from the backend instance.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctTransportBackend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so a 301, 302 or 307 reaches the
                    // status check below and is returned with its Location.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.4"}));
                    // These headers declare a gzip-compressed JSON body and accept a gzip reply,
                    // matching the GZIPOutputStream wrapper and the decoding branch below.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = backendRequest2.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // Both streams close at the end of the block, which writes the gzip trailer
                    // before the response is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        Encoder encoder = cctTransportBackend.encoder;
                        Object payload = backendRequest2.payload;
                        encoder.encode(payload, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        NameValidator.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.Response(500, null, 0);
                    } catch (EncodingException | IOException e) {
                        NameValidator.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.Response(400, null, 0);
                    }
                    // getResponseCode waits for the server's reply; an IOException here is not
                    // mapped to a status but leaves through the outer catch.
                    int responseCode = httpURLConnection.getResponseCode();
                    Integer valueOf = Integer.valueOf(responseCode);
                    String logTag2 = NameValidator.getLogTag("CctTransportBackend");
                    if (Log.isLoggable(logTag2, 4)) {
                        Log.i(logTag2, String.format("Status Code: %d", new Object[]{valueOf}));
                    }
                    NameValidator.logDebug(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    NameValidator.logDebug(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // Example: a 307 with a Location header returns Response(307, that URL, 0); a
                    // missing Location makes the URL constructor throw.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new CctTransportBackend.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0);
                    } else if (responseCode != 200) {
                        return new CctTransportBackend.Response(responseCode, null, 0);
                    }
                    // The body is gunzipped only when Content-Encoding is exactly "gzip",
                    // otherwise the raw stream is parsed; the wait in milliseconds from the parsed
                    // body goes into the response.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream inputStream2 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        return new CctTransportBackend.Response(responseCode, null, UploadResponse.parse(new BufferedReader(new InputStreamReader(inputStream2))).nextRequestWaitMillis);
                    }
                default:
                    map = (Map) this.target;
                    cursor = (Cursor) obj;
                    StoreFormat encoding = EventStore.DEFAULT_FORMAT;
                    // Each row supplies a long key from column 0 and the two strings for a
                    // Metadata entry from columns 1 and 2. The key is boxed to Long, so lookups
                    // match only a map keyed by Long. Example: rows (5,a,b), (5,c,d), (7,e,f)
                    // leave key 5 with two entries and key 7 with one.
                    while (cursor.moveToNext()) {
                        j = cursor.getLong(0);
                        set = (Set) map.get(j);
                        // The first row for a key creates its set, and later rows with that key
                        // add to the same set.
                        if (set == null) {
                            set = new HashSet();
                            map.put(j, set);
                        }
                        set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw only satisfies the compiler, and the
            // caught throwable, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final float getInterpolation(float f) {
        // target is an easing description string; a new interpolator is built from it on every
        // call, and its double result is narrowed to float.
        return (float) Easing.getInterpolator((String) this.target).get(f);
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int i = this.kind;
        // Kinds 6 and 7 pick specific screens; any other kind goes to the bank-reset screen's
        // handler.
        if (i == 6) {
            WebActivity.onMatisseResult((WebActivity) this.target, (ActivityResult) obj);
        } else if (i == 7) {
            ApplyInfoActivity.handleActivityResult((ApplyInfoActivity) this.target, (ActivityResult) obj);
        } else {
            OrderResetBankActivity.handleActivityResult((OrderResetBankActivity) this.target, (ActivityResult) obj);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        boolean isEnabled;
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicsSyncer syncer = (TopicsSyncer) obj;
        com.google.firebase.messaging.Store staticRef = FirebaseMessaging.store;
        FirebaseMessaging.AutoInit autoInit = firebaseMessaging.autoInit;
        // The enabled flag is read under the auto-init object's lock after initialize: an explicit
        // setting wins, otherwise the data-collection default decides.
        synchronized (autoInit) {
            autoInit.initialize();
            Boolean bool = autoInit.autoInitEnabled;
            if (bool != null) {
                isEnabled = bool.booleanValue();
            } else {
                isEnabled = firebaseMessaging.dataCollection.isDataCollectionDefaultEnabled();
            }
        }
        // A sync is scheduled only when auto-init is on, a current topic exists and no sync is
        // already scheduled or running; a delay of 0 starts it without waiting.
        if (isEnabled) {
            if (syncer.topicStore.getCurrentTopic() != null) {
                boolean z;
                // The flag is read under the syncer's lock, and that lock is released before
                // syncWithDelay is called.
                synchronized (syncer) {
                    z = syncer.syncScheduledOrRunning;
                }
                if (!z) {
                    syncer.syncWithDelay(0L);
                }
            }
        }
    }

    @Override
    public final Object then(Task<Object> result) {
        TaskCompletionSource<Object> resultConsumer = (TaskCompletionSource<Object>) this.target;
        ExecutorService executor = ExecutorHolder.SERVICE;
        // Copies the outcome of result into the completion source: the value on success, otherwise
        // its exception.
        if (result.isSuccessful()) {
            resultConsumer.setResult(result.getResult());
        } else {
            Exception exception = result.getException();
            // A failed task that carries no exception makes this throw NullPointerException, and
            // the source is left incomplete.
            Objects.requireNonNull(exception);
            resultConsumer.setException(exception);
        }
        // The continuation always returns null; the outcome reaches callers only through the
        // completion source.
        return null;
    }

    @Override
    public final void onTextStateChanged(MyTextView myTextView, boolean z) {
        int i = this.kind;
        // Kinds 8 and 9 route to the contacts view and the SMS verification screen; every other
        // kind goes to the login screen.
        if (i == 8) {
            ApplyInfoContactsView.handleTextState((ApplyInfoContactsView) this.target, myTextView, z);
        } else if (i == 9) {
            SmsVerifyActivity.handleTextState((SmsVerifyActivity) this.target, myTextView, z);
        } else {
            LoginActivity.handleTextState((LoginActivity) this.target, myTextView, z);
        }
    }

    @Override
    public final void call() {
        // Ignores kind: every call passes target to the message screen's handler.
        MessageActivity.handleAction((MessageActivity) this.target);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check happens and the throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
