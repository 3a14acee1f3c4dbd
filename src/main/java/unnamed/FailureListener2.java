package unnamed;

import androidx.annotation.NonNull;

public interface FailureListener2 {
    void onFailure(@NonNull Exception exc);
}
