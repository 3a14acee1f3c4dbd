/*
 * Holds a component factory that wraps the provider's registered entries with a lazily created
 * shared registry, plus static helpers for map building, string joining, unsigned arithmetic and
 * code-to-name lookups. The helpers share no state; only transform touches the registry's static
 * instance.
 */
package unnamed

import com.alibaba.fastjson.parser.JSONLexerBase
import java.util.HashMap
import kotlin.UInt
import kotlin.jvm.internal.Intrinsics

class ProviderFactory : SourceTransformer<Any> {
    /**
     * Collects the ComponentEntry set from the provider and publishes it through the shared
     * registry.
     */
    override fun transform(source: DependencyProvider): Any {
        val delimiters = source.getSet(ComponentEntry::class.java)
        // Lazily creates the shared registry with double-checked locking.
        var registry = EntryRegistry.instance
        if (registry == null) {
            synchronized(EntryRegistry::class.java) {
                // Reads again under the lock so two threads that both saw null still create only
                // one registry.
                registry = EntryRegistry.instance
                if (registry == null) {
                    registry = EntryRegistry()
                    EntryRegistry.instance = registry
                }
            }
        }
        return EntryPublisher(delimiters, registry)
    }

    companion object {
        @JvmStatic
        fun singletonMap(type: Class<*>?, adapter: Annotation?): HashMap<Any?, Any?> {
            // Returns a mutable single-entry map; a null key or value is stored as given.
            val hashMap = HashMap<Any?, Any?>()
            hashMap[type] = adapter
            return hashMap
        }

        @JvmStatic
        fun charAtOffset(index: Int, offset: Int, delta: Int, base: JSONLexerBase): Char = base.charAt(index + offset + delta)

        @JvmStatic
        fun checkedLength(sequence: CharSequence?, sequenceName: String?, function: Function1<*, *>?, functionName: String?): Int {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.length
        }

        @JvmStatic
        fun mapUIntAt(values: IntArray, index: Int, transform: (UInt) -> Any?): Any? = transform(values[index].toUInt())

        /**
         * Unsigned addition wraps modulo 2^32, so 4294967295u plus 1 returns 0.
         */
        @JvmStatic
        fun addUInt(value: UInt?, offset: Int): Int = (value!! + offset.toUInt()).toInt()

        /**
         * A null current prints as text, so (null, 5) gives "null5".
         */
        @JvmStatic
        fun formatPair(current: String?, n: Int): String = current + n

        @JvmStatic
        fun concat3(level: String?, name: String?, message: String?): String = level + name + message

        @JvmStatic
        fun resetReasonName(reason: Int): String {
            if (reason == 1) return "SERVER_RESET"
            return if (reason == 2) "OTHER" else throw NullPointerException()
        }

        @JvmStatic
        fun statusName(status: Int): String {
            if (status == 1) return "OK"
            return if (status == 2) "TRANSIENT_ERROR"
            else if (status == 3) "FATAL_ERROR"
            else if (status == 4) "INVALID_PAYLOAD" else "null"
        }

        @JvmStatic
        fun isRetryable(state: Int): Boolean {
            if (state == 1) return false
            if (state == 2) return false
            if (state == 3) return false
            return if (state == 4) true else if (state == 5) true else throw NullPointerException()
        }
    }
}
