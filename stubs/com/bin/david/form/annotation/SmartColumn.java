// Stand-in for SmartTable (com.bin.david.form), not served by any registry here: marks a field as a table column (ordered by id, then declaration).
package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SmartColumn {
    int id();

    String name();
}
