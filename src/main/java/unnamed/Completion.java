/*
 * Read-only view of whether a computation finished or was cancelled.
 */
package unnamed;

/**
 * 用于查询计算完成或取消状态的接口
 */
public interface Completion<R> {

    boolean isDone();

    boolean isCancelled();
}
