/*
 * Subscribes an observer: onResult rejects a null observer and passes it to the subclass's
 * subscribeActual, which is the only method subclasses implement.
 */
package unnamed;

public abstract class AbstractObservable implements ObserverCallback {

    public final void onResult(SimpleObserver observer) {

        if (observer == null) throw new NullPointerException("observer is null");

        try {
            subscribeActual(observer);
        } catch (NullPointerException npe) {
            // A NullPointerException from subscribeActual is rethrown unchanged, without going to
            // RxErrors.
            throw npe;
        } catch (Throwable e) {
            // Any other failure first goes to ListUtils.throwIfFatal, then to RxErrors.onError.
            ListUtils.throwIfFatal(e);
            RxErrors.onError(e);
            // 无法直接抛出该异常，用 NPE 包装后抛出
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * 实际订阅
     * @param observer 传递给{@link #onResult(SimpleObserver)}的对象，保证不为空
     */
    public abstract void subscribeActual(SimpleObserver observer);

}
