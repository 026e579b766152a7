// Stand-in for Realm's io.realm.annotations.RealmModule: the in-memory store needs no schema, so it is only a marker.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    /**
     * Unlike Realm's RealmModule, this stub has no classes() member.
     */
    boolean allClasses() default false;

    boolean library() default false;
}
