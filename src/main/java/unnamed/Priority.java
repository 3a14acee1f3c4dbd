package unnamed;

/**
 * Constants are declared from highest to lowest, so a lower ordinal means a higher priority.
 */
public enum Priority {

    /**
     * 立即执行的优先级，级别最高
     */
    IMMEDIATE,

    /**
     * 高优先级
     */
    HIGH,

    /**
     * 普通优先级
     */
    NORMAL,

    /**
     * 低优先级
     */
    LOW

}
