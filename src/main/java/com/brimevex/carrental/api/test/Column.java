package com.brimevex.carrental.api.test;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks an entity field. Nothing reads it at run time, so it is kept in the class file only.
 */
@Target(ElementType.FIELD)
public @interface Column {
}
