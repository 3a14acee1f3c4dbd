/*
 * Value pair of an API key and a Feature whose equality, hashing and text form all use both
 * fields, so it can act as a map or set key.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

public final class KeyFeaturePair {

  public final ApiKey<?> key;
  public final Feature feature;

  @Override
  public boolean equals(@Nullable Object other) {
    if (other != null) {
      if (!(other instanceof KeyFeaturePair)) {
        return false;
      }
      KeyFeaturePair pair = (KeyFeaturePair) other;
      return ObjectUtils.equal(key, pair.key) && ObjectUtils.equal(feature, pair.feature);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Equal pairs hash alike because both this and equals use only key and feature.
    return Arrays.hashCode(new Object[] { key, feature });
  }

  @Override
  public String toString() {
    ObjectUtils.ToStringHelper helper = new ObjectUtils.ToStringHelper(this);
    helper.add(key, "key");
    helper.add(feature, "feature");
    return helper.toString();
  }

  public KeyFeaturePair(ApiKey key, Feature feature) {
    this.key = key;
    this.feature = feature;
  }
}
