/*
 * Holds a deferred-value handler that initializes the component once it is supplied, plus static
 * helpers for map copying, range and char access, string building, canvas restoring and
 * code-to-name lookups. The helpers are independent of one another and of the handler.
 */
package unnamed

import android.graphics.Canvas
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ExecutorService
import kotlin.UShort
import kotlin.jvm.internal.InlineMarker
import kotlin.ranges.IntRange

class TextMapUtils(service: ExecutorService?, factory: EventSource.Factory?) : DeferredValue.Handler {
    /**
     * Calls initialize on whatever the supplier yields; a value of another type fails the cast.
     */
    override fun onComplete(provider: ValueSupplier) {
        (provider.get() as DeferredComponent).initialize()
    }

    companion object {
        /** Returns an unmodifiable copy of [map].  */
        @JvmStatic
        fun copyUnmodifiableMap(map: HashMap<Any?, Any?>?): Map<Any?, Any?> = Collections.unmodifiableMap(HashMap(map))

        /** Adds [offset] to the inclusive end of [range].  */
        @JvmStatic
        fun addToEndInclusive(range: IntRange, offset: Int): Int = range.endInclusive + offset

        /** Applies [transform] to the char at [index] in [sequence].  */
        @JvmStatic
        fun mapCharAt(sequence: CharSequence, index: Int, transform: (Char) -> Any?): Any? = transform(sequence[index])

        /** Applies [transform] to the element at [index], read as an unsigned short.  */
        @JvmStatic
        fun mapUShortAt(values: ShortArray, index: Int, transform: (UShort) -> Any?): Any? = transform(values[index].toUShort())

        @JvmStatic
        fun formatPair(capacity: Int, text: String?, value: Int): String = StringBuilder(capacity).append(text).append(value).toString()

        @JvmStatic
        fun concatMixed(first: String?, firstValue: Int, second: String?, secondValue: Int): String = first + firstValue + second + secondValue

        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, value: Int, text: String?): String = builder.append(value).append(text).toString()

        @JvmStatic
        fun concat3Builder(first: String?, second: String?, third: String?): StringBuilder = StringBuilder().append(first).append(second).append(third)

        /** Restores [canvas] to [saveCount] between the inline finally markers.  */
        @JvmStatic
        fun restoreCanvasAround(startMarker: Int, canvas: Canvas?, saveCount: Int, endMarker: Int) {
            InlineMarker.finallyStart(startMarker)
            canvas!!.restoreToCount(saveCount)
            InlineMarker.finallyEnd(endMarker)
        }

        @JvmStatic
        fun actionName(action: Int): String {
            return if (action == 1) "Overwrite"
            else if (action == 2) "Merge"
            else if (action == 3) "AckUserWrite"
            else if (action == 4) "ListenComplete" else "null"
        }

        @JvmStatic
        fun migrationStatusName(status: Int): String {
            return if (status == 1) "ATTEMPT_MIGRATION"
            else if (status == 2) "NOT_GENERATED"
            else if (status == 3) "UNREGISTERED"
            else if (status == 4) "REGISTERED"
            else if (status == 5) "REGISTER_ERROR" else "null"
        }
    }
}
