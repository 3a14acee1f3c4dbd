/*
 * Object helpers: a null-safe equality test and a builder for strings like Name{a=1, b=2}.
 * ToStringHelper records each add call as a "name=value" string, in call order. Its toString joins
 * them after the instance's simple class name.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class ObjectUtils {

    public static boolean equal(@Nullable Object o1, @Nullable Object o2) {
        // Two nulls count as equal; a null first argument against a non-null second gives false
        // without calling equals.
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    public static final class ToStringHelper {

        public final Object instance;

        public final ArrayList values;

        public ToStringHelper(Object obj) {
            Preconditions.checkNotNull(obj);
            instance = obj;
            values = new ArrayList();
        }

        @NonNull
        public final void add(@Nullable Object obj, @NonNull String str) {
            ArrayList arrayList = values;
            // String.valueOf turns a null value into "null".
            String valueOf = String.valueOf(obj);
            StringBuilder sb = new StringBuilder(valueOf.length() + 1 + str.length());
            sb.append(str);
            sb.append("=");
            sb.append(valueOf);
            arrayList.add(sb.toString());
        }

        @Override
        @NonNull
        public final String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(instance.getClass().getSimpleName());
            sb.append('{');
            int size = values.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) values.get(i));
                // The separator goes only between entries, so there is no trailing comma, and an
                // empty list gives Name{}.
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }
}
