package unnamed;

/** Brings a registration up to date; LOCK guards the state all presenters share. */
public interface Presenter {
    Object LOCK = new Object();

    void update(boolean forceRefresh);
}
