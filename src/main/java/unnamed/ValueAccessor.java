/*
 * Converter that accepts only ExtensionHolder messages; convert and release each cast their
 * argument to ExtensionHolder and read its data field.
 */
package unnamed;

public final class ValueAccessor extends Converter {
    @Override
    public final boolean isSupported(ResultSource message) {
        return message instanceof ExtensionHolder;
    }

    @Override
    public final ConvertedValue convert(Object obj) {
        ConvertedValue messageDrivenChannel = ((ExtensionHolder) obj).data;
        throw null;
    }

    @Override
    public final void release(Object obj) {
        ConvertedValue messageDrivenChannel = ((ExtensionHolder) obj).data;
        throw null;
    }
}
