/*
 * AutoValue value type holding a task's options, output file and key.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.io.File;

/**
 * 任务运行结果对象
 */
@AutoValue
public abstract class TaskResult {

    public abstract Options getOptions();

    public abstract File getFile();

    public abstract String getKey();
}
