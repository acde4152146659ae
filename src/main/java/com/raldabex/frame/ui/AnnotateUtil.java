/*
 * Walks the target's class and its superclasses up to Object. For each @BindView field it assigns
 * root.findViewById of the given id, and it gives views marked click=true the listener.
 */
package com.raldabex.frame.ui;

import java.lang.reflect.Field;

import android.view.View;

/**
 * Fills the @BindView fields of a screen from its root view.
 */
public class AnnotateUtil {

	public static void initBindView(Object target, View root, View.OnClickListener listener) {
		for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				BindView bind = field.getAnnotation(BindView.class);
				if (bind == null) {
					continue;
				}
				// An id not found under root sets the field to null, with no error and no
				// listener.
				View view = root.findViewById(bind.id());
				try {
					field.setAccessible(true);
					field.set(target, view);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(field.getName(), e);
				}
				if (bind.click() && view != null && listener != null) {
					view.setOnClickListener(listener);
				}
			}
		}
	}
}
