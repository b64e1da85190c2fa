/*
 * Creates a ViewBinding by reflection for base classes whose getLayoutId returns 0. It walks from
 * the concrete class up to the given base class, finds the first type argument that is a concrete
 * ViewBinding class, and calls that class's static inflate with attachToRoot false. Failing to
 * call inflate throws, while finding no such type argument returns null.
 */
package com.sq580.lib.frame.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 按子类声明的绑定类型（类型参数中的 ViewBinding 子类）调用其静态 inflate(LayoutInflater, ViewGroup, boolean)
 */
final class BindingInflater {

    private BindingInflater() {
    }

    /**
     * 找不到绑定类型时返回 null
     */
    @SuppressWarnings("unchecked")
    static <DB extends ViewBinding> DB inflate(Class<?> clazz, Class<?> base, LayoutInflater inflater, ViewGroup container) {
        // Stops at base, so type arguments on the base class itself or above it are never read.
        while (clazz != null && clazz != base) {
            Type type = clazz.getGenericSuperclass();
            // A class whose direct superclass is not generic is skipped, and the loop moves up,
            // for example when Sub extends Mid and only Mid extends BaseCompatActivity<XBinding>.
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Type variables are not Class objects and the ViewBinding interface itself is
                    // excluded, so a Mid<DB> that only passes DB along is skipped until a concrete
                    // binding class appears.
                    if (arg instanceof Class && !((Class<?>) arg).isInterface() && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        try {
                            Method inflate = ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                            // inflate is static, so the receiver is null; false leaves attaching
                            // the root to the caller.
                            return (DB) inflate.invoke(null, inflater, container, false);
                        } catch (Exception e) {
                            // Any reflection failure, such as a binding class without this inflate
                            // signature, becomes one IllegalStateException naming the type.
                            throw new IllegalStateException("cannot inflate " + arg, e);
                        }
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        // Reached when the chain has no concrete ViewBinding type argument, for example a subclass
        // that extends the base class raw.
        return null;
    }
}
