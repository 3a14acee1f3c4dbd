package unnamed;

public final class ValueAccessor extends Converter {
    @Override
    public final boolean isSupported(ResultSource message) {
        return message instanceof ResultHolder;
    }

    @Override
    public final ResultData convert(Object obj) {
        ResultData messageDrivenChannel = ((ResultHolder) obj).data;
        throw null;
    }

    @Override
    public final void release(Object obj) {
        ResultData messageDrivenChannel = ((ResultHolder) obj).data;
        throw null;
    }
}
