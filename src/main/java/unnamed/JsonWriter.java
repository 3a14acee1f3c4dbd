/*
 * Fluent writer contract: each write returns a JsonWriter so calls chain, and each may throw
 * IOException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface JsonWriter {

	@NonNull
	JsonWriter writeName( @Nullable String key ) throws IOException;

	@NonNull
	JsonWriter writeBoolean( boolean value ) throws IOException;

}
