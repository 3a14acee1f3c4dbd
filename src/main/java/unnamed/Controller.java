package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

/**
 * getState is declared NonNull, so callers need no null check.
 */
public interface Controller {
  @NonNull
  Task getState();

  void reset();

  /** The listener is told of the controller's token changes, through holder. */
  void addListener(Callback2.Holder holder, Callback2.Listener listener);
}
