package unnamed;

public interface MaybeSource<T> {
    void subscribe(MaybeObserver<? super T> observer);
}
