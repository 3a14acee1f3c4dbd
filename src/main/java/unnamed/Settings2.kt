package unnamed

/**
 * The process-wide settings: one shared instance and the value it currently holds.
 */
class Settings2 {
    @Volatile
    var value: Any? = null

    companion object {
        val instance = Settings2()
    }
}
