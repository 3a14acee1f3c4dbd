package unnamed;

import androidx.annotation.NonNull;

/**
 * getState is declared NonNull, so callers need no null check.
 */
public interface Controller {
  @NonNull
  Task getState();

  void reset();
}
