/*
 * Base class for request callbacks, with optional start, failure and completion hooks around the
 * required success hook. The data type is read by reflection from the subclass's generic
 * superclass, so getType and getRawType cast that superclass to ParameterizedType and throw
 * ClassCastException if it is not parameterized.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * 响应回调
 */
public abstract class RequestCallback<T> {

    public void onStart() {

    }

    public abstract void onSuccess(@Nullable T data);

    public void onFailure(@Nullable ApiException e) {

    }

    public void onCompleted() {
    }

    /**
     * 是否返回到主线程中 默认是的
     */
    public boolean isToMain() {
        return true;
    }

    public Type getType() {
        Type[] actualTypeArguments = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        Type type = actualTypeArguments[0];
        // With several type arguments, the first must be parameterized and its own first argument
        // is returned, e.g. Base<List<User>, X> yields User.
        if(actualTypeArguments.length>1) {
            if(type instanceof ParameterizedType) {
                ParameterizedType temp = (ParameterizedType) type;
                type = temp.getActualTypeArguments()[0];
            } else {
                throw new IllegalStateException("No find T");
            }
        }

        return type;
    }
    /**
     * 根据范型生成对应的字节码
     *
     * @return 当前实例的范型对应的字节码
     */
    public Type getRawType() {
        Type[] actualTypeArguments = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        Type temp = actualTypeArguments[0];

        Type type;
        // List<User> gives List, List<String>[] gives List<String>, a type variable gives the raw
        // class of its first bound, and a plain class passes through.
        if (temp instanceof ParameterizedType) {
            type = ((ParameterizedType) temp).getRawType();
        } else if (temp instanceof GenericArrayType) {
            type = ((GenericArrayType) temp).getGenericComponentType();
        } else if (temp instanceof TypeVariable) {
            type = RequestBodies.getRawClass(((TypeVariable) temp).getBounds()[0]);
        } else {
            type = temp;
        }
        return type;
    }
}
