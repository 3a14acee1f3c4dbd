package unnamed;

/**
 * How byte strings copy arrays: 1 on an Android runtime, 0 on a plain JVM.
 */
public final class ByteStringConfig {
    public static final int MODE = "Dalvik".equals(System.getProperty("java.vm.name")) ? 1 : 0;

    private ByteStringConfig() {}
}
