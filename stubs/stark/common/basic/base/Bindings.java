// Stand-in for the maker's base library (not served by any registry): binding lookup shared by the base classes.
package stark.common.basic.base;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the binding class given as the type argument of {@code base} in the owner's class
 * hierarchy and calls its {@code public static X bind(View root)}.
 */
final class Bindings {

    private Bindings() {
    }

    static Object bind(Object owner, Class<?> base, View root) {
        Class<?> cls = owner.getClass();
        while (cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        Type type = cls.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException(cls.getName() + " must give the binding class as type argument");
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(arg instanceof Class)) {
            throw new IllegalStateException(cls.getName() + ": binding type argument is not a class: " + arg);
        }
        try {
            Method bind = ((Class<?>) arg).getMethod("bind", View.class);
            return bind.invoke(null, root);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("bind failed for " + arg, cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(arg + " needs a public static bind(View) method", e);
        }
    }
}
