/*
 * Groups unrelated static helpers with one stateless singleton that acts as a continuation,
 * releasable, character encoder and value supplier. encode() copies characters into a buffer while
 * computeEncodingMode() still picks mode 5 from the next position, then writes a length prefix and
 * randomizes each codeword. computeEncodingMode() rounds its per-mode costs through
 * findMinIndex(). checkTerminated() and drainQueue() form a drain loop over a
 * QueueDrainSubscriber's done, error and cancelled flags. The rest validate input strings, move
 * Bundle values, pick a chart fill baseline, log, and cache the instant-app answer in two static
 * fields.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.Serializable;
import java.util.Arrays;

public final class NameValidator implements Continuation, Releasable, ContextEncoder, ValueSupplier {

    public static final NameValidator INSTANCE = new NameValidator();

    /**
     * Builds the message with the character's code as four zero-padded hex digits, so 'A' gives
     * 0x0041; a char never exceeds four hex digits, so the pad length is never negative.
     */
    public static void throwIllegalCharacter(char c) {
        String num = Integer.toHexString(c);
        String pad = "0000".substring(0, 4 - num.length());
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + pad + num + ")");
    }

    /**
     * True for the 128 codes from 128 to 255, which every cost index except 5 charges extra.
     */
    public static boolean isExtendedChar(char c) {
        return c >= 128 && c <= 255;
    }

    /**
     * Accepts carriage return, '*', '>', space, digits and uppercase ASCII letters; cost index 3
     * charges only 2/3 for these.
     */
    public static boolean isSafeChar(char c) {
        return c == '\r' || c == '*' || c == '>' || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    /**
     * Rounds each of the six costs up into intCharCounts, marks in minCountSingles every index
     * holding the smallest rounded cost, and returns that cost rather than an index. Example:
     * {0.5, 1, 1, 1, 1, 1.25} rounds to {1, 1, 1, 1, 1, 2}, returning 1 with marks {1, 1, 1, 1, 1,
     * 0}.
     */
    public static int findMinIndex(float[] minCounts, int[] intCharCounts, byte[] minCountSingles) {
        int min = Integer.MAX_VALUE;
        Arrays.fill(minCountSingles, (byte) 0);
        for (int i = 0; i < 6; i++) {
            int curCounts = (int) Math.ceil(minCounts[i]);
            intCharCounts[i] = curCounts;
            if (min > curCounts) {
                min = curCounts;
                // A new, lower minimum clears marks left by earlier ties at a higher cost.
                Arrays.fill(minCountSingles, (byte) 0);
            }
            if (min == curCounts) {
                minCountSingles[i] = (byte) (minCountSingles[i] + 1);
            }
        }
        return min;
    }

    /**
     * Estimates the cost of encoding data from start under each of six mode indexes and returns
     * the index to use; at or past the end of data it returns initialMode unchanged. Costs grow
     * per character by character class. Once four or more characters are read, it returns as soon
     * as one index clearly wins; otherwise it decides at the end of the string.
     */
    public static int computeEncodingMode(String data, int start, int initialMode) {
        if (start >= data.length()) {
            return initialMode;
        }

        float[] charCounts;
        // The current mode starts at zero cost while the others carry an overhead, which biases
        // the result toward staying put; initialMode 5 gives {1, 2, 2, 2, 2, 0}.
        if (initialMode == 0) {
            charCounts = new float[]{0, 1, 1, 1, 1, 1.25f};
        } else {
            charCounts = new float[]{1, 2, 2, 2, 2, 2.25f};
            charCounts[initialMode] = 0;
        }

        int charCounter = 0;
        // Each pass either returns or consumes one more character, so the loop ends at the latest
        // when the end of data is reached.
        while (true) {
            if (start + charCounter == data.length()) {
                // At the end of input without an earlier decision, index 0 wins any tie it is part
                // of. Otherwise a sole minimum at 5, 4, 2 or 3 wins, in that order, and 1 covers
                // everything else.
                byte[] minCountSingles = new byte[6];
                int[] intCharCounts = new int[6];
                int minCount = findMinIndex(charCounts, intCharCounts, minCountSingles);

                int minCountCount = 0;
                for (byte version : minCountSingles) {
                    minCountCount += version;
                }

                if (intCharCounts[0] == minCount) {
                    return 0;
                }

                if (minCountCount == 1 && minCountSingles[5] > 0) {
                    return 5;
                }
                if (minCountCount == 1 && minCountSingles[4] > 0) {
                    return 4;
                }
                if (minCountCount == 1 && minCountSingles[2] > 0) {
                    return 2;
                }
                if (minCountCount == 1 && minCountSingles[3] > 0) {
                    return 3;
                }

                return 1;
            }

            char c = data.charAt(start + charCounter);
            charCounter++;

            boolean isNumericChar = c >= 48 && c <= 57;
            // Index 0: two digits share one unit, while any other character first rounds a pending
            // half unit up and then costs 1, or 2 for codes 128 to 255.
            if (isNumericChar) {
                charCounts[0] += 0.5f;
            } else if (isExtendedChar(c)) {
                charCounts[0] = (float) Math.ceil(charCounts[0]);
                charCounts[0] += 2;
            } else {
                charCounts[0] = (float) Math.ceil(charCounts[0]);
                charCounts[0] += 1;
            }
            // Indexes 1 and 2 charge 2/3 for their own set (space, digits, and uppercase or
            // lowercase letters respectively) and 4/3 or 8/3 for other characters.
            boolean isUpperAlnumChar = c == ' ' || (c >= 48 && c <= 57) || (c >= 65 && c <= 90);
            if (isUpperAlnumChar) {
                charCounts[1] += 0.66666667f;
            } else if (isExtendedChar(c)) {
                charCounts[1] += 2.66666667f;
            } else {
                charCounts[1] += 1.33333333f;
            }
            boolean isLowerAlnumChar = c == ' ' || (c >= 48 && c <= 57) || (c >= 97 && c <= 122);
            if (isLowerAlnumChar) {
                charCounts[2] += 0.66666667f;
            } else if (isExtendedChar(c)) {
                charCounts[2] += 2.66666667f;
            } else {
                charCounts[2] += 1.33333333f;
            }
            // Index 3 charges 2/3 only for isSafeChar() characters, index 4 charges 3/4 for codes
            // from space to '^', and index 5 always adds exactly 1.
            boolean isSafeChar = isSafeChar(c);
            if (isSafeChar) {
                charCounts[3] += 0.66666667f;
            } else if (isExtendedChar(c)) {
                charCounts[3] += 4.33333333f;
            } else {
                charCounts[3] += 3.33333333f;
            }
            boolean isEdifactChar = c >= ' ' && c <= '^';
            if (isEdifactChar) {
                charCounts[4] += 0.75f;
            } else if (isExtendedChar(c)) {
                charCounts[4] += 4.25f;
            } else {
                charCounts[4] += 3.25f;
            }
            charCounts[5] += 1;

            // Trace for "1234" from start 0 with initialMode 0: after four digits the costs round
            // up to {2, 4, 4, 4, 4, 6}, index 0 is strictly cheapest, and 0 is returned.
            if (charCounter >= 4) {
                int[] intCharCounts = new int[6];
                byte[] minCountSingles = new byte[6];
                findMinIndex(charCounts, intCharCounts, minCountSingles);

                int minCountCount = 0;
                for (byte version : minCountSingles) {
                    minCountCount += version;
                }

                if (intCharCounts[0] < intCharCounts[5]
                        && intCharCounts[0] < intCharCounts[1]
                        && intCharCounts[0] < intCharCounts[2]
                        && intCharCounts[0] < intCharCounts[3]
                        && intCharCounts[0] < intCharCounts[4]) {
                    return 0;
                }
                // Index 5 wins when it is strictly cheaper than index 0, or when none of indexes 1
                // to 4 ties the minimum.
                if (intCharCounts[5] < intCharCounts[0]
                        || (minCountSingles[1]
                        + minCountSingles[2]
                        + minCountSingles[3]
                        + minCountSingles[4]
                        == 0)) {
                    return 5;
                }
                if (minCountCount == 1 && minCountSingles[4] > 0) {
                    return 4;
                }
                if (minCountCount == 1 && minCountSingles[2] > 0) {
                    return 2;
                }
                if (minCountCount == 1 && minCountSingles[3] > 0) {
                    return 3;
                }
                // Index 1 must beat indexes 0, 5, 4 and 2 by more than one unit; on a tie with
                // index 3, the text further ahead decides.
                if (intCharCounts[1] + 1 < intCharCounts[0]
                        && intCharCounts[1] + 1 < intCharCounts[5]
                        && intCharCounts[1] + 1 < intCharCounts[4]
                        && intCharCounts[1] + 1 < intCharCounts[2]) {
                    if (intCharCounts[1] < intCharCounts[3]) {
                        return 1;
                    }
                    if (intCharCounts[1] == intCharCounts[3]) {
                        // Scans while characters stay in isSafeChar()'s set: reaching carriage
                        // return, '*' or '>' first picks 3, while reaching a character outside the
                        // set or the end of the string picks 1.
                        for (int i = start + charCounter + 1; i < data.length(); i++) {
                            c = data.charAt(i);
                            if (c == '\r' || c == '*' || c == '>') {
                                return 3;
                            }
                            if (!isSafeChar(c)) {
                                break;
                            }
                        }
                        return 1;
                    }
                }
            }
        }
    }

    /**
     * Returns true once draining must stop, after delivering any terminal signal. Cancellation
     * clears the queue and disposes d. A stored error clears the queue and reaches the observer
     * even if items remain. Completion is sent only when the queue is also empty, and in both
     * terminal paths d is disposed only when it is non-null.
     */
    public static boolean checkTerminated(
            boolean terminate,
            boolean isempty,
            Observer observer,
            Queue2 queue,
            Disposable d,
            QueueDrainSubscriber g) {
        if (g.cancelled) {
            queue.clear();
            d.dispose();
            return true;
        }
        if (terminate) {
            Throwable err = g.error;
            if (err != null) {
                queue.clear();
                if (d != null) {
                    d.dispose();
                }
                observer.onError(err);
                return true;
            } else if (isempty) {
                if (d != null) {
                    d.dispose();
                }
                observer.onComplete();
                return true;
            }
        }
        return false;
    }

    /**
     * Hands queued items to g.accept() until the queue is empty, then reports the handled work
     * through g.leave(); a nonzero result means more work arrived meanwhile, so the outer loop
     * runs again.
     */
    public static void drainQueue(
            Queue2 q,
            Observer observer,
            Disposable d,
            QueueDrainSubscriber g) {
        int missed = 1;

        for (; ; ) {
            if (checkTerminated(g.done, q.isEmpty(), observer, q, d, g)) {
                return;
            }

            for (; ; ) {
                // done is read before poll(): if it was already set and the poll then finds
                // nothing, no later item can follow, so completing here loses nothing.
                boolean d2 = g.done;
                Object o = q.poll();

                boolean empty = o == null;

                if (checkTerminated(d2, empty, observer, q, d, g)) {
                    return;
                }

                if (empty) {
                    break;
                }

                g.accept(observer, o);
            }

            missed = g.leave(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /**
     * Prefixes the SDK name with "TransportRuntime.", so every log call here shares one tag
     * family.
     */
    public static String getLogTag(String sdkName) {
        return StringUtils.concat("TransportRuntime.", sdkName);
    }

    public static void logError(String tag, String message, Exception e) {
        String logTag = getLogTag(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, e);
        }
    }

    /**
     * String.format runs only when debug logging is enabled for the tag, so a disabled level costs
     * no formatting; obj fills the message's format argument.
     */
    public static void logDebug(Object obj, String tag, String message) {
        String logTag = getLogTag(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(message, obj));
        }
    }

    /**
     * A missing key or null value yields defaultValue. A value of another type throws
     * IllegalStateException naming the key and both classes. A subclass of valueClazz is accepted.
     */
    public static Object getBundleValue(
            @NonNull Bundle conditionalUserPropertyBundle,
            String key,
            Class valueClazz,
            Object defaultValue) {
        Object value = conditionalUserPropertyBundle.get(key);
        if (value == null) {
            return defaultValue;
        }

        if (!valueClazz.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(
                    String.format(
                            "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                            key, valueClazz.getCanonicalName(), value.getClass().getCanonicalName()));
        }

        return value;
    }

    /**
     * Rejects empty input and any double space, then needs two or more characters once spaces are
     * removed: "a b" passes, while "a  b" and " a " fail.
     */
    public static boolean isValidDisplayName(String displayName) {
        if (ListUtils.isEmpty(displayName)) {
            return false;
        }
        if (displayName.contains("  ")) {
            return false;
        }
        displayName = displayName.replace(" ", "");
        return displayName.length() >= 2;
    }

    /**
     * Accepts only strings of 6 to 12 characters that are all ASCII letters or digits, such as
     * "abc123"; "abc 123" fails the regex.
     */
    public static boolean isValidPassword(String str) {
        if (ListUtils.isEmpty(str)) {
            return false;
        }
        int strLen = str.length();
        if (strLen < 6 || strLen > 12) {
            return false;
        }
        boolean charFlag = false;
        for (int i = 0; i < str.length(); i++) {
            if (Character.isLetterOrDigit(str.charAt(i))) {
                charFlag = true;
            }
        }
        String regex = "^[a-zA-Z0-9]+$";
        return charFlag && str.matches(regex);
    }

    /**
     * Accepts digit-only strings that start with "8" and have 9 to 12 characters, or start with
     * "08" and have 10 to 13 characters. The "08" case needs its own branch because such a string
     * doesn't start with "8". Any other prefix is rejected.
     */
    public static boolean isValidPhoneNumber(String str) {
        if (ListUtils.isEmpty(str)) {
            return false;
        }
        int strLen = str.length();
        if (str.startsWith("8")) {
            if (strLen < 9 || strLen > 12) {
                return false;
            }
            return IdCardValidator.isNumeric(str);
        } else if (str.startsWith("08")) {
            if (strLen < 10 || strLen > 13) {
                return false;
            }
            return IdCardValidator.isNumeric(str);
        }
        return false;
    }
    /**
     * Counts only non-space characters and accepts 2 to 50 of them; unlike isValidDisplayName(),
     * it allows double spaces.
     */
    public static boolean isValidNameLength(String name) {
        if (ListUtils.isEmpty(name)) {
            return false;
        }
        // 去除所有空格后符合长度
        name = name.replace(" ", "");
        int legalLen = name.length();
        if (legalLen < 2) {
            return false;
        }
        return legalLen <= 50;
    }
    /**
     * Cache shared by all callers: the answer and the application context it was computed for,
     * both guarded by the synchronized isInstantApp2().
     */
    @Nullable
    public static Boolean instantAppCache;
    public static Context appContext;

    public static synchronized boolean isInstantApp2(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        // Recomputes when no answer is cached or the caller's application context differs from the
        // cached one.
        if (appContext == null || appContext != applicationContext || instantAppCache == null) {
            instantAppCache = null;
            if (PlatformVersion.isAtLeastO()) {
                instantAppCache = applicationContext.getPackageManager().isInstantApp();
            } else {
                // Below Android O there is no platform query, so the answer is whether the instant
                // apps runtime class loads through the caller's class loader.
                try {
                    context.getClassLoader()
                            .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    instantAppCache = true;
                } catch (ClassNotFoundException e) {
                    instantAppCache = false;
                }
            }
            appContext = applicationContext;
            return instantAppCache;
        } else {
            return instantAppCache;
        }
    }

    /**
     * Only Double and Long keep their type; any other value, Integer included, is stored as its
     * toString() under the same "value" key.
     */
    public static void putBundleValue(@NonNull Object value, @NonNull Bundle bundle) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else {
            bundle.putString("value", value.toString());
        }
    }

    /**
     * Delegates that already have either wrapper type come back as they are, so repeated calls
     * don't nest wrappers; other Serializable delegates get MemoizingStore, and the rest get
     * MemoizingSupplier.
     */
    public static SessionStore wrapSafe(SessionStore delegate) {
        if (delegate instanceof MemoizingStore || delegate instanceof MemoizingSupplier) {
            return delegate;
        } else if (delegate instanceof Serializable) {
            return new MemoizingStore(delegate);
        } else {
            return new MemoizingSupplier(delegate);
        }
    }

    /**
     * A data set that spans zero fills to 0. Otherwise a non-negative set fills down to the
     * chart's Y minimum, or to 0 if any chart data is below zero. A set with negatives fills up to
     * the chart's Y maximum, or to 0 if any data is above zero. Example: a set from 5 to 10, in
     * data whose minimum is 2, fills to getYChartMin().
     */
    public static float getFillBaseline(ILineDataSet dataSet, LineChartDataProvider dataProvider) {
        float baseLine = 0;

        float vcMaxY = dataProvider.getYChartMax();
        float vcMinY = dataProvider.getYChartMin();
        LineEntryList data = dataProvider.getLineData();

        if (dataSet.getYMax() > 0 && dataSet.getYMin() < 0) {
            baseLine = 0;
        } else {
            float max, min;

            if (data.yMax > 0) max = 0f;
            else max = vcMaxY;

            if (data.yMin < 0) min = 0f;
            else min = vcMinY;

            if (dataSet.getYMin() >= 0) baseLine = min;
            else baseLine = max;

        }

        return baseLine;
    }

    @Override
    public void encode(EncoderContext context) {
        // Index 0 holds a placeholder for the length, which is filled in below.
        StringBuilder buffer = MiscUtils.newBuilder("\0");
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            buffer.append(c);
            context.pos++;
            // Looks ahead from the next position with 5 as the current mode; once another mode is
            // preferred, it is stored in newEncoding and copying stops.
            int newMode = computeEncodingMode(context.msg, context.pos, 5);
            if (newMode != 5) {
                context.newEncoding = newMode;
                break;
            }
        }
        int encodedCodeWords = buffer.length() - 1;
        // The extra 1 counts the length codeword, and updateSymbolInfo() chooses symbol info for
        // that total.
        int lengthCodeWordsPlus = context.getCodewordCount() + encodedCodeWords + 1;
        context.updateSymbolInfo(lengthCodeWordsPlus);
        int remainingCodeWords = context.symbolInfo.dataCapacity - lengthCodeWordsPlus;
        // The length is written only when input remains or the symbol has room left; otherwise the
        // placeholder stays 0. Counts up to 249 take one codeword and up to 1555 take two: 300
        // becomes 249 + 300 / 250 = 250, followed by 300 % 250 = 50.
        if (context.hasMoreCharacters() || remainingCodeWords > 0) {
            if (encodedCodeWords <= 249) {
                buffer.setCharAt(0, (char) encodedCodeWords);
            } else if (encodedCodeWords <= 1555) {
                buffer.setCharAt(0, (char) (249 + (encodedCodeWords / 250)));
                buffer.insert(1, (char) (encodedCodeWords % 250));
            } else {
                throw new IllegalStateException(
                        "Message length not in valid ranges: " + encodedCodeWords);
            }
        }
        for (int i = 0, c = buffer.length(); i < c; i++) {
            // 255-state randomization of each codeword
            int randomized = (context.getCodewordCount() + 1) * 149 % 255 + 1 + buffer.charAt(i);
            // The added value comes from the codeword count at each write, and sums above 255
            // wrap: with 10 codewords written, (11 × 149) % 255 + 1 = 110, so a codeword of 200
            // becomes 310 − 256 = 54.
            if (randomized > 255) {
                randomized -= 256;
            }
            context.writeCodeword((char) randomized);
        }
    }

    @Override
    public Object get() {
        // Reads the current value from Settings2's shared instance on each call.
        return Settings2.Companion.getInstance().getValue();
    }

    @Override
    public Object then(@NonNull Task task) throws Exception {
        // A failed settings task is only logged; the continuation returns null either way and
        // rethrows nothing.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }
    /**
     * Holds no resources, so releasing does nothing.
     */
    @Override
    public void release() {
    }
}
