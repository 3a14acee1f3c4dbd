package unnamed

/**
 * The process-wide device info: one shared instance and the value it currently holds.
 */
class DeviceInfoHolder {
    @Volatile
    var value: Any? = null

    companion object {
        val instance = DeviceInfoHolder()
    }
}
