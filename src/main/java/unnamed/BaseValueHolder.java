/*
 * Abstract holder of a float value, which defaults to 0, plus an untyped tag for extra data that
 * starts null.
 */
package unnamed;

/**
 * 值数据
 *
 */
public abstract class BaseValueHolder {

    /**
     * 值
     */
    public float value;

    /**
     * 扩展数据
     */
    public Object tag = null;

    public BaseValueHolder() {
        this.value = 0;
    }

    public BaseValueHolder(float value) {
        this.value = value;
    }

    public float getValue() {
        return this.value;
    }
}
