/*
 * Process-wide store that saves a Google sign-in account and its sign-in options as JSON strings
 * in a private SharedPreferences file and reads them back. Saving records the account's OooOOo
 * value as the default entry and uses it as the suffix of both data keys; reading fetches that
 * default entry first, then the keyed JSON, and yields null when either is missing or unparsable.
 * Every preference read and write goes through prefsLock, and the shared instance is created under
 * instanceLock.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInStore {
  public final ReentrantLock prefsLock;
  @GuardedBy("mLk")
  public final SharedPreferences prefs;

  public static final ReentrantLock instanceLock;
  @Nullable
  @GuardedBy("sLk")
  public static GoogleSignInStore instance;

  /**
   * Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
   */
  public GoogleSignInStore(@NonNull Context context) {
    this.prefsLock = new ReentrantLock();
    this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
  }

  @NonNull
  public static GoogleSignInStore getInstance(@NonNull Context context) {
    // Only the first call's application context is kept, so the static field never holds a
    // shorter-lived context; later contexts are ignored.
    Preconditions.checkNotNull(context);
    instanceLock.lock();

    GoogleSignInStore store;
    try {
      if (instance == null) {
        instance = new GoogleSignInStore(context.getApplicationContext());
      }

      store = instance;
    } finally {
      instanceLock.unlock();
    }

    return store;
  }

  @Nullable
  public final GoogleSignInAccount getSavedSignInAccount() {
    String savedDefaultAccountJson = this.getValue("defaultGoogleSignInAccount");
    String accountJson;
    // An empty or missing default entry returns null without reading any account key.
    if (!TextUtils.isEmpty(savedDefaultAccountJson)) {
      accountJson = this.getValue(buildKey("googleSignInAccount", savedDefaultAccountJson));
      if (accountJson != null) {
        try {
          return GoogleSignInAccount.Oooo00o(accountJson);
        } catch (JSONException e) {
          // 无法解析时按未保存处理
        }
      }
    }

    return null;
  }

  @Nullable
  public final GoogleSignInOptions getSavedSignInOptions() {
    // Same lookup as getSavedSignInAccount, under the googleSignInOptions prefix.
    String savedDefaultAccountJson = this.getValue("defaultGoogleSignInAccount");
    String optionsJson;
    if (!TextUtils.isEmpty(savedDefaultAccountJson)) {
      optionsJson = this.getValue(buildKey("googleSignInOptions", savedDefaultAccountJson));
      if (optionsJson != null) {
        try {
          return GoogleSignInOptions.Oooo00O(optionsJson);
        } catch (JSONException e) {
          // 无法解析时按未保存处理
        }
      }
    }

    return null;
  }

  public final void saveSignInData(@NonNull GoogleSignInAccount account, @NonNull GoogleSignInOptions options) {
    // Only options is checked; a null account fails with NullPointerException on the next line,
    // before anything is written.
    Preconditions.checkNotNull(options);
    // Each putValue is a separate apply, so the default entry is written first; a JSON failure
    // further down leaves it updated without the matching data.
    this.putValue("defaultGoogleSignInAccount", account.OooOOo);
    String accountId = account.OooOOo;
    String accountKey = buildKey("googleSignInAccount", accountId);
    JSONObject accountJson = new JSONObject();
    try {
      // Optional fields are written only when non-null, so absent values become missing keys
      // rather than JSON nulls.
      String id = account.OooOO0O;
      if (id != null) {
        accountJson.put("id", id);
      }
      String tokenId = account.OooOO0o;
      if (tokenId != null) {
        accountJson.put("tokenId", tokenId);
      }
      String email = account.OooOOO0;
      if (email != null) {
        accountJson.put("email", email);
      }
      String displayName = account.OooOOO;
      if (displayName != null) {
        accountJson.put("displayName", displayName);
      }
      String givenName = account.OooOo00;
      if (givenName != null) {
        accountJson.put("givenName", givenName);
      }
      String familyName = account.OooOo0;
      if (familyName != null) {
        accountJson.put("familyName", familyName);
      }
      Uri photoUrl = account.OooOOOO;
      if (photoUrl != null) {
        accountJson.put("photoUrl", photoUrl.toString());
      }
      String serverAuthCode = account.OooOOOo;
      if (serverAuthCode != null) {
        accountJson.put("serverAuthCode", serverAuthCode);
      }
      accountJson.put("expirationTime", account.OooOOo0);
      accountJson.put("obfuscatedIdentifier", account.OooOOo);
      JSONArray grantedScopes = new JSONArray();
      List scopeList = account.OooOOoo;
      // Sorting with ScopeComparator makes the stored scope order independent of the account's
      // list order.
      Scope[] scopes = (Scope[]) scopeList.toArray(new Scope[scopeList.size()]);
      Arrays.sort(scopes, ScopeComparator.INSTANCE);
      for (Scope scope : scopes) {
        grantedScopes.put(scope.OooOO0O);
      }
      accountJson.put("grantedScopes", grantedScopes);
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
    // 服务器授权码不落盘
    accountJson.remove("serverAuthCode");
    this.putValue(accountKey, accountJson.toString());
    String optionsKey = buildKey("googleSignInOptions", accountId);
    JSONObject optionsJson = new JSONObject();
    try {
      JSONArray scopeArray = new JSONArray();
      // Collections.sort reorders the options object's own scope list in place.
      Collections.sort(options.OooOO0O, GoogleSignInOptions.OooOoO0);
      for (Scope scope : options.OooOO0O) {
        scopeArray.put(scope.OooOO0O);
      }
      optionsJson.put("scopes", scopeArray);
      Account optionsAccount = options.OooOO0o;
      if (optionsAccount != null) {
        optionsJson.put("accountName", optionsAccount.name);
      }
      // The three flags are always written; serverClientId and hostedDomain only when non-empty.
      optionsJson.put("idTokenRequested", options.OooOOO0);
      optionsJson.put("forceCodeForRefreshToken", options.OooOOOO);
      optionsJson.put("serverAuthRequested", options.OooOOO);
      if (!TextUtils.isEmpty(options.OooOOOo)) {
        optionsJson.put("serverClientId", options.OooOOOo);
      }
      if (!TextUtils.isEmpty(options.OooOOo0)) {
        optionsJson.put("hostedDomain", options.OooOOo0);
      }
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
    this.putValue(optionsKey, optionsJson.toString());
  }

  public final void putValue(@NonNull String key, @NonNull String value) {
    this.prefsLock.lock();

    try {
      // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
      // later getValue sees the value immediately.
      this.prefs.edit().putString(key, value).apply();
    } finally {
      this.prefsLock.unlock();
    }

  }

  @Nullable
  public final String getValue(@NonNull String key) {
    this.prefsLock.lock();

    String value;
    try {
      value = this.prefs.getString(key, (String)null);
    } finally {
      this.prefsLock.unlock();
    }

    return value;
  }

  public static final String buildKey(String prefix, String suffix) {
    // String.valueOf counts a null suffix as the four characters of "null" when presizing; prefix
    // googleSignInOptions (19 characters) with suffix "abc" starts the builder at capacity 23.
    int suffixLength = String.valueOf(suffix).length();
    return StringBuilderUtils.concat(new StringBuilder(prefix.length() + 1 + suffixLength), prefix, ":", suffix);
  }

  static {
    // Created once in the class initializer, before any getInstance call can use it.
    instanceLock = new ReentrantLock();
  }
}
