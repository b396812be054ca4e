// Stand-in for the wallet SDK's view mapping: every @bind field of the target (and of its own
// superclasses) gets the view under root whose id has the annotated name.
package com.baidu.wallet.base.widget.listview;

import android.app.Activity;
import android.view.View;

import com.baidu.apollon.utils.ResUtils;

import java.lang.reflect.Field;

public class ViewMappingUtil {

    public static void mapView(Object target) {
        if (target instanceof Activity) {
            mapView(target, ((Activity) target).getWindow().getDecorView());
        } else if (target instanceof View) {
            mapView(target, (View) target);
        }
    }

    public static void mapView(Object target, View root) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getName().startsWith("android.") || c.getName().startsWith("java.")) {
                break;
            }
            for (Field field : c.getDeclaredFields()) {
                bind b = field.getAnnotation(bind.class);
                if (b == null) {
                    continue;
                }
                int id = ResUtils.id(root.getContext(), b.value());
                View view = id == 0 ? null : root.findViewById(id);
                if (view == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (Exception e) {
                    throw new IllegalStateException("@bind(\"" + b.value() + "\") on " + c.getName() + "."
                            + field.getName() + " got a " + view.getClass().getName(), e);
                }
            }
        }
    }
}
